package common

/** Told when a pager's page scrolls or changes. */
interface PageChangeListener {
    fun onPageScrolled(position: Int, offset: Float)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)
}
