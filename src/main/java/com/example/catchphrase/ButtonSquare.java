/*
 * Rectangular counterpart of Button with the same press tracking. Here (xPos, yPos) is the
 * top-left corner, so the hit test and the label are measured from that corner rather than from a
 * centre.
 */
package com.example.catchphrase;

import processing.core.PConstants;

public class ButtonSquare extends SketchObject {
	public boolean pressed = false;
	public boolean newlyPressed = false;
	public boolean newlyReleased = false;
	private float xPos, yPos, buttonWidth, buttonHeight; 
	private int buttonColor;
	private float buttonTextSize;
	private String buttonWord;
	
	
	public ButtonSquare(float x, float y, float w, float h, int c, float textSize, String word) {
		xPos = x;
		yPos = y;
		buttonWidth = w;
		buttonHeight = h;
		buttonColor = c;
		buttonTextSize = textSize;
		buttonWord = word;
	}
	
	/**
	 * Strict bounds measured from the top-left corner. With xPos 100 and width 200, mouseX values
	 * of 100 and 300 both fall outside.
	 */
	public boolean isMouseOverButton() {
		return sketch.mouseX > xPos && sketch.mouseX < xPos+buttonWidth && 
				sketch.mouseY > yPos && sketch.mouseY < yPos+buttonHeight;
	}
	
	public void drawButtonSquare() {
		int activeColor = buttonColor;
	    if(pressed){
	    	// Turns off outlines for every later shape as well, since Processing keeps stroke
	    	// state across the whole sketch.
	    	sketch.noStroke();
	    	activeColor = sketch.color(255,255,255,100);
	    }
		sketch.fill(activeColor);
		sketch.rect(xPos, yPos, buttonWidth, buttonHeight);	
		// The word is centred on the button, as in Button.
		sketch.fill(255, 255, 255);
		sketch.textSize(buttonTextSize);
		sketch.textAlign(PConstants.CENTER);
		// Half the width and height reach the centre of the box. With textSize 30, the baseline
		// sits 10 px below that centre.
		sketch.text(buttonWord, xPos + buttonWidth / 2, yPos + buttonHeight / 2 + buttonTextSize / 3);
		
	}
	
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
