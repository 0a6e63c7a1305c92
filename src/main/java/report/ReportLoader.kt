package report

// Collects the VM log for a report; loading stays true until the file is written.
class ReportLoader {
    @JvmField @Volatile var loading = false
}
