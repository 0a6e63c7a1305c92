/*
 * Wraps a single View in an android.view.Window so that code expecting a Window can reach that
 * view through getDecorView or the decorView field. The constructor passes the Application to
 * Window as its context and keeps the view; the class holds no other state, and the field is a val
 * that nothing reassigns. Every overridden member except getDecorView throws
 * UnsupportedStubException. The public ones build their message from two StringDecoder.decode
 * results, and the four at the end use their own member name, so a call reaching any of them fails
 * at once instead of silently doing nothing. No call order is required: getDecorView works from
 * construction on.
 */
package app.floatwindow

import android.app.Application
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.InputQueue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.licenses.StringDecoder
import errors.UnsupportedStubException

// Window stand-in that only hands out the given decor view; every other operation throws.
class DecorWindow(application: Application, @JvmField val decorView: View) : Window(application) {
    /**
     * Throws before callback is read, so a caller can never take over this window's surface.
     * Because reason is computed first and appended last, the message is the second decode result
     * followed by the first, a pattern every throwing method below repeats.
     */
    override fun takeSurface(callback: SurfaceHolder.Callback2?) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * The declared Boolean is never produced, since the throw means no value comes back. A caller
     * dispatching trackball input through this window gets the exception rather than a handled
     * flag.
     */
    override fun superDispatchTrackballEvent(event: MotionEvent?): Boolean {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * Generic motion events take the same path: the event is never inspected and no result is
     * returned.
     */
    override fun superDispatchGenericMotionEvent(event: MotionEvent?): Boolean {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * Shortcut dispatch also throws, so key shortcuts cannot be routed through this window.
     */
    override fun superDispatchKeyShortcutEvent(event: KeyEvent?): Boolean {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * Input queue ownership cannot be taken either; callback is ignored and never invoked.
     */
    override fun takeInputQueue(callback: InputQueue.Callback?) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * Plain key events fail the same way, so none of the superDispatch methods can serve as an
     * input path.
     */
    override fun superDispatchKeyEvent(event: KeyEvent?): Boolean {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * setChildDrawable and setChildInt reject every featureId without checking it, including
     * values the base Window would accept.
     */
    override fun setChildDrawable(featureId: Int, drawable: Drawable?) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun setChildInt(featureId: Int, value: Int) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * Passing false does not give a quiet path; any value of mayUseKeys throws.
     */
    override fun takeKeyEvents(mayUseKeys: Boolean) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * No context menu item can be performed, and the caller receives no Boolean to branch on.
     */
    override fun performContextMenuIdentifierAction(id: Int, flags: Int): Boolean {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * Panel item actions are refused for every featureId, id and flags combination.
     */
    override fun performPanelIdentifierAction(featureId: Int, id: Int, flags: Int): Boolean {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * A null event makes no difference, because the body throws before any argument is used.
     */
    override fun performPanelShortcut(featureId: Int, keyCode: Int, event: KeyEvent?, flags: Int): Boolean {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * This and the following setFeatureDrawable and setFeatureInt variants all throw, so no window
     * feature can be configured on this object.
     */
    override fun setFeatureDrawableAlpha(featureId: Int, alpha: Int) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun setFeatureDrawableResource(featureId: Int, resId: Int) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun setFeatureDrawableUri(featureId: Int, uri: Uri?) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun setFeatureDrawable(featureId: Int, drawable: Drawable?) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun setFeatureInt(featureId: Int, value: Int) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun getDecorView(): View {
        return decorView
    }

    /**
     * System bar colors can be neither set nor read here; the getters further down throw as well.
     */
    override fun setNavigationBarColor(color: Int) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * Hierarchy state cannot be saved, and restoreHierarchyState below throws too, so this window
     * must not be used where a save and restore cycle runs.
     */
    override fun saveHierarchyState(): Bundle? {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * The decor view's background is not changed through the window; any change would have to go
     * to the view itself.
     */
    override fun setBackgroundDrawable(drawable: Drawable?) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * Volume stream routing is unsupported in both directions, since getVolumeControlStream throws
     * as well.
     */
    override fun setVolumeControlStream(streamType: Int) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun setResizingCaptionDrawable(drawable: Drawable?) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * invalidatePanelMenu, closePanel, closeAllPanels, togglePanel and openPanel all throw, so no
     * panel lifecycle exists on this window.
     */
    override fun invalidatePanelMenu(featureId: Int) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * No inflater is offered; code that needs one must obtain it from a Context rather than from
     * this window.
     */
    override fun getLayoutInflater(): LayoutInflater {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun closePanel(featureId: Int) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * This throws even though a decor view is held, so the view is available only through
     * getDecorView or the decorView field.
     */
    override fun peekDecorView(): View? {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * Focus is not tracked, so there is no view to report and the call throws.
     */
    override fun getCurrentFocus(): View? {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun restoreHierarchyState(savedInstanceState: Bundle?) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun setStatusBarColor(color: Int) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun closeAllPanels() {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * onActive is an override of the base class's internal hook, and reaching it raises the same
     * exception.
     */
    override fun onActive() {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun getVolumeControlStream(): Int {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun setTitleColor(textColor: Int) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun getNavigationBarColor(): Int {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * Caption shade and the resizing caption drawable above are both rejected for every value.
     */
    override fun setDecorCaptionShade(decorCaptionShade: Int) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * Configuration changes are not absorbed: a null newConfig and a real one both throw.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun getStatusBarColor(): Int {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * Shortcut checks give no default false; the call throws for every keyCode.
     */
    override fun isShortcutKey(keyCode: Int, event: KeyEvent?): Boolean {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * isFloating gives no default answer either, so callers that query it on any Window fail here.
     */
    override fun isFloating(): Boolean {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * Titles and title colors cannot be set; neither call stores or forwards its argument.
     */
    override fun setTitle(title: CharSequence?) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * Content cannot be added here, and this class never changes the decor view's children.
     */
    override fun addContentView(view: View?, params: ViewGroup.LayoutParams?) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun togglePanel(featureId: Int, event: KeyEvent?) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * Touch dispatch throws like the other superDispatch methods.
     */
    override fun superDispatchTouchEvent(event: MotionEvent?): Boolean {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun openPanel(featureId: Int, event: KeyEvent?) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    /**
     * All three setContentView overloads throw, whichever of layoutResID, view or params is given.
     */
    override fun setContentView(layoutResID: Int) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun setContentView(view: View?) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw UnsupportedStubException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    // Hidden platform members that the build's android-all declares abstract.
    override fun alwaysReadCloseOnTouchAttr(): Unit = throw UnsupportedStubException("alwaysReadCloseOnTouchAttr")
    /**
     * Like the member above it, these messages are plain literals naming the member rather than
     * decoded text. The explicit Unit return type still compiles because throw has type Nothing.
     */
    override fun clearContentView(): Unit = throw UnsupportedStubException("clearContentView")
    override fun onMultiWindowModeChanged(): Unit = throw UnsupportedStubException("onMultiWindowModeChanged")
    /**
     * The isInPictureInPictureMode flag is ignored, and either value leads to the same exception.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean): Unit =
        throw UnsupportedStubException("onPictureInPictureModeChanged")
}
