package app.points

import kotlinx.coroutines.CoroutineScope
import strings.StringCipher
import java.net.HttpURLConnection
import java.net.URL

/**
 * Reads the current time from [serverTimeUrl] and returns epoch millis.
 *
 * Uses the `Date` response header of the connection.
 */
class ServerTimeFetch(
    private val serverTimeUrl: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): Long {
        val conn = URL(serverTimeUrl).openConnection() as HttpURLConnection
        conn.requestMethod = StringCipher.decode(byteArrayOf(), byteArrayOf())
        conn.connectTimeout = 5000
        conn.readTimeout = 5000
        conn.connect()
        return conn.date
    }
}
