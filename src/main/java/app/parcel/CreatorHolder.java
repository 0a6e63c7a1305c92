package app.parcel;

/** Holds one object for the role its kind names (a Parcelable creator, the Application, resources, a task source). */
public final class CreatorHolder implements app.inject.Provider {
    public final int kind;
    public final Object target;

    public CreatorHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 8: the Application the consent graph is built for. */
    @Override
    public Object getApplication() {
        return target;
    }

    /** Kind 23: the carrier list screen that a country pick reloads. */
    public Object getActivity() {
        return target;
    }
}
