/*
 * Opens a stream socket bound to a filesystem path by creating an implementation object through
 * reflection and calling decoded method names on it in a fixed order: one with the stream type,
 * one with the address, and one with 50. accept makes a fresh implementation object for each
 * connection, passes it to the listening object, and wraps it in a LocalSocket. close forwards to
 * the same object.
 */
package com.android.vmcore.bridge;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import com.blankj.utilcode.util.ReflectUtils;

import java.io.Closeable;

import CommandLabels.StringDecoder;

/**
 * Server socket on a filesystem address, driven through reflection on a socket implementation.
 */
public class LocalServerSocket implements Closeable, AutoCloseable {
    /**
     * Set once in the constructor before anything else, and every later call in this class goes
     * through it.
     */
    public final Object impl;

    public LocalServerSocket(String name) {
        ReflectUtils fd = ReflectUtils
                .reflect(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .newInstance();

        impl = fd.get();
        ReflectUtils
                .reflect(impl)
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        LocalSocket.SOCKET_STREAM);

        LocalSocketAddress address = new LocalSocketAddress(name, LocalSocketAddress.Namespace.FILESYSTEM);
        try {
            ReflectUtils
                    .reflect(impl)
                    .method(StringDecoder.decode(new byte[]{}, new byte[]{}), address);

            ReflectUtils
                    .reflect(impl)
                    .method(StringDecoder.decode(new byte[]{}, new byte[]{}), 50);
        } catch (RuntimeException e) {
            // If any step after creation throws, the implementation is closed before the exception
            // is rethrown, so a partly set-up object is not left open.
            close();
            throw e;
        }
    }

    /**
     * Each call makes a new implementation object and hands it to the listening one before turning
     * it into a LocalSocket.
     */
    public final LocalSocket accept() {
        ReflectUtils newImpl = ReflectUtils
                .reflect(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .newInstance();

        Object newSocketImpl = newImpl.get();
        ReflectUtils
                .reflect(impl)
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        newSocketImpl);

        try {
            // First try: a reflected method called with the new implementation; any Throwable,
            // including a missing method, falls through to the two-argument constructor path.
            return (LocalSocket) ReflectUtils
                    .reflect(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .method(StringDecoder.decode(new byte[]{}, new byte[]{}), newSocketImpl)
                    .get();
        } catch (Throwable e) {
            // Fall back to a constructor taking the implementation
            return (LocalSocket) ReflectUtils
                    .reflect(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .newInstance(newSocketImpl, 0)
                    .get();
        }
    }

    @Override
    public final void close() {
        // Calls a no-argument reflected method on the implementation, and exceptions are not
        // caught here.
        ReflectUtils
                .reflect(impl)
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
