package app.parcel;

import app.consent.InnerProvider;
import appcontext.ApplicationRef;
import android.os.Parcel;
import android.os.Parcelable;
import parceling.ParcelAdapter;

/** Holds one object for the role its kind names (a Parcelable creator, the Application, resources, a task source);
 * as a provider of the consent graph (kind 8) it gives the object it holds, the Application for the app holder;
 * as a parcel field (kind 0, holding a Parcelable.Creator) it writes and reads one optional Parcelable. */
public class CreatorHolder implements InnerProvider, ApplicationRef, ParcelAdapter {
    public final int kind;
    public final Object target;

    public CreatorHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 23: the carrier list screen that a country pick reloads. */
    public Object getActivity() {
        return target;
    }

    @Override
    public Object get() {
        return target;
    }

    @Override
    public Object getApp() {
        return target;
    }

    /** Kind 0: writes one optional Parcelable (1 then its fields, or 0 for null). */
    @Override
    public void write(Object value, Parcel parcel, int flags) {
        parcel.writeInt(value == null ? 0 : 1);
        if (value != null) {
            ((Parcelable) value).writeToParcel(parcel, flags);
        }
    }

    /** The same as write. */
    public void writeList(Object value, Parcel parcel, int flags) {
        write(value, parcel, flags);
    }

    @Override
    public Object read(Parcel parcel) {
        return parcel.readInt() == 0 ? null : ((Parcelable.Creator) target).createFromParcel(parcel);
    }
}
