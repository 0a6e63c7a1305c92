package app.rom

/** A ROM row's state; the ordinal is the descriptor status the pack loader reports (RomListAdapter labels by it). */
enum class RomState { NONE, CHECKING, DOWNLOADING, DOWNLOAD_PROGRESS, VERIFYING, VERIFIED, FAILED, READY;

    companion object {
        @JvmField val IDLE = NONE
        @JvmField val MATCHING = READY
    }
}
