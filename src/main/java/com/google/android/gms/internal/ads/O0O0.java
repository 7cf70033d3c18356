/*
 * Wraps a buffered stream and keeps a running count of bytes read in OooOOoo; OooOOo holds the
 * length passed at construction. End of stream (-1) leaves the count unchanged.
 */
package com.google.android.gms.internal.ads;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class O0O0 extends FilterInputStream {
  // Number of bytes read so far.
  public long OooOOoo;
  public final long OooOOo;

  public O0O0(BufferedInputStream bufferedInputStream, long length) {
    super(bufferedInputStream);
    this.OooOOo = length;
  }

  @Override
  public final int read() throws IOException {
    int result = super.read();
    if (result != -1) {
      this.OooOOoo++;
    }
    return result;
  }

  @Override
  public final int read(byte[] buffer, int offset, int count) throws IOException {
    // Adds the bytes actually read, so asking for 100 and getting 40 adds 40.
    int result = super.read(buffer, offset, count);
    if (result != -1) {
      this.OooOOoo += result;
    }
    return result;
  }
}
