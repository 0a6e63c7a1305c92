package handlers

// Holds the info a queued request runs with (the auth service's list parser).
interface InfoHolder {
    val primaryInfo: Any?
}
