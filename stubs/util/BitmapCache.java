// Stand-in for the Google Mobile Ads bitmap store (util.BitmapCache): bitmaps by id.
package util;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public final class BitmapCache {
    public final Map<String, Bitmap> bitmaps = new HashMap<>();
}
