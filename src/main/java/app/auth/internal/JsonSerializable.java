package app.auth.internal;

/** Base of a Play services Identity API binder callback (the receiving stub of one call's result interface). */
public abstract class JsonSerializable {
}
