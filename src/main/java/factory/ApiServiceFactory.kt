package factory

import com.android.auth.AppUser
import com.android.vmapp.billing.BillingService
import com.google.android.gms.internal.ads.s6_2
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

// Makes the backend clients for lazy(): kind 2 the Retrofit instance, kind 3 its BillingService.
class ApiServiceFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        2 -> retrofit
        3 -> retrofit.create(BillingService::class.java)
        else -> throw IllegalArgumentException("kind $kind")
    }

    companion object {
        // The backend's base URL: a setting (system property vmapp.backend) that points at this machine.
        @JvmStatic
        val baseUrl: String get() = System.getProperty("vmapp.backend", "http://127.0.0.1:8787/")

        private val retrofit: Retrofit by lazy {
            val client = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    val token = (s6_2.`WWَWWَཻ`.`WWWWآWWWWȫآ` as AppUser?)?.accessToken
                    // Each call goes where the setting points now, so changing it takes effect without a new client.
                    val base = baseUrl.toHttpUrl()
                    val request = chain.request().newBuilder()
                        .url(chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build())
                    chain.proceed((if (token == null) request else request.header("Authorization", "Bearer $token")).build())
                }
            Retrofit.Builder().baseUrl(baseUrl).client(client.build())
                .addConverterFactory(GsonConverterFactory.create()).build()
        }
    }
}
