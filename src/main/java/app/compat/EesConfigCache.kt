/*
 * Fills the config cache on demand for one app id. create reads the stored config from the
 * repository's database; it returns null when there is no row. Otherwise it parses and stores the
 * config through the repository. It then returns whatever the repository's config cache now holds
 * for that id.
 */
package app.compat

import app.connection.Checks
import app.core.TaskDispatcher

import com.google.android.gms.internal.measurement.WWou1191WWou4c1u1191_2

// Loads the EES config of an app id from the database when the cache has no entry for it.
class EesConfigCache(val repository: ConfigRepository) : TaskDispatcher(20) {
    override fun create(obj: Any?): WWou1191WWou4c1u1191_2? {
        val str: String? = obj as String?
        Checks.checkNotEmpty(str)
        // The thread check runs before the database is touched, so a call from the wrong thread
        // fails before any query.
        this.repository.checkOnWorkerThread()
        Checks.checkNotEmpty(str)
        val database = this.repository.service.database
        Components.checkComponent(database)
        val storedConfig = database.queryConfig(str)
        if (storedConfig == null) {
            return null
        }
        val logger = (this.repository.host as AnalyticsService).logger
        AnalyticsService.checkInitialized(logger)
        logger.verboseLog.log(str, "Populate EES config from database on cache miss. appId")
        // Storing first is what puts the freshly parsed entry for str into the cache that is
        // copied below.
        this.repository.storeConfig(str, this.repository.parseConfig(str, storedConfig.data as ByteArray))
        val configCache = this.repository.configCache
        // The entries are copied while holding configCache.lock, so the lookup after the block
        // reads a stable copy and not the live storage.
        val snapshot = LinkedHashMap<Any?, Any?>()
        synchronized(configCache.lock) {
            for ((key, value) in configCache.storage.map.entries) {
                snapshot[key] = value
            }
        }
        return snapshot[str] as WWou1191WWou4c1u1191_2?
    }
}
