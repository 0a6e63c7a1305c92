package results

/** kotlin.Unit's instance under the name the compiled lambdas use. */
object Empty {
    @JvmField
    val VALUE: Unit = Unit
}
