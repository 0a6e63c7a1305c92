package app.callback

// The carrier picker's result for the SIM fields: (name, label, spn, MCC+MNC).
typealias CredentialCallback = (String?, String?, String?, String) -> Unit
