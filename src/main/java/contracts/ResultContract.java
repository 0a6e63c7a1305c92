// Stands for androidx.activity.result.contract.ActivityResultContract, untyped as the compiled callers use it.
package contracts;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class ResultContract extends ActivityResultContract<Object, Object> {
}
