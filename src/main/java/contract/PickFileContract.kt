package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import contracts.ResultContract

/** The system file picker for one openable file of the given MIME type; answers its Uri. */
class PickFileContract : ResultContract() {
    override fun createIntent(context: Context, input: Any): Intent =
        Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType((input as? String).orEmpty().ifEmpty { "*/*" })

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = if (resultCode == Activity.RESULT_OK) intent?.data else null
}
