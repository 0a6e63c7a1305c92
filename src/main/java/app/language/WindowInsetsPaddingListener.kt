package app.language

import Wou14a7Wou111cu14a7.WWWWu1ec7WWWWu599u1ec7_2
import Wou14a7Wou111cu14a7.WWWWu7acWWWWu715u7ac_2
import android.view.View
import strings.StringDecoder

/** Sets the bottom padding of [view] from the insets of type mask 16 and consumes the insets. */
class WindowInsetsPaddingListener(val view: View, val type: Int) : WWWWu7acWWWWu715u7ac_2 {

    override fun `WWWoࠟWWWoॣࠟ`(
        view: View,
        windowInsetsCompat: WWWWu1ec7WWWWu599u1ec7_2,
    ): WWWWu1ec7WWWWu599u1ec7_2 {
        when (type) {
            0, 1, 3, 4, 5, 6, 7, 8 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        val insets = windowInsetsCompat.`WWWW̏WWWWβ̏`.`WWoϫWWoӉϫ`(16)

        // Pads the stored view, not the view the insets were dispatched to
        this.view.setPadding(0, 0, 0, insets.`WWWWͶWWWWᆑͶ`)

        return WWWWu1ec7WWWWu599u1ec7_2.`WWWWo̐WWWWoȄ̐`
    }
}
