package pager

/** A pager page's state as its listeners receive it. */
class PageState

interface PageStateListener {
    fun onPageStateChanged(state: PageState)
}
