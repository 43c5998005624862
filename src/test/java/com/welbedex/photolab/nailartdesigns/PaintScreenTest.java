/*
 * Drives the paint screen, NailSetColorAndDesign, each time reached by tapping a nail in the hand
 * scene. The tests work its four strips, its drawing view mV, decorations, reset, music and both
 * apply buttons. Strokes are checked by rendering mV with picture() and reading its pixels, and
 * each choice is recognised by the centre colour of its drawable resource. Both apply buttons are
 * followed back into the hand scene to see the saved nails drawn there.
 */
package com.welbedex.photolab.nailartdesigns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import org.junit.Test;

import java.io.File;

public class PaintScreenTest extends AppTest {

    /** The paint screen as a tap on the finger's nail in the hand scene opens it. */
    static NailSetColorAndDesign openPaint(int finger) {
        NailSetAll scene = HandSceneTest.openHand();
        tap(scene.imgV_Nail[finger]);
        return follow(scene, NailSetColorAndDesign.class);
    }

    /** Draws a stroke on the nail from its middle to (x, y), in the nail's own coordinates. */
    static void stroke(NailSetColorAndDesign paint, int x, int y) {
        View nail = paint.mV;
        touch(nail, MotionEvent.ACTION_DOWN, nail.getWidth() / 2, nail.getHeight() / 2);
        touch(nail, MotionEvent.ACTION_MOVE, x, y);
        touch(nail, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    /** Picks a colour from the colour strip and strokes the nail with it. */
    static void paintWith(NailSetColorAndDesign paint, int thumbnail) {
        tap(paint.imgV_Btn_Nail_Paint);
        tap(NailSetColorAndDesign.imgV_Paint[thumbnail]);
        // The stroke runs from the centre to (1, 1), so the centre pixel takes the colour while
        // the end point lies outside the nail.
        stroke(paint, 1, 1);
    }

    static int middle(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static ImageView placeDecoration(NailSetColorAndDesign paint, int k) {
        tap(NailSetColorAndDesign.imgV_Btn_Accessory[k]);
        // accessory_Count is static, and the decoration just placed is read at index
        // accessory_Count - 1.
        return NailSetColorAndDesign.imgV_Accessory[NailSetColorAndDesign.accessory_Count - 1];
    }

    @Test
    public void opensTheFingerInTheStoredColourAndTheNailInItsStoredShape() {
        NailSetAll scene = HandSceneTest.openHand();
        tap(scene.imgV_Btn_Skins);
        // Skin index 2 is stored as hand colour 3, which the paint screen shows as set_finger_3.
        // Nail 2 reads the NAIL_SHAPE row shape_nail_2, set to 5 here, which gives shape_nail_5
        // and nail_inner_view_5.
        tap(NailSetAll.imgV_Btn_Skin[2]);
        sql("update NAIL_SHAPE set flag = ? where nail_shape = ?", 5, "shape_nail_2");
        tap(scene.imgV_Nail[2]);
        NailSetColorAndDesign paint = follow(scene, NailSetColorAndDesign.class);
        assertTrue(shows(paint.imgV_Finger, R.drawable.set_finger_3));
        assertTrue(shows(paint.img_nail, R.drawable.shape_nail_5));
        assertTrue(shows(paint.imgV_Glossy, R.drawable.nail_inner_view_5));
        assertTrue(paint.back_Mp.isPlaying());
        assertTrue(shows(paint.imgV_Btn_Nail_Paint, R.drawable.nail_paint));
        assertTrue(shows(paint.imgV_Btn_Apply, R.drawable.applyall));
        assertTrue(shows(paint.imgV_Btn_Back, R.drawable.applone));
    }

    @Test
    public void colourStripOpensAndClosesAndAColourPaintsAWideBrushInsideTheNail() {
        NailSetColorAndDesign paint = openPaint(0);
        // The paint button toggles the strip, and picking a colour also hides it.
        tap(paint.imgV_Btn_Nail_Paint);
        assertEquals(View.VISIBLE, paint.scrollV_Paint.getVisibility());
        tap(paint.imgV_Btn_Nail_Paint);
        assertEquals(View.INVISIBLE, paint.scrollV_Paint.getVisibility());
        tap(paint.imgV_Btn_Nail_Paint);
        tap(NailSetColorAndDesign.imgV_Paint[2]);
        assertEquals(View.INVISIBLE, paint.scrollV_Paint.getVisibility());
        // Colour strokes are 120 units scaled by ratio[0]; the pen uses 30.
        assertEquals(120 * paint.ratio[0], paint.width, 0.001);

        stroke(paint, 1, 1);
        Bitmap nail = picture(paint.mV);
        // Colour 2 is set_nailcolor_30. It fills the centre, but the end point (1, 1), outside the
        // nail, stays fully transparent, so the brush is clipped to the nail.
        assertEquals(colourOf(R.drawable.set_nailcolor_30), middle(nail));
        assertEquals(0, Color.alpha(nail.getPixel(1, 1)));

        // A second pick, 46, paints set_nailcolor_650 over the first colour at the centre.
        paintWith(paint, 46);
        assertEquals(colourOf(R.drawable.set_nailcolor_650), middle(picture(paint.mV)));
    }

    @Test
    public void penColourPaintsAThinBrush() {
        NailSetColorAndDesign paint = openPaint(1);
        tap(paint.imgV_Btn_Nail_Pen);
        assertEquals(View.VISIBLE, paint.scrollV_Pen.getVisibility());
        // Pen 5 draws set_nailcolor_60 at 30 times ratio[0].
        tap(NailSetColorAndDesign.imgV_Pen[5]);
        assertEquals(View.INVISIBLE, paint.scrollV_Pen.getVisibility());
        assertEquals(30 * paint.ratio[0], paint.width, 0.001);

        // A 20 px downward stroke from the centre colours the centre, while the point 20 px to its
        // left stays transparent because the thin brush does not reach it.
        stroke(paint, paint.mV.getWidth() / 2, paint.mV.getHeight() / 2 + 20);
        Bitmap nail = picture(paint.mV);
        assertEquals(colourOf(R.drawable.set_nailcolor_60), middle(nail));
        assertEquals(0, Color.alpha(nail.getPixel(nail.getWidth() / 2 - 20, nail.getHeight() / 2)));
    }

    @Test
    public void patternShowsClippedToTheNailAndNoDesignClearsIt() {
        NailSetColorAndDesign paint = openPaint(2);
        tap(paint.imgV_Btn_Nail_Pattern);
        assertEquals(View.VISIBLE, paint.scrollV_Pattern.getVisibility());
        // Pattern 0 shows nail_design_patte_1 at the centre of imgV_PatternV and stays transparent
        // at (1, 0.7 of the height), outside the nail outline.
        tap(NailSetColorAndDesign.imgV_Pattern[0]);
        Bitmap pattern = bitmapOf(paint.imgV_PatternV);
        int h = pattern.getHeight();
        assertEquals(colourOf(R.drawable.nail_design_patte_1), middle(pattern));
        assertEquals(0, Color.alpha(pattern.getPixel(1, (int) (h * 0.7))));

        // The first child of the pattern strip's layout is the no-design choice. It leaves neither
        // the pattern colour nor an opaque centre.
        LinearLayout strip = paint.findViewById(R.id.layout_scrollV_3);
        tap(strip.getChildAt(0));
        assertFalse(contains(bitmapOf(paint.imgV_PatternV), colourOf(R.drawable.nail_design_patte_1)));
        assertEquals(0, Color.alpha(middle(bitmapOf(paint.imgV_PatternV))));
    }

    @Test
    public void decorationIsPlacedDraggedHiddenOffTheNailAndItsPlaceReusedUpToThirty() {
        NailSetColorAndDesign paint = openPaint(3);
        tap(paint.imgV_Btn_Nail_Accessory);
        assertEquals(View.VISIBLE, paint.scrollV_Accessory.getVisibility());
        ImageView decoration = placeDecoration(paint, 0);
        // A placed decoration is added to background_button with the image nail_design_acee_(k +
        // 1).
        assertEquals(paint.background_button, decoration.getParent());
        assertTrue(shows(decoration, R.drawable.nail_design_acee_1));

        int[] at = centreOf(decoration);
        // A 10 px drag must move its left margin by exactly 10, so it follows the finger one to
        // one.
        int left = ((RelativeLayout.LayoutParams) decoration.getLayoutParams()).leftMargin;
        touch(decoration, MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(decoration, MotionEvent.ACTION_MOVE, at[0] + 10, at[1] + 10);
        touch(decoration, MotionEvent.ACTION_UP, at[0] + 10, at[1] + 10);
        assertEquals(left + 10, ((RelativeLayout.LayoutParams) decoration.getLayoutParams()).leftMargin);
        assertEquals(View.VISIBLE, decoration.getVisibility());

        touch(decoration, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10);
        // Released at screen point (10, 450), off the nail, it is hidden but stays in the layout.
        touch(decoration, MotionEvent.ACTION_UP, 10, 450);
        idle();
        assertEquals(View.INVISIBLE, decoration.getVisibility());

        // The next placement reuses the hidden view: it is the same object, visible again with
        // acee_2, and the count stays 1.
        assertEquals(decoration, placeDecoration(paint, 1));
        assertEquals(View.VISIBLE, decoration.getVisibility());
        assertTrue(shows(decoration, R.drawable.nail_design_acee_2));
        assertEquals(1, NailSetColorAndDesign.accessory_Count);

        // Thirty more taps from a count of 1 would reach 31, but the count stops at 30.
        for (int k = 1; k < 31; k++) {
            tap(NailSetColorAndDesign.imgV_Btn_Accessory[k]);
        }
        assertEquals(30, NailSetColorAndDesign.accessory_Count);
    }

    @Test
    public void openingOneStripClosesTheOneThatWasOpen() {
        NailSetColorAndDesign paint = openPaint(4);
        // Each strip button closes whichever strip was open before it shows its own.
        tap(paint.imgV_Btn_Nail_Paint);
        tap(paint.imgV_Btn_Nail_Pattern);
        assertEquals(View.INVISIBLE, paint.scrollV_Paint.getVisibility());
        assertEquals(View.VISIBLE, paint.scrollV_Pattern.getVisibility());
        tap(paint.imgV_Btn_Nail_Accessory);
        assertEquals(View.INVISIBLE, paint.scrollV_Pattern.getVisibility());
        assertEquals(View.VISIBLE, paint.scrollV_Accessory.getVisibility());
        tap(paint.imgV_Btn_Nail_Pen);
        assertEquals(View.INVISIBLE, paint.scrollV_Accessory.getVisibility());
        assertEquals(View.VISIBLE, paint.scrollV_Pen.getVisibility());
    }

    @Test
    public void resetAsksFirstAndYesClearsStrokesPatternAndDecorations() {
        NailSetColorAndDesign paint = openPaint(0);
        paintWith(paint, 1);
        tap(paint.imgV_Btn_Nail_Pattern);
        tap(NailSetColorAndDesign.imgV_Pattern[3]);
        tap(paint.imgV_Btn_Nail_Accessory);
        ImageView decoration = placeDecoration(paint, 4);
        // Colour 1 is set_nailcolor_20, the colour looked for in mV after each answer.
        int colour = colourOf(R.drawable.set_nailcolor_20);

        tap(paint.imgV_Btn_Top_Reset);
        AlertDialog question = latestAlert();
        assertEquals("Do you really want to reset?", shadowOf(question).getMessage().toString());
        // No keeps the stroke, the pattern bitmap and the decoration. Yes clears the stroke,
        // leaves no pattern bitmap and hides the decoration.
        answer(question, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(contains(picture(paint.mV), colour));
        assertTrue(bitmapOf(paint.imgV_PatternV) != null);
        assertEquals(View.VISIBLE, decoration.getVisibility());

        tap(paint.imgV_Btn_Top_Reset);
        answer(latestAlert(), AlertDialog.BUTTON_POSITIVE);
        assertFalse(contains(picture(paint.mV), colour));
        assertNull(bitmapOf(paint.imgV_PatternV));
        assertEquals(View.INVISIBLE, decoration.getVisibility());
    }

    @Test
    public void speakerPausesAndResumesTheMusicAndSwapsItsImage() {
        NailSetColorAndDesign paint = openPaint(1);
        speakerToggles(paint.imgV_Btn_Top_Speaker, paint.back_Mp);
    }

    @Test
    public void applySavesThisNailTurnedWithItsDecorationsAndTheHandShowsIt() {
        NailSetColorAndDesign paint = openPaint(1);
        // Colour 6 is set_nailcolor_70. acee_1 stays on the nail while acee_5 is dropped off it at
        // (10, 450), and imgV_Btn_Back, showing applone, applies this nail only.
        paintWith(paint, 6);
        tap(paint.imgV_Btn_Nail_Accessory);
        placeDecoration(paint, 0);
        ImageView dropped = placeDecoration(paint, 4);
        int[] at = centreOf(dropped);
        touch(dropped, MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(dropped, MotionEvent.ACTION_UP, 10, 450);
        tap(paint.imgV_Btn_Back);

        // The file name follows the finger, 1 here, joined to the files path with no separator.
        File saved = new File(paint.getFilesDir().getPath() + "Nail_1.png");
        Bitmap nail = BitmapFactory.decodeFile(saved.getPath());
        Bitmap upright = resource(R.drawable.set_hand_nail);
        // The saved nail is wider than the upright set_hand_nail scaled by ratio[0] plus one
        // pixel, so it was turned before saving. It holds the colour and acee_1 but not the hidden
        // acee_5, and no file is written for finger 0.
        assertTrue(nail.getWidth() > upright.getWidth() * paint.ratio[0] + 1);
        assertTrue(contains(nail, colourOf(R.drawable.set_nailcolor_70)));
        assertTrue(contains(nail, colourOf(R.drawable.nail_design_acee_1)));
        assertFalse(contains(nail, colourOf(R.drawable.nail_design_acee_5)));
        assertFalse(new File(paint.getFilesDir().getPath() + "Nail_0.png").exists());
        assertTrue(paint.isFinishing());
        // The paint screen finishes and starts the hand scene with Key 1, which draws the saved
        // nail into imgV_Nail[1].
        NailSetAll scene = follow(paint, NailSetAll.class);
        assertEquals(1, scene.getIntent().getIntExtra("Key", 0));
        assertTrue(contains(bitmapOf(scene.imgV_Nail[1]), colourOf(R.drawable.set_nailcolor_70)));
    }

    @Test
    public void applyAllSavesAndStoresAllFiveNailsAndTheHandShowsThem() {
        NailSetColorAndDesign paint = openPaint(2);
        paintWith(paint, 9);
        // Apply All, from finger 2 with colour 9 (set_nailcolor_100), sets every NAIL_LIST flag,
        // and the hand scene shows the colour on all five nails.
        tap(paint.imgV_Btn_Apply);
        assertArrayEquals(new int[] {1, 1, 1, 1, 1}, db().getData_Nail());
        assertTrue(paint.isFinishing());
        NailSetAll scene = follow(paint, NailSetAll.class);
        for (ImageView nail : scene.imgV_Nail) {
            assertTrue(contains(bitmapOf(nail), colourOf(R.drawable.set_nailcolor_100)));
        }
    }

    @Test
    public void backDoesNothingAndTheMusicFollowsTheWindowFocus() {
        NailSetColorAndDesign paint = openPaint(0);
        // Back is ignored here too, and the screen is not finishing.
        paint.onBackPressed();
        assertFalse(paint.isFinishing());
        musicFollowsFocus(paint, paint.back_Mp);
    }
}
