package androidx.appcompat.app

/** The twilight state night mode follows: whether it is night, the sun times around now, and when to recompute. */
class WWWWu1288WWWWu2e1u1288_2 {
    @JvmField var isNight = false
    @JvmField var yesterdaySunset = 0L
    @JvmField var todaySunrise = 0L
    @JvmField var todaySunset = 0L
    @JvmField var tomorrowSunrise = 0L
    @JvmField var nextUpdate = 0L
}
