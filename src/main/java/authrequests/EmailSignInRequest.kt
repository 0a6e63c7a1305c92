package authrequests

import com.android.auth.EmailAuthCredential

/** Signs in with an e-mail credential; [token] is the current user's token when the credential is linked. */
class EmailSignInRequest(@JvmField val credential: EmailAuthCredential, @JvmField val token: String?)
