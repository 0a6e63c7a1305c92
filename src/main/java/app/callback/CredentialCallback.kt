package app.callback

// The carrier picker's result for the SIM fields: (name, label, spn, MCC+MNC).
typealias CredentialCallback = callbacks.CredentialCallback
