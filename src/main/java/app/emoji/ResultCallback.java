/*
 * Receives either the loaded EmojiMetadata or the error raised instead.
 */
package app.emoji;

import app.ads2.EmojiMetadata;

public abstract class ResultCallback
{
    public abstract void onResult(EmojiMetadata value);
    public abstract void onError(Throwable throwable);
}
