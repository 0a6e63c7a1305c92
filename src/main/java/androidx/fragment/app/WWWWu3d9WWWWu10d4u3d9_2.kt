package androidx.fragment.app

// A running animation effect of a fragment operation (DefaultSpecialEffectsController.AnimationEffect) and its info.
class WWWWu3d9WWWWu10d4u3d9_2(@JvmField val `WWWȏWWWoನ̑`: Info) {
    // AnimationInfo: the operation it belongs to.
    class Info(@JvmField val `WWWWWກWWWWWȝກ`: Any?)
}
