// Int helper of the pack200 outline `WWWȏWWWoನ̑`: combines a value with an operand the way hashCode does.
package numbers

object IntMath {
    @JvmStatic
    fun combine(value: Int, operand: Int): Int = 31 * value + operand
}
