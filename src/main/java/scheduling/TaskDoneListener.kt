package scheduling

// Told when a work item has run, and whether it asks to be rescheduled.
fun interface TaskDoneListener {
    fun onTaskDone(id: Any, reschedule: Boolean)
}
