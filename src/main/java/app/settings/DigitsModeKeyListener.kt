/*
 * Supplies a DigitsKeyListener whose keyboard type and allowed characters both follow the mode
 * number fixed at construction. getInputType picks the Android input-type flags for that mode, and
 * getAcceptedChars gives the characters let through for the same mode.
 */
package app.settings

import android.text.InputType
import android.text.method.DigitsKeyListener
import strings.StringDecoder

class DigitsModeKeyListener(mode:Int) : DigitsKeyListener() {
    val mode:Int
    init {
        this.mode = mode
    }

    /**
     * Modes 0 and 3 give a visible-password text keyboard, modes 1, 2 and 4 a decimal number
     * keyboard, and any other value, negatives included, a phone keyboard.
     */
    override fun getInputType(): Int {
        return when (this.mode) {
            0 -> {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            1 -> {
                InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            }
            2 -> {
                InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            }
            3 -> {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            4 -> {
                InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            }
            else -> {
                InputType.TYPE_CLASS_PHONE
            }
        }
    }

    /**
     * Each mode decodes its own byte pair through StringDecoder on every call, so each call
     * returns a new array.
     */
    public override fun getAcceptedChars(): CharArray {
        return when (this.mode) {
            0 -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toCharArray()
            }
            1 -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toCharArray()
            }
            2 -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toCharArray()
            }
            3 -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toCharArray()
            }
            4 -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toCharArray()
            }
            else -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toCharArray()
            }
        }
    }
}
