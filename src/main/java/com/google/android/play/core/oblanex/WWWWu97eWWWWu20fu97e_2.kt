package com.google.android.play.core.oblanex

import app.rom2.RomAssetLoader

/** Play Asset Delivery's pack-state listener set (relocated); its listeners are the ROM asset loaders. */
class WWWWu97eWWWWu20fu97e_2 {
    @JvmField val `WWWWͶWWWWᆑͶ` = HashSet<Any>()

    @Synchronized fun `WWWWͶWWWWᆑͶ`(): Boolean = `WWWWͶWWWWᆑͶ`.isNotEmpty()

    @Synchronized fun `WWWȏWWWoನ̑`(listener: Any) { `WWWWͶWWWWᆑͶ`.add(listener) }

    /** Adds a listener of the extractor service's set. */
    fun `WWWW̏WWWWβ̏`(listener: Any) = `WWWȏWWWoನ̑`(listener)

    /** Passes a state to every listener (a copy of the set, so listeners may register meanwhile). */
    @Synchronized fun dispatch(state: WWou1051WWou693u1051_2) {
        for (l in HashSet(`WWWWͶWWWWᆑͶ`)) (l as RomAssetLoader).onPackStateUpdate(state)
    }
}
