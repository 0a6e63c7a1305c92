package com.android.vmapp.points

// A points job failed: 1 network, 4 no mission, 5 wrong type, 6 already done, 7 not open, 13 goods missing,
// 15 goods type, 16 insufficient, 17 not permitted, 19 invalid, 20 internal.
class PointsException @JvmOverloads constructor(val errorCode: Int, message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    val code get() = errorCode
}
