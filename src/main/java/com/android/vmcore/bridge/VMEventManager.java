/*
 * Runs a background loop that opens a local server socket under the VM instance's root directory,
 * accepts one guest connection, and reads string events from it until it ends. Each event is split
 * into an action and optional extra info and passed to the registered callbacks. sendEvent writes
 * an action and parameter over the same connection, joined by a decoded separator. The listener
 * thread and senders share input, output and stopped, and the streams are null whenever no
 * connection is open. The loop ends when stopped is set or the instance status becomes -5.
 */
package com.android.vmcore.bridge;

import android.net.LocalSocket;
import android.text.TextUtils;

import com.android.vmcore.KLog;
import com.android.vmcore.VMInstance;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import CommandLabels.StringDecoder;

public class VMEventManager {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final VMInstance vmInstance;
    /**
     * The listener thread iterates this list without locking and skips null entries.
     */
    public final ArrayList<IVMEventCallback> callbacks = new ArrayList<>();
    /**
     * The listener thread sets these for each connection and resets them to null when the
     * connection closes, and readEvent and sendEvent check them for null first.
     */
    public DataInputStream input;
    public DataOutputStream output;
    /**
     * Marked volatile so the listener thread sees a change from another thread, but it is only
     * checked between events because readUTF blocks until data arrives.
     */
    public volatile boolean stopped;

    public VMEventManager(VMInstance vmInstance) {
        this.vmInstance = vmInstance;
    }

    /**
     * Closes a LocalSocket or any other Closeable and swallows every Throwable, while null and
     * other types are ignored.
     */
    public static void closeQuietly(Object closeable) {
        try {
            if (closeable instanceof LocalSocket) {
                ((LocalSocket) closeable).close();
            } else if (closeable instanceof Closeable) {
                ((Closeable) closeable).close();
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * Reads one length-prefixed modified-UTF-8 string and blocks until it arrives, and the end of
     * the stream reaches the caller as EOFException. Only the first two pieces of the split are
     * used: if the split gives three pieces, the third is dropped.
     */
    public final void readEvent() throws IOException {
        if (input == null) {
            KLog.logWarning(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        KLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String rawEvent = input.readUTF();

        KLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + rawEvent);
        // An empty event is logged but not dispatched.
        if (!TextUtils.isEmpty(rawEvent)) {
            String[] splitEvent = rawEvent.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String action = splitEvent[0];
            String extraInfo;

            // With no separator in the event, extraInfo is null, so callbacks must accept a null
            // second argument.
            if (splitEvent.length > 1) {
                extraInfo = splitEvent[1];
            } else {
                extraInfo = null;
            }

            // A single catch wraps the whole loop, so if one callback throws, the callbacks after
            // it miss this event.
            try {
                for (IVMEventCallback callback : callbacks) {
                    if (callback != null) {
                        callback.onEvent(action, extraInfo);
                    }
                }
            } catch (Throwable e) {
                KLog.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            }
        }
    }

    public final void startListening() {
        // Cleared before the thread starts so that an earlier stop does not end the new loop at
        // once.
        stopped = false;

        new Thread() {
            @Override
            public void run() {
                // Each round of the outer loop covers one server socket and at most one guest
                // connection.
                while (!stopped && vmInstance.status != -5) {
                    LocalServerSocket server = null;
                    LocalSocket socket = null;
                    String finishString = null;

                    try {
                        KLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A new server socket is made every round on the same path under the
                        // instance root.
                        server = new LocalServerSocket(new File(
                                vmInstance.paths.root,
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                        ).getAbsolutePath());
                        socket = server.accept();

                        InputStream in = socket.getInputStream();
                        OutputStream out = socket.getOutputStream();

                        if (in != null && out != null) {
                            input = new DataInputStream(in);
                            output = new DataOutputStream(out);
                            KLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

                            // Reads events until a stop is requested, the status becomes -5, or an
                            // exception such as EOFException arrives when the guest disconnects.
                            while (!stopped && vmInstance.status != -5) {
                                readEvent();
                            }

                            finishString = StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else {
                            KLog.logWarning(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            finishString = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                    } catch (Exception e) {
                        // EOFException is the normal end of a connection, so only other exceptions
                        // are logged as errors.
                        if (!(e instanceof EOFException)) {
                            KLog.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
                        }
                        finishString = StringDecoder.decode(new byte[]{}, new byte[]{});
                        // Wait before listening again: the guest has not connected, or the socket can't be made here.
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ignore) {
                        }
                    } finally {
                        if (finishString == null) {
                            // An error escaped before the session finished
                            finishString = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        KLog.logInfo(TAG, finishString);
                        // The server socket is closed every round, whether or not a guest
                        // connected.
                        closeQuietly(server);
                        if (socket != null) { // the streams belong to a guest connection made in this round
                            closeQuietly(socket);
                            closeQuietly(input);
                            // Resetting to null makes sendEvent and readEvent stop using a closed
                            // connection.
                            input = null;
                            closeQuietly(output);
                            output = null;
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Can be called from any thread, and all failures are logged rather than thrown. A null param
     * is turned into the text "null" by string concatenation, so sendEvent("a", null) writes "a",
     * the separator, then "null".
     */
    public final void sendEvent(String action, String param) {
        try {
            if (output == null) {
                KLog.logWarning(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            KLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + action + " " + param);
            String data = action + StringDecoder.decode(new byte[]{}, new byte[]{}) + param;

            synchronized (this) {
                // The lock on this object keeps two senders from interleaving a message. writeUTF
                // sends a two-byte length followed by the modified-UTF-8 bytes, which matches
                // readUTF on the other end, and an encoding longer than 65535 bytes throws, which
                // is caught and logged.
                output.writeUTF(data);
                output.flush();
            }
            KLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable e) {
            KLog.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }
}
