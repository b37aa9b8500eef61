/*
 * Drives MainActivity through a chain of helpers: enterGame, tapBox and tapRound turn placement
 * divisors into screen points, tap sends a down and then an up, touch dispatches one MotionEvent
 * and runs a frame, and runFor clears the canvas history before idling the main looper. Each
 * returned shadow therefore holds only what was drawn in that window. Assertions read the drawn
 * texts, shapes and bitmap descriptions from that shadow. Clicks are counted as SoundPool
 * playbacks of R.raw.button24, and private fields of MainActivity, WordBank and the Processing
 * stubs are reached through read.
 */
package com.example.catchphrase;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import processing.core.PApplet;
import processing.core.PImage;

/**
 * Each job from the launched MainActivity, driven by touches dispatched to it and by frames that
 * run as the main looper idles. A frame is read from the shadow of the canvas that it draws on.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each page image is described by its field's name wherever a frame draws it.
        for (Field field : MainActivity.class.getDeclaredFields()) {
            // Only fields declared exactly as PImage are labelled. Their Bitmap is a field of the
            // stub's PImage, so it is read with PImage.class.
            if (field.getType() == PImage.class) {
                Bitmap bitmap = (Bitmap) read(field.get(activity), PImage.class, "bitmap");
                shadowOf(bitmap).setDescription(field.getName());
            }
        }
    }

    @Test
    public void opensOnTheStartPage() {
        ShadowLegacyCanvas frame = frame();
        assertEquals(MainActivity.gamePage.START, activity.currentPage);
        assertTrue(frame.getDescription().startsWith("startPageImage"));
        assertEquals(1, frame.getRectPaintHistoryCount());
        // The tolerance absorbs float rounding. width / 3.529 is also the x that enterGame passes
        // to tapBox.
        assertEquals(activity.width / 3.529f, frame.getDrawnRect(0).left, 0.01f);
        assertEquals(List.of("START"), texts(frame));
    }

    @Test
    public void startOpensTheGamePageWithAClick() throws Exception {
        enterGame();
        ShadowLegacyCanvas frame = frame();
        assertEquals(MainActivity.gamePage.PLAY, activity.currentPage);
        assertTrue(frame.getDescription().startsWith("gamePageImage"));
        assertTrue(texts(frame).containsAll(List.of("TEAM 1", "TEAM 2", "BEGIN!!")));
        assertEquals(2, texts(frame).stream().filter("0"::equals).count());
        assertEquals(5, frame.getOvalPaintHistoryCount());
        assertEquals(3, frame.getRectPaintHistoryCount());
        assertEquals(1, clicks());
        // Opening the raw resource checks that button24 holds data, since clicks() counts
        // playbacks of that resource.
        try (InputStream sound = activity.getResources().openRawResource(R.raw.button24)) {
            assertTrue(sound.available() > 0);
        }
    }

    @Test
    public void nextPhraseDealsEveryEntryOnceThenRefills() throws Exception {
        enterGame();
        List<String> bank = new ArrayList<>();
        // Phrase is nested in WordBank, so it is loaded by its binary name with $ to reach its
        // private words field.
        Class<?> phrase = Class.forName("com.example.catchphrase.WordBank$Phrase");
        for (Object entry : (List<?>) read(activity.wb, WordBank.class, "wordBank")) {
            bank.add((String) read(entry, phrase, "words"));
        }
        List<String> dealt = new ArrayList<>();
        // Sorting both lists makes the comparison ignore order, so it passes only if the bank has
        // exactly 457 entries and each is dealt exactly once.
        for (int i = 0; i < 457; i++) {
            dealt.add(nextPhrase());
        }
        Collections.sort(bank);
        Collections.sort(dealt);
        assertEquals(bank, dealt);
        // The 458th tap finds the bank empty, and the 459th must deal from the bank again, so the
        // bank has been refilled.
        assertEquals("No more phrases =(", nextPhrase());
        assertTrue(bank.contains(nextPhrase()));
        // One click comes from enterGame, and one from each next-phrase tap: 457 + 1 + 1 = 459.
        assertEquals(1 + 459, clicks());
    }

    @Test
    public void scoresStayWithin0To7AndClickOnlyWhenTheyChange() {
        enterGame();
        tapRound(25.7142f, 1.348f);
        for (int i = 0; i < 8; i++) {
            tapRound(4.736f, 1.348f);
        }
        // Only seven of the nine taps after entering the game may have clicked.
        assertEquals(1 + 7, clicks());
        tapRound(25.7142f, 1.348f);
        tapRound(2.25469f, 1.35f);
        tapRound(3.7113f, 1.35f);
        ShadowLegacyCanvas frame = tapRound(3.7113f, 1.35f);
        // textAt compares coordinates with ==, so these expressions must give the very floats that
        // MainActivity draws with.
        assertEquals("6", textAt(frame, activity.width / 7.941176f, activity.height / 1.241379f));
        assertEquals("0", textAt(frame, activity.width / 2.79792f, activity.height / 1.241379f));
        // Three of these last four taps must click.
        assertEquals(1 + 7 + 3, clicks());
    }

    @Test
    public void countdownShowsWholeSecondsRestartsAndEndsInTimeIsUpOnEveryPage() {
        enterGame();
        // The tap's two frames, then 2.1 s, then a frame: 57.8 seconds are left, drawn as 57.
        tapBox(1.23f, 1.90476f, 6.54545f, 14.4f);
        runFor(2100);
        ShadowLegacyCanvas frame = frame();
        assertEquals("57", countdown(frame));
        assertFalse(frame.getDescription().contains("timeIsUpImage"));
        // Suppose the count simply continued: about 57.8 - 2.1, roughly 55 s, would be left, not
        // 57. A pause would never reach 0 in the next 60 s. So this tap restarts the count.
        tapBox(1.23f, 1.90476f, 6.54545f, 14.4f);
        runFor(2100);
        assertEquals("57", countdown(frame()));
        runFor(60000);
        frame = frame();
        assertEquals("0", countdown(frame));
        // (?s) lets . match line breaks too, so the pattern holds however the image names are
        // separated.
        assertTrue(frame.getDescription().matches("(?s)gamePageImage.*timeIsUpImage.*"));
        // This tap opens the credits after time is up. The next page keeps the time-is-up image,
        // and the count stays at 0.
        frame = tapBox(1.318681f, 3.28767f, 4.843f, 17.142f);
        assertEquals("0", countdown(frame));
        assertTrue(frame.getDescription().matches("(?s).*creditPageImage.*timeIsUpImage.*"));
    }

    @Test
    public void creditsOpenAndBackReturnsToTheGame() {
        opensAndGoesBack(3.28767f, MainActivity.gamePage.CREDIT, "creditPageImage");
    }

    @Test
    public void howToPlayOpensAndBackReturnsToTheGame() {
        opensAndGoesBack(9.0f, MainActivity.gamePage.HOWTO, "howToPlayImage");
    }

    @Test
    public void aHeldButtonIsDrawnPressedUntilReleasedOrLeft() {
        enterGame();
        float nextX = activity.width / 1.5539f, nextY = activity.height / 1.4201f;
        // The timer box is placed by its corner, not its centre, so five pixels in from its
        // top-left corner lies inside it.
        float timerX = activity.width / 1.23f + 5, timerY = activity.height / 1.90476f + 5;
        float awayX = activity.width * 0.3f, awayY = activity.height * 0.2f;
        assertEquals(1, pressedShapes(touch(MotionEvent.ACTION_DOWN, nextX, nextY)));
        assertEquals(1, pressedShapes(frame()));
        // Moving off the button drops the pressed look, and moving back without a new down does
        // not bring it back.
        assertEquals(0, pressedShapes(touch(MotionEvent.ACTION_MOVE, awayX, awayY)));
        assertEquals(0, pressedShapes(touch(MotionEvent.ACTION_MOVE, nextX, nextY)));
        touch(MotionEvent.ACTION_UP, nextX, nextY);
        assertEquals(1, pressedShapes(touch(MotionEvent.ACTION_DOWN, timerX, timerY)));
        assertEquals(0, pressedShapes(touch(MotionEvent.ACTION_UP, timerX, timerY)));
    }

    private void opensAndGoesBack(float y, MainActivity.gamePage page, String image) {
        enterGame();
        ShadowLegacyCanvas frame = tapBox(1.318681f, y, 4.843f, 17.142f);
        assertEquals(page, activity.currentPage);
        assertTrue(frame.getDescription().contains(image));
        assertEquals(List.of("BACK"), texts(frame));
        frame = tapBox(34.8387f, 25.7142f, 6.9774f, 13.0909f);
        assertEquals(MainActivity.gamePage.PLAY, activity.currentPage);
        assertTrue(frame.getDescription().contains("gamePageImage"));
        // Three clicks: enterGame, opening the page and BACK.
        assertEquals(3, clicks());
    }

    private void enterGame() {
        tapBox(3.529f, 1.846f, 2.312f, 11.0764f);
    }

    /** Taps the next-phrase button and returns the phrase that the frame after it shows. */
    private String nextPhrase() {
        // The phrase is looked up at one fixed point, so a phrase drawn anywhere else reads as
        // null.
        return textAt(tapRound(1.5539f, 1.4201f), activity.width / 2.80519f, activity.height / 2.6181817f);
    }

    private String countdown(ShadowLegacyCanvas frame) {
        return textAt(frame, activity.width / 1.13089f, activity.height / 1.224489f);
    }

    /** Counts the shapes drawn in a button's pressed colour. */
    private static int pressedShapes(ShadowLegacyCanvas frame) {
        // Translucent white with alpha 100. Only shapes whose paint has exactly this colour are
        // counted.
        int pressed = Color.argb(100, 255, 255, 255), count = 0;
        for (int i = 0; i < frame.getOvalPaintHistoryCount(); i++) {
            count += frame.getDrawnOval(i).paint.getColor() == pressed ? 1 : 0;
        }
        for (int i = 0; i < frame.getRectPaintHistoryCount(); i++) {
            count += frame.getDrawnRect(i).paint.getColor() == pressed ? 1 : 0;
        }
        return count;
    }

    /** Taps the centre of a ButtonSquare placed, as in setup(), at width / x, height / y. */
    private ShadowLegacyCanvas tapBox(float x, float y, float w, float h) {
        // With a width of 480, tapBox(3.529f, ...) with w = 2.312f gives x = 136.0 + 207.6 / 2 ≈
        // 239.8, the middle of the box.
        return tap(activity.width / x + activity.width / w / 2, activity.height / y + activity.height / h / 2);
    }

    /** Taps the centre of a round Button placed, as in setup(), at width / x, height / y. */
    private ShadowLegacyCanvas tapRound(float x, float y) {
        return tap(activity.width / x, activity.height / y);
    }

    /** Touches down and up, a frame apart, and returns the frame after the release. */
    private ShadowLegacyCanvas tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        return touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Dispatches one touch event, then runs a frame. */
    private ShadowLegacyCanvas touch(int action, float x, float y) {
        // Down time, event time and meta state are all 0. The event is handled inside
        // dispatchTouchEvent before it is recycled, and the stub's plain View does not consume it,
        // so Activity.onTouchEvent receives it.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
        return frame();
    }

    /** Runs the next frame and returns what it drew. */
    private ShadowLegacyCanvas frame() {
        // 1000 / 30 is integer division, giving 33 ms.
        return runFor(1000 / 30);
    }

    /** Runs the frames of that many milliseconds; the canvas then holds what they drew. */
    private ShadowLegacyCanvas runFor(long millis) {
        ShadowLegacyCanvas canvas = Shadow.extract(read(activity, PApplet.class, "canvas"));
        // The same shadow object is returned on every call, so a frame kept across a later runFor
        // shows the later draws instead.
        canvas.resetCanvasHistory();
        // Advancing the clock by millis runs every posted frame that falls due in that time,
        // including each frame's own repost.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
        return canvas;
    }

    private static List<String> texts(ShadowLegacyCanvas canvas) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
            texts.add(canvas.getDrawnTextEvent(i).text);
        }
        return texts;
    }

    /** The text that the frame drew at that point. */
    private static String textAt(ShadowLegacyCanvas frame, float x, float y) {
        String text = null;
        for (int i = 0; i < frame.getTextHistoryCount(); i++) {
            // Exact float equality is used, and the last matching text wins. The result is null
            // when nothing was drawn at that point.
            if (frame.getDrawnTextEvent(i).x == x && frame.getDrawnTextEvent(i).y == y) {
                text = frame.getDrawnTextEvent(i).text;
            }
        }
        return text;
    }

    private int clicks() {
        // soundPool is package-private in SoundEffectManager, so the test reads it directly. The
        // shadow records each play by the raw resource that was loaded.
        return shadowOf(activity.sfxManager.soundPool).getResourcePlaybacks(R.raw.button24).size();
    }

    private static Object read(Object owner, Class<?> type, String name) {
        try {
            // getDeclaredField searches only that one class, so type must be the declaring class,
            // for example PApplet for canvas. Any reflective failure becomes an AssertionError and
            // fails the test.
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
