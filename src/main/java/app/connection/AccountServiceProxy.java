/*
 * Client-side binder proxy for a remote account service.
 */
package app.connection;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.auth.internal.AdBlockerFlags;
import app.binder.BinderProxy;

public final class AccountServiceProxy extends BinderProxy implements SignInAccessor {
    public AccountServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str);
    }

    @Override
    public final Account getAccount() throws RemoteException {
        // Transaction code 2 is sent with the interface-tagged data from obtainData, and the reply
        // parcel is returned.
        Parcel parcel = transactAndReadException(2, obtainParcel());
        Account account = (Account) AdBlockerFlags.readParcelable(parcel, Account.CREATOR);
        // The reply is recycled only after the Account has been read out of it.
        parcel.recycle();
        return account;
    }
}
