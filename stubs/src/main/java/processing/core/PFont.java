// Stand-in for Processing for Android's processing.core.PFont, which no reachable registry serves:
// a typeface and the size that it is drawn at.
package processing.core;

import android.graphics.Typeface;

public class PFont {
    final Typeface typeface;
    final float size;

    PFont(Typeface typeface, float size) {
        this.typeface = typeface;
        this.size = size;
    }
}
