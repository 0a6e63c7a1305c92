// Stand-in for Firebase Auth's MultiFactor (under the name UserFactorCollector extends): a user's second factors.
package core;

import java.util.List;

public abstract class CollectorBase {
    public abstract List collect();
}
