package adresult

import android.os.Bundle

/** The ad request a preload factory builds: the ad format and its extras. */
class AdLoadResult(@JvmField val format: String, @JvmField val extras: Bundle)
