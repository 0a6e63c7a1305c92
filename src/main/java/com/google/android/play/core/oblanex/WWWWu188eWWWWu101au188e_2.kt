package com.google.android.play.core.oblanex

/** The asset-pack service connection that extraction tasks report to. */
class WWWWu188eWWWWu101au188e_2
