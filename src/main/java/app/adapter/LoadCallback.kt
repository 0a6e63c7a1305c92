package app.adapter

import com.google.android.gms.internal.ads.zzaqm

// Told when loading a URL failed.
interface LoadCallback {
  fun `WWWW̏WWWWβ̏`(error: zzaqm)
}
