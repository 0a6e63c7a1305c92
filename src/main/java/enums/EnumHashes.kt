// Hash of an enum value carried as its unboxed int (WorkInfo.State in app.ads2.IdAndState).
package enums

object EnumHashes {
    @JvmStatic
    fun hashCodeOf(value: Int): Int = value
}
