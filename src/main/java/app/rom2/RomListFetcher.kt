package app.rom2

import com.android.vmapp.rom.`RomFirebaseDataSource$getRomList$2$romListType$1`
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import coroutines.BackupStage
import kotlin.Function2 as BinaryFunction
import menu.MenuItem2
import results.EmptyResult
import text.StringCipher

class RomListFetcher(
    arity: Int,
    completion: Continuation<Any?>?
) : BackupStage(arity, completion), BinaryFunction<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return RomListFetcher(2, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val obj = create(scope, completion as Continuation<Any?>)
        return (obj as RomListFetcher).invokeSuspend(EmptyResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val firebaseConfig = Firebase.remoteConfig
        val emptyRawProto = ByteArray(0)
        val configKey = StringCipher.decode(emptyRawProto, ByteArray(0))
        val configData = firebaseConfig.getString(configKey)

        // no ROM list published in the remote config
        if (configData.length == 0) {
            return MenuItem2.EMPTY
        }

        val gson = Gson()
        val romListType = `RomFirebaseDataSource$getRomList$2$romListType$1`().type
        val romList = gson.fromJson<Any>(configData, romListType)

        return romList as List<*>
    }
}
