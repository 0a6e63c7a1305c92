package app.ads2

import androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2
import enums.EnumHashes

/** Stores a work id and its state. */
class IdAndState {
    /** Stores the work id as a String. */
    var id: String? = null

    /** Stores the work state. */
    var state: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdAndState) return false
        if (if (id != null) id != other.id else other.id != null) return false
        return state == other.state
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + EnumHashes.hashCodeOf(state)
        return result
    }

    override fun toString(): String =
        "IdAndState(id=$id, state=${WWWou53bWWWou377u53b_2.`WWWWຍWWWWોຍ`(state)})"
}
