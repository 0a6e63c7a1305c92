package androidx.appcompat.widget

/** A source of one string value. */
interface WWWou1423WWWou481u1423_2 {
    fun getValue(): String
}
