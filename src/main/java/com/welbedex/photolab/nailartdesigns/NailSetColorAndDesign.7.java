package com.welbedex.photolab.nailartdesigns;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

import java.io.File;

public class NailSetColorAndDesign extends MainActivitySell {
	static int currentColor;
	static int currentNailPatternShape, accessory_Count;
	static DisplayMetrics display;
	static MediaPlayer back_Mp;
	static float width;
	static float[] ratio;
	static Bitmap current_Pattern;
	static Bitmap bmp;
	static Bitmap bitmapB;
	static Bitmap original;
	static Bitmap mBi;
	static int[] Size_Nail, Size1, Size_Nail_Shape;
	static int height;
	static boolean patter_flag;
	static boolean btn_paint_flag, btn_pen_flag;
	static ImageView imgV_Bg;
	static ImageView imgV_Btn_Apply;
	static ImageView imgV_Btn_Back;
	static ImageView imgV_Btn_Nail_Accessory;
	static ImageView imgV_Btn_Nail_Paint;
	static ImageView imgV_Btn_Nail_Pattern;
	static ImageView imgV_Btn_Nail_Pen;
	static ImageView imgV_Btn_Top_Bg;
	static ImageView imgV_Btn_Top_Reset;
	static ImageView imgV_Btn_Top_Speaker;
	static ImageView imgV_Finger;
	static ImageView imgV_Glossy;
	static ImageView imgV_PatternV;
	static ImageView img_nail;
	static HorizontalScrollView scrollV_Paint;
	static HorizontalScrollView scrollV_Pen;
	static int[] id_Nail_Accessory = new int[30];
	static ImageView[] imgV_Accessory = new ImageView[30];
	static ImageView[] imgV_Btn_Accessory = new ImageView[35];
	static ImageView[] imgV_Paint = new ImageView[49];
	static ImageView[] imgV_Pattern = new ImageView[23];
	static ImageView[] imgV_Pen = new ImageView[49];
	static int empty_View, empty_View_Id, _xDelta, _yDelta;
	private int[] Size_Accessory;
	WelbeDexDatabaseManager dbManager;
	static RelativeLayout background_button;
	static RelativeLayout.LayoutParams RLParams;

	public void setAccessoryBtn() {

		imgV_Btn_Accessory[0].setImageResource(R.drawable.nail_design_acee_1);
		imgV_Btn_Accessory[1].setImageResource(R.drawable.nail_design_acee_2);
		imgV_Btn_Accessory[2].setImageResource(R.drawable.nail_design_acee_3);
		imgV_Btn_Accessory[3].setImageResource(R.drawable.nail_design_acee_4);
		imgV_Btn_Accessory[4].setImageResource(R.drawable.nail_design_acee_5);
		imgV_Btn_Accessory[5].setImageResource(R.drawable.nail_design_acee_6);
		imgV_Btn_Accessory[6].setImageResource(R.drawable.nail_design_acee_7);
		imgV_Btn_Accessory[7].setImageResource(R.drawable.nail_design_acee_8);
		imgV_Btn_Accessory[8].setImageResource(R.drawable.nail_design_acee_9);
		imgV_Btn_Accessory[9].setImageResource(R.drawable.nail_design_acee_10);
		imgV_Btn_Accessory[10]
				.setImageResource(R.drawable.nail_design_acee_11);
		imgV_Btn_Accessory[11]
				.setImageResource(R.drawable.nail_design_acee_12);
		imgV_Btn_Accessory[12]
				.setImageResource(R.drawable.nail_design_acee_13);
		imgV_Btn_Accessory[13]
				.setImageResource(R.drawable.nail_design_acee_14);
		imgV_Btn_Accessory[14]
				.setImageResource(R.drawable.nail_design_acee_15);
		imgV_Btn_Accessory[15]
				.setImageResource(R.drawable.nail_design_acee_16);
		imgV_Btn_Accessory[16]
				.setImageResource(R.drawable.nail_design_acee_17);
		imgV_Btn_Accessory[17]
				.setImageResource(R.drawable.nail_design_acee_18);
		imgV_Btn_Accessory[18]
				.setImageResource(R.drawable.nail_design_acee_19);
		imgV_Btn_Accessory[19]
				.setImageResource(R.drawable.nail_design_acee_20);
		imgV_Btn_Accessory[20]
				.setImageResource(R.drawable.nail_design_acee_21);
		imgV_Btn_Accessory[21]
				.setImageResource(R.drawable.nail_design_acee_22);
		imgV_Btn_Accessory[22]
				.setImageResource(R.drawable.nail_design_acee_23);
		imgV_Btn_Accessory[23]
				.setImageResource(R.drawable.nail_design_acee_24);
		imgV_Btn_Accessory[24]
				.setImageResource(R.drawable.nail_design_acee_25);
		imgV_Btn_Accessory[25]
				.setImageResource(R.drawable.nail_design_acee_26);
		imgV_Btn_Accessory[26]
				.setImageResource(R.drawable.nail_design_acee_27);
		imgV_Btn_Accessory[27]
				.setImageResource(R.drawable.nail_design_acee_28);
		imgV_Btn_Accessory[28]
				.setImageResource(R.drawable.nail_design_acee_29);
		imgV_Btn_Accessory[29]
				.setImageResource(R.drawable.nail_design_acee_30);
		imgV_Btn_Accessory[30]
				.setImageResource(R.drawable.nail_design_acee_31);
		imgV_Btn_Accessory[31]
				.setImageResource(R.drawable.nail_design_acee_32);
		imgV_Btn_Accessory[32]
				.setImageResource(R.drawable.nail_design_acee_33);
		imgV_Btn_Accessory[33]
				.setImageResource(R.drawable.nail_design_acee_34);
		imgV_Btn_Accessory[34]
				.setImageResource(R.drawable.nail_design_acee_35);

	}

	@Override
	public void onDestroy() {
		// These fields are static and outlive the activity, so each bitmap is nulled after
		// recycling so a recycled bitmap is not reused.
		dbManager.close();
		back_Mp.stop();
		back_Mp.release();

		if (current_Pattern != null) {
			current_Pattern.recycle();
			current_Pattern = null;
		}
		if (bmp != null) {
			bmp.recycle();
			bmp = null;
		}
		if (bitmapB != null) {
			bitmapB.recycle();
			bitmapB = null;
		}
		if (mBi != null) {
			mBi.recycle();
			mBi = null;
		}

		recycleViews();
		System.gc();

		super.onDestroy();
	}

	public void recyclePaint() {
		for (int a = 0; a < 49; a++) {
			recycleView(imgV_Paint[a]);
		}
	}

	public void recyclePen() {
		for (int a = 0; a < 49; a++) {
			recycleView(imgV_Pen[a]);
		}
	}

	public void recyclePattern() {
		for (int a = 0; a < 23; a++) {
			recycleView(imgV_Pattern[a]);
		}
	}

	public void recycleAccessory() {
		for (int a = 0; a < 29; a++) {
			recycleView(imgV_Btn_Accessory[a]);
		}
	}

	public void recycleViews() {
		recycleView(imgV_Bg);
		recycleView(imgV_Finger);
		recycleView(img_nail);
		recycleView(imgV_Glossy);
		recycleView(imgV_Btn_Nail_Paint);
		recycleView(imgV_Btn_Nail_Pen);
		recycleView(imgV_Btn_Nail_Pattern);
		recycleView(imgV_Btn_Nail_Accessory);
		recycleView(imgV_Btn_Apply);
		recycleView(imgV_Btn_Top_Bg);
		recycleView(imgV_Btn_Top_Speaker);
		recycleView(imgV_Btn_Top_Reset);
		recycleView(imgV_Btn_Back);
		recycleView(imgV_PatternV);
		recyclePaint();
		recyclePen();
		recyclePattern();
		recycleAccessory();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	public void setNail_Accessory(int id) {

		// empty_View counts accessories hidden by dropping them off the nail. Zero means none can
		// be reused, so a new view is created. Only 30 slots exist, so accessory_Count must stay
		// below 30 here.
		if (empty_View == 0) {

			id_Nail_Accessory[accessory_Count] = id;
			int[] Size_Accessory = getResourceSize(
					id_Nail_Accessory[accessory_Count], ratio[0], ratio[1]);
			RLParams = getRLParams(Size_Accessory[0], Size_Accessory[1], 9, 12);
			// Centres the accessory on the nail. For example, width 1080 gives 311, and a 200px
			// nail with a 100px accessory adds 50, giving 361.
			RLParams.leftMargin = (int) (display.widthPixels * 0.288 + (Size_Nail[0] - Size_Accessory[0])
					* 0.5);
			RLParams.bottomMargin = (int) (display.heightPixels * 0.448 + (Size_Nail[1] - Size_Accessory[1])
					* 0.5);

			imgV_Accessory[accessory_Count] = new ImageView(this);
			imgV_Accessory[accessory_Count]
					.setImageResource(id_Nail_Accessory[accessory_Count]);
			imgV_Accessory[accessory_Count]
					.setScaleType(ImageView.ScaleType.FIT_XY);
			background_button.addView(imgV_Accessory[accessory_Count],
					RLParams);
			setTouchEvent(imgV_Accessory[accessory_Count]);
			accessory_Count++;

		} else {
			// reuse a hidden accessory view instead of adding a new one
			for (int a = 0; a < accessory_Count; a++) {
				// If several views are hidden, the last one found is reused.
				if (imgV_Accessory[a].isShown() == false) {
					empty_View_Id = a;
				}
			}
			id_Nail_Accessory[empty_View_Id] = id;
			Size_Accessory = getResourceSize(
					id_Nail_Accessory[empty_View_Id], ratio[0], ratio[1]);
			RLParams = getRLParams(Size_Accessory[0], Size_Accessory[1], 9, 12);
			RLParams.leftMargin = (int) (display.widthPixels * 0.288 + (Size_Nail[0] - Size_Accessory[0])
					* 0.5);
			RLParams.bottomMargin = (int) (display.heightPixels * 0.448 + (Size_Nail[1] - Size_Accessory[1])
					* 0.5);

			imgV_Accessory[empty_View_Id]
					.setImageResource(id_Nail_Accessory[empty_View_Id]);
			imgV_Accessory[empty_View_Id].setVisibility(View.VISIBLE);
			imgV_Accessory[empty_View_Id].setLayoutParams(RLParams);
			// Matches the increment made when a view is dropped off the nail.
			empty_View--;
		}

	}

	public void setTouchEvent(ImageView imgV) {

		imgV.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams iParams = (RelativeLayout.LayoutParams) imgV.getLayoutParams();
					// Keeps the finger's offset inside the view so the view does not jump under
					// the finger on the first move.
					_xDelta = X - iParams.leftMargin;
					// Y is negated because bottomMargin grows as the finger moves up. For example,
					// raw Y 600 with bottomMargin 200 gives _yDelta -800, and a move to Y 550 then
					// yields bottomMargin 250.
					_yDelta = -Y - iParams.bottomMargin;
					break;

				case MotionEvent.ACTION_UP:
					// dropped outside the nail: hide it; otherwise apply the final position below
					if (!(X > (int) (display.widthPixels * 0.288)
							&& X < (int) (display.widthPixels * 0.288)
									+ Size_Nail_Shape[0]
							&& Y < display.heightPixels
									- (int) (display.heightPixels * 0.448)
							&& Y > display.heightPixels
									- (int) (display.heightPixels * 0.448)
									- Size_Nail_Shape[1])) {
						// The nail box is in raw screen pixels. On a 1080x1920 screen it starts at
						// x 311, and its bottom edge is at y 1060 (1920 minus 860).
						imgV.setVisibility(View.INVISIBLE);
						// Counts this hidden view as free for reuse by setNail_Accessory.
						empty_View++;
						break;
					}

				// ACTION_UP falls through to here when the drop lands inside the nail, so the
				// final position is applied.
				case MotionEvent.ACTION_MOVE:
					RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) imgV
							.getLayoutParams();
					lParams.leftMargin = X - _xDelta;
					lParams.bottomMargin = -Y - _yDelta;

					// Lets the view slide at most half its own size past the left edge.
					if (lParams.leftMargin > display.widthPixels
							+ imgV.getWidth() / 2) {
						lParams.leftMargin = display.widthPixels
								+ imgV.getWidth() / 2;
					}
					if (lParams.leftMargin < -(imgV.getWidth() / 2)) {
						lParams.leftMargin = -(imgV.getWidth() / 2);
					}
					if (lParams.bottomMargin > display.heightPixels
							+ imgV.getHeight() / 2) {
						lParams.bottomMargin = imgV.getHeight() / 2;
					}
					if (lParams.bottomMargin < -(imgV.getHeight() / 2)) {
						lParams.bottomMargin = -(imgV.getHeight() / 2);
					}
					imgV.setLayoutParams(lParams);
					break;

				case MotionEvent.ACTION_POINTER_DOWN:

					break;
				case MotionEvent.ACTION_POINTER_UP:

					break;
				}
				return true;
			}
		});

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Pauses music when the window loses focus, and resumes it on regaining focus only if it
		// is not already playing.
		if (!hasFocus)
			back_Mp.pause();
		else if (!back_Mp.isPlaying())
			back_Mp.start();
	}

	/**
	 * The empty body makes the back key do nothing on this screen.
	 */
	@Override
	public void onBackPressed() {
	}

	public void setPattern(int id) {

		// Id 0 clears the pattern with a fully transparent bitmap of the nail's size.
		if (id == 0) {
			int[] Size1 = getResourceSize(R.drawable.nail, ratio[0], ratio[1]);
			current_Pattern = Bitmap.createBitmap(Size1[0], Size1[1],
					Bitmap.Config.ARGB_8888);
			imgV_PatternV.setImageBitmap(current_Pattern);
			patter_flag = false;
		} else {
			Size1 = getResourceSize(R.drawable.nail, ratio[0], ratio[1]);
			int[] Size2 = getResourceSize(currentNailPatternShape, ratio[0],
					ratio[1]);

			Bitmap bitmap_original = BitmapFactory.decodeResource(
					this.getResources(), id);
			Bitmap original = Bitmap.createScaledBitmap(bitmap_original, Size1[0],
					Size1[1], true);

			Bitmap mask_origin = BitmapFactory.decodeResource(
					this.getResources(), currentNailPatternShape);
			Bitmap mask_p1 = Bitmap.createScaledBitmap(mask_origin, Size2[0],
					Size2[1], true);
			Bitmap mBi_p1 = Bitmap.createBitmap(Size1[0], Size1[1],
					Bitmap.Config.ARGB_8888);
			// clip the pattern to the nail shape mask
			Canvas nCanvas = new Canvas(mBi_p1);
			Paint paint = new Paint();
			paint.setXfermode(new PorterDuffXfermode(
					PorterDuff.Mode.DST_IN));
			// Draw order matters. With DST_IN, the mask drawn second keeps pattern pixels only
			// where the mask is opaque.
			nCanvas.drawBitmap(original, 0, 0, null);
			nCanvas.drawBitmap(mask_p1, 0, 0, paint);

			// Crops off the amount by which the pattern is taller than the mask. For example,
			// pattern 300 and mask 260 give height 40, and the result is 260 tall.
			height = original.getHeight() - mask_p1.getHeight();
			current_Pattern = Bitmap.createBitmap(mBi_p1, 0, 0,
					mBi_p1.getWidth(), mBi_p1.getHeight() - height);
			imgV_PatternV.setImageBitmap(current_Pattern);
			patter_flag = true;

			// The decoded and scaled sources are freed here. Only current_Pattern stays on screen.
			bitmap_original.recycle();
			original.recycle();
			mask_origin.recycle();
			mask_p1.recycle();
			mBi_p1.recycle();
		}
	}

	public void setPaint(int id) {
		// Paint uses a width four times the pen's (120 vs 30), both scaled by ratio[0].
		width = 120 * ratio[0];
		currentColor = id;
		
		btn_paint_flag = false;
		scrollV_Paint.setVisibility(View.INVISIBLE);
	}

	public void setPen(int id) {
		width = 30 * ratio[0];
		currentColor = id;
		btn_pen_flag = false;
		scrollV_Pen.setVisibility(View.INVISIBLE);
	}

	private void clearCache() {
		File cacheDirFile = getCacheDir();
		if (cacheDirFile != null && cacheDirFile.isDirectory()) {
			clearSubCacheFiles(cacheDirFile);
		}
	}

	/**
	 * Deletes files only. The directories themselves are left in place.
	 */
	private void clearSubCacheFiles(File cacheDirFile) {
		if (cacheDirFile != null && !cacheDirFile.isFile()) {
			for (File cacheFile : cacheDirFile.listFiles()) {
				if (!cacheFile.isFile()) {
					clearSubCacheFiles(cacheFile);
				} else {
					if (cacheFile.exists()) {
						cacheFile.delete();
					}
				}
			}
		}
	}

	/**
	 * Only the background bitmap is recycled. The background must be a BitmapDrawable, or the cast
	 * throws.
	 */
	private void recycleView(ImageView view) {
		if (view != null) {
			Drawable bg = view.getBackground();
			if (bg != null) {
				// Detaches the drawable from the view before its bitmap is recycled.
				bg.setCallback(null);
				((BitmapDrawable) bg).getBitmap().recycle();
				view.setImageBitmap(null);
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// A network that is still connecting counts as online.
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	class InterstitialAdListener extends AdListener {

		@Override
		public void onAdLoaded() {
			super.onAdLoaded();
			// The interstitial is shown as soon as it finishes loading.
			displayInterstitial();
		}
	}
}
