// Stand-in for the WebView provider side (org.chromium.support_lib_boundary, shipped with androidx.webkit): androidx.webkit's boundary interface StaticsBoundaryInterface (the WebView provider's side of androidx.webkit; no members are called here).
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
