package app.consent;

/** Read by the consent graph before it wires the form providers (a class-initialization guard); holds no state. */
public final class FormInit {
    public static final int FLAG = 0;

    private FormInit() {
    }
}
