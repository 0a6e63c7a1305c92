package app.rom2

/** The launch gate's name for [RomStore]. */
typealias RomModelStore = RomStore
