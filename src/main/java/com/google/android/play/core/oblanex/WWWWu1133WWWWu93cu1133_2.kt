package com.google.android.play.core.oblanex

/** A lazily built asset-pack component; [WWWW̏WWWWβ̏] is the provider it is built from. */
class WWWWu1133WWWWu93cu1133_2(@JvmField val `WWWW̏WWWWβ̏`: Any?)
