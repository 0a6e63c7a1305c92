package androidx.window.layout

import android.app.Activity
import androidx.core.util.Consumer
import java.util.concurrent.CopyOnWriteArrayList

/** WindowLayoutInfo, under the name the layout tracker uses. */
typealias WWueb5WWud2bueb5_2 = WindowLayoutInfo

/** The window-layout tracker; [WWWWo̐WWWWoȄ̐] is the backend holding its listeners. */
class WWou9b9WWou217u9b9_2(@JvmField var `WWWWo̐WWWWoȄ̐`: Any?)

/** The backend's registered listeners, [WWWWo̐WWWWoȄ̐]. */
class ouac7u1108uac7_2 {
    @JvmField val `WWWWo̐WWWWoȄ̐` = CopyOnWriteArrayList<WWWouac4WWWou47duac4_2>()
}

/**
 * One layout listener: the activity it listens for ([WWWW̏WWWWβ̏]), the last info it received ([WWWȏWWWoನ̑]) and the
 * consumer it hands new info to ([WWWWo̐WWWWoȄ̐]).
 */
class WWWouac4WWWou47duac4_2(
    @JvmField val `WWWW̏WWWWβ̏`: Activity,
    @JvmField val `WWWWo̐WWWWoȄ̐`: Consumer<WindowLayoutInfo>,
) {
    @JvmField var `WWWȏWWWoನ̑`: WindowLayoutInfo? = null
}
