package com.google.android.play.core.oblanex

/** Play Asset Delivery's manager tasks (relocated): kind 0 starts the state updates, kind 1 tidies pack storage. */
class c_2(private val manager: d_2, private val kind: Int) : Runnable {
    override fun run() {
        // The local stand-in keeps its own storage tidy (kind 1): only the state updates need starting.
        if (kind == 0) manager.manager.registerListener { manager.`WWWWo̐WWWWoȄ̐`.dispatch(WWou1051WWou693u1051_2(it)) }
    }
}
