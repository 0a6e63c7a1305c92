package app.points

import app.licenses.StringDecoder

class StatusRecord(
    val name: String,
    val category: String,
    val source: String,
    val level: Int,
    val timestamp: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusRecord) return false
        if (name != other.name) return false
        if (category != other.category) return false
        if (source != other.source) return false
        if (level != other.level) return false
        return timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + level
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(name)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(category)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(source)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(level)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(timestamp)
            .append(')')
            .toString()
    }
}
