package splits

import java.util.concurrent.atomic.AtomicReference

/** Play Core SplitCompat's installed instance (relocated): none here, the app is one APK. */
object SplitCompatReference {
    @JvmField val current = AtomicReference<Any?>(null)
}
