/*
 * With id 0, the task moves the target's field from 0 to 3 and logs, leaving other values alone.
 * Any other id sets it to 2 unconditionally.
 */
package app.ads

import android.util.Log
import app.strings.CommandLabels
import kotlin.jvm.internal.ouac7u1108uac7_2

class StatusUpdateTask(val target: ouac7u1108uac7_2, val id: Int): Runnable {
    override fun run() {
        val _this = target

        if(id == 0) {
            if(_this.`WWWWoඤWWWWoెඤ` == 0) {
                Log.d(AppOpenAdManager.TAG, CommandLabels.StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                _this.`WWWWoඤWWWWoెඤ` = 3

            }

            return
        }

        _this.`WWWWoඤWWWWoెඤ` = 2
    }
}
