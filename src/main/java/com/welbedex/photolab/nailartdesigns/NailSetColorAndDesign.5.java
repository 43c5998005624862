package com.welbedex.photolab.nailartdesigns;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

// Sets up the pen and pattern image buttons and their click handling.
public class NailSetColorAndDesign extends MainActivitySell
{
	/**
	 * Must be filled in before setScroll_Nail_Pattern runs, because the thumbnail margin is worked
	 * out from its widthPixels.
	 */
	static DisplayMetrics display;
	static int[] Size;
	static boolean patter_flag;
	static RelativeLayout.LayoutParams RLParams;
	static HorizontalScrollView scrollV_Pattern;
	/**
	 * These fixed lengths cap the buttons at 49 pens and 23 patterns. Indexing past them throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static ImageView[] imgV_Pen = new ImageView[49],
			imgV_Pattern = new ImageView[23];
	/**
	 * Holds the drawable resource id of the chosen design, or 0 when "no design" was tapped.
	 */
	static int currentPattern_id;
	/**
	 * Index 0 and index 1 must both be set before any size lookup, since both are passed to
	 * getResourceSize.
	 */
	static float[] ratio;
	static boolean btn_pattern_flag;

	/**
	 * Builds the horizontal pattern strip and gives each thumbnail its click handler. Call it
	 * after the content view is set, or the findViewById lookups return null. addView appends, so
	 * a second call adds a second full row of thumbnails to the same layout.
	 */
	public void setScroll_Nail_Pattern()
	{
		LinearLayout.LayoutParams LParams;
		LinearLayout layout_pattern;
		// Local sizes only; the static Size field is left untouched
		int[] Size = getResourceSize(R.drawable.backgroundselect_tool, ratio[0],
				ratio[1]);
		layout_pattern = (LinearLayout) findViewById(R.id.layout_scrollV_3);

		// Both flags are reset here, so rebuilding the strip also clears any earlier pattern
		// state.
		btn_pattern_flag = false;
		patter_flag = false;
		RLParams = getRLParams(Size[0], Size[1], 9, 12);
		RLParams.leftMargin = display.widthPixels * 0;
		RLParams.bottomMargin = 0;
		// The scroll view takes the selector background's scaled size, so the strip is sized by
		// the drawable and not by its content.
		scrollV_Pattern = (HorizontalScrollView) findViewById(R.id.scrollV3);
		scrollV_Pattern
				.setBackgroundResource(R.drawable.backgroundselect_tool);
		scrollV_Pattern.setLayoutParams(RLParams);

		// From here Size holds the first thumbnail's scaled size, and every pattern thumbnail is
		// laid out with it.
		Size = getResourceSize(R.drawable.thumb_pattern_1,
				ratio[0], ratio[1]);
		// One LayoutParams object is shared by every thumbnail. Changing it later changes the
		// layout of all of them at once.
		LParams = new LinearLayout.LayoutParams(Size[0], Size[1]);
		// 16 is the value of Gravity.CENTER_VERTICAL, which centres each thumbnail vertically in
		// the row.
		LParams.gravity = 16;
		// The gap is 3% of the screen width, truncated to whole pixels. For example, 1080 px wide
		// gives 32.4, which becomes 32 px.
		LParams.leftMargin = (int) (display.widthPixels * 0.03);

		/** No design **/
		imgV_Pattern[22] = new ImageView(this);
		imgV_Pattern[22].setScaleType(ImageView.ScaleType.FIT_XY);
		imgV_Pattern[22].setImageResource(R.drawable.noimages);
		imgV_Pattern[22].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// 0 is the "no design" marker, and it is passed straight to setPattern.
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
				// The same resource id is stored and then applied, so currentPattern_id always
				// matches the design last passed to setPattern from this strip.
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

		// The strip is built hidden. It only becomes visible when something else changes its
		// visibility.
		scrollV_Pattern.setVisibility(View.INVISIBLE);

	}

	/**
	 * Sets the thumbnail image of each pen button listed below. Every listed imgV_Pen entry must
	 * already hold a view, or a NullPointerException follows.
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
	 * Sets the pattern thumbnails back to the images they were given in setScroll_Nail_Pattern.
	 * Run that method first, or the entries here are still null.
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

}
