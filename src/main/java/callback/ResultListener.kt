// Receives the boolean outcome the pack200 helper hands on (WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`).
package callback

fun interface ResultListener {
    fun onResult(result: Boolean)
}
