package app.rom

/** The ROM list's adapter under the name the ROM-options click uses (it passes itself as the target). */
typealias RomAdapter = RomListAdapter
