package app.ads2

import com.google.android.play.core.oblanex.WWWWu1710WWWWub19u1710
import com.google.android.play.core.oblanex.WWWWu188eWWWWu101au188e_2
import com.google.android.play.core.oblanex.WWWou1712WWWouce7u1712_2

// Asset-pack session jobs over a session manager, chosen by kind:
// 20 (called under the manager's lock): the newest session of each pack named in [arg], by pack name (TaggedHandler's job);
// 12 (called under the manager's lock): drops the session whose id is [arg];
// 6 (run on the manager's executor): drops the session [arg] under the manager's lock (through kind 12).
class ClearStateRunnable(val kind: Int, val manager: WWWWu188eWWWWu101au188e_2, val arg: Any?) : WWWou1712WWWouce7u1712_2, Runnable {
  override fun `WWWWӈWWWWीӈ`(): Any = when (kind) {
    12 -> manager.`WWWȏWWWoನ̑`.remove(arg as Int) != null
    else -> TaggedHandler(kind, manager, arg).`WWWWӈWWWWीӈ`()
  }

  override fun run() {
    manager.`WWWWo̐WWWWoȄ̐`(ClearStateRunnable(12, manager, (arg as WWWWu1710WWWWub19u1710).`WWWW̏WWWWβ̏`))
  }
}
