/*
 * Holds the outcome of an authentication step as a status, an optional value and an optional
 * exception. The three static factories fix the combinations: loading with neither, error with
 * only the exception, success with only the value. equals and hashCode both use exactly status,
 * value and error, so two results with equal parts compare equal whatever their consumed flags.
 */
package app.auth3;

import java.util.Objects;

import com.google.android.gms.internal.ads.rp1;

import signin.SignInBridge;
import strings.StringDecoder;

public final class AuthResult {

    public final AuthStatus status;
    /**
     * Mutable and left out of equals and hashCode, so changing it never changes how a result
     * hashes or compares.
     */
    public boolean consumed;
    public final Object value;
    public final Exception error;

    public AuthResult(AuthStatus status, Object value, Exception error) {
        this.status = status;
        this.value = value;
        this.error = error;
    }

    public static AuthResult loading() {
        return new AuthResult(AuthStatus.LOADING, null, null);
    }

    public static AuthResult error(Exception e) {
        return new AuthResult(AuthStatus.ERROR, null, e);
    }

    public static AuthResult success(Object value) {
        return new AuthResult(AuthStatus.SUCCESS, value, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || AuthResult.class != other.getClass()) {
            return false;
        }
        AuthResult that = (AuthResult) other;
        // Status is compared by identity, while value and error go through Objects.equals, which
        // treats two nulls as equal.
        if (status != that.status
            || !(Objects.equals(value, that.value))
            || !(Objects.equals(error, that.error))) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Computes (status*31 + value)*31 + error, using 0 for null; a loading result with both
        // null therefore hashes to status.hashCode() times 961.
        int result = status.hashCode() * 31;
        Object obj = value;
        result = (result + (obj == null ? 0 : obj.hashCode())) * 31;
        Exception exception = error;
        return result + (exception != null ? exception.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        rp1.WWo௹WWoਠ௹(SignInBridge.frameworkCore, new byte[]{
        }, new byte[]{
        },sb);
        sb.append(status);
        sb.append(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        sb.append(value);
        sb.append(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
        sb.append(error);
        sb.append('}');
        return sb.toString();
    }
}
