package com.welbedex.photolab.nailartdesigns;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class NailSetColorAndDesign extends MainActivitySell
{
    /**
     * There is one slot per accessory, and slot i holds nail_design_acee_(i+1), so slots 0 to 34
     * cover images 1 to 35. Adding a 36th button needs a larger array, or the write throws
     * ArrayIndexOutOfBoundsException.
     */
    static ImageView[] imgV_Btn_Accessory = new ImageView[35];  
    static DisplayMetrics display;
    static boolean btn_accessory_flag;
    static HorizontalScrollView scrollV_Accessory;

    static Bitmap bitmap;
    static int[] Size;
 
    static RelativeLayout.LayoutParams RLParams;
  
    static float[] ratio;
    static int accessory_Count;
    static int empty_View;
     
    // Builds the hidden accessory scroll row: one button per accessory, each selecting that accessory.
	public void setScroll_Nail_Accessory()
    {
    	// This local array hides the static Size field, so the field is left unchanged here. ratio
    	// and display must already be set before this call, or these reads fail with a
    	// NullPointerException.
    	int[] Size = getResourceSize(R.drawable.backgroundselect_tool,ratio[0],ratio[1]);
        LinearLayout layout_accessory = (LinearLayout) this.findViewById(R.id.layout_scrollV_4);
        // These three values are reset on every call. The layout itself is never cleared here, so
        // a second call adds another 35 buttons after the first set, and the array then refers
        // only to the newest set.
        btn_accessory_flag=false;
        accessory_Count=0;
        empty_View=0;
     	
		// The scroll view takes the same width and height as backgroundselect_tool at the current
		// ratio. That image is also the scroll view's background on line 45, so the background
		// fills the view exactly.
		RLParams = getRLParams(Size[0], Size[1],9, 12);
		// Multiplying by 0 always gives 0, so the row starts at the left edge whatever the screen
		// width is.
		RLParams.leftMargin = display.widthPixels * 0;
		RLParams.bottomMargin=0;
		
		scrollV_Accessory = (HorizontalScrollView) findViewById(R.id.scrollV4);	
 	    scrollV_Accessory.setBackgroundResource(R.drawable.backgroundselect_tool);

 	    // These are RelativeLayout parameters, so scrollV4 must sit directly inside a
 	    // RelativeLayout for them to take effect.
 	    scrollV_Accessory.setLayoutParams(RLParams);		
		
	    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.nailcolortransparent);

	    
		LinearLayout.LayoutParams LParams;

		// Every button slot takes its size from nail_ring_design_1, not from its own accessory
		// image. An accessory image larger than this slot is cut off under CENTER and shrunk under
		// FIT_CENTER.
		int[] sizeImageView=getResourceSize(R.drawable.nail_ring_design_1,ratio[0],ratio[1]);
    	// One LayoutParams object is handed to all 35 addView calls, so every button gets the same
    	// size and margins. Changing this object later changes the layout of all of them at once.
    	LParams = new LinearLayout.LayoutParams(sizeImageView[0], sizeImageView[1]);	    		
    	LParams.gravity = Gravity.CENTER_VERTICAL ;
    	// The left margin is 3% of the screen width, cut down to a whole pixel. For example, a
    	// 1080 px wide screen gives (int)32.4 = 32 px before each button, including the first one.
    	LParams.leftMargin = (int)(display.widthPixels*0.03);

		imgV_Btn_Accessory[0] = new ImageView(this);
		imgV_Btn_Accessory[0].setScaleType(ScaleType.CENTER);
		imgV_Btn_Accessory[0].setImageResource(R.drawable.nail_design_acee_1);
		// Each listener passes its own drawable id, and nothing else tells the buttons apart. Keep
		// the id here the same as the one shown on line 61 when editing a slot.
		imgV_Btn_Accessory[0].setOnClickListener(new View.OnClickListener(){
	            public  void onClick(View v) {
	           	   setNail_Accessory(R.drawable.nail_design_acee_1);
	              }});
	    // The order of the addView calls decides the left-to-right order of the buttons in the
	    // row.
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
		// Slots 5 to 9, 11 and 12 use FIT_CENTER, which scales the image down to fit the slot. All
		// other slots use CENTER, which draws the image at its own size without scaling.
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
	  
	      // INVISIBLE hides the row but keeps its space in the layout, unlike GONE. Anything that
	      // shows the row only needs to change the visibility back.
	      scrollV_Accessory.setVisibility(HorizontalScrollView.INVISIBLE);
    }

}
