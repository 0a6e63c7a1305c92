package webview

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/** androidx.webkit's BoundaryInterfaceReflectionUtil: wraps what the WebView provider hands back in a boundary interface. */
object BoundaryReflection {
    @JvmStatic
    fun <T> castToSuppLibClass(clazz: Class<T>, handler: Any?): T? = when {
        handler == null -> null
        clazz.isInstance(handler) -> clazz.cast(handler)
        else -> clazz.cast(Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz), handler as InvocationHandler))
    }
}
