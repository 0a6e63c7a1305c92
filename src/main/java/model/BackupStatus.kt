/*
 * Lets model code refer to app.backup2.BackupStatus by a local name.
 */
package model

typealias BackupStatus = app.backup2.BackupStatus
