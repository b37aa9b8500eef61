/*
 * Holds the one shared sketch that Button, ButtonSquare and Input read mouse state from and draw
 * through.
 */
package com.example.catchphrase;

import processing.core.PApplet;

public abstract class SketchObject {
    protected static PApplet sketch;
    
    public static void setSketch(PApplet sketchInstance) {
    	sketch = sketchInstance;
    }
}
