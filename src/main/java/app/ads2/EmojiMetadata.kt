package app.ads2

import android.graphics.Typeface

// A loaded emoji font (emoji2 MetadataRepo): its typeface and the glyph chars, two per emoji.
class EmojiMetadata(@JvmField val typeface: Typeface, @JvmField val chars: CharArray)
