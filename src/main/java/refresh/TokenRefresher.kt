package refresh

import android.os.Handler
import android.os.Looper
import com.google.android.gms.internal.ads.s6_2

// Renews the signed-in user's token every 50 minutes while ID-token listeners exist and the app is in front.
class TokenRefresher(auth: s6_2) {
    @JvmField var listenerCount = 0
    @JvmField var isBackgrounded = false
    @JvmField val scheduler = Scheduler(auth)

    class Scheduler(private val auth: s6_2) {
        @JvmField val handler = Handler(Looper.getMainLooper())
        @JvmField val refreshRunnable: Runnable = Runnable {
            auth.`WWWWo̐WWWWoȄ̐`().`WWWȏWWWoನ̑` { }
            schedule()
        }

        fun schedule() {
            handler.removeCallbacks(refreshRunnable)
            handler.postDelayed(refreshRunnable, 50 * 60_000L)
        }
    }
}
