// Stand-in for the relocated Play services task callback type that Remote Config's listener lambda (remoteconfig.WWWou311WWWouca8u311_2) implements; no member is called.
package callbacks;

public interface Callback {
}
