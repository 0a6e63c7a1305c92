/*
 * Gives the security settings fragment the lock-screen settings name.
 */
package settings

typealias LockscreenSettingsFragment = app.settings.SecuritySettingsFragment
