package app.ads2

/**
 * Stores a tag for a WorkSpec object.
 *
 * @param tag The tag for the WorkSpec.
 * @param workSpecId The WorkSpec id.
 *
 */
class WorkTag
/**
 * Constructs a Work tag.
 *
 * @param tag The tag for the WorkSpec.
 * @param workSpecId The WorkSpec id.
 */(
    /** The tag value. */
    @field:JvmField val tag: String,
    /** The id of the corresponding WorkSpec. */
    @field:JvmField val workSpecId: String?
)
