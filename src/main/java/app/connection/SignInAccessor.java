package app.connection;

import android.accounts.Account;

/** Gives the account a signed-in client works for. */
public interface SignInAccessor {
    Account getAccount();
}
