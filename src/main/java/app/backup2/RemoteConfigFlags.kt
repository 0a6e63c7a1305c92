/*
 * Holds the app's Remote Config key names and gives them defaults when the object is first
 * touched. Callers read values straight from Firebase.remoteConfig under these keys. The three
 * block lists are stored as JSON array strings and parsed again on every read. Change listeners
 * sit in one list that register and unregister guard by locking the list itself.
 */
package app.backup2

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import org.json.JSONArray

/**
 * The app's Remote Config keys, their defaults (set on first use, there is no defaults xml), the package block
 * lists and the listeners told when the config changes (InitializerFactory kind 12).
 */
object RemoteConfigFlags {
    const val tag = "RemoteConfigFlags"

    @JvmField val KEY_FEATURE_POPUP_AD = "popup_ad_enabled"
    @JvmField val KEY_FREE_VIP = "free_vip_enabled"
    @JvmField val secondaryListKey = "subscription_entry_enabled"
    @JvmField val loginEnabledKey = "login_enabled"
    @JvmField val authRequiredKey = "purchase_login_required"
    @JvmField val loginGuideKey = "purchase_login_guide"
    @JvmField val featureEnabledKey = "free_trial_check_enabled"
    @JvmField val configKey19 = "free_trial_days"
    @JvmField val configKey18 = "interstitial_ad_unit_id"
    @JvmField val adUnitKey = "rewarded_interstitial_ad_unit_id"
    @JvmField val adUnitIdKey = "app_open_ad_unit_id"
    @JvmField val configKey10 = "app_open_ad_enabled"
    @JvmField val minAdIntervalKey = "app_open_ad_min_interval_seconds"
    @JvmField val configKey8 = "app_open_ad_load_wait_seconds"
    @JvmField val flagPopupAdAppLaunchWaitActivityScreen = "popup_ad_unit_id"
    @JvmField val timeoutKey = "popup_ad_timeout_seconds"
    @JvmField val primaryListKey = "blocked_packages"
    @JvmField val secondaryBlockKey = "blocked_packages_secondary"
    @JvmField val tertiaryBlockKey = "blocked_packages_tertiary"

    /** Listeners run when the config is updated. */
    @JvmField val secondaryListKeyAlt = ArrayList<() -> Unit>()

    /**
     * Runs on first access to any member, including ProgressCollector's init reading KEY_FREE_VIP,
     * so ProgressCollector's three keys get their defaults here too.
     */
    init {
        Firebase.remoteConfig.setDefaultsAsync(
            mapOf<String, Any>(
                KEY_FEATURE_POPUP_AD to true, KEY_FREE_VIP to true, secondaryListKey to true, loginEnabledKey to true,
                authRequiredKey to false, loginGuideKey to true, featureEnabledKey to true, configKey19 to 3L,
                configKey18 to "ca-app-pub-3940256099942544/1033173712",
                adUnitKey to "ca-app-pub-3940256099942544/5354046379",
                adUnitIdKey to "ca-app-pub-3940256099942544/9257395921",
                flagPopupAdAppLaunchWaitActivityScreen to "ca-app-pub-3940256099942544/2247696110",
                configKey10 to true, minAdIntervalKey to 60L, configKey8 to 5L, timeoutKey to 30L,
                primaryListKey to "[]", secondaryBlockKey to "[]", tertiaryBlockKey to "[]",
                ProgressCollector.KEY_LIMIT to 1L, ProgressCollector.KEY_ADS to true, ProgressCollector.KEY_PURCHASE to true
            )
        )
    }

    /** Whether sign-in is offered at all. */
    val isFeatureEnabled: Boolean
        get() = Firebase.remoteConfig.getBoolean(loginEnabledKey)

    @JvmStatic fun register(listener: () -> Unit) {
        // Every change to the listener ArrayList takes this lock so that calls from different
        // threads cannot corrupt it; code that iterates the list needs the same lock.
        synchronized(secondaryListKeyAlt) { secondaryListKeyAlt.add(listener) }
    }

    @JvmStatic fun unregister(listener: () -> Unit) {
        // Lambdas match by equality, which is usually identity, so the same instance given to
        // register must be passed here; if it was added twice, one copy stays.
        synchronized(secondaryListKeyAlt) { secondaryListKeyAlt.remove(listener) }
    }

    /** Packages refused when a VM has the matching filter set (a JSON array of package names). */
    @JvmStatic fun getPrimaryList(): List<String> = packages(primaryListKey)
    /**
     * Like getPrimaryList, each call parses the current config string again, so it always follows
     * the latest fetched value.
     */
    @JvmStatic fun getSecondaryList(): List<String> = packages(secondaryBlockKey)
    @JvmStatic fun getTertiaryList(): List<String> = packages(tertiaryBlockKey)

    /**
     * A stored value of ["a","b"] gives the list [a, b], and the default "[]" gives an empty list.
     */
    private fun packages(key: String): List<String> = try {
        val array = JSONArray(Firebase.remoteConfig.getString(key))
        List(array.length()) { array.getString(it) }
    } catch (e: Exception) {
        emptyList()
    }
}
