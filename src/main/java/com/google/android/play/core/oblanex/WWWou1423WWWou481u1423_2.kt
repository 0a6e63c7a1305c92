// WWWou1423WWWou481u1423_2: the app's compiled outline helpers (Pair, repeatOnLifecycle, Room query, parameter checks, lenient format).
package com.google.android.play.core.oblanex

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.room.util.query
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

object WWWou1423WWWou481u1423_2 {
    /** `first to second`. */
    @JvmStatic
    fun <A, B> `WWoዕWWoూዕ`(first: A, second: B): Pair<A, B> = Pair(first, second)

    /** LifecycleOwner.repeatOnLifecycle(state, block). */
    @JvmStatic
    suspend fun `WWWWoᆣWWWWoϿᆣ`(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(state, block)

    /** Kotlin's parameter null check. */
    @JvmStatic
    fun `WWWW̏WWWWβ̏`(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }

    /** The label the package manager shows for a package. */
    @JvmStatic
    fun `WWWWެWWWWܕެ`(info: PackageInfo, pm: PackageManager): String =
        info.applicationInfo?.loadLabel(pm)?.toString() ?: info.packageName

    /** Runs a Room query and returns its cursor. */
    @JvmStatic
    fun `WWWoၙWWWo੮ၙ`(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = query(db, query, false, null)

    /** Stores null under [key]. */
    @JvmStatic
    fun `WWWWཀྵWWWWࠤཀྵ`(key: String, bundle: Bundle) = bundle.putString(key, null)

    /** Runs [block] on a connection of Room's pool, in a transaction if asked (Room's DBUtil.performSuspending). */
    @JvmStatic
    suspend fun <R> `WWີWWഫີ`(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    /** Guava's lenientFormat: each %s takes the next argument; extra arguments go in brackets at the end. */
    @JvmStatic
    fun `WWWWᏊWWWWటᏊ`(template: String, vararg args: Any?): String {
        val sb = StringBuilder(template.length + 16 * args.size)
        var start = 0
        var i = 0
        while (i < args.size) {
            val at = template.indexOf("%s", start)
            if (at == -1) break
            sb.append(template, start, at).append(args[i++])
            start = at + 2
        }
        sb.append(template, start, template.length)
        if (i < args.size) {
            sb.append(" [").append(args[i++])
            while (i < args.size) sb.append(", ").append(args[i++])
            sb.append(']')
        }
        return sb.toString()
    }
}
