/*
 * Client-side binder proxy for a remote account service.
 */
package app.connection;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.ParcelUtils;
import ipc.ProxyBase;

public final class AccountServiceProxy extends ProxyBase implements NullChecks {
    public AccountServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final Account getAccount() throws RemoteException {
        // Transaction code 2 is sent with the interface-tagged data from obtainData, and the reply
        // parcel is returned.
        Parcel parcel = callRemote(obtainData(), 2);
        Account account = (Account) ParcelUtils.readParcelable(parcel, Account.CREATOR);
        // The reply is recycled only after the Account has been read out of it.
        parcel.recycle();
        return account;
    }
}
