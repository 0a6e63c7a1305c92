/*
 * Builds a list of screen resolutions to pick from. onCreateView inflates the layout and wires up
 * the list and the add button. onViewCreated then fills the list with six built-in configurations,
 * followed by any configurations stored as JSON in a file in app storage. Each configuration
 * becomes a ResolutionItem; its id decides the title, subtitle and header flag, and it is marked
 * selected when it equals the key passed in the arguments. recyclerView is assigned only in
 * onCreateView, so that must run before onViewCreated attaches the adapter.
 */
package com.android.vmapp.ui.vm.resolution

import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ByteStringHelper
import app.dialog.ActionListener
import app.dispatch3.DispatchCallback
import app.labels.CommandLabels
import app.licenses.StringDecoder
import app.validators.AddressValidator
import com.android.vmcore.VMResConfig
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2
import com.clone.android.dual.space.R
import org.json.JSONArray
import org.json.JSONException
import java.util.regex.Pattern

class ResolutionFragment : ByteStringHelper() {

    /**
     * Receives the first selected item once the list is built; if it is null, no notification is
     * sent.
     */
    var listener: ResolutionSelectionListener? = null
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: ResolutionItemList
    lateinit var addButton: View
    lateinit var items: ArrayList<ResolutionItem>

    override fun onViewCreated(savedInstanceState: Bundle?, view: View) {
        val args: BaseBundle? = arguments
        // Holds the id of the entry to mark as selected; it is compared for exact equality against
        // each configuration id below.
        var key: String? = if (args != null) args.getString(CommandLabels.decode(byteArrayOf(), byteArrayOf())) else ""
        // One specific key value is swapped for another before matching, so entries match against
        // the replacement id instead.
        if (CommandLabels.decode(byteArrayOf(), byteArrayOf()) == key) {
            key = CommandLabels.decode(byteArrayOf(), byteArrayOf())
        }
        val validResolutions = ArrayList<ResolutionItem>()
        val context = WWu64eWWuf7bu64e_2.WWWoԻWWWoͷԻ()
        val resolutions = ArrayList<VMResConfig>()
        // The built-in entries are added first, so they always come before stored ones in the
        // list.
        resolutions.add(AddressValidator.fromString(CommandLabels.decode(byteArrayOf(), byteArrayOf())))
        resolutions.add(AddressValidator.fromString(CommandLabels.decode(byteArrayOf(), byteArrayOf())))
        resolutions.add(AddressValidator.fromString(CommandLabels.decode(byteArrayOf(), byteArrayOf())))
        resolutions.add(AddressValidator.fromString(CommandLabels.decode(byteArrayOf(), byteArrayOf())))
        resolutions.add(AddressValidator.fromString(CommandLabels.decode(byteArrayOf(), byteArrayOf())))
        resolutions.add(AddressValidator.fromString(CommandLabels.decode(byteArrayOf(), byteArrayOf())))
        // The file is only located here; it is read inside the try block below.
        val index = context.getFileStreamPath(CommandLabels.decode(byteArrayOf(), byteArrayOf()))

        try {
            val data = WWu64eWWuf7bu64e_2.WWWWWກWWWWWȝກ(index)
            // Empty or missing content becomes an empty array, so with no stored data only the
            // built-in entries remain.
            val array = if (TextUtils.isEmpty(data)) JSONArray() else JSONArray(data)
            for (i in 0 until array.length()) {
                val value = array.getJSONObject(i)
                val resolution = VMResConfig()
                // getString and getInt throw JSONException when a field is missing or has the
                // wrong type. That ends the loop, but objects already parsed stay in resolutions.
                resolution.id =
                    value.getString(CommandLabels.decode(byteArrayOf(), byteArrayOf()))
                resolution.width =
                    value.getInt(CommandLabels.decode(byteArrayOf(), byteArrayOf()))
                resolution.height =
                    value.getInt(CommandLabels.decode(byteArrayOf(), byteArrayOf()))
                resolution.dpi =
                    value.getInt(CommandLabels.decode(byteArrayOf(), byteArrayOf()))
                resolutions.add(resolution)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Every configuration yields exactly one entry, in the same order, so list positions match
        // the order of resolutions.
        for (resolution in resolutions) {
            val entry = ResolutionItem()
            // Ids that pass the check or equal one of the four labels get a width-and-height title
            // and a dpi subtitle.
            if (WWWou53bWWWou377u53b_2.`oેᄈે`(
                    StringDecoder.INSTANCE,
                    byteArrayOf(),
                    byteArrayOf(),
                    resolution.id
                )
                    || resolution.id == CommandLabels.decode(byteArrayOf(), byteArrayOf()) || resolution.id == CommandLabels.decode(byteArrayOf(), byteArrayOf())
                    || resolution.id == CommandLabels.decode(byteArrayOf(), byteArrayOf()) || resolution.id == CommandLabels.decode(byteArrayOf(), byteArrayOf())
            ) {
                entry.config = resolution
                entry.title =
                    resolution.width.toString() + CommandLabels.decode(byteArrayOf(), byteArrayOf()) + resolution.height
                entry.subtitle = CommandLabels.decode(byteArrayOf(), byteArrayOf()) + resolution.dpi
                entry.isHeader = false
                // Selection is exact id equality, so repeated ids can mark several entries; only
                // the first is reported below.
                entry.isSelected = resolution.id == key
            } else if (resolution.id == CommandLabels.decode(byteArrayOf(), byteArrayOf())) {
                entry.config = resolution
                // The portrait and landscape ids show a localized title and put all three numbers
                // in the subtitle.
                entry.title = getString(R.string.vm_settings_resolution_device_portrait)
                entry.subtitle =
                    resolution.width.toString() + CommandLabels.decode(byteArrayOf(), byteArrayOf()) + resolution.height + CommandLabels.decode(byteArrayOf(), byteArrayOf()) + resolution.dpi
                entry.isHeader = false
                entry.isSelected = resolution.id == key
            } else if (resolution.id == CommandLabels.decode(byteArrayOf(), byteArrayOf())) {
                entry.config = resolution
                entry.title = getString(R.string.vm_settings_resolution_device_landscape)
                entry.subtitle =
                    resolution.width.toString() + CommandLabels.decode(byteArrayOf(), byteArrayOf()) + resolution.height + CommandLabels.decode(byteArrayOf(), byteArrayOf()) + resolution.dpi
                entry.isHeader = false
                entry.isSelected = resolution.id == key
            } else {
                entry.config = resolution
                entry.title = resolution.width.toString() + CommandLabels.decode(byteArrayOf(), byteArrayOf()) + resolution.height
                entry.subtitle =
                    CommandLabels.decode(byteArrayOf(), byteArrayOf()) + resolution.dpi
                // Any id outside the groups above is flagged as a header, though it still carries
                // its config and dimensions.
                entry.isHeader = true
                entry.isSelected = resolution.id == key
            }
            validResolutions.add(entry)
        }

        // items and the adapter share the same list instance, so changes made through one are seen
        // by the other.
        items = validResolutions
        adapter = ResolutionItemList(validResolutions)
        recyclerView.adapter = adapter
        adapter.callback = DispatchCallback(6, this)
        // Report the first selected entry to the listener.
        if (listener != null) {
            // break stops the scan after the first selected entry. The false argument is passed on
            // every call from here.
            for (item in items) {
                if (item.isSelected) {
                    listener?.onResolutionSelected(item, false)
                    break
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_resolution, container, false)
        recyclerView = view.findViewById(R.id.list)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        addButton = view.findViewById(R.id.add)
        // The add button's click goes to an ActionListener built with code 13 and this fragment.
        addButton.setOnClickListener(ActionListener(13, this))
        return view
    }

    /**
     * Reads and writes the same backing field as listener, so setting either one replaces the
     * other.
     */
    var resolutionListener: ResolutionSelectionListener?
        get() = listener
        set(value) { listener = value }

    class ResolutionItem {
        var title: String? = null
        var subtitle: String? = null
        /**
         * Every branch in onViewCreated assigns config; reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var config: VMResConfig
        var isSelected: Boolean = false
        var isHeader: Boolean = false
    }

    companion object {
        @JvmStatic
        fun isNotMatching(str: String): Boolean {
            // matches() requires the whole string to fit the pattern, so this returns true for any
            // partial or failed match. The pattern is compiled again on every call.
            return !Pattern.compile(CommandLabels.decode(byteArrayOf(), byteArrayOf()))
                .matcher(str)
                .matches()
        }
    }
}
