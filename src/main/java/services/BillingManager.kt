package services

/** The billing manager's setup state: [isInitializing] is true while a setup is running, guarded by [lockObject]. */
class BillingManager {
    @JvmField
    val lockObject = Any()

    @JvmField
    var isInitializing = false
}
