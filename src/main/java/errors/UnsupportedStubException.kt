package errors

// Thrown by stand-in objects for an operation they do not support.
class UnsupportedStubException(message: String) : UnsupportedOperationException(message)
