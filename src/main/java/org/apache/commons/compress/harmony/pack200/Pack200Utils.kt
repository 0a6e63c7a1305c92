package org.apache.commons.compress.harmony.pack200

// The decode helper's hidden-log member under the name ExchangeTipsTask calls it by: nothing is logged.
object Pack200Utils {
    @JvmStatic
    fun writeEncoded(decoder: licenses.StringDecoder, data: ByteArray, key: ByteArray, value: String) =
        WWWWu30fWWWWu3b2u30f_2.`WWWoૄWWWoѽૄ`(decoding.StringDecoder.INSTANCE, data, key, value)
}
