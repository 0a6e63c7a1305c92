package com.android.vmapp.rom

/** A ROM download or import failure; [code] 1-11 picks its message (RomViewModel.errorMessage). */
class RomException(@JvmField val code: Int, message: String?, cause: Throwable?) : Exception(message, cause)
