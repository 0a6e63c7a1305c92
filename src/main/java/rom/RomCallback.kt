package rom

/** The host a RomFragment reports to in selection mode (the create wizard). */
interface RomCallback
