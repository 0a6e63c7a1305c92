// Stand-in for Google's native ad templates (the nativetemplates source module, not on Maven): the style holder, empty here.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
    public static class Builder {
        public NativeTemplateStyle build() { return new NativeTemplateStyle(); }
    }
}
