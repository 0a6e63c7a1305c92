// Library members DispatchCallback's R8-merged lambdas call; private or protected in the published libraries, so reached by reflection.
package app.dispatch3

import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import kotlinx.coroutines.flow.MutableStateFlow
import org.apache.commons.compress.compressors.lz77support.AbstractLZ77CompressorInputStream
import org.apache.commons.compress.compressors.lz77support.LZ77Compressor
import org.apache.commons.compress.compressors.snappy.FramedSnappyCompressorInputStream
import org.apache.commons.compress.compressors.snappy.SnappyCompressorOutputStream
import java.lang.reflect.InvocationTargetException

private fun call(owner: Class<*>, target: Any, name: String, vararg args: Any): Any? = try {
    owner.declaredMethods.first { it.name == name && it.parameterCount == args.size }
        .apply { isAccessible = true }.invoke(target, *args)
} catch (e: InvocationTargetException) {
    throw e.targetException
}

/** The drag handle's click/accessibility action: expand or collapse its bottom sheet. */
internal fun BottomSheetDragHandleView.`WWWW̏WWWWβ̏`(): Boolean =
    call(BottomSheetDragHandleView::class.java, this, "expandOrCollapseBottomSheetIfPossible") as Boolean

internal fun AbstractLZ77CompressorInputStream.readOneByte(): Int =
    call(AbstractLZ77CompressorInputStream::class.java, this, "readOneByte") as Int

internal fun FramedSnappyCompressorInputStream.readOneByte(): Int =
    call(FramedSnappyCompressorInputStream::class.java, this, "readOneByte") as Int

/** The stream's LZ77 callback: literals and back-references are written out, end-of-data needs nothing. */
internal fun SnappyCompressorOutputStream.writeBlock(block: LZ77Compressor.Block) {
    when (block.type) {
        LZ77Compressor.Block.BlockType.LITERAL -> call(SnappyCompressorOutputStream::class.java, this, "writeLiteralBlock", block)
        LZ77Compressor.Block.BlockType.BACK_REFERENCE -> call(SnappyCompressorOutputStream::class.java, this, "writeBackReference", block)
        else -> Unit
    }
}

internal fun <T> MutableStateFlow<T>.update(value: T) {
    this.value = value
}
