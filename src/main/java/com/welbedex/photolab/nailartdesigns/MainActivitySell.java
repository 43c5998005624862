/*
 * Serves as an activity base whose helpers size and place images on a RelativeLayout screen, run
 * frame and sound effects, check connectivity and store bitmaps. Sizing reads only an image
 * resource's pixel bounds and multiplies them by ratios derived from the display, so the
 * getResourceSize overloads feed the placement helpers. The arrow helpers share one
 * AnimationDrawable field: playFruitAnimation must run first to set it, then the set_Ani_Arrow
 * methods move and start it and stop_Ani_Arrow hides and stops it. Placement edits each view's
 * existing RelativeLayout.LayoutParams, so those views must already carry that type.
 */
package com.welbedex.photolab.nailartdesigns;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class MainActivitySell extends ActionBarActivity {
	/**
	 * stop_Ani_twinkle cancels this, but nothing in this class assigns it, so it must be set
	 * before that call.
	 */
	Animation ani_twinkle;
	MediaPlayer effect_Mp;
	SoundPool sound_Effect;
	/**
	 * Set by playFruitAnimation and reused by every arrow helper; calling one of those helpers
	 * before it is set hits a null field.
	 */
	AnimationDrawable ani_Arrow;
	int try_Src;
	int good_job_Src;
	int sound_Src;
	SoundPool good_job_Effect;

	/***
	 * ディスプレイ画素数を取得
	 ***/
	public DisplayMetrics getDisplaySpec() {

		// Filled in place by getMetrics; its widthPixels and heightPixels are what the ratio
		// helpers divide by.
		DisplayMetrics display = new DisplayMetrics();

		// ディスプレイオブジェクトの取得
		getWindowManager().getDefaultDisplay().getMetrics(display);

		return display;

	}

	/***
	 * 縦画素数を優先し、レイアウトデザインのサイズを取得
	 ***/
	public float getLayoutRatio(DisplayMetrics display, int id) {

		// 背景のoriginal画像サイズを取得
		BitmapFactory.Options option = new BitmapFactory.Options();
		// Only the bounds are decoded: no bitmap is allocated and decodeResource returns null, but
		// outWidth and outHeight receive the image's pixel size.
		option.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(getResources(), id, option);

		// ディスプレイサイズより、縮小比 Width
		float ratio_Width = (float) display.widthPixels / (float) option.outWidth;
		// ディスプレイサイズより、縮小比 Height
		float ratio_Height = (float) display.heightPixels
				/ (float) option.outHeight;

		// weightとHeightの縮小比が等しくるする
		if (ratio_Width < ratio_Height) {
			// Keeps the smaller ratio so the whole image fits both ways: a 1080x1920 display and a
			// 720x1600 image give 1.5 and 1.2, and 1.2 is returned.
			ratio_Height = ratio_Width;
		} else {
			ratio_Width = ratio_Height;
		}

		return ratio_Height;

	}

	/***
	 * 画素数に合わせ、レイアウトデザインのサイズを取得
	 ***/

	public float[] getLayoutSizeRatio(DisplayMetrics display, int id) {

		// 背景のoriginal画像サイズを取得
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(getResources(), id, option);

		// ディスプレイサイズより、縮小比 Width
		float resource_Width = (float) option.outWidth;
		// Unlike getLayoutRatio, the two ratios stay independent, so the aspect ratio isn't kept:
		// the same display and image give {1.5, 1.2}.
		float ratio_Width = (float) display.widthPixels / resource_Width;
		// ディスプレイサイズより、縮小比 Height
		float ratio_Height = (float) display.heightPixels
				/ (float) option.outHeight;

		float result_Ratio[] = new float[2];
		result_Ratio[0] = ratio_Width;
		result_Ratio[1] = ratio_Height;
		return result_Ratio;

	}

	/***
	 * レイアウトデザインから指定した縮小比でサイズを取得
	 ***/
	public int[] getResourceSize(int id, float ratio) {

		// original画像のサイズを取得
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(getResources(), id, option);
		// 縮小後の画像サイズを取得
		float resource_Width = option.outWidth * ratio;
		float Height = option.outHeight * ratio;

		// 縮小後のサイズを返す
		int intSize[] = new int[2];
		// The cast truncates toward zero, so 101 pixels at ratio 0.75 gives 75.
		intSize[0] = (int) resource_Width;
		intSize[1] = (int) Height;
		return intSize;

	}

	/***
	 * レイアウトデザインから指定した縮小比でサイズを取得
	 ***/
	public int[] getResourceSize(int id, float ratio_w, float ratio_h) {

		// original画像のサイズを取得
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(getResources(), id, option);
		// 縮小後の画像サイズを取得
		float resource_Width = option.outWidth * ratio_w;
		float Height = option.outHeight * ratio_h;

		// 縮小後のサイズを返す
		int intSize[] = new int[2];
		// Lets width and height scale separately, as the ratio pair from getLayoutSizeRatio does.
		intSize[0] = (int) resource_Width;
		intSize[1] = (int) Height;
		return intSize;

	}

	/***
	 * RelativeLayout.LayoutParamsを取得
	 ***/
	public RelativeLayout.LayoutParams getRLParams(int Width, int Height,
			int rule_one, int rule_two) {

		RelativeLayout.LayoutParams RLParams = new RelativeLayout.LayoutParams(
				Width, Height);
		// addRule(int) sets the given anchor rule; passing the same rule twice, as setBackground
		// does, just sets it again.
		RLParams.addRule(rule_one);
		RLParams.addRule(rule_two);

		return RLParams;

	}

	/*************************************************
	 * originalサイズ + 指定した画像ratioより、ratio計算
	 *************************************************/
	public float getImageRatio(int[] _Size, int id) {
		// original画像のサイズを取得
		BitmapFactory.Options option = new BitmapFactory.Options();
		// The result maps the image's natural width onto the wanted width _Size[0]: a 300-pixel
		// target for a 600-pixel image gives 0.5. Height is not consulted.
		option.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(getResources(), id, option);
		// 計算ratioを返す
		return (float) _Size[0] / (float) option.outWidth;
	}

	/*****************************************************************
	 * ディスプレイサイズ + 画像Widthゆらぎで、背景表示用マージン取得
	 *****************************************************************/
	public int[] setBackground(int w_Gab, int h_Gab, RelativeLayout layout,
			int resource_ID) {
		// 縦方向固定での縮小比を取得
		float ratio = this.getLayoutRatio(this.getDisplaySpec(), resource_ID);
		// 縮小後のレイアウトサイズを取得
		int[] Size;
		// Gaps are in unscaled image pixels and are scaled by the same ratio before being
		// subtracted. The background is centred.
		Size = this.getResourceSize(resource_ID, ratio);
		// 背景のレイアウトパラメータを指定
		RelativeLayout.LayoutParams RLParams_Back = this.getRLParams(Size[0]
				- (int) (w_Gab * ratio), Size[1] - (int) (h_Gab * ratio),
				RelativeLayout.CENTER_IN_PARENT, RelativeLayout.CENTER_IN_PARENT);
		// Example: an 800x1600 image on a 400x900 display gives ratio 0.5 and size 400x800, and
		// gaps of 20 and 40 trim it to 390x780.
		layout.setBackgroundResource(resource_ID);
		layout.setLayoutParams(RLParams_Back);

		// Hands back the gaps as passed in, unscaled, not the amounts subtracted above.
		return new int[] { w_Gab, h_Gab };

	}

	/** Button Disable（空白は両方） **/
	public void setImgVDisable(ImageView imgV) {
		// Only the image view is disabled; the enclosing layout keeps its enabled state.
		imgV.setEnabled(false);

	}

	/** Button Enable（空白は両方） **/
	public void setImgVEnable(ImageView imgV, RelativeLayout layout) {
		// Enables the containing layout as well as the image view.
		imgV.setEnabled(true);
		layout.setEnabled(true);

	}

	/**********************************************************************************
	 * 画像添付（Nail関連）画像Widthゆらぎ 画像Heightゆらぎ、 表示座標（使用RelativeLayout）
	 **********************************************************************************/
	public void setAniImgV(ImageView imgV, int[] img_Ani_Size,
			int img_Cashier_Height_70) {
		RelativeLayout.LayoutParams RLParams = this.getRLParams(
				img_Ani_Size[0], img_Ani_Size[1], RelativeLayout.ALIGN_PARENT_LEFT,
				RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Anchored bottom-left: a 90x60 image gets a left margin of 30, sits img_Cashier_Height_70
		// above the bottom, and gets top and right margins of -30 and -45; the minus applies
		// before the integer division, so an odd 61 gives -30.
		RLParams.leftMargin = img_Ani_Size[0] / 3;
		RLParams.bottomMargin = img_Cashier_Height_70;
		RLParams.topMargin = -img_Ani_Size[1] / 2;
		RLParams.rightMargin = -img_Ani_Size[0] / 2;
		imgV.setLayoutParams(RLParams);
	}

	/**********************************************************************************
	 * 画像添付（Nail関連）画像Widthゆらぎ 画像Heightゆらぎ、 表示座標（使用RelativeLayout）
	 **********************************************************************************/
	public void setShadowImgV(ImageView imgV, int[] img_Shadow_Size,
			int img_Cashier_Height_70) {
		RelativeLayout.LayoutParams RLParams = this.getRLParams(
				img_Shadow_Size[0], img_Shadow_Size[1],
				RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Same margins as setAniImgV, so a shadow of the same size lands at the same spot as the
		// animated image.
		RLParams.leftMargin = img_Shadow_Size[0] / 3;
		RLParams.bottomMargin = img_Cashier_Height_70;
		RLParams.topMargin = -img_Shadow_Size[1] / 2;
		RLParams.rightMargin = -img_Shadow_Size[0] / 2;
		imgV.setLayoutParams(RLParams);
	}

	public void playMp(MediaPlayer mp, int resid, float volume) {

		// Each call builds its own player, and the completion listener releases it; no reference
		// is kept, so playback can't be stopped early and only completion frees it.
		MediaPlayer Mp = MediaPlayer.create(MainActivitySell.this, resid);
		// The same volume, from 0 to 1, goes to the left and right channels.
		Mp.setVolume(volume, volume);
		Mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer player) {
				player.release();
			}
		});
		Mp.start();
	}

	public void stopMp(MediaPlayer mp) {
		// 一時停止とリソースの解放
		mp.pause();
		// After release this player can't be started again; callers must create a new one.
		mp.release();
	}

	public void playFruitAnimation(ImageView iv, int resource_id) {
		// The resource must be an animation-list drawable, or the cast below throws
		// ClassCastException.
		iv.setBackgroundResource(resource_id);
		// Kept in the shared field so the arrow helpers and stop_Ani_Arrow act on this same
		// animation.
		ani_Arrow = (AnimationDrawable) iv.getBackground();
		ani_Arrow.start();

	}

	public void playFruitExplosion(ImageView iv, final int resource_id,
			AnimationDrawable ani) {
		// Stops the caller's animation before swapping the background; the new animation starts
		// here but isn't stored in ani_Arrow, so stop_Ani_Arrow doesn't reach it.
		ani.stop();
		iv.setBackgroundResource(resource_id);
		final AnimationDrawable ani_After = (AnimationDrawable) iv
				.getBackground();
		ani_After.start();
	}

	/** 矢印アニメーション開始 **/
	public void set_Ani_Arrow(ImageView iv, ImageView target_img_v,
			int resource_id, float[] ratio, double gabRatio) {

		// 縮小後の画像サイズ取得
		int[] resource_Size;
		resource_Size = this.getResourceSize(resource_id, ratio[0], ratio[1]);
		// 枠となるimageviewのレイアウトサイズ取得
		RelativeLayout.LayoutParams RLParams_iv = (RelativeLayout.LayoutParams) iv
				.getLayoutParams();
		// Both views must already carry RelativeLayout.LayoutParams, or these casts throw
		// ClassCastException; the arrow's own params object is edited in place.
		RelativeLayout.LayoutParams target_iv_RLParams = (RelativeLayout.LayoutParams) target_img_v
				.getLayoutParams();
		// 表示座標を指定
		RLParams_iv.leftMargin = target_iv_RLParams.leftMargin
				+ (int) (resource_Size[0] * 0.3);
		// Offsets come from the target's margins: a target leftMargin of 100 with a 200x100 scaled
		// arrow and gabRatio 0.5 gives left 160 and a bottom 50 above the target's.
		RLParams_iv.bottomMargin = target_iv_RLParams.bottomMargin
				+ (int) (resource_Size[1] * gabRatio);
		// Setting the edited params again makes the view request a new layout.
		iv.setLayoutParams(RLParams_iv);
		// アニメーション開始
		iv.setVisibility(ImageView.VISIBLE);
		// Starts whichever animation playFruitAnimation last stored; resource_id is used here only
		// for sizing.
		ani_Arrow.start();

	}

	public void set_Ani_Arrow_K(ImageView iv, ImageView target_img_v,
			float[] ratio, double gabRatio_Width, double gabRatio_Height,
			DisplayMetrics display_Spec) {

		// 枠となるimageviewのレイアウトサイズ取得
		RelativeLayout.LayoutParams RLParams_iv = (RelativeLayout.LayoutParams) iv
				.getLayoutParams();
		RelativeLayout.LayoutParams target_iv_RLParams = (RelativeLayout.LayoutParams) target_img_v
				.getLayoutParams();
		// 表示座標を指定
		RLParams_iv.leftMargin = target_iv_RLParams.leftMargin
				+ (int) (display_Spec.widthPixels * gabRatio_Width);
		// Offsets here scale with the screen, not the image: on a 1080x1920 display, gaps of 0.1
		// and 0.05 add 108 and 96 pixels to the target's margins.
		RLParams_iv.bottomMargin = target_iv_RLParams.bottomMargin
				+ (int) (display_Spec.heightPixels * gabRatio_Height);
		iv.setLayoutParams(RLParams_iv);
		// アニメーション開始
		iv.setVisibility(ImageView.VISIBLE);
		ani_Arrow.start();

	}

	/** 矢印アニメーション開始 **/
	public void set_Ani_Arrow_Btn(ImageView iv, ImageView target_img_v,
			int resource_id, float[] ratio, DisplayMetrics display_Spec) {

		// 縮小後の画像サイズ取得
		this.getResourceSize(resource_id, ratio[0], ratio[1]);
		// 枠となるimageviewのレイアウトサイズ取得
		RelativeLayout.LayoutParams RLParams_iv = (RelativeLayout.LayoutParams) iv
				.getLayoutParams();
		RelativeLayout.LayoutParams target_iv_RLParams = (RelativeLayout.LayoutParams) target_img_v
				.getLayoutParams();
		// 表示座標を指定
		RLParams_iv.leftMargin = target_iv_RLParams.leftMargin;
		// Turns the target's top margin into a distance from the screen bottom: a 1920-pixel
		// display and a topMargin of 1500 give bottomMargin 420, while the left edge copies the
		// target's.
		RLParams_iv.bottomMargin = display_Spec.heightPixels
				- target_iv_RLParams.topMargin;
		iv.setLayoutParams(RLParams_iv);
		// アニメーション開始
		iv.setVisibility(ImageView.VISIBLE);
		ani_Arrow.start();

	}

	/** 矢印アニメーション開始 **/
	public void set_Ani_Arrow_trash(ImageView iv, ImageView target_img_v,
			int resource_id, float[] ratio, DisplayMetrics display_Spec) {

		// 縮小後の画像サイズ取得
		int[] resource_Size;
		resource_Size = this.getResourceSize(resource_id, ratio[0], ratio[1]);
		// 枠となるimageviewのレイアウトサイズ取得
		RelativeLayout.LayoutParams RLParams_iv = (RelativeLayout.LayoutParams) iv
				.getLayoutParams();
		RelativeLayout.LayoutParams target_iv_RLParams = (RelativeLayout.LayoutParams) target_img_v
				.getLayoutParams();
		// 表示座標を指定
		RLParams_iv.leftMargin = display_Spec.widthPixels
				- (int) (resource_Size[0] * 0.7);
		// Puts the arrow near the right edge: on a 1080-wide display a 200-wide arrow gets left
		// 940, leaving 30% of it past the edge, and it rises one full arrow height above the
		// target's bottom margin.
		RLParams_iv.bottomMargin = target_iv_RLParams.bottomMargin
				+ resource_Size[1];
		iv.setLayoutParams(RLParams_iv);
		// アニメーション開始
		iv.setVisibility(ImageView.VISIBLE);
		ani_Arrow.start();

	}

	/** 矢印アニメーション停止 **/
	public void stop_Ani_Arrow(ImageView iv_Arrow) {
		// Hides the view before stopping; ani_Arrow must already be set or this throws.
		iv_Arrow.setVisibility(ImageView.INVISIBLE);
		ani_Arrow.stop();

	}

	/** キラキラアニメーション停止 **/
	public void stop_Ani_twinkle(ImageView iv) {
		// Passing 0 removes the background drawable.
		iv.setBackgroundResource(0);
		ani_twinkle.cancel();
	}

	/***
	 * レイアウトデザインから指定した縮小比でサイズを取得
	 ***/
	public int[] getResourceSize(int id, float[] ratio) {

		// original画像のサイズを取得
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(getResources(), id, option);
		// 縮小後の画像サイズを取得
		float Width = option.outWidth * ratio[0];
		float Height = option.outHeight * ratio[1];

		// 縮小後のサイズを返す
		int intSize[] = new int[2];
		intSize[0] = (int) Width;
		intSize[1] = (int) Height;
		return intSize;

	}

	/** 画像表示（左下表示：RelativeLayout(Left_Bottom)のみ上書き） **/
	public void setImageView(ImageView iv, RelativeLayout layout,
			int resource_id, float[] ratio, int leftMargin, int bottomMargin) {

		// 画像のサイズを取得
		int[] Size;
		Size = this.getResourceSize(resource_id, ratio);

		// 表示領域にレイアウトパラメータを設定
		RelativeLayout.LayoutParams RLParams = this.getRLParams(Size[0],
				Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);

		// Margins are applied as given, in pixels, from the parent's left and bottom edges.
		RLParams.leftMargin = leftMargin;
		RLParams.bottomMargin = bottomMargin;

		iv.setImageResource(resource_id);
		// FIT_XY stretches the image to fill the computed box exactly, whatever its own aspect
		// ratio.
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		// addView throws IllegalStateException if iv already has a parent, so each view can be
		// added only once.
		layout.addView(iv, RLParams);

	}

	/** 画像表示（右） T：前に表示し上にオフセット B：後ろに表示し下にオフセット **/
	public RelativeLayout.LayoutParams setImageView(ImageView iv,
			RelativeLayout layout, int resource_id, float[] ratio,
			int leftMargin, int bottomMargin, float heightRatio,
			float widthRatio, String wich) {

		// 画像のサイズを取得
		int[] Size;
		Size = this.getResourceSize(resource_id, ratio);
		// The extra factors multiply the ratio-scaled size and truncate again: 200x100 with
		// widthRatio 0.5 and heightRatio 1.5 becomes 100x150.
		Size[0] = (int) ((float) Size[0] * widthRatio);
		Size[1] = (int) ((float) Size[1] * heightRatio);

		RelativeLayout.LayoutParams RLParams = this.getRLParams(Size[0],
				Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP);
		// 表示領域にレイアウトパラメータを設定
		if (wich.equals("B")) {
			// "B" anchors to the bottom and uses bottomMargin there; "T" anchors to the top and
			// uses the same value as the top margin; any other value keeps the top-left params
			// above with no vertical margins. wich must not be null.
			RLParams = this.getRLParams(Size[0], Size[1],
					RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
			RLParams.topMargin = -(int) (Size[1] * 0.5);
			RLParams.bottomMargin = bottomMargin;
		} else if (wich.equals("T")) {
			RLParams = this.getRLParams(Size[0], Size[1],
					RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP);
			RLParams.topMargin = bottomMargin;
			RLParams.bottomMargin = -(int) (Size[1] * 0.5);

		}

		RLParams.leftMargin = leftMargin;
		// The right margin is minus half the width, for example -50 for a 100-wide box; the caller
		// gets these params back to adjust later.
		RLParams.rightMargin = -(int) (Size[0] * 0.5);

		iv.setImageResource(resource_id);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		layout.addView(iv, RLParams);

		// レイアウトパラメータを返す
		return RLParams;

	}

	/** 画像表示（右） T：前に表示し上にオフセット B：後ろに表示し下にオフセット **/
	public RelativeLayout.LayoutParams setImageView(ImageView iv,
			RelativeLayout layout, int resource_id, float[] ratio,
			int leftMargin, int bottomMargin, String wich) {

		// 画像のサイズを取得
		int[] Size;
		Size = this.getResourceSize(resource_id, ratio);

		// Places the image the same way as the overload above, without the extra width and height
		// factors, and follows the same rules for "B", "T" and other values.
		RelativeLayout.LayoutParams RLParams = this.getRLParams(Size[0],
				Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP);
		// 表示領域にレイアウトパラメータを設定
		if (wich.equals("B")) {
			RLParams = this.getRLParams(Size[0], Size[1],
					RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
			RLParams.topMargin = -(int) (Size[1] * 0.5);
			RLParams.bottomMargin = bottomMargin;
		} else if (wich.equals("T")) {
			RLParams = this.getRLParams(Size[0], Size[1],
					RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP);
			RLParams.topMargin = bottomMargin;
			RLParams.bottomMargin = -(int) (Size[1] * 0.5);

		}

		RLParams.leftMargin = leftMargin;
		RLParams.rightMargin = -(int) (Size[0] * 0.5);

		iv.setImageResource(resource_id);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		layout.addView(iv, RLParams);

		// レイアウトパラメータを返す
		return RLParams;

	}

	/**==============================================
	 * インターネットに接続しているかどうか確認
	 ==============================================**/
	public boolean isOnline() {
	    ConnectivityManager cm =
	        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    // getActiveNetworkInfo returns null when there is no active network, which counts as
	    // offline; a network that is still connecting counts as online.
	    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	        return true;
	    }
	    return false;
	}
	
	
	//　ローカルに保存
	public void saveToInternalSorage(Context context, Bitmap bitmapImage, String filename){
		FileOutputStream fos;
		try {
			// The path is getFilesDir() joined to filename by plain concatenation with no
			// separator, so filename must start with "/" to land inside the files directory. PNG
			// is lossless, so the quality of 100 has no effect.
			fos = new FileOutputStream(new File(context.getFilesDir() + filename));
			// Use the compress method on the BitMap object to write image to the OutputStream
			bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.close();
		}catch (Exception e) {
			e.printStackTrace();
			// A failure is only printed and logged; the caller gets no signal.
			Log.d("File save", "failed");
		}	
		
	}
	
	// ローカルから読み出し
	public Bitmap getImageBitmap(Context context, String filename) {
		Bitmap bitmap = null;
		try {
			// read image from internal storage
			FileInputStream fis;
			// Builds the path with the same rule as saveToInternalSorage, so the name must match
			// the one used when saving.
			fis = new FileInputStream(new File(context.getFilesDir() + filename));
			bitmap = BitmapFactory.decodeStream(fis);
			fis.close();
		} catch (Exception e) {
			// A missing file or any other exception yields null; decodeStream also yields null for
			// data it can't decode.
			bitmap = null;
		}
		return bitmap;
	}		

	// 文字列配列を保持するリスト項目
	public class ListItem {
		
		/**
		 * The array passed in is stored as is, not copied, so later changes by the caller show
		 * through. Being an inner class, each instance needs an enclosing MainActivitySell.
		 */
		private String[] mData;
		
		public ListItem(String data[]) {
			mData = data;
		}
		
		public ListItem(String _Thumb, String _Name, String _Category, String _Count) {
			// The index order follows the parameter order; the other constructors give lengths 2
			// and 3.
			mData = new String[4];
			mData[0] = _Thumb;
			mData[1] = _Name;
			mData[2] = _Category;
			mData[3] = _Count;
		}
		
		public ListItem(String _Code, String _Name) {
			mData = new String[2];
			mData[0] = _Code;
			mData[1] = _Name;
		}
		
		public ListItem(String _Code,  String _Ref, String _Name) {
			mData = new String[3];
			mData[0] = _Code;
			mData[1] = _Ref;
			mData[2] = _Name;
		}
		
		public String[] getData() {
			return mData;
		}
		
		public String getData(int index) {
			// An index at or beyond the array's length throws ArrayIndexOutOfBoundsException, and
			// the length depends on which constructor was used.
			return mData[index];
		}
		
		public void setData(String[] data) {
			mData = data;
		}
	}
}
