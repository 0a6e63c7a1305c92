/*
 * Holds the VMApp instance, exposed as the read-only property app.
 */
package app.points

import com.android.vmapp.VMApp

class AppContext(val app: VMApp)
