package app.floatwindow

// One entry of the floating window's menu (VMMenuView): its id, title and icon resources and its action.
data class WindowSnapshot(
    val id: Int,
    val title: Int,
    val icon: Int,
    val tag: String
)
