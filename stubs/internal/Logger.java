// Stand-in for Play Core's logger (relocated): Play Core's split logger under its tag.
package internal;

import splits.SplitInstallInfo;

public final class Logger extends SplitInstallInfo.Logger {
    public Logger(String tag, int flags) {
        super(tag);
    }
}
