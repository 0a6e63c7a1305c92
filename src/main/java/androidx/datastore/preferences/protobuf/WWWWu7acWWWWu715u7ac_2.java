// WWWWu7acWWWWu715u7ac_2: base of Play Asset Delivery extractor session events (session id, pack name), misfiled in the protobuf package.
package androidx.datastore.preferences.protobuf;

/** An extractor event for one pack of one session; subclasses add the event's details. */
public abstract class WWWWu7acWWWWu715u7ac_2 {
    public final int sessionId;
    public final String packName;

    protected WWWWu7acWWWWu715u7ac_2(int sessionId, String packName) {
        this.sessionId = sessionId;
        this.packName = packName;
    }
}
