package app.rom2

/** The ROM file import's name for [RomStore] (RomFetchContinuation re-enters RomStore.importRom). */
typealias RomImporter = RomStore
