package naming

/** A name wrapper (androidx.work's id of a work item by name). */
data class ViewModelName(val name: String)
