package common

import android.app.Activity
import android.content.res.Configuration

// Remembers the app-wide configuration version an activity was built with; BaseActivity recreates itself when it moved on.
class ConfigTracker {
    var snapshot = current

    fun update(config: Configuration) {
        snapshot = current
    }

    fun applyConfiguration(config: Configuration) = update(config)

    fun attach(activity: Activity) {
        snapshot = current
    }

    companion object {
        @JvmField
        var current = 0
    }
}
