/*
 * Applies one FormState to the progress screen of a VMBackupFragment2. A non-null count is written
 * to the progress indicator and into the formatted progress text. A non-null loading flag either
 * stops or starts the logo's spinning animation. Each state gets its own instance via create,
 * which stores the state for invokeSuspend to read; nothing here suspends, so invoke returns
 * Unit.INSTANCE. A null count or loading leaves that part of the screen as it was, while a
 * missing view ends in an exception.
 */
package app.backup;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.android.vmapp.ui.vm.backup.VMBackupFragment2;
import com.clone.android.dual.space.R;
import com.google.android.gms.internal.ads.rp1;
import com.google.android.material.progressindicator.BaseProgressIndicator;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import licenses.StringDecoder;
import kotlin.Unit;

public final class BackupProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VMBackupFragment2 fragment;

    public Object state;

    public BackupProgressUpdater(final VMBackupFragment2 fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object formState, final Object continuation) {
        final BackupProgressUpdater backupProgressUpdater = (BackupProgressUpdater)create((FormState)formState, (Continuation)continuation);
        final Unit unit = Unit.INSTANCE;
        backupProgressUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object state, final Continuation continuation) {
        final BackupProgressUpdater backupProgressUpdater = new BackupProgressUpdater(this.fragment, continuation);
        backupProgressUpdater.state = state;
        return backupProgressUpdater;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final FormState formState = (FormState)this.state;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final Number count = formState.count;
        if (count != null) {
            // For example, a count of 42 sets the indicator to 42 and formats
            // R.string.backup_progress_text with the Integer 42 as its only argument. The value is
            // truncated to int, so a fractional Number loses its fraction.
            final int intValue = count.intValue();
            final BaseProgressIndicator progressIndicator = this.fragment.progressIndicator;
            if (progressIndicator != null) {
                progressIndicator.setProgress(intValue);
                final TextView progressText = this.fragment.progressText;
                if (progressText != null) {
                    progressText.setText(this.fragment.getString(R.string.backup_progress_text, intValue));
                }
                else {
                    // A null view goes through rp1.WWWoࠟWWWoॣࠟ with an encoded name, and then
                    // throw null raises a NullPointerException, which also skips the loading
                    // handling below.
                    rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, new byte[]{-84, 95, 78, 124, -100, 87, -35, -24, -78, 91, 89, 107, -113, 115, -47, -2, -74}, new byte[]{-63, 15, 60, 19, -5, 37, -72, -101});
                    throw null;
                }
            }
            else {
                rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, new byte[]{-35, 125, -12, 48, 8, -50, 8, -32, -61, 100, -24, 59, 6, -33, 12, -25, -33, 95}, new byte[]{-80, 45, -122, 95, 111, -68, 109, -109});
                throw null;
            }
        }
        final Boolean loading = formState.loading;
        if (loading != null) {
            // A true flag stops any running rotation on the logo; false starts one if none is
            // running.
            if (loading) {
                final View progressLogo = this.fragment.progressLogo;
                if (progressLogo != null) {
                    progressLogo.clearAnimation();
                }
                else {
                    rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, new byte[]{106, 55, -84, -75, -117, 103, -112, 56, 116, 43, -79, -67, -125, 67, -100, 46, 112}, new byte[]{7, 103, -34, -38, -20, 21, -11, 75});
                    throw null;
                }
            }
            else {
                final View progressLogo2 = this.fragment.progressLogo;
                if (progressLogo2 != null) {
                    // Start an endless rotation only if the logo is not animating yet
                    if (progressLogo2.getAnimation() == null) {
                        // Rotates from 0 to -359 degrees, counterclockwise, about the view's own
                        // centre. The type 1 means RELATIVE_TO_SELF, so 0.5 is half the width and
                        // half the height.
                        final RotateAnimation rotateAnimation = new RotateAnimation(0.0f, -359.0f, 1, 0.5f, 1, 0.5f);
                        rotateAnimation.setDuration(1000L);
                        // A repeat count of -1 is INFINITE and mode 1 is RESTART, so at 1000 ms
                        // per pass the logo turns about once a second until a true loading flag
                        // calls clearAnimation. fillAfter keeps the last angle if the animation
                        // ever ends.
                        rotateAnimation.setRepeatCount(-1);
                        rotateAnimation.setRepeatMode(1);
                        rotateAnimation.setFillAfter(true);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        // The field is read again here, so it is checked for null once more before
                        // startAnimation.
                        final View progressLogo3 = this.fragment.progressLogo;
                        if (progressLogo3 != null) {
                            progressLogo3.startAnimation(rotateAnimation);
                        }
                        else {
                            rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, new byte[]{96, -35, 31, 108, -23, 73, -21, -126, 126, -63, 2, 100, -31, 109, -25, -108, 122}, new byte[]{13, -115, 109, 3, -114, 59, -114, -15});
                            throw null;
                        }
                    }
                }
                else {
                    rp1.WWWoࠟWWWoॣࠟ(StringDecoder.INSTANCE, new byte[]{-93, 31, -13, -84, -48, -14, -87, 107, -67, 3, -18, -92, -40, -42, -91, 125, -71}, new byte[]{-50, 79, -127, -61, -73, -128, -52, 24});
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
