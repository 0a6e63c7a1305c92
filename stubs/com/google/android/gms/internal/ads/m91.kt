// Stand-in for an obfuscated Google Mobile Ads provider interface: builds the services object and the preload ad request.
package com.google.android.gms.internal.ads

import adresult.AdLoadResult

interface m91 {
    fun zza_2(): Any?
    fun zza_5(): AdLoadResult?
}
