/*
 * Wraps the context's PackageManager for two lookups by package name. Both throw
 * NameNotFoundException when the package is unknown.
 */
package appcontext

import android.content.Context
import android.content.pm.PackageInfo

// Package-manager lookups for the application context (Play services' PackageManagerWrapper).
class AppContextCache(@JvmField val context: Context) {
  @Throws(android.content.pm.PackageManager.NameNotFoundException::class)
  fun getApplicationLabel(packageName: String): CharSequence {
    val pm = context.packageManager
    return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0))
  }

  /**
   * Flags come first here, the reverse of PackageManager.getPackageInfo's argument order.
   */
  @Throws(android.content.pm.PackageManager.NameNotFoundException::class)
  fun getPackageInfo(flags: Int, packageName: String): PackageInfo = context.packageManager.getPackageInfo(packageName, flags)
}
