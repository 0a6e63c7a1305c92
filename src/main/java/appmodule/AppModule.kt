package appmodule

import android.content.Context

/** Supplies the application Context to the asset-pack graph. */
class AppModule(@JvmField val context: Context)
