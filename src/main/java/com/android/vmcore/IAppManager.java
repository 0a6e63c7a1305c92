package com.android.vmcore;

import java.util.ArrayList;

/** Installs and removes apps inside a VM (results come back as AppAddEvent / AppDelEvent on its event bus). */
public interface IAppManager {
    void addApps(String source, ArrayList<String> apkPaths);

    void removeApp(String packageName);
}
