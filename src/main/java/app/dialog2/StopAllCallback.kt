package app.dialog2

/** The stop-all step under the name the exchange dialogs use: AdsDisplayLambda kind 3 stops the next running VM. */
typealias StopAllCallback = AdsDisplayLambda
