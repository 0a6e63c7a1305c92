package app.points

import app.blocks.PointsBlock
import com.android.vmapp.points.PointsException
import com.google.android.play.core.oblanex.WWWou1423WWWou481u1423_2

class PointsAwarder(val serviceHolder: ServiceHolder) {

    @Throws(PointsException::class)
    suspend fun awardPoints(item: ScoreRecord) {
        try {
            WWWou1423WWWou481u1423_2.`WWີWWഫີ`(
                serviceHolder.database,
                false,
                true,
                PointsBlock(5, serviceHolder, item),
            )
        } catch (e: Exception) {
            throw PointsException(20, "", e)
        }
    }
}
