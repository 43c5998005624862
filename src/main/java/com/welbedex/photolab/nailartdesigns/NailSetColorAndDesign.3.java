package com.welbedex.photolab.nailartdesigns;

import android.widget.ImageView;

/**
 * Sets the preview images for the paint colour buttons.
 */
public class NailSetColorAndDesign extends MainActivitySell {

	/**
	 * Shared by every instance because it is static. Button n (counting from 1) lives in slot n -
	 * 1, so its 49 slots run from index 0 to 48.
	 */
	static ImageView[] imgV_Paint = new ImageView[49];

	/**
	 * Every slot written below must already hold an ImageView, since array slots start out null.
	 * Slots for buttons 5, 16 and 46 are not written here and keep their current image.
	 */
	public void setPaint_Btn() {
		// For buttons 1 to 30 the drawable suffix is the button number times ten, e.g. button 4
		// uses thumb_nail_40.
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

		// From button 31 the suffix restarts at 500 and rises by ten per button, so button 45 uses
		// thumb_nail_640.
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
		// The suffix steps from 650 to 670 here, so no button in this method uses thumb_nail_660.
		imgV_Paint[48 - 1].setImageResource(R.drawable.thumb_nail_670);
		imgV_Paint[49 - 1].setImageResource(R.drawable.thumb_nail_680);
	}

}
