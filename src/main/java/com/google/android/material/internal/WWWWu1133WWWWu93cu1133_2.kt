/*
 * Declares the WebView provider entry points androidx.webkit reaches through boundary interfaces:
 * a per-WebView provider for a given view, the statics, the supported feature names and the
 * drop-data content provider.
 */
package com.google.android.material.internal

import android.webkit.WebView
import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

/** androidx.webkit's WebViewProviderFactory under its relocated name: the WebView provider's entry points. */
interface WWWWu1133WWWWu93cu1133_2 {
    fun createWebView(view: WebView): WebViewProviderBoundaryInterface
    fun getStatics(): StaticsBoundaryInterface
    fun getSupportedFeatures(): Array<String>
    fun getDropDataProvider(): DropDataContentProviderBoundaryInterface
}
