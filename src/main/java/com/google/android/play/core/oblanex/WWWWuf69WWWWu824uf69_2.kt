package com.google.android.play.core.oblanex

/** Play Asset Delivery's AssetPackLocation (relocated): the folder of an installed pack (null for APK assets). */
class WWWWuf69WWWWu824uf69_2(@JvmField val `WWWWͶWWWWᆑͶ`: String?)
