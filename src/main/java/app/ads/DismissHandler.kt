package app.ads

import android.content.DialogInterface
import com.google.android.material.progressindicator.CircularProgressIndicator

// When a loading dialog goes away, detaches the spinner's [route] focus listener.
class DismissHandler(val indicator: CircularProgressIndicator, val route: FocusListener, val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        indicator.viewTreeObserver?.removeOnWindowFocusChangeListener(route)
    }
}
