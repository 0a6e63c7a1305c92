// Stand-in for Play services Tasks' Tasks.forResult under the relocated name results.AddressValidator.
package results;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AddressValidator {
    private AddressValidator() {}

    public static Task<Object> forResult(Object value) {
        return Tasks.forResult(value);
    }
}
