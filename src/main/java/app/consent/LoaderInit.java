package app.consent;

/** Read by the consent graph after it makes the request loader (a class-initialization guard); holds no state. */
public final class LoaderInit {
    public static final int FLAG = 0;

    private LoaderInit() {
    }
}
