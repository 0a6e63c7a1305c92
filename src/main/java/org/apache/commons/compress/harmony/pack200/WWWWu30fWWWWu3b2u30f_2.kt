/*
 * Groups static helpers that share no state, so callers may use them in any order. They cover
 * string building with StringBuilder, log lines sent to PackingUtils.log, inserting entries into
 * maps, reading service binders from parcels, releasing resources, and names for integer
 * constants. Builders and maps passed in are changed in place, and callers see those changes after
 * the call.
 */
package org.apache.commons.compress.harmony.pack200

import ActivityTasks.ExecutorUtils

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Parcel

import binder.ServiceInterface
import binder.ServiceStub
import callback.ResultListener

import com.google.android.gms.internal.ads.za_2

import decoding.StringDecoder
import entries.NamedEntry
import entries.TypedEntry

import java.io.IOException
import java.io.OutputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ExecutorService

import numbers.IntMath
import parsing.Tokenizer

object WWWWu30fWWWWu3b2u30f_2 {
    // Kinds 4 and 5 are accepted, 1 to 3 are not; any other kind throws.
    @JvmStatic
    fun `WWWWo̐WWWWoȄ̐`(kind: Int) =
        when (kind) {
            4, 5     -> true
            1, 2, 3  -> false
            else     -> throw NullPointerException()
        }

    // Passes the result to the listener, if there is one.
    @JvmStatic
    fun `WWWW̏WWWWβ̏`(list: ArrayList<*>, result: Boolean, resultListener: ResultListener?) {
        if (resultListener == null) {
            return
        }
        resultListener.onResult(result)
    }

    // Hash of the string plus the seed, times the multiplier.
    @JvmStatic
    fun `WWWWͶWWWWᆑͶ`(seed: Int, multiplier: Int, string: String): Int {
        // Example: seed 2, multiplier 3 and a string whose hashCode is 10 give 3 * 12 = 36; Int
        // arithmetic wraps on overflow.
        return multiplier * (seed + string.hashCode())
    }

    // Looks up the decoded key in the map.
    @JvmStatic
    fun `WWWWϙWWWWეϙ`(stringDecoder: StringDecoder, data: ByteArray, key: ByteArray, map: HashMap<Any?, Any?>): Any? {
        // Returns null both when the decoded key has no entry and when that key maps to null.
        return map.get(StringDecoder.decode(data, key))
    }

    // Appends the decoded text and the suffix, returning the builder's content.
    @JvmStatic
    fun `WWWWҍWWWWּҍ`(stringDecoder: StringDecoder, data: ByteArray, key: ByteArray, stringBuilder: StringBuilder, suffix: String): String {
        stringBuilder.append(StringDecoder.decode(data, key))
        stringBuilder.append(suffix)
        // The caller's builder is changed in place, so its earlier content stays at the front of
        // the returned string.
        return stringBuilder.toString()
    }

    // Joins the parts with single spaces.
    @JvmStatic
    fun `WWWWӈWWWWीӈ`(parts: Array<CharSequence>): String {
        val stringBuilder = StringBuilder()
        // An empty array gives an empty string. For ["a", "b", "c"], the loop adds " b" and " c"
        // after "a", giving "a b c".
        if (parts.isNotEmpty()) {
            stringBuilder.append(parts[0])
            // For a single part this range is empty, so no space is added.
            for (index in 1..<parts.size) {
                stringBuilder.append(" ")
                stringBuilder.append(parts[index])
            }
        }
        return stringBuilder.toString()
    }

    @JvmStatic
    fun `WWWW֭WWWWྥ֭`(part1: String, part2: String, part3: String, part4: String, part5: String): StringBuilder {
        // Concatenates the five parts in order and returns the builder, so the caller can keep
        // appending to it.
        return StringBuilder(part1).append(part2).append(part3).append(part4).append(part5)
    }

    // Reads the service binder and recycles the parcel.
    @JvmStatic
    fun `WWWWآWWWWȫآ`(parcel: Parcel): ServiceInterface {
        val service = ServiceStub.asInterface(parcel.readStrongBinder())
        // The parcel is recycled right after the binder is read, so callers must not touch it
        // after this call.
        parcel.recycle()
        return service
    }

    @JvmStatic
    fun `WWWWܬWWWWೖܬ`(value: Int, suffix: String, stringBuilder: StringBuilder) {
        // Appends to the caller's builder in place and logs its whole content, including anything
        // it already held.
        stringBuilder.append(value)
        stringBuilder.append(suffix)
        PackingUtils.log(stringBuilder.toString())
    }

    @JvmStatic
    fun `WWWWެWWWWܕެ`(id: Int, name: String, map: HashMap<Any?, Any?>, key: String) {
        // Replaces any entry already stored under the same key.
        map.put(key, NamedEntry(id, name))
    }

    @JvmStatic
    fun `WWWWॾWWWWȏॾ`(stringBuilder: StringBuilder, first: Int, separator: String, second: Int, suffix: String) {
        // Example: first 3, separator "x", second 4 and suffix "" add "3x4" after whatever the
        // builder already holds, and that whole text is logged.
        stringBuilder.append(first)
        stringBuilder.append(separator)
        stringBuilder.append(second)
        stringBuilder.append(suffix)
        PackingUtils.log(stringBuilder.toString())
    }

    @JvmStatic
    fun `WWWȏWWWoನ̑`(first: Int, second: Int, third: Int, operand: Int, offset: Int): Int {
        // The three values are summed first, with Int wraparound, then combined with the operand,
        // and the offset is added after that.
        return IntMath.combine(first + second + third, operand) + offset
    }

    @JvmStatic
    @Throws(IOException::class)
    fun `WWWoԻWWWoͷԻ`(outputStream: OutputStream, bytes: ByteArray, text: String): StringBuilder {
        // The bytes are written before the builder is made, so a write that throws IOException
        // returns no builder.
        outputStream.write(bytes)
        return StringBuilder(text)
    }

    // Releases the resource the way its type requires.
    @JvmStatic
    @Throws(Exception::class)
    fun `WWWoࠟWWWoॣࠟ`(closeable: AutoCloseable?) {
        // A null argument matches none of the type checks and ends in IllegalArgumentException.
        when (closeable) {
            is AutoCloseable       -> closeable.close()
            is ExecutorService     -> ExecutorUtils.close(closeable)
            is TypedArray          -> closeable.recycle()
            is MediaMetadataRetriever -> closeable.release()
            is MediaDrm            -> closeable.release()
            is DrmManagerClient    -> closeable.release()
            is ContentProviderClient -> closeable.release()
            else                   -> throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun `WWWoૄWWWoѽૄ`(stringDecoder: StringDecoder, data: ByteArray, key: ByteArray, value: String) {
        StringDecoder.decode(data, key)
    }

    @JvmStatic
    fun `WWoϫWWoӉϫ`(part1: String, part2: String, part3: String, part4: String): String {
        return part1 + part2 + part3 + part4
    }

    @JvmStatic
    fun putTypedEntry(first: Int, second: Int, tokenizer: Tokenizer, map: HashMap<Any?, Any?>, key: Int?) {
        // The key may be null, and HashMap keeps one entry under it; an existing entry for the
        // same key is replaced.
        map.put(key, TypedEntry(first, second, tokenizer))
    }

    @JvmStatic
    fun `WWoॹWWoࠔॹ`(value: Any?) {
        // Only a null value returns normally; any other value throws ClassCastException.
        if (value != null) {
            throw ClassCastException()
        }
    }

    @JvmStatic
    fun `WWoহWWoȗহ`(list: List<*>, stringBuilder: StringBuilder, suffix: String) {
        // Logs the list's size, not its elements, after whatever the builder already holds.
        stringBuilder.append(list.size)
        stringBuilder.append(suffix)
        PackingUtils.log(stringBuilder.toString())
    }

    // Name of a data source constant.
    @JvmStatic
    fun `WWo௹WWoਠ௹`(source: Int): String {
        // Values 1 to 5 have names; any other value, including 0, yields the text "null" from
        // null.toString().
        return when (source) {
            1    -> "LOCAL"
            2    -> "REMOTE"
            3    -> "DATA_DISK_CACHE"
            4    -> "RESOURCE_DISK_CACHE"
            5    -> "MEMORY_CACHE"
            else -> null.toString()
        }
    }

    @JvmStatic
    fun `WWَWWَཻ`(parcel: Parcel, reply: Parcel): ServiceInterface {
        // Unlike the single-parcel reader above, this one does not recycle the input parcel, and
        // the reply is passed to za_2 only after the binder has been read.
        val service = ServiceStub.asInterface(parcel.readStrongBinder())
        za_2.`WWWWo̐WWWWoȄ̐`(reply)
        return service
    }

    @JvmStatic
    fun `WoڄWoᄴڄ`(input: String): Tokenizer {
        val tokenizer = Tokenizer(input)
        // The caller gets whatever prepare() returns.
        return tokenizer.prepare()
    }

    // Name of a JSON token constant.
    @JvmStatic
    fun `oેᄈે`(token: Int): String {
        // Tokens 1 to 10 have names; any other value gives the text "null".
        return when (token) {
            1    -> "BEGIN_ARRAY"
            2    -> "END_ARRAY"
            3    -> "BEGIN_OBJECT"
            4    -> "END_OBJECT"
            5    -> "NAME"
            6    -> "STRING"
            7    -> "NUMBER"
            8    -> "BOOLEAN"
            9    -> "NULL"
            10   -> "END_DOCUMENT"
            else -> null.toString()
        }
    }
}
