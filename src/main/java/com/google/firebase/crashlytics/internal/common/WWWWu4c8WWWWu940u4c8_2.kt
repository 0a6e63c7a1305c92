/*
 * A Runnable that does one of two jobs, chosen by the constructor that built it. Each constructor
 * stores its inputs in shared untyped fields, and run reads them back through casts. In the crash
 * state it passes a session event and its metadata to a SessionReportingCoordinator member. In the
 * float-view state it dims behind a floating window and lets that window watch outside touches
 * while turning it touch-modal. It then gives the window focus when asked, refreshes it, and
 * focuses a given view. When no focus was asked for, it moves a helper's window relative to the
 * title bar.
 */
package com.google.firebase.crashlytics.internal.common

import android.view.View
import android.view.WindowManager
import com.google.android.play.core.oblanex.updateWindowLayout
import com.google.firebase.crashlytics.internal.metadata.EventMetadata
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import floatcore.FloatManager
import app.floatwindow.VmFloatManager
import strings.StringDecoder

class WWWWu4c8WWWWu940u4c8_2 : Runnable {
    override fun run() {
        // The casts below hold only when the fields were set by the matching constructor; any
        // other state does nothing.
        when(state){
            STATE_CRASH -> {
                SessionReportingCoordinator.`WWWW̏WWWWβ̏`(
                    target as SessionReportingCoordinator,
                    payload as CrashlyticsReport.Session.Event,
                    extra as EventMetadata,
                    flag
                )
            }
            STATE_FLOAT_VIEW -> {
                // The result is cast straight to WindowManager, so any other service type throws
                // ClassCastException here.
                val windowManager = VmFloatManager.context.getSystemService(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) as WindowManager
                val titleBarView : View = target as View



                val layoutParams = titleBarView.layoutParams
                var currentWindowLayoutParams: WindowManager.LayoutParams? = null
                // Only window-level params carry flags and dimAmount; if the view's params are of
                // another type, the dim step is skipped.
                if (layoutParams is WindowManager.LayoutParams) {
                    currentWindowLayoutParams = layoutParams
                    currentWindowLayoutParams.flags =
                        currentWindowLayoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    // Scale runs from 0, no dimming, to 1, fully dark.
                    currentWindowLayoutParams.dimAmount = 0.7f
                    // Errors such as the view not being attached to this window manager are only
                    // logged, so the steps after this still run.
                    try {
                        windowManager.updateViewLayout(titleBarView, currentWindowLayoutParams)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }

                val windowManager2 = VmFloatManager.context.getSystemService(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) as WindowManager
                val layoutParams2 = titleBarView.layoutParams
                if (layoutParams2 is WindowManager.LayoutParams) {
                    // Sets WATCH_OUTSIDE_TOUCH and clears NOT_TOUCH_MODAL by ANDing with its
                    // bitwise inverse; every other bit is left as it was, including the dim flag
                    // set above.
                    layoutParams2.flags =
                        (layoutParams2.flags or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                        ) and WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL.inv()
                    try {
                        windowManager2.updateViewLayout(titleBarView, layoutParams2)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }

                if (flag) {
                    VmFloatManager.requestWindowFocus(titleBarView)
                }
                // The refresh runs in both focus cases; the payload must be a View, or the cast on
                // the next line throws.
                VmFloatManager.refreshWindow(titleBarView);
                (payload as View).requestFocus()//更新uiView焦点

                if (!flag){
                    val floatHelper = FloatManager.getHelper(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (floatHelper != null){
                        // Safe calls mean a missing config or layout view gives a null parent, and
                        // the move below is then skipped.
                        val viewGroup = floatHelper.config?.layoutView?.parent

                        var currentWindowLayoutParams: WindowManager.LayoutParams? = null
                        val layoutParams3 = (viewGroup as? View)?.layoutParams
                        if (layoutParams3 is WindowManager.LayoutParams) {
                            currentWindowLayoutParams = layoutParams3
                        }

                        // Example: a helper window at x=100, y=500 with a 60 px title bar is moved
                        // with 100 and 470; integer division drops the half pixel of an odd
                        // height.
                        currentWindowLayoutParams?.let{
                            updateWindowLayout(
                                extra as String,
                                it.x,
                                it.y - (titleBarView.height / 2),
                                0,
                                0,
                                24
                            )
                        }
                    }
                }
            }
        }
    }
    companion object {
        const val STATE_CRASH : Int = 0
        const val STATE_FLOAT_VIEW : Int = 1
    }
    /**
     * Fixed by the constructor and never changed; it selects the branch in run.
     */
    val state: Int
    // STATE_CRASH: SessionReportingCoordinator，STATE_FLOAT_VIEW: 悬浮窗 View
    private val target : Any
    /**
     * Crash state: the isHighPriority value passed on; float-view state: whether window focus is
     * requested, which also decides whether the helper window is moved.
     */
    private val flag : Boolean
    // STATE_CRASH: Event，STATE_FLOAT_VIEW: 需要获取焦点的 View
    private val payload : Any
    // STATE_CRASH: EventMetadata，STATE_FLOAT_VIEW: String
    private val extra : Any

    /**
     * Fills the shared fields for the crash path.
     */
    constructor(
        sessionReportingCoordinator: SessionReportingCoordinator,
        event: CrashlyticsReport.Session.Event,
        eventMetadata: EventMetadata,
        isHighPriority: Boolean
    ) {
        state = STATE_CRASH
        target = sessionReportingCoordinator
        payload = event
        extra = eventMetadata
        flag = isHighPriority
    }

    /**
     * Fills the shared fields for the float-view path; str is the key passed to
     * updateWindowLayout.
     */
    constructor(floatView : View,isFocused : Boolean,focusView: View,str : String){
        state = STATE_FLOAT_VIEW
        target = floatView
        flag = isFocused
        payload = focusView
        extra = str
    }


}
