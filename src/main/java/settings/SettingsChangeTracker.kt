package settings

/** A settings screen that remembers whether any of its preferences changed (to ask for a VM restart on leave). */
interface SettingsChangeTracker {
    var changed: Boolean
}
