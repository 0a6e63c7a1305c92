/*
 * Loads a ROM config from a content Uri: it queries the Uri's name and size, downloads the config
 * through RomStore while forwarding whole-number progress to onLoadListener, builds a model only
 * when none is passed, and saves a descriptor derived from the config under that model, returning
 * a Result.
 */
package app.rom2

import android.net.Uri
import android.util.Log
import app.licenses.StringDecoder
import com.android.vmapp.rom.RomException
import com.android.vmapp.rom.RomModel
import com.google.android.gms.internal.measurement.y1_2
import jb.CloseableUtils
import java.util.concurrent.CancellationException

/**
 * 加载远程 ROM 配置并保存其描述符
 * 
 * @param uri 远程文件URI
 * @param model 现有模型（可选）
 * @return Result<RomModel?> 加载结果
 */
suspend fun loadRomConfig(uri: Uri, model: RomModel?): Result<RomModel?> {
    // If the Uri query returns null, the non-null assertion throws NullPointerException, which the
    // generic branch below turns into a RomException with code 10.
    return try {
        Log.i(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // 查询远程文件信息
        val (name, size) = CloseableUtils.queryUriInfo(uri, RomStore.app)!!
        
        // 下载 ROM 配置文件
        val config = RomStore.downloadRom(model, uri, name, size) { percent ->
            onLoadListener?.onLoadProgress(name, percent.toInt())
        }
        
        // 转换远程配置到本地模型
        val newModel = model ?: y1_2.`WWWWၗWWWW३ၗ`(config, null)
        
        // 转换 ROM 配置到 ROM 描述符
        val descriptor = y1_2.`WWWoၙWWWo੮ၙ`(config)
        
        // 保存 ROM 描述符
        RomStore.saveDescriptor(newModel, descriptor)
        
        Log.i(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // 返回模型
        Result.success(model ?: newModel)
    } catch (e: CancellationException) {
        Log.i(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Rethrown so the calling coroutine is cancelled; this catch must come before the
        // Exception catch, which would otherwise report it as code 10.
        throw e
    } catch (e: RomException) {
        Log.i(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Log.getStackTraceString(e)
        )
        // A RomException keeps its own code and is returned unwrapped.
        Result.failure(e)
    } catch (e: Exception) {
        Log.i(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Log.getStackTraceString(e)
        )
        // 其他异常统一包装为错误码 10 的 RomException
        Result.failure(RomException(10, e.message, e))
    }
}
