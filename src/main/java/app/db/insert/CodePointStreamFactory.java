package app.db.insert;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room's RoomDatabase under the app's name: checkAccess is the not-in-a-suspending-transaction check DAOs run first;
 * create is the open helper for a configuration (TaskDispatcher kind 1).
 */
public abstract class CodePointStreamFactory extends RoomDatabase {
    public void checkAccess() {
        assertNotSuspendingTransaction();
    }

    public SupportSQLiteOpenHelper create(DatabaseConfiguration config) {
        return createOpenHelper(config);
    }
}
