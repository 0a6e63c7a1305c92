// Stand-in for the upload side of Firebase Analytics' measurement service (relocated to `metrics`): the queued and
// sgtm batch uploads, their status, the log and the service client that records a row's new status.
package metrics

import android.util.Log
import com.google.android.gms.measurement.internal.zzaf
import java.io.IOException
import java.util.concurrent.Executors

/** Receives the HTTP outcome of one sgtm upload. */
interface SgtmUploadCallback {
    fun onUploadResult(status: Int, error: IOException?, body: ByteArray?)
}

/** Receives the HTTP outcome of one queued batch upload. */
interface QueueUploadCallback {
    fun onUploadComplete(source: String, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?)
}

/** How an upload attempt ended; [code] is what the row's status is set to. */
enum class UploadStatus(@JvmField val code: Int) {
    SUCCESS(1), BACKOFF(2), FAILURE(3)
}

/** One level of the measurement log. */
class LogLevel(private val priority: Int) {
    fun logValue(value: Any?, message: String) { Log.println(priority, TAG, "$message: $value") }

    fun logPair(first: Any?, message: String, second: Any?) { Log.println(priority, TAG, "$message: $first, $second") }

    fun logTriple(first: Any?, second: Any?, third: Any?, message: String) {
        Log.println(priority, TAG, "$message: $first, $second, $third")
    }

    private companion object { const val TAG = "FA" }
}

/** The measurement log. */
class MetricsLogger {
    @JvmField val verbose = LogLevel(Log.VERBOSE)
    @JvmField val warn = LogLevel(Log.WARN)
    @JvmField val error = LogLevel(Log.ERROR)
}

/** A flag with a default value, read with an optional override. */
class MetricsFlag<T>(private val defaultValue: T) {
    fun get(override: T?): T = override ?: defaultValue
}

object MetricsFlags {
    /** HTTP statuses, comma-separated, after which an sgtm upload backs off. */
    @JvmField
    val backoffCodes = MetricsFlag<Any>("403,429,500,503")
}

/** The measurement service: its log and the client that runs tasks on its worker. */
class MetricsService {
    @JvmField val logger = MetricsLogger()
    private val client = ServiceClient()

    fun serviceClient(): ServiceClient = client

    companion object {
        @JvmStatic
        fun checkInitialized(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }
    }
}

/** Runs the service's tasks, one at a time, on its worker thread. */
class ServiceClient {
    private val worker = Executors.newSingleThreadExecutor()
    @JvmField var initialized = true

    fun checkOnWorker() {}

    fun checkInitialized() = check(initialized) { "Not initialized" }

    /** The metadata that tags a task with this app; [full] also carries the config. */
    fun buildAppMetadata(full: Boolean): Map<String, Any> = mapOf("full" to full)

    fun enqueue(task: Runnable) { worker.execute(task) }
}

/** Sends sgtm batches for the service. */
class SgtmUploader(@JvmField val service: Any) {
    fun checkOnWorker() {}
}

/** One batch waiting in the upload queue. */
class QueueEntry(@JvmField val rowId: Long)

/** The upload queue's store. */
class QueueDatabase {
    private val rows = HashMap<Long, String>()

    fun add(rowId: Long, appId: String) = synchronized(rows) { rows[rowId] = appId }

    fun deleteQueued(rowId: Long) = synchronized(rows) { rows.remove(rowId); Unit }

    fun hasPending(appId: String): Boolean = synchronized(rows) { rows.containsValue(appId) }

    /** Keeps the row for the next run. */
    fun markRetry(rowId: Long) {}
}

/** Whether the device is online. */
class NetworkState {
    @JvmField var connected = true

    fun isConnected(): Boolean = connected
}

/** Uploads queued batches one app at a time and schedules the next run. */
class UploadWorker(@JvmField val database: QueueDatabase, @JvmField val network: NetworkState) {
    private val log = MetricsLogger()
    private val client = ServiceClient()
    @JvmField var uploading = false
    @JvmField var scheduled = false
    @JvmField val sent = ArrayList<String>()

    fun scheduler(): ServiceClient = client

    fun logger(): MetricsLogger = log

    fun checkRunning() {}

    /** Uploads the next pending batch of [appId]. */
    fun uploadNext(appId: String) { uploading = true; sent.add(appId) }

    fun scheduleNext() { scheduled = true }

    /** Ends the current upload. */
    fun finishUpload() { uploading = false }

    companion object {
        @JvmStatic
        fun requireInitialized(component: Any?) {
            checkNotNull(component) { "Upload Component not created" }
        }
    }
}

