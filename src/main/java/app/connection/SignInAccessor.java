package app.connection;

import android.accounts.Account;
import android.os.RemoteException;

/** Gives the account a signed-in client works for. */
public interface SignInAccessor {
    Account getAccount() throws RemoteException;
}
