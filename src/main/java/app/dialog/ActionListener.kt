package app.dialog

/** ResolutionFragment's name for the shared view click listener (kind 13 opens the add-resolution dialog). */
typealias ActionListener = ViewActionListener
