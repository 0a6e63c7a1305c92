// Stand-in for Play services' GoogleApiAvailability (relocated to playservices): this device has no Play services.
package playservices;

import android.content.Context;

public class ServicesAvailability {
    public static final int SERVICE_MISSING = 1;
    public static final ServicesAvailability instance = new ServicesAvailability();

    public int checkAvailability(Context context, int minVersion) { return SERVICE_MISSING; }
}
