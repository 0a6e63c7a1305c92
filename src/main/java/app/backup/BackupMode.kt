package app.backup

/** The backup screen's stage, in page order: choose (action_start), running (action_working), done (action_finish). */
enum class BackupMode { DEFAULT, payload, FINISHED }
