/*
 * Holds one asset's location, byte size and MD5 digest as an immutable value that can be passed
 * through a Parcel. writeToParcel and createFromParcel must keep the same field order: uri, size,
 * md5.
 */
package com.android.vmapp.rom

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.android.gms.internal.ads.rp1

import app.licenses.StringDecoder

import x5.CommandLabels

/**
 * Asset data structure.
 */
@Keep
data class Asset(
    val uri: String,
    val size: Long,
    val md5: String,
) : Parcelable {

    /**
     * Returns a new instance with the same three values. Since every field is a val, this acts
     * like copy().
     */
    fun clone(): Asset {
        return Asset(uri, size, md5)
    }
    override fun toString(): String {
        val builder = StringBuilder()
        // The first helper writes the leading text; the second appends md5 and ')' and returns the result.
        rp1.`WWo௹WWoਠ௹`(StringDecoder.instance, byteArrayOf(), byteArrayOf(), builder)
        return rp1.`WWWW֭WWWWྥ֭`(builder
                .append(uri)
                .append(CommandLabels.decode(byteArrayOf(),byteArrayOf()))
                .append(size)
                .append(CommandLabels.decode(byteArrayOf(),byteArrayOf())), md5, ')')
    }

    // Parcelable
    override fun describeContents(): Int {
        // 0 means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uri)
        parcel.writeLong(size)
        parcel.writeString(md5)
    }

    companion object CREATOR : Parcelable.Creator<Asset> {
        override fun createFromParcel(parcel: Parcel): Asset {
            // A null string in the parcel throws NullPointerException here instead of building an
            // Asset.
            val uri = parcel.readString()!!
            val size = parcel.readLong()
            val md5 = parcel.readString()!!
            return Asset(uri, size, md5)
        }

        override fun newArray(size: Int): Array<Asset?> {
            return size.let { arrayOfNulls<Asset>(it) }
        }
    }
}
