// Stand-in for Processing for Android's processing.core.PApplet, which no reachable registry serves
// (Maven Central's org.processing:core is the desktop library, whose PApplet is no Activity). Only
// the members that the sketch calls: an Activity that runs setup() once and draw() at the frame
// rate on the main thread, drawing onto one Bitmap that its view shows, and that hands touches on
// as mousePressed() and mouseReleased().
package processing.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.io.IOException;
import java.util.Random;

public class PApplet extends Activity implements PConstants {
    public int width, height;
    public int mouseX, mouseY;

    private Canvas canvas;
    private View view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private long startMillis;
    private long frameMillis = 1000 / 60;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            draw();
            view.invalidate();
            handler.postDelayed(this, frameMillis);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        width = getResources().getDisplayMetrics().widthPixels;
        height = getResources().getDisplayMetrics().heightPixels;
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        view = new View(this) {
            @Override
            protected void onDraw(Canvas screen) {
                screen.drawBitmap(bitmap, 0, 0, null);
            }
        };
        setContentView(view);
        startMillis = SystemClock.uptimeMillis();
        setup();
        handler.post(frame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mouseX = (int) event.getX();
        mouseY = (int) event.getY();
        // Here ACTION_MOVE only updates mouseX and mouseY. Processing also calls mouseDragged()
        // for a move while pressed.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mousePressed();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            mouseReleased();
        }
        return true;
    }

    public void setup() {
    }

    public void draw() {
    }

    public void mousePressed() {
    }

    public void mouseReleased() {
    }

    public void frameRate(float fps) {
        frameMillis = (long) (1000 / fps);
    }

    public int millis() {
        return (int) (SystemClock.uptimeMillis() - startMillis);
    }

    /** A float from 0 up to, not including, high. */
    public final float random(float high) {
        float value;
        do {
            value = random.nextFloat() * high;
        } while (value == high && high != 0);
        return value;
    }

    public PImage loadImage(String name) {
        try {
            // In this stub a missing asset throws, whereas Processing's loadImage prints an error
            // and returns null.
            return new PImage(BitmapFactory.decodeStream(getAssets().open(name)));
        } catch (IOException e) {
            throw new RuntimeException("Cannot load image " + name, e);
        }
    }

    /** Loads the asset font name + ".ttf". */
    public PFont createFont(String name, float size) {
        return new PFont(Typeface.createFromAsset(getAssets(), name + ".ttf"), size);
    }

    public final int color(int r, int g, int b, int a) {
        return Color.argb(a, r, g, b);
    }

    /** Shapes here are drawn filled only, so there is no stroke to turn off. */
    public void noStroke() {
    }

    /**
     * Here any int is taken as ARGB, so fill(0) is transparent. Processing treats a value from 0
     * to 255 with no alpha bits as a gray level.
     */
    public void fill(int argb) {
        paint.setColor(argb);
    }

    public void fill(int r, int g, int b) {
        fill(Color.rgb(r, g, b));
    }

    public void background(int gray) {
        canvas.drawColor(Color.rgb(gray, gray, gray));
    }

    public void ellipse(float x, float y, float w, float h) {
        canvas.drawOval(new RectF(x - w / 2, y - h / 2, x + w / 2, y + h / 2), paint);
    }

    public void rect(float x, float y, float w, float h) {
        canvas.drawRect(x, y, x + w, y + h, paint);
    }

    public void pushMatrix() {
        canvas.save();
    }

    public void popMatrix() {
        canvas.restore();
    }

    public void scale(float x, float y) {
        canvas.scale(x, y);
    }

    public void image(PImage image, float x, float y) {
        canvas.drawBitmap(image.bitmap, x, y, null);
    }

    public void textFont(PFont font) {
        paint.setTypeface(font.typeface);
        paint.setTextSize(font.size);
    }

    public void textSize(float size) {
        paint.setTextSize(size);
    }

    public void textAlign(int align) {
        // Every alignment but CENTER becomes LEFT in this stub, unlike Processing, which also
        // honours RIGHT.
        paint.setTextAlign(align == CENTER ? Paint.Align.CENTER : Paint.Align.LEFT);
    }

    public void text(String text, float x, float y) {
        canvas.drawText(text, x, y, paint);
    }

    public void text(int number, float x, float y) {
        text(String.valueOf(number), x, y);
    }
}
