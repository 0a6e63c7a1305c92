// Stand-in for Play services' GOOGLE_PLAY_SERVICES_VERSION_CODE (relocated to playservices).
package playservices;

public final class ServicesVersion {
    public static final int MIN_VERSION = 12451000;
}
