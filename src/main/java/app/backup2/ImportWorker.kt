package app.backup2

/** The registry whose handler thread imports host apps into a VM. */
typealias ImportWorker = VMAppRegistry
