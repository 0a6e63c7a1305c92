package signinmethods

/** The sign-in methods registered for an e-mail address. */
class SignInMethodsResult(@JvmField val methods: List<String>?)
