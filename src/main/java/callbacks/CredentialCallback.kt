package callbacks

/**
 * Told the four values of a carrier picked on another screen (app.db.insert.TaskDispatcher kind 14 passes them on);
 * app.callback.CredentialCallback is the same type, which CredentialFiller implements as a function.
 */
interface CredentialCallback : (String?, String?, String?, String) -> Unit {
    fun onResult(first: String?, second: String?, third: String?, fourth: String?) = invoke(first, second, third, fourth.orEmpty())
}
