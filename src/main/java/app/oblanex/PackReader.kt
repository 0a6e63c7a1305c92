/*
 * What PackReadContinuation re-enters: a read that takes a flag and a value and may suspend; its state is kept in
 * the continuation (PackState) while it is suspended.
 */
package app.oblanex

import kotlin.coroutines.Continuation

interface PackReader {
    fun read(flag: Boolean, value: Any?, continuation: Continuation<*>): Any?
}

interface PackState
