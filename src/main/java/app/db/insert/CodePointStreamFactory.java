package app.db.insert;

import androidx.room.RoomDatabase;

/** Room's RoomDatabase under the app's name: checkAccess is the not-in-a-suspending-transaction check DAOs run first. */
public abstract class CodePointStreamFactory extends RoomDatabase {
    public void checkAccess() {
        assertNotSuspendingTransaction();
    }
}
