package assetinject

/** A provider in the asset-pack graph: each call resolves its value. */
interface InstanceRef {
    fun obtain(): Any?
}

/** A provider that builds a new, non-null object on every call. */
interface InstanceSource : InstanceRef {
    override fun obtain(): Any
}
