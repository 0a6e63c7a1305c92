/*
 * Function0 that builds a holder over one PointsDatabase_Impl, with the holder type fixed by the id
 * given at construction.
 */
package app.points;

import kotlin.jvm.functions.Function0;
import com.android.vmapp.points.PointsDatabase_Impl;

public final class PointsDatabaseFactory implements Function0<Object> {
    public final PointsDatabase_Impl database;
    public final int id;

    public PointsDatabaseFactory(PointsDatabase_Impl pointsDatabase_Impl, int i) {
        this.id = i;
        this.database = pointsDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        PointsDatabase_Impl pointsDatabase_Impl = this.database;
        switch (i) {
            case 0:
                return new CacheHolder(pointsDatabase_Impl);
            // Every id other than 0 falls here, so both 1 and 7 yield a ServiceHolder.
            default:
                return new ServiceHolder(pointsDatabase_Impl);
        }
    }
}
