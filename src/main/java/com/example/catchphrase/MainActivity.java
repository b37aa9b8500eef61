/*
 * Runs a two-team phrase game as a Processing sketch with four screens: start, play, credits and
 * how-to-play, and the last two lead back to play. The play screen shows the phrase, the scores
 * and a timer. setup hands the sketch to SketchObject, builds every button and loads the images
 * and click sound. Each draw frame refreshes Input, updates all buttons, draws the current page
 * and then any countdown on top. Clicks are handled in mousePressed, which switches on currentPage
 * and then sets Input.mousePressed; mouseReleased clears it.
 */
package com.example.catchphrase;

import android.media.MediaPlayer;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;

public class MainActivity extends PApplet {

    /**
     * Selects which screen draw paints and which buttons mousePressed tests.
     */
    gamePage currentPage;
    PFont myFont;
    PImage startPageImage, gamePageImage, creditPageImage, timeIsUpImage,
            howToPlayImage;
    /**
     * Set by startCountdown and never cleared in the shown code. After the first TIMER press, the
     * countdown keeps drawing on every page.
     */
    boolean countdownActive = false;
    /**
     * The millis() value when the timer was last started; draw measures elapsed time from it.
     */
    float initCountdownTime;
    String typedTeamOneName = "TEAM 1";
    String typedTeamTwoName = "TEAM 2";
    /**
     * Scores, kept within 0..7 by the checks in mousePressed.
     */
    int teamOneNumber = 0, teamTwoNumber = 0;
    String currentPhrase;
    ButtonSquare buttonStart, buttonStartTimer, buttonCredit, buttonHowToPlay,
            buttonGoBack;
    Button buttonNextPhrase, buttonTeamOnePlus, buttonTeamOneMinus,
            buttonTeamTwoPlus, buttonTeamTwoMinus;
    WordBank wb;
    SoundEffectManager sfxManager;
    MediaPlayer musicPlayer;
    int clickSound;             // sound effect for button click

    /**
     * Countdown length in seconds; draw compares it with elapsed milliseconds divided by 1000.
     */
    private final int GAME_DURATION = 60;
    private final int FRAME_RATE = 30;

    enum gamePage {
        START, PLAY, CREDIT, HOWTO
    }

    @Override
    public void setup() {
    	// Give all sketch objects access to this sketch
    	SketchObject.setSketch(this);
    	
        frameRate(FRAME_RATE);
        noStroke();

        // Every button's geometry is a fraction of the screen size, so the layout scales with the
        // device. On a 1080-pixel-wide screen, buttonStart's x is 1080 / 3.529, about 306 px.
        // Button takes a centre point, while ButtonSquare takes a top-left corner.
        float sW = width, sH = height;
        buttonStart = new ButtonSquare(sW / 3.529f, sH / 1.846f, sW / 2.312f,
                sH / 11.0764f, color(255, 255, 255, 40), 30, "START");
        buttonStartTimer = new ButtonSquare(sW / 1.23f, sH / 1.90476f, sW / 6.54545f,
                sH / 14.4f, color(255, 255, 255, 40), 30, "TIMER");
        buttonNextPhrase = new Button(sW / 1.5539f, sH / 1.4201f,
                sW / 3.66101f, sH / 2.4406f, color(255, 255, 255, 40),
                20, "NEXT");
        buttonTeamOnePlus = new Button(sW / 4.736f, sH / 1.348f,
                sW / 25.714f, sH / 17.142f, color(255, 255, 255, 40), 20, "+");
        buttonTeamOneMinus = new Button(sW / 25.7142f, sH / 1.348f,
                sW / 25.714f, sH / 17.142f, color(255, 255, 255, 40),
                20, "-");
        buttonTeamTwoPlus = new Button(sW / 2.25469f, sH / 1.35f,
                sW / 25.714f, sH / 17.142f, color(255, 255, 255, 40),
                20, "+");
        buttonTeamTwoMinus = new Button(sW / 3.7113f, sH / 1.35f,
                sW / 25.714f, sH / 17.142f, color(255, 255, 255, 40), 20, "-");
        buttonCredit = new ButtonSquare(sW / 1.318681f, sH / 3.28767f, sW / 4.843f,
                sH / 17.142f, color(255, 255, 255, 40), 30, "CREDITS");
        buttonHowToPlay = new ButtonSquare(sW / 1.318681f, sH / 9.0f, sW / 4.843f,
                sH / 17.142f, color(255, 255, 255, 40), 30, "HOW TO PLAY");
        buttonGoBack = new ButtonSquare(sW / 34.8387f, sH / 25.7142f, sW / 6.9774f,
                sH / 13.0909f, color(255, 255, 255, 40), 30, "BACK");

        wb = new WordBank();
        currentPage = gamePage.START;
        currentPhrase = "BEGIN!!";
        startPageImage = loadImage("startPageImage.jpg");
        gamePageImage = loadImage("gamePageImage.jpg");
        creditPageImage = loadImage("creditPageImage.jpg");
        timeIsUpImage = loadImage("timeIsUpImage.png");
        howToPlayImage = loadImage("howToPlayImage.jpg");
        sfxManager = new SoundEffectManager(this);
        // Keeps the handle that load returns; mousePressed passes it to play for every click
        // sound.
        clickSound = sfxManager.load(R.raw.button24);
    }

    @Override
    public void draw() {
    	// Must come before the button updates, which read this frame's fresh edge flags from
    	// Input.
    	Input.update();
    	
    	// These updates only drive the pressed highlight. The actual actions happen in
    	// mousePressed.
    	buttonStart.update();
    	buttonStartTimer.update();
    	buttonNextPhrase.update();
    	buttonTeamOnePlus.update();
    	buttonTeamOneMinus.update();
    	buttonTeamTwoPlus.update();
    	buttonTeamTwoMinus.update();
    	buttonCredit.update();
    	buttonHowToPlay.update();
    	buttonGoBack.update();
    	
    	
        // Only the current page's buttons are drawn, although all of them were updated above.
        switch (currentPage) {
            case START:
                drawPageStart();
                break;
            case PLAY:
                drawPageGame();
                drawWordPart();
                break;
            case CREDIT:
                drawPageCredit();
                break;
            case HOWTO:
                drawPageHowToPlay();
                break;
        }

        if (countdownActive) {
            // Float division keeps fractions of a second, and the cast truncates. For example,
            // 12.4 s elapsed gives 47.6 remaining, which shows as 47.
            float secondsElapsed = (millis() - initCountdownTime) / 1000;
            int secondsRemaining = (int) (GAME_DURATION - secondsElapsed);

            // When the countdown timer runs out
            if (secondsRemaining <= 0) {
                // Past 60 s the value turns negative, so it is held at 0. The time-up image is
                // then stretched over the whole screen, like the page backgrounds.
                secondsRemaining = 0;
                pushMatrix();
                scale((float) width / timeIsUpImage.width,
                        (float) height / timeIsUpImage.height);
                image(timeIsUpImage, 0, 0);
                popMatrix();
            }

            // Drawn after the page so the number stays on top. At a width of 1080, the text size
            // is 100.
            fill(217, 219, 215);
            textSize(width / 10.8f);

            // Remaining seconds of the countdown
            text(secondsRemaining, width / 1.13089f, height / 1.224489f);
        }
    }

    void drawPageStart() {
        // Scales the background to fill the screen exactly; for example, a 540-pixel-wide image on
        // a 1080-pixel screen gets a factor of 2. pushMatrix and popMatrix keep that scale off the
        // buttons drawn next.
        pushMatrix();
        scale((float) width / startPageImage.width, (float) height
                / startPageImage.height);
        image(startPageImage, 0, 0);
        popMatrix();
        buttonStart.drawButtonSquare();
    }

    void drawPageGame() {
        pushMatrix();
        scale((float) width / gamePageImage.width, (float) height
                / gamePageImage.height);
        image(gamePageImage, 0, 0);
        popMatrix();
        buttonNextPhrase.drawButton();
        buttonStartTimer.drawButtonSquare();
        buttonTeamOnePlus.drawButton();
        buttonTeamOneMinus.drawButton();
        buttonTeamTwoPlus.drawButton();
        buttonTeamTwoMinus.drawButton();
        buttonCredit.drawButtonSquare();
        buttonHowToPlay.drawButtonSquare();

        // Small font for the team names
        myFont = createFont("Abadi MT Condensed Light", width / 27.f);
        // The font is built again on every frame. At a width of 1080 it is 40 px for the names and
        // about 130 px for the scores.
        textFont(myFont);
        fill(217, 219, 200);
        textAlign(CENTER);

        // Display each team's name
        text("TEAM 1", width / 7.941176f, height / 1.722488f);
        text("TEAM 2", width / 2.79792f, height / 1.722488f);

        // Large font for the team scores
        myFont = createFont("Abadi MT Condensed Light", width / 8.307693f);
        textFont(myFont);
        fill(217, 219, 200);
        textAlign(CENTER);

        // Display each team's number
        text(teamOneNumber, width / 7.941176f, height / 1.241379f);
        text(teamTwoNumber, width / 2.79792f, height / 1.241379f);
    }

    void drawPageCredit() {
        background(255);
        pushMatrix();
        scale((float) width / creditPageImage.width, (float) height
                / creditPageImage.height);
        image(creditPageImage, 0, 0);
        popMatrix();
        buttonGoBack.drawButtonSquare();

    }

    void drawPageHowToPlay() {
        background(255);
        pushMatrix();
        scale((float) width / howToPlayImage.width, (float) height
                / howToPlayImage.height);
        image(howToPlayImage, 0, 0);
        popMatrix();
        buttonGoBack.drawButtonSquare();
    }

    /**
     * Relies on the CENTER alignment left by drawPageGame, which draw always calls just before
     * this on the PLAY page. The phrase font is width / 15.43, which is 70 px at a width of 1080.
     */
    void drawWordPart() {
        // Font to display a given phrase
        myFont = createFont("Abadi MT Condensed Light", width / 15.428572f);
        textFont(myFont);
        fill(217, 219, 210);

        // Display the current phrase
        text(currentPhrase, width / 2.80519f, height / 2.6181817f);
    }

    @Override
    public void mousePressed() {

        // Actions fire here on the press event and use the live pointer position, not the buttons'
        // pressed flags.
        switch (currentPage) { // Start Page
        case START:
            if (buttonStart.isMouseOverButton()) {
                // break ends the switch, so a press that opens PLAY is not also tested against the
                // PLAY buttons.
                currentPage = gamePage.PLAY;
                sfxManager.play(clickSound);
            }
            break;
        // Game page
        case PLAY:
            // The tests are independent ifs, so every button whose area contains the pointer acts
            // on the same press.
            if (buttonStartTimer.isMouseOverButton()) {
                startCountdown();
                sfxManager.play(clickSound);
            }
            if (buttonNextPhrase.isMouseOverButton()) {
                currentPhrase = wb.getRandomPhrase();
                sfxManager.play(clickSound);
            }
            if (buttonTeamOnePlus.isMouseOverButton()) {
                // At 7 the press does nothing, not even the click sound. The minus buttons stop at
                // 0 in the same way.
                if (teamOneNumber < 7) {
                    teamOneNumber++;
                    sfxManager.play(clickSound);
                }
            }
            if (buttonTeamOneMinus.isMouseOverButton()) {
                if (teamOneNumber > 0) {
                    teamOneNumber--;
                    sfxManager.play(clickSound);
                }
            }
            if (buttonTeamTwoPlus.isMouseOverButton()) {
                if (teamTwoNumber < 7) {
                    teamTwoNumber++;
                    sfxManager.play(clickSound);
                }
            }
            if (buttonTeamTwoMinus.isMouseOverButton()) {
                if (teamTwoNumber > 0) {
                    teamTwoNumber--;
                    sfxManager.play(clickSound);
                }
            }
            if (buttonCredit.isMouseOverButton()){
                // The HOWTO test below still runs in this same event; the new page is drawn from
                // the next frame.
                currentPage = gamePage.CREDIT;
                sfxManager.play(clickSound);
            }
            if (buttonHowToPlay.isMouseOverButton()){
                currentPage = gamePage.HOWTO;
                sfxManager.play(clickSound);
            }
            break;
        case CREDIT:
            // CREDIT and HOWTO share buttonGoBack, and both return to PLAY.
            if (buttonGoBack.isMouseOverButton()){
                currentPage = gamePage.PLAY;
                sfxManager.play(clickSound);
            }
            break;
        case HOWTO:
            if (buttonGoBack.isMouseOverButton()){
                currentPage = gamePage.PLAY;
                sfxManager.play(clickSound);
            }
            break;
        }
        // Set after the page handling; Input.update turns it into mouseNewlyPressed on the next
        // frame.
        Input.mousePressed = true;
    }

    void startCountdown() {
        // A second call restarts the full 60 s, because the start time is overwritten.
        countdownActive = false;
        initCountdownTime = millis();
        countdownActive = true;
    }


    @Override
    public void mouseReleased() {
        // Input.update turns this into mouseNewlyReleased on the next frame.
        Input.mousePressed = false;
    }
}
