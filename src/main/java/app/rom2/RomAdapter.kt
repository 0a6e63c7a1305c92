package app.rom2

/** The asset loader's listener: RomStore under the name RomAssetLoader uses. */
typealias RomAdapter = RomStore
