/*
 * Serializes the MyCoins protobuf for an androidx DataStore, which uses defaultValue when nothing
 * has been stored yet.
 */
package app.points

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.android.vmapp.points.MyCoins
import com.google.protobuf.InvalidProtocolBufferException
import labels.CommandLabels
import java.io.InputStream
import java.io.OutputStream

object MyCoinsSerializer : Serializer<MyCoins> {
    override val defaultValue: MyCoins = MyCoins.getDefaultInstance()

    override suspend fun readFrom(stream: InputStream): MyCoins =
        try {
            MyCoins.parseFrom(stream)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException(CommandLabels.decode(byteArrayOf(), byteArrayOf()), e)
        }

    override suspend fun writeTo(coins: MyCoins, stream: OutputStream) {
        coins.writeTo(stream)
    }
}
