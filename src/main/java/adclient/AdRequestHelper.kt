/*
 * Acts as a multi-purpose holder whose six untyped slots, primary through last, mean different
 * things depending on the kind code each constructor sets. Kind 5 mirrors an HTTP request:
 * newBuilder turns it back into a RequestBuilder, and toString prints it with sensitive header
 * values masked. Kind 7 keeps an application context, a string, a sorted map and a package-version
 * label. Kind 1 wraps a MotionLayout, and kind 8 holds empty lists. The default kind holds
 * drawable-id tables that getTintList searches with contains. createComponent, newComponent and
 * provide read the slots as factories, so the slots must hold the matching types first or the
 * casts throw.
 */
package adclient

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler

import androidx.constraintlayout.motion.widget.MotionLayout

import com.clone.android.dual.space.R
import com.google.android.gms.internal.measurement.p1_2

import java.util.TreeMap

import app.auth.internal.SavePasswordClient
import collectionutils.CollectionErrors
import collectionutils.EmptyMapSingleton
import collectionutils.MapUtils
import colors.ColorBlender
import consent.ComponentProvider
import consent.ConsentConfig
import consent.ConsentManager
import consent.ConsentRequestClient
import consent.ConsentSession
import app.parcel.CreatorHolder
import app.consent.DialogHost
import consent.DialogHostProvider
import consent.FormCache
import consent.LongParser
import consent.Threads
import app.consent.DelegateProvider
import factories.InstanceHolder
import http.HeaderList
import http.RequestBuilder
import http.RequestContent
import http.Url
import httputil.HeaderRules
import app.consent.InnerProvider
import app.consent.Provider2
import injection.ValueProvider
import app.instantapps.ContextCacheHolder
import logging.EventLogger
import logging.Logger2
import platform.WebViewFactory
import providers.EnvironmentProvider
import tuples.ConfigValue

class AdRequestHelper : CreatorHolder, ValueProvider {
    /**
     * Fixed at construction. toString special-cases 5 and createComponent special-cases 3;
     * newComponent, newBuilder, provide and getTintList never check it, so callers must only use
     * them on objects whose slots fit.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the Url for kind 5, the application context for kind 7, the MotionLayout for kind 1,
     * an InstanceHolder or InnerProvider for the factory paths, or a drawable-id table for the
     * default kind.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Holds the HTTP method for kind 5, the constructor string for kind 7, and the table
     * getTintList maps to colorControlNormal for the default kind.
     */
    @JvmField
    var secondary: Any? = null

    @JvmField
    var headers: Any? = null

    @JvmField
    var body: Any? = null

    @JvmField
    var extra: Any? = null

    @JvmField
    var last: Any? = null

    /**
     * Stores the six values in slot order with no checks. Used when the slots hold the factories
     * and providers that createComponent, newComponent or provide cast them to, and the given kind
     * picks the createComponent branch.
     */
    constructor(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.primary = p1
        this.secondary = p2
        this.headers = p3
        this.body = p4
        this.extra = p5
        this.last = p6
    }

    /**
     * Uses applicationContext, which outlives any activity passed in. headers starts as an empty
     * TreeMap, so entries added later iterate in key order.
     */
    constructor(context: Context, str: String?) {
        this.kind = 7
        this.primary = context.applicationContext
        this.secondary = str
        this.headers = TreeMap<Any?, Any?>()
        val packageName = context.getPackageName()
        // last becomes a label of the form package name, dash, versionName, e.g. "pkg-1.2". If the
        // package lookup throws NameNotFoundException, the error is logged and the label ends in
        // "-missing" instead, so the constructor never fails here.
        try {
            this.last = packageName + "-" + ContextCacheHolder.forContext(context)
                .getPackageInfo(0, context.getPackageName()).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Logger2.logError("Unable to get package version name for reporting", e)
            this.last = packageName + "-missing"
        }
    }

    /**
     * Snapshots a builder as kind 5 and fails fast with IllegalStateException when no url was set.
     * Headers are built into a HeaderList and tags are passed through MapUtils.toReadOnlyMap,
     * which is the shape newBuilder and toString expect.
     */
    constructor(builder: RequestBuilder) {
        this.kind = 5
        val url = builder.url ?: throw IllegalStateException("url == null")
        this.primary = url
        this.secondary = builder.method
        this.headers = builder.headers.build()
        this.body = builder.body
        this.extra = MapUtils.toReadOnlyMap(builder.tags as Map<*, *>)
    }

    /**
     * secondary and last start as empty lists and body holds a fixed tag string. The view is kept
     * in primary.
     */
    constructor(view: MotionLayout) {
        this.kind = 1
        this.secondary = ArrayList<Any?>()
        this.body = "ViewTransitionController"
        this.last = ArrayList<Any?>()
        this.primary = view
    }

    /**
     * Kind 8 gets three empty lists in headers, extra and last and leaves the other slots null.
     * Every other kind fills all six slots with AppCompat drawable-id tables. getTintList reads
     * secondary, extra and last from these, so it only works on objects built by the else branch.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                this.headers = ArrayList<Any?>()
                this.extra = ArrayList<Any?>()
                this.last = ArrayList<Any?>()
            }
            else -> {
                this.primary = intArrayOf(
                    R.drawable.abc_textfield_search_default_mtrl_alpha,
                    R.drawable.abc_textfield_default_mtrl_alpha,
                    R.drawable.abc_ab_share_pack_mtrl_alpha
                )
                this.secondary = intArrayOf(
                    R.drawable.abc_ic_commit_search_api_mtrl_alpha,
                    R.drawable.abc_seekbar_tick_mark_material,
                    R.drawable.abc_ic_menu_share_mtrl_alpha,
                    R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                    R.drawable.abc_ic_menu_cut_mtrl_alpha,
                    R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                    R.drawable.abc_ic_menu_paste_mtrl_am_alpha
                )
                this.headers = intArrayOf(
                    R.drawable.abc_textfield_activated_mtrl_alpha,
                    R.drawable.abc_textfield_search_activated_mtrl_alpha,
                    R.drawable.abc_cab_background_top_mtrl_alpha,
                    R.drawable.abc_text_cursor_material,
                    R.drawable.abc_text_select_handle_left_mtrl,
                    R.drawable.abc_text_select_handle_middle_mtrl,
                    R.drawable.abc_text_select_handle_right_mtrl
                )
                this.body = intArrayOf(
                    R.drawable.abc_popup_background_mtrl_mult,
                    R.drawable.abc_cab_background_internal_bg,
                    R.drawable.abc_menu_hardkey_panel_mtrl_mult
                )
                this.extra = intArrayOf(
                    R.drawable.abc_tab_indicator_material,
                    R.drawable.abc_textfield_search_material
                )
                this.last = intArrayOf(
                    R.drawable.abc_btn_check_material,
                    R.drawable.abc_btn_radio_material,
                    R.drawable.abc_btn_check_material_anim,
                    R.drawable.abc_btn_radio_material_anim
                )
            }
        }
    }

    /**
     * Reverses the kind-5 constructor. tags first gets the shared empty map and is replaced by a
     * mutable copy only when the stored tags are non-empty, so untagged requests share one empty
     * instance. On any object whose slots lack these types, the casts throw.
     */
    fun newBuilder(): RequestBuilder {
        val builder = RequestBuilder(0)
        val emptyTags: Any? = EmptyMapSingleton.instance
        builder.tags = emptyTags
        builder.url = primary as Url
        builder.method = secondary as String
        builder.body = body as RequestContent
        val tagMap = extra as Map<*, *>
        builder.tags = if (!tagMap.isEmpty()) MapUtils.toMutableCopy(tagMap) else emptyTags
        builder.headers = (headers as HeaderList).newBuilder()
        return builder
    }

    /**
     * Builds a ConsentManager from factories in the slots: application from an InstanceHolder,
     * then store, request client, environment, dialog host and config from their providers, in
     * that order. The handler and executor come from Threads, and each is passed to a p1_2 call
     * before use. createComponent falls back to this method for every kind except 3.
     */
    fun newComponent(): ConsentManager {
        val application = (primary as InstanceHolder).instance as Application
        val store = (secondary as ComponentProvider).createComponent() as LongParser
        val handler: Handler = Threads.mainHandler
        p1_2.WWWᏛWWW෮Ꮫ(handler)
        val executor = Threads.backgroundExecutor
        p1_2.WWWᏛWWW෮Ꮫ(executor)
        val requestClient = (headers as ComponentProvider).createComponent() as ConsentRequestClient
        val environment = (body as EnvironmentProvider).get()
        val dialogHost = (extra as DialogHostProvider).createComponent() as DialogHost
        val config = (last as ComponentProvider).createComponent() as ConsentConfig
        return ConsentManager(
            application,
            store,
            handler,
            executor,
            requestClient,
            environment,
            dialogHost,
            config
        )
    }

    /**
     * Only kind 5 gets custom text. Take method GET, url u, headers (A,1) and (Auth,x) where
     * HeaderRules.isSensitive marks Auth, and empty tags. The result is "Request{method=GET,
     * url=u, headers=[A:1, Auth:" plus the mask, "]}". With no headers, the headers section is
     * left out entirely. The 32 is only an initial capacity.
     */
    override fun toString(): String {
        return when (kind) {
            5 -> {
                val sb = StringBuilder(32)
                sb.append("Request{method=")
                sb.append(secondary as String)
                sb.append(", url=")
                sb.append(primary as Url)
                val headerList = headers as HeaderList
                if (headerList.size() != 0) {
                    sb.append(", headers=[")
                    val iterator = headerList.iterator()
                    // i5 counts the headers written so far. Zero skips the ", " separator before
                    // the first header. A negative value means the count wrapped past
                    // Int.MAX_VALUE, which throws through CollectionErrors.
                    var i5 = 0
                    while (iterator.hasNext()) {
                        val it = iterator.next()
                        val i6 = i5 + 1
                        if (i5 < 0) {
                            CollectionErrors.throwIndexOverflow()
                        }
                        val configValue = it as ConfigValue
                        val str2 = configValue.key as String
                        var configValue2 = configValue.value as String
                        if (i5 > 0) {
                            sb.append(", ")
                        }
                        sb.append(str2)
                        sb.append(':')
                        // Sensitive header values are masked.
                        if (HeaderRules.isSensitive(str2)) {
                            configValue2 = "\u2588\u2588"
                        }
                        sb.append(configValue2)
                        i5 = i6
                    }
                    sb.append(']')
                }
                // Tags print with the map's own toString only when non-empty, so an empty map adds
                // no tags section.
                val tags = extra as MutableMap<*, *>
                if (!tags.isEmpty()) {
                    sb.append(", tags=")
                    sb.append(tags)
                }
                sb.append('}')

                sb.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Kind 3 builds a DialogHost from the application, store, config and form cache, all produced
     * by the slot factories, plus the WebViewFactory held directly in last. Every other kind
     * delegates to newComponent, so those objects need the ConsentManager factory layout instead.
     */
    override fun createComponent(): Any? {
        when (kind) {
            3 -> {
                val application = (primary as InstanceHolder).instance as Application
                val session = (secondary as ComponentProvider).createComponent() as ConsentSession
                val store = (headers as ComponentProvider).createComponent() as LongParser
                val config = (body as ComponentProvider).createComponent() as ConsentConfig
                val formCache = (extra as InstanceHolder).instance as FormCache
                return DialogHost(
                    application,
                    store,
                    config,
                    formCache,
                    last as WebViewFactory
                )
            }

            else -> return newComponent()
        }
    }

    /**
     * Works the same for every kind. primary, headers, extra and last are resolved now, in that
     * order, through their InnerProvider values. secondary and body are not provided here: each is
     * wrapped in DelegateProvider(5, ...) inside a new InnerProvider. All six results go to the
     * result's constructor in slot order.
     */
    override fun provide(): Any? {
        val firstValue = (primary as InnerProvider).provide()

        val provider2 = secondary as Provider2
        val delegate = DelegateProvider(5, provider2)
        val delegateProvider = InnerProvider(delegate)

        val secondValue = (headers as InnerProvider).provide()

        val bodyProvider = body as InnerProvider
        val delegate2 = DelegateProvider(5, bodyProvider)
        val delegateProvider2 = InnerProvider(delegate2)

        val thirdValue = (extra as InnerProvider).provide()

        val fourthValue = (last as InnerProvider).provide()

        return com.google.android.play.core.oblanex.WWWWu1c95WWWWu237u1c95_2(
            firstValue as com.google.android.play.core.oblanex.WWWWWue81WWWWWu21due81_2,
            delegateProvider,
            secondValue as com.google.android.play.core.oblanex.WWWWu188eWWWWu101au188e_2,
            delegateProvider2,
            thirdValue as com.google.android.play.core.oblanex.WWWWu14fdWWWWu3fcu14fd_2,
            fourthValue as com.google.android.play.core.oblanex.WWWWu1d7fWWWWu774u1d7f_2
        )
    }

    companion object {
        @JvmStatic
        fun contains(iArr: IntArray, i: Int): Boolean {
            for (i2 in iArr) {
                if (i2 == i) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun buttonTintList(i: Int, context: Context?): ColorStateList? {
            val iArr = IntArray(4)
            val themeColor = androidx.appcompat.widget.d0_2.`WWWȏWWWoನ̑`(
                R.attr.colorControlHighlight, context
            )
            iArr[0] = androidx.appcompat.widget.d0_2.`WWWWo̐WWWWoȄ̐`(R.attr.colorButtonNormal, context)
            iArr[1] = ColorBlender.blend(themeColor, i)
            iArr[2] = ColorBlender.blend(themeColor, i)
            iArr[3] = i
            return ColorStateList(
                arrayOf(
                    androidx.appcompat.widget.d0_2.`WWWWo̐WWWWoȄ̐`,
                    androidx.appcompat.widget.d0_2.WWWWͶWWWWᆑͶ,
                    androidx.appcompat.widget.d0_2.`WWWȏWWWoನ̑`,
                    androidx.appcompat.widget.d0_2.WWoϫWWoӉϫ
                ), iArr
            )
        }

        @JvmStatic
        fun logNoAdsFallback(context: Context?, flow: String?) {
            val bundle = Bundle()
            bundle.putString("action", "no_ads_fallback")
            bundle.putString("flow", flow)
            val continuation = FetchContinuation.instance
            val eventLogger = continuation.eventLogger
            val eventName = continuation.settings.eventName
            EventLogger.logEvent(
                context,
                eventName,
                bundle,
                SavePasswordClient(eventLogger, context)
            )
        }

        @JvmStatic
        fun ratingDrawable(
            e: androidx.appcompat.widget.e_2,
            context: Context?,
            dimen: Int
        ): LayerDrawable? {
            val dimensionPixelSize = context!!.getResources().getDimensionPixelSize(dimen)
            val starDrawable = e.WWoϫWWoӉϫ(
                R.drawable.abc_star_black_48dp, context
            )
            val halfStarDrawable = e.WWoϫWWoӉϫ(
                R.drawable.abc_star_half_black_48dp,
                context
            )
            val drawable: BitmapDrawable
            val drawable2: BitmapDrawable
            if ((starDrawable is BitmapDrawable) && starDrawable.getIntrinsicWidth() == dimensionPixelSize && starDrawable.getIntrinsicHeight() == dimensionPixelSize) {
                drawable = starDrawable
                // The progress layer gets its own BitmapDrawable over the same bitmap, so the
                // repeat tile mode set below affects only that layer, not the background.
                drawable2 = BitmapDrawable(drawable.getBitmap())
            } else {
                val bitmap: Bitmap = Bitmap.createBitmap(
                    dimensionPixelSize,
                    dimensionPixelSize,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                starDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                starDrawable.draw(canvas)
                drawable = BitmapDrawable(bitmap)
                drawable2 = BitmapDrawable(bitmap)
            }
            drawable2.setTileModeX(Shader.TileMode.REPEAT)
            val src2: BitmapDrawable
            if ((halfStarDrawable is BitmapDrawable) && halfStarDrawable.getIntrinsicWidth() == dimensionPixelSize && halfStarDrawable.getIntrinsicHeight() == dimensionPixelSize) {
                src2 = halfStarDrawable
            } else {
                val bitmap2: Bitmap = Bitmap.createBitmap(
                    dimensionPixelSize,
                    dimensionPixelSize,
                    Bitmap.Config.ARGB_8888
                )
                val canvas2 = Canvas(bitmap2)
                halfStarDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                halfStarDrawable.draw(canvas2)
                src2 = BitmapDrawable(bitmap2)
            }
            val layerDrawable =
                LayerDrawable(arrayOf<Drawable>(drawable, src2, drawable2))
            // These ids let progress-style views find the layers by their standard android.R.id
            // roles rather than by position.
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.secondaryProgress)
            layerDrawable.setId(2, android.R.id.progress)
            return layerDrawable
        }

        @JvmStatic
        fun applyTint(drawable: Drawable?, i: Int, mode: PorterDuff.Mode?) {
            val actMode = mode ?: androidx.appcompat.widget.WWWWWue81WWWWWu21due81_2.`WWWWo̐WWWWoȄ̐`
            drawable!!.mutate().setColorFilter(androidx.appcompat.widget.WWWWWue81WWWWWu21due81_2.`WWWȏWWWoನ̑`(i, actMode))
        }
    }

    /**
     * Checks run in a fixed order: specific drawable ids first, then the spinner ids, then the
     * secondary, extra and last tables, and finally the seekbar thumb. Unknown ids return null.
     * The table lookups cast those slots to IntArray, so only objects built by the default-kind
     * constructor work; kind-8 lists fail the cast.
     */
    fun getTintList(i: Int, context: Context?): ColorStateList? {
        if (i == R.drawable.abc_edit_text_material) {
            return ActivityTasks.NotificationPermissionUtils.getColorStateList(
                R.color.abc_tint_edittext,
                context
            )
        }
        if (i == R.drawable.abc_switch_track_mtrl_alpha) {
            return ActivityTasks.NotificationPermissionUtils.getColorStateList(
                R.color.abc_tint_switch_track,
                context
            )
        }
        if (i == R.drawable.abc_switch_thumb_material) {
            // Builds three states for the switch thumb. If the theme's colorSwitchThumbNormal list
            // is stateful, the first state's colour is read from that list and the last state uses
            // its default colour. Otherwise, both come from plain attribute lookups. The middle
            // state always uses colorControlActivated.
            val threeStates3 = arrayOfNulls<IntArray>(3)
            val colors3 = IntArray(3)
            val color5 = androidx.appcompat.widget.d0_2.WWWWͶWWWWᆑͶ(
                R.attr.colorSwitchThumbNormal,
                context
            )
            if (color5 != null && color5.isStateful()) {
                threeStates3[0] = androidx.appcompat.widget.d0_2.`WWWWo̐WWWWoȄ̐`
                colors3[0] = color5.getColorForState(threeStates3[0], 0)
                threeStates3[1] = androidx.appcompat.widget.d0_2.WWWWϙWWWWეϙ
                colors3[1] = androidx.appcompat.widget.d0_2.`WWWȏWWWoನ̑`(
                    R.attr.colorControlActivated,
                    context
                )
                threeStates3[2] = androidx.appcompat.widget.d0_2.WWoϫWWoӉϫ
                colors3[2] = color5.getDefaultColor()
            } else {
                threeStates3[0] = androidx.appcompat.widget.d0_2.`WWWWo̐WWWWoȄ̐`
                colors3[0] = androidx.appcompat.widget.d0_2.`WWWWo̐WWWWoȄ̐`(
                    R.attr.colorSwitchThumbNormal,
                    context
                )
                threeStates3[1] = androidx.appcompat.widget.d0_2.WWWWϙWWWWეϙ
                colors3[1] = androidx.appcompat.widget.d0_2.`WWWȏWWWoನ̑`(
                    R.attr.colorControlActivated,
                    context
                )
                threeStates3[2] = androidx.appcompat.widget.d0_2.WWoϫWWoӉϫ
                colors3[2] = androidx.appcompat.widget.d0_2.`WWWȏWWWoನ̑`(
                    R.attr.colorSwitchThumbNormal,
                    context
                )
            }
            return ColorStateList(threeStates3, colors3)
        }
        // Default buttons blend over colorButtonNormal, borderless buttons over 0, and coloured
        // buttons over colorAccent, all through buttonTintList.
        if (i == R.drawable.abc_btn_default_mtrl_shape) {
            val i2 = androidx.appcompat.widget.d0_2.`WWWȏWWWoನ̑`(
                R.attr.colorButtonNormal,
                context
            )
            return buttonTintList(i2, context)
        }
        if (i == R.drawable.abc_btn_borderless_material) {
            return buttonTintList(0, context)
        }
        if (i == R.drawable.abc_btn_colored_material) {
            val i3 = androidx.appcompat.widget.d0_2.`WWWȏWWWoನ̑`(
                R.attr.colorAccent,
                context
            )
            return buttonTintList(i3, context)
        }
        // The test is inverted: the two spinner drawables skip all table lookups and fall through
        // to abc_tint_spinner at the end.
        if (i != R.drawable.abc_spinner_mtrl_am_alpha && i != R.drawable.abc_spinner_textfield_background_material) {
            if (contains(secondary as IntArray, i)) {
                return androidx.appcompat.widget.d0_2.WWWWͶWWWWᆑͶ(
                    R.attr.colorControlNormal,
                    context
                )
            }
            if (contains(extra as IntArray, i)) {
                return ActivityTasks.NotificationPermissionUtils.getColorStateList(
                    R.color.abc_tint_default,
                    context
                )
            }
            if (contains(last as IntArray, i)) {
                return ActivityTasks.NotificationPermissionUtils.getColorStateList(
                    R.color.abc_tint_btn_checkable,
                    context
                )
            }
            if (i == R.drawable.abc_seekbar_thumb_material) {
                return ActivityTasks.NotificationPermissionUtils.getColorStateList(
                    R.color.abc_tint_seek_thumb,
                    context
                )
            }
            return null
        }
        return ActivityTasks.NotificationPermissionUtils.getColorStateList(
            R.color.abc_tint_spinner,
            context
        )
    }
}
