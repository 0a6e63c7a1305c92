/*
 * Adapts one Animator listener class to many unrelated owners: the int type picks which class the
 * Object target is cast to and what each callback does with it. The start, end, cancel and repeat
 * callbacks each switch on the type. A type with no branch in a callback falls back to the empty
 * AnimatorListenerAdapter behavior. Most end branches clear the owner's record of its running
 * animator or reset its state, so the type and target must be paired correctly at construction or
 * the cast fails.
 */
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.gms.ads.internal.overlay.zzu;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.WWWWouda4WWWWouc46uda4_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.WWWWu4c8WWWWu940u4c8_2;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

import cycle.CyclicIndexState;
import holder.AnimatorListenerHolder;
import holder.HolderCallback;
import motion.AnimationOwner;
import slide.ViewSlideHolder;
import transition.TransitionHost;

public final class WWWou311WWWouca8u311_2 extends AnimatorListenerAdapter {
    /**
     * Cast on every callback to the owner class that the type selects; a mismatch throws
     * ClassCastException.
     */
    public final Object target;
    public final int type;

    /**
     * The caller must pass a target whose class matches the branches written for type i.
     */
    public WWWou311WWWouca8u311_2(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        int i = this.type;
        if (i != 0) {
            if (i == 3) {
                ((AnimationOwner) this.target).cancelAnimation();
            } else if (i != 11) {
                super.onAnimationCancel(animator);
            } else {
                // Type 11 re-enables both the target and the component held in its field on cancel
                // as well as on end, so a cancelled run never leaves them disabled.
                zzu zzu = (zzu) this.target;
                zzu.setEnabled(true);
                zzu.WWWWoඤWWWWoెඤ.setEnabled(true);
            }
        } else {
            // Type 0 treats cancel like end: it drops the stored top animator and resets the fling
            // flag, so a new animation can start.
            ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
            actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
            actionBarOverlayLayout.mAnimatingForFling = false;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
                actionBarOverlayLayout.mAnimatingForFling = false;
                return;
            case 1:
                WWWWouda4WWWWouc46uda4_2 animatorRef = (WWWWouda4WWWWouc46uda4_2) this.target;
                // The stored animator is cleared only if it is the one that just ended, so a newer
                // animator that replaced it is kept.
                if (animatorRef.WWWWo̐WWWWoȄ̐ == animator) {
                    animatorRef.WWWWo̐WWWWoȄ̐ = null;
                    return;
                }
                return;
            case 2:
                WWWWu4c8WWWWu940u4c8_2 textInputAnimatorHost = (WWWWu4c8WWWWu940u4c8_2) this.target;
                // Runs the host's method before starting its second animator, chaining one
                // animation after the other.
                textInputAnimatorHost.WWWoࠟWWWoॣࠟ();
                textInputAnimatorHost.WWoॹWWoࠔॹ.start();
                return;
            case 3:
                ((AnimationOwner) this.target).endAnimation();
                return;
            case 4:
                ViewSlideHolder viewSlideHolder = (ViewSlideHolder) this.target;
                // Type 4 resets both the view's vertical translation and the recorded slide offset
                // to zero.
                viewSlideHolder.view.setTranslationY(0.0f);
                viewSlideHolder.setSlideOffset(0.0f);
                return;
            case 5:
                View view = (View) this.target;
                if (view != null) {
                    view.setVisibility(0);
                    return;
                }
                return;
            // Type 7 detaches itself after notifying the host, so a reused animator does not fire
            // this callback again.
            case 7:
                ((TransitionHost) this.target).onTransitionEnd();
                animator.removeListener(this);
                return;
            case 8:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // Sets state 5, then requests a layout only if the weak view reference is set and
                // its view has not been collected.
                sideSheetBehavior.WWWWWກWWWWWȝກ(5);
                Reference weakReference = sideSheetBehavior.viewRef;
                if (weakReference != null && weakReference.get() != null) {
                    ((View) sideSheetBehavior.viewRef.get()).requestLayout();
                    return;
                }
                return;
            case 9:
                AnimatorListenerHolder animatorListenerHolder = (AnimatorListenerHolder) this.target;
                // Iterates a snapshot, so callbacks that change the listener list do not alter
                // this pass.
                ArrayList arrayList = new ArrayList(animatorListenerHolder.listeners);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((HolderCallback) arrayList.get(i)).onHolderEnd(animatorListenerHolder);
                }
                return;
            case 10:
                ((HideBottomViewOnScrollBehavior) this.target).currentAnimator = null;
                return;
            case 11:
                zzu zzu = (zzu) this.target;
                zzu.setEnabled(true);
                zzu.WWWWoඤWWWWoెඤ.setEnabled(true);
                return;
            case 12:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                bottomSheetBehavior.WWWWኈWWWWˡኈ(5);
                Reference weakReference2 = bottomSheetBehavior.viewRef;
                if (weakReference2 != null && weakReference2.get() != null) {
                    ((View) bottomSheetBehavior.viewRef.get()).requestLayout();
                    return;
                }
                return;
            case 13:
                ((ExpandableTransformationBehavior) this.target).currentAnimation = null;
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        if (this.type == 6) {
            super.onAnimationRepeat(animator);
            CyclicIndexState cyclicIndexState = (CyclicIndexState) this.target;
            // Advances the index cyclically: with three values and index 2 it becomes 0. An empty
            // values array makes the modulo throw ArithmeticException.
            cyclicIndexState.index = (cyclicIndexState.index + 1) % cyclicIndexState.items.values.length;
            cyclicIndexState.changed = true;
            return;
        }
        super.onAnimationRepeat(animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int i = this.type;
        if (i == 3) {
            ((AnimationOwner) this.target).startAnimation(animator);
        } else if (i != 9) {
            if (i != 11) {
                super.onAnimationStart(animator);
                return;
            }
            zzu zzu = (zzu) this.target;
            // Disables both for as long as the animation runs; the end and cancel callbacks
            // re-enable them.
            zzu.setEnabled(false);
            zzu.WWWWoඤWWWWoెඤ.setEnabled(false);
        } else {
            AnimatorListenerHolder animatorListenerHolder = (AnimatorListenerHolder) this.target;
            ArrayList arrayList = new ArrayList(animatorListenerHolder.listeners);
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                ((HolderCallback) arrayList.get(i2)).onHolderStart(animatorListenerHolder);
            }
        }
    }

    public WWWou311WWWouca8u311_2(zzu zzu) {
        this.type = 11;
        // getClass() throws NullPointerException on a null argument before it can be stored.
        zzu.getClass();
        this.target = zzu;
    }
}
