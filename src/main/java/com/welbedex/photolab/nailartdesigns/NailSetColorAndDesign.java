/*
 * Builds a full-screen editor for one nail: a stack of image layers over a finger picture, four
 * option rows (paint, pen, pattern, accessory) shown at the bottom, and buttons to save, reset and
 * mute. Painting goes through MyView, whose strokes are shaded with the chosen color image clipped
 * to the nail's shape mask. Patterns are clipped the same way into their own layer, and
 * accessories are draggable image views placed over the nail. Most state lives in static fields
 * shared by the activity, its listeners and MyView, so setBackground_1 must run before any row is
 * built or any stroke is drawn, because it fills ratio, mask, Size1, Size_Nail and
 * Size_Nail_Shape. Saving flattens the nail layers and visible accessories into one bitmap, scales
 * and rotates it for each finger, passes it to saveToInternalSorage under a Nail_n.png name, and
 * then opens NailSetAll.
 */
package com.welbedex.photolab.nailartdesigns;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// Screen where the chosen nail gets its color and design. It sets up the
// screen layout, the nail and finger images, the option buttons, the background
// music and the ads, and it resets the paint.
public class NailSetColorAndDesign extends MainActivitySell {
	 
	/**
	 * Kept only so onCreate can hide the support action bar once the layout is set.
	 */
	ActionBar actionBar;
	/**
	 * Finger index exactly as received in the intent extra "Nail_num"; setBackground_1 maps the
	 * strings "0" to "4" onto finger_num and ignores any other value.
	 */
	static String currentFinger_num;
	RelativeLayout rlMain;
	/**
	 * Containers found in onCreate: background holds the backdrop and finger image,
	 * background_nail stacks the nail layers, background_button holds the option buttons and every
	 * accessory view, and resetLayout is emptied by removeResetDialog.
	 */
	static RelativeLayout background_nail, background, background_button,
			resetLayout;
	/**
	 * Size is scratch space that setBackground_2 reuses for each image. Size_Nail is the nail
	 * container's size, Size1 is the nail drawable's size used for every nail-sized bitmap, and
	 * Size_Nail_Shape is the pattern mask's size, which the accessory drop test reads.
	 */
	static int[] Size, Size1, Size_Nail;
	static int Size_Nail_Shape[];
	/**
	 * One shared reference; each placement replaces it with a fresh object from getRLParams and
	 * hands it to a view straight away. Read it only right after assigning it, because the next
	 * placement overwrites it.
	 */
	static RelativeLayout.LayoutParams RLParams;
	/**
	 * Stroke width in pixels for new strokes: setPaint sets 120 * ratio[0] and setPen sets 30 *
	 * ratio[0], and pointDown copies the current value into each new stroke's paint. A local width
	 * in setBackground_2 shadows this field.
	 */
	static float width;
	/**
	 * Views built in code rather than in the layout, held in fields so listeners can change their
	 * images and recycleViews can release their bitmaps in onDestroy.
	 */
	static ImageView imgV_Finger, imgV_Bg, imgV_Btn_Back, img_nail, img_nail_c,
			imgV_PatternV, imgV_Glossy, imgV_Btn_Nail_Paint,
			imgV_Btn_Nail_Pen, imgV_Btn_Nail_Pattern,
			imgV_Btn_Nail_Accessory, imgV_Btn_Top_Bg, imgV_Btn_Top_Reset;
	static ImageView imgV_Btn_Apply, imgV_Btn_Top_Speaker,imgV_Btn_RemoveAd;
	
	
	 /**
	  * Created only by add_admob_interstitial, so it stays null while no network was active;
	  * displayInterstitial checks for that.
	  */
	 InterstitialAd adMob_interstitial;
	 AdView adView;
	 AdRequest adRequest;

	/**
	 * Drawable ids picked from the finger's shape code in setBackground_1: the nail outline (also
	 * decoded as the paint mask), the gloss overlay, and the pattern mask used by setPattern and
	 * for Size_Nail_Shape.
	 */
	static int currentNailShape, currentNailGloss, currentNailPatternShape;
	/**
	 * After setup, currentColor holds a drawable id, not a color: the image that pointDown decodes
	 * to shade each new stroke. height is overwritten by setPattern, and ads_height is subtracted
	 * in several placement margins.
	 */
	static int currentColor, currentPattern_id, height, ads_height;
	/**
	 * Bitmaps shared with MyView: original is the latest stroke's scaled color image, mask is the
	 * nail outline scaled to Size1, bmp is the result of flattening strokes, and current_Pattern
	 * is the clipped pattern layer.
	 */
	static Bitmap bmp, original, mbi, mask_original, mask, current_Pattern;
	/**
	 * Offset between the touch point and an accessory's margins, recorded at ACTION_DOWN in
	 * setTouchEvent and applied on every move; all accessory views share the same pair.
	 */
	static int _xDelta;
	static int _yDelta;
	/**
	 * Each plain *_flag is true while that option row is visible; each *_set_flag becomes true
	 * once its row has been built, so a row is built only on the first tap of its button.
	 * btn_speaker_flag records whether music should be playing.
	 */
	static boolean btn_paint_flag = false, btn_pen_flag = false,
			btn_pattern_flag = false, btn_accessory_flag = false,
			btn_paint_set_flag, btn_pen_set_flag, btn_pattern_set_flag,
			btn_accessory_set_flag, btn_speaker_flag;
	/**
	 * Display metrics from getDisplaySpec; widthPixels and heightPixels drive every margin on this
	 * screen.
	 */
	static DisplayMetrics display;
	/**
	 * Scale pair from getLayoutSizeRatio for background1; it goes into every getResourceSize call,
	 * and ratio[0] also scales the stroke widths.
	 */
	static float ratio[];
	/**
	 * finger_color (1 to 5) picks the finger image, nail_shape holds one shape code per finger
	 * read from the database, and finger_num indexes nail_shape and picks the save angle and file.
	 */
	static int finger_color, nail_shape[] = new int[5], finger_num;
	/**
	 * accessory_Count is how many accessory views have been created, at most 30. empty_View counts
	 * hidden accessory views ready for reuse, and empty_View_Id is the slot chosen for reuse.
	 */
	static int accessory_Count, empty_View_Id;
	static int index = 0, empty_View;
	/**
	 * Drawable id shown in each accessory slot, kept parallel to imgV_Accessory; the save
	 * listeners decode these ids again to paint accessories into the saved image.
	 */
	static int id_Nail_Accessory[] = new int[30];
	/**
	 * Arrays sized for their rows. Slots the builders skip stay null, and recycleView ignores
	 * null, which lets the recycle loops walk every index.
	 */
	static ImageView imgV_Accessory[] = new ImageView[30],
			imgV_Btn_Accessory[] = new ImageView[35],
			imgV_Paint[] = new ImageView[49], imgV_Pattern[] = new ImageView[23],
			imgV_Pen[] = new ImageView[49];

	/**
	 * count is the tap counter shared by the paint thumbnails that triggers an interstitial
	 * request; Size_Accessory is written by the reuse path of setNail_Accessory.
	 */
	private int Size_Accessory[], count;

	/**
	 * The single painting view, created in setBackground_1; resetPaint and the save listeners
	 * reach it through this field.
	 */
	static MyView mV;
	/**
	 * Paint of the most recent stroke; pointDown replaces it for every stroke and pointMove sets
	 * its style.
	 */
	static Paint paint;
	/**
	 * bitmap holds the decoded color image and is recycled on each touch-up in MyView.
	 * composedBitmap and composedCanvas are scratch space for flattening and saving, photo is the
	 * captured nail layers in the save-all path, and mBi is the latest stroke's clipped color
	 * image.
	 */
	static Bitmap bitmap, bitmap2, bitmapB, composedBitmap, photo, mBi;
	static Canvas canvas2, composedCanvas;
	static BitmapFactory.Options option;
	/**
	 * True while a non-empty pattern is applied; setPattern sets it and setScroll_Nail_Pattern
	 * clears it.
	 */
	static boolean pattern_flag;
	static HorizontalScrollView scrollV_Paint, scrollV_Pattern, scrollV_Pen,
			scrollV_Accessory;
	/**
	 * Looping background music, created in setBackground_1, paused and resumed by the speaker
	 * button and focus changes, and released in onDestroy.
	 */
	static MediaPlayer back_Mp;
	/**
	 * Opened on FINGER.db; it supplies the nail shapes and hand color, receives the flags written
	 * by SaveAllNailsListener, and is closed in onDestroy.
	 */
	WelbeDexDatabaseManager dbManager;
	/**
	 * Canvas over a temporary bitmap; resetPaint passes it to clearCanvas, which ignores its
	 * argument.
	 */
	static Canvas mcanvas;

	/**
	 * Called both by the ad listener once loading finishes and at the end of the save-all handler;
	 * either path shows the ad only if one is ready.
	 */
	public void displayInterstitial() {

		// Shows the ad only once one was asked for and has loaded, so an earlier call does nothing.
		if (adMob_interstitial != null && adMob_interstitial.isLoaded()) {
			adMob_interstitial.show();
		}
	}

	/**
	 * Requests a new interstitial only when an active network exists; the listener shows it as
	 * soon as it loads, so no separate show call is needed. Each call builds a fresh
	 * InterstitialAd and replaces the field.
	 */
	public void add_admob_interstitial() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		// getActiveNetworkInfo returns null when there is no network; this test checks only that a
		// network exists, while isOnline also requires it to be connected or connecting.
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

		if (activeNetwork != null) {
			adMob_interstitial = new InterstitialAd(this);
			adMob_interstitial.setAdUnitId(getResources().getString(R.string.interStial));
			AdRequest.Builder builder = new AdRequest.Builder();
			// The emulator and one listed device are registered as test devices, so they receive
			// test ads.
			builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("DSKJJSJKJKSHJK");
			adMob_interstitial.setAdListener(new InterstitialAdListener());
			adMob_interstitial.loadAd(builder.build());
		}
	}

	/**
	 * Shows the interstitial the moment it finishes loading, so an ad requested from a paint tap
	 * appears without further calls.
	 */
	class InterstitialAdListener extends AdListener {
		@Override
		public void onAdLoaded() {
			super.onAdLoaded();
			displayInterstitial();
		}
	}

	/**
	 * Sets up a full-screen window, loads the banner ad, reads display metrics and the layout
	 * ratio, opens the database and finds the containers, then builds the screen. The containers
	 * must be found before setBackground_1 and setBackground_2 run, because both add views to
	 * them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_paint_color);
		actionBar = getSupportActionBar();
		// The action bar is hidden so the layout fills the screen; the fullscreen flag is then set
		// a second time after setContentView.
		actionBar.hide();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The banner uses a local AdView and request, so the adView and adRequest fields stay
		// unset.
		AdView mAdView = (AdView) findViewById(R.id.adViewad);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		display = getDisplaySpec();
		// ratio is taken from background1, so every size on this screen scales relative to that
		// image.
		ratio = getLayoutSizeRatio(display, R.drawable.background1);
		// Version 1 of FINGER.db; setBackground_1 reads the nail shapes and hand color from it, so
		// it must be open before that call.
		dbManager = new WelbeDexDatabaseManager(getApplicationContext(),
				"FINGER.db", null, 1);
		background = (RelativeLayout) findViewById(R.id.background);
		background_button = (RelativeLayout) findViewById(R.id.background_buttons);
		background_nail = (RelativeLayout) findViewById(R.id.background_nail);
		resetLayout = (RelativeLayout) findViewById(R.id.background_Reset);

		// Order matters: setBackground_1 fills the ratio-dependent fields and starts the music
		// player, and setBackground_2 adds the speaker button that controls that player.
		setBackground_1();
		setBackground_2();

	}

	/**
	 * Starts the music, reads the chosen finger and its shape, and stacks the screen: backdrop,
	 * finger image, nail container with its layers, then the left and right option buttons and the
	 * apply-all button.
	 */
	public void setBackground_1() {
		// Plays at 20% volume on both channels and loops until onDestroy stops it.
		back_Mp = MediaPlayer.create(NailSetColorAndDesign.this, R.raw.blue_horizon_short);
		back_Mp.setVolume(0.2f, 0.2f);
		back_Mp.start();
		back_Mp.setLooping(true);
		// Shared decode options: no downsampling (inSampleSize 1), purgeable, dithered.
		option = new BitmapFactory.Options();
		option.inSampleSize = 1;
		option.inPurgeable = true;
		option.inDither = true;

		// Without extras, finger_num, nail_shape and finger_color keep their static values from
		// before, because static fields outlive one activity instance.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {

			currentFinger_num = bundle.getString("Nail_num");
			nail_shape = dbManager.getData_Nail_Shape();
			finger_color = dbManager.getData_Hand_Color();
			// Only "0" to "4" are mapped; any other string leaves finger_num unchanged. A missing
			// "Nail_num" extra yields null, and calling equals on null throws, so the caller must
			// send it.
			if (currentFinger_num.equals("0"))
				finger_num = 0;
			else if (currentFinger_num.equals("1"))
				finger_num = 1;
			else if (currentFinger_num.equals("2"))
				finger_num = 2;
			else if (currentFinger_num.equals("3"))
				finger_num = 3;
			else if (currentFinger_num.equals("4"))
				finger_num = 4;
		}

		// This local Size shadows the static field for the rest of the method.
		int[] Size = getResourceSize(R.drawable.background1, ratio[0], ratio[1]);
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Multiplying by 0 gives 0 for both margins, so the backdrop sits at the bottom-left
		// corner.
		RLParams.leftMargin = (int) (display.widthPixels * 0);
		RLParams.bottomMargin = display.heightPixels * 0;
	
		imgV_Bg = new ImageView(this);
		imgV_Bg.setImageResource(R.drawable.background2);
		imgV_Bg.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
		background.addView(imgV_Bg, RLParams);

		Size = getResourceSize(R.drawable.set_finger, ratio[0], ratio[1]);
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// The finger image starts at 21% of the screen width; its bottom margin is 0 minus 65% of
		// ads_height, so with ads_height 100 it sits 65 px lower.
		RLParams.leftMargin = (int) (display.widthPixels * 0.21);
		RLParams.bottomMargin = (int) (display.widthPixels * 0 - ads_height * 0.65);
		imgV_Finger = new ImageView(this);
		imgV_Finger.setScaleType(ImageView.ScaleType.FIT_XY);
		background.addView(imgV_Finger, RLParams);

		// Hand color codes 1 to 5 pick one of five finger images; any other code leaves the finger
		// view empty.
		if (finger_color == 1)
			imgV_Finger.setImageResource(R.drawable.set_finger_1);
		else if (finger_color == 2)
			imgV_Finger.setImageResource(R.drawable.set_finger_2);
		else if (finger_color == 3)
			imgV_Finger.setImageResource(R.drawable.set_finger_3);
		else if (finger_color == 4)
			imgV_Finger.setImageResource(R.drawable.set_finger_4);
		else if (finger_color == 5)
			imgV_Finger.setImageResource(R.drawable.set_finger_5);

		// position the nail layer container
		Size_Nail = getResourceSize(R.drawable.nail, ratio[0], ratio[1]);
		RLParams = getRLParams(Size_Nail[0], Size_Nail[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Worked example on 1080 x 1920 with ads_height 0: leftMargin = (int)(1080 * 0.288) = 311
		// and bottomMargin = (int)(1920 * 0.448) = 860. setNail_Accessory, setTouchEvent and the
		// save listeners repeat the same 0.288 and 0.448 factors, so these must change together.
		RLParams.leftMargin = (int) (display.widthPixels * 0.288);
		RLParams.bottomMargin = (int) (display.heightPixels * 0.448 - ads_height * 0.65);
		background_nail.setLayoutParams(RLParams);

		// Every nail layer below shares this one LayoutParams object, so the layers stay stacked
		// at the same size and position; changing it for one layer changes all of them.
		RLParams = getRLParams(Size_Nail[0], Size_Nail[1], RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.CENTER_VERTICAL);

		// Adding order is stacking order: nail outline, flattened strokes (img_nail_c), live
		// strokes (mV), pattern, then gloss on top, so gloss shades everything beneath it.
		img_nail = new ImageView(this);
		img_nail.setScaleType(ImageView.ScaleType.FIT_XY);
		background_nail.addView(img_nail, RLParams);

		// img_nail_c displays the strokes that MyView flattens every ten strokes, kept under the
		// live strokes.
		img_nail_c = new ImageView(this);
		img_nail_c.setScaleType(ImageView.ScaleType.FIT_XY);
		background_nail.addView(img_nail_c, RLParams);

		// The local Size holds the finger image's size at this point; MyView is drawn onto this
		// bitmap once and the bitmap is released right after.
		mbi = Bitmap.createBitmap(Size[0], Size[1], Bitmap.Config.ARGB_8888); // mutable bitmap
		mcanvas = new Canvas(mbi);
		// MyView's constructor reads ratio, so this must come after getLayoutSizeRatio; it also
		// sets width and decodes the first color image into the shared bitmap field.
		mV = new MyView(this, null);
		// Placeholder only; the transparent color image id replaces it once the mask has been
		// built.
		currentColor = Color.RED;
		mV.draw(mcanvas);
		background_nail.addView(mV, RLParams);
		mbi.recycle();
		mbi = null;
		// Size1 is the nail drawable's size: every stroke's color image and the paint mask are
		// scaled to it, so they line up pixel for pixel.
		Size1 = getResourceSize(R.drawable.nail, ratio[0], ratio[1]);
		imgV_PatternV = new ImageView(this);
		// FIT_END keeps the pattern's aspect ratio and aligns it to the bottom-right of the nail
		// area.
		imgV_PatternV.setScaleType(ImageView.ScaleType.FIT_END);
		background_nail.addView(imgV_PatternV, RLParams);

		imgV_Glossy = new ImageView(this);
		imgV_Glossy.setScaleType(ImageView.ScaleType.FIT_XY);
		background_nail.addView(imgV_Glossy, RLParams);

		// Set nail shape image
		if (nail_shape[finger_num] == 1) {
			currentNailShape = R.drawable.shape_nail_1;
			currentNailGloss = R.drawable.nail_inner_view_1;
			currentNailPatternShape = R.drawable.nail_pattern_1;
			img_nail.setImageResource(currentNailShape);
			mask_original = BitmapFactory.decodeResource(getResources(), currentNailShape);
			imgV_Glossy.setImageResource(currentNailGloss);
		} else if (nail_shape[finger_num] == 2) {
			currentNailShape = R.drawable.shape_nail_2;
			currentNailGloss = R.drawable.nail_inner_view_2;
			currentNailPatternShape = R.drawable.nail_pattern_2;
			img_nail.setImageResource(currentNailShape);
			mask_original = BitmapFactory.decodeResource(getResources(), currentNailShape);
			imgV_Glossy.setImageResource(currentNailGloss);
		} else if (nail_shape[finger_num] == 3) {
			currentNailShape = R.drawable.shape_nail_3;
			currentNailGloss = R.drawable.nail_inner_view_3;
			currentNailPatternShape = R.drawable.nail_pattern_3;
			img_nail.setImageResource(currentNailShape);
			mask_original = BitmapFactory.decodeResource(getResources(), currentNailShape);
			imgV_Glossy.setImageResource(currentNailGloss);
		} else if (nail_shape[finger_num] == 4) {
			currentNailShape = R.drawable.shape_nail_4;
			currentNailGloss = R.drawable.nail_inner_view_4;
			currentNailPatternShape = R.drawable.nail_pattern_4;
			img_nail.setImageResource(currentNailShape);
			mask_original = BitmapFactory.decodeResource(getResources(), currentNailShape);
			imgV_Glossy.setImageResource(currentNailGloss);
		} else if (nail_shape[finger_num] == 5) {
			currentNailShape = R.drawable.shape_nail_5;
			currentNailGloss = R.drawable.nail_inner_view_5;
			currentNailPatternShape = R.drawable.nail_pattern_5;
			img_nail.setImageResource(currentNailShape);
			mask_original = BitmapFactory.decodeResource(getResources(), currentNailShape);
			imgV_Glossy.setImageResource(currentNailGloss);
		} else if (nail_shape[finger_num] == 6) {
			currentNailShape = R.drawable.shape_nail_6;
			currentNailGloss = R.drawable.nail_inner_view_6;
			currentNailPatternShape = R.drawable.nail_pattern_6;
			img_nail.setImageResource(currentNailShape);
			mask_original = BitmapFactory.decodeResource(getResources(), currentNailShape);
			imgV_Glossy.setImageResource(currentNailGloss);
		}
		// The mask is scaled to Size1 so it aligns with each stroke's color image in pointDown;
		// the full-size decode is released at once.
		mask = Bitmap.createScaledBitmap(mask_original, Size1[0], Size1[1], true);
		mask_original.recycle();
		mask_original = null;
		// New strokes use the transparent color image until a paint or pen color is chosen.
		currentColor = R.drawable.nailcolortransparent;

		// Pattern mask size, reused by setTouchEvent's drop test to decide whether an accessory
		// landed on the nail.
		Size_Nail_Shape = getResourceSize(currentNailPatternShape, ratio[0], ratio[1]);

		// No option row has been built yet; the first tap of each button builds its row.
		btn_paint_set_flag = false;
		btn_accessory_set_flag = false;
		btn_pattern_set_flag = false;
		btn_pen_set_flag = false;


		// Button set up
		Size = getResourceSize(R.drawable.nail_paint, ratio[0], ratio[1]);
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Left column: the button's right edge sits at 22% of the width and its top at 65% of the
		// height, since each margin subtracts the button's own size.
		RLParams.leftMargin = (int) (display.widthPixels * 0.22) - Size[0];
		RLParams.bottomMargin = (int) (display.heightPixels * 0.65) - Size[1];
		
		imgV_Btn_Nail_Paint = new ImageView(this);
		imgV_Btn_Nail_Paint.setImageResource(R.drawable.nail_paint);
		imgV_Btn_Nail_Paint.setScaleType(ImageView.ScaleType.FIT_XY);
		background_button.addView(imgV_Btn_Nail_Paint, RLParams);
		imgV_Btn_Nail_Paint.setOnClickListener(new PaintClickListener());
		
		// Row step is the button height plus 2% of the screen height. With H = 1920 and 150 px
		// buttons: step = 150 + 38 = 188, paint bottomMargin = 1248 - 150 = 1098, pen and
		// accessory 910, pattern 722. This local height hides the static field.
		int height = Size[1] + (int) (display.heightPixels * 0.02);

		
		Size = getResourceSize(R.drawable.nailpaint, ratio[0], ratio[1]);
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Right column: the right edge sits at 96% of the width, one row step below the paint
		// button.
		RLParams.leftMargin = (int) (display.widthPixels * 0.96) - Size[0];
		RLParams.bottomMargin = (int) (display.heightPixels * 0.65) - Size[1] - height;

		imgV_Btn_Nail_Pen = new ImageView(this);
		imgV_Btn_Nail_Pen.setImageResource(R.drawable.nailpaint);
		imgV_Btn_Nail_Pen.setScaleType(ImageView.ScaleType.FIT_XY);
		background_button.addView(imgV_Btn_Nail_Pen, RLParams);
		imgV_Btn_Nail_Pen.setOnClickListener(new PenClickListener());

		
		Size = getResourceSize(R.drawable.nailcolors, ratio[0], ratio[1]);
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = (int) (display.widthPixels * 0.96) - Size[0];
		// Two row steps down, under the pen button in the right column.
		RLParams.bottomMargin = (int) (display.heightPixels * 0.65) - Size[1] - height * 2;
		imgV_Btn_Nail_Pattern = new ImageView(this);
		imgV_Btn_Nail_Pattern.setImageResource(R.drawable.nailcolors);
		imgV_Btn_Nail_Pattern.setScaleType(ImageView.ScaleType.FIT_XY);
		background_button.addView(imgV_Btn_Nail_Pattern, RLParams);
		imgV_Btn_Nail_Pattern.setOnClickListener(new PatternClickListener());

		
		Size = getResourceSize(R.drawable.naildesign, ratio[0], ratio[1]);
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Left column, one row step below the paint button and level with the pen button.
		RLParams.leftMargin = (int) (display.widthPixels * 0.22) - Size[0];
		RLParams.bottomMargin = (int) (display.heightPixels * 0.65) - Size[1] - height;
		
		imgV_Btn_Nail_Accessory = new ImageView(this);
		imgV_Btn_Nail_Accessory.setImageResource(R.drawable.naildesign);
		imgV_Btn_Nail_Accessory.setScaleType(ImageView.ScaleType.FIT_XY);
		background_button.addView(imgV_Btn_Nail_Accessory, RLParams);
		imgV_Btn_Nail_Accessory.setOnClickListener(new AccessoryClickListener());

		
		Size = getResourceSize(R.drawable.applyall, ratio[0], ratio[1]);
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Apply-all sits top right: right edge at 95.5% of the width, bottom margin 75% of the
		// height less ads_height.
		RLParams.leftMargin = (int) (display.widthPixels * 0.955) - Size[0];
		RLParams.bottomMargin = (int) (display.heightPixels * 0.75) - ads_height;
		imgV_Btn_Apply = new ImageView(this);
		imgV_Btn_Apply.setImageResource(R.drawable.applyall);
		imgV_Btn_Apply.setScaleType(ImageView.ScaleType.FIT_XY);
		background_button.addView(imgV_Btn_Apply, RLParams);
		// Apply-all saves one composed image for all five fingers.
		imgV_Btn_Apply.setOnClickListener(new SaveAllNailsListener());
	}

	/**
	 * Adds the top bar: a right-aligned background strip, the speaker and reset buttons side by
	 * side, and the single-finger save button at the left edge. It uses the static Size field,
	 * unlike setBackground_1.
	 */
	public void setBackground_2() {

		

		Size = getResourceSize(R.drawable.topbackground, ratio[0], ratio[1]);
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);

		// Right-aligned: the left margin is the screen width minus the strip's width.
		RLParams.leftMargin = display.widthPixels - Size[0];

		RLParams.bottomMargin = (int) (display.heightPixels * 0.975 - Size[1] - ads_height);
	
		imgV_Btn_Top_Bg = new ImageView(this);
		imgV_Btn_Top_Bg.setImageResource(R.drawable.topbackground);
		imgV_Btn_Top_Bg.setScaleType(ImageView.ScaleType.FIT_XY);
		background_button.addView(imgV_Btn_Top_Bg, RLParams);

		
		Size = getResourceSize(R.drawable.soundon, ratio[0], ratio[1]);
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);

		RLParams.leftMargin = (int) (display.widthPixels * 0.23);
		RLParams.bottomMargin = (int)((display.heightPixels*0.96)-Size[1]-ads_height);
		imgV_Btn_Top_Speaker = new ImageView(this);
		imgV_Btn_Top_Speaker.setImageResource(R.drawable.soundon);
		imgV_Btn_Top_Speaker.setScaleType(ImageView.ScaleType.FIT_XY);
		background_button.addView(imgV_Btn_Top_Speaker, RLParams);

		imgV_Btn_Top_Speaker
				.setOnClickListener(new SpeakerClickListener());
		// Music was started in setBackground_1, so the speaker begins in the on state with the
		// soundon image.
		btn_speaker_flag = true;

		
		// Gap to the reset button: speaker width plus 4% of the screen width. With W = 1080 and a
		// 100 px speaker, the speaker sits at (int)(1080 * 0.23) = 248, the step is 100 + 43 =
		// 143, and reset lands at 391. This local width hides the static stroke width.
		int width = Size[0] + (int) (display.widthPixels * 0.04);
		Size = getResourceSize(R.drawable.reset_game, ratio[0], ratio[1]);
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);

		RLParams.leftMargin = (int) (display.widthPixels * 0.23) + width;
		RLParams.bottomMargin = (int) (display.heightPixels * 0.96 - Size[1] - ads_height);
		imgV_Btn_Top_Reset = new ImageView(this);
		imgV_Btn_Top_Reset.setImageResource(R.drawable.reset_game);
		imgV_Btn_Top_Reset.setScaleType(ImageView.ScaleType.FIT_XY);
		background_button.addView(imgV_Btn_Top_Reset, RLParams);

		imgV_Btn_Top_Reset.setOnClickListener(new ResetClickListener());

		
		Size = getResourceSize(R.drawable.applone, ratio[0], ratio[1]);
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = (int) (display.widthPixels * 0.0);
		// Save button at the left edge, its bottom at 80% of the height less 60% of its own height
		// and ads_height.
		RLParams.bottomMargin = (int) (display.heightPixels * 0.80 - Size[1] * 0.6 - ads_height);

		imgV_Btn_Back = new ImageView(this);
		imgV_Btn_Back.setImageResource(R.drawable.applone);
		imgV_Btn_Back.setScaleType(ImageView.ScaleType.FIT_XY);
		background_button.addView(imgV_Btn_Back, RLParams);

		// Saves only the current finger, unlike imgV_Btn_Apply, which saves all five.
		imgV_Btn_Back.setOnClickListener(new SaveNailListener());

	}

	/**
	 * Clears the live strokes, the pattern image and all accessories, then empties resetLayout; it
	 * runs only from the dialog's Yes button.
	 */
	public void resetPaint() {

		Log.e("Reset Paint", "successfully");
		mV.clearCanvas(mcanvas);
		imgV_PatternV.setImageBitmap(null);
		// Each created accessory is hidden rather than removed, so its view stays in
		// background_button and keeps its slot.
		for (int i = 0; i < accessory_Count; i++) {
			imgV_Accessory[i].setVisibility(View.INVISIBLE);
			empty_View = 0;
		}
		Log.e("Reset Paint", "successfully");
		// Called from the Yes button, so the dialog is already closing; this only clears
		// resetLayout's children.
		removeResetDialog();
	}

	/**
	 * Asks whether to reset: Yes resets the paint, No leaves it.
	 */
	public void setResetDialog() {
		// setCancelable(false) makes the two buttons the only way to close the dialog; back and
		// outside taps do nothing.
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage("Do you really want to reset?")
				.setCancelable(false).setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						resetPaint();
					}
				}).setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog alert = alt_bld.create();
		alert.setTitle("Reset Paint");
		alert.show();
	}

	public void removeResetDialog() {
		resetLayout.removeAllViews();
	}   

	/**
	 * Opens the confirmation dialog rather than resetting directly.
	 */
	class ResetClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			setResetDialog();
		}
	}

	/**
	 * Toggles the music and the speaker image together and keeps btn_speaker_flag in step;
	 * onWindowFocusChanged reads that flag to decide whether to resume.
	 */
	class SpeakerClickListener implements OnClickListener {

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

    /**
     * Builds the paint row once: sizes the scroll view to the tool background, then adds
     * thumbnails that each call setPaint with their matching full color image. Indices 4, 15 and
     * 45 are not created, and setPaint_Btn skips the same ones. The row is left hidden, and
     * PaintClickListener shows it.
     */
    public void setScroll_Nail_Paint() {
        int[] Size = getResourceSize(R.drawable.backgroundselect_tool,
                ratio[0], ratio[1]);

        LinearLayout layout_paint = (LinearLayout) findViewById(R.id.layout_scrollV_1);

        // The row is built hidden, so its shown flag starts false.
        btn_paint_flag = false;

        RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);

        // Pinned to the bottom-left corner with both margins 0.
        RLParams.leftMargin = display.widthPixels * 0;
        RLParams.bottomMargin = 0;

        scrollV_Paint = (HorizontalScrollView) findViewById(R.id.scrollV1);
        scrollV_Paint.setBackgroundResource(R.drawable.backgroundselect_tool);
        scrollV_Paint.setLayoutParams(RLParams);

        Size = getResourceSize(R.drawable.select_nail, ratio[0], ratio[1]);
        LinearLayout.LayoutParams LParams = new LinearLayout.LayoutParams(
                Size[0], Size[1]);
        // 16 is the value of Gravity.CENTER_VERTICAL, so each thumbnail is centered in the row's
        // height.
        LParams.gravity = 16;
        // 3% of the screen width between thumbnails; every thumbnail in this row shares this one
        // LParams.
        LParams.leftMargin = (int) (display.widthPixels * 0.03);

        // The first thumbnail uses the named PaintChoiceListener, while the rest use anonymous
        // listeners with the ad counter.
        imgV_Paint[0] = new ImageView(this);
        imgV_Paint[0].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[0].setImageResource(R.drawable.thumb_nail_10);
        imgV_Paint[0].setOnClickListener(new PaintChoiceListener());
        layout_paint.addView(imgV_Paint[0], LParams);

        imgV_Paint[1] = new ImageView(this);
        imgV_Paint[1].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[1].setImageResource(R.drawable.thumb_nail_20);
        // Each listener carries its color id as a constant in its body, so the thumbnail image and
        // the full color id of a slot must be kept matching by hand.
        imgV_Paint[1].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_20);
                // count is checked before it is raised: taps 1 to 5 bring it to 5, tap 6 requests
                // an ad, resets it and leaves it at 1, so later requests come on taps 11, 16 and
                // so on. Every paint thumbnail shares this counter.
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[1], LParams);

        imgV_Paint[2] = new ImageView(this);
        imgV_Paint[2].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[2].setImageResource(R.drawable.thumb_nail_30);
        imgV_Paint[2].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_30);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[2], LParams);

        imgV_Paint[3] = new ImageView(this);
        imgV_Paint[3].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[3].setImageResource(R.drawable.thumb_nail_40);
        imgV_Paint[3].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_40);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[3], LParams);

        // Index 4 has no view; setPaint_Btn passes over it too, and recyclePaint hands null to
        // recycleView, which ignores it.
        imgV_Paint[5] = new ImageView(this);
        imgV_Paint[5].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[5].setImageResource(R.drawable.thumb_nail_60);
        imgV_Paint[5].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_60);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[5], LParams);

        imgV_Paint[6] = new ImageView(this);
        imgV_Paint[6].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[6].setImageResource(R.drawable.thumb_nail_70);
        imgV_Paint[6].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_70);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[6], LParams);

        imgV_Paint[7] = new ImageView(this);
        imgV_Paint[7].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[7].setImageResource(R.drawable.thumb_nail_80);
        imgV_Paint[7].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_80);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[7], LParams);

        imgV_Paint[8] = new ImageView(this);
        imgV_Paint[8].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[8].setImageResource(R.drawable.thumb_nail_90);
        imgV_Paint[8].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_90);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[8], LParams);

        imgV_Paint[9] = new ImageView(this);
        imgV_Paint[9].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[9].setImageResource(R.drawable.thumb_nail_100);
        imgV_Paint[9].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_100);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[9], LParams);

        imgV_Paint[10] = new ImageView(this);
        imgV_Paint[10].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[10].setImageResource(R.drawable.thumb_nail_110);
        imgV_Paint[10].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_110);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[10], LParams);

        imgV_Paint[11] = new ImageView(this);
        imgV_Paint[11].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[11].setImageResource(R.drawable.thumb_nail_120);
        imgV_Paint[11].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_120);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[11], LParams);

        imgV_Paint[12] = new ImageView(this);
        imgV_Paint[12].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[12].setImageResource(R.drawable.thumb_nail_130);
        imgV_Paint[12].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_130);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[12], LParams);

        imgV_Paint[13] = new ImageView(this);
        imgV_Paint[13].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[13].setImageResource(R.drawable.thumb_nail_140);
        imgV_Paint[13].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_140);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[13], LParams);

        imgV_Paint[14] = new ImageView(this);
        imgV_Paint[14].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[14].setImageResource(R.drawable.thumb_nail_150);
        imgV_Paint[14].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_150);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[14], LParams);

        imgV_Paint[16] = new ImageView(this);
        imgV_Paint[16].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[16].setImageResource(R.drawable.thumb_nail_170);
        imgV_Paint[16].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_170);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[16], LParams);

        imgV_Paint[17] = new ImageView(this);
        imgV_Paint[17].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[17].setImageResource(R.drawable.thumb_nail_180);
        imgV_Paint[17].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_180);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[17], LParams);

        imgV_Paint[18] = new ImageView(this);
        imgV_Paint[18].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[18].setImageResource(R.drawable.thumb_nail_190);
        imgV_Paint[18].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_190);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[18], LParams);

        imgV_Paint[19] = new ImageView(this);
        imgV_Paint[19].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[19].setImageResource(R.drawable.thumb_nail_200);
        imgV_Paint[19].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_200);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[19], LParams);

        imgV_Paint[20] = new ImageView(this);
        imgV_Paint[20].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[20].setImageResource(R.drawable.thumb_nail_210);
        imgV_Paint[20].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_210);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[20], LParams);

        imgV_Paint[21] = new ImageView(this);
        imgV_Paint[21].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[21].setImageResource(R.drawable.thumb_nail_220);
        imgV_Paint[21].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_220);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[21], LParams);

        imgV_Paint[22] = new ImageView(this);
        imgV_Paint[22].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[22].setImageResource(R.drawable.thumb_nail_230);
        imgV_Paint[22].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_230);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[22], LParams);

        imgV_Paint[23] = new ImageView(this);
        imgV_Paint[23].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[23].setImageResource(R.drawable.thumb_nail_240);
        imgV_Paint[23].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_240);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[23], LParams);

        imgV_Paint[24] = new ImageView(this);
        imgV_Paint[24].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[24].setImageResource(R.drawable.thumb_nail_250);
        imgV_Paint[24].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_250);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[24], LParams);

        imgV_Paint[25] = new ImageView(this);
        imgV_Paint[25].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[25].setImageResource(R.drawable.thumb_nail_260);
        imgV_Paint[25].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_260);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[25], LParams);

        imgV_Paint[26] = new ImageView(this);
        imgV_Paint[26].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[26].setImageResource(R.drawable.thumb_nail_270);
        imgV_Paint[26].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_270);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[26], LParams);

        imgV_Paint[27] = new ImageView(this);
        imgV_Paint[27].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[27].setImageResource(R.drawable.thumb_nail_280);
        imgV_Paint[27].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_280);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[27], LParams);

        imgV_Paint[28] = new ImageView(this);
        imgV_Paint[28].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[28].setImageResource(R.drawable.thumb_nail_290);
        imgV_Paint[28].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_290);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[28], LParams);

        imgV_Paint[29] = new ImageView(this);
        imgV_Paint[29].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[29].setImageResource(R.drawable.thumb_nail_300);
        imgV_Paint[29].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_300);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[29], LParams);

        // From here the drawable numbers jump from 300 to 500; each entry's thumbnail and color
        // image must still carry the same number.
        imgV_Paint[30] = new ImageView(this);
        imgV_Paint[30].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[30].setImageResource(R.drawable.thumb_nail_500);
        imgV_Paint[30].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_500);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[30], LParams);

        imgV_Paint[31] = new ImageView(this);
        imgV_Paint[31].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[31].setImageResource(R.drawable.thumb_nail_510);
        imgV_Paint[31].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_510);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[31], LParams);

        imgV_Paint[32] = new ImageView(this);
        imgV_Paint[32].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[32].setImageResource(R.drawable.thumb_nail_520);
        imgV_Paint[32].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_520);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[32], LParams);

        imgV_Paint[33] = new ImageView(this);
        imgV_Paint[33].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[33].setImageResource(R.drawable.thumb_nail_530);
        imgV_Paint[33].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_530);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[33], LParams);

        imgV_Paint[34] = new ImageView(this);
        imgV_Paint[34].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[34].setImageResource(R.drawable.thumb_nail_540);
        imgV_Paint[34].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_540);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[34], LParams);

        imgV_Paint[35] = new ImageView(this);
        imgV_Paint[35].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[35].setImageResource(R.drawable.thumb_nail_550);
        imgV_Paint[35].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_550);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[35], LParams);

        imgV_Paint[36] = new ImageView(this);
        imgV_Paint[36].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[36].setImageResource(R.drawable.thumb_nail_560);
        imgV_Paint[36].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_560);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[36], LParams);

        imgV_Paint[37] = new ImageView(this);
        imgV_Paint[37].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[37].setImageResource(R.drawable.thumb_nail_570);
        imgV_Paint[37].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_570);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[37], LParams);

        imgV_Paint[38] = new ImageView(this);
        imgV_Paint[38].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[38].setImageResource(R.drawable.thumb_nail_580);
        imgV_Paint[38].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_580);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[38], LParams);

        imgV_Paint[39] = new ImageView(this);
        imgV_Paint[39].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[39].setImageResource(R.drawable.thumb_nail_590);
        imgV_Paint[39].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_590);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[39], LParams);

        imgV_Paint[40] = new ImageView(this);
        imgV_Paint[40].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[40].setImageResource(R.drawable.thumb_nail_600);
        imgV_Paint[40].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_600);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[40], LParams);

        imgV_Paint[41] = new ImageView(this);
        imgV_Paint[41].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[41].setImageResource(R.drawable.thumb_nail_610);
        imgV_Paint[41].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_610);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[41], LParams);

        imgV_Paint[42] = new ImageView(this);
        imgV_Paint[42].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[42].setImageResource(R.drawable.thumb_nail_620);
        imgV_Paint[42].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_620);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[42], LParams);

        imgV_Paint[43] = new ImageView(this);
        imgV_Paint[43].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[43].setImageResource(R.drawable.thumb_nail_630);
        imgV_Paint[43].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_630);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[43], LParams);

        imgV_Paint[44] = new ImageView(this);                            //640
        imgV_Paint[44].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[44].setImageResource(R.drawable.thumb_nail_640);
        imgV_Paint[44].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_640);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[44], LParams);

        imgV_Paint[46] = new ImageView(this);
        imgV_Paint[46].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[46].setImageResource(R.drawable.thumb_nail_650);
        imgV_Paint[46].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_650);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[46], LParams);

        imgV_Paint[47] = new ImageView(this);
        imgV_Paint[47].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[47].setImageResource(R.drawable.thumb_nail_670);
        imgV_Paint[47].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_670);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[47], LParams);

        imgV_Paint[48] = new ImageView(this);
        imgV_Paint[48].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[48].setImageResource(R.drawable.thumb_nail_680);
        imgV_Paint[48].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_680);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                count = count + 1;
            }
        });
        layout_paint.addView(imgV_Paint[48], LParams);

        // Built hidden; PaintClickListener makes it visible right after building it.
        scrollV_Paint.setVisibility(View.INVISIBLE);
    }

	/**
	 * Reloads each thumbnail image after recyclePaint has run, written as a 1-based number minus
	 * one; the index set must match the views setScroll_Nail_Paint created, or a null slot is
	 * reached.
	 */
	public void setPaint_Btn() {
		imgV_Paint[1 - 1].setImageResource(R.drawable.thumb_nail_10);
		imgV_Paint[2 - 1].setImageResource(R.drawable.thumb_nail_20);
		imgV_Paint[3 - 1].setImageResource(R.drawable.thumb_nail_30);
		imgV_Paint[4 - 1].setImageResource(R.drawable.thumb_nail_40);

		imgV_Paint[6 - 1].setImageResource(R.drawable.thumb_nail_60);
		imgV_Paint[7 - 1].setImageResource(R.drawable.thumb_nail_70);
		imgV_Paint[8 - 1].setImageResource(R.drawable.thumb_nail_80);
		imgV_Paint[9 - 1].setImageResource(R.drawable.thumb_nail_90);
		imgV_Paint[10 - 1].setImageResource(R.drawable.thumb_nail_100);
		imgV_Paint[11 - 1].setImageResource(R.drawable.thumb_nail_110);

		imgV_Paint[12 - 1].setImageResource(R.drawable.thumb_nail_120);
		imgV_Paint[13 - 1].setImageResource(R.drawable.thumb_nail_130);
		imgV_Paint[14 - 1].setImageResource(R.drawable.thumb_nail_140);
		imgV_Paint[15 - 1].setImageResource(R.drawable.thumb_nail_150);

		imgV_Paint[17 - 1].setImageResource(R.drawable.thumb_nail_170);
		imgV_Paint[18 - 1].setImageResource(R.drawable.thumb_nail_180);
		imgV_Paint[19 - 1].setImageResource(R.drawable.thumb_nail_190);
		imgV_Paint[20 - 1].setImageResource(R.drawable.thumb_nail_200);
		imgV_Paint[21 - 1].setImageResource(R.drawable.thumb_nail_210);
		imgV_Paint[22 - 1].setImageResource(R.drawable.thumb_nail_220);
		imgV_Paint[23 - 1].setImageResource(R.drawable.thumb_nail_230);
		imgV_Paint[24 - 1].setImageResource(R.drawable.thumb_nail_240);
		imgV_Paint[25 - 1].setImageResource(R.drawable.thumb_nail_250);
		imgV_Paint[26 - 1].setImageResource(R.drawable.thumb_nail_260);
		imgV_Paint[27 - 1].setImageResource(R.drawable.thumb_nail_270);
		imgV_Paint[28 - 1].setImageResource(R.drawable.thumb_nail_280);
		imgV_Paint[29 - 1].setImageResource(R.drawable.thumb_nail_290);
		imgV_Paint[30 - 1].setImageResource(R.drawable.thumb_nail_300);

		imgV_Paint[31 - 1].setImageResource(R.drawable.thumb_nail_500);
		imgV_Paint[32 - 1].setImageResource(R.drawable.thumb_nail_510);
		imgV_Paint[33 - 1].setImageResource(R.drawable.thumb_nail_520);
		imgV_Paint[34 - 1].setImageResource(R.drawable.thumb_nail_530);
		imgV_Paint[35 - 1].setImageResource(R.drawable.thumb_nail_540);
		imgV_Paint[36 - 1].setImageResource(R.drawable.thumb_nail_550);
		imgV_Paint[37 - 1].setImageResource(R.drawable.thumb_nail_560);
		imgV_Paint[38 - 1].setImageResource(R.drawable.thumb_nail_570);
		imgV_Paint[39 - 1].setImageResource(R.drawable.thumb_nail_580);
		imgV_Paint[40 - 1].setImageResource(R.drawable.thumb_nail_590);
		imgV_Paint[41 - 1].setImageResource(R.drawable.thumb_nail_600);
		imgV_Paint[42 - 1].setImageResource(R.drawable.thumb_nail_610);
		imgV_Paint[43 - 1].setImageResource(R.drawable.thumb_nail_620);
		imgV_Paint[44 - 1].setImageResource(R.drawable.thumb_nail_630);
		imgV_Paint[45 - 1].setImageResource(R.drawable.thumb_nail_640);

		imgV_Paint[47 - 1].setImageResource(R.drawable.thumb_nail_650);
		imgV_Paint[48 - 1].setImageResource(R.drawable.thumb_nail_670);
		imgV_Paint[49 - 1].setImageResource(R.drawable.thumb_nail_680);
	}

    /**
     * Same layout as the paint row but for the pen: each thumbnail calls setPen with a full color
     * image, which gives a narrow stroke. Indices 4 and 15 are not created, and setPen_Btn skips
     * the same ones.
     */
    public void setScroll_Nail_Pen() {
        int Size[] = getResourceSize(R.drawable.backgroundselect_tool, ratio[0], ratio[1]);
        LinearLayout layout_pen = (LinearLayout) findViewById(R.id.layout_scrollV_2);

        btn_pen_flag = false;
        RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
        RLParams.leftMargin = (int) (display.widthPixels * 0);
        RLParams.bottomMargin = 0;

        scrollV_Pen = (HorizontalScrollView) findViewById(R.id.scrollV2);
        scrollV_Pen.setBackgroundResource(R.drawable.backgroundselect_tool);
        scrollV_Pen.setLayoutParams(RLParams);

        Size = getResourceSize(R.drawable.select_nail, ratio[0], ratio[1]);
        LinearLayout.LayoutParams LParams = new LinearLayout.LayoutParams(Size[0], Size[1]);
        // The named constant here has the same value as the 16 written in the paint row.
        LParams.gravity = Gravity.CENTER_VERTICAL;
        LParams.leftMargin = (int) (display.widthPixels * 0.03);

        imgV_Pen[0] = new ImageView(this);
        imgV_Pen[0].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[0].setImageResource(R.drawable.thumb_pen_nail_10);
        imgV_Pen[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first pen color uses the same color image as the first paint color; only the
                // stroke width differs.
                setPen(R.drawable.set_nailcolor_10);
            }
        });
        layout_pen.addView(imgV_Pen[0], LParams);

        imgV_Pen[1] = new ImageView(this);
        imgV_Pen[1].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[1].setImageResource(R.drawable.thumb_pen_nail_20);
        imgV_Pen[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_20);
                // These two pen thumbnails read the shared count but do not raise it, so they
                // request an ad only when paint taps have already brought count to 5.
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
            }
        });
        layout_pen.addView(imgV_Pen[1], LParams);

        imgV_Pen[2] = new ImageView(this);
        imgV_Pen[2].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[2].setImageResource(R.drawable.thumb_pen_nail_30);
        imgV_Pen[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_30);
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
            }
        });
        layout_pen.addView(imgV_Pen[2], LParams);

        imgV_Pen[3] = new ImageView(this);
        imgV_Pen[3].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[3].setImageResource(R.drawable.thumb_pen_nail_40);
        imgV_Pen[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_40);
            }
        });
        layout_pen.addView(imgV_Pen[3], LParams);

        imgV_Pen[5] = new ImageView(this);
        imgV_Pen[5].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[5].setImageResource(R.drawable.thumb_pen_nail_60);
        imgV_Pen[5].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_60);
            }
        });
        layout_pen.addView(imgV_Pen[5], LParams);

        imgV_Pen[6] = new ImageView(this);
        imgV_Pen[6].setScaleType(ImageView.ScaleType.FIT_XY);
        // Thumbnail drawable names vary here (thumb_nail_pen_70, thumbnailpen_80,
        // thumbnail_pen_90); setPen_Btn uses the same names and must stay in step.
        imgV_Pen[6].setImageResource(R.drawable.thumb_nail_pen_70);
        imgV_Pen[6].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_70);
            }
        });
        layout_pen.addView(imgV_Pen[6], LParams);

        imgV_Pen[7] = new ImageView(this);
        imgV_Pen[7].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[7].setImageResource(R.drawable.thumbnailpen_80);
        imgV_Pen[7].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_80);
            }
        });
        layout_pen.addView(imgV_Pen[7], LParams);

        imgV_Pen[8] = new ImageView(this);
        imgV_Pen[8].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[8].setImageResource(R.drawable.thumbnail_pen_90);
        imgV_Pen[8].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_90);
            }
        });
        layout_pen.addView(imgV_Pen[8], LParams);

        imgV_Pen[9] = new ImageView(this);
        imgV_Pen[9].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[9].setImageResource(R.drawable.thumb_pen_nail_100);
        imgV_Pen[9].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_100);
            }
        });
        layout_pen.addView(imgV_Pen[9], LParams);

        imgV_Pen[10] = new ImageView(this);
        imgV_Pen[10].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[10].setImageResource(R.drawable.thumb_pen_nail_110);
        imgV_Pen[10].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_110);
            }
        });
        layout_pen.addView(imgV_Pen[10], LParams);

        imgV_Pen[11] = new ImageView(this);
        imgV_Pen[11].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[11].setImageResource(R.drawable.thumb_pen_nail_120);
        imgV_Pen[11].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_120);
            }
        });
        layout_pen.addView(imgV_Pen[11], LParams);

        imgV_Pen[12] = new ImageView(this);
        imgV_Pen[12].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[12].setImageResource(R.drawable.thumb_pen_nail_130);
        imgV_Pen[12].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_130);
            }
        });
        layout_pen.addView(imgV_Pen[12], LParams);

        imgV_Pen[13] = new ImageView(this);
        imgV_Pen[13].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[13].setImageResource(R.drawable.thumb_pen_nail_140);
        imgV_Pen[13].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_140);
            }
        });
        layout_pen.addView(imgV_Pen[13], LParams);

        imgV_Pen[14] = new ImageView(this);
        imgV_Pen[14].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[14].setImageResource(R.drawable.thumb_pen_nail_150);
        imgV_Pen[14].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_150);
            }
        });
        layout_pen.addView(imgV_Pen[14], LParams);

        imgV_Pen[16] = new ImageView(this);
        imgV_Pen[16].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[16].setImageResource(R.drawable.thumb_pen_nail_170);
        imgV_Pen[16].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_170);
            }
        });
        layout_pen.addView(imgV_Pen[16], LParams);

        imgV_Pen[17] = new ImageView(this);
        imgV_Pen[17].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[17].setImageResource(R.drawable.thumb_pen_nail_180);
        imgV_Pen[17].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_180);
            }
        });
        layout_pen.addView(imgV_Pen[17], LParams);

        imgV_Pen[18] = new ImageView(this);
        imgV_Pen[18].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[18].setImageResource(R.drawable.thumb_pen_nail_190);
        imgV_Pen[18].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_190);
            }
        });
        layout_pen.addView(imgV_Pen[18], LParams);

        imgV_Pen[19] = new ImageView(this);
        imgV_Pen[19].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[19].setImageResource(R.drawable.thumb_pen_nail_200);
        imgV_Pen[19].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_200);
            }
        });
        layout_pen.addView(imgV_Pen[19], LParams);

        imgV_Pen[20] = new ImageView(this);
        imgV_Pen[20].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[20].setImageResource(R.drawable.thumb_pen_nail_210);
        imgV_Pen[20].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_210);
            }
        });
        layout_pen.addView(imgV_Pen[20], LParams);

        imgV_Pen[21] = new ImageView(this);
        imgV_Pen[21].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[21].setImageResource(R.drawable.thumb_pen_nail_220);
        imgV_Pen[21].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_220);
            }
        });
        layout_pen.addView(imgV_Pen[21], LParams);

        imgV_Pen[22] = new ImageView(this);
        imgV_Pen[22].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[22].setImageResource(R.drawable.thumb_pen_nail_230);
        imgV_Pen[22].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_230);
            }
        });
        layout_pen.addView(imgV_Pen[22], LParams);

        imgV_Pen[23] = new ImageView(this);
        imgV_Pen[23].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[23].setImageResource(R.drawable.thumb_pen_nail_240);
        imgV_Pen[23].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_240);
            }
        });
        layout_pen.addView(imgV_Pen[23], LParams);

        imgV_Pen[24] = new ImageView(this);
        imgV_Pen[24].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[24].setImageResource(R.drawable.thumb_pen_nail_250);
        imgV_Pen[24].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_250);
            }
        });
        layout_pen.addView(imgV_Pen[24], LParams);

        imgV_Pen[25] = new ImageView(this);
        imgV_Pen[25].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[25].setImageResource(R.drawable.thumb_pen_nail_260);
        imgV_Pen[25].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_260);
            }
        });
        layout_pen.addView(imgV_Pen[25], LParams);

        imgV_Pen[26] = new ImageView(this);
        imgV_Pen[26].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[26].setImageResource(R.drawable.thumb_pen_nail_270);
        imgV_Pen[26].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_270);
            }
        });
        layout_pen.addView(imgV_Pen[26], LParams);

        imgV_Pen[27] = new ImageView(this);
        imgV_Pen[27].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[27].setImageResource(R.drawable.thumb_pen_nail_280);
        imgV_Pen[27].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_280);
            }
        });
        layout_pen.addView(imgV_Pen[27], LParams);

        imgV_Pen[28] = new ImageView(this);
        imgV_Pen[28].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[28].setImageResource(R.drawable.thumb_pen_nail_290);
        imgV_Pen[28].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_290);
            }
        });
        layout_pen.addView(imgV_Pen[28], LParams);

        imgV_Pen[29] = new ImageView(this);
        imgV_Pen[29].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[29].setImageResource(R.drawable.thumb_pen_nail_300);
        imgV_Pen[29].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_300);
            }
        });
        layout_pen.addView(imgV_Pen[29], LParams);

        imgV_Pen[30] = new ImageView(this);
        imgV_Pen[30].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[30].setImageResource(R.drawable.thumb_pen_nail_500);
        imgV_Pen[30].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_500);
            }
        });
        layout_pen.addView(imgV_Pen[30], LParams);

        imgV_Pen[31] = new ImageView(this);
        imgV_Pen[31].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[31].setImageResource(R.drawable.thumb_pen_nail_510);
        imgV_Pen[31].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_510);
            }
        });
        layout_pen.addView(imgV_Pen[31], LParams);

        imgV_Pen[32] = new ImageView(this);
        imgV_Pen[32].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[32].setImageResource(R.drawable.thumb_pen_nail_520);
        imgV_Pen[32].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_520);
            }
        });
        layout_pen.addView(imgV_Pen[32], LParams);

        imgV_Pen[33] = new ImageView(this);
        imgV_Pen[33].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[33].setImageResource(R.drawable.thumb_pen_nail_530);
        imgV_Pen[33].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_530);
            }
        });
        layout_pen.addView(imgV_Pen[33], LParams);

        imgV_Pen[34] = new ImageView(this);
        imgV_Pen[34].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[34].setImageResource(R.drawable.thumb_pen_nail_540);
        imgV_Pen[34].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_540);
            }
        });
        layout_pen.addView(imgV_Pen[34], LParams);

        imgV_Pen[35] = new ImageView(this);
        imgV_Pen[35].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[35].setImageResource(R.drawable.thumb_pen_nail_550);
        imgV_Pen[35].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_550);
            }
        });
        layout_pen.addView(imgV_Pen[35], LParams);

        imgV_Pen[36] = new ImageView(this);
        imgV_Pen[36].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[36].setImageResource(R.drawable.thumb_pen_nail_560);
        imgV_Pen[36].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_560);
            }
        });
        layout_pen.addView(imgV_Pen[36], LParams);

        imgV_Pen[37] = new ImageView(this);
        imgV_Pen[37].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[37].setImageResource(R.drawable.thumb_pen_nail_570);
        imgV_Pen[37].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_570);
            }
        });
        layout_pen.addView(imgV_Pen[37], LParams);

        imgV_Pen[38] = new ImageView(this);
        imgV_Pen[38].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[38].setImageResource(R.drawable.thumb_pen_nail_580);
        imgV_Pen[38].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_580);
            }
        });
        layout_pen.addView(imgV_Pen[38], LParams);

        imgV_Pen[39] = new ImageView(this);
        imgV_Pen[39].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[39].setImageResource(R.drawable.thumb_pen_nail_590);
        imgV_Pen[39].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_590);
            }
        });
        layout_pen.addView(imgV_Pen[39], LParams);

        imgV_Pen[40] = new ImageView(this);
        imgV_Pen[40].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[40].setImageResource(R.drawable.thumb_pen_nail_600);
        imgV_Pen[40].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_600);
            }
        });
        layout_pen.addView(imgV_Pen[40], LParams);

        imgV_Pen[41] = new ImageView(this);
        imgV_Pen[41].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[41].setImageResource(R.drawable.thumb_pen_nail_610);
        imgV_Pen[41].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_610);
            }
        });
        layout_pen.addView(imgV_Pen[41], LParams);

        imgV_Pen[42] = new ImageView(this);
        imgV_Pen[42].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[42].setImageResource(R.drawable.thumb_pen_nail_620);
        imgV_Pen[42].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_620);
            }
        });
        layout_pen.addView(imgV_Pen[42], LParams);

        imgV_Pen[43] = new ImageView(this);
        imgV_Pen[43].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[43].setImageResource(R.drawable.thumb_pen_nail_630);
        imgV_Pen[43].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_630);
            }
        });
        layout_pen.addView(imgV_Pen[43], LParams);

        imgV_Pen[44] = new ImageView(this);
        imgV_Pen[44].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[44].setImageResource(R.drawable.thumb_pen_nail_640);
        imgV_Pen[44].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_640);
            }
        });
        layout_pen.addView(imgV_Pen[44], LParams);

        // The pen row has index 45, which the paint row lacks, and both setPen_Btn and recyclePen
        // cover it.
        imgV_Pen[45] = new ImageView(this);
        imgV_Pen[45].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[45].setImageResource(R.drawable.thumb_pen_nail_650);
        imgV_Pen[45].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_650);
            }
        });
        layout_pen.addView(imgV_Pen[45], LParams);

        imgV_Pen[46] = new ImageView(this);
        imgV_Pen[46].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[46].setImageResource(R.drawable.thumb_pen_nail_660);
        imgV_Pen[46].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_660);
            }
        });
        layout_pen.addView(imgV_Pen[46], LParams);

        imgV_Pen[47] = new ImageView(this);
        imgV_Pen[47].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[47].setImageResource(R.drawable.thumb_pen_nail_670);
        imgV_Pen[47].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_670);
            }
        });
        layout_pen.addView(imgV_Pen[47], LParams);

        imgV_Pen[48] = new ImageView(this);
        imgV_Pen[48].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[48].setImageResource(R.drawable.thumb_pen_nail_680);
        imgV_Pen[48].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_680);
            }
        });
        layout_pen.addView(imgV_Pen[48], LParams);

        // Built hidden; PenClickListener shows it right after building it.
        scrollV_Pen.setVisibility(View.INVISIBLE);
    }

	public void setScroll_Nail_Pattern()
	{
		LinearLayout.LayoutParams LParams;
		LinearLayout layout_pattern;
		// Local sizes only; the static Size field is left untouched
		int[] Size = getResourceSize(R.drawable.backgroundselect_tool, ratio[0],
				ratio[1]);
		layout_pattern = (LinearLayout) findViewById(R.id.layout_scrollV_3);

		btn_pattern_flag = false;
		// No pattern applied yet when the row is first built.
		pattern_flag = false;
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = display.widthPixels * 0;
		RLParams.bottomMargin = 0;
		scrollV_Pattern = (HorizontalScrollView) findViewById(R.id.scrollV3);
		scrollV_Pattern
				.setBackgroundResource(R.drawable.backgroundselect_tool);
		scrollV_Pattern.setLayoutParams(RLParams);

		Size = getResourceSize(R.drawable.thumb_pattern_1,
				ratio[0], ratio[1]);
		LParams = new LinearLayout.LayoutParams(Size[0], Size[1]);
		LParams.gravity = 16;
		// Same thumbnail size rule and spacing as the paint row, but sized by the first pattern
		// thumbnail.
		LParams.leftMargin = (int) (display.widthPixels * 0.03);

		/** No design **/
		imgV_Pattern[22] = new ImageView(this);
		imgV_Pattern[22].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[22].setImageResource(R.drawable.noimages);
		imgV_Pattern[22].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// 0 means no design: setPattern(0) swaps in an empty transparent layer instead of
				// clearing the view.
				currentPattern_id = 0;
				setPattern(0);
			}
		});
		layout_pattern.addView(imgV_Pattern[22], LParams);

		imgV_Pattern[0] = new ImageView(this);
		imgV_Pattern[0].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[0].setImageResource(R.drawable.thumb_pattern_1);
		imgV_Pattern[0].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// currentPattern_id records the choice; setPattern itself reads only its argument.
				currentPattern_id = R.drawable.nail_design_patte_1;
				setPattern(R.drawable.nail_design_patte_1);
			}
		});
		layout_pattern.addView(imgV_Pattern[0], LParams);

		imgV_Pattern[1] = new ImageView(this);
		imgV_Pattern[1].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[1].setImageResource(R.drawable.thumb_pattern_2);
		imgV_Pattern[1].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_2;
				setPattern(R.drawable.nail_design_patte_2);
			}
		});
		layout_pattern.addView(imgV_Pattern[1], LParams);

		imgV_Pattern[2] = new ImageView(this);
		imgV_Pattern[2].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[2].setImageResource(R.drawable.thumb_pattern_3);
		imgV_Pattern[2].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_3;
				setPattern(R.drawable.nail_design_patte_3);
			}
		});
		layout_pattern.addView(imgV_Pattern[2], LParams);

		imgV_Pattern[3] = new ImageView(this);
		imgV_Pattern[3].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[3].setImageResource(R.drawable.thumb_pattern_4);
		imgV_Pattern[3].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_4;
				setPattern(R.drawable.nail_design_patte_4);
			}
		});
		layout_pattern.addView(imgV_Pattern[3], LParams);

		imgV_Pattern[4] = new ImageView(this);
		imgV_Pattern[4].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[4].setImageResource(R.drawable.thumb_pattern_5);
		imgV_Pattern[4].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_5;
				setPattern(R.drawable.nail_design_patte_5);
			}
		});
		layout_pattern.addView(imgV_Pattern[4], LParams);

		imgV_Pattern[5] = new ImageView(this);
		imgV_Pattern[5].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[5].setImageResource(R.drawable.thumb_pattern_6);
		imgV_Pattern[5].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_6;
				setPattern(R.drawable.nail_design_patte_6);
			}
		});
		layout_pattern.addView(imgV_Pattern[5], LParams);

		imgV_Pattern[6] = new ImageView(this);
		imgV_Pattern[6].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[6].setImageResource(R.drawable.thumb_pattern_7);
		imgV_Pattern[6].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_7;
				setPattern(R.drawable.nail_design_patte_7);
			}
		});
		layout_pattern.addView(imgV_Pattern[6], LParams);

		imgV_Pattern[7] = new ImageView(this);
		imgV_Pattern[7].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[7].setImageResource(R.drawable.thumb_pattern_8);
		imgV_Pattern[7].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_8;
				setPattern(R.drawable.nail_design_patte_8);
			}
		});
		layout_pattern.addView(imgV_Pattern[7], LParams);

		imgV_Pattern[8] = new ImageView(this);
		imgV_Pattern[8].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[8].setImageResource(R.drawable.thumb_pattern_9);
		imgV_Pattern[8].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_9;
				setPattern(R.drawable.nail_design_patte_9);
			}
		});
		layout_pattern.addView(imgV_Pattern[8], LParams);

		imgV_Pattern[9] = new ImageView(this);
		imgV_Pattern[9].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[9].setImageResource(R.drawable.thumb_pattern_10);
		imgV_Pattern[9].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_10;
				setPattern(R.drawable.nail_design_patte_10);
			}
		});
		layout_pattern.addView(imgV_Pattern[9], LParams);

		imgV_Pattern[10] = new ImageView(this);
		imgV_Pattern[10].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[10].setImageResource(R.drawable.thumb_pattern_11);
		imgV_Pattern[10].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_11;
				setPattern(R.drawable.nail_design_patte_11);
			}
		});
		layout_pattern.addView(imgV_Pattern[10], LParams);

		imgV_Pattern[11] = new ImageView(this);
		imgV_Pattern[11].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[11].setImageResource(R.drawable.thumb_pattern_12);
		imgV_Pattern[11].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_12;
				setPattern(R.drawable.nail_design_patte_12);
			}
		});
		layout_pattern.addView(imgV_Pattern[11], LParams);

		imgV_Pattern[12] = new ImageView(this);
		imgV_Pattern[12].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[12].setImageResource(R.drawable.thumb__pattern_13);
		imgV_Pattern[12].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_13;
				setPattern(R.drawable.nail_design_patte_13);
			}
		});
		layout_pattern.addView(imgV_Pattern[12], LParams);

		imgV_Pattern[13] = new ImageView(this);
		imgV_Pattern[13].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[13].setImageResource(R.drawable.thumb_pattern_14);
		imgV_Pattern[13].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_14;
				setPattern(R.drawable.nail_design_patte_14);
			}
		});
		layout_pattern.addView(imgV_Pattern[13], LParams);

		imgV_Pattern[14] = new ImageView(this);
		imgV_Pattern[14].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[14].setImageResource(R.drawable.thumb_pattern_15);
		imgV_Pattern[14].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_15;
				setPattern(R.drawable.nail_design_patte_15);
			}
		});
		layout_pattern.addView(imgV_Pattern[14], LParams);

		imgV_Pattern[15] = new ImageView(this);
		imgV_Pattern[15].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[15].setImageResource(R.drawable.thumb_pattern_16);
		imgV_Pattern[15].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_16;
				setPattern(R.drawable.nail_design_patte_16);
			}
		});
		layout_pattern.addView(imgV_Pattern[15], LParams);

		imgV_Pattern[16] = new ImageView(this);
		imgV_Pattern[16].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[16].setImageResource(R.drawable.thumb_pattern_17);
		imgV_Pattern[16].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_17;
				setPattern(R.drawable.nail_design_patte_17);
			}
		});
		layout_pattern.addView(imgV_Pattern[16], LParams);

		imgV_Pattern[17] = new ImageView(this);
		imgV_Pattern[17].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[17].setImageResource(R.drawable.thumb_pattern_18);
		imgV_Pattern[17].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_18;
				setPattern(R.drawable.nail_design_patte_18);
			}
		});
		layout_pattern.addView(imgV_Pattern[17], LParams);

		imgV_Pattern[18] = new ImageView(this);
		imgV_Pattern[18].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[18].setImageResource(R.drawable.thumb_pattern_19);
		imgV_Pattern[18].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_19;
				setPattern(R.drawable.nail_design_patte_19);
			}
		});
		layout_pattern.addView(imgV_Pattern[18], LParams);

		imgV_Pattern[19] = new ImageView(this);
		imgV_Pattern[19].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[19].setImageResource(R.drawable.thumb_pattern_20);
		imgV_Pattern[19].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_20;
				setPattern(R.drawable.nail_design_patte_20);
			}
		});
		layout_pattern.addView(imgV_Pattern[19], LParams);

		imgV_Pattern[20] = new ImageView(this);
		imgV_Pattern[20].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[20].setImageResource(R.drawable.thumb_pattern_21);
		imgV_Pattern[20].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_21;
				setPattern(R.drawable.nail_design_patte_21);
			}
		});
		layout_pattern.addView(imgV_Pattern[20], LParams);

		imgV_Pattern[21] = new ImageView(this);
		imgV_Pattern[21].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[21].setImageResource(R.drawable.thumb_pattern_22);
		imgV_Pattern[21].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_22;
				setPattern(R.drawable.nail_design_patte_22);
			}
		});
		layout_pattern.addView(imgV_Pattern[21], LParams);

		imgV_Pattern[22] = new ImageView(this);
		imgV_Pattern[22].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[22].setImageResource(R.drawable.thumb_pattern_23);
		imgV_Pattern[22].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				currentPattern_id = R.drawable.nail_design_patte_23;
				setPattern(R.drawable.nail_design_patte_23);
			}
		});
		layout_pattern.addView(imgV_Pattern[22], LParams);

		// Hidden until PatternClickListener shows it.
		scrollV_Pattern.setVisibility(View.INVISIBLE);

	}

	/**
	 * Restores the pen thumbnails after recyclePen; its index list must match the views
	 * setScroll_Nail_Pen created.
	 */
	public void setPen_Btn()
	{
		imgV_Pen[0].setImageResource(R.drawable.thumb_pen_nail_10);
		imgV_Pen[1].setImageResource(R.drawable.thumb_pen_nail_20);
		imgV_Pen[2].setImageResource(R.drawable.thumb_pen_nail_30);
		imgV_Pen[3].setImageResource(R.drawable.thumb_pen_nail_40);
		imgV_Pen[5].setImageResource(R.drawable.thumb_pen_nail_60);
		imgV_Pen[6].setImageResource(R.drawable.thumb_nail_pen_70);
		imgV_Pen[7].setImageResource(R.drawable.thumbnailpen_80);
		imgV_Pen[8].setImageResource(R.drawable.thumbnail_pen_90);
		imgV_Pen[9].setImageResource(R.drawable.thumb_pen_nail_100);
		imgV_Pen[10].setImageResource(R.drawable.thumb_pen_nail_110);
		imgV_Pen[11].setImageResource(R.drawable.thumb_pen_nail_120);
		imgV_Pen[12].setImageResource(R.drawable.thumb_pen_nail_130);
		imgV_Pen[13].setImageResource(R.drawable.thumb_pen_nail_140);
		imgV_Pen[14].setImageResource(R.drawable.thumb_pen_nail_150);
		imgV_Pen[16].setImageResource(R.drawable.thumb_pen_nail_170);
		imgV_Pen[17].setImageResource(R.drawable.thumb_pen_nail_180);
		imgV_Pen[18].setImageResource(R.drawable.thumb_pen_nail_190);
		imgV_Pen[19].setImageResource(R.drawable.thumb_pen_nail_200);
		imgV_Pen[20].setImageResource(R.drawable.thumb_pen_nail_210);
		imgV_Pen[21].setImageResource(R.drawable.thumb_pen_nail_220);
		imgV_Pen[22].setImageResource(R.drawable.thumb_pen_nail_230);
		imgV_Pen[23].setImageResource(R.drawable.thumb_pen_nail_240);
		imgV_Pen[24].setImageResource(R.drawable.thumb_pen_nail_250);
		imgV_Pen[25].setImageResource(R.drawable.thumb_pen_nail_260);
		imgV_Pen[26].setImageResource(R.drawable.thumb_pen_nail_270);
		imgV_Pen[27].setImageResource(R.drawable.thumb_pen_nail_280);
		imgV_Pen[28].setImageResource(R.drawable.thumb_pen_nail_290);
		imgV_Pen[29].setImageResource(R.drawable.thumb_pen_nail_300);
		imgV_Pen[30].setImageResource(R.drawable.thumb_pen_nail_500);
		imgV_Pen[31].setImageResource(R.drawable.thumb_pen_nail_510);
		imgV_Pen[32].setImageResource(R.drawable.thumb_pen_nail_520);
		imgV_Pen[33].setImageResource(R.drawable.thumb_pen_nail_530);
		imgV_Pen[34].setImageResource(R.drawable.thumb_pen_nail_540);
		imgV_Pen[35].setImageResource(R.drawable.thumb_pen_nail_550);
		imgV_Pen[36].setImageResource(R.drawable.thumb_pen_nail_560);
		imgV_Pen[37].setImageResource(R.drawable.thumb_pen_nail_570);
		imgV_Pen[38].setImageResource(R.drawable.thumb_pen_nail_580);
		imgV_Pen[39].setImageResource(R.drawable.thumb_pen_nail_590);
		imgV_Pen[40].setImageResource(R.drawable.thumb_pen_nail_600);
		imgV_Pen[41].setImageResource(R.drawable.thumb_pen_nail_610);
		imgV_Pen[42].setImageResource(R.drawable.thumb_pen_nail_620);
		imgV_Pen[43].setImageResource(R.drawable.thumb_pen_nail_630);
		imgV_Pen[44].setImageResource(R.drawable.thumb_pen_nail_640);
		imgV_Pen[45].setImageResource(R.drawable.thumb_pen_nail_650);
		imgV_Pen[46].setImageResource(R.drawable.thumb_pen_nail_660);
		imgV_Pen[47].setImageResource(R.drawable.thumb_pen_nail_670);
		imgV_Pen[48].setImageResource(R.drawable.thumb_pen_nail_680);
	}

	/**
	 * Restores the pattern thumbnails after recyclePattern, setting each slot's image again.
	 */
	public void setPattern_Btn()
	{
		imgV_Pattern[22].setImageResource(R.drawable.noimages);
		imgV_Pattern[0].setImageResource(R.drawable.thumb_pattern_1);
		imgV_Pattern[1].setImageResource(R.drawable.thumb_pattern_2);
		imgV_Pattern[2].setImageResource(R.drawable.thumb_pattern_3);
		imgV_Pattern[3].setImageResource(R.drawable.thumb_pattern_4);
		imgV_Pattern[4].setImageResource(R.drawable.thumb_pattern_5);
		imgV_Pattern[5].setImageResource(R.drawable.thumb_pattern_6);
		imgV_Pattern[6].setImageResource(R.drawable.thumb_pattern_7);
		imgV_Pattern[7].setImageResource(R.drawable.thumb_pattern_8);
		imgV_Pattern[8].setImageResource(R.drawable.thumb_pattern_9);
		imgV_Pattern[9].setImageResource(R.drawable.thumb_pattern_10);
		imgV_Pattern[10].setImageResource(R.drawable.thumb_pattern_11);
		imgV_Pattern[11].setImageResource(R.drawable.thumb_pattern_12);
		imgV_Pattern[12].setImageResource(R.drawable.thumb__pattern_13);
		imgV_Pattern[13].setImageResource(R.drawable.thumb_pattern_14);
		imgV_Pattern[14].setImageResource(R.drawable.thumb_pattern_15);
		imgV_Pattern[15].setImageResource(R.drawable.thumb_pattern_16);
		imgV_Pattern[16].setImageResource(R.drawable.thumb_pattern_17);
		imgV_Pattern[17].setImageResource(R.drawable.thumb_pattern_18);
		imgV_Pattern[18].setImageResource(R.drawable.thumb_pattern_19);
		imgV_Pattern[19].setImageResource(R.drawable.thumb_pattern_20);
		imgV_Pattern[20].setImageResource(R.drawable.thumb_pattern_21);
		imgV_Pattern[21].setImageResource(R.drawable.thumb_pattern_22);
		imgV_Pattern[22].setImageResource(R.drawable.thumb_pattern_23);
	}

    // Builds the hidden accessory scroll row: one button per accessory, each selecting that accessory.
	public void setScroll_Nail_Accessory()
    {
    	int[] Size = getResourceSize(R.drawable.backgroundselect_tool,ratio[0],ratio[1]);
        LinearLayout layout_accessory = (LinearLayout) this.findViewById(R.id.layout_scrollV_4);
        btn_accessory_flag=false;
        // Building the row resets the accessory counters; AccessoryClickListener calls this only
        // while btn_accessory_set_flag is false and then sets it, so it runs once per activity
        // instance.
        accessory_Count=0;
        empty_View=0;
     	
		// The scroll view takes the same width and height as backgroundselect_tool at the current
		// ratio. That image is also the scroll view's background, so the background
		// fills the view exactly.
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = display.widthPixels * 0;
		RLParams.bottomMargin=0;
		
		scrollV_Accessory = (HorizontalScrollView) findViewById(R.id.scrollV4);	
 	    scrollV_Accessory.setBackgroundResource(R.drawable.backgroundselect_tool);

 	    scrollV_Accessory.setLayoutParams(RLParams);		
		
	    // Overwrites the shared bitmap field with the transparent color image; the next pointDown
	    // replaces it again.
	    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.nailcolortransparent);

	    
		LinearLayout.LayoutParams LParams;

		// Every accessory button gets the size of nail_ring_design_1, whatever size its own image
		// has.
		int[] sizeImageView=getResourceSize(R.drawable.nail_ring_design_1,ratio[0],ratio[1]);
    	LParams = new LinearLayout.LayoutParams(sizeImageView[0], sizeImageView[1]);	    		
    	LParams.gravity = Gravity.CENTER_VERTICAL ;
    	LParams.leftMargin = (int)(display.widthPixels*0.03);

		imgV_Btn_Accessory[0] = new ImageView(this);
		// CENTER draws the image at its own size, centered and cropped to the button, while
		// FIT_CENTER, used by some buttons below, scales the image down to fit.
		imgV_Btn_Accessory[0].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[0].setImageResource(R.drawable.nail_design_acee_1);
		// Each listener passes its own drawable id, and nothing else tells the buttons apart. Keep
		// the id here the same as the one setAccessoryBtn shows in that slot.
		imgV_Btn_Accessory[0].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_1);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[0],LParams);

	    imgV_Btn_Accessory[1] = new ImageView(this);
		imgV_Btn_Accessory[1].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[1].setImageResource(R.drawable.nail_design_acee_2);
		imgV_Btn_Accessory[1].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_2);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[1],LParams);	   

	    imgV_Btn_Accessory[2] = new ImageView(this);
		imgV_Btn_Accessory[2].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[2].setImageResource(R.drawable.nail_design_acee_3);
		imgV_Btn_Accessory[2].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_3);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[2],LParams);
	    
	    imgV_Btn_Accessory[3] = new ImageView(this);
		imgV_Btn_Accessory[3].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[3].setImageResource(R.drawable.nail_design_acee_4);
		imgV_Btn_Accessory[3].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_4);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[3],LParams);

	    imgV_Btn_Accessory[4] = new ImageView(this);
		imgV_Btn_Accessory[4].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[4].setImageResource(R.drawable.nail_design_acee_5);
		imgV_Btn_Accessory[4].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_5);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[4],LParams);

	    imgV_Btn_Accessory[5] = new ImageView(this);
		// Buttons 6 to 10, 12 and 13 use FIT_CENTER; button 11 and those from 14 on use CENTER.
		imgV_Btn_Accessory[5].setScaleType(ScaleType.FIT_CENTER);
		imgV_Btn_Accessory[5].setImageResource(R.drawable.nail_design_acee_6);
		imgV_Btn_Accessory[5].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_6);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[5],LParams);
	    imgV_Btn_Accessory[6] = new ImageView(this);
		imgV_Btn_Accessory[6].setScaleType(ScaleType.FIT_CENTER);
		imgV_Btn_Accessory[6].setImageResource(R.drawable.nail_design_acee_7);
		imgV_Btn_Accessory[6].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_7);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[6],LParams);
	    imgV_Btn_Accessory[7] = new ImageView(this);
		imgV_Btn_Accessory[7].setScaleType(ScaleType.FIT_CENTER);
		imgV_Btn_Accessory[7].setImageResource(R.drawable.nail_design_acee_8);
		imgV_Btn_Accessory[7].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_8);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[7],LParams);
	    
	    imgV_Btn_Accessory[8] = new ImageView(this);
		imgV_Btn_Accessory[8].setScaleType(ScaleType.FIT_CENTER);
		imgV_Btn_Accessory[8].setImageResource(R.drawable.nail_design_acee_9);
		imgV_Btn_Accessory[8].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_9);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[8],LParams);

	    imgV_Btn_Accessory[9] = new ImageView(this);
		imgV_Btn_Accessory[9].setScaleType(ScaleType.FIT_CENTER);
		imgV_Btn_Accessory[9].setImageResource(R.drawable.nail_design_acee_10);
		imgV_Btn_Accessory[9].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_10);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[9],LParams);
	    imgV_Btn_Accessory[10] = new ImageView(this);
		imgV_Btn_Accessory[10].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[10].setImageResource(R.drawable.nail_design_acee_11);
		imgV_Btn_Accessory[10].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_11);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[10],LParams);
	    imgV_Btn_Accessory[11] = new ImageView(this);
		imgV_Btn_Accessory[11].setScaleType(ScaleType.FIT_CENTER);
		imgV_Btn_Accessory[11].setImageResource(R.drawable.nail_design_acee_12);
		imgV_Btn_Accessory[11].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_12);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[11],LParams);
	    
	    imgV_Btn_Accessory[12] = new ImageView(this);
		imgV_Btn_Accessory[12].setScaleType(ScaleType.FIT_CENTER);
		imgV_Btn_Accessory[12].setImageResource(R.drawable.nail_design_acee_13);
		imgV_Btn_Accessory[12].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_13);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[12],LParams);	    
	    
	    imgV_Btn_Accessory[13] = new ImageView(this);
		imgV_Btn_Accessory[13].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[13].setImageResource(R.drawable.nail_design_acee_14);
		imgV_Btn_Accessory[13].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_14);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[13],LParams);
	    imgV_Btn_Accessory[14] = new ImageView(this);
		imgV_Btn_Accessory[14].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[14].setImageResource(R.drawable.nail_design_acee_15);
		imgV_Btn_Accessory[14].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_15);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[14],LParams);

	    imgV_Btn_Accessory[15] = new ImageView(this);
		imgV_Btn_Accessory[15].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[15].setImageResource(R.drawable.nail_design_acee_16);
		imgV_Btn_Accessory[15].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_16);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[15],LParams);
	    
	    imgV_Btn_Accessory[16] = new ImageView(this);
		imgV_Btn_Accessory[16].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[16].setImageResource(R.drawable.nail_design_acee_17);
		imgV_Btn_Accessory[16].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_17);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[16],LParams);
	    
	    imgV_Btn_Accessory[17] = new ImageView(this);
		imgV_Btn_Accessory[17].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[17].setImageResource(R.drawable.nail_design_acee_18);
		imgV_Btn_Accessory[17].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_18);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[17],LParams);
	    imgV_Btn_Accessory[18] = new ImageView(this);
		imgV_Btn_Accessory[18].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[18].setImageResource(R.drawable.nail_design_acee_19);
		imgV_Btn_Accessory[18].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_19);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[18],LParams);
	    
	    imgV_Btn_Accessory[19] = new ImageView(this);
		imgV_Btn_Accessory[19].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[19].setImageResource(R.drawable.nail_design_acee_20);
		imgV_Btn_Accessory[19].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_20);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[19],LParams);
	    
	    imgV_Btn_Accessory[20] = new ImageView(this);
		imgV_Btn_Accessory[20].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[20].setImageResource(R.drawable.nail_design_acee_21);
		imgV_Btn_Accessory[20].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_21);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[20],LParams);
	    
	    imgV_Btn_Accessory[21] = new ImageView(this);
		imgV_Btn_Accessory[21].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[21].setImageResource(R.drawable.nail_design_acee_22);
		imgV_Btn_Accessory[21].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_22);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[21],LParams);
	    imgV_Btn_Accessory[22] = new ImageView(this);
		imgV_Btn_Accessory[22].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[22].setImageResource(R.drawable.nail_design_acee_23);
		imgV_Btn_Accessory[22].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_23);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[22],LParams);
	    
	    imgV_Btn_Accessory[23] = new ImageView(this);
		imgV_Btn_Accessory[23].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[23].setImageResource(R.drawable.nail_design_acee_24);
		imgV_Btn_Accessory[23].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_24);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[23],LParams);
	    
	    
	    imgV_Btn_Accessory[24] = new ImageView(this);
		imgV_Btn_Accessory[24].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[24].setImageResource(R.drawable.nail_design_acee_25);
		imgV_Btn_Accessory[24].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_25);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[24],LParams);

	    imgV_Btn_Accessory[25] = new ImageView(this);
		imgV_Btn_Accessory[25].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[25].setImageResource(R.drawable.nail_design_acee_26);
		imgV_Btn_Accessory[25].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_26);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[25],LParams);
	    
	    imgV_Btn_Accessory[26] = new ImageView(this);
		imgV_Btn_Accessory[26].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[26].setImageResource(R.drawable.nail_design_acee_27);
		imgV_Btn_Accessory[26].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_27);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[26],LParams);
	    
	    imgV_Btn_Accessory[27] = new ImageView(this);
		imgV_Btn_Accessory[27].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[27].setImageResource(R.drawable.nail_design_acee_28);
		imgV_Btn_Accessory[27].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_28);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[27],LParams);
	    
	    imgV_Btn_Accessory[28] = new ImageView(this);
		imgV_Btn_Accessory[28].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[28].setImageResource(R.drawable.nail_design_acee_29);
		imgV_Btn_Accessory[28].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_29);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[28],LParams);
	    
	    imgV_Btn_Accessory[29] = new ImageView(this);
		imgV_Btn_Accessory[29].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[29].setImageResource(R.drawable.nail_design_acee_30);
		imgV_Btn_Accessory[29].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_30);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[29],LParams);
	    imgV_Btn_Accessory[30] = new ImageView(this);
		imgV_Btn_Accessory[30].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[30].setImageResource(R.drawable.nail_design_acee_31);
		imgV_Btn_Accessory[30].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_31);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[30],LParams);
	    
	    imgV_Btn_Accessory[31] = new ImageView(this);
		imgV_Btn_Accessory[31].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[31].setImageResource(R.drawable.nail_design_acee_32);
		imgV_Btn_Accessory[31].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_32);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[31],LParams);
	    
	    imgV_Btn_Accessory[32] = new ImageView(this);
		imgV_Btn_Accessory[32].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[32].setImageResource(R.drawable.nail_design_acee_33);
		imgV_Btn_Accessory[32].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_33);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[32],LParams);
	    	    
	    imgV_Btn_Accessory[33] = new ImageView(this);
		imgV_Btn_Accessory[33].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[33].setImageResource(R.drawable.nail_design_acee_34);
		imgV_Btn_Accessory[33].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_34);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[33],LParams);
	    
	    imgV_Btn_Accessory[34] = new ImageView(this);
		imgV_Btn_Accessory[34].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[34].setImageResource(R.drawable.nail_design_acee_35);
		imgV_Btn_Accessory[34].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_35);
	              }});
	    layout_accessory.addView(imgV_Btn_Accessory[34],LParams);
	  
	      // Hidden until AccessoryClickListener shows it.
	      scrollV_Accessory.setVisibility(HorizontalScrollView.INVISIBLE);
    }

	/**
	 * Restores all 35 accessory thumbnails after recycleAccessory, each with the same id its
	 * listener passes to setNail_Accessory.
	 */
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

	/**
	 * Releases what this screen holds: closes the database, stops and releases the music player,
	 * recycles the shared bitmaps and then the views' background bitmaps. Nulling the static
	 * bitmap fields matters because statics outlive the activity; pointDown, for one, tests bmp
	 * for null.
	 */
	@Override
	public void onDestroy() {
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
		// Requests a garbage collection after the recycles; the runtime may ignore it.
		System.gc();

		super.onDestroy();
	}

	/**
	 * Walks all 49 paint slots; missing ones are null and recycleView skips them.
	 */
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

	/**
	 * Walks all 23 pattern slots.
	 */
	public void recyclePattern() {
		for (int a = 0; a < 23; a++) {
			recycleView(imgV_Pattern[a]);
		}
	}

	/**
	 * Walks all 35 accessory buttons, which setScroll_Nail_Accessory fills completely.
	 */
	public void recycleAccessory() {
		for (int a = 0; a < 35; a++) {
			recycleView(imgV_Btn_Accessory[a]);
		}
	}

	/**
	 * Releases the background bitmaps of the fixed views and then of all four thumbnail rows.
	 */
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

	/**
	 * Places an accessory over the nail. With no hidden view to reuse, it creates a new view in
	 * the next slot, centers it and makes it draggable; otherwise it loads the new image into a
	 * hidden view and puts it back at the center.
	 */
	public void setNail_Accessory(int id) {

		// empty_View counts accessories hidden by dropping them off the nail. Zero means none can
		// be reused, so a new view is created. Only 30 slots exist, so with all 30 in use and
		// none hidden the tap adds nothing.
		if (empty_View == 0 && accessory_Count == imgV_Accessory.length)
			return;
		if (empty_View == 0) {

			// Record the id first: the save listeners read it to paint this accessory into the
			// saved image.
			id_Nail_Accessory[accessory_Count] = id;
			int[] Size_Accessory = getResourceSize(
					id_Nail_Accessory[accessory_Count], ratio[0], ratio[1]);
			RLParams = getRLParams(Size_Accessory[0], Size_Accessory[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
			// Centers the accessory on the nail. With W = 1080, a nail 200 px wide and an
			// accessory 60 px wide: leftMargin = (int)(311.04 + 70) = 381. The bottom margin is
			// found the same way from 0.448 of the height.
			RLParams.leftMargin = (int) (display.widthPixels * 0.288 + (Size_Nail[0] - Size_Accessory[0])
					* 0.5);
			RLParams.bottomMargin = (int) (display.heightPixels * 0.448 + (Size_Nail[1] - Size_Accessory[1])
					* 0.5);

			imgV_Accessory[accessory_Count] = new ImageView(this);
			imgV_Accessory[accessory_Count]
					.setImageResource(id_Nail_Accessory[accessory_Count]);
			imgV_Accessory[accessory_Count]
					.setScaleType(ImageView.ScaleType.FIT_XY);
			// Added to background_button with margins from its bottom-left, which setTouchEvent
			// then edits while dragging.
			background_button.addView(imgV_Accessory[accessory_Count],
					RLParams);
			// Only newly created views get a touch listener; reused views keep the one they
			// already have.
			setTouchEvent(imgV_Accessory[accessory_Count]);
			accessory_Count++;

		} else {
			// reuse a hidden accessory view instead of adding a new one
			for (int a = 0; a < accessory_Count; a++) {
				// When several views are hidden, the loop keeps the last one found.
				if (imgV_Accessory[a].isShown() == false) {
					empty_View_Id = a;
				}
			}
			id_Nail_Accessory[empty_View_Id] = id;
			// This branch stores the size in the Size_Accessory field rather than in a local.
			Size_Accessory = getResourceSize(
					id_Nail_Accessory[empty_View_Id], ratio[0], ratio[1]);
			RLParams = getRLParams(Size_Accessory[0], Size_Accessory[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
			RLParams.leftMargin = (int) (display.widthPixels * 0.288 + (Size_Nail[0] - Size_Accessory[0])
					* 0.5);
			RLParams.bottomMargin = (int) (display.heightPixels * 0.448 + (Size_Nail[1] - Size_Accessory[1])
					* 0.5);

			imgV_Accessory[empty_View_Id]
					.setImageResource(id_Nail_Accessory[empty_View_Id]);
			imgV_Accessory[empty_View_Id].setVisibility(View.VISIBLE);
			imgV_Accessory[empty_View_Id].setLayoutParams(RLParams);
			// One fewer hidden view is left for reuse.
			empty_View--;
		}

	}

	/**
	 * Makes an accessory draggable by rewriting its left and bottom margins on each event;
	 * returning true keeps the view receiving the rest of the gesture.
	 */
	public void setTouchEvent(ImageView imgV) {

		imgV.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Raw screen coordinates, so moving the view under the finger does not shift the
				// reference point.
				final int X = (int) event.getRawX();
				final int Y = (int) event.getRawY();
				switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					RelativeLayout.LayoutParams iParams = (RelativeLayout.LayoutParams) imgV.getLayoutParams();
					_xDelta = X - iParams.leftMargin;
					// Y grows downward while bottomMargin grows upward, hence the negation.
					// Example: down at Y = 1000 with bottomMargin 860 gives _yDelta = -1860;
					// moving to Y = 900 gives bottomMargin = -900 + 1860 = 960, 100 px higher.
					_yDelta = -Y - iParams.bottomMargin;
					break;

				// Drop test on 1080 x 1920: X must lie between 311 and 311 plus the pattern mask's
				// width, and Y between 1060 minus the mask's height and 1060, where 1060 = 1920 -
				// 860.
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
						imgV.setVisibility(View.INVISIBLE);
						// Counts this view as reusable by setNail_Accessory.
						empty_View++;
						break;
					}

				case MotionEvent.ACTION_MOVE:
					RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) imgV
							.getLayoutParams();
					lParams.leftMargin = X - _xDelta;
					lParams.bottomMargin = -Y - _yDelta;

					// Clamps leftMargin to the range -w/2 to W + w/2 and bottomMargin to -h/2 to H
					// + h/2, where w and h are the view's current size.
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
						lParams.bottomMargin = display.heightPixels + imgV.getHeight() / 2;
					}
					if (lParams.bottomMargin < -(imgV.getHeight() / 2)) {
						lParams.bottomMargin = -(imgV.getHeight() / 2);
					}
					// Setting the params again requests a new layout, so the moved position shows.
					imgV.setLayoutParams(lParams);
					break;

				// Extra fingers are ignored; only the first pointer drags.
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
		// Pauses music when the window loses focus, and resumes it on regaining focus only if the
		// speaker is on and it is not already playing.
		if (!hasFocus)
			back_Mp.pause();
		else if (btn_speaker_flag && !back_Mp.isPlaying())
			back_Mp.start();
	}

	/**
	 * Empty, and super is not called, so the back key does nothing here; leaving goes through the
	 * save buttons, which call finish.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * Builds the pattern layer for a drawable id, or an empty one for 0. The pattern is scaled to
	 * the nail size, the mask to its own size, and DST_IN keeps pattern pixels only where the mask
	 * is opaque; the rows below the mask are then cut off.
	 */
	public void setPattern(int id) {

		if (id == 0) {
			// A fresh transparent ARGB bitmap of the nail size, so the pattern view shows nothing.
			int[] Size1 = getResourceSize(R.drawable.nail, ratio[0], ratio[1]);
			current_Pattern = Bitmap.createBitmap(Size1[0], Size1[1],
					Bitmap.Config.ARGB_8888);
			imgV_PatternV.setImageBitmap(current_Pattern);
			pattern_flag = false;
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
			nCanvas.drawBitmap(original, 0, 0, null);
			// DST_IN changes only the pixels under the mask bitmap, so the area outside it keeps
			// the raw pattern, which is why the rows below are cropped next.
			nCanvas.drawBitmap(mask_p1, 0, 0, paint);

			// Example: a nail of 200 x 300 and a mask of 200 x 260 give height = 40, so
			// current_Pattern keeps the top 260 rows. This overwrites the static height field.
			height = original.getHeight() - mask_p1.getHeight();
			current_Pattern = Bitmap.createBitmap(mBi_p1, 0, 0,
					mBi_p1.getWidth(), mBi_p1.getHeight() - height);
			imgV_PatternV.setImageBitmap(current_Pattern);
			pattern_flag = true;

			// All intermediate bitmaps are recycled once current_Pattern has been cut from mBi_p1
			// and set on the view.
			bitmap_original.recycle();
			original.recycle();
			mask_origin.recycle();
			mask_p1.recycle();
			mBi_p1.recycle();
		}
	}

	/**
	 * Chooses the wide brush: stroke width 120 * ratio[0] (60 px when ratio[0] is 0.5) and the
	 * given color image, then hides the paint row. Only strokes started afterwards use them,
	 * because pointDown builds each stroke's paint.
	 */
	public void setPaint(int id) {
		width = 120 * ratio[0];
		currentColor = id;
		
		btn_paint_flag = false;
		scrollV_Paint.setVisibility(View.INVISIBLE);
	}

	/**
	 * Like setPaint but with a 30 * ratio[0] stroke (15 px at ratio 0.5), and it hides the pen row
	 * instead.
	 */
	public void setPen(int id) {
		width = 30 * ratio[0];
		currentColor = id;
		btn_pen_flag = false;
		scrollV_Pen.setVisibility(View.INVISIBLE);
	}

	/**
	 * Deletes every file under the app's cache directory, recursing into subfolders; the folders
	 * themselves stay.
	 */
	private void clearCache() {
		File cacheDirFile = getCacheDir();
		if (cacheDirFile != null && cacheDirFile.isDirectory()) {
			clearSubCacheFiles(cacheDirFile);
		}
	}

	/**
	 * Recurses into anything that is not a plain file and deletes the plain files it finds.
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
	 * Frees the bitmap behind a view's background and then clears its image. Views without a
	 * background are left alone, and null slots are skipped, which lets the recycle loops run over
	 * gaps.
	 */
	private void recycleView(ImageView view) {
		if (view != null) {
			Drawable bg = view.getBackground();
			if (bg != null) {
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
		// True only when some network is active and connected or connecting; the network type does
		// not matter.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	/*
	 *  Set Paint Color
	 */

    class PaintChoiceListener implements View.OnClickListener {
        /**
         * Selects the first paint color; unlike the other paint thumbnails, it does not touch
         * count.
         */
        @Override
        public void onClick(View v) {
            setPaint(R.drawable.set_nailcolor_10);
        }
    }

	/*
	 *  Toggle Background Music
	 */

    class SpeakerToggleListener implements View.OnClickListener {

        /**
         * Same toggle as SpeakerClickListener; the speaker button in setBackground_2 is wired to
         * SpeakerClickListener.
         */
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

        /**
         * Flattens the nail container and visible accessories, scales the result to the hand-nail
         * size, rotates it by this finger's angle and passes it to saveToInternalSorage, then
         * finishes and opens NailSetAll with Key 1.
         */
        @Override
        public void onClick(View v) {
            // Hand Image
            int[] Size_Hand = getResourceSize(R.drawable.set_hand_nail, ratio[0], ratio[1]);

            // Background Image
            background_nail.setDrawingCacheEnabled(true);
            // Enabling the cache and invalidating lets getDrawingCache capture all the stacked
            // nail layers as one bitmap.
            background_nail.invalidate();
            Bitmap photo = background_nail.getDrawingCache();

            // Combine and Save Image
            composedBitmap = Bitmap.createBitmap(mV.getWidth(), mV.getHeight(), Bitmap.Config.ARGB_8888);
            // The canvas matches mV's size; mV shares the nail LayoutParams, so this is the nail
            // container's size.
            composedCanvas = new Canvas(composedBitmap);
            composedCanvas.drawBitmap(photo, 0, 0, null);

            // Combine Accessories
            if (accessory_Count > 0) {
                for (int i = 0; i < accessory_Count; i++) {
                    // Only visible accessories are drawn; hidden ones, dropped off the nail, are
                    // skipped.
                    if (imgV_Accessory[i].isShown()) {
                        int[] Size_Accessory = getResourceSize(id_Nail_Accessory[i], ratio[0], ratio[1]);
                        Bitmap bitmap_original = BitmapFactory.decodeResource(getResources(), id_Nail_Accessory[i]);
                        Bitmap bitmap_acc = Bitmap.createScaledBitmap(bitmap_original, Size_Accessory[0], Size_Accessory[1], true);

                        RLParams = (RelativeLayout.LayoutParams) imgV_Accessory[i].getLayoutParams();
                        // Turns the view's margins into top-left coordinates in the composed
                        // bitmap: x = leftMargin - (int)(0.288 W) and y = nail height -
                        // (bottomMargin - (int)(0.448 H) + accessory height). Example:
                        // bottomMargin 900 and H = 1920 (860), nail 300 high, accessory 60: y =
                        // 300 - (40 + 60) = 200.
                        composedCanvas.drawBitmap(bitmap_acc, RLParams.leftMargin - (int) (display.widthPixels * 0.288), Size_Nail[1] - (RLParams.bottomMargin - (int) (display.heightPixels * 0.448) + Size_Accessory[1]), null);
                        bitmap_original.recycle();
                        bitmap_acc.recycle();
                    }
                }
            }
            // Scaled to set_hand_nail's size before rotating.
            Bitmap resizedB = Bitmap.createScaledBitmap(composedBitmap, Size_Hand[0], Size_Hand[1], true);
            Matrix mat = new Matrix();
            Bitmap bMapRotate;

            // Each finger is rotated by its own angle on the hand
            if (finger_num == 0) {
                mat = new Matrix();
                // Angles per finger: -26, -15, -7, 4 and 47 degrees for fingers 0 to 4, pivoting
                // on the top center. createBitmap with a matrix grows the result to hold the
                // rotated corners.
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
                // Any finger_num other than 0 to 3 takes finger 4's angle and file name.
                mat = new Matrix();
                mat.postRotate(47, (float) (Size_Hand[0] * 0.5), 0);
                bMapRotate = Bitmap.createBitmap(resizedB, 0, 0, resizedB.getWidth(), resizedB.getHeight(), mat, true);
                saveToInternalSorage(NailSetColorAndDesign.this, bMapRotate, "Nail_4.png");
            }
            // All three bitmaps are recycled right after saving, so saveToInternalSorage must
            // finish with the rotated bitmap before it returns.
            resizedB.recycle();
            composedBitmap.recycle();
            composedBitmap = null;
            bMapRotate.recycle();
            // finish removes this screen, so back from NailSetAll does not return here; Key 1 is
            // the extra passed along.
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

        /**
         * Builds one composed image as the single-finger save does, then saves it five times as
         * Nail_0 to Nail_4 with each finger's angle, flags all five rows in NAIL_LIST and opens
         * NailSetAll.
         */
        @Override
        public void onClick(View v) {
            // Hand Image
            int[] Size_Hand = getResourceSize(R.drawable.set_hand_nail, ratio[0], ratio[1]);

            // Background Image
            background_nail.setDrawingCacheEnabled(true);
            background_nail.invalidate();
            // Stored in the static photo field and recycled at the end of this handler.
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
                // resizedB is shared by all five rotations; only the rotated copies differ.
                Bitmap resizedB = Bitmap.createScaledBitmap(composedBitmap, Size_Hand[0], Size_Hand[1], true);
                Matrix mat = new Matrix();
                Bitmap bMapRotate;
                mat = new Matrix();
                // Same angles as the single-finger save, so each file matches what that finger's
                // own save would write.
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

                // Sets flag = 1 on each finger's row by finger_name; these name strings must match
                // the values stored in NAIL_LIST.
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
                // Shows the interstitial only if one has already loaded; otherwise nothing
                // happens.
                displayInterstitial();
        }
    }

    /**
     * Painting surface: each touch-down starts a stroke with its own Paint, whose shader is the
     * current color image clipped to the nail mask, so strokes show color only on the nail.
     * Strokes are kept as paths and redrawn in onDraw, and every ten of them are flattened into
     * img_nail_c.
     */
    protected class MyView extends View {

        /**
         * Maps a pointer id to its open stroke so moves extend the right one; an entry is replaced
         * when that id goes down again.
         */
        private SparseArray<AllData> _activeStrokes = new SparseArray<AllData>();

        /**
         * Every stroke drawn since the last flatten, in drawing order.
         */
        private List<AllData> _allStrokes = new ArrayList<AllData>();

        /**
         * Sets the initial wide stroke width and decodes the first color image into the shared
         * bitmap field.
         */
        public MyView(Context context, AttributeSet attrs) {
            super(context, attrs);
            width = 120 * ratio[0];
            setFocusable(true);
            setFocusableInTouchMode(true);
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.set_nailcolor_10);
        }

        /**
         * Draws each stored stroke's path with that stroke's own paint; null strokes, paths or
         * paints are skipped.
         */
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

        /**
         * Routes touches: down starts a stroke for the first pointer, move and extra-pointer down
         * extend strokes, and up releases the decoded color bitmaps. It always invalidates and
         * returns true so it keeps getting the gesture.
         */
        @Override
        public boolean onTouchEvent(MotionEvent evt) {

            final int action = evt.getActionMasked();
            final int pc = evt.getPointerCount();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    try {
                        // An OutOfMemoryError while building the stroke's bitmaps is caught and
                        // that touch-down is dropped.
                        pointDown((int) evt.getX(), (int) evt.getY(), evt.getPointerId(0));
                    } catch (OutOfMemoryError e) {
                        break;
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                // POINTER_DOWN shares the move path, so an extra finger only extends a stroke
                // already keyed to its id; pointDown is not called for it.
                case MotionEvent.ACTION_POINTER_DOWN:
                    for (int i = 0; i < pc; ++i) {
                        try {
                            pointMove((int) evt.getX(i), (int) evt.getY(i), evt.getPointerId(i));
                        } catch (OutOfMemoryError e) {
                            // On OutOfMemoryError the loop stops for this event.
                            break;
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    try {
                        // The stroke's shader keeps using mBi, so freeing these intermediate
                        // bitmaps does not affect drawing. After a pointer-up the fields are null,
                        // and the exception on the next up is swallowed by the empty catch.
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
            invalidate();
            return true;
        }


        /**
         * Drops all strokes and redraws; the canvas argument is not used.
         */
        public void clearCanvas(Canvas canvas) {
            _allStrokes.clear();
            _activeStrokes.clear();
            invalidate();
        }

        /**
         * Starts a stroke at (x, y) for a pointer id. Each call decodes the current color image,
         * scales it to Size1, clips it with the nail mask into a new mBi and uses that as a
         * repeating shader, so the stroke's color is fixed when it begins.
         */
        private void pointDown(int x, int y, int id) {
            // Every ten strokes, flatten the drawing into the nail image
            if (_allStrokes.size() == 10) {
                // The drawing cache is the view's current rendering, including the ten strokes
                // still in the list, so it is read before _allStrokes is cleared.
                setDrawingCacheEnabled(true);
                invalidate();
                // The first flatten shows the cache directly; later ones draw the previous result
                // and the new cache onto a fresh bitmap so earlier strokes stay visible.
                if (bmp == null) {
                    bmp = getDrawingCache();
                    img_nail_c.setImageBitmap(bmp);
                } else {
                    composedBitmap = Bitmap.createBitmap(mV.getWidth(), mV.getHeight(), Bitmap.Config.ARGB_8888);
                    composedCanvas = new Canvas(composedBitmap);
                    composedCanvas.drawBitmap(bmp, 0, 0, null);
                    bmp = getDrawingCache();
                    composedCanvas.drawBitmap(bmp, 0, 0, null);
                    img_nail_c.setImageBitmap(composedBitmap);
                    // bmp now points at the composed bitmap, which becomes the base for the next
                    // flatten.
                    bmp = composedBitmap;
                }
                _allStrokes.clear();
            }
            paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setAntiAlias(true);
            // A fresh mBi per stroke; the previous stroke's mBi is still held by that stroke's own
            // shader.
            mBi = Bitmap.createBitmap(Size1[0], Size1[1], Bitmap.Config.ARGB_8888);

            bitmap = BitmapFactory.decodeResource(getResources(), currentColor);
            original = Bitmap.createScaledBitmap(bitmap, Size1[0], Size1[1], true);
            // Clip the color pattern to the nail shape
            Canvas nCanvas = new Canvas(mBi);
            Paint tempPaint = new Paint();
            tempPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            nCanvas.drawBitmap(original, 0, 0, null);
            // DST_IN keeps the color image only where the mask is opaque; both are Size1, so they
            // align at (0, 0).
            nCanvas.drawBitmap(mask, 0, 0, tempPaint);
            // REPEAT tiling matters only outside the bitmap; inside the nail area each stroke
            // pixel shows the clipped color at the same position.
            paint.setShader(new BitmapShader(mBi, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            Point pt = new Point(x, y);
            AllData stroke = new AllData(paint);
            // Keyed by pointer id for pointMove and appended to the draw list; the stroke starts
            // with this first point.
            _activeStrokes.put(id, stroke);
            _allStrokes.add(stroke);
            stroke.addPoint(pt);
        }

        /**
         * Appends a point to the stroke open for this pointer, ignoring ids with no stroke; the
         * style is set on the shared paint, which is the latest stroke's paint.
         */
        private void pointMove(int x, int y, int id) {
            paint.setStyle(Paint.Style.STROKE);
            final AllData stroke = _activeStrokes.get(id);

            if (stroke != null) {
                stroke.addPoint(new Point(x, y));
            }
        }
    }

    /**
     * The first tap builds and shows the paint row; later taps toggle it, recycling the thumbnails
     * when hiding and reloading them with setPaint_Btn when showing.
     */
    class PaintClickListener implements View.OnClickListener
    {

        @Override
        public void onClick(View v){
            if (!btn_paint_set_flag) {
                setScroll_Nail_Paint();
                btn_paint_set_flag = true;
                scrollV_Paint.setVisibility(View.VISIBLE);
                btn_paint_flag = true;
            } else if (btn_paint_flag) {
                scrollV_Paint.setVisibility(View.INVISIBLE);
                recyclePaint();
                btn_paint_flag = false;
            } else if (!btn_paint_flag) {
                scrollV_Paint.setVisibility(View.VISIBLE);
                setPaint_Btn();
                btn_paint_flag = true;
            }
            // Every button hides the other rows, so at most one other row is open and the else-if
            // chain closes just that one.
            if (btn_pen_flag) {
                scrollV_Pen.setVisibility(View.INVISIBLE);
                recyclePen();
                btn_pen_flag = false;
            } else if (btn_pattern_flag) {
                scrollV_Pattern.setVisibility(View.INVISIBLE);
                recyclePattern();
                btn_pattern_flag = false;
            } else if (btn_accessory_flag) {
                scrollV_Accessory.setVisibility(View.INVISIBLE);
                recycleAccessory();
                btn_accessory_flag = false;
            }
        }
    }

    /**
     * Same toggle for the pen row; afterwards it closes the paint, pattern or accessory row if one
     * is open.
     */
    class PenClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v){
            if (!btn_pen_set_flag) {
                setScroll_Nail_Pen();
                btn_pen_set_flag = true;
                scrollV_Pen.setVisibility(View.VISIBLE);
                btn_pen_flag = true;
            } else if (btn_pen_flag) {
                scrollV_Pen.setVisibility(View.INVISIBLE);
                recyclePen();
                btn_pen_flag = false;
            } else if (!btn_pen_flag) {
                scrollV_Pen.setVisibility(View.VISIBLE);
                setPen_Btn();
                btn_pen_flag = true;
            }
            if (btn_paint_flag) {
                scrollV_Paint.setVisibility(View.INVISIBLE);
                recyclePaint();
                btn_paint_flag = false;
            } else if (btn_pattern_flag) {
                scrollV_Pattern.setVisibility(View.INVISIBLE);
                recyclePattern();
                btn_pattern_flag = false;
            } else if (btn_accessory_flag) {
                scrollV_Accessory.setVisibility(View.INVISIBLE);
                recycleAccessory();
                btn_accessory_flag = false;
            }
        }
    }
    /**
     * Same toggle for the pattern row, then closes any other open row.
     */
    class PatternClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v){
            if (!btn_pattern_set_flag) {
                setScroll_Nail_Pattern();
                btn_pattern_set_flag = true;
                scrollV_Pattern.setVisibility(View.VISIBLE);
                btn_pattern_flag = true;
            } else if (btn_pattern_flag) {
                scrollV_Pattern.setVisibility(View.INVISIBLE);
                recyclePattern();
                btn_pattern_flag = false;
            } else if (!btn_pattern_flag) {
                scrollV_Pattern.setVisibility(View.VISIBLE);
                setPattern_Btn();
                btn_pattern_flag = true;
            }
            if (btn_paint_flag) {
                scrollV_Paint.setVisibility(View.INVISIBLE);
                recyclePaint();
                btn_paint_flag = false;
            } else if (btn_pen_flag) {
                scrollV_Pen.setVisibility(View.INVISIBLE);
                recyclePen();
                btn_pen_flag = false;
            } else if (btn_accessory_flag) {
                scrollV_Accessory.setVisibility(View.INVISIBLE);
                recycleAccessory();
                btn_accessory_flag = false;
            }
            // Switches new strokes to the transparent color image, so painting after this tap adds
            // no color until a paint or pen color is picked again.
            currentColor = R.drawable.nailcolortransparent;
        }
    }

    /**
     * Same toggle for the accessory row, then closes any other open row.
     */
    class AccessoryClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v){
            if (!btn_accessory_set_flag) {
                setScroll_Nail_Accessory();
                btn_accessory_set_flag = true;
                scrollV_Accessory.setVisibility(View.VISIBLE);
                btn_accessory_flag = true;
            } else if (btn_accessory_flag) {
                scrollV_Accessory.setVisibility(View.INVISIBLE);
                recycleAccessory();
                btn_accessory_flag = false;
            } else if (!btn_accessory_flag) {
                scrollV_Accessory.setVisibility(View.VISIBLE);
                setAccessoryBtn();
                btn_accessory_flag = true;
            }

            if (btn_paint_flag) {
                scrollV_Paint.setVisibility(View.INVISIBLE);
                recyclePaint();
                btn_paint_flag = false;
            } else if (btn_pen_flag) {
                scrollV_Pen.setVisibility(View.INVISIBLE);
                recyclePen();
                btn_pen_flag = false;
            } else if (btn_pattern_flag) {
                scrollV_Pattern.setVisibility(View.INVISIBLE);
                recyclePattern();
                btn_pattern_flag = false;
            }
            // Same switch to the transparent color image as the pattern button makes.
            currentColor = R.drawable.nailcolortransparent;
        }
    }
}
