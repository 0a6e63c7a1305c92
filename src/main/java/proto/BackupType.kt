package proto

/** What a VM backup takes: the whole VM, or its data only. */
enum class BackupType { FULL, DATA_ONLY }
