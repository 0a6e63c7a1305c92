package events

/** Posted on a VM's event bus when the guest asks the host to open a page outside the VM (a link or an app page). */
class VMOutsidePageRequestEvent(@JvmField val uri: String)
