/*
 * Gathers stateless helpers: index and range checks that throw with built messages, little-endian
 * int packing, Bundle deep equality and hashing, zip, cursor and file lookups, date-range
 * formatting, suspension over a Task and a floating-window layout update. The duration helpers
 * share one Long encoding: the amount shifted left one bit, with the low bit 0 for nanoseconds and
 * 1 for milliseconds. parseIsoDuration builds its sum from durationOfTimeUnit, durationOfNanos and
 * durationOfMillis, and amounts too large for nanoseconds switch to milliseconds.
 * requestInAppReview relies on awaitTask to turn Task callbacks into a suspending result.
 */
@file:JvmName("AssetPackUtils")

package com.google.android.play.core.oblanex

import android.content.ContextWrapper
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration as AppBarConfig
import androidx.navigation.ui.NavigationUI
import com.android.vmapp.vm.VMCoreService
import com.google.android.gms.internal.ads.rp1
import com.google.android.gms.internal.measurement.p1_2
import com.google.android.material.datepicker.Wou10ddWoua4du10dd_2
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import coroutines.CoroutineBuilders
import dispatch.MainDispatcherHolder
import floating.FloatManager
import app.ui.listener.ClickHandler
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.security.DigestInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.ZipFile
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import lambdas.IndexedFunction
import naming.ViewModelName
import navui.PairSource
import navui.PairValue
import pairs.LongPair
import sequences.FilteredIterator
import sequences.FilteredSequence
import sequences.SequenceFactory
import sequences.TransformedSequence
import strings.StringDecryptor
import strutil.StringConcat
import com.google.android.gms.tasks.Task
import timing.DurationMath
import timing.DurationUnit
import timing.UnitConverter

suspend fun requestInAppReview(reviewManager: ReviewManager): ReviewInfo {
  // Suspends until the review-flow Task finishes; a failed Task surfaces as the exception rethrown
  // by awaitTask, and the cast assumes the Task's result is a ReviewInfo.
  return awaitTask(reviewManager.requestReviewFlow()) as ReviewInfo
}

/**
 * Only builds the message for a position already known to be out of range: a negative index gets
 * the negative message, otherwise the index is reported as above size, so a valid index still
 * yields that text. A negative size with a non-negative index throws IllegalArgumentException
 * instead of returning.
 */
fun checkPositionIndex(index: Int, size: Int, desc: String): String {
  return if (index < 0) {
    WWWou1423WWWou481u1423_2.`WWWWᏊWWWWటᏊ`("%s (%s) must not be negative", desc, index)
  } else if (size >= 0) {
    WWWou1423WWWou481u1423_2.`WWWWᏊWWWWటᏊ`("%s (%s) must not be greater than size (%s)", desc, index, size)
  } else {
    throw IllegalArgumentException(
      WWWou53bWWWou377u53b_2.`WWَWWَཻ`(size, "negative size: ", StringBuilder(size.toString().length + 15))
    )
  }
}

/**
 * Stores the low byte first, and toByte keeps only the low 8 bits of each shifted value; e.g.
 * 0x12345678 writes 0x78, 0x56, 0x34, 0x12. offset..offset+3 must lie inside the array, or the
 * write throws ArrayIndexOutOfBoundsException part-way through.
 */
fun writeIntLittleEndian(value: Int, offset: Int, bytes: ByteArray) {
  bytes[offset] = value.toByte()
  bytes[offset + 1] = (value ushr 8).toByte()
  bytes[offset + 2] = (value ushr 16).toByte()
  bytes[offset + 3] = (value ushr 24).toByte()
}

fun readIntLittleEndian(bytes: ByteArray, offset: Int): Int {
  // Kotlin's infix and/shl bind left to right, so each term is (byte and 255) shl n; the mask
  // undoes sign extension, e.g. byte 0xFF becomes 255, not -1. Reading 0x78, 0x56, 0x34, 0x12
  // gives 0x12345678, the inverse of writeIntLittleEndian.
  return (bytes[offset + 3].toInt() and 255 shl 24) or
    ((bytes[offset].toInt() and 255) or (bytes[offset + 1].toInt() and 255 shl 8) or (bytes[offset + 2].toInt() and 255 shl 16))
}

/**
 * Reads the whole entry into memory as UTF-8 text. Any failure, such as an unreadable file or an
 * entry name not in the archive, is caught and returns an empty string, so callers can't tell a
 * missing entry from an empty one.
 */
fun readZipEntry(file: File, entryName: String): String {
  return try {
    val zipFile = ZipFile(file)
    try {
      BufferedReader(
        InputStreamReader(
          zipFile.getInputStream(zipFile.getEntry(entryName)),
          Charsets.UTF_8,
        ),
        8192
      ).use { bufferedReader -> bufferedReader.readText() }
    } finally {
      // Closes the archive even when reading throws; the reader itself was already closed by use.
      zipFile.close()
    }
  } catch (th: Throwable) {
    ""
  }
}

/**
 * Parses an ISO-8601 style duration and returns the raw shifted encoding. Only days are allowed
 * before 'T', and only hours, minutes and seconds after it. Trace of "P1DT2H": 'P' sits at 0, "1"
 * with 'D' gives DAYS, 'T' switches to time components, "2" with 'H' gives HOURS, and
 * DurationMath.addDurations sums the encoded parts. Malformed input throws
 * IllegalArgumentException, in some cases with no message.
 */
fun parseIsoDuration(value: String): Long {
  val length = value.length
  if (length == 0) {
    throw IllegalArgumentException("The string is empty")
  }
  // An optional leading sign is consumed, and only '-' makes the result negative; the negation is
  // applied after the whole sum is built.
  val signLength = if (value[0] == '+' || value[0] == '-') 1 else 0
  val isNegative = signLength > 0 && value.startsWith('-')
  if (length <= signLength) {
    throw IllegalArgumentException("No components")
  }
  // The designator 'P' must follow the sign, and at least one character must follow 'P', so "P"
  // and "-P" fail.
  if (value[signLength] != 'P') {
    throw IllegalArgumentException()
  }
  var startIndex = signLength + 1
  if (startIndex == length) {
    throw IllegalArgumentException()
  }
  var lastUnit: DurationUnit? = null
  var result = 0L
  var isTimeComponent = false

  while (startIndex < length) {
    if (value[startIndex] == 'T') {
      // A second 'T', or a 'T' at the very end, is rejected; the pre-increment also steps past the
      // 'T' before continue.
      if (isTimeComponent || ++startIndex == length) {
        throw IllegalArgumentException()
      }
      isTimeComponent = true
      continue
    }

    var numEnd = startIndex
    while (numEnd < value.length) {
      val c = value[numEnd]
      if (c !in '0'..'9' && c !in "+-.") {
        break
      }
      numEnd++
    }
    val valueRaw: String = value.substring(startIndex, numEnd)
    if (valueRaw.isEmpty()) {
      throw IllegalArgumentException()
    }

    // The unit letter is the first character after the number run, so input that ends in digits,
    // like "PT5", has no unit and throws.
    val unitIndex = valueRaw.length + startIndex
    if (unitIndex < 0 || unitIndex >= value.length) {
      throw IllegalArgumentException("Missing unit for value $valueRaw")
    }
    val charAt = value[unitIndex]
    startIndex = unitIndex + 1

    val unit =
      if (!isTimeComponent) {
        // Before 'T' only 'D' is accepted, so years, months and weeks throw here.
        if (charAt != 'D') {
          throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $charAt")
        }
        DurationUnit.DAYS
      } else {
        when (charAt) {
          'H' -> DurationUnit.HOURS
          'M' -> DurationUnit.MINUTES
          'S' -> DurationUnit.SECONDS
          else -> throw IllegalArgumentException("Invalid duration ISO time unit: $charAt")
        }
      }

    // A unit that compares equal to or above the previous one in DurationUnit's ordering throws,
    // so a repeated unit such as "PT1H1H" is rejected.
    if (lastUnit != null && lastUnit <= unit) {
      throw IllegalArgumentException("Unexpected order of duration components")
    }

    val dotIndex = valueRaw.indexOf('.')
    // Only seconds take a fraction, and only with a digit before the dot. "1.5S" adds 1 second
    // plus 0.5 s converted to nanoseconds and rounded, giving 500000000 ns. A fraction on another
    // unit, or ".5S", goes to parseLongOrClamp, whose toLong throws NumberFormatException.
    if (unit == DurationUnit.SECONDS && dotIndex > 0) {
      val wholePart: String = valueRaw.substring(0, dotIndex)
      val withWhole: Long = DurationMath.addDurations(
        result,
        durationOfTimeUnit(parseLongOrClamp(wholePart), unit)
      )
      val nsRemainder: String = valueRaw.substring(dotIndex)
      val nsRemainderDouble: Double = nsRemainder.toDouble()
      val convertToNs: Double = UnitConverter.convertDouble(
        nsRemainderDouble,
        unit,
        DurationUnit.NANOSECONDS
      )
      if (convertToNs.isNaN()) {
        throw IllegalArgumentException("Duration value cannot be NaN.")
      }
      if (convertToNs.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
      }
      val roundedNs: Long = Math.round(convertToNs)
      // A rounded nanosecond amount within ±4611686018426999999 keeps the nanosecond encoding;
      // beyond that, the fraction is recomputed in milliseconds and encoded through
      // durationOfMillis.
      val plus: Long = if (roundedNs in (-4611686018426999999L..4611686018426999999L)) {
        durationOfNanos(roundedNs)
      } else {
        val convertToMs: Double = UnitConverter.convertDouble(
          nsRemainderDouble,
          unit,
          DurationUnit.MILLISECONDS
        )
        if (convertToMs.isNaN()) {
          throw IllegalArgumentException("Cannot round NaN value.")
        }
        durationOfMillis(Math.round(convertToMs))
      }
      result = DurationMath.addDurations(withWhole, plus)
    } else {
      result = DurationMath.addDurations(
        result,
        durationOfTimeUnit(parseLongOrClamp(valueRaw), unit)
      )
    }
    lastUnit = unit
  }

  // Negates the amount while keeping the unit bit. 5 ms is encoded as 11: 11 shr 1 is 5, -5 shl 1
  // is -10, and adding low bit 1 gives -9, which decodes to -5 ms. A plain -11 would decode to -6,
  // because arithmetic shift rounds down.
  return if (isNegative) {
    (-(result shr 1) shl 1) + (result.toInt() and 1)
  } else {
    result
  }
}

fun joinWithColons(first: String, second: String, third: String): String {
  return "$first:$second:$third"
}

/**
 * Combines only the values, not the key names, as value * 31 + element hash in keySet iteration
 * order. Arrays hash by content and nested Bundles recurse, matching how bundlesEqual compares
 * them. A null value contributes 0, and an empty Bundle hashes to 1.
 */
fun bundleHashCode(bundle: Bundle): Int {
  var value = 1
  for (s in bundle.keySet()) {
    value = value * 31 + (when (val valueObj = bundle.get(s)) {
      is Bundle -> bundleHashCode(valueObj)
      is Array<*> -> valueObj.contentDeepHashCode()
      is ByteArray -> valueObj.contentHashCode()
      is ShortArray -> valueObj.contentHashCode()
      is IntArray -> valueObj.contentHashCode()
      is LongArray -> valueObj.contentHashCode()
      is FloatArray -> valueObj.contentHashCode()
      is DoubleArray -> valueObj.contentHashCode()
      is CharArray -> valueObj.contentHashCode()
      is BooleanArray -> valueObj.contentHashCode()
      else -> valueObj?.hashCode() ?: 0
    })
  }
  return value
}

// The failed kotlin.Result value for the exception (one implementation, in ResultSupport).
fun createFailure(exception: Throwable): Any {
  return ResultSupport.createFailure(exception)
}

fun durationOfMillis(value: Long): Long {
  // Milliseconds in this range still fit as nanoseconds after multiplying by 1000000, so they use
  // the finer encoding; e.g. 1500 ms becomes 1500000000 ns, encoded as 3000000000. Larger
  // magnitudes are clamped and kept as milliseconds.
  return if (-4611686018426L <= value && value < 4611686018427L) {
    durationOfNanos(value * 1000000)
  } else {
    toLongMillisDuration(value.coerceIn(-4611686018427387903L, 4611686018427387903L))
  }
}

// Raw duration encoding: the value shifted left by one, low bit clear for nanoseconds.
fun durationOfNanos(value: Long): Long {
  // Example: 5 ns encodes to 10. Every caller in this file bounds the value before calling, so the
  // shift stays within Long.
  return value shl 1
}

fun formatDateRange(start: Long?, end: Long?): LongPair {
  // Returns a pair of display strings: both null when both bounds are null, and one null when only
  // that bound is missing. When start and end share a year, start omits it, and end omits it too
  // only if that year matches the year of the calendar created first. Different years show the
  // year on both.
  return if (start != null || end != null) {
    if (start == null) {
      LongPair(null, formatSingleDate(end!!))
    } else if (end == null) {
      LongPair(formatSingleDate(start), null)
    } else {
      val calendar = Wou10ddWoua4du10dd_2.`WWWWӈWWWWीӈ`()
      val calendar2 = Wou10ddWoua4du10dd_2.`WWWoԻWWWoͷԻ`(null).apply {
        timeInMillis = start
      }
      val calendar3 = Wou10ddWoua4du10dd_2.`WWWoԻWWWoͷԻ`(null).apply {
        timeInMillis = end
      }
      // Field 1 is Calendar.YEAR.
      if (calendar2.get(1) == calendar3.get(1)) {
        if (calendar2.get(1) == calendar.get(1)) {
          LongPair(
            formatDateSkipYear(start, Locale.getDefault()),
            formatDateSkipYear(end, Locale.getDefault())
          )
        } else {
          LongPair(
            formatDateSkipYear(start, Locale.getDefault()),
            formatDateWithYear(end, Locale.getDefault())
          )
        }
      } else {
        LongPair(
          formatDateWithYear(start, Locale.getDefault()),
          formatDateWithYear(end, Locale.getDefault())
        )
      }
    }
  } else LongPair(null, null)
}

fun formatSingleDate(time: Long): String {
  val calendar = Wou10ddWoua4du10dd_2.`WWWWӈWWWWीӈ`()
  val calendar2 = Wou10ddWoua4du10dd_2.`WWWoԻWWWoͷԻ`(null)
  calendar2.timeInMillis = time
  return if (calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)) {
    formatDateSkipYear(time, Locale.getDefault())
  } else {
    formatDateWithYear(time, Locale.getDefault())
  }
}

// The owner's lifecycle coroutine scope (lifecycleScope; named viewModelScope here).
val LifecycleOwner.viewModelScope: LifecycleCoroutineScope
  get() = lifecycleScope

/**
 * Strings with more than 16 significant digits (leading zeros skipped) and nothing but digits
 * after an optional sign return Long.MIN_VALUE for '-' and Long.MAX_VALUE otherwise, without
 * parsing. E.g. "0000000000000000042" has 2 significant digits and parses to 42. Everything else
 * goes through toLong, which throws NumberFormatException on bad text.
 */
fun parseLongOrClamp(str: String): Long {
  val length = str.length
  val startIndex = if (length > 0 && str[0] in "+-") 1 else 0
  if (length - startIndex > 16) {
    var firstNonZero = startIndex
    var allDigits = true
    for (index in startIndex until length) {
      val c = str[index]
      if (c == '0') {
        // firstNonZero advances only through the unbroken run of leading zeros; later zeros leave
        // it in place.
        if (firstNonZero == index) {
          firstNonZero++
        }
      } else if (c !in '1'..'9') {
        allDigits = false
        break
      }
    }
    if (allDigits && length - firstNonZero > 16) {
      return if (str[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
    }
  }
  // A leading '+' followed by a digit is dropped before parsing, e.g. "+7" gives 7.
  if (str.startsWith("+") && length > 1 && str[1] in '0'..'9') {
    return str.drop(1).toLong()
  }
  return str.toLong()
}

/**
 * A completed Task resumes the coroutine at once with its result or exception; otherwise the
 * success and failure listeners resume it later. The cancellation handler does nothing, so
 * cancelling the coroutine leaves the Task running.
 */
suspend fun awaitTask(task: Task<*>): Any? =
  suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { }
    if (task.isComplete) {
      if (task.isSuccessful) {
        continuation.resume(task.result)
      } else {
        continuation.resumeWithException(task.exception!!)
      }
    } else {
      task.addOnSuccessListener { continuation.resume(it) }
      task.addOnFailureListener { continuation.resumeWithException(it) }
    }
  }

/**
 * Starts VMCoreService. Any exception from the logging or from startService is captured by
 * runCatching and only logged with the throwable, so callers never see a failure.
 */
fun startCoreService(context: ContextWrapper) {
  val result = runCatching {
    Log.d(
      StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
      StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    )
    context.startService(Intent(context, VMCoreService::class.java))
  }
  val error = result.exceptionOrNull()
  if (error != null) {
    Log.d(
      StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
      StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
      error
    )
  }
}

// Rethrows a failed kotlin.Result value's exception (one implementation, in ResultSupport).
fun throwOnFailure(value: Any?) {
  ResultSupport.throwOnFailure(value)
}

/**
 * Passes silently for 0 <= index < size and otherwise throws IndexOutOfBoundsException. The
 * exception is a non-negative index with a negative size, which throws IllegalArgumentException.
 * E.g. index 5 with size 5 reports that the index must be less than size.
 */
fun checkIndex(index: Int, size: Int) {
  if (index < 0 || index >= size) {
    val message = if (index >= 0) {
      if (size < 0) {
        throw IllegalArgumentException(
          WWWou53bWWWou377u53b_2.`WWَWWَཻ`(size, "negative size: ", StringBuilder(size.toString().length + 15))
        )
      }
      WWWou1423WWWou481u1423_2.`WWWWᏊWWWWటᏊ`("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
      WWWou1423WWWou481u1423_2.`WWWWᏊWWWWటᏊ`("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
  }
}

/**
 * Bytes are signed, so 0b10111111 becomes -65 and the test keeps -64..127. ASCII (0x00-0x7F) and
 * UTF-8 lead bytes (0xC0-0xFF) pass, while continuation bytes 0x80-0xBF (-128..-65) fail; e.g.
 * 0xA9 is -87 and returns false.
 */
fun isUtf8NonContinuation(b: Byte): Boolean {
  val byteBitBB = 0b10111111.toByte()
  return b > (byteBitBB)
}

fun formatTag(first: String, second: String): String {
  return StringConcat.concat(first, ":", second)
}

// Raw duration encoding: the value shifted left by one, low bit set for milliseconds.
fun toLongMillisDuration(value: Long): Long {
  return (value shl 1) + 1L
}

/**
 * Calls the static getEmojiConsistencySet through reflection, passing null as the receiver. The
 * empty set comes back for a missing class or method, a null result, a result that isn't a Set,
 * any element that isn't an IntArray, or any other throwable.
 */
fun loadEmojiConsistencySet(): Set<*> {
  return try {
    val result = Class.forName("android.text.EmojiConsistency")
      .getMethod("getEmojiConsistencySet")
      .invoke(null)
      ?: return Collections.EMPTY_SET
    val set = result as Set<*>
    for (elem in set) {
      if (elem !is IntArray) {
        return Collections.EMPTY_SET
      }
    }
    set
  } catch (ex: Throwable) {
    Collections.EMPTY_SET
  }
}

fun formatDateWithYear(time: Long, locale: Locale): String {
  return if (Build.VERSION.SDK_INT >= 24) {
    Wou10ddWoua4du10dd_2.`WWWȏWWWoನ̑`(locale, "").format(Date(time))
  } else {
    Wou10ddWoua4du10dd_2.`WWWWҍWWWWּҍ`(2, locale).format(Date(time))
  }
}

fun durationOfIntTimeUnit(value: Int, durationUnit: DurationUnit): Long {
  // Units comparing at or below SECONDS skip the range check: even Int.MAX_VALUE seconds is about
  // 2.1e18 ns, below the nanosecond bound. Larger units go through durationOfTimeUnit's checked
  // path.
  return if (durationUnit <= DurationUnit.SECONDS) {
    val convertIntTime = UnitConverter.convertLong(value.toLong(), durationUnit, DurationUnit.NANOSECONDS)
    durationOfNanos(convertIntTime)
  } else {
    durationOfTimeUnit(value.toLong(), durationUnit)
  }
}

/**
 * Two Bundles are equal when they have the same size and each key of the first maps, in the
 * second, to an equal value. Values match when identical or ==, nested Bundles compare
 * recursively, and arrays compare by content, since == on arrays compares only references.
 */
fun bundlesEqual(bundle: Bundle, bundle2: Bundle): Boolean {
  if (bundle === bundle2) {
    return true
  }
  if (bundle.size() != bundle2.size()) {
    return false
  }
  for (str in bundle.keySet()) {
    val obj = bundle.get(str)
    val obj2 = bundle2.get(str)
    // Mismatched array kinds, e.g. IntArray against LongArray, fall to the else branch and compare
    // by reference through ==.
    val z2 = obj === obj2 || obj == obj2 ||
      obj != null && obj2 != null && when {
      obj is Bundle && obj2 is Bundle -> bundlesEqual(obj, obj2)
      obj is Array<*> && obj2 is Array<*> -> obj.contentDeepEquals(obj2)
      obj is ByteArray && obj2 is ByteArray -> Arrays.equals(obj, obj2)
      obj is ShortArray && obj2 is ShortArray -> Arrays.equals(obj, obj2)
      obj is IntArray && obj2 is IntArray -> Arrays.equals(obj, obj2)
      obj is LongArray && obj2 is LongArray -> Arrays.equals(obj, obj2)
      obj is FloatArray && obj2 is FloatArray -> Arrays.equals(obj, obj2)
      obj is DoubleArray && obj2 is DoubleArray -> Arrays.equals(obj, obj2)
      obj is CharArray && obj2 is CharArray -> Arrays.equals(obj, obj2)
      obj is BooleanArray && obj2 is BooleanArray -> Arrays.equals(obj, obj2)
      else -> obj == obj2
    }
    if (!z2) {
      return false
    }
  }
  return true
}

fun getColumnIndexOrThrow(c: Cursor, s: String): Int {
  // Lookup order is the exact name, then the name wrapped in backticks. On API 25 and below it
  // then scans for a column ending in "." plus the name, or starting with a backtick and ending
  // with the text built by WWWWآWWWWȫآ. The length check needs at least one character before the
  // dot, so name "id" matches column "user.id".
  var columnIndex = c.getColumnIndex(s)
  if (columnIndex < 0) {
    columnIndex = c.getColumnIndex("`$s`")
    if (columnIndex < 0) {
      columnIndex = -1
      if (Build.VERSION.SDK_INT <= 25 && s.isNotEmpty()) {
        val withPeriod = ".$s"
        val withTicks = WWWou53bWWWou377u53b_2.`WWWWآWWWWȫآ`('`', ".", s)
        for ((index, next) in c.columnNames.withIndex()) {
          if (next.length >= s.length + 2 &&
            (next.endsWith(withPeriod) || next[0] == '`' && next.endsWith(withTicks))
          ) {
            columnIndex = index
            break
          }
        }
      }
    }
  }
  if (columnIndex >= 0) {
    return columnIndex
  }
  // A failed lookup throws IllegalArgumentException listing the cursor's columns; if collecting
  // them throws, the message says "unknown" instead.
  val availableColumns = try {
    c.columnNames.joinToString(", ", "", "")
  } catch (ex: Exception) {
    Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", ex)
    "unknown"
  }
  throw IllegalArgumentException(
    rp1.`WWWWӈWWWWीӈ`("column '", s, "' does not exist. Available columns: ", availableColumns)
  )
}

/**
 * Returns everything after the first character of the delimiter found last in the name. It returns
 * an empty string when that index is <= 0 (missing or leading), is the last index, or lies more
 * than four characters before the end. E.g. in a 10-character name, index 5 passes (10 - 5 = 5)
 * and characters 6..9 come back.
 */
fun getFileExtension(file: File): String {
  val nameDelimIndex = file.name.lastIndexOf(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
  return if (nameDelimIndex <= 0 || file.name.length - nameDelimIndex > 5 || nameDelimIndex == file.name.lastIndex) {
    ""
  } else {
    file.name.substring(nameDelimIndex + 1)
  }
}

fun formatDateSkipYear(time: Long, locale: Locale): String {
  if (Build.VERSION.SDK_INT >= 24) {
    return Wou10ddWoua4du10dd_2.`WWWȏWWWoನ̑`(locale, "")
      .format(Date(time))
  }
  // The cast assumes WWWWҍWWWWּҍ returns a SimpleDateFormat. When yearIndex lies inside the
  // pattern, the substring between the positions found by WWWWo̐WWWWoȄ̐ is replaced by a space
  // wherever it occurs. Leading and trailing characters up to ' ' are then trimmed before the
  // pattern is reapplied.
  val simpleDateFormat =
    Wou10ddWoua4du10dd_2.`WWWWҍWWWWּҍ`(2, locale) as SimpleDateFormat
  var outPattern = simpleDateFormat.toPattern()
  val yearIndex = Wou10ddWoua4du10dd_2.`WWWWo̐WWWWoȄ̐`(outPattern, 1, "", 0)
  if (yearIndex < outPattern.length) {
    val idxAfterYear = Wou10ddWoua4du10dd_2.`WWWWo̐WWWWoȄ̐`(outPattern, 1, "", yearIndex)
    outPattern = outPattern.replace(
      outPattern.substring(
        Wou10ddWoua4du10dd_2.`WWWWo̐WWWWoȄ̐`(
          outPattern,
          -1,
          if (idxAfterYear < outPattern.length) "" else "",
          yearIndex
        ) + 1,
        idxAfterYear
      ),
      " "
    ).trim { it <= ' ' }
  }
  simpleDateFormat.applyPattern(outPattern)
  return simpleDateFormat.format(Date(time))
}

/**
 * Streams the file through DigestInputStream in 256 KiB reads; the loop body can stay empty
 * because each read updates the digest. If the WWu64eWWuf7bu64e_2 check returns true for the path,
 * or opening, algorithm lookup or reading fails, b stays null. That null is what the final helper
 * receives.
 */
fun fileDigest(file: File): String {
  var b: ByteArray? = null
  val string: String = file.absolutePath
  val fileObj: File? = if (com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.`WWWWമWWWWုമ`(string)) null else File(string)
  if (fileObj != null) {
    var digestInputStream: DigestInputStream? = null
    try {
      val fileInputStream: FileInputStream = FileInputStream(fileObj)
      val messageDigest: MessageDigest = MessageDigest.getInstance("")
      digestInputStream = DigestInputStream(fileInputStream, messageDigest)
      val buffer: ByteArray = ByteArray(262144)
      while (digestInputStream.read(buffer) > 0) {
      }
      b = digestInputStream.messageDigest.digest()
    } catch (e: NoSuchAlgorithmException) {
      e.printStackTrace()
    } catch (e2: IOException) {
      e2.printStackTrace()
    } finally {
      try {
        // Closing the DigestInputStream also closes the FileInputStream it wraps.
        digestInputStream?.close()
      } catch (e3: IOException) {
        e3.printStackTrace()
      }
    }
  }
  return com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.`WWWWo̐WWWWoȄ̐`(b, true)
}

fun createNamed(name: String): ViewModelName {
  return ViewModelName(name)
}

/**
 * Passes for 0 <= start <= end <= size; otherwise it reports a bad start first, then a bad end,
 * then end before start. E.g. start 2, end 1, size 5 reports that end index 1 is less than start
 * index 2. checkPositionIndex is only reached for out-of-range positions, so its messages fit.
 */
fun checkFromToIndex(start: Int, end: Int, size: Int) {
  val fromToIndex: String
  if (start < 0 || end < start || end > size) {
    fromToIndex = if (start < 0 || start > size) {
      checkPositionIndex(start, size, "start index")
    } else if (end < 0 || end > size) {
      checkPositionIndex(end, size, "end index")
    } else {
      WWWou1423WWWou481u1423_2.`WWWWᏊWWWWటᏊ`("end index (%s) must not be less than start index (%s)", end, start)
    }
  } else {
    return
  }
  throw IndexOutOfBoundsException(fromToIndex)
}

/**
 * Builds a sequence from the view with IndexedFunction(22), maps it with IndexedFunction(23) and
 * filters it with IndexedFunction(2). The first surviving element is the NavController, and an
 * empty result throws IllegalStateException.
 */
fun findNavController(view: View): NavController {
  val parentSequence = SequenceFactory.generate(IndexedFunction(22), view)
  val controllerSequence = TransformedSequence(parentSequence, IndexedFunction(23), 1)
  val nonNullSequence = FilteredSequence(controllerSequence, IndexedFunction(2), 0)
  val iterator = FilteredIterator(nonNullSequence)
  val navController = (if (!iterator.hasNext()) null else iterator.next()) as NavController?
  return navController
    ?: throw IllegalStateException("View $view does not have a NavController set")
}

fun setupWithNavController(
  toolbar: Toolbar,
  navController: NavController,
  configuration: AppBarConfig
) {
  NavigationUI.setupWithNavController(toolbar, navController, configuration)
}

fun durationOfTimeUnit(value: Long, durationUnit: DurationUnit): Long {
  val timeUnit = DurationUnit.NANOSECONDS
  // maxInUnit is the nanosecond bound expressed in durationUnit. Values within it become
  // nanoseconds, e.g. 3 SECONDS becomes 3000000000 ns, encoded as 6000000000. Larger magnitudes
  // are converted to milliseconds, clamped and stored with the millisecond flag.
  val maxInUnit = UnitConverter.convertLong(4611686018426999999L, timeUnit, durationUnit)
  return if (-maxInUnit <= value && value <= maxInUnit) {
    val convertNs = UnitConverter.convertLong(value, durationUnit, timeUnit)
    durationOfNanos(convertNs)
  } else {
    val targetUnit = DurationUnit.MILLISECONDS
    val convertMs = targetUnit.timeUnit.convert(value, durationUnit.timeUnit).coerceIn(-4611686018427387903L, 4611686018427387903L)
    toLongMillisDuration(convertMs)
  }
}

fun toPair(source: PairSource): PairValue {
  return PairValue(source.first, source.second)
}

/**
 * Mask bits 2, 4, 8 and 16 force x, y, width and height to -1, where -1 means leave that layout
 * field unchanged. A caller therefore can't set a field to -1 itself. E.g. mask 6 leaves x and y
 * alone and applies only width and height.
 */
fun updateWindowLayout(str: String, x: Int, y: Int, width: Int, height: Int, mask: Int) {
  var x = x
  var y = y
  var width = width
  var height = height
  if ((2 and mask) != 0) {
    x = -1
  }
  if ((mask and 4) != 0) {
    y = -1
  }
  if ((8 and mask) != 0) {
    width = -1
  }
  if ((mask and 16) != 0) {
    height = -1
  }
  // Nothing happens when no FloatManager is registered under str, or when it has no view.
  val manager = FloatManager.get(str) ?: return
  val view = manager.view ?: return
  // When all four fields are unchanged, no layout update is made; instead ClickHandler(20,
  // manager, view) runs on the view after a 200 ms delay.
  if (x == -1 && y == -1 && width == -1 && height == -1) {
    view.postDelayed({ ClickHandler(20, manager, view).onClick(view) }, 200)
    return
  }
  if (x != -1) {
    manager.params.x = x
  }
  if (y != -1) {
    manager.params.y = y
  }
  if (width != -1) {
    manager.params.width = width
  }
  if (height != -1) {
    manager.params.height = height
  }
  manager.windowManager.updateViewLayout(view, manager.params)
}

/**
 * True only when the archive opens and contains the named entry. Any error while opening it
 * returns false, and the archive is closed in both outcomes.
 */
fun hasZipEntry(file: File, str: String): Boolean {
  return try {
    val zipFile = ZipFile(file)
    try {
      zipFile.getEntry(str) != null
    } finally {
      zipFile.close()
    }
  } catch (th: Throwable) {
    false
  }
}
