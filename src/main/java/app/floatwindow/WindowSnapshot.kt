package app.floatwindow

data class WindowSnapshot(
    val x: Int,
    val tag: String,
    val offsetX: Int,
    val offsetY: Int
)
