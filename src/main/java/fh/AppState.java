package fh;

/** A node of TaggedHandler's queue (kinds with append/takeNode/awaitNode): next links to the node after it. */
public class AppState {
    public AppState next;
}
