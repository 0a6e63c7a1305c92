// oss-licenses' resource lookup (relocated): the resources of the package that holds the licence layouts.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import app.connection.StringResourceLookup;

public final class v20 {
    /** Kind 4: the consent graph's storage binding (the application holder and the storage provider). */
    public final int kind;
    public final Object first;
    public final Object second;

    public v20(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The resources of [packageName], or the context's own when that package can't be read. */
    public static StringResourceLookup WWoॹWWoࠔॹ(Context context, String packageName) {
        try {
            return new StringResourceLookup(context.getPackageManager().getResourcesForApplication(packageName), packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return new StringResourceLookup(context.getResources(), context.getPackageName());
        }
    }
}
