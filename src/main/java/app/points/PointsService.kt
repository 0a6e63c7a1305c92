/*
 * Sends points requests by building a block and passing it, with cache.app and two flags, to the
 * same call; in all three methods any Exception is rethrown as PointsException with code 20, an
 * empty message and the original cause.
 */
package app.points

import blocks.PointsBlock
import com.android.vmapp.points.PointsException
import com.google.android.play.core.oblanex.WWWou1423WWWou481u1423_2
import textblocks.TextBlock

class PointsService(val cache: CacheHolder) {

    suspend fun requestPoints(uid: String) = try {
        val block = PointsBlock(7, x5.WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf()), uid)
        WWWou1423WWWou481u1423_2.`WWີWWഫີ`(cache.app, true, false, block)
    } catch(e: Exception) {
        throw PointsException(20, "", e)
    }

    suspend fun requestPointsAlt() = try {
        val block = TextBlock(x5.WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf()), 2)
        WWWou1423WWWou481u1423_2.`WWີWWഫີ`(cache.app, true, false, block)
    } catch(e: Exception) {
        throw PointsException(20, "", e)
    }

    /**
     * Unlike the two requests, this passes the flags as false then true and discards the call's
     * result.
     */
    suspend fun updateStatus(status: StatusRecord) {
        try {
            val block = PointsBlock(6, cache, status)
            WWWou1423WWWou481u1423_2.`WWີWWഫີ`(cache.app, false, true, block)
        } catch(e: Exception) {
            throw PointsException(20, "", e)
        }
    }
}
