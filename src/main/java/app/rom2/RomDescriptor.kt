/*
 * Holds one ROM transfer's state as an immutable value: status, byte counts, error message and
 * code, plus an optional RomConfig and Asset, with extra getters exposing the same fields under
 * other names.
 */
package app.rom2

import com.android.vmapp.rom.Asset
import com.android.vmcore.RomConfig

data class RomDescriptor(
    @JvmField val status: Int,
    @JvmField val totalBytes: Long,
    @JvmField val transferredBytes: Long,
    @JvmField val errorMessage: String,
    @JvmField val errorCode: Int,
    @JvmField val localVm: RomConfig?,
    @JvmField val asset: Asset?
) {
    /**
     * Sets only the status, leaving zero counts, an empty message and null references.
     */
    constructor(version: Int) : this(version, 0L, 0L, "", 0, null, null)

    // The first names of the fields, still read by callers
    val version get() = status
    val sizeBytes get() = totalBytes
    val modifiedTime get() = transferredBytes
    val fileName get() = errorMessage
    val flags get() = errorCode
    val config get() = localVm
    /**
     * Reads status just as version does, so both always agree.
     */
    val kind get() = status
    val downloaded get() = transferredBytes
    val total get() = totalBytes
}
