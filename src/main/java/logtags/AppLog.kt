package logtags

/** The app's log tag (its text is one of the hidden strings). */
object AppLog {
    @JvmField
    val TAG: Any? = decoding.StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
