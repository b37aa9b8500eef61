package com.example.catchphrase;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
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
        assertEquals(activity.width / 3.529f, frame.getDrawnRect(0).left, 0.01f);
        assertEquals(List.of("START"), texts(frame));
    }

    @Test
    public void startOpensTheGamePageWithAClick() throws Exception {
        tapBox(3.529f, 1.846f, 2.312f, 11.0764f);
        ShadowLegacyCanvas frame = frame();
        assertEquals(MainActivity.gamePage.PLAY, activity.currentPage);
        assertTrue(frame.getDescription().startsWith("gamePageImage"));
        assertTrue(texts(frame).containsAll(List.of("TEAM 1", "TEAM 2", "BEGIN!!")));
        assertEquals(2, texts(frame).stream().filter("0"::equals).count());
        assertEquals(5, frame.getOvalPaintHistoryCount());
        assertEquals(3, frame.getRectPaintHistoryCount());
        assertEquals(1, clicks());
        try (InputStream sound = activity.getResources().openRawResource(R.raw.button24)) {
            assertTrue(sound.available() > 0);
        }
    }

    /** Taps the centre of a ButtonSquare placed, as in setup(), at width / x, height / y. */
    private void tapBox(float x, float y, float w, float h) {
        tap(activity.width / x + activity.width / w / 2, activity.height / y + activity.height / h / 2);
    }

    /** Taps the centre of a round Button placed, as in setup(), at width / x, height / y. */
    private void tapRound(float x, float y) {
        tap(activity.width / x, activity.height / y);
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Dispatches one touch event, then runs a frame. */
    private ShadowLegacyCanvas touch(int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
        return frame();
    }

    /** Runs the next frame and returns what it drew. */
    private ShadowLegacyCanvas frame() {
        return runFor(1000 / 30);
    }

    /** Runs the frames of that many milliseconds; the canvas then holds what they drew. */
    private ShadowLegacyCanvas runFor(long millis) {
        ShadowLegacyCanvas canvas = Shadow.extract(read(activity, PApplet.class, "canvas"));
        canvas.resetCanvasHistory();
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

    private int clicks() {
        return shadowOf(activity.sfxManager.soundPool).getResourcePlaybacks(R.raw.button24).size();
    }

    private static Object read(Object owner, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
