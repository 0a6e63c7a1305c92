package com.google.android.play.core.oblanex

/** Writes extracted pack chunks to storage. */
class WWWWWue81WWWWWu21due81_2
