@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE") // the Java base redeclares invokeSuspend(Object), which Kotlin sees apart from the stdlib's invokeSuspend(Result)
package app.rom2

import android.net.Uri
import com.android.vmapp.rom.RomException
import com.android.vmapp.rom.RomModel
import coroutinebase.ContinuationImpl
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.WWWWud2eWWWWu102fud2e_2
import org.json.JSONException

class RomFetchContinuation(
    @JvmField val outer: RomImporter,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    @JvmField var uri: Uri? = null
    @JvmField var model: RomModel? = null
    @JvmField var path: String? = null
    @JvmField var descriptor: WWWWud2eWWWWu102fud2e_2? = null
    @JvmField var file: File? = null

    @Throws(RomException::class, IOException::class, JSONException::class)
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // mark the call as a resumption of the suspended import
        this.label = this.label or 2147483648.toInt()
        return RomImporter.importRom(this.outer, null, null, null, 0L, null, this)
    }
}
