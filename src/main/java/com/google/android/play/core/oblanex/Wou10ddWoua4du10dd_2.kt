package com.google.android.play.core.oblanex

/**
 * Copies prefixed values of a key-value store into a Bundle: each method reads the entry stored under the prefix
 * plus [key] and writes it under the plain [key].
 */
interface Wou10ddWoua4du10dd_2 {
    fun copyInt(key: String)

    fun copyLong(key: String)

    fun copyLongOrDefault(defaultValue: Long, key: String)

    fun copyStringList(key: String): ArrayList<String?>

    /** Copies the string entry. */
    fun openVm(key: String)

    /** Copies the list of intents stored as their data Uris. */
    fun onMenuItemOpened(key: String)

    /** Copies the flag telling whether the notification intent is rebuilt from its data. */
    fun copyReconstructFlag()
}
