/*
 * Holds one backup-list row as an immutable data class of twelve constructor properties and gives
 * it a hand-built text form. Equality, hashing and copying still come from the data class, while
 * toString assembles a single string in one StringBuilder.
 */
package app.backup

import com.android.vmcore.VMConfig
import com.google.android.gms.internal.ads.rp1
import app.licenses.DecoderContext
import app.licenses.StringDecoder

// One row of the backup list: enabled = full backup (null: unknown), label = time text, code = progress %,
// source = task status, description = ROM text, count = Android version, title = backup file path,
// timestamp = size in bytes.
data class BackupEntry(
    val name: String,
    val path: String,
    val enabled: Boolean?,
    val label: String,
    val code: Int,
    val source: BackupSource,
    val config: VMConfig?,
    val description: String?,
    val count: Int?,
    val summary: String?,
    val title: String?,
    val timestamp: Long?
) {
    /**
     * Overrides only the generated toString; equals, hashCode, copy and the componentN functions
     * are still derived from all twelve properties.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // The builder is passed in before any field is appended, so any text this call writes
        // comes first.
        rp1.`WWo௹WWoਠ௹`(DecoderContext, byteArrayOf(), byteArrayOf(), builder)
        // Fields go in declaration order. Name is appended directly, and each of the other eleven
        // follows its own StringDecoder.decode result, with ')' closing the string. Null fields,
        // such as enabled or config, are appended as the text null instead of failing.
        return builder.append(name)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(path)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(enabled)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(label)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(code)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(source)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(config)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(description)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(count)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(summary)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(title)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(timestamp).append(')').toString()
    }
}
