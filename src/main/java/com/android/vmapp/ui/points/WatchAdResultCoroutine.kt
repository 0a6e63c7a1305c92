/*
 * Renders one PointsViewModel.UiState onto WatchAdActivity, picking a branch by the state's
 * ordinal. Every branch starts the same way: while loading, it shows the activity's loading
 * dialog; otherwise it dismisses that dialog, and if a non-empty message is present it toasts the
 * message and finishes the activity. Only when there is no message does a branch do its own work:
 * ordinal 2 builds the coins-result dialog, ordinal 1 calls startAdFlow, and ordinal 0 either
 * shows a guide bottom sheet or dispatches an action to the view model. The class keeps no state
 * beyond the activity reference, so it can be invoked again for each emitted state.
 */
package com.android.vmapp.ui.points

import alert.AlertDialogBuilder
import androidx.core.view.ViewCompat
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import android.view.LayoutInflater
import androidx.lifecycle.viewModelScope
import dialog.DialogClickListener
import app.ui.listener.ClickHandler
import app.exchange.DialogActionClickListener
import app.exchange.PreferenceWriteCoroutine
import exchange.FetchBlock
import exchange.ExchangeAction
import com.clone.android.dual.space.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.internal.WWWou1059WWWoua6eu1059_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import insets.InsetsOptions
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation

class WatchAdResultCoroutine(private val activity: WatchAdActivity, private val completion: Continuation<*>? = null) :
    suspend (PointsViewModel.UiState) -> Unit {

    /**
     * Declared suspend, but nothing in the body suspends; background work is launched on the view
     * model's scope instead.
     */
    override suspend fun invoke(uiState: PointsViewModel.UiState) {
        // branches follow the declaration order of the state's enum constants
        when (uiState.type.ordinal) {
            2 -> {
                if (uiState.loading) {
                    activity.showLoadingDialog()
                } else {
                    activity.dismissLoadingDialog()
                    val msg = uiState.message
                    // A null and an empty message are treated alike, and both fall through to the
                    // dialog; a real message finishes the activity before any dialog is built.
                    if (!msg.isNullOrEmpty()) {
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                        activity.finish()
                    } else {
                        // The earned coin count is read from pageIndex and shown as the dialog's
                        // headline number.
                        val coins = uiState.pageIndex
                        val remaining = uiState.count
                        val dialogBuilder = AlertDialogBuilder(activity)
                        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_watch_ad_coins, null)
                        val coinQuality = view.findViewById<TextView>(R.id.coin_quality)
                        val msgView = view.findViewById<TextView>(R.id.msgView)
                        val action1 = view.findViewById<Button>(R.id.action1)
                        val action2 = view.findViewById<Button>(R.id.action2)

                        coinQuality.text = coins.toString()
                        // For example, remaining 3 gives the first message with the coins and 3
                        // plus a watch-next button, while remaining 0 or below gives the second
                        // message with the coins alone and a check-coins button.
                        if (remaining > 0) {
                            msgView.text = activity.getString(R.string.dialog_msg_watch_ad_coins1, coins, remaining)
                            action1.setText(R.string.dialog_btn_watch_next_ad)
                        } else {
                            msgView.text = activity.getString(R.string.dialog_msg_watch_ad_coins2, coins)
                            action1.setText(R.string.dialog_btn_check_coins)
                        }
                        action2.setText(R.string.dialog_button_dismiss)
                        dialogBuilder.setView(view)
                        val dialog = dialogBuilder.create()
                        // The cancel listener here passes 0, whereas the bottom sheet's listener
                        // below passes 1.
                        dialog.setOnCancelListener(FetchBlock(activity, 0))
                        // The handler receives the same remaining value that chose the button
                        // text.
                        action1.setOnClickListener(DialogActionClickListener(dialog, remaining, activity))
                        action2.setOnClickListener(DialogClickListener(1, dialog))
                        dialog.show()
                    }
                }
            }
            1 -> {
                if (uiState.loading) {
                    activity.showLoadingDialog()
                } else {
                    activity.dismissLoadingDialog()
                    val msg = uiState.message
                    if (!msg.isNullOrEmpty()) {
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                        activity.finish()
                    } else {
                        activity.startAdFlow()
                    }
                }
            }
            0 -> {
                if (uiState.loading) {
                    activity.showLoadingDialog()
                } else {
                    activity.dismissLoadingDialog()
                    val msg = uiState.message
                    if (!msg.isNullOrEmpty()) {
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                        activity.finish()
                    } else {
                        // The guide sheet appears when the state reports an error or the activity
                        // has autoPlay set; otherwise control goes to the view model instead.
                        if (uiState.hasError || activity.autoPlay) {
                            val sheetDialog = BottomSheetDialog(activity)
                            val insetsListener = InsetsOptions(false)
                            // The non-null assertion throws if the dialog has no window.
                            val window = sheetDialog.window!!
                            WWWou1059WWWoua6eu1059_2.`WWWW̏WWWWβ̏`(window, null)
                            ViewCompat.setOnApplyWindowInsetsListener(window.decorView, insetsListener)
                            sheetDialog.setDismissWithAnimation(true)
                            sheetDialog.behavior.state = 3 // BottomSheetBehavior.STATE_EXPANDED
                            // A peek height of 0, together with skipCollapsed, means a drag down
                            // from expanded goes straight to hidden rather than stopping at a
                            // collapsed height.
                            sheetDialog.behavior.peekHeight = 0
                            sheetDialog.behavior.skipCollapsed = true
                            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_watch_ad_guide, null, false)
                            val todayCoins = view.findViewById<TextView>(R.id.today_coins)
                            val openingTimes = view.findViewById<TextView>(R.id.opening_times)
                            // The label and url fields are reused here as display text for the two
                            // counters.
                            todayCoins.text = uiState.label
                            openingTimes.text = uiState.url
                            val action1 = view.findViewById<Button>(R.id.action1)
                            val action2 = view.findViewById<Button>(R.id.action2)
                            action1.setOnClickListener(ClickHandler(2, sheetDialog, activity))
                            action2.setOnClickListener(DialogClickListener(2, activity))
                            sheetDialog.setContentView(view)
                            sheetDialog.show()
                            // The cancel listener is attached only after show(), so it is set on a
                            // dialog that is already visible.
                            sheetDialog.setOnCancelListener(FetchBlock(activity, 1))

                            val vm = activity.viewModel
                            // The preference write runs on the IO dispatcher inside
                            // viewModelScope, so it is tied to the view model's lifetime rather
                            // than the activity's.
                            vm.viewModelScope.launch(Dispatchers.IO, block = PreferenceWriteCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
                        } else {
                            val vm = activity.viewModel
                            // The view model is handed to the InAppReviewCoroutine block it
                            // dispatches with the payload action.
                            vm.runTask(ExchangeAction.payload, InAppReviewCoroutine(vm, null))
                        }
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
