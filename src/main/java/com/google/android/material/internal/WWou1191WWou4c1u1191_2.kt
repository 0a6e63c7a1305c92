package com.google.android.material.internal

/** Material's ViewUtils.RelativePadding: a view's start, top, end and bottom padding. */
class WWou1191WWou4c1u1191_2(
    @JvmField var `WWWW̏WWWWβ̏`: Int,
    @JvmField var `WWWWo̐WWWWoȄ̐`: Int,
    @JvmField var `WWWȏWWWoನ̑`: Int,
    @JvmField var `WWWWͶWWWWᆑͶ`: Int,
)
