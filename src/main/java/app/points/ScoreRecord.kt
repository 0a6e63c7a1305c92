package app.points

import app.licenses.StringDecoder

// Constructor parameters come in a different order than the stored properties.
class ScoreRecord(
    rank: Int,
    level: Int,
    timestamp: Long,
    name: String,
    category: String,
    title: String,
) {
    val name: String = name
    val category: String = category
    val rank: Int = rank
    val level: Int = level
    val title: String = title
    val timestamp: Long = timestamp
    val extra: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScoreRecord) return false
        return name == other.name &&
            category == other.category &&
            rank == other.rank &&
            level == other.level &&
            title == other.title &&
            timestamp == other.timestamp &&
            extra == other.extra
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + rank
        result = 31 * result + level
        result = 31 * result + title.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + extra.hashCode()
        return result
    }

    override fun toString(): String = StringBuilder()
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .append(name)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .append(category)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .append(rank)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .append(level)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .append(title)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .append(timestamp)
        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .append(extra)
        .append(')')
        .toString()
}
