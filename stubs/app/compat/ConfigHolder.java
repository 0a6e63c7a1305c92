// Stand-in for the measurement SDK's registry of its flags (gms phenotype): reading it sets the flags up.
package app.compat;

import java.util.ArrayList;
import java.util.List;

public final class ConfigHolder {
    private ConfigHolder() {}

    public static final List configs = new ArrayList();
}
