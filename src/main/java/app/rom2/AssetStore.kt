package app.rom2

/** The ROM list's name for the catalogue and installed ROMs: [roms.RomRepository] (copier, find). */
typealias AssetStore = roms.RomRepository
