package app.sys

// Told when a URL failed to load.
interface Visitor {
  fun onLoadError(error: Any?)
}
