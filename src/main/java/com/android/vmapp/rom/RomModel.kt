/*
 * Carries a ROM's descriptive fields and its asset list across Android Parcels. writeToParcel
 * writes the fields in a fixed order and CREATOR reads them back in that same order, so the two
 * must change together.
 */
package com.android.vmapp.rom

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RomModel(
	val rom_id: String,
	val rom_name: String,
	val rom_icon: String,
	val rom_version: Int,
	val os_version: Int,
	val support_a32: Boolean,
	val support_a64: Boolean,
	val minimum_sdk_int: Int,
	val minimum_app_ver: String,
	val rom_asset: List<Asset>,
) : Parcelable {
	
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(rom_id)
		parcel.writeString(rom_name)
		parcel.writeString(rom_icon)
		parcel.writeInt(rom_version)
		parcel.writeInt(os_version)
		// Booleans travel as the ints 1 or 0, and the reader treats any nonzero value as true.
		parcel.writeInt(if (support_a32) 1 else 0)
		parcel.writeInt(if (support_a64) 1 else 0)
		parcel.writeInt(minimum_sdk_int)
		parcel.writeString(minimum_app_ver)
		// The count goes before the assets so the reader knows how many records follow; for
		// example, 2 then two asset records.
		parcel.writeInt(rom_asset.size)
		rom_asset.forEach { it.writeToParcel(parcel, flags) }
	}

	// Copy with each asset cloned as well
	fun clone(): RomModel {
		return RomModel(
			rom_id = rom_id,
			rom_name = rom_name,
			rom_icon = rom_icon,
			rom_version = rom_version,
			os_version = os_version,
			support_a32 = support_a32,
			support_a64 = support_a64,
			minimum_sdk_int = minimum_sdk_int,
			minimum_app_ver = minimum_app_ver,
			rom_asset = rom_asset.map { it.clone() },
		)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<RomModel> {
			override fun createFromParcel(parcel: Parcel): RomModel {
				return RomModel(
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readInt(),
					parcel.readInt() != 0,
					parcel.readInt() != 0,
					parcel.readInt(),
					parcel.readString()!!,
					List(parcel.readInt()) { 
						// Asset records are read straight from Asset's creator, matching the
						// direct writeToParcel calls in the writer.
						Asset.CREATOR.createFromParcel(parcel)
					},
				)
			}

			override fun newArray(size: Int): Array<RomModel?> = arrayOfNulls(size)
		}
	}
}
