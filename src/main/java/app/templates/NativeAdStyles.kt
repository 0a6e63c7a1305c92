package app.templates

import com.google.android.ads.nativetemplates.NativeTemplateStyle

// The native template's style under the app's names: StyleBuilder().styles = NativeTemplateStyle.Builder().build().
object NativeAdStyles {
    class StyleBuilder {
        val styles: NativeTemplateStyle = NativeTemplateStyle.Builder().build()
    }
}
