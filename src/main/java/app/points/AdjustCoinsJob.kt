/*
 * Adds a signed delta to a MyCoins total and returns a rebuilt copy, throwing PointsException when
 * the result would fall below zero.
 */
package app.points

import com.android.vmapp.points.MyCoins
import com.android.vmapp.points.PointsException
import labels.CommandLabels

class AdjustCoinsJob(private val delta: Int) {
    suspend operator fun invoke(coins: MyCoins): MyCoins {
        // Example: a total of 5 with a delta of -8 gives -3 and throws.
        val next = coins.totalCoins + delta
        // the balance may not drop below zero
        if (next < 0) {
            throw PointsException(
                19,
                CommandLabels.decode(byteArrayOf(), byteArrayOf()),
                null
            )
        }

        return coins.toBuilder()
            .apply { setTotalCoins(next) }
            .build()
    }
}
