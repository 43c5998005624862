package com.welbedex.photolab.nailartdesigns;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Builds the horizontal strip of nail colour thumbnails. Each thumbnail passes its matching
 * set_nailcolor drawable to setPaint, and most taps also count towards showing an interstitial ad.
 */
public class NailSetColorAndDesign extends MainActivitySell {
    /**
     * A local array in setScroll_Nail_Paint has the same name and hides this field, so that method
     * never writes to it.
     */
    static int[] Size;
    /**
     * Read as ratio[0] and ratio[1] when sizing drawables, so it must hold at least two values
     * before the strip is built.
     */
    static float[] ratio;
    /**
     * Static and shared; its widthPixels drives the horizontal margins, so it must be set before
     * setScroll_Nail_Paint runs.
     */
    static DisplayMetrics display;
    static RelativeLayout.LayoutParams RLParams;
    /**
     * Cleared each time the paint strip is built.
     */
    static boolean btn_paint_flag;
    /**
     * Slots are addressed directly by index up to 48, so the length must stay at least 49.
     */
    static ImageView[] imgV_Paint = new ImageView[49];
    /**
     * Holds the strip after it is built; it is left invisible until other code shows it.
     */
    static HorizontalScrollView scrollV_Paint;
    // paint taps counted towards showing the next interstitial ad
    private int count;

    /**
     * Sizes the scroll view, fills layout_paint with thumbnails in addView order, then hides the
     * strip. Each call appends another full row, because layout_paint is never cleared here, so it
     * is meant to run once per layout. It reads the static ratio and display without checks, so
     * both must already be set.
     */
    public void setScroll_Nail_Paint() {
        // The size comes from the same drawable used as the scroll view background at the next
        // steps, so the background is drawn at that scaled size.
        int[] Size = getResourceSize(R.drawable.backgroundselect_tool,
                ratio[0], ratio[1]);

        LinearLayout layout_paint = (LinearLayout) findViewById(R.id.layout_scrollV_1);

        btn_paint_flag = false;

        // RLParams is built from the first Size before Size is reused below, so the later
        // reassignment does not change the scroll view's size.
        RLParams = getRLParams(Size[0], Size[1], 9, 12);

        RLParams.leftMargin = display.widthPixels * 0;
        RLParams.bottomMargin = 0;

        scrollV_Paint = (HorizontalScrollView) findViewById(R.id.scrollV1);
        // The background is set before the layout params, which were sized to match it.
        scrollV_Paint.setBackgroundResource(R.drawable.backgroundselect_tool);
        scrollV_Paint.setLayoutParams(RLParams);

        // Size now holds the thumbnail size and is used only for LParams from here on.
        Size = getResourceSize(R.drawable.select_nail, ratio[0], ratio[1]);
        // One LayoutParams object is shared by every thumbnail, because addView hands the same
        // instance to each child. Changing its size or margins later would affect all thumbnails
        // at once.
        LinearLayout.LayoutParams LParams = new LinearLayout.LayoutParams(
                Size[0], Size[1]);
        LParams.gravity = 16;
        // The cast truncates. For example, a 1080 px wide display gives 1080 * 0.03 = 32.4, so the
        // margin is 32 px. This margin also sets the gap between neighbouring thumbnails.
        LParams.leftMargin = (int) (display.widthPixels * 0.03);

        // The first thumbnail uses the named PaintClickListener, while the rest use anonymous
        // listeners with the ad counter.
        imgV_Paint[0] = new ImageView(this);
        imgV_Paint[0].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[0].setImageResource(R.drawable.thumb_nail_10);
        imgV_Paint[0].setOnClickListener(new PaintClickListener());
        layout_paint.addView(imgV_Paint[0], LParams);

        imgV_Paint[1] = new ImageView(this);
        imgV_Paint[1].setScaleType(ImageView.ScaleType.FIT_XY);
        imgV_Paint[1].setImageResource(R.drawable.thumb_nail_20);
        // From here on, each listener applies its paint first and then updates the shared ad
        // counter. The paint still changes on the tap that brings up an ad.
        imgV_Paint[1].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPaint(R.drawable.set_nailcolor_20);
                // Starting from 0, five taps raise count to 5, and the sixth tap shows the ad. The
                // reset then leaves count at 1 after the increment below, so another ad follows
                // every fifth tap: taps 6, 11, 16 and so on. Click callbacks run on the main
                // thread, so count is never updated by two taps at once.
                if (count == 5) {
                    add_admob_interstitial();
                    count = 0;
                }
                // This runs after the reset, so count restarts at 1 rather than 0. Moving this
                // line above the check would shift the timing to an ad every fifth tap from the
                // very first one.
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
                setPaint(R.drawable.set_nailcolor_660);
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

        // Hidden only after all thumbnails are added. Layout work is still done while the view is
        // INVISIBLE, so the strip keeps its size and nothing jumps when it is shown.
        scrollV_Paint.setVisibility(View.INVISIBLE);
    }

    /**
     * Listener for the first thumbnail only. It applies set_nailcolor_10 and has no ad counting of
     * its own.
     */
    class PaintClickListener implements View.OnClickListener {

        public void onClick(View v) {
            setPaint(R.drawable.set_nailcolor_10);
        }
    }

}
