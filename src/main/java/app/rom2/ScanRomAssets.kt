package app.rom2

import app.licenses.StringDecoder
import com.android.vmapp.rom.RomModel
import com.android.vmcore.RomConfig
import com.blankj.utilcode.util.FileUtils
import com.google.android.gms.internal.measurement.y1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation

/**
 * 扫描 ROM 资源并保存合并后的 ROM 描述符
 * 
 * 先读取本地保存的配置文件作为初始描述符（读取失败时删除该文件），
 * 再由每个资源对应的加载器逐个加载（每个最多等待 500 毫秒），
 * 按加载结果的状态更新描述符，最后保存一次描述符
 * 
 * @param model ROM 数据库配置信息
 */
suspend fun scanRomAssets(model: RomModel) {
    // 读取本地存储的 ROM 配置
    val file = RomStore.configFile(model)
    val config: RomConfig? = if (file.exists()) {
        runCatching { RomStore.readConfig(file) }.getOrNull()
            ?: run {
                FileUtils.delete(file)
                null
            }
    } else {
        null
    }
    var rd: RomDescriptor = if (config != null) y1_2.`WWWoၙWWWo੮ၙ`(config) else RomDescriptor(1)
    // 遍历 ROM 资源并通过对应加载器加载
    model.rom_asset.forEach { entity ->
        val loader = RomStore.assetLoaderFor(entity) ?: return@forEach
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        loader.listeners.add(RomStore)
        // 执行下载器加载，超时返回 null
        val desc = withTimeoutOrNull(500L) {
            loader.loadAsset(entity)
        }
        if (desc != null) {
            when (desc.status) {
                2, 3, 4 -> rd = desc
                // 状态 7 只在当前描述符不是状态 7 时覆盖
                7 -> if (rd.status != 7) rd = desc
            }
        }
    }
    RomStore.saveDescriptor(model, rd)
}

/** The scan as the block that RomCacheLoadCoroutine launches on RomRepository's scope. */
class ScanRomAssets(private val model: RomModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scanRomAssets(model)
}
