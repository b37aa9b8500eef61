/*
 * Keeps a per-frame snapshot of the mouse in static fields. It derives one-frame press and release
 * edges by comparing mousePressed with its value at the previous update. mousePressed itself is
 * written by MainActivity's mouse callbacks.
 */
package com.example.catchphrase;

public class Input extends SketchObject {
    public static float mouseVx, mouseVy;
    public static float mouseX;
    public static float mouseY;
    public static boolean mousePressed = false;
    public static boolean mouseNewlyPressed = false;
    public static boolean mouseNewlyReleased = false;
 
    private static boolean wasMousePressed = false;
    public static void update() {
        mouseNewlyReleased = false;
        mouseNewlyPressed = false;
        if (mousePressed && !wasMousePressed) {
            mouseNewlyPressed = true;
        } else if (!mousePressed && wasMousePressed) {
            mouseNewlyReleased = true;
        }

        mouseX = sketch.mouseX;
        mouseY = sketch.mouseY;
        // Saved only after the edges are computed, so each edge flag stays true for exactly one
        // update.
        wasMousePressed = mousePressed;
    }
}
