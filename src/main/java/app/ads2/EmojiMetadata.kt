package app.ads2

import android.graphics.Typeface

// A loaded emoji font (emoji2 MetadataRepo): its typeface and the glyph chars, two per emoji.
// MediationTask's preload function also uses it as the state node that marks which URLs started preloading
// (map) and the data each one started with.
class EmojiMetadata(@JvmField val typeface: Typeface, @JvmField val chars: CharArray) {
  @JvmField val map: MutableMap<String, Boolean> = HashMap()
  @JvmField val preloads: MutableMap<String, Any?> = HashMap()

  /** The node the next preload is recorded on. */
  fun takeNode(): EmojiMetadata = this

  fun logStartPreload(url: String, data: Any?) {
    preloads[url] = data
  }
}
