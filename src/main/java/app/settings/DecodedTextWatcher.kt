/*
 * Supplies a TextWatcher that carries an integer, cmd, fixed at construction; edits reaching it
 * change neither the text nor the watcher.
 */
package app.settings

import android.text.Editable
import android.text.TextWatcher

class DecodedTextWatcher(cmd:Int) : TextWatcher {
    val cmd:Int
    init {
       this.cmd = cmd
    }

    // The callbacks do nothing; they only require non-null arguments.
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

}
