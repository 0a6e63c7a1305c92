// Stand-in for a Mobile Ads SDK internal type (com.google.android.gms:play-services-ads): the app-open ad state the
// SDK's stateless markers stand for. Only its type is used.
package adstate;

public interface AppOpenAdState {
}
