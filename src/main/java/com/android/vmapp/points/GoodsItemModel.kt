package com.android.vmapp.points

import androidx.annotation.Keep

// One exchangeable good from the Remote Config goods list; extra is JSON (duration: a count with a minute/hour/day suffix).
@Keep
data class GoodsItemModel(
  val id: String,
  val enabled: Boolean,
  val type: String,
  val name: String,
  val desc: String,
  val coins: Int,
  val extra: String,
)
