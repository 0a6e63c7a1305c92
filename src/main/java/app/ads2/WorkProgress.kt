package app.ads2

import work.AppState

/** Stores a work spec id and its progress. */
class WorkProgress(
    val workSpecId: String,
    val progress: AppState,
)
