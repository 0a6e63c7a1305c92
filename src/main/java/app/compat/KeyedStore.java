package app.compat;

/** The store a keyed entry (TaggedHandler kind 25) belongs to. */
public class KeyedStore {
}
