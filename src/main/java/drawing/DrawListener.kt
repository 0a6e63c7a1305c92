package drawing

// A view-tree draw listener under the name the recovered code uses.
typealias DrawListener = android.view.ViewTreeObserver.OnDrawListener
