/*
 * Shows a VM's ROM list and turns a choice of ROM into download, import or file-picker dialogs.
 * onCreateView builds a RecyclerView with a RomListAdapter bound to this fragment. onViewCreated
 * then feeds the shared RomViewModel's state into loadRom and its latestMessage flow into message
 * dialogs. showRomOptions picks the path by asset count, and a null status goes straight to the
 * file browser. Dialog buttons hand this fragment, the status and the asset to listener objects
 * that carry out the action.
 */
package com.android.vmapp.ui.vm.rom

import app.activityresult.ResultLaunchers
import alert.AlertDialogBuilder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseDataFragment
import com.android.vmapp.rom.Asset
import com.android.vmapp.ui.widget.CommonEmptyView
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2
import com.clone.android.dual.space.R
import contract.PickFileContract
import app.dialog2.ClickHandler
import kotlinx.coroutines.launch
import com.google.android.material.snackbar.Snackbar as MessageBar
import picker.FileCallback
import rom.RomCallback
import app.rom.RomClickListener
import app.rom.loadRom
import rom.RomImportListener
import app.rom.RomListAdapter
import app.rom.RomStatus
import app.rom.RomViewModel
import strings.StringDecoder
import text.TextHolder

class RomFragment : BaseDataFragment() {
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: RomListAdapter
    lateinit var emptyView: CommonEmptyView
    var callback: RomCallback? = null
    
    /**
     * Scoped to the host activity, so the same instance is shared with the activity's other
     * fragments and outlives this fragment's view.
     */
    val viewModel by activityViewModels<RomViewModel>()
    
    // 注册文件浏览器结果处理器
    private val fileBrowserLauncher = ResultLaunchers.register(this, PickFileContract())

    fun viewModel() = viewModel

    /**
     * The JVM name differs from the property setter that Kotlin generates for callback, which
     * would otherwise have the same signature.
     */
    @JvmName("attachCallback") fun setCallback(callback: RomCallback) { this.callback = callback }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again for each new view.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.state.collect { loadRom(it) } }
        // 启动收集最新消息的协程
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted message opens its own dialog, so repeated emissions stack dialogs.
            viewModel.latestMessage.collect { message ->
                showMessageDialog(message)
            }
        }
    }
    
    fun showCancelDialog(romStatus: RomStatus) {
        val builder = AlertDialogBuilder(requireContext())
        builder.setTitle(R.string.download_dialog_title_cancel)
        builder.setMessage(R.string.download_dialog_msg_cancel)
        // The dismiss button only closes the dialog; the cancel action sits on the negative
        // button.
        builder.setPositiveButton(R.string.dialog_button_dismiss, null)
        builder.setNegativeButton(
            R.string.dialog_button_cancel,
            RomClickListener(this, romStatus, 0)
        )
        builder.create().show()
    }
    
    fun showDownloadDialog(view: View, romStatus: RomStatus, romAsset: Asset) {
        val builder = AlertDialogBuilder(this.requireContext())
        builder.setTitle(R.string.download_dialog_title_download)
        builder.setMessage(R.string.download_dialog_msg_download_or_import)
        builder.setPositiveButton(R.string.dialog_button_download, ClickHandler(this, romAsset, view, 2))
        builder.setNegativeButton(R.string.dialog_button_import, RomImportListener(this, romStatus, view))
        builder.create().show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_rom, container, false)
        recyclerView = v.findViewById(R.id.listview)
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        adapter = RomListAdapter(this)
        recyclerView.adapter = adapter
        emptyView = v.findViewById(R.id.emptyView)
        return v
    }

    /** The ROM's sources to download or import; with no ROM (the list footer) a ROM file of its own is imported. */
    fun showRomOptions(view: View, romStatus: RomStatus?) {
        // A null status means no ROM was chosen, so the picked file is handled with no status
        // attached.
        if (romStatus == null) return openFileBrowser(view, null)
        val binding = romStatus.model
        val romAssetSize = binding.rom_asset.size
        // Example of the labels: with three assets, where only the first is internal, the list
        // reads the internal label, then the external label formatted with index 1 and then with
        // index 2.
        if (romAssetSize > 1) {
            val builder = AlertDialogBuilder(this.requireContext())
            val items = binding.rom_asset.mapIndexed { index, asset ->
                if (viewModel.isInternal(asset)) {
                    getString(R.string.rom_download_internal)
                } else {
                    getString(R.string.rom_download_external, index)
                }
            }
            builder.setItems(items.toTypedArray(), RomImportListener(romStatus, this, view))
            builder.create().show()
        } else {
            // getOrNull covers an empty asset list, in which case no dialog is shown.
            val romAsset = binding.rom_asset.getOrNull(0)
            if (romAsset != null) {
                if (viewModel.isInternal(romAsset)) {
                    showDownloadConfirm(romStatus, romAsset)
                } else {
                    showDownloadDialog(view, romStatus, romAsset)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The string argument, when present, is stored as the view model's message before any view
        // exists.
        arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let {
            viewModel.message = TextHolder(it, 1)
        }
    }

    override fun onResume() {
        super.onResume()
    }
    
    fun showDownloadConfirm(romStatus: RomStatus, romAsset: Asset) {
        val builder = AlertDialogBuilder(this.requireContext())
        builder.setTitle(R.string.download_dialog_title_download)
        // The message embeds the text of a value computed from the asset's size.
        val message = getString(
            R.string.download_dialog_msg_download,
            WWu64eWWuf7bu64e_2.`WWWW̏WWWWβ̏`(0, romAsset.size).toString()
        )
        builder.setMessage(message)
        builder.setPositiveButton(R.string.dialog_button_dismiss, null)
        // The download action is on the negative button, and the positive button only dismisses.
        builder.setNegativeButton(
            R.string.download_dialog_title_download,
            ClickHandler(this, romStatus, romAsset, 3)
        )
        builder.create().show()
    }

    fun showMessageDialog(message: String) {
        val builder = AlertDialogBuilder(this.requireContext())
        builder.setMessage(message)
        builder.setNegativeButton(R.string.dialog_button_got_it, null)
        builder.create().show()
    }

    fun openFileBrowser(view: View, romStatus: RomStatus?) {
        // Any exception from launching the picker is caught and reported instead of crashing.
        try {
            // 启动文件浏览器
            ResultLaunchers.launch(
                fileBrowserLauncher,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                FileCallback(1, this, romStatus)
            )
        } catch (e: Exception) {
            // 显示错误消息
            val messageBar = MessageBar.make(view, R.string.open_file_browser_failed_tips, -1)
            messageBar.setAnchorView(view)
            messageBar.show()
        }
    }
}
