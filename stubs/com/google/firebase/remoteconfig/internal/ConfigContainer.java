// Stand-in for Firebase Remote Config (internal ConfigContainer): a fetched set of values; the stand-in never fetches, so it is empty.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class ConfigContainer {
    public JSONObject getConfigs() { return new JSONObject(); }
}
