package app.backup

data class FormState(
    val mode: BackupMode = BackupMode.DEFAULT,
    val enabled: Boolean = true,
    val title: String? = null,
    val active: Boolean = false,
    val label: String? = null,
    val count: Int? = null,
    val checked: Boolean? = null,
    val visible: Boolean? = null,
    val tag: String? = null,
    val selected: Boolean? = null
)
