// Stand-in for the WebView provider side (org.chromium.support_lib_boundary, shipped with androidx.webkit): androidx.webkit's boundary interface to the WebView provider's factory, with the members the app calls.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler createWebView(WebView webView);

    InvocationHandler getStatics();

    String[] getSupportedFeatures();

    InvocationHandler getDropDataProvider();
}
