package app.rom2

import com.android.vmapp.rom.RomModel
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import text.StringCipher

/** Reads the ROM list published in Remote Config (the block run on the IO dispatcher). */
class RomListFetcher(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val firebaseConfig = Firebase.remoteConfig
        val emptyRawProto = ByteArray(0)
        val configKey = StringCipher.decode(emptyRawProto, ByteArray(0))
        val configData = firebaseConfig.getString(configKey)

        // no ROM list published in the remote config
        if (configData.length == 0) {
            return emptyList<RomModel>()
        }

        val gson = Gson()
        val romListType = object : TypeToken<List<RomModel>>() {}.type
        val romList = gson.fromJson<Any>(configData, romListType)

        return romList as List<*>
    }
}
