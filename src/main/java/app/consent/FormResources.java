package app.consent;

/** The resources ConsentFormLoader builds and caches a form from: a form that can be shown. */
public interface FormResources extends AvailableForm {
}
