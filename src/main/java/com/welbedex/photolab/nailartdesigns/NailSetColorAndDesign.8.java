package com.welbedex.photolab.nailartdesigns;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import java.util.ArrayList;
import java.util.List;

public class NailSetColorAndDesign extends MainActivitySell {
    static Bitmap mask, mBi, original, bitmap, composedBitmap, bmp, photo;
    static Paint paint;
    static Canvas composedCanvas;
    static MediaPlayer back_Mp;
    static RelativeLayout background_nail;
    static RelativeLayout.LayoutParams RLParams;
    static MyView mV;
    static int currentColor;
    static int[] Size1, Size_Nail;
    static int[] id_Nail_Accessory = new int[30];
    static int accessory_Count, finger_num;
    static float[] ratio;
    static ImageView img_nail_c, imgV_Btn_Top_Speaker;
    static boolean btn_speaker_flag;
    static float width;
    static DisplayMetrics display;
    static ImageView[] imgV_Accessory = new ImageView[30];
    WelbeDexDatabaseManager dbManager;
    private int[] Size_Accessory;

	/*
	 *  Set Paint Color
	 */

    class PaintChoiceListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            setPaint(R.drawable.set_nailcolor_10);
        }
    }

	/*
	 *  Reset
	 */

    class ResetClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            setResetDialog();
        }
    }

	/*
	 *  Toggle Background Music
	 */

    class SpeakerToggleListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (btn_speaker_flag) {
                back_Mp.pause();
                imgV_Btn_Top_Speaker.setImageResource(R.drawable.soundoff);
                btn_speaker_flag = false;
            } else {
                back_Mp.start();
                imgV_Btn_Top_Speaker.setImageResource(R.drawable.soundon);
                btn_speaker_flag = true;
            }
        }
    }

	/*
	 *  Save button onClickListener (current finger only)
	 */

    class SaveNailListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Hand Image
            int[] Size_Hand = getResourceSize(R.drawable.set_hand_nail, ratio[0], ratio[1]);

            // Background Image
            background_nail.setDrawingCacheEnabled(true);
            background_nail.invalidate();
            Bitmap photo = background_nail.getDrawingCache();

            // Combine and Save Image
            composedBitmap = Bitmap.createBitmap(mV.getWidth(), mV.getHeight(), Bitmap.Config.ARGB_8888);
            composedCanvas = new Canvas(composedBitmap);
            composedCanvas.drawBitmap(photo, 0, 0, null);

            // Combine Accessories
            if (accessory_Count > 0) {
                for (int i = 0; i < accessory_Count; i++) {
                    // Only accessories still visible on screen are baked in; hidden ones keep
                    // their slot in the arrays but are skipped.
                    if (imgV_Accessory[i].isShown()) {
                        int[] Size_Accessory = getResourceSize(id_Nail_Accessory[i], ratio[0], ratio[1]);
                        Bitmap bitmap_original = BitmapFactory.decodeResource(getResources(), id_Nail_Accessory[i]);
                        Bitmap bitmap_acc = Bitmap.createScaledBitmap(bitmap_original, Size_Accessory[0], Size_Accessory[1], true);

                        RLParams = (RelativeLayout.LayoutParams) imgV_Accessory[i].getLayoutParams();
                        // Converts on-screen layout margins to the nail canvas's top-left origin.
                        // With widthPixels 1080 the x offset is 311, and with heightPixels 1920
                        // the y offset is 860. For Size_Nail[1] 400, bottomMargin 900 and an
                        // accessory 50 high, y = 400 - (900 - 860 + 50) = 310.
                        composedCanvas.drawBitmap(bitmap_acc, RLParams.leftMargin - (int) (display.widthPixels * 0.288), Size_Nail[1] - (RLParams.bottomMargin - (int) (display.heightPixels * 0.448) + Size_Accessory[1]), null);
                        bitmap_original.recycle();
                        bitmap_acc.recycle();
                    }
                }
            }
            // The composite is scaled to the hand image size before rotating, so every finger file
            // shares the same source dimensions.
            Bitmap resizedB = Bitmap.createScaledBitmap(composedBitmap, Size_Hand[0], Size_Hand[1], true);
            Matrix mat = new Matrix();
            Bitmap bMapRotate;

            // Each finger is rotated by its own angle on the hand
            if (finger_num == 0) {
                mat = new Matrix();
                mat.postRotate(-26, (float) (Size_Hand[0] * 0.5), 0);
                bMapRotate = Bitmap.createBitmap(resizedB, 0, 0, resizedB.getWidth(), resizedB.getHeight(), mat, true);
                saveToInternalSorage(NailSetColorAndDesign.this, bMapRotate, "Nail_0.png");
            } else if (finger_num == 1) {
                mat = new Matrix();
                mat.postRotate(-15, (float) (Size_Hand[0] * 0.5), 0);
                bMapRotate = Bitmap.createBitmap(resizedB, 0, 0, resizedB.getWidth(), resizedB.getHeight(), mat, true);
                saveToInternalSorage(NailSetColorAndDesign.this, bMapRotate, "Nail_1.png");
            } else if (finger_num == 2) {
                mat = new Matrix();
                mat.postRotate(-7, (float) (Size_Hand[0] * 0.5), 0);
                bMapRotate = Bitmap.createBitmap(resizedB, 0, 0, resizedB.getWidth(), resizedB.getHeight(), mat, true);
                saveToInternalSorage(NailSetColorAndDesign.this, bMapRotate, "Nail_2.png");
            } else if (finger_num == 3) {
                mat = new Matrix();
                mat.postRotate(4, (float) (Size_Hand[0] * 0.5), 0);
                bMapRotate = Bitmap.createBitmap(resizedB, 0, 0, resizedB.getWidth(), resizedB.getHeight(), mat, true);
                saveToInternalSorage(NailSetColorAndDesign.this, bMapRotate, "Nail_3.png");
            } else {
                mat = new Matrix();
                mat.postRotate(47, (float) (Size_Hand[0] * 0.5), 0);
                bMapRotate = Bitmap.createBitmap(resizedB, 0, 0, resizedB.getWidth(), resizedB.getHeight(), mat, true);
                saveToInternalSorage(NailSetColorAndDesign.this, bMapRotate, "Nail_4.png");
            }
            resizedB.recycle();
            composedBitmap.recycle();
            composedBitmap = null;
            bMapRotate.recycle();
            // The activity is finished before NailSetAll starts. Key 1 tells the next screen it is
            // reached from a save.
            finish();
            Intent intent = new Intent(NailSetColorAndDesign.this, NailSetAll.class);
            intent.putExtra("Key", 1);
            startActivity(intent);
        }
    }

	/*
	 *  Save button onClickListener (all fingers)
	 */

    class SaveAllNailsListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Hand Image
            int[] Size_Hand = getResourceSize(R.drawable.set_hand_nail, ratio[0], ratio[1]);

            // Background Image
            background_nail.setDrawingCacheEnabled(true);
            background_nail.invalidate();
            photo = background_nail.getDrawingCache();

            // Combine and Save Image
            composedBitmap = Bitmap.createBitmap(mV.getWidth(), mV.getHeight(), Bitmap.Config.ARGB_8888);
            composedCanvas = new Canvas(composedBitmap);
            composedCanvas.drawBitmap(photo, 0, 0, null);

            // Combine Accessories
            if (accessory_Count > 0) {
                for (int i = 0; i < accessory_Count; i++) {
                    if (imgV_Accessory[i].isShown()) {
                        int[] Size_Accessory = getResourceSize(id_Nail_Accessory[i], ratio[0], ratio[1]);
                        Bitmap bitmap_original = BitmapFactory.decodeResource(getResources(), id_Nail_Accessory[i]);
                        Bitmap bitmap_acc = Bitmap.createScaledBitmap(bitmap_original, Size_Accessory[0], Size_Accessory[1], true);

                        RLParams = (RelativeLayout.LayoutParams) imgV_Accessory[i].getLayoutParams();
                        composedCanvas.drawBitmap(bitmap_acc, RLParams.leftMargin - (int) (display.widthPixels * 0.288), Size_Nail[1] - (RLParams.bottomMargin - (int) (display.heightPixels * 0.448) + Size_Accessory[1]), null);
                        bitmap_original.recycle();
                        bitmap_acc.recycle();
                    }
                }
            }
                // One composite is saved under all five finger names, each with that finger's own
                // angle. The angles must match the per-finger branches in SaveNailListener.
                Bitmap resizedB = Bitmap.createScaledBitmap(composedBitmap, Size_Hand[0], Size_Hand[1], true);
                Matrix mat = new Matrix();
                Bitmap bMapRotate;
                mat = new Matrix();
                mat.postRotate(-26, (float) (Size_Hand[0] * 0.5), 0);
                bMapRotate = Bitmap.createBitmap(resizedB, 0, 0, resizedB.getWidth(), resizedB.getHeight(), mat, true);
                saveToInternalSorage(NailSetColorAndDesign.this, bMapRotate, "Nail_0.png");

                mat = new Matrix();
                mat.postRotate(-15, (float) (Size_Hand[0] * 0.5), 0);
                bMapRotate = Bitmap.createBitmap(resizedB, 0, 0, resizedB.getWidth(), resizedB.getHeight(), mat, true);
                saveToInternalSorage(NailSetColorAndDesign.this, bMapRotate, "Nail_1.png");

                mat = new Matrix();
                mat.postRotate(-7, (float) (Size_Hand[0] * 0.5), 0);
                bMapRotate = Bitmap.createBitmap(resizedB, 0, 0, resizedB.getWidth(), resizedB.getHeight(), mat, true);
                saveToInternalSorage(NailSetColorAndDesign.this, bMapRotate, "Nail_2.png");

                mat = new Matrix();
                mat.postRotate(4, (float) (Size_Hand[0] * 0.5), 0);
                bMapRotate = Bitmap.createBitmap(resizedB, 0, 0, resizedB.getWidth(), resizedB.getHeight(), mat, true);
                saveToInternalSorage(NailSetColorAndDesign.this, bMapRotate, "Nail_3.png");

                mat = new Matrix();
                mat.postRotate(47, (float) (Size_Hand[0] * 0.5), 0);
                bMapRotate = Bitmap.createBitmap(resizedB, 0, 0, resizedB.getWidth(), resizedB.getHeight(), mat, true);
                saveToInternalSorage(NailSetColorAndDesign.this, bMapRotate, "Nail_4.png");

                // Marks every finger row as designed so the next screen treats all five as set.
                dbManager.update("update NAIL_LIST set flag = 1 where finger_name = 'finger_0';");
                dbManager.update("update NAIL_LIST set flag = 1 where finger_name = 'set_finger_1';");
                dbManager.update("update NAIL_LIST set flag = 1 where finger_name = 'set_finger_2';");
                dbManager.update("update NAIL_LIST set flag = 1 where finger_name = 'set_finger_3';");
                dbManager.update("update NAIL_LIST set flag = 1 where finger_name = 'set_finger_4';");
                resizedB.recycle();
                composedBitmap.recycle();
                composedBitmap = null;
                bMapRotate.recycle();
                photo.recycle();
                photo = null;
                finish();
                Intent intent = new Intent(NailSetColorAndDesign.this, NailSetAll.class);
                intent.putExtra("Key", 1);
                startActivity(intent);
                displayInterstitial();
        }
    }

    protected class MyView extends View {

        private SparseArray<AllData> _activeStrokes = new SparseArray<AllData>();

        private List<AllData> _allStrokes = new ArrayList<AllData>();

        public MyView(Context context, AttributeSet attrs) {
            super(context, attrs);
            // Brush width is 120 scaled by the horizontal ratio. A ratio of 1.5 gives a 180 px
            // stroke.
            width = 120 * ratio[0];
            setFocusable(true);
            setFocusableInTouchMode(true);
            // Decoded here so the first touch release has a pattern bitmap to recycle.
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.set_nailcolor_10);
        }

        @Override
        public void onDraw(Canvas canvas) {
            if (_allStrokes != null) {
                for (AllData stroke : _allStrokes) {
                    if (stroke != null) {
                        Path path = stroke.getPath();
                        Paint paint = stroke.getPaint();

                        if (path != null && paint != null) {
                            canvas.drawPath(path, paint);
                        }
                    }
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {

            final int action = evt.getActionMasked();
            final int pc = evt.getPointerCount();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // If decoding the pattern runs out of memory, the touch starts no stroke.
                    // Moves for that pointer are then ignored because its id is not in
                    // _activeStrokes.
                    try {
                        pointDown((int) evt.getX(), (int) evt.getY(), evt.getPointerId(0));
                    } catch (OutOfMemoryError e) {
                        break;
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                // A second finger going down does not start a stroke of its own. It only extends a
                // stroke already mapped to its pointer id.
                case MotionEvent.ACTION_POINTER_DOWN:
                    for (int i = 0; i < pc; ++i) {
                        try {
                            pointMove((int) evt.getX(i), (int) evt.getY(i), evt.getPointerId(i));
                        } catch (OutOfMemoryError e) {
                            break;
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    try {
                        // The pattern has already been copied into mBi, which the shader keeps
                        // using, so these source bitmaps can be released on lift. They are null
                        // after the first release, and the resulting exception is swallowed.
                        bitmap.recycle();
                        bitmap = null;
                        original.recycle();
                        original = null;
                    } catch (Exception e) {
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    try {
                        bitmap.recycle();
                        bitmap = null;
                        original.recycle();
                        original = null;
                    } catch (Exception e) {
                    }
                    break;
            }
            // Redraws on every event. Returning true keeps the rest of the gesture coming to this
            // view.
            invalidate();
            return true;
        }


        /**
         * Drops only the live strokes. Anything already flattened into img_nail_c through bmp
         * stays.
         */
        public void clearCanvas(Canvas canvas) {
            _allStrokes.clear();
            _activeStrokes.clear();
            invalidate();
        }

        private void pointDown(int x, int y, int id) {
            // Every ten strokes, flatten the drawing into the nail image
            if (_allStrokes.size() == 10) {
                setDrawingCacheEnabled(true);
                invalidate();
                // On the first flatten, bmp is the drawing cache itself.
                if (bmp == null) {
                    bmp = getDrawingCache();
                    img_nail_c.setImageBitmap(bmp);
                } else {
                    // On later flattens, the earlier image and the current cache are layered into
                    // a new bitmap, which becomes bmp for the next round.
                    composedBitmap = Bitmap.createBitmap(mV.getWidth(), mV.getHeight(), Bitmap.Config.ARGB_8888);
                    composedCanvas = new Canvas(composedBitmap);
                    composedCanvas.drawBitmap(bmp, 0, 0, null);
                    bmp = getDrawingCache();
                    composedCanvas.drawBitmap(bmp, 0, 0, null);
                    img_nail_c.setImageBitmap(composedBitmap);
                    bmp = composedBitmap;
                }
                _allStrokes.clear();
            }
            // Each stroke gets its own Paint so that earlier strokes keep their pattern when the
            // colour changes. The static field always refers to the newest one.
            paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setAntiAlias(true);
            // The pattern is sized to Size1 so it lines up pixel for pixel with the mask.
            mBi = Bitmap.createBitmap(Size1[0], Size1[1], Bitmap.Config.ARGB_8888);

            bitmap = BitmapFactory.decodeResource(getResources(), currentColor);
            original = Bitmap.createScaledBitmap(bitmap, Size1[0], Size1[1], true);
            // Clip the color pattern to the nail shape
            Canvas nCanvas = new Canvas(mBi);
            Paint tempPaint = new Paint();
            // DST_IN multiplies the pattern's alpha by the mask's alpha. Colour then survives only
            // where the nail shape is opaque.
            tempPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            nCanvas.drawBitmap(original, 0, 0, null);
            nCanvas.drawBitmap(mask, 0, 0, tempPaint);
            // REPEAT tiles the masked pattern from the view's origin, so the brush reveals a fixed
            // pattern rather than moving it with the finger.
            paint.setShader(new BitmapShader(mBi, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            Point pt = new Point(x, y);
            AllData stroke = new AllData(paint);
            // A new down with the same pointer id replaces the earlier mapping, and the old stroke
            // stops growing.
            _activeStrokes.put(id, stroke);
            _allStrokes.add(stroke);
            stroke.addPoint(pt);
        }

        private void pointMove(int x, int y, int id) {
            paint.setStyle(Paint.Style.STROKE);
            final AllData stroke = _activeStrokes.get(id);

            if (stroke != null) {
                stroke.addPoint(new Point(x, y));
            }
        }
    }

}
