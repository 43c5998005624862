package com.welbedex.photolab.nailartdesigns;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import dalvik.system.CloseGuard;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

/** Opens the app's screens under Robolectric and acts on them as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    @Before
    public void hostMedia() {
        // The host's part: Robolectric's media player needs to be told the clips' length.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Databases are left open; keep the host's leak reports out of the test output.
        CloseGuard.setEnabled(false);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen that the given activity started last. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("opens " + screen.getSimpleName(),
                next != null && next.getComponent().getClassName().equals(screen.getName()));
        return open(screen, next);
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    static void wait(int milliseconds) {
        ShadowLooper.idleMainLooper(milliseconds, TimeUnit.MILLISECONDS);
    }

    static void tap(View view) {
        assertTrue("tappable", view.performClick());
        idle();
    }

    /** Sends a touch with raw screen coordinates straight to the view. */
    static void touch(View view, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static int[] centreOf(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new int[] {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    static AlertDialog latestAlert() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static void answer(AlertDialog alert, int button) {
        assertTrue(alert.isShowing());
        tap(alert.getButton(button));
    }

    /** The music pauses when the window loses focus and plays again when it comes back. */
    static void musicFollowsFocus(Activity screen, MediaPlayer music) {
        screen.onWindowFocusChanged(false);
        assertFalse(music.isPlaying());
        screen.onWindowFocusChanged(true);
        assertTrue(music.isPlaying());
    }

    /** The speaker button pauses and resumes the music and swaps its image. */
    static void speakerToggles(ImageView speaker, MediaPlayer music) {
        tap(speaker);
        assertFalse(music.isPlaying());
        assertTrue(shows(speaker, R.drawable.soundoff));
        tap(speaker);
        assertTrue(music.isPlaying());
        assertTrue(shows(speaker, R.drawable.soundon));
    }

    static WelbeDexDatabaseManager db() {
        return new WelbeDexDatabaseManager(RuntimeEnvironment.getApplication(), "FINGER.db", null, 1);
    }

    /** Writes to FINGER.db with the values bound as parameters. */
    static void sql(String statement, Object... values) {
        SQLiteDatabase database = db().getWritableDatabase();
        database.execSQL(statement, values);
        database.close();
    }

    static Bitmap resource(int id) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), id);
    }

    /** The colour in the middle of a drawable resource. */
    static int colourOf(int id) {
        Bitmap bitmap = resource(id);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static Bitmap bitmapOf(ImageView view) {
        Drawable drawable = view.getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    static boolean shows(ImageView view, int id) {
        Bitmap shown = bitmapOf(view);
        return shown != null && shown.sameAs(resource(id));
    }

    static Bitmap picture(View view) {
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        return picture;
    }

    static boolean contains(Bitmap bitmap, int colour) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == colour) {
                    return true;
                }
            }
        }
        return false;
    }
}
