// Stand-in for Processing for Android's processing.core.PImage, which no reachable registry serves:
// a decoded bitmap and its size in pixels.
package processing.core;

import android.graphics.Bitmap;

public class PImage {
    public int width, height;
    final Bitmap bitmap;

    PImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
    }
}
