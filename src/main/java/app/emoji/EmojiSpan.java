/*
 * Replacement span that draws one emoji glyph from EmojiMetadata in place of the characters it
 * covers. getSize measures the glyph from the paint's font metrics and scales the stored metric
 * values so the glyph's height matches the line. It caches the result in width and scale. draw
 * later uses width for the background rectangle, so layout must call getSize before draw. draw
 * picks a paint styled by any other character spans, fills the background color, and renders the
 * glyph with the metadata typeface.
 */
package app.emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import app.ads2.EmojiMetadata;
import v0.Preconditions;

public final class EmojiSpan
        extends ReplacementSpan {
    /**
     * Scratch paint reused for merging other character styles; it is created on first need and
     * overwritten on every styled draw.
     */
    public TextPaint textPaint;
    public final Paint.FontMetricsInt fontMetrics;
    /**
     * Scaled advance from the last getSize, and -1 until then. The cast to short truncates larger
     * results.
     */
    public short width;
    /**
     * Ratio of line height to the glyph's stored height, recomputed on every getSize.
     */
    public float scale;
    public final EmojiRasterizer rasterizer;

    public EmojiSpan(EmojiRasterizer rasterizer) {
        this.fontMetrics = new Paint.FontMetricsInt();
        this.width = -1;
        this.scale = 1.0f;
        Preconditions.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int n, int n2, float n3, int n4, int n5, int n6, Paint paint) {
        TextPaint textPaint;
        TextPaint textPaint2;
        if (charSequence instanceof Spanned) {
            CharacterStyle[] characterStyleArray = ((Spanned) charSequence).getSpans(n, n2, CharacterStyle.class);
            // Merging is needed only when the range carries spans besides this one; a single span
            // that is this one counts as unstyled.
            if (characterStyleArray.length != 0 && (characterStyleArray.length != 1 || characterStyleArray[0] != this)) {
                textPaint = this.textPaint;
                if (textPaint == null) {
                    textPaint = new TextPaint();
                    this.textPaint = textPaint;
                }
                // Starting from a copy of the caller's paint lets each style change color,
                // background and so on without altering the caller's paint.
                textPaint.set(paint);
                for (CharacterStyle characterStyle : characterStyleArray) {
                    characterStyle.updateDrawState((TextPaint) textPaint);
                }
            } else {
                textPaint2 = paint instanceof TextPaint ? (TextPaint) paint : null;
                textPaint = textPaint2;
            }
        } else if (paint instanceof TextPaint) {
            textPaint = (TextPaint) paint;
        } else {
            textPaint2 = null;
            textPaint = textPaint2;
        }
        // A zero bgColor means no background. Otherwise the code fills from x to x + width between
        // top and bottom, then restores color and style so the glyph uses the text color.
        if (textPaint != null && textPaint.bgColor != 0) {
            float f = n3 + (float) this.width;
            int color = ((Paint) textPaint).getColor();
            Paint.Style style = ((Paint) textPaint).getStyle();
            ((Paint) textPaint).setColor(textPaint.bgColor);
            ((Paint) textPaint).setStyle(Paint.Style.FILL);
            canvas.drawRect(n3, (float) n4, f, (float) n6, (Paint) textPaint);
            ((Paint) textPaint).setStyle(style);
            ((Paint) textPaint).setColor(color);
        }
        // This only evaluates getInstance; getClass throws NullPointerException if it returns
        // null.
        EmojiSupport.getInstance().getClass();
        if (textPaint != null) {
            paint = textPaint;
        }
        EmojiRasterizer emojiRasterizer = this.rasterizer;
        EmojiMetadata emojiMetadata = emojiRasterizer.metadata;
        Typeface typeface = (Typeface) emojiMetadata.typeface;
        Typeface typeface2 = paint.getTypeface();
        paint.setTypeface(typeface);
        int n7 = emojiRasterizer.index;
        // Each glyph occupies two chars in the metadata array, so index 3 draws chars 6 and 7 at
        // baseline y. The caller's typeface is restored afterwards.
        canvas.drawText((char[]) emojiMetadata.chars, n7 * 2, 2, n3, (float) n5, paint);
        paint.setTypeface(typeface2);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int n, int n2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        // Line height is the distance from ascent to descent; for example, ascent -40 and descent
        // 10 give 50.
        float f = Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent) * 1.0f;
        EmojiRasterizer emojiRasterizer = this.rasterizer;
        b.MetadataItem metadataItem = emojiRasterizer.getMetadataItem();
        int n3 = metadataItem.offset(14);
        // A zero offset means the stored height is absent and reads as 0. With a stored height of
        // 100 and line height 50, scale becomes 0.5.
        this.scale = f / (float) (n3 != 0 ? metadataItem.buffer.getShort(n3 + metadataItem.position) : 0);
        b.MetadataItem metadataItem2 = emojiRasterizer.getMetadataItem();
        int n4 = metadataItem2.offset(14);
        if (n4 != 0) {
            metadataItem2.buffer.getShort(n4 + metadataItem2.position);
        }
        b.MetadataItem metadataItem3 = emojiRasterizer.getMetadataItem();
        int n5 = metadataItem3.offset(12);
        // Stored width times scale, truncated; a stored width of 120 at scale 0.5 gives 60, which
        // is returned to layout as the advance.
        this.width = (short) (int) ((float) (n5 != 0 ? metadataItem3.buffer.getShort(n5 + metadataItem3.position) : 0) * this.scale);
        // Copying the paint's own metrics keeps the line at the text's height instead of sizing it
        // for the emoji.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return this.width;
    }
}
