package app.points

import com.android.vmapp.points.GoodsItemModel
import com.android.vmapp.points.PointsException
import kotlinx.coroutines.CoroutineScope
import strings.StringCipher

/**
 * Buys the enabled catalog item whose id matches [username].
 *
 * Only the two supported item types are handed to [MissionRewards]; any other
 * type fails with error code 15, a missing or disabled item with code 13.
 */
class GoodsItemPurchase(
    private val position: Int,
    private val username: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Any?> {
        MissionRewards.goodsItems.value?.exceptionOrNull()?.let { return Result.failure(it) }
        val item: GoodsItemModel = MissionRewards.goodsItems.value?.getOrNull()
            ?.firstOrNull { it.id == username && it.enabled }
            ?: return Result.failure(PointsException(13))
        return when (item.type) {
            StringCipher.decode(byteArrayOf(), byteArrayOf()) -> MissionRewards.purchase(item, position)
            StringCipher.decode(byteArrayOf(), byteArrayOf()) -> MissionRewards.purchase(item, position)
            else -> Result.failure(PointsException(15))
        }
    }
}
