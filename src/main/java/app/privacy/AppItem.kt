/*
 * Holds one row of the privacy app list: a display name, a checked flag that the row's click
 * handler flips in place, and the VM instance the row stands for.
 */
package app.privacy

import com.android.vmcore.VMInstance
import strings.StringDecoder

data class AppItem(
    val name: String,
    var checked: Boolean,
    val instance: VMInstance
) {
    init {
        StringDecoder.decode(byteArrayOf(-111, -38), byteArrayOf())
    }

    /**
     * Appends the name, the checked flag and the instance in that order, then a closing
     * parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return builder.append(name)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(checked)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(instance).append(')').toString()
    }
}
