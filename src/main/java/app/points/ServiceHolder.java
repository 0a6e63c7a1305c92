/*
 * Bundles the given ApiService with a new CacheStore created with argument 0. The constructor also
 * creates a StartupTask without keeping any reference to it.
 */
package app.points;

import app.crypto.StringDecoder;
import app.db.insert.ApiService;
import app.licenses.StringObfuscator;
import androidx.room.RoomDatabase;

public final class ServiceHolder {

    public final ApiService apiService;

    public final CacheStore cacheStore;

    // The points database this DAO runs on (PointsDatabase_Impl.serviceHolder): PointsAwarder writes through it.
    public final RoomDatabase database;

    public ServiceHolder(ApiService apiService) {
        byte[] bArr = {67, 31, 24, 2};
        StringObfuscator.INSTANCE.getClass();
        StringDecoder.decode(bArr, new byte[]{28, 64, 124, 96, 30, 10, 87, 102});

        this.apiService = apiService;
        this.cacheStore = new CacheStore(0);
        this.database = apiService;
        new StartupTask();
    }
}
