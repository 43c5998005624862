/*
 * Drives the hand scene, NailSetAll, through its panels, dialogs and saved state. Most tests reach
 * it as a user would, from the start screen's Play, and check both the views and the rows left in
 * FINGER.db. Some tests reopen it with the Key extra 1, or follow its restart intent, to see what
 * it rebuilds from stored flags and files. Several controls are static fields of NailSetAll and
 * are read through the class rather than the scene.
 */
package com.welbedex.photolab.nailartdesigns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.security.Permission;
import java.util.Arrays;

public class HandSceneTest extends AppTest {

    /** The hand scene as Play opens it, on the default hand that the start screen writes. */
    static NailSetAll openHand() {
        mainStartGame start = open(mainStartGame.class, null);
        // The one-second wait runs any main-looper work posted in that time before Play is tapped.
        // Play is taken as the background layout's second child, so the test depends on that child
        // order.
        wait(1000);
        tap(((RelativeLayout) start.findViewById(R.id.background)).getChildAt(1));
        return follow(start, NailSetAll.class);
    }

    /**
     * A 20 by 30 bitmap of one flat colour, so contains() can find that exact colour in whatever
     * the scene draws from the saved file.
     */
    static Bitmap solid(int colour) {
        Bitmap bitmap = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return bitmap;
    }

    static File file(NailSetAll scene, String name) {
        // The name is appended to the files directory's path with no separator, the same form as
        // the paths the scene is checked for.
        return new File(scene.getFilesDir().getPath() + name);
    }

    /** Picks ring design 3 from the open ring panel and drags it to (x, y). */
    static void dragRing(int x, int y) {
        // The panel's thumbnails and the moving ring are static, so they are reached through the
        // class rather than the scene.
        tap(NailSetAll.imgV_Accessory[2]);
        ImageView ring = NailSetAll.imgV_Ring_Moving;
        assertEquals(View.VISIBLE, ring.getVisibility());
        int[] at = new int[2];
        ring.getLocationOnScreen(at);
        // The drag starts 5 px inside the moving ring's top-left corner on screen. Both the move
        // and the release go to (x, y), which decides the slot that is hit, if any.
        touch(ring, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5);
        touch(ring, MotionEvent.ACTION_MOVE, x, y);
        touch(ring, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    @Test
    public void sceneIsRebuiltFromTheDatabase() {
        NailSetAll first = openHand();
        wait(1000);
        // On a first visit the tap hint shows tap_here one second in and is cleared 700 ms later;
        // this is the blink that the reopened scene must not show.
        assertTrue(shows(first.imgV_Tap[0], R.drawable.tap_here));
        wait(700);
        assertNull(first.imgV_Tap[0].getDrawable());

        // Stored flags and files for the reopen: backdrop 3 shows background4, hand 4 shows
        // set_hand_4, and shape 4 fills the unpainted nails with nail_main_fill_4. The nail row
        // set_finger_1 reads Nail_1.png into imgV_Nail[1], while the ring row set_finger_2 reads
        // Ring_3.png into imgV_Ring[2], so ring files are numbered one above their slot.
        sql("update BACKGROUND set flag = ?", 3);
        sql("update HAND_COLOR set flag = ?", 4);
        sql("update NAIL_SHAPE set flag = ?", 4);
        sql("update NAIL_LIST set flag = ? where finger_name = ?", 1, "set_finger_1");
        sql("update RING_LIST set flag = ? where finger_name = ?", 1, "set_finger_2");
        first.saveToInternalSorage(first, solid(Color.RED), "Nail_1.png");
        first.saveToInternalSorage(first, solid(Color.BLUE), "Ring_3.png");

        NailSetAll scene = open(NailSetAll.class, new Intent().putExtra("Key", 1));
        assertTrue(shows(scene.imgV_Bg, R.drawable.background4));
        assertTrue(shows(scene.imgV_Hand, R.drawable.set_hand_4));
        assertTrue(contains(bitmapOf(scene.imgV_Nail[1]), Color.RED));
        // The four unpainted fingers keep the shape fill, and the unflagged ring slot 0 stays
        // empty.
        for (int finger : new int[] {0, 2, 3, 4}) {
            assertTrue(contains(bitmapOf(scene.imgV_Nail[finger]), colourOf(R.drawable.nail_main_fill_4)));
        }
        assertTrue(contains(bitmapOf(scene.imgV_Ring[2]), Color.BLUE));
        assertNull(bitmapOf(scene.imgV_Ring[0]));
        // After two seconds no hint is visible or holds a drawable, so a scene reopened with Key 1
        // does not blink.
        wait(2000);
        for (ImageView hint : scene.imgV_Tap) {
            assertEquals(View.INVISIBLE, hint.getVisibility());
            assertNull(hint.getDrawable());
        }
    }

    @Test
    public void backdropPanelOpensSetsAndStoresTheBackdropAndCloses() {
        NailSetAll scene = openHand();
        tap(scene.imgV_Btn_Bg);
        assertEquals(View.VISIBLE, scene.scrollV_Background.getVisibility());
        // Thumbnail index 3 stores 4 and shows background5. The stored flag is one above the index
        // and the drawable number one above the flag, which agrees with flag 3 showing background4
        // in the rebuild test.
        tap(NailSetAll.imgV_Btn_Background[3]);
        assertTrue(shows(scene.imgV_Bg, R.drawable.background5));
        assertEquals(4, db().getData_Background());
        // The same button closes the panel it opened.
        tap(scene.imgV_Btn_Bg);
        assertEquals(View.INVISIBLE, scene.scrollV_Background.getVisibility());
    }

    @Test
    public void handColourThumbnailSetsAndStoresTheHand() {
        NailSetAll scene = openHand();
        tap(scene.imgV_Btn_Skins);
        assertEquals(View.VISIBLE, scene.scrollV_Skin.getVisibility());
        // Skin index 4 stores 5 and shows set_hand_5, so for the hand the drawable number equals
        // the stored flag.
        tap(NailSetAll.imgV_Btn_Skin[4]);
        assertTrue(shows(scene.imgV_Hand, R.drawable.set_hand_5));
        assertEquals(5, db().getData_Hand_Color());
    }

    @Test
    public void shapeThumbnailShapesTheUnpaintedNailsOnly() {
        NailSetAll first = openHand();
        // Finger 2 is marked painted with a red file before the reopen. The shape tap must leave
        // it red with its NAIL_SHAPE entry at 1, while the other four fingers become 3, the value
        // that index 2 stores.
        sql("update NAIL_LIST set flag = ? where finger_name = ?", 1, "set_finger_2");
        first.saveToInternalSorage(first, solid(Color.RED), "Nail_2.png");
        NailSetAll scene = open(NailSetAll.class, new Intent().putExtra("Key", 1));
        tap(scene.imgV_Btn_Ns);
        assertEquals(View.VISIBLE, scene.scrollV_Nail_Shape.getVisibility());
        tap(NailSetAll.imgV_Btn_Nail_Shape[2]);
        for (int finger : new int[] {0, 1, 3, 4}) {
            assertTrue(contains(bitmapOf(scene.imgV_Nail[finger]), colourOf(R.drawable.nail_main_fill_3)));
        }
        assertTrue(contains(bitmapOf(scene.imgV_Nail[2]), Color.RED));
        assertArrayEquals(new int[] {3, 3, 1, 3, 3}, db().getData_Nail_Shape());
    }

    @Test
    public void ringDroppedOnASlotIsDrawnSavedAndStoredAndElsewhereNowhere() {
        NailSetAll scene = openHand();
        tap(scene.imgV_Btn_Accessory);
        assertEquals(View.VISIBLE, scene.scrollV_Accessory.getVisibility());
        // The target is the centre of ring slot 1 on screen. A drop there draws design 3 into the
        // slot, writes Ring_2.png and sets only the second RING_LIST flag.
        int[] slot = centreOf(scene.imgV_Ring[1]);
        dragRing(slot[0], slot[1]);
        assertTrue(contains(bitmapOf(scene.imgV_Ring[1]), colourOf(R.drawable.nail_ring_design_3)));
        assertTrue(file(scene, "Ring_2.png").exists());
        assertArrayEquals(new int[] {0, 1, 0, 0, 0}, db().getData_Ring());
        // The moving copy is hidden once it has been dropped.
        assertEquals(View.INVISIBLE, scene.imgV_Ring_Moving.getVisibility());

        // The point (300, 440) hits no slot: the stored flags stay as they were and slots 0, 2 and
        // 3 still hold no bitmap.
        dragRing(300, 440);
        assertArrayEquals(new int[] {0, 1, 0, 0, 0}, db().getData_Ring());
        for (int finger : new int[] {0, 2, 3}) {
            assertNull(bitmapOf(scene.imgV_Ring[finger]));
        }
    }

    @Test
    public void trashMarksTheRingsAndATapOnAMarkedRingRemovesIt() {
        NailSetAll scene = openHand();
        tap(scene.imgV_Btn_Accessory);
        int[] slot = centreOf(scene.imgV_Ring[3]);
        dragRing(slot[0], slot[1]);
        // A placed ring carries no selection mark until the trash button is pressed. After that
        // only slots holding a ring get the select image, and slot 0 stays bare.
        assertNull(scene.imgV_Select[3].getDrawable());
        tap(scene.imgV_Trashcan);
        assertTrue(shows(scene.imgV_Select[3], R.drawable.select));
        assertNull(scene.imgV_Select[0].getDrawable());
        // A tap on a marked ring clears its bitmap and its mark and writes its flag back to 0, so
        // all five flags end at 0.
        tap(scene.imgV_Ring[3]);
        assertNull(bitmapOf(scene.imgV_Ring[3]));
        assertNull(scene.imgV_Select[3].getDrawable());
        assertArrayEquals(new int[5], db().getData_Ring());
    }

    @Test
    public void photoShowsTheSceneFramedAndSaveKeepsItInTheAlbum() {
        NailSetAll scene = openHand();
        // The photo dialog shows the composed scene in imgV1, recognised by the default hand
        // colour set_hand_2, under the save_frame_view frame.
        tap(scene.imgV_Btn_Top_Photo);
        assertEquals(View.VISIBLE, scene.background_Dialog.getVisibility());
        assertTrue(contains(bitmapOf(scene.imgV1), colourOf(R.drawable.set_hand_2)));
        assertTrue(shows(scene.imgV2, R.drawable.save_frame_view));
        assertEquals(View.VISIBLE, scene.imgV_Btn_Save.getVisibility());
        // Saving writes the full picture and a thumbnail, both numbered from 0, and records each
        // name in its own list. It then confirms with an Image Save alert and hides the dialog.
        tap(scene.imgV_Btn_Save);
        assertTrue(file(scene, "Hand_0.png").exists());
        assertTrue(file(scene, "Hand_0_thumb.png").exists());
        assertEquals(Arrays.asList("Hand_0.png"), db().getData_HandCapture());
        assertEquals(Arrays.asList("Hand_0_thumb.png"), db().getData_Thumb());
        assertEquals("Image Save", shadowOf(latestAlert()).getMessage().toString());
        assertEquals(View.INVISIBLE, scene.background_Dialog.getVisibility());

        tap(scene.imgV_Btn_Top_Photo);
        assertEquals(View.VISIBLE, scene.background_Dialog.getVisibility());
        // Cancel closes a reopened photo dialog.
        tap(scene.imgV_Photo_Cancel);
        assertEquals(View.INVISIBLE, scene.background_Dialog.getVisibility());
    }

    @Test
    public void albumShowsTheSavedPicturesAndDeletesOneOnYes() {
        NailSetAll scene = openHand();
        // Two saves give the album two entries, shown as two children of layout_Album.
        for (int i = 0; i < 2; i++) {
            tap(scene.imgV_Btn_Top_Photo);
            tap(scene.imgV_Btn_Save);
        }
        tap(scene.imgV_Btn_Top_Album);
        assertEquals(View.VISIBLE, scene.background_Album.getVisibility());
        assertEquals(2, scene.layout_Album.getChildCount());

        // Opening an album picture reuses the photo dialog, with the album trashcan shown and Save
        // hidden.
        tap(scene.album_Img[1]);
        assertEquals(View.VISIBLE, scene.background_Dialog.getVisibility());
        assertEquals(View.VISIBLE, scene.imgV_Trashcan_Album.getVisibility());
        assertEquals(View.INVISIBLE, scene.imgV_Btn_Save.getVisibility());
        assertTrue(contains(bitmapOf(scene.imgV1), colourOf(R.drawable.set_hand_2)));
        tap(scene.imgV_Trashcan_Album);
        // No on the delete question keeps both rows. Yes removes the opened second picture and
        // leaves Hand_0.png, and the album stays open with one child.
        answer(latestAlert(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, db().getData_HandCapture().size());
        tap(scene.imgV_Trashcan_Album);
        answer(latestAlert(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Hand_0.png"), db().getData_HandCapture());
        assertEquals(View.VISIBLE, scene.background_Album.getVisibility());
        assertEquals(1, scene.layout_Album.getChildCount());

        tap(scene.imgV_Album_Cancel);
        assertEquals(View.INVISIBLE, scene.background_Album.getVisibility());
    }

    @Test
    public void doneShowsSaveExitAndReplayAndReplayAsksToReset() {
        NailSetAll scene = openHand();
        // Done opens the same dialog with Save, Exit and Replay all shown. Replay closes it and
        // asks the reset question.
        tap(scene.imgV_Btn_Done);
        assertEquals(View.VISIBLE, scene.background_Dialog.getVisibility());
        assertEquals(View.VISIBLE, scene.imgV_Btn_Save.getVisibility());
        assertEquals(View.VISIBLE, scene.imgV_Btn_Exit.getVisibility());
        assertEquals(View.VISIBLE, scene.imgV_Btn_Replay.getVisibility());
        tap(scene.imgV_Btn_Replay);
        assertEquals(View.INVISIBLE, scene.background_Dialog.getVisibility());
        assertEquals("Do you really want to reset?", shadowOf(latestAlert()).getMessage().toString());
    }

    @Test
    public void resetYesRewritesTheDefaultsAndRestartsWithoutHintsNoKeepsAll() {
        NailSetAll scene = openHand();
        tap(scene.imgV_Btn_Bg);
        // Background index 2 stores 3, and No must keep that value while the scene stays open.
        tap(NailSetAll.imgV_Btn_Background[2]);
        tap(scene.imgV_Btn_Top_Reset);
        answer(latestAlert(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(3, db().getData_Background());
        assertFalse(scene.isFinishing());

        tap(scene.imgV_Btn_Top_Reset);
        // Yes writes backdrop 1 and hand colour 2 back and finishes the scene. It starts a new
        // NailSetAll that shows background2, and that scene's hints stay hidden after two seconds.
        answer(latestAlert(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, db().getData_Background());
        assertEquals(2, db().getData_Hand_Color());
        assertTrue(scene.isFinishing());
        NailSetAll restarted = follow(scene, NailSetAll.class);
        assertTrue(shows(restarted.imgV_Bg, R.drawable.background2));
        wait(2000);
        assertEquals(View.INVISIBLE, restarted.imgV_Tap[0].getVisibility());
    }

    @Test
    public void quitDialogNoClosesItAndYesOpensTheHomeAndEndsTheProcess() {
        NailSetAll scene = openHand();
        // The home button opens a dialog whose btn_no dismisses it.
        tap(scene.imgV_Btn_Top_Home);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.btn_no));
        assertFalse(dialog.isShowing());

        tap(scene.imgV_Btn_Top_Home);
        View yes = ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes);
        // Yes ends the process with System.exit, so a temporary SecurityManager is installed. Its
        // checkPermission allows everything, so installing it and other checks go through, and its
        // checkExit records the status and throws so the process keeps running. The exception
        // comes back out of performClick, and the finally block puts the host's manager back even
        // when an assertion fails.
        SecurityManager host = System.getSecurityManager();
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            yes.performClick();
            fail("the process goes on");
        } catch (SecurityException expected) {
            assertEquals(0, status[0]);
        } finally {
            System.setSecurityManager(host);
        }
        // The throw stops the handler at the exit call, so the scene's finish and the start of
        // MainPlayerActivity must both happen before that call.
        assertTrue(scene.isFinishing());
        follow(scene, MainPlayerActivity.class);
    }

    @Test
    public void speakerPausesAndResumesTheMusicAndSwapsItsImage() {
        NailSetAll scene = openHand();
        speakerToggles(scene.imgV_Btn_Top_Speaker, scene.back_Mp);
    }

    @Test
    public void tappingANailMarksItPaintedAndOpensThePaintScreenForIt() {
        NailSetAll scene = openHand();
        // Tapping nail 3 sets its NAIL_LIST flag, finishes the scene and opens the paint screen
        // with Nail_num passed as the string "3".
        tap(scene.imgV_Nail[3]);
        assertArrayEquals(new int[] {0, 0, 0, 1, 0}, db().getData_Nail());
        assertTrue(scene.isFinishing());
        NailSetColorAndDesign paint = follow(scene, NailSetColorAndDesign.class);
        assertEquals("3", paint.getIntent().getStringExtra("Nail_num"));
    }

    @Test
    public void aSceneLeftForThePaintScreenStopsBlinkingItsHints() {
        open(mainStartGame.class, null);
        // This scene is built with no intent rather than through Play, and is left for the paint
        // screen. After pause, stop and destroy, a scene reopened with Key 1 must show no hint
        // drawable at either of two 700 ms steps, so nothing from the destroyed scene redraws a
        // hint.
        ActivityController<NailSetAll> left = Robolectric.buildActivity(NailSetAll.class).setup();
        wait(1000);
        tap(left.get().imgV_Nail[3]);
        left.pause().stop().destroy();
        NailSetAll back = open(NailSetAll.class, new Intent().putExtra("Key", 1));
        for (int i = 0; i < 2; i++) {
            wait(700);
            assertNull(back.imgV_Tap[0].getDrawable());
        }
    }

    @Test
    public void backDoesNothingAndTheMusicFollowsTheWindowFocus() {
        NailSetAll scene = openHand();
        // Back is ignored and the scene is not finishing.
        scene.onBackPressed();
        assertFalse(scene.isFinishing());
        musicFollowsFocus(scene, scene.back_Mp);
    }
}
