package app.backup

data class FormState(
    val mode: BackupMode = BackupMode.DEFAULT,
    val enabled: Boolean = true,
    val title: String? = null,
    @JvmField val active: Boolean = false,
    @JvmField val label: String? = null,
    @JvmField val count: Int? = null,
    val checked: Boolean? = null,
    val visible: Boolean? = null,
    @JvmField val tag: String? = null,
    val selected: Boolean? = null
) {
    // The names the backup screen's Java steps read: the stage picks the page, checked is the
    // paused flag the action button shows and toggles, and selected closes the screen.
    @JvmField val stage: BackupMode = mode
    @JvmField val paused: Boolean? = checked
    @JvmField val confirmed: Boolean? = checked
    @JvmField val finish: Boolean? = selected
    // The fragments' Java steps: enabled is the full-backup choice, checked the paused flag,
    // title the backup's name and visible the success flag.
    @JvmField val fullBackupSelected: Boolean = enabled
    @JvmField val loading: Boolean? = checked
    @JvmField val message: String? = title
    @JvmField val success: Boolean? = visible

    // The names the Kotlin pages read: progress in percent, the backup's name, and the error
    // text once the backup has failed (visible is the success flag).
    val progress: Int get() = count ?: 0
    val backupName: String? get() = title
    val errorMessage: String? get() = if (visible == false) tag.orEmpty() else null

    companion object {
        /** copy() as compiled callers pass it: each set bit of [mask] keeps that field of [state] (bit 0 = mode). */
        @JvmStatic
        fun copy(
            state: FormState?, mode: BackupMode?, enabled: Boolean, title: String?, active: Boolean, label: String?,
            count: Int?, checked: Boolean?, visible: Boolean?, tag: String?, selected: Boolean?, mask: Int
        ): FormState {
            val s = state!!
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return FormState(
                if (keep(0)) s.mode else mode!!,
                if (keep(1)) s.enabled else enabled,
                if (keep(2)) s.title else title,
                if (keep(3)) s.active else active,
                if (keep(4)) s.label else label,
                if (keep(5)) s.count else count,
                if (keep(6)) s.checked else checked,
                if (keep(7)) s.visible else visible,
                if (keep(8)) s.tag else tag,
                if (keep(9)) s.selected else selected
            )
        }
    }
}
