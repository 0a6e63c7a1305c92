/*
 * Runs, as a Runnable, one of several variants chosen by cmd against a SwitchPreferenceCompat,
 * with data used as a Boolean. Every variant calls `WWWWၗWWWW३ၗ` with that Boolean while the
 * property `WWWWཀྵWWWWࠤཀྵ` is null. All but cmd 0 and 1 first log an analytics event whose one
 * parameter is the Boolean as text. Cases 0, 1, 4 and the default put the property's earlier value
 * back; cases 2, 3, 5 and 6 leave it null.
 */
package app.settings

import androidx.preference.SwitchPreferenceCompat
import com.google.firebase.Firebase
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import strings.StringDecoder
import java.io.Serializable

class SwitchPreferenceTask(switchPreference: SwitchPreferenceCompat, data:Serializable, cmd:Int) :
    Runnable {
    val switchPreference:SwitchPreferenceCompat
    /**
     * Must be a Boolean when run() executes, since every branch casts it with as, which throws
     * ClassCastException for any other type.
     */
    val data:Serializable
    /**
     * Values 0 to 6 each have a branch in run(); any other value, negatives included, takes the
     * else branch.
     */
    val cmd:Int
    init {
        this.switchPreference = switchPreference
        this.data = data
        this.cmd = cmd
    }

    /**
     * Takes the first two parameters in swapped order and hands them to the primary constructor,
     * so either order builds the same task.
     */
    constructor(data:Serializable, switchPreference: SwitchPreferenceCompat, cmd:Int) :
        this(switchPreference, data, cmd)

    override fun run() {
        when (this.cmd) {
            0 -> {
                // Detach the listener while the value is applied, then restore it
                var savedListener = this.switchPreference.`WWWWཀྵWWWWࠤཀྵ`
                this.switchPreference.`WWWWཀྵWWWWࠤཀྵ` = null
                // If data is not a Boolean, the cast throws here after the property was nulled, so
                // the saved value is never put back.
                this.switchPreference.`WWWWၗWWWW३ၗ`(data as Boolean)
                this.switchPreference.`WWWWཀྵWWWWࠤཀྵ` = savedListener
            }
            // Same steps as case 0, with no analytics call.
            1 -> {
                var savedListener = this.switchPreference.`WWWWཀྵWWWWࠤཀྵ`
                this.switchPreference.`WWWWཀྵWWWWࠤཀྵ` = null
                this.switchPreference.`WWWWၗWWWW३ၗ`(data as Boolean)
                this.switchPreference.`WWWWཀྵWWWWࠤཀྵ` = savedListener
            }
            2 -> {
                // Unlike cases 0 and 1, the cast comes before any change, so a non-Boolean data
                // fails before logging or touching the preference.
                var booleanValue = this.data as Boolean
                var analytics = Firebase.analytics
                var str = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                var builder = ParametersBuilder()
                // The Boolean goes in as its text form, so true is sent as "true".
                builder.param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), booleanValue.toString())
                // Logging comes before the preference change, so the event is sent even if the
                // later call throws.
                analytics.logEvent(str, builder.bundle)
                // The old value is not saved in this branch, so after run() the property stays
                // null.
                this.switchPreference.`WWWWཀྵWWWWࠤཀྵ` = null
                this.switchPreference.`WWWWၗWWWW३ၗ`(booleanValue)
            }
            // Same steps as case 2.
            3 -> {
                var booleanValue = this.data as Boolean
                var analytics = Firebase.analytics
                var str = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                var builder = ParametersBuilder()
                builder.param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), booleanValue.toString())
                analytics.logEvent(str, builder.bundle)
                this.switchPreference.`WWWWཀྵWWWWࠤཀྵ` = null
                this.switchPreference.`WWWWၗWWWW३ၗ`(booleanValue)
            }
            // Logs like case 2, then follows case 0's order of save, null, apply and restore.
            4 -> {
                var booleanValue = this.data as Boolean
                var analytics = Firebase.analytics
                var str = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                var builder = ParametersBuilder()
                builder.param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), booleanValue.toString())
                analytics.logEvent(str, builder.bundle)
                var savedListener = this.switchPreference.`WWWWཀྵWWWWࠤཀྵ`
                this.switchPreference.`WWWWཀྵWWWWࠤཀྵ` = null
                this.switchPreference.`WWWWၗWWWW३ၗ`(booleanValue)
                this.switchPreference.`WWWWཀྵWWWWࠤཀྵ` = savedListener
            }
            5 -> {
                var booleanValue = this.data as Boolean
                var analytics = Firebase.analytics
                var str = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                var builder = ParametersBuilder()
                builder.param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), booleanValue.toString())
                analytics.logEvent(str, builder.bundle)
                this.switchPreference.`WWWWཀྵWWWWࠤཀྵ` = null
                this.switchPreference.`WWWWၗWWWW३ၗ`(booleanValue)
            }
            6 -> {
                var booleanValue = this.data as Boolean
                var analytics = Firebase.analytics
                var str = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                var builder = ParametersBuilder()
                builder.param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), booleanValue.toString())
                analytics.logEvent(str, builder.bundle)
                this.switchPreference.`WWWWཀྵWWWWࠤཀྵ` = null
                this.switchPreference.`WWWWၗWWWW३ၗ`(booleanValue)
            }
            else -> {
                var booleanValue = this.data as Boolean
                var analytics = Firebase.analytics
                var str = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                var builder = ParametersBuilder()
                builder.param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), booleanValue.toString())
                analytics.logEvent(str, builder.bundle)
                var savedListener = this.switchPreference.`WWWWཀྵWWWWࠤཀྵ`
                this.switchPreference.`WWWWཀྵWWWWࠤཀྵ` = null
                this.switchPreference.`WWWWၗWWWW३ၗ`(booleanValue)
                this.switchPreference.`WWWWཀྵWWWWࠤཀྵ` = savedListener
            }
        }
    }
}
