/*
 * Implements several one-argument callbacks in one class, and kind picks the branch. Kinds 0 to 2
 * set a SelectorLambda handler on an options builder. Kind 3 registers five named JSON element
 * descriptors. Kind 4 formats a map entry as key, colon and value. Each branch casts its argument
 * to the type it expects, so a mismatched argument throws ClassCastException. Any other kind
 * returns null.
 */
package app.floatwindow

import app.db.insert.CapacityHolder
import com.android.vmapp.ui.billing.BillingActivity
import uc.SuspendFunction

// Several small lambdas in one class; kind selects which one runs.
class MultiFunction(val kind: Int) : SuspendFunction {

    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val builder: builder.OptionsBuilder = p0 as builder.OptionsBuilder
            // The selector numbers do not follow the kind: kind 0 uses 0, kind 1 uses 3 and kind 2
            // uses 2.
            builder.handler = SelectorLambda(0)
            Unit
        }

        1 -> {
            val builder: builder.OptionsBuilder = p0 as builder.OptionsBuilder
            builder.handler = SelectorLambda(3)
            Unit
        }

        2 -> {
            val builder: builder.OptionsBuilder = p0 as builder.OptionsBuilder
            builder.handler = SelectorLambda(2)
            Unit
        }

        3 -> {
            val descriptorBuilder: rd.DescriptorBuilder = p0 as rd.DescriptorBuilder
            // Elements are registered in this order: JsonPrimitive, JsonNull, JsonLiteral,
            // JsonObject, JsonArray. The first three use CapacityHolder 27 to 29, and the last two
            // use DescriptorSupplier 0 and 1.
            rd.DescriptorBuilder.element(
                descriptorBuilder,
                "JsonPrimitive",
                ud.DeferredDescriptor(CapacityHolder(27))
            )
            rd.DescriptorBuilder.element(
                descriptorBuilder,
                "JsonNull",
                ud.DeferredDescriptor(CapacityHolder(28))
            )
            rd.DescriptorBuilder.element(
                descriptorBuilder,
                "JsonLiteral",
                ud.DeferredDescriptor(CapacityHolder(29))
            )
            rd.DescriptorBuilder.element(
                descriptorBuilder,
                "JsonObject",
                ud.DeferredDescriptor(ud.DescriptorSupplier(0))
            )
            rd.DescriptorBuilder.element(
                descriptorBuilder,
                "JsonArray",
                ud.DeferredDescriptor(ud.DescriptorSupplier(1))
            )
            Unit
        }

        4 -> {
            val entry: Map.Entry<String, ud.JsonValue> = p0 as Map.Entry<String, ud.JsonValue>
            val string: String = entry.key as String
            val elementJson: ud.JsonValue = entry.value as ud.JsonValue
            val sb: StringBuilder = StringBuilder()
            // For key a and value 1, the result is a as appendQuoted writes it, followed by :1.
            // The value is rendered through its toString.
            vd.JsonStrings.appendQuoted(string, sb)
            sb.append(':').append(elementJson).toString()
        }

        else -> {
            val mode = BillingActivity.DEFAULT_MODE
            null
        }
    }
}
