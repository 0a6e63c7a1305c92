/*
 * XORs each byte with the key's bytes in turn and keeps the key position in position across calls,
 * so the output doesn't depend on how writes are split. Running the output through again restores
 * the data.
 */
package com.android.vmcore.installer;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// 按密钥循环异或后写出
public class XOROutputStream extends FilterOutputStream {
    private final byte[] key;
    private long position;

    public XOROutputStream(OutputStream out, String key) {
        super(out);
        this.key = key.getBytes();
    }

    @Override
    public void write(int b) throws IOException {
        if (key.length > 0) {
            // With a 3-byte key, stream bytes 0, 1, 2, 3 use key bytes 0, 1, 2, 0.
            b ^= key[(int) (position++ % key.length)];
        }
        out.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        byte[] buf = new byte[len];
        for (int i = 0; i < len; i++) {
            buf[i] = key.length > 0 ? (byte) (b[off + i] ^ key[(int) (position++ % key.length)]) : b[off + i];
        }
        out.write(buf, 0, len);
    }
}
