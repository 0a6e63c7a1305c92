// Stand-in for the Play services marker of a client that resolves a failed connection itself (see
// app.connection.ConnectionCallback); nothing here implements it.
package resolve;

public interface ResolvableCache {
}
