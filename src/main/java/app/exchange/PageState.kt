package app.exchange

// What the Free-VIP page shows: loading, the coins and goods it loaded, or a load error.
sealed class PageState {
    object Loading : PageState()
    class Success(val data: Pair<Int, List<PurchaseItem>>) : PageState()
    class Error(val error: Throwable) : PageState()
}
