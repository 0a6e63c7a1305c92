package app.bridge

/** The kinds of file Lottie's network cache stores, with their file extensions. */
enum class CacheFileExtension(@JvmField val extension: String) {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz"),
}
