/*
 * Resolves an AuthTask into a value in one of two modes picked by kind. Kind 0 yields the task's
 * own result on success and the stored AuthResult otherwise. Any other kind passes the stored
 * result to AddressValidator.forResult and ignores the task.
 */
package auth;

import com.android.auth.AuthResult;

import results.AddressValidator;
import tasks.AuthTask;

public final class AuthResultResolver implements tasks.AuthResolver
{
    public final int kind;
    public final AuthResult result;

    public AuthResultResolver(AuthResult authResultParam, int i)
    {
        this.kind = i;
        this.result = authResultParam;
    }

    @Override
    public final Object resolve(AuthTask authTask)
    {
        switch (kind) {
            case 0:
                // Falls back to the stored result when the task did not succeed
                return authTask.isSuccessful() ? (AuthResult) authTask.getResult() : this.result;
            default:
                return AddressValidator.forResult(result);
        }
    }
}
