package app.ads

import app.callback.ResultCallback
import com.android.billingclient.api.WWWWu48dWWWWu5bcu48d

// Consent-form load listeners; Failure (kind 9) passes the load error on as the form result.
object FormListeners {
    class Failure(val kind: Int, private val listener: ResultCallback) {
        fun onFailure(error: WWWWu48dWWWWu5bcu48d) = listener.onResult(error)
    }
}
