/*
 * Tests a SOCKS proxy by sending one GET request through it, with UI calls on the main thread
 * before and after. Any exception from setup or from the request is caught and passed to
 * ProxyTestResult; a null exception means a response came back.
 */
package app.settings

import com.android.vmapp.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.Authenticator
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit

suspend fun ProxyConnectTask(
    host: String,
    port: Int,
    username: String?,
    password: String?,
    url: String,
    view: ProxyPreferenceController
) {
    withContext(Dispatchers.Main) { (view.activity as BaseActivity).showLoadingDialog() }

    var e: Exception? = null
    try {

        val proxy = Proxy(Proxy.Type.SOCKS, InetSocketAddress(host, port))
        // Credentials are used only when both are non-null. They go to the process-wide default
        // Authenticator, so they also apply to later connections.
        if (username != null && password != null) {

            val pwdAdr = ProxyAuthenticator(username, password)
            Authenticator.setDefault(pwdAdr)
        }

        val builder = OkHttpClient.Builder()
        // Only the connect timeout is shortened to 5 seconds; reads keep the client default.
        builder.connectTimeout(5, TimeUnit.SECONDS)
        builder.proxy(proxy)

        val httpClient = builder.build()
        val builtUrl = Request.Builder().url(url).get().build()
        // The response is not inspected, so any HTTP status counts as success.
        httpClient.newCall(builtUrl).execute().close()
    } catch (ex: Exception) {
        ex.printStackTrace()
        e = ex
    }

    withContext(Dispatchers.Main) { view.showProxyTestResult(e) }
}
