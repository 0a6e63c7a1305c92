package app.ads

import android.view.ViewTreeObserver
import com.google.android.material.progressindicator.CircularProgressIndicator

// Keeps a loading dialog's spinner running only while its window has focus; [kind] 0 = rewarded gate, 1 = interstitial gate.
class FocusListener(val indicator: CircularProgressIndicator, val kind: Int) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) indicator.show() else indicator.hide()
    }
}
