// Stand-in for Play Core's dependency-graph Provider (relocated Dagger runtime): the graph's InnerProvider under the
// name Play Core's asset-pack component uses.
package internal;

import app.consent.InnerProvider;

public interface Provider extends InnerProvider {
}
