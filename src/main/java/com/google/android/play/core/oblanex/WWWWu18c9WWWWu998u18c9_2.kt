package com.google.android.play.core.oblanex

/** The pack extractor: the service connection it reports to, the chunk writer and the component it serves. */
class WWWWu18c9WWWWu998u18c9_2(
    @JvmField val connection: WWWWu188eWWWWu101au188e_2,
    @JvmField val writer: WWWWWue81WWWWWu21due81_2,
    @JvmField val component: WWWWu1133WWWWu93cu1133_2,
)
