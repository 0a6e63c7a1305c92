package app.mediation

import com.google.android.gms.ads.AdError

// The error a mediation adapter failed with: code, message, domain (errorCode/errorMessage/errorDomain are the same
// values under the names MediationTask reads); toErrorInfo() is it as a plain AdError.
class MediationError(@JvmField val code: Int, @JvmField val message: String?, @JvmField val domain: String?) {
  val errorCode: Int get() = code
  val errorMessage: Any? get() = message
  val errorDomain: Any? get() = domain

  fun toErrorInfo(): AdError = AdError(code, message, domain)
}
