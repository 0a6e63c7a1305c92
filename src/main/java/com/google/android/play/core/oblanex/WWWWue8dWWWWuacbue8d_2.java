/*
 * Input stream that forwards reads to a file stream but stops after a fixed byte budget, returning
 * -1 once the budget is spent even if the file has more.
 */
package com.google.android.play.core.oblanex;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} which limits how many bytes can be read from the underlying file input
 * stream.
 */
public final class WWWWue8dWWWWuacbue8d_2 extends InputStream {
  public final FileInputStream WWWWoඤWWWWoెඤ;
  public long WWWWWກWWWWWȝກ;

  public WWWWue8dWWWWuacbue8d_2(FileInputStream fileInputStream, long remaining) {
    this.WWWWoඤWWWWoెඤ = fileInputStream;
    this.WWWWWກWWWWWȝກ = remaining;
  }

  public final void close() throws IOException {
    super.close();
    WWWWoඤWWWWoెඤ.close();

    WWWWWກWWWWWȝກ = 0L;
  }

  @Override
  public final int read() throws IOException {
    if (WWWWWກWWWWWȝກ <= 0) {
      return -1;
    }

    // The budget drops before the read, so a single-byte read at end of file still uses one unit.
    --WWWWWກWWWWWȝກ;
    return WWWWoඤWWWWoెඤ.read();
  }

  @Override
  public final int read(byte[] bArr, int off, int cnt) throws IOException {
    if (WWWWWກWWWWWȝກ <= 0) {
      return -1;
    }
    // The cast cannot overflow because the minimum never exceeds cnt; with cnt 4096 and 100
    // remaining, at most 100 bytes are requested.
    int minOfCntAndRem = (int) Math.min(cnt, WWWWWກWWWWWȝກ);

    int readBytes = WWWWoඤWWWWoెඤ.read(bArr, off, minOfCntAndRem);
    if (readBytes == -1) {
      return -1;
    }
    WWWWWກWWWWWȝກ -= readBytes;

    return readBytes;
  }
}
