package providerids

object ProviderIds {
    /** Firebase's sign-in method names are the FirebaseUI provider ids (google.com, password, emailLink, phone, ...). */
    @JvmStatic
    fun fromSignInMethod(method: String): String = method
}
