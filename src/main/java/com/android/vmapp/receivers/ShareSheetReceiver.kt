/*
 * Handles the broadcast that follows a share-sheet choice. It reads the chosen app's ComponentName
 * from the intent, writes it to the debug log and reports it as a Firebase Analytics event. The
 * extra key, log prefix, event name and parameter name all come from CommandLabels.decode at run
 * time.
 */
package com.android.vmapp.receivers

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent

import x5.CommandLabels

/**
 * Receives callback from share sheet. It provide the user with the sharing app they choose.
 */
class ShareSheetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null) {
            val key = CommandLabels.decode(byteArrayOf(),byteArrayOf())
            val clickedComponent: ComponentName? = intent
                .getParcelableExtra(key)
            // A missing extra gives null, and the broadcast is then dropped without logging or
            // analytics.
            if (clickedComponent != null) {
                Log.d(TAG, CommandLabels.decode(byteArrayOf(),byteArrayOf())+clickedComponent.toShortString())
                // The flattened short form (package/class) is the value sent as the analytics
                // parameter.
                val compName = clickedComponent.flattenToShortString()
                Firebase.analytics.logEvent(CommandLabels.decode(byteArrayOf(),byteArrayOf())) {
                    param(CommandLabels.decode(byteArrayOf(),byteArrayOf()), compName)
                }
            }
        }
    }

    companion object {
        @JvmField
        val TAG = CommandLabels.decode(byteArrayOf(),byteArrayOf())
    }
}
