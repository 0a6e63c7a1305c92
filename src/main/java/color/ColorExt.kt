/*
 * Returns this color with its alpha channel replaced by alpha, through ColorBlender.withAlpha.
 */
package color

import graphics.ColorBlender

fun Int.withAlpha(alpha: Int): Int = ColorBlender.withAlpha(this, alpha)
