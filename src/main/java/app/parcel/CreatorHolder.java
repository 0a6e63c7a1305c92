package app.parcel;

import app.consent.InnerProvider;
import appcontext.ApplicationRef;

/** Holds one object for the role its kind names (a Parcelable creator, the Application, resources, a task source);
 * as a provider of the consent graph (kind 8) it gives the object it holds, the Application for the app holder. */
public class CreatorHolder implements InnerProvider, ApplicationRef {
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
}
