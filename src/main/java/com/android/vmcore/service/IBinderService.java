/*
 * Lets processes store binders in three tables keyed by an integer slot and fetch them again over
 * Binder IPC. Stub.onTransact is the whole server side: transaction 1 stores a strong binder in
 * the table chosen by a binder type, and transaction 2 writes the stored binder back. The tables
 * are static fields of BinderService, so every Stub in the process shares them.
 */
package com.android.vmcore.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import CommandLabels.StringDecoder;

/**
 * <p>Binder interface that stores binders by slot and binder type
 * and hands them back on request</p>
 */
public interface IBinderService extends IInterface {

    abstract class Stub extends Binder implements com.android.vmcore.service.IBinderService {

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // The descriptor given to attachInterface is what queryLocalInterface matches, so it
            // has to equal the one onTransact decodes and enforces.
            byte[] encoded = new byte[]{};
            byte[] key = new byte[]{};

            attachInterface(this,
                    StringDecoder.decode(encoded, key));
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            byte[] encoded = new byte[]{};
            byte[] key = new byte[]{};
            String descriptor = StringDecoder.decode(encoded, key);
            // Only codes in the user call range carry an interface token; system codes such as
            // INTERFACE_TRANSACTION are not checked.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            } else if (code == TRANSACTION_setBinderSlot) {
                int slot = data.readInt();
                int bt = data.readInt();
                IBinder binder = data.readStrongBinder();

                // The binder type (0, 1 or 2) selects the table the binder is stored in
                if (bt == 0) {
                    BinderService.firstBinders.put(slot, binder);
                } else if (bt == 1) {
                    BinderService.secondBinders.put(slot, binder);
                } else if (bt == 2) {
                    BinderService.thirdBinders.put(slot, binder);
                }
                reply.writeNoException();
                return true;
            } else if (code == TRANSACTION_getBinderSlot) {
                int slot = data.readInt();
                int bt = data.readInt();
                // A binder type other than 0, 1 or 2 leaves binder null, so the caller gets a null
                // binder rather than an error; on set the same case stores nothing but still
                // replies without exception.
                IBinder binder = null;
                if (bt == 0) {
                    binder = (IBinder) BinderService.firstBinders.get(slot);
                } else if (bt == 1) {
                    binder = (IBinder) BinderService.secondBinders.get(slot);
                } else if (bt == 2) {
                    binder = (IBinder) BinderService.thirdBinders.get(slot);
                }
                reply.writeNoException();
                reply.writeStrongBinder(binder);
                return true;
            }
            // Codes not handled here, such as ping or dump, fall through to Binder's default
            // handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        static final int TRANSACTION_setBinderSlot = 1;
        static final int TRANSACTION_getBinderSlot = 2;

        /**
         * <p>Proxy stub</p>
         */
        public static class Proxy implements IBinderService {
            @Override
            public final IBinder asBinder() {
                return null;
            }
        }
    }

    /**
     * <p>Default implementation</p>
     */
    class Default implements com.android.vmcore.service.IBinderService {
        @Override
        public final IBinder asBinder() {
            return null;
        }
    }
}
