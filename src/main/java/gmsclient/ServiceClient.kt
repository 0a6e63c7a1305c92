package gmsclient

import com.google.android.gms.common.ConnectionResult

typealias PackageResources = app.connection.StringResourceLookup

/** BaseGmsClient's ConnectionProgressReportCallbacks. */
interface ServiceBindingCallbacks {
    fun onReportServiceBinding(result: ConnectionResult)
}

/** BaseGmsClient.BaseOnConnectionFailedListener. */
fun interface ConnectionFailureListener {
    fun onConnectionFailed(result: ConnectionResult)
}

/** A Play services client: asks the service with its scopes, or tells [failureListener] why it can't. */
abstract class ServiceClient {
    @JvmField var failureListener: ConnectionFailureListener? = null

    abstract fun scopes(): Set<Any?>

    abstract fun requestService(accessor: Any?, scopes: Set<Any?>)
}
