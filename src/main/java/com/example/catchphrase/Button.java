/*
 * Draws a round labelled button centred on (xPos, yPos) and tracks whether the pointer is holding
 * it. update reads the one-frame edge flags set by Input.update, so Input.update must run first in
 * each frame. While pressed, drawButton fills the button with translucent white instead of
 * buttonColor.
 */
package com.example.catchphrase;

import processing.core.PConstants;

public class Button extends SketchObject {
	public boolean pressed = false;
	public boolean newlyPressed = false;
	public boolean newlyReleased = false;
	/**
	 * Centre point plus full width and height, as passed to the constructor.
	 */
	float xPos, yPos, buttonWidth, buttonHeight; 
	int buttonColor;
	float buttonTextSize;
	String buttonWord;
	
	public Button(float x, float y, float w, float h, int c, float textSize, String word) {
		xPos = x;
		yPos = y;
		buttonWidth = w;
		buttonHeight = h;
		buttonColor = c;
		buttonTextSize = textSize;
		buttonWord = word;
	}
	
	/**
	 * Tests the ellipse's bounding rectangle, not the ellipse itself, so points in its corners
	 * also count. The bounds are strict, so the border line counts as outside.
	 */
	boolean isMouseOverButton() {
		return sketch.mouseX > xPos-buttonWidth/2 && sketch.mouseX < xPos+buttonWidth/2 && 
				sketch.mouseY > yPos-buttonHeight/2 && sketch.mouseY < yPos+buttonHeight/2;
	}
	
	void drawButton() {
		int activeColor = buttonColor;
	    if(pressed)
	    	activeColor = sketch.color(255,255,255,100);
		sketch.fill(activeColor);
		sketch.ellipse(xPos, yPos, buttonWidth, buttonHeight);
		// The word is centred on the button. Its baseline sits a third of the text size below the
		// centre, so the capitals stand in the middle.
		sketch.fill(255, 255, 255);
		sketch.textSize(buttonTextSize);
		sketch.textAlign(PConstants.CENTER);
		sketch.text(buttonWord, xPos, yPos + buttonTextSize / 3);
	}
	
	/**
	 * Pressed starts only on a fresh press over the button. It ends on a release over the button,
	 * or as soon as the pointer leaves.
	 */
	public void update() {
		if(!pressed) {
    		if(Input.mouseNewlyPressed && isMouseOverButton()) {
    			pressed = true;
    		}
    	} else {
    		if(Input.mouseNewlyReleased && isMouseOverButton()) {
    			pressed = false;
    		} else if(!isMouseOverButton()) {
    			pressed = false;
    		}
    	}
	}
}
