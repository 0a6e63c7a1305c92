// What app.db.insert.TaskDispatcher kind 0 hands a string decoder to: it keeps the decoder last given.
package app.db.insert

import decoder.StringDecoder

class ConfirmClickListener {
    @JvmField
    var snapshot: StringDecoder? = null
}
