package com.welbedex.photolab.nailartdesigns;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Activity step that builds the horizontal pen-color strip. Each thumbnail tapped here hands its
 * matching color drawable to setPen.
 */
public class NailSetColorAndDesign extends MainActivitySell {

    static RelativeLayout.LayoutParams RLParams;
    /**
     * Shared static state. setScroll_Nail_Pen reads ratio and display and writes RLParams,
     * btn_pen_flag and scrollV_Pen, so those values carry over to every instance of the class.
     */
    static int[] Size;
    static boolean btn_pen_flag;
    static DisplayMetrics display;
    static float[] ratio;
    static HorizontalScrollView scrollV_Pen;
    /**
     * Holds 49 slots, indices 0 to 48. setScroll_Nail_Pen fills every slot except 4 and 15, so
     * code walking this array must allow for nulls there.
     */
    static ImageView imgV_Pen[] = new ImageView[49];
    /**
     * Per-instance counter used by the taps on thumbnails 1 and 2. It is reset to 0 only after it
     * has reached exactly 5.
     */
    private int count = 0;

    /**
     * Preconditions: ratio must hold at least two values, and display must be set before this
     * runs, or the first lines throw. Each call appends another 47 thumbnails to layout_pen and
     * overwrites the array slots, so calling it twice shows duplicates.
     */
    public void setScroll_Nail_Pen() {
        // This local array hides the static field Size, so the static Size is never changed here.
        // Index 0 is used as the width and index 1 as the height.
        int Size[] = getResourceSize(R.drawable.backgroundselect_tool, ratio[0], ratio[1]);
        LinearLayout layout_pen = (LinearLayout) findViewById(R.id.layout_scrollV_2);

        // Reset on every rebuild, so the flag always starts false after the strip is recreated.
        btn_pen_flag = false;
        // The strip is pinned to the bottom-left of its RelativeLayout parent and sized to the
        // background drawable's scaled size.
        RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Multiplying by 0 always gives a left margin of 0. It is written as a fraction of screen
        // width like the other margins.
        RLParams.leftMargin = (int) (display.widthPixels * 0);
        RLParams.bottomMargin = 0;

        scrollV_Pen = (HorizontalScrollView) findViewById(R.id.scrollV2);
        // Applying the background before the params means the strip shows the same drawable that
        // its size was measured from.
        scrollV_Pen.setBackgroundResource(R.drawable.backgroundselect_tool);
        scrollV_Pen.setLayoutParams(RLParams);

        // Reassigns only the local array. From here on Size holds the thumbnail size from
        // select_nail, not the strip background size.
        Size = getResourceSize(R.drawable.select_nail, ratio[0], ratio[1]);
        // One LayoutParams object is passed to every addView below, so all thumbnails share the
        // same size, gravity and margin. Changing LParams after the views are added affects all of
        // them on the next layout.
        LinearLayout.LayoutParams LParams = new LinearLayout.LayoutParams(Size[0], Size[1]);
        LParams.gravity = Gravity.CENTER_VERTICAL;
        // Gap of 3% of screen width before each thumbnail. For example, 1080 px × 0.03 = 32.4,
        // which the int cast truncates to 32 px.
        LParams.leftMargin = (int) (display.widthPixels * 0.03);

        imgV_Pen[0] = new ImageView(this);
        // FIT_XY stretches each thumbnail to the exact LParams size and ignores the image's aspect
        // ratio.
        imgV_Pen[0].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[0].setImageResource(R.drawable.thumb_pen_nail_10);
        // Each thumbnail must stay paired with the set_nailcolor drawable of the same suffix. The
        // strip shows one drawable, but setPen receives the other.
        imgV_Pen[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_10);
            }
        });
        // Views are appended in index order, so their left-to-right order in the strip follows the
        // array index.
        layout_pen.addView(imgV_Pen[0], LParams);

        imgV_Pen[1] = new ImageView(this);
        imgV_Pen[1].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Pen[1].setImageResource(R.drawable.thumb_pen_nail_20);
        imgV_Pen[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPen(R.drawable.set_nailcolor_20);
                // Only thumbnails 1 and 2 check count. setPen runs first, so the chosen color is
                // applied before any interstitial. The check is for equality, so a count that has
                // passed 5 never triggers it.
                if (count == 5) {
                    add_admob_interstitial();
                    // Restarts the cycle so the next interstitial needs count to reach 5 again.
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

        // Slot 4 is not filled by this method. The _60 pair goes into slot 5.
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
        // The drawable names for slots 6, 7 and 8 follow a different pattern from the rest. The
        // color passed to setPen still uses the set_nailcolor_ pattern.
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

        // Slot 15 is not filled by this method. The _170 pair goes into slot 16.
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
        // From slot 30 onward the suffixes continue from _500. The thumbnail and setPen suffixes
        // still match one to one.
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

        // The strip is built fully but left hidden. INVISIBLE keeps its space in the layout,
        // unlike GONE, so making it visible later needs no rebuild and does not move its
        // neighbours.
        scrollV_Pen.setVisibility(View.INVISIBLE);
    }
}
