package com.welbedex.photolab.nailartdesigns;

import android.view.View;
import android.widget.HorizontalScrollView;

public class NailSetColorAndDesign extends MainActivitySell {

    static int currentColor;

    /**
     * Each panel keeps two flags: the plain flag is true while its scroll view is shown, and the
     * set flag turns true after its first setup and is never cleared in this class.
     */
    static boolean btn_paint_flag = false;
    static boolean btn_paint_set_flag = false;

    static boolean btn_pen_flag = false;
    static boolean btn_pen_set_flag = false;

    static boolean btn_pattern_flag = false;
    static boolean btn_pattern_set_flag = false;

    static boolean btn_accessory_flag = false;
    static boolean btn_accessory_set_flag = false;

    //Scroll View Elements
    static HorizontalScrollView scrollV_Paint;

    static HorizontalScrollView scrollV_Pen;

    static HorizontalScrollView scrollV_Pattern;

    static HorizontalScrollView scrollV_Accessory;

    /**
     * Toggles the paint strip and closes any other open strip, so at most one strip is visible
     * after each click.
     */
    class PaintClickListener implements View.OnClickListener
    {

        @Override
        public void onClick(View v){
            // The first click builds the strip and shows it. Later clicks only hide it, recycling
            // its contents, or show it again through setPaint_Btn without rebuilding.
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
            // Closes whichever other panel is open. The else-if chain closes at most one, so it
            // relies on every listener keeping no more than one panel open at a time.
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

    class PenClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v){
            // Same build-once, then toggle, pattern as the paint listener.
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
            // Closes the one other open panel, if any.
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
    class PatternClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v){
            // Same build-once, then toggle, pattern as the paint listener.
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
            // Opening or closing the pattern panel resets the current color to the transparent
            // drawable; paint and pen clicks leave it unchanged.
            currentColor = R.drawable.nailcolortransparent;
        }
    }

    class AccessoryClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v){
            // Same build-once, then toggle, pattern as the paint listener.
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
            // Same color reset as the pattern click.
            currentColor = R.drawable.nailcolortransparent;
        }
    }

}
