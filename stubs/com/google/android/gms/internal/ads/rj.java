// Stand-in for the ad SDK's JavaScript session.
package com.google.android.gms.internal.ads;

public class rj {
}
