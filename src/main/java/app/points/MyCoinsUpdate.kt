package app.points

import com.android.vmapp.points.MyCoins

/** Copies [MyCoins] with the given values; a value of -1 leaves that field unchanged. */
class MyCoinsUpdate(
    private val balance: Int,
    private val delta: Int,
) {
    suspend operator fun invoke(prev: MyCoins): MyCoins =
        prev.toBuilder()
            .apply {
                if (balance != -1) setBalance(balance)
                if (delta != -1) setDelta(delta)
            }
            .build()
}
