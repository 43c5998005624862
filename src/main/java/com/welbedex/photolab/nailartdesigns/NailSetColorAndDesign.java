package com.welbedex.photolab.nailartdesigns;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

// Screen where the chosen nail gets its color and design. It sets up the
// screen layout, the nail and finger images, the option buttons, the background
// music and the ads, and it resets the paint.
public class NailSetColorAndDesign extends MainActivitySell {
	 
	ActionBar actionBar;
	static String currentFinger_num;
	RelativeLayout rlMain;
	static RelativeLayout background_nail, background, background_button,
			resetLayout;
	static int[] Size, Size1, Size_Nail;
	static int Size_Nail_Shape[];
	static RelativeLayout.LayoutParams RLParams;
	static float width;
	static ImageView imgV_Finger, imgV_Bg, imgV_Btn_Back, img_nail, img_nail_c,
			imgV_PatternV, imgV_Glossy, imgV_Btn_Nail_Paint,
			imgV_Btn_Nail_Pen, imgV_Btn_Nail_Pattern,
			imgV_Btn_Nail_Accessory, imgV_Btn_Top_Bg, imgV_Btn_Top_Reset;
	static ImageView imgV_Btn_Apply, imgV_Btn_Top_Speaker,imgV_Btn_RemoveAd;
	
	
	 InterstitialAd adMob_interstitial;
	 AdView adView;
	 AdRequest adRequest;

	static int currentNailShape, currentNailGloss, currentNailPatternShape;
	static int currentColor, currentPattern_id, height, ads_height;
	static Bitmap bmp, original, mbi, mask_original, mask, current_Pattern;
	static int _xDelta;
	static int _yDelta;
	static boolean btn_paint_flag = false, btn_pen_flag = false,
			btn_pattern_flag = false, btn_accessory_flag = false,
			btn_paint_set_flag, btn_pen_set_flag, btn_pattern_set_flag,
			btn_accessory_set_flag, btn_speaker_flag;
	static DisplayMetrics display;
	static float ratio[];
	static int finger_color, nail_shape[] = new int[5], finger_num;
	static int accessory_Count, empty_View_Id;
	static int index = 0, empty_View;
	static int id_Nail_Accessory[] = new int[30];
	static ImageView imgV_Accessory[] = new ImageView[30],
			imgV_Btn_Accessory[] = new ImageView[35],
			imgV_Paint[] = new ImageView[49], imgV_Pattern[] = new ImageView[23],
			imgV_Pen[] = new ImageView[49];

	private int Size_Accessory[], count;

	static MyView mV;
	static Paint paint;
	static Bitmap bitmap, bitmap2, photo, mBi;
	static Canvas canvas2;
	static BitmapFactory.Options option;
	static boolean patter_flag;
	static HorizontalScrollView scrollV_Paint, scrollV_Pattern, scrollV_Pen,
			scrollV_Accessory;
	static MediaPlayer back_Mp;
	WelbeDexDatabaseManager dbManager;
	static Canvas mcanvas;

	public void displayInterstitial() {

		// Shows the ad only once it has loaded, so an earlier call does nothing.
		if (adMob_interstitial.isLoaded()) {
			adMob_interstitial.show();
		}
	}

	/**
	 * An interstitial is requested only when there is an active network. The listener shows it as
	 * soon as it loads.
	 */
	public void add_admob_interstitial() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

		if (activeNetwork != null) {
			adMob_interstitial = new InterstitialAd(this);
			adMob_interstitial.setAdUnitId(getResources().getString(R.string.interStial));
			AdRequest.Builder builder = new AdRequest.Builder();
			builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("DSKJJSJKJKSHJK");
			adMob_interstitial.setAdListener(new InterstitialAdListener());
			adMob_interstitial.loadAd(builder.build());
		}
	}

	class InterstitialAdListener extends AdListener {
		@Override
		public void onAdLoaded() {
			super.onAdLoaded();
			displayInterstitial();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_paint_color);
		actionBar = getSupportActionBar();
		actionBar.hide();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		AdView mAdView = (AdView) findViewById(R.id.adViewad);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Every size below is derived through ratio, so ratio must be set before setBackground_1
		// and setBackground_2 run.
		display = getDisplaySpec();
		ratio = getLayoutSizeRatio(display, R.drawable.background1);
		// dbManager must exist before setBackground_1, which reads the nail shapes and hand colour
		// from it.
		dbManager = new WelbeDexDatabaseManager(getApplicationContext(),
				"FINGER.db", null, 1);
		background = (RelativeLayout) findViewById(R.id.background);
		background_button = (RelativeLayout) findViewById(R.id.background_buttons);
		background_nail = (RelativeLayout) findViewById(R.id.background_nail);
		resetLayout = (RelativeLayout) findViewById(R.id.background_Reset);

		setBackground_1();
		setBackground_2();

	}

	public void setBackground_1() {
		// The looping background music at 20% volume starts as soon as the screen is built.
		back_Mp = MediaPlayer.create(NailSetColorAndDesign.this, R.raw.blue_horizon_short);
		back_Mp.setVolume(0.2f, 0.2f);
		back_Mp.start();
		back_Mp.setLooping(true);
		option = new BitmapFactory.Options();
		option.inSampleSize = 1;
		option.inPurgeable = true;
		option.inDither = true;

		// "Nail_num" is expected to be "0" to "4" and becomes the finger index into nail_shape.
		// Any other string leaves finger_num at its previous static value.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {

			currentFinger_num = bundle.getString("Nail_num");
			nail_shape = dbManager.getData_Nail_Shape();
			finger_color = dbManager.getData_Hand_Color();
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

		int[] Size = getResourceSize(R.drawable.background1, ratio[0], ratio[1]);
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = (int) (display.widthPixels * 0);
		RLParams.bottomMargin = display.heightPixels * 0;
	
		imgV_Bg = new ImageView(this);
		imgV_Bg.setImageResource(R.drawable.background2);
		imgV_Bg.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
		background.addView(imgV_Bg, RLParams);

		Size = getResourceSize(R.drawable.set_finger, ratio[0], ratio[1]);
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = (int) (display.widthPixels * 0.21);
		// widthPixels * 0 is 0, so this pulls the finger down by 65% of ads_height. For example,
		// ads_height 100 gives -65.
		RLParams.bottomMargin = (int) (display.widthPixels * 0 - ads_height * 0.65);
		imgV_Finger = new ImageView(this);
		imgV_Finger.setScaleType(ImageView.ScaleType.FIT_XY);
		background.addView(imgV_Finger, RLParams);

		// finger_color 1 to 5 selects the finger image. Any other value leaves the finger view
		// without an image.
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
		// For a 1080x1920 screen, left = (int)(1080 * 0.288) = 311. bottom = (int)(1920 * 0.448 -
		// 0.65 * ads_height), which is 860 when ads_height is 0.
		RLParams.leftMargin = (int) (display.widthPixels * 0.288);
		RLParams.bottomMargin = (int) (display.heightPixels * 0.448 - ads_height * 0.65);
		background_nail.setLayoutParams(RLParams);

		// Every nail layer below shares this one LayoutParams object, so the layers stay stacked
		// at the same size and position; changing it for one layer changes all of them. 14 and 15
		// are the values of RelativeLayout.CENTER_HORIZONTAL and CENTER_VERTICAL.
		RLParams = getRLParams(Size_Nail[0], Size_Nail[1], 14, 15);

		// Children added later are drawn on top, so the order is shape, second nail view, paint
		// view, pattern, then gloss last so the shine covers the colour and pattern.
		img_nail = new ImageView(this);
		img_nail.setScaleType(ImageView.ScaleType.FIT_XY);
		background_nail.addView(img_nail, RLParams);

		img_nail_c = new ImageView(this);
		img_nail_c.setScaleType(ImageView.ScaleType.FIT_XY);
		background_nail.addView(img_nail_c, RLParams);

		mbi = Bitmap.createBitmap(Size[0], Size[1], Bitmap.Config.ARGB_8888); // mutable bitmap
		mcanvas = new Canvas(mbi);
		mV = new MyView(this, null);
		currentColor = Color.RED;
		mV.draw(mcanvas);
		background_nail.addView(mV, RLParams);
		mbi.recycle();
		mbi = null;
		Size1 = getResourceSize(R.drawable.nail, ratio[0], ratio[1]);
		imgV_PatternV = new ImageView(this);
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
		// Scale the mask to the nail drawable's size so it matches the nail on screen. Only the
		// scaled copy is kept, which is why the full-size decode is recycled straight after.
		mask = Bitmap.createScaledBitmap(mask_original, Size1[0], Size1[1], true);
		mask_original.recycle();
		mask_original = null;
		currentColor = R.drawable.nailcolortransparent;

		Size_Nail_Shape = getResourceSize(currentNailPatternShape, ratio[0], ratio[1]);

		// No option counts as applied when the screen opens.
		btn_paint_set_flag = false;
		btn_accessory_set_flag = false;
		btn_pattern_set_flag = false;
		btn_pen_set_flag = false;


		// Button set up
		Size = getResourceSize(R.drawable.nail_paint, ratio[0], ratio[1]);
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Subtract the button width so its right edge lands at 22% of the screen width. For
		// example, (int)(1080 * 0.22) - 150 = 87.
		RLParams.leftMargin = (int) (display.widthPixels * 0.22) - Size[0];
		RLParams.bottomMargin = (int) (display.heightPixels * 0.65) - Size[1];
		
		imgV_Btn_Nail_Paint = new ImageView(this);
		imgV_Btn_Nail_Paint.setImageResource(R.drawable.nail_paint);
		imgV_Btn_Nail_Paint.setScaleType(ImageView.ScaleType.FIT_XY);
		background_button.addView(imgV_Btn_Nail_Paint, RLParams);
		imgV_Btn_Nail_Paint.setOnClickListener(new C04111());
		
		// This is one vertical step between stacked buttons: the button height plus 2% of the
		// screen height. For example, 150 + (int)(1920 * 0.02) = 188. Pen sits one step down,
		// pattern two steps.
		int height = Size[1] + (int) (display.heightPixels * 0.02);

		
		Size = getResourceSize(R.drawable.nailpaint, ratio[0], ratio[1]);
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = (int) (display.widthPixels * 0.96) - Size[0];
		RLParams.bottomMargin = (int) (display.heightPixels * 0.65) - Size[1] - height;

		imgV_Btn_Nail_Pen = new ImageView(this);
		imgV_Btn_Nail_Pen.setImageResource(R.drawable.nailpaint);
		imgV_Btn_Nail_Pen.setScaleType(ImageView.ScaleType.FIT_XY);
		background_button.addView(imgV_Btn_Nail_Pen, RLParams);
		imgV_Btn_Nail_Pen.setOnClickListener(new C04122());

		
		Size = getResourceSize(R.drawable.nailcolors, ratio[0], ratio[1]);
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = (int) (display.widthPixels * 0.96) - Size[0];
		RLParams.bottomMargin = (int) (display.heightPixels * 0.65) - Size[1] - height * 2;
		imgV_Btn_Nail_Pattern = new ImageView(this);
		imgV_Btn_Nail_Pattern.setImageResource(R.drawable.nailcolors);
		imgV_Btn_Nail_Pattern.setScaleType(ImageView.ScaleType.FIT_XY);
		background_button.addView(imgV_Btn_Nail_Pattern, RLParams);
		imgV_Btn_Nail_Pattern.setOnClickListener(new C04133());

		
		Size = getResourceSize(R.drawable.naildesign, ratio[0], ratio[1]);
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = (int) (display.widthPixels * 0.22) - Size[0];
		RLParams.bottomMargin = (int) (display.heightPixels * 0.65) - Size[1] - height;
		
		imgV_Btn_Nail_Accessory = new ImageView(this);
		imgV_Btn_Nail_Accessory.setImageResource(R.drawable.naildesign);
		imgV_Btn_Nail_Accessory.setScaleType(ImageView.ScaleType.FIT_XY);
		background_button.addView(imgV_Btn_Nail_Accessory, RLParams);
		imgV_Btn_Nail_Accessory.setOnClickListener(new C04144());

		
		Size = getResourceSize(R.drawable.applyall, ratio[0], ratio[1]);
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		RLParams.leftMargin = (int) (display.widthPixels * 0.955) - Size[0];
		RLParams.bottomMargin = (int) (display.heightPixels * 0.75) - ads_height;
		imgV_Btn_Apply = new ImageView(this);
		imgV_Btn_Apply.setImageResource(R.drawable.applyall);
		imgV_Btn_Apply.setScaleType(ImageView.ScaleType.FIT_XY);
		background_button.addView(imgV_Btn_Apply, RLParams);
		imgV_Btn_Apply.setOnClickListener(new C04155());
	}

	public void setBackground_2() {

		

		Size = getResourceSize(R.drawable.topbackground, ratio[0], ratio[1]);
		RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);

		// Right-aligns the top bar by leaving exactly the screen width minus its own width to its
		// left.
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
		// The music was started in setBackground_1, so the flag starts true to match the player's
		// state.
		btn_speaker_flag = true;

		
		// This local width hides the static field. It is the speaker width plus 4% of the screen
		// width, so the reset button sits to the right of the speaker with a gap. For example, 100
		// + (int)(1080 * 0.04) = 143.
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
		// Places the back button's bottom at 80% of the screen height, minus 60% of its own
		// height.
		RLParams.bottomMargin = (int) (display.heightPixels * 0.80 - Size[1] * 0.6 - ads_height);

		imgV_Btn_Back = new ImageView(this);
		imgV_Btn_Back.setImageResource(R.drawable.applone);
		imgV_Btn_Back.setScaleType(ImageView.ScaleType.FIT_XY);
		background_button.addView(imgV_Btn_Back, RLParams);

		imgV_Btn_Back.setOnClickListener(new C04188());

	}

	/**
	 * Clears the painted canvas and the pattern, and hides only the first accessory_Count
	 * accessory views. Then it empties the reset layout.
	 */
	public void resetPaint() {

		Log.e("Reset Paint", "successfully");
		mV.clearCanvas(mcanvas);
		imgV_PatternV.setImageBitmap(null);
		for (int i = 0; i < accessory_Count; i++) {
			imgV_Accessory[i].setVisibility(View.INVISIBLE);
			empty_View = 0;
		}
		Log.e("Reset Paint", "successfully");
		removeResetDialog();
	}

	public void setResetDialog() {
	}

	/**
	 * Removes every child of resetLayout.
	 */
	public void removeResetDialog() {
		resetLayout.removeAllViews();
	}   

	class ResetClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			setResetDialog();
		}
	}

	/**
	 * Toggles between pause and start on the same player. Pause keeps the playback position, so
	 * start resumes rather than restarting.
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
}
