package app.dialog2

// The step that stops the next running VM once the previous one has stopped (AdsDisplayLambda kind 3).
typealias StopAllCallback = AdsDisplayLambda
