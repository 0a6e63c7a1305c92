/*
 * Serialization proxy for Uuid, written and read as two longs with the most significant half
 * first. After reading, readResolve turns it back into a Uuid.
 */
package app.uuid

import java.io.Externalizable
import java.io.IOException
import java.io.ObjectInput
import java.io.ObjectOutput

class UuidSerializedForm: Externalizable {

    @JvmField
    var mostSignificantBits: Long  = 0
    @JvmField
    var leastSignificantBits: Long  = 0

    companion object{
        private const val serialVersionUID = 0L
    }

    /**
     * Externalizable deserialization needs a public no-argument constructor before readExternal
     * fills in the fields.
     */
    @Suppress("unused") // Used by the JDK.
    constructor()
            {
    }

    internal constructor(mostSiBits:Long,leastSiBits:Long) {
        this.mostSignificantBits =mostSiBits
        this.leastSignificantBits = leastSiBits
    }

    // gotta reconstruct the UUID when de-serializing
    private fun readResolve(): Any {
        // All-zero halves resolve to the shared NIL instance, so identity checks against NIL still
        // hold after a round trip.
        return if (mostSignificantBits == 0L && leastSignificantBits == 0L) Uuid.NIL
        else Uuid(mostSignificantBits,leastSignificantBits)
    }

    @Throws(IOException::class)
    override fun readExternal(input: ObjectInput) {
        // Must read in the same order that writeExternal writes.
        mostSignificantBits = input.readLong()
        leastSignificantBits = input.readLong()
    }

    @Throws(IOException::class)
    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(mostSignificantBits)
        output.writeLong(leastSignificantBits)
    }
}
