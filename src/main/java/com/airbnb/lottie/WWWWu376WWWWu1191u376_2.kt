package com.airbnb.lottie

import android.content.Context

/** Lottie's network cache provider: the context whose cache dir holds downloaded animations. */
class WWWWu376WWWWu1191u376_2(@JvmField val `WWWW̏WWWWβ̏`: Context)
