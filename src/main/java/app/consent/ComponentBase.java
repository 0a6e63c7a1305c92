package app.consent;

/** The consent graph's accessors: the consent information and the cached form loader. */
public abstract class ComponentBase {
    public abstract ConsentForm consentForm();

    public abstract ConsentFormLoader consentFormLoader();
}
