package com.google.android.material.internal

import android.view.View
import compat.WindowInsetsHolder

/** Material's ViewUtils.OnApplyWindowInsetsListener: applies insets to a view given its initial relative padding. */
interface WWWWu48dWWWWu5bcu48d {
    fun `WWWW֭WWWWྥ֭`(v: View, windowInsets: WindowInsetsHolder, initialPadding: WWou1191WWou4c1u1191_2): WindowInsetsHolder
}
