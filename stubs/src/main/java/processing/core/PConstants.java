// Stand-in for Processing for Android's processing.core.PConstants, which no reachable registry
// serves: only the constant that the sketch uses.
package processing.core;

public interface PConstants {
    int CENTER = 3;
}
