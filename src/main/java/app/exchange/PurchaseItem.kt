/*
 * Holds one purchasable goods entry: a name, a label, an integer amount, a goods model and a
 * mutable checked flag. The product, selected and price properties read or write the same fields
 * under other names. Equality and hashing cover all five fields, including checked.
 */
package app.exchange

import app.licenses.StringDecoder
import app.strings.StringCodec
import com.android.vmapp.points.GoodsItemModel
import com.google.android.gms.internal.ads.rp1

class PurchaseItem(
    val name: String,
    val label: String,
    val amount: Int,
    val goods: GoodsItemModel
) {
    /**
     * Because checked takes part in equals and hashCode, toggling it (also through selected)
     * changes the item's hash, so it should not be flipped while the item sits in a hash-based
     * collection.
     */
    var checked: Boolean = false

    // The names the exchange-select click uses.
    val product: GoodsItemModel get() = goods
    var selected: Boolean
        get() = checked
        set(value) { checked = value }
    val price: Int get() = amount

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseItem) return false
        return name == other.name && label == other.label && amount == other.amount &&
            checked == other.checked && goods == other.goods
    }

    /**
     * Builds the hash by multiplying by 31 and adding each field, in the same order equals
     * compares them.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + label.hashCode()
        result = result * 31 + amount
        result = result * 31 + checked.hashCode()
        return result * 31 + goods.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // A prefix is written into the builder first, and then each field is appended with a
        // separator between them and a closing parenthesis at the end.
        rp1.`WWo௹WWoਠ௹`(StringCodec, byteArrayOf(), byteArrayOf(), builder)
        return builder.append(name)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(label)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(amount)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(checked)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(goods).append(')').toString()
    }
}
