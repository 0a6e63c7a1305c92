package app.compat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import bytes.ByteSequence
import bytes.ByteSink
import collections.CollectionSizes
import com.android.libadb.ui.AdbPairingService
import com.google.android.gms.internal.measurement.b7_2
import com.google.android.gms.internal.measurement.c7_2
import com.google.android.gms.internal.measurement.d7_2
import com.google.android.gms.internal.measurement.p6_2
import com.google.android.gms.internal.measurement.q6_2
import com.google.android.gms.internal.measurement.r6_2
import com.google.gson.reflect.TypeToken
import containers.ContainerFactory
import factories.ReflectiveFactory
import failure.FailingFactory
import helpers.StateHelper
import hosts.HostRegistry
import http.HttpProtocol
import insets.InsetsListener
import insets.WindowInsetsState
import `j$`.util.concurrent.ConcurrentHashMap
import java.io.EOFException
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap
import javax.net.ssl.SSLSocket
import json.EnumInstanceFactory
import json.InstanceFactory
import json.JsonTypes
import json.OrderedTreeMap
import lifecycle.ActivityHook
import lifecycle.LifecycleListener
import lifecycle.LifecycleSource
import lifecycle.ManagerFactory
import lifecycle.RequestTreeNode
import modules.ModuleVersions
import modules.VersionSelection
import modules.VersionSelector
import modules.VersionSource
import permission.PermissionCallback
import permission.PermissionInterceptor
import reflection.ReflectionSupport
import scale.ScaleState
import socket.ClassSocketAdapter
import socket.SocketAdapter
import socket.SocketAdapterFactory
import strings.StringDecoder
import supply.ValueSupplier
import text.StringChecks
import text.TextCharsets

class CompatFlags(@JvmField val variant: Int)
    : ParcelCodec, InsetsListener, LifecycleSource, ActivityHook, RequestTreeNode, ManagerFactory,
    VersionSource, VersionSelector, SocketAdapterFactory, ValueSupplier, ScaleState, PermissionInterceptor
{
    companion object {
        @JvmField
        val VARIANT_ZERO = CompatFlags(0)
        @JvmField
        val VARIANT_ONE = CompatFlags(1)
        @JvmField
        val VARIANT_FOUR = CompatFlags(4)

        @Throws(EOFException::class)
        @JvmStatic
        fun encodeProtocols(protocols: List<*>): ByteArray {
            val buffer = ByteSink()
            val filtered = filterProtocols(protocols)
            for (protocol in filtered) {
                buffer.writeByte(protocol.length)
                buffer.writeUtf8(protocol)
            }
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun abstractClassError(c: Class<*>): String? {
            val modifiers = c.modifiers
            when {
                Modifier.isInterface(modifiers) ->
                    return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ${c.name}"

                Modifier.isAbstract(modifiers) ->
                    return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: ${c.name}\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class"
            }
            return null
        }

        @JvmStatic
        fun createPairingIntent(context: Context): Intent {
            return Intent(context, AdbPairingService::class.java)
                .setAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        @JvmStatic
        fun filterProtocols(protocols: List<*>): ArrayList<String> {
            val filtered = ArrayList<HttpProtocol>()
            for (p in protocols) if ((p as HttpProtocol) != HttpProtocol.HTTP_1_0) filtered.add(p)
            val result = ArrayList<String>(CollectionSizes.collectionSizeOrDefault(filtered, 10))
            for (p in filtered) result.add(p.protocolName)
            return result
        }

        @JvmStatic
        fun sumBytes(bytes: ByteArray?): Int {
            if (bytes == null) return 0
            var sum = 0
            for (b in bytes) sum += if (b >= 0) b.toInt() else b + 256
            return sum
        }

        // Binary search over newline-separated sorted entries for the one matching the labels from `start` on.
        @JvmStatic
        fun findMatchingLine(data: ByteSequence, labels: Array<ByteSequence>, start: Int): String? {
            var high = data.size()
            var low = 0
            while (low < high) {
                // Back up to the start of the entry around the midpoint.
                var mid = (low + high) / 2
                while (mid > -1 && data.getByte(mid) != 10.toByte()) mid--
                val entryStart = mid + 1
                var offset = 1
                var entryEnd: Int
                while (true) {
                    entryEnd = entryStart + offset
                    if (data.getByte(entryEnd) == 10.toByte()) break
                    offset++
                }
                val entryLength = entryEnd - entryStart

                var labelIndex = start
                var expectDot = false
                var labelByteIndex = 0
                var entryByteIndex = 0
                var compareResult: Int
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        labelByte = labels[labelIndex].getByte(labelByteIndex).toInt() and 0xff
                    }
                    compareResult = labelByte - (data.getByte(entryStart + entryByteIndex).toInt() and 0xff)
                    if (compareResult != 0) break
                    entryByteIndex++
                    labelByteIndex++
                    if (entryByteIndex == entryLength) break
                    if (labels[labelIndex].size() != labelByteIndex) continue
                    if (labelIndex == labels.size - 1) break
                    labelIndex++
                    expectDot = true
                    labelByteIndex = -1
                }

                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = entryEnd + 1
                        continue
                    }
                    val entryBytesLeft = entryLength - entryByteIndex
                    var labelBytesLeft = labels[labelIndex].size() - labelByteIndex
                    for (i in labelIndex + 1 until labels.size) {
                        labelBytesLeft += labels[i].size()
                    }
                    if (labelBytesLeft >= entryBytesLeft) {
                        if (labelBytesLeft <= entryBytesLeft) {
                            return data.substring(entryStart, entryLength + entryStart).string(TextCharsets.UTF_8)
                        }
                        low = entryEnd + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }

        @JvmStatic
        fun createPairingIntentWithExtra(instance: CompatFlags, context: Context, value: Int): Intent {
            return Intent(context, AdbPairingService::class.java)
                .setAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }
    }

    override fun invokeOn(target: LifecycleListener) {
        target.onStart()
    }

    override fun createEmptyHelper(): StateHelper = throw IllegalStateException("not implemented")

    fun createAdapter(token: TypeToken<*>, useUnsafe: Boolean): InstanceFactory {
        val type = token.type
        val rawType = token.rawType
        val creators = Collections.EMPTY_MAP
        if (creators[type] != null) {
            throw ClassCastException()
        }
        if (creators[rawType] != null) {
            throw ClassCastException()
        }
        if (EnumSet::class.java.isAssignableFrom(rawType)) {
            return EnumInstanceFactory(0, type)
        }
        if (rawType == EnumMap::class.java) {
            return EnumInstanceFactory(1, type)
        }
        JsonTypes.checkReflectionAccess()
        val isAbstract = Modifier.isAbstract(rawType.modifiers)
        val adapter: InstanceFactory? =
            if (!isAbstract) {
                try {
                    val ctor = rawType.getDeclaredConstructor()
                    val err = try {
                        ctor.isAccessible = true
                        null
                    } catch (ex: Exception) {
                        "Failed making constructor '" + ReflectionSupport.constructorToString(ctor) +
                            "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                            ex.message + ReflectionSupport.troubleshootingSuffix(ex)
                    }
                    if (err != null) FailingFactory(err, 3)
                    else ReflectiveFactory(11, ctor)
                } catch (e: NoSuchMethodException) {
                    null
                }
            } else null

        if (adapter != null) return adapter

        val result =
            when {
                Collection::class.java.isAssignableFrom(rawType) ->
                    when {
                        rawType.isAssignableFrom(ArrayList::class.java) -> ContainerFactory(11)
                        rawType.isAssignableFrom(LinkedHashSet::class.java) -> ContainerFactory(12)
                        rawType.isAssignableFrom(TreeSet::class.java) -> ContainerFactory(13)
                        rawType.isAssignableFrom(ArrayDeque::class.java) -> ContainerFactory(14)
                        else -> null
                    }
                Map::class.java.isAssignableFrom(rawType) ->
                    when {
                        // only for maps without type arguments or with String keys
                        rawType.isAssignableFrom(OrderedTreeMap::class.java) &&
                            (type !is ParameterizedType || type.actualTypeArguments.let { args ->
                                args.isNotEmpty() && JsonTypes.getRawType(args[0]) == String::class.java
                            }) ->
                            ContainerFactory(15)

                        rawType.isAssignableFrom(LinkedHashMap::class.java) ->
                            ContainerFactory(7)
                        rawType.isAssignableFrom(TreeMap::class.java) ->
                            ContainerFactory(8)
                        rawType.isAssignableFrom(ConcurrentHashMap::class.java) ->
                            ContainerFactory(9)
                        rawType.isAssignableFrom(ConcurrentSkipListMap::class.java) ->
                            ContainerFactory(10)
                        else -> null
                    }
                else -> null
            }

        if (result != null) return result

        abstractClassError(rawType)?.let { return FailingFactory(it, 2) }

        return if (!useUnsafe) {
            val msg = "Unable to create instance of $rawType; Register an InstanceCreator or a TypeAdapter for this type."
            FailingFactory(msg, 4)
        } else {
            ReflectiveFactory(12, rawType)
        }
    }

    override fun resolveFlags(context: Context, name: String, source: VersionSource): VersionSelection {
        val r = VersionSelection()
        when (variant) {
            13 -> {
                r.remoteVersion = source.resolveBoolean(context, name, true)
                if (r.remoteVersion != 0) r.selection = 1
                else {
                    r.localVersion = source.resolveId(context, name)
                    if (r.localVersion != 0) r.selection = -1
                }
            }
            14 -> {
                r.localVersion = source.resolveId(context, name)
                if (r.localVersion != 0) r.selection = -1
                else {
                    r.remoteVersion = source.resolveBoolean(context, name, true)
                    if (r.remoteVersion != 0) r.selection = 1
                }
            }
            15 -> {
                r.localVersion = source.resolveId(context, name)
                r.remoteVersion = source.resolveBoolean(context, name, true)
                r.selection = if (r.localVersion == 0 && r.remoteVersion == 0) 0
                else if (r.localVersion >= r.remoteVersion) -1 else 1
            }
            else -> {
                r.localVersion = source.resolveId(context, name)
                r.remoteVersion = if (r.localVersion != 0) source.resolveBoolean(context, name, false)
                else source.resolveBoolean(context, name, true)
                r.selection = if (r.localVersion == 0 && r.remoteVersion == 0) 0
                else if (r.localVersion >= r.remoteVersion) -1 else 1
            }
        }
        return r
    }

    override fun defaultScale(): Float = 1f

    override fun scaleFactor(): Float = 0f

    override fun isScaled(f: Float): Boolean = false

    override fun isScaledValue(f: Float): Boolean = throw IllegalStateException("not implemented")

    override fun readValue(parcel: Parcel): Any? {
        return when (variant) {
            22 -> parcel.readString()
            23 -> parcel.readInt() == 1
            else -> parcel.readLong()
        }
    }

    override fun writeValue(value: Any?, dest: Parcel, flags: Int) {
        when (variant) {
            22 -> dest.writeString(value as String?)
            23 -> dest.writeInt(if (value as Boolean) 1 else 0)
            else -> dest.writeLong(value as Long)
        }
    }

    override fun createGlideInstance(
        glide: com.bumptech.glide.WWWWou310WWWWou204u310_2,
        lifecycle: LifecycleSource,
        treeNode: RequestTreeNode,
        context: Context
    ): com.bumptech.glide.WWu64eWWuf7bu64e_2 {
        return com.bumptech.glide.WWu64eWWuf7bu64e_2(glide, lifecycle, treeNode, context)
    }

    override fun configure(listener: LifecycleListener) { }

    override fun onAttachActivity(activity: FragmentActivity) {}

    override fun isEmpty(): Boolean = true

    @Throws(NoSuchMethodException::class)
    override fun openSslSocketAdapter(socket: SSLSocket): SocketAdapter {
        var c: Class<*>? = socket.javaClass
        val other = c
        while (true) {
            if (c!!.simpleName == "OpenSSLSocketImpl") return ClassSocketAdapter(c)
            c = c.superclass
            if (c == null) throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $other")
        }
    }

    override fun matchesSocket(socket: SSLSocket): Boolean =
        StringChecks.startsWith(socket.javaClass.name, "com.google.android.gms.org.conscrypt.", false)

    override fun resolveId(context: Context, name: String): Int =
        ModuleVersions.localVersion(context, name)

    override fun resolveBoolean(context: Context, name: String, fallback: Boolean): Int =
        ModuleVersions.remoteVersion(context, name, fallback)

    override fun getFlagValue(): Any =
        when (variant) {
            0 -> {
                p6_2.`WWWWWກWWWWWȝກ`.`WWWWoඤWWWWoెඤ`.`WWWWoඤWWWWoెඤ` as q6_2
                r6_2.`WWWW̏WWWWβ̏`.`WWWWo̐WWWWoȄ̐`() as Boolean
            }

            else -> {
                b7_2.`WWWWWກWWWWWȝກ`.`WWWWoඤWWWWoెඤ`.`WWWWoඤWWWWoెඤ` as c7_2
                d7_2.`WWWW̏WWWWβ̏`.`WWWWo̐WWWWoȄ̐`() as Boolean
            }
        }

    override fun applyPadding(container: View, insets: WindowInsetsState): WindowInsetsState {
        // 519 is the mask of inset types applied as padding
        val base = insets.impl.getInsets(519)
        container.setPadding(
            base.left,
            base.top,
            base.right,
            base.bottom
        )
        return WindowInsetsState.CONSUMED
    }

    override fun notifyResult(
        parent: Activity,
        filteredArgs: ArrayList<String>,
        fullArgs: ArrayList<String>,
        isSuccess: Boolean,
        callback: PermissionCallback?
    ) {
        when (variant) {
            27, 28 -> callback?.onComplete()
            else -> callback?.onComplete()
        }
    }

    override fun notifyPack(
        parent: Activity,
        filteredArgs: ArrayList<String>,
        fullArgs: ArrayList<String>,
        isSuccess: Boolean,
        callback: PermissionCallback?
    ) {
        org.apache.commons.compress.harmony.pack200.WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(fullArgs, isSuccess, callback)
    }

    override fun toString(): String =
        when (variant) {
            19 -> emptyMap<Any, Any>().toString()
            else -> super.toString()
        }

    constructor(
        registry: HostRegistry,
        manager: FragmentManager
    ) : this(10)
}
