/*
 * Spannable wrapper that forwards every read to the wrapped text. Before the first setSpan or
 * removeSpan, it may swap the text for a SpannableString copy so that span changes do not reach
 * the original. chars and codePoints convert the desugared j$ streams to java.util ones, while the
 * compat methods return them unconverted.
 */
package app.emoji;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

import app.session.SdkWrapper;

import j$.util.stream.IntStream$Wrapper;

import java.util.stream.IntStream;

public final class CopyOnWriteSpannable
        implements Spannable {

    public Spannable spannable;
    /**
     * Set on the first mutation whether or not a copy was made, so the copy check runs at most
     * once per wrapper.
     */
    public boolean copied = false;

    public CopyOnWriteSpannable(Spannable spannable) {
        this.spannable = spannable;
    }

    @Override
    public final IntStream chars() {
        return IntStream$Wrapper.convert(CharStreamFactory.create(this.spannable));
    }

    @Override
    public final IntStream codePoints() {
        return IntStream$Wrapper.convert(CodePointStreamFactory.create(this.spannable));
    }

    @Override
    public final void removeSpan(Object object) {
        this.ensureCopied();
        this.spannable.removeSpan(object);
    }

    @Override
    public final char charAt(int n) {
        return this.spannable.charAt(n);
    }

    @Override
    public final int length() {
        return this.spannable.length();
    }

    @Override
    public final CharSequence subSequence(int n, int n2) {
        return this.spannable.subSequence(n, n2);
    }

    @Override
    public final String toString() {
        return this.spannable.toString();
    }

    @Override
    public final Object[] getSpans(int n, int n2, Class type) {
        return this.spannable.getSpans(n, n2, type);
    }

    @Override
    public final int getSpanStart(Object object) {
        return this.spannable.getSpanStart(object);
    }

    @Override
    public final int getSpanEnd(Object object) {
        return this.spannable.getSpanEnd(object);
    }

    @Override
    public final int getSpanFlags(Object object) {
        return this.spannable.getSpanFlags(object);
    }

    @Override
    public final int nextSpanTransition(int n, int n2, Class type) {
        return this.spannable.nextSpanTransition(n, n2, type);
    }

    @Override
    public final void setSpan(Object object, int n, int n2, int n3) {
        this.ensureCopied();
        this.spannable.setSpan(object, n, n2, n3);
    }

    // Before the first modification, replaces the wrapped text with a plain copy when the check asks for it.
    public final void ensureCopied() {
        Spannable spannable = this.spannable;
        // The checking object depends on the platform: SdkWrapper below API 28 and ListItem
        // otherwise, both constructed with 11.
        if (!this.copied && ((Build.VERSION.SDK_INT < 28 ? new SdkWrapper(11) : new ListItem(11)).shouldCopy(spannable))) {
            this.spannable = new SpannableString(spannable);
        }
        // Marking copied even when no copy was made means later mutations go straight to whichever
        // text is current.
        this.copied = true;
    }

    public final j$.util.stream.IntStream charsCompat() {
        return CharStreamFactory.create(this.spannable);
    }

    public final j$.util.stream.IntStream codePointsCompat() {
        return CodePointStreamFactory.create(this.spannable);
    }

    /**
     * Leaves spannable null, so it must be assigned before any delegating call.
     */
    public CopyOnWriteSpannable() {
    }
}
