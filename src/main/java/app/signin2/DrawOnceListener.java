/*
 * One-shot draw listener for MainActivity: on the first onDraw it clears the activity's
 * appComponent and posts its own removal from the decor view's tree observer.
 */
package app.signin2;

import android.view.View;
import android.view.ViewTreeObserver;

import com.android.vmapp.ui.MainActivity;

public final class DrawOnceListener implements ViewTreeObserver.OnDrawListener {
    public final MainActivity activity;
    public final View decorView;
    /**
     * Stops onDraw calls that arrive before the posted removal runs from clearing appComponent
     * again.
     */
    public boolean fired;

    public DrawOnceListener(MainActivity activity, View decorView) {
        this.activity = activity;
        this.decorView = decorView;
    }

    @Override
    public final void onDraw() {
        if (this.fired) {
            return;
        }
        this.fired = true;
        MainActivity target = this.activity;
        target.appComponent = null;
        View deferredView = this.decorView;
        // First frame drawn: the splash may go; stop listening (a listener can't remove itself during onDraw)
        deferredView.post(() -> deferredView.getViewTreeObserver().removeOnDrawListener(this));
    }
}
