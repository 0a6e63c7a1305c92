/*
 * Hosts a transparent screen with no transition animation that reads an auto-play flag from its
 * intent on creation and starts WatchAdStartTask in its lifecycle scope. startAdFlow runs the ad
 * itself through shared fields on AdManager. It registers this activity and a completion callback,
 * then takes one of three routes: it starts SDK initialization, shows an ad already cached, or
 * opens a loading dialog and requests a new ad. AdManager.isLoading stops a second request from
 * starting while one is in flight.
 */
package com.android.vmapp.ui.points

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import ads.AdInitCallback
import ads.AdLoadHandler
import app.ads.AdManager
import ads.AdSdkInitializer
import ads.IndicatorFocusListener
import ads.LoadingDialogListener
import ads.IndicatorCleanupListener
import com.android.vmapp.ui.base.BaseActivity
import com.clone.android.dual.space.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import common.AdCompleteCallback
import common.ViewModelFactoryProducer
import dialog.AlertDialogBuilder
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import n6.WWWWu48dWWWWu5bcu48d
import util.StringCipher
import watchad.WatchAdStartTask

class WatchAdActivity : BaseActivity() {

    val viewModel: PointsViewModel by viewModels(
        factoryProducer = ViewModelFactoryProducer(1)
    )

    fun startAdFlow() {
        // The same callback object is stored on AdManager and passed to the SDK initialization
        // callback, so both routes lead to the same completion handling.
        val onCompleteCallback = AdCompleteCallback(4, this)
        // AdManager keeps only a weak reference, so it does not keep this activity alive; handled
        // is reset so each flow starts out unhandled.
        AdManager.activityRef = WeakReference(this)
        AdManager.callback = onCompleteCallback
        AdManager.handled = false
        // SDK 尚未初始化：先初始化並清除本次狀態
        if (!AdSdkInitializer.isInitialized) {
            AdSdkInitializer.initialize(this, AdInitCallback(1, onCompleteCallback))
            // After initialization starts, the shared fields are cleared and the method returns
            // without showing or loading an ad.
            AdManager.activityRef = null
            AdManager.loadingDialog = null
            AdManager.callback = null
            return
        }
        // 已有快取廣告，直接顯示
        if (AdManager.cachedAd != null) {
            AdManager.showAd(this)
            return
        }
        // The progress indicator's focus listener is also given to IndicatorCleanupListener, which
        // gets the same indicator, and cancelling the dialog is routed to LoadingDialogListener.
        val builder = AlertDialogBuilder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null, false)
        val indicator = view.findViewById<CircularProgressIndicator>(R.id.circular_indicator)
        val focusListener = IndicatorFocusListener(indicator, 0)
        indicator.viewTreeObserver?.addOnWindowFocusChangeListener(focusListener)
        view.findViewById<TextView>(R.id.message).setText(R.string.dialog_msg_in_progress)
        builder.setView(view)
        val dialogListener = LoadingDialogListener(0)
        val alertParams = builder.params
        alertParams.mOnCancelListener = dialogListener
        alertParams.`WWWWܬWWWWೖܬ` = IndicatorCleanupListener(indicator, focusListener, 0)
        val dialog = builder.create()
        dialog.show()
        AdManager.loadingDialog = dialog
        val initialized = AdSdkInitializer.isInitialized
        val tag = AdManager.TAG
        // If this check fails, the method returns with the loading dialog still open and stored on
        // AdManager.
        if (!initialized) {
            Log.d(tag, StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
            return
        }
        // A load already in flight ends the call here, and the dialog stays stored for that load's
        // result.
        if (AdManager.isLoading) {
            Log.d(tag, StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
            return
        }
        // A cached ad is passed to handleLoadResult with a null second argument instead of
        // starting a new request.
        if (AdManager.cachedAd != null) {
            Log.d(tag, StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
            AdManager.handleLoadResult(AdManager.cachedAd, null)
            return
        }
        Log.d(tag, StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
        // The flag is set before the request, so a repeated call during loading stops at the
        // isLoading check above.
        AdManager.isLoading = true
        val adRequest = WWWWu48dWWWWu5bcu48d(n6.WWou3ebWWou4c9u3eb_2())
        val loadCallback = AdLoadHandler(0)
        i7.WWWWou310WWWWou204u310_2.`WWWWo̐WWWWoȄ̐`(this, AdManager.adUnitId, adRequest, loadCallback)
    }

    var autoPlay = false  // 保存启动意图

    companion object {
        const val defaultFlags = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setBackgroundDrawableResource(android.R.color.transparent)
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)  // 禁用过渡动画
        // A missing intent or a missing extra both give false.
        autoPlay = intent?.getBooleanExtra(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), false) ?: false
        // Work launched in lifecycleScope is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = WatchAdStartTask(this, null))
    }

}
