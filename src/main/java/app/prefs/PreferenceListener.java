package app.prefs;

import com.google.gson.internal.ObjectConstructor;

/** Gson's ObjectConstructor for a type it cannot build: construct() fails with the reason. */
public interface PreferenceListener extends ObjectConstructor<Object> {
    Object fail();

    @Override
    default Object construct() { return fail(); }
}
