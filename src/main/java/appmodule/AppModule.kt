package appmodule

import android.content.Context

/** Supplies the application Context to the asset-pack and event-transport graphs (contextmodule.ContextModule). */
class AppModule(@JvmField val context: Context)
