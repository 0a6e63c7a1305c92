package callbacks

/** Told the four values of a credential picked on another screen (app.db.insert.TaskDispatcher kind 14 passes them on). */
fun interface CredentialCallback {
    fun onResult(first: String?, second: String?, third: String?, fourth: String?)
}
