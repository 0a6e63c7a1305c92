package app.oblanex.coroutines

// Reads the data once; the version comes from the counter when the flag is set, else the given value is used.
internal suspend inline fun BooleanFlagSuspend(owner: VersionedStore,value: Int,initialState: Boolean,)=owner.readData().let { data -> VersionedEntry(data.hashCode(),if (!initialState) value else owner.versionCounter().currentVersion(),data,) }
