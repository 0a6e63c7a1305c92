/*
 * Forwards a result or an error to the wrapped callback, then shuts down the thread pool that did
 * the work. Shutdown sits in finally, so the pool stops even when the callback throws. After
 * either call the pool accepts no new tasks.
 */
package app.emoji;

import app.ads2.EmojiMetadata;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorCallback extends ResultCallback
{
    public final ResultCallback callback;
    public final ThreadPoolExecutor executor;

    public ExecutorCallback(ResultCallback callback, ThreadPoolExecutor threadPool)
    {
        this.callback = callback;
        this.executor = threadPool;
    }

    @Override
    public final void onResult(EmojiMetadata emojiMetadata)
    {
        ThreadPoolExecutor executor = this.executor;
        try
        {
            this.callback.onResult(emojiMetadata);
        }
        finally
        {
            executor.shutdown();
        }
    }

    @Override
    public final void onError(Throwable error)
    {
        ThreadPoolExecutor executor = this.executor;
        try
        {
            this.callback.onError(error);
        }
        finally
        {
            executor.shutdown();
        }
    }
}
