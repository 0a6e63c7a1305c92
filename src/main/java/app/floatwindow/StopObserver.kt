package app.floatwindow

// Waits on a VM's event bus for its ShutdownEvent (the stop dialogs' name for it).
typealias StopObserver = ShutdownHandler
