package app.backup2

// How a backup entry came to be: made from a VM here, or imported from a file.
enum class BackupType { DEFAULT, FROM_URI }
