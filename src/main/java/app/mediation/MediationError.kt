package app.mediation

import com.google.android.gms.ads.AdError

// The error a mediation adapter failed with: code, message, domain; toErrorInfo() is the plain AdError.
class MediationError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
  val errorCode: Int get() = code
  val errorMessage: Any? get() = message
  val errorDomain: Any? get() = domain

  fun toErrorInfo(): AdError = AdError(code, message, domain)
}
