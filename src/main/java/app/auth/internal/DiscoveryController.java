package app.auth.internal;

/** The Play services Identity API client a binder callback answers for; the callbacks only check it is there. */
public abstract class DiscoveryController {
}
