/*
 * Gives string access to Android system properties through android.os.SystemProperties.get,
 * resolved by reflection only once in the companion's static initializer. If the class or the
 * method cannot be found, getPropertyMethod stays null and every lookup returns null.
 */
package app.cutout

import java.lang.reflect.Method

abstract class SystemPropertyReader {

    companion object {

        @JvmField
        val getPropertyMethod: Method?

        @JvmStatic
        fun getSystemProperties(name: String): String? {
            try {
                val property = getPropertyMethod?.invoke(null, name) as String?
                val str = property?.trim()
                // Blank or whitespace-only values are treated as a missing property and give null;
                // otherwise the trimmed value is returned.
                if (!str.isNullOrEmpty()) {
                    return property!!.trim()
                }
            } catch (exception: Exception) {
            }
            return null
        }

        init {
            var clazz: Class<*>? = null
            try {
                clazz = Class.forName("android.os.SystemProperties")
            } catch (e: ClassNotFoundException) {
                try {
                    clazz =
                        ClassLoader.getSystemClassLoader().loadClass("android.os.SystemProperties")
                } catch (ignored: ClassNotFoundException) {
                }
            }
            var method: Method? = null
            if (clazz != null) {
                try {
                    method = clazz.getMethod("get", String::class.java)
                } catch (e: Exception) {
                }
            }
            getPropertyMethod = method
        }
    }
}
