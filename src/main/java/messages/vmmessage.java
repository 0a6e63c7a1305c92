package messages;

/** A watchdog message on a VM's event bus: kind 2 = tracked guest processes died, 3 = boot stuck; text is the report. */
public final class vmmessage {
    public final int kind;
    public final String text;

    public vmmessage(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }
}
