package pager

/** A pager page's state as its listeners receive it. */
class PageState(@JvmField val position: Int, @JvmField val offset: Float)

interface PageStateListener {
    fun onPageStateChanged(state: PageState)
}
