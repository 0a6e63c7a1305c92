package contracts

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Picks one openable file of the given MIME type (the launch input); the result is its Uri, or null. */
class ImportContract : ResultContract() {
    override fun createIntent(context: Context, input: Any?): Intent =
        Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input as? String ?: "*/*")

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = intent?.data?.takeIf { resultCode == -1 } as Uri?
}
