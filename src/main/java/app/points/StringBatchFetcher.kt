package app.points

import kotlinx.coroutines.Dispatchers as DispatcherHolder
import kotlinx.coroutines.withContext

class StringBatchFetcher(private val strings: Array<String>) {

    suspend fun fetchAll(): Result<Long>? {
        var last: Result<Long>? = null
        for (string in strings) {
            val result = runCatching {
                withContext(DispatcherHolder.IO) { ServerTimeFetch(string)(this) }
            }
            // A non-zero value ends the search; failures and zero move on to the next string
            if (result.isSuccess && result.getOrNull() != 0L) return result
            last = result
        }
        return last
    }
}
