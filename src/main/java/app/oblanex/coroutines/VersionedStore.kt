/*
 * The versioned data store that this package's coroutine bodies run for: a stored value kept with a version that a
 * counter shared by the store's processes raises on every write, and an in-memory cache of the last state (what
 * androidx datastore-core 1.1 keeps in its DataStoreImpl; the build's datastore 1.0.0 has no such store). Written
 * from those bodies, with the members they call; PackDownloader and SessionHost are its other names there.
 */
package app.oblanex.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias PackDownloader = VersionedStore
typealias SessionHost = VersionedStore

/** What a read of the store gives: a [VersionedEntry], a [PackFailure], or [CompletedState] once the store is closed. */
abstract class PackState

typealias PackResult = PackState

/** The value read, with its hash and the version it was read at. */
class VersionedEntry(@JvmField val hash: Int, @JvmField val version: Int, @JvmField val value: Any?) : PackState()

/** A failed read, with the version it was tried at (-1 when the first read failed). */
class PackFailure(@JvmField val error: Throwable?, @JvmField val version: Int) : PackState()

/** The store is closed: its state no longer changes. */
class CompletedState : PackState()

interface DataReader {
    suspend fun read(): Any?
}

interface DataWriter {
    suspend fun write(value: Any?)
}

/** The last state read or written. */
interface StateCache {
    fun current(): PackState

    fun update(state: PackState)
}

/** The version counter shared by the store's processes, and the notifications of their writes (packName). */
interface VersionCounter {
    suspend fun currentVersion(): Int

    suspend fun incrementVersion(): Int

    fun packName(): Flow<Unit>

    suspend fun awaitCount(): Int = currentVersion()

    /** currentVersion as compiled callers enter it, with their continuation. */
    @Suppress("UNCHECKED_CAST")
    fun awaitStatus(continuation: Continuation<*>): Any? =
        this::currentVersion.startCoroutineUninterceptedOrReturn(continuation as Continuation<Int>)
}

/** The store's first read, run once (its pager loads it). */
interface InitialRead {
    val pager: InitialLoad
}

interface InitialLoad {
    fun load(continuation: Continuation<*>): Any?
}

interface VersionedStore {
    val cache: StateCache

    val stateHolder: StateCache get() = cache

    val dataSource: InitialRead

    fun versionCounter(): VersionCounter

    fun retryCounter(): VersionCounter = versionCounter()

    fun statusSource(): VersionCounter = versionCounter()

    /** Reads the stored value. */
    suspend fun readData(): Any?

    /** Reads the stored value into a state; [locked]: the write lock is held. */
    suspend fun requestAccess(locked: Boolean): PackResult

    /** Waits for the first read; throws its failure. */
    suspend fun awaitCompletion()

    /** The cached state, read again when its version is stale (under the lock when [requireLock]). */
    suspend fun fetchResult(requireLock: Boolean): PackResult

    fun onCollectionComplete()

    companion object {
        /** fetchResult as compiled callers enter it, with their continuation (ResumeOuterContinuation resumes it). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fetchState(owner: VersionedStore, requireLock: Boolean, continuation: Continuation<*>): Any? {
            if (continuation is ResumeOuterContinuation && continuation.signBits < 0) {
                continuation.signBits -= Int.MIN_VALUE
                return continuation.result
            }
            return suspend { owner.fetchResult(requireLock) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<PackResult>)
        }
    }
}

/** Flow.collect as compiled callers call it, with their continuation. */
@Suppress("UNCHECKED_CAST")
internal fun Flow<*>.collect(collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
    suspend { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
