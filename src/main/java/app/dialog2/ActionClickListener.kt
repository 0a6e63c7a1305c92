/*
 * Routes a dialog button press to an action chosen by an integer kind. Which constructor built the
 * listener picks one of two separate sets of kinds. In the five-argument form, kinds 0 to 2 look
 * up the chosen ROM's config, apply it to a VM instance and run a follow-up action, or open the
 * ROM screen if no config is found. Any other kind in that form validates width, height and dpi
 * fields and records a new custom resolution in a JSON file, the fragment's list and analytics.
 * The two-argument form stores a target, and every click goes through onTargetClick, whose kinds
 * start pickers, settings, cleanup or billing screens.
 */
package app.dialog2

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity

import app.auth2.TypedHolder
import app.consent.Checks
import app.emoji.TaskRunnable
import app.licenses.StringDecoder
import app.settings.HwInfoPreferenceFragment
import app.settings.SettingsFragment
import app.settings.license.TaggedDispatcher

import codec.StringCodec

import com.android.libadb.ui.AdbActivationTutorialActivity
import com.android.vmapp.rom.RomModel
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.billing.BillingActivity
import com.android.vmapp.ui.vm.add.ImportsActivity
import com.android.vmapp.ui.vm.resolution.ResolutionFragment
import com.android.vmapp.ui.vm.rom.VMRomActivity
import com.android.vmcore.CleanupTask
import com.android.vmcore.VMInstance
import com.android.vmcore.VMResConfig
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2
import com.clone.android.dual.space.R
import com.google.android.gms.internal.ads.rp1
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics

import intents.ActivityLauncher
import intents.ChatEvent

import java.io.File

import com.google.android.material.snackbar.Snackbar as MessageBar

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import roms.RomRepository

import strings.StringTable

/**
 * The constructor values are untyped, and each kind casts them to the types it needs, so a kind
 * paired with arguments of the wrong type fails with ClassCastException when clicked, not when
 * built.
 */
class ActionClickListener(private val rId: Int,
                          private val action_context: KeyEvent.Callback?,
                          private val action_callback: Any,
                          private val action_extra: Any,
                          private val object_extra: Any): DialogInterface.OnClickListener {

    /** Set by the 2-argument form (kind, target), whose kinds 0-7 are its own: the arity picks the set of kinds. */
    private var target: Any? = null

    /**
     * Passes placeholder values to the primary constructor; this form uses only rId and target,
     * and because target is never null here, onClick always takes the onTargetClick path.
     */
    constructor(kind: Int, target: Any) : this(kind, null, Unit, Unit, Unit) {
        this.target = target
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        // A non-null target means the two-argument constructor was used, so onTargetClick handles
        // the whole click and the primary kinds below are skipped.
        target?.let { onTargetClick(it); return }
        when (rId) {
            0 -> {
                // Kind 0 copies the config onto the VM instance only if the repository knows the
                // ROM id, and then runs the save action; otherwise it opens the ROM activity and
                // the save action does not run.
                val config = RomRepository.findRom((action_callback as RomModel).rom_id)?.config
                if (config != null) {
                    (action_extra as VMInstance).romConfig = config
                    (object_extra as SaveInstanceAction).invoke()
                } else {
                    val activity = action_context as Activity
                    activity.startActivity(Intent(activity, VMRomActivity::class.java))
                }
                return
            }
            1 -> {
                // Kind 1 does the same lookup as kind 0 but continues with the deferred action.
                val config = RomRepository.findRom((action_callback as RomModel).rom_id)?.config
                if (config != null) {
                    (action_extra as VMInstance).romConfig = config
                    (object_extra as DeferredAction).invoke()
                } else {
                    val activity = action_context as Activity
                    activity.startActivity(Intent(activity, VMRomActivity::class.java))
                }
                return
            }
            2 -> {
                // Kind 2 repeats the lookup, then invokes the toggle action with false.
                val config = RomRepository.findRom((action_callback as RomModel).rom_id)?.config
                if (config != null) {
                    (action_extra as VMInstance).romConfig = config
                    (object_extra as ToggleAction).invoke(false)
                } else {
                    val activity = action_context as Activity
                    activity.startActivity(Intent(activity, VMRomActivity::class.java))
                }
                return
            }
            else -> {
                // Any other kind reads the four values as the resolution fragment and three text
                // fields, with dpi taken from the context slot.
                val fragment = action_callback as ResolutionFragment
                val width = (action_extra as AppCompatEditText).text.toString().trim()
                val height = (object_extra as AppCompatEditText).text.toString().trim()
                val dpi = (action_context as AppCompatEditText).text.toString().trim()
                // All three strings must pass both checks before any toInt call; if any fails, the
                // click ends with no message.
                if (!WWu64eWWuf7bu64e_2.WWoহWWoȗহ(width) && !ResolutionFragment.isNotMatching(width) && !WWu64eWWuf7bu64e_2.WWoহWWoȗহ(height) && !ResolutionFragment.isNotMatching(height) && !WWu64eWWuf7bu64e_2.WWoহWWoȗহ(dpi) && !ResolutionFragment.isNotMatching(dpi)) {
                    val width_v = width.toInt()
                    val height_v = height.toInt()
                    val dpi_v = dpi.toInt()
                    // The bounds are inclusive: 240 to 6400 for width and height, and 72 to 720
                    // for dpi; values outside them return with no message, unlike a bad aspect
                    // ratio, which shows one.
                    if (width_v in 240..6400 && height_v in 240..6400 && dpi_v in 72..720) {
                        // The ratio is width over height: 1080x2400 gives 0.45 and passes, while
                        // 1080x2600 gives about 0.415 and is refused.
                        val hwp: Float = 1.0f * width_v / height_v
                        // Only aspect ratios between 0.43 and 1.78 are accepted
                        if (!(hwp < 0.43f) && !(hwp > 1.78f)) {
                            val resConfig = VMResConfig()
                            resConfig.id = System.currentTimeMillis().toString()
                            resConfig.width = width_v
                            resConfig.height = height_v
                            resConfig.dpi = dpi_v
                            StringCodec.decode(byteArrayOf(), byteArrayOf())
                            val resFile: File = WWu64eWWuf7bu64e_2.WWWoԻWWWoͷԻ().getFileStreamPath(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                            val content = WWu64eWWuf7bu64e_2.WWWWWກWWWWWȝກ(resFile)
                            // A missing, empty or malformed file gives an empty array, so the
                            // write below leaves a malformed file holding only the new entry.
                            val collection = try {
                                if (TextUtils.isEmpty(content)) JSONArray() else JSONArray(content)
                            } catch (e: JSONException) {
                                JSONArray()
                            }
                            // A failure while building the object is only printed; the array is
                            // still written and the item is still added to the list.
                            try {
                                val jsonObject = JSONObject()
                                jsonObject.put(StringCodec.decode(byteArrayOf(), byteArrayOf()), resConfig.id)
                                jsonObject.put(StringCodec.decode(byteArrayOf(), byteArrayOf()), resConfig.width)
                                jsonObject.put(StringCodec.decode(byteArrayOf(), byteArrayOf()), resConfig.height)
                                jsonObject.put(StringCodec.decode(byteArrayOf(), byteArrayOf()), resConfig.dpi)
                                collection.put(jsonObject)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            // Writes the serialized array, earlier entries included, back to the
                            // same file.
                            WWu64eWWuf7bu64e_2.`WWWoၙWWWo੮ၙ`(resFile, collection.toString(), false)
                            // The new list item mirrors the saved config: its title is built from
                            // width and height, and its subtitle ends with the dpi.
                            val resolutionItem = ResolutionFragment.ResolutionItem()
                            resolutionItem.config = resConfig
                            val labelBuilder = StringBuilder()
                            labelBuilder.append(resConfig.width)
                            rp1.`WWo௹WWoਠ௹`(StringTable, byteArrayOf(), byteArrayOf(), labelBuilder)
                            resolutionItem.title = labelBuilder.append(resConfig.height).toString()
                            resolutionItem.subtitle = StringCodec.decode(byteArrayOf(), byteArrayOf()) + resConfig.dpi
                            resolutionItem.isHeader = true
                            resolutionItem.isSelected = false
                            // The item is appended, the whole adapter is refreshed, and the list
                            // scrolls to size - 1 so the new entry at the end is in view.
                            fragment.items.add(resolutionItem)
                            fragment.adapter.notifyDataSetChanged()
                            fragment.recyclerView.scrollToPosition(fragment.items.size - 1)
                            // The analytics event carries a single parameter: the title and
                            // subtitle joined by a space.
                            val eventLabel = resolutionItem.title + " " + resolutionItem.subtitle
                            val analytics: FirebaseAnalytics = Firebase.analytics
                            val eventName = StringCodec.decode(byteArrayOf(), byteArrayOf())
                            val parameters = ParametersBuilder()
                            parameters.param(StringCodec.decode(byteArrayOf(), byteArrayOf()), eventLabel)
                            analytics.logEvent(eventName, parameters.bundle)
                        } else {
                            // The message gets the two limits and the measured ratio and is
                            // anchored to the add button; -1 is the snackbar's short duration.
                            val tips = fragment.getString(R.string.bad_aspect_ratio_tips, 0.43f, 1.78f, hwp)
                            val messageBar = MessageBar.make(fragment.addButton, tips, -1)
                            messageBar.setAnchorView(fragment.addButton)
                            messageBar.show()
                        }
                    }
                }
                return
            }
        }

    }

    /**
     * Handles the two-argument form; each kind casts target to its own type, so the kind and the
     * target type must agree.
     */
    private fun onTargetClick(target: Any) {
        when (rId) {
            // These kinds 0 and 1 run the same actions as the primary form's 0 and 1, but with no
            // ROM lookup.
            0 -> (target as SaveInstanceAction).invoke()
            1 -> (target as DeferredAction).invoke()
            2 -> {
                val importsActivity = target as ImportsActivity
                val button = importsActivity.button
                // The result of this intent comes back to the imports activity under request code
                // 100.
                val pickIntent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                pickIntent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                pickIntent.setType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                pickIntent.addCategory(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Any Throwable from starting the activity shows a short message anchored to the
                // import button and records a failure.
                try {
                    importsActivity.startActivityForResult(pickIntent, 100)
                } catch (e: Throwable) {
                    val bar = MessageBar.make(button, R.string.open_file_browser_failed_tips, -1)
                    bar.setAnchorView(button)
                    bar.show()
                    Checks.recordFailure()
                }
            }
            3 -> {
                val preferenceFragment = target as HwInfoPreferenceFragment
                preferenceFragment.valid = true
                // If the VM instance is missing, it is taken from a hosting BaseActivity; if the
                // host is not one, the !! below throws NullPointerException.
                if (preferenceFragment.vmInstance == null) {
                    val activity = preferenceFragment.activity
                    if (activity is BaseActivity) preferenceFragment.vmInstance = activity.vmInstance
                }
                val vm = preferenceFragment.vmInstance!!
                // The cleanup is posted to the instance's handler instead of running inside the
                // click callback.
                vm.handler.post(CleanupTask(vm, 1))
            }
            4 -> {
                val context = (target as SettingsFragment).context
                val names = arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val al = ChatEvent.toArrayList(names)
                val findActivity = ChatEvent.findActivity(context)
                // If an activity is found, the intent is started for a result with request code
                // 1025; otherwise it is started from the plain context with no result.
                if (findActivity != null) {
                    ActivityLauncher.startForResult(TaggedDispatcher(22, findActivity), ChatEvent.createIntent(findActivity, al), 1025)
                } else {
                    ActivityLauncher.start(TypedHolder(28, context), ChatEvent.createIntent(context, al))
                }
            }
            5 -> {
                val tutorialActivity = target as AdbActivationTutorialActivity
                try {
                    // The intent carries this app's package name as an extra.
                    val tutorialIntent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    tutorialIntent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tutorialActivity.packageName)
                    tutorialActivity.startActivity(tutorialIntent)
                } catch (e: Exception) {
                    // A failure to start is ignored.
                }
            }
            6 -> try {
                // Here target must be a String; any Throwable from the call is only printed.
                WWu64eWWuf7bu64e_2.`WWWWϙWWWWეϙ`(target as String)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            7 -> (target as TaskRunnable).run()
            else -> {
                // Every kind not handled above, whether above 7 or negative, opens the billing
                // screen from the host activity.
                val hostActivity = target as FragmentActivity
                hostActivity.startActivity(Intent(hostActivity, BillingActivity::class.java))
            }
        }
    }
}
