/*
 * Thin inline suspend wrappers that signal collection completion, read one value, and pair a value
 * with an int.
 */
package app.oblanex.coroutines

internal suspend inline fun ErrorHandlerSuspend(payload: VersionedStore) {
    payload.onCollectionComplete()
}

internal suspend inline fun ReaderSuspend(reader: DataReader) = reader.read()

internal suspend inline fun <T> PairSuspend(first: T, value: Int) = Pair(first, value)
