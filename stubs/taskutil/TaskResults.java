// Stand-in for Google Play services Tasks' Tasks.forResult/forException, relocated to taskutil.
package taskutil;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskResults {
    private TaskResults() {
    }

    public static Task<Object> forValue(Object value) {
        return Tasks.forResult(value);
    }

    public static Task<Object> forFailure(Exception e) {
        return Tasks.forException(e);
    }
}
