package m3

/** The guest's request to open a page outside the VM, under the name the floating window's display callback uses. */
typealias StartRequest = events.VMOutsidePageRequestEvent
