/*
 * Declares a single method, OooO00o, that returns a File.
 */
package com.google.android.gms.internal.ads;

import java.io.File;

public interface O0OO00 {
  File OooO00o();
}
