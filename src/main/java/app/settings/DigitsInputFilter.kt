package app.settings

/** The proxy fields' input filter is the first commit's DigitsModeKeyListener: [mode] 2 an IP, 3 a MAC (its accepted characters are hidden strings). */
typealias DigitsInputFilter = DigitsModeKeyListener
