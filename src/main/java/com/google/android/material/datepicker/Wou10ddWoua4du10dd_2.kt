package com.google.android.material.datepicker

import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** Material date picker's UtcDates (relocated): UTC calendars and date formats. */
object Wou10ddWoua4du10dd_2 {
    private val utc: TimeZone get() = TimeZone.getTimeZone("UTC")

    /** Today at midnight, UTC. */
    @JvmStatic fun `WWWWӈWWWWीӈ`(): Calendar {
        val now = Calendar.getInstance()
        return `WWWoԻWWWoͷԻ`(null).apply { set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)) }
    }

    /** A UTC calendar at the raw calendar's time, or cleared when there is none. */
    @JvmStatic fun `WWWoԻWWWoͷԻ`(raw: Calendar?): Calendar = Calendar.getInstance(utc).apply { if (raw == null) clear() else timeInMillis = raw.timeInMillis }

    @JvmStatic fun `WWWȏWWWoನ̑`(locale: Locale, skeleton: String): android.icu.text.DateFormat =
        android.icu.text.DateFormat.getInstanceForSkeleton(skeleton, locale).apply { timeZone = android.icu.util.TimeZone.getTimeZone("UTC") }

    @JvmStatic fun `WWWWҍWWWWּҍ`(style: Int, locale: Locale): DateFormat = DateFormat.getDateInstance(style, locale).apply { timeZone = utc }

    /** The position of the first of [chars] from [start] on, stepping by [step] and skipping quoted text. */
    @JvmStatic fun `WWWWo̐WWWWoȄ̐`(pattern: String, step: Int, chars: String, start: Int): Int {
        var i = start
        while (i >= 0 && i < pattern.length && chars.indexOf(pattern[i]) == -1) {
            if (pattern[i] == '\'') {
                i += step
                while (i >= 0 && i < pattern.length && pattern[i] != '\'') i += step
            }
            i += step
        }
        return i
    }
}
