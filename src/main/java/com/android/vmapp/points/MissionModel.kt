/*
 * Immutable value holder for one mission: flags, display text, action strings and an integer coin
 * count; @Keep preserves it from code shrinking.
 */
package com.android.vmapp.points

import androidx.annotation.Keep

@Keep
data class MissionModel(
  val id: String,
  val enabled: Boolean,
  val type: String,
  val icon: String,
  val name: String,
  val desc: String,
  val action: String,
  val annotations: String,
  val coins: Int,
  val extra: String,
)
