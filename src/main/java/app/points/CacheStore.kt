package app.points

/** A store that [ServiceHolder] makes with its initial [size]; nothing reads it. */
class CacheStore(@JvmField val size: Int)
