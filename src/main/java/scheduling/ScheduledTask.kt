package scheduling

// A work item the processor runs (androidx.work WorkerWrapper), known by its work id.
open class ScheduledTask(@JvmField val id: String)
