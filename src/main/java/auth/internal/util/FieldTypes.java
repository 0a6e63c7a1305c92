/*
 * Holds shared constant descriptors. IntHolder values are tagged with small integers, and each
 * ServiceDispatcher of kind 25 wraps a CreatorHolder whose creator is null. The static block
 * builds them in sequence, and the fields at the end expose some of them again under other names.
 */
package auth.internal.util;

import app.parcel.CreatorHolder;

import app.dispatch.ServiceDispatcher;

import app.auth.json.IntHolder;

public abstract class FieldTypes {
    public static final IntHolder TYPE_STRING = new IntHolder(1);
    public static final IntHolder TYPE_INT = new IntHolder(3);
    public static final IntHolder TYPE_BOOLEAN = new IntHolder(5);
    public static final ServiceDispatcher mapDescriptor;
    public static final ServiceDispatcher listDescriptor;
    public static final IntHolder TYPE_LONG;
    public static final ServiceDispatcher setDescriptor;
    public static final ServiceDispatcher parcelDescriptor;
    public static final IntHolder TYPE_NULL;

    static {
        // Each dispatcher gets its own CreatorHolder, so no two of the four dispatchers share a
        // holder.
        CreatorHolder mapCreator = new CreatorHolder(0, null);
        mapDescriptor = new ServiceDispatcher(25, mapCreator);
        CreatorHolder listCreator = new CreatorHolder(0, null);
        listDescriptor = new ServiceDispatcher(25, listCreator);
        new CreatorHolder(0, null);
        TYPE_LONG = new IntHolder(7);
        CreatorHolder setCreator = new CreatorHolder(0, null);
        setDescriptor = new ServiceDispatcher(25, setCreator);
        CreatorHolder parcelCreator = new CreatorHolder(0, null);
        parcelDescriptor = new ServiceDispatcher(25, parcelCreator);
        TYPE_NULL = new IntHolder(8);
    }

    // The names the user classes read them by.
    public static final IntHolder CREATOR = TYPE_STRING;
    /**
     * A reference assignment, so USER_INFO_CREATOR is the very same object as TYPE_INT.
     */
    public static final IntHolder USER_INFO_CREATOR = TYPE_INT;
    public static final IntHolder metadataCreator = TYPE_BOOLEAN;
    /**
     * Static initializers run in textual order. These aliases must stay below the static block:
     * above it, they would read setDescriptor and parcelDescriptor while both are still null.
     */
    public static final ServiceDispatcher FACTORS_WRITER = setDescriptor;
    public static final ServiceDispatcher PENDING_WRITER = parcelDescriptor;
}
