/*
 * Looks up string resources by name in a chosen resource package.
 */
package app.connection;

import android.content.Context;
import android.content.res.Resources;

import com.clone.android.dual.space.R;

public final class StringResourceLookup {
    public final String packageName;
    public final Resources resources;

    public StringResourceLookup(Context context) {
        Checks.checkNotNull(context);
        Resources resources = context.getResources();
        this.resources = resources;
        // The package name is taken from a resource id known to exist, so lookups search the
        // package that actually holds this app's strings.
        this.packageName = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public StringResourceLookup(Resources resources, String packageName) {
        this.resources = resources;
        this.packageName = packageName;
    }

    public String lookup(String name) {
        String packageName = this.packageName;
        Resources resources = this.resources;
        int identifier = resources.getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 when no string with that name exists in the package, and the
        // lookup then answers null instead of throwing.
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }
}
