package app.flags

import androidx.lifecycle.WWWou1ec5WWWouc87u1ec5_2

/**
 * Resolves a value from the lazily created owner: even indexes take the owner's store,
 * odd ones its default extras, falling back to the empty extras.
 */
class CarrierStateLookup(
    val holder: Lazy<*>,
    val index: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> (holder.value as WWWou1ec5WWWouc87u1ec5_2).WWoহWWoȗহ()
        1 -> ((holder.value as WWWou1ec5WWWouc87u1ec5_2) as? androidx.lifecycle.WWWWu622WWWWu22bu622_2)
            ?.`WWWWެWWWWܕެ`()
            ?: i.WWWWu30fWWWWu3b2u30f_2.`WWWWo̐WWWWoȄ̐`
        2 -> (holder.value as WWWou1ec5WWWouc87u1ec5_2).WWoহWWoȗহ()
        3 -> ((holder.value as WWWou1ec5WWWouc87u1ec5_2) as? androidx.lifecycle.WWWWu622WWWWu22bu622_2)
            ?.`WWWWެWWWWܕެ`()
            ?: i.WWWWu30fWWWWu3b2u30f_2.`WWWWo̐WWWWoȄ̐`
        4 -> (holder.value as WWWou1ec5WWWouc87u1ec5_2).WWoহWWoȗহ()
        else -> ((holder.value as WWWou1ec5WWWouc87u1ec5_2) as? androidx.lifecycle.WWWWu622WWWWu22bu622_2)
            ?.`WWWWެWWWWܕެ`()
            ?: i.WWWWu30fWWWWu3b2u30f_2.`WWWWo̐WWWWoȄ̐`
    }
}
