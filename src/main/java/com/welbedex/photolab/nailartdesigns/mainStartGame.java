/*
 * Runs the start screen: it goes full screen, seeds the FINGER.db tables when launched without
 * extras, loops quiet background music, lays out a background image and a play button, and wires a
 * guide panel that a close button hides again. A loading overlay covers the screen for about one
 * second. setLoading starts a polling handler, and a delayed HideLoadingRunnable hides the overlay
 * and sets load_flag, which ends the polling. An AdMob interstitial is requested during creation
 * and shown once it is loaded, both from its listener and after the play button opens NailSetAll.
 * Music pauses when the window loses focus and is released in onDestroy.
 */
package com.welbedex.photolab.nailartdesigns;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

public class mainStartGame extends MainActivitySell{

    /**
     * Created and started in onCreate, paused and resumed by window focus changes, and stopped and
     * released in onDestroy.
     */
    MediaPlayer back_Mp;
    ActionBar actionBar;
    RelativeLayout.LayoutParams RLParams;
    RelativeLayout background, background_Custom_Dialog, background_Loading;
    WelbeDexDatabaseManager dbManager;
    RelativeLayout custom_Dialog;
    DisplayMetrics display;
    /**
     * Width and height scale factors from getLayoutSizeRatio, read as ratio[0] and ratio[1]
     * whenever a drawable is sized.
     */
    float ratio[];
    /**
     * False while the loading overlay is up; HideLoadingRunnable sets it true, and LoadHandler
     * re-posts only while it is still false.
     */
    boolean load_flag;
    boolean m_icon_complete;
    int ads_height;
    InterstitialAd adMob_interstitial;

    /**
     * LoadHandler re-posts its delayed message to this same instance, so the polling chain shares
     * one handler.
     */
    private Handler handler = new LoadHandler();

    int index = 0;
    ArrayList<ListItem> listItem = new ArrayList<ListItem>();

    private InterstitialAd interstitialAdFB;
    boolean moveToNextLevel = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.main_start_activity);
        actionBar = getSupportActionBar();
        actionBar.hide();
        add_admob_interstitial();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        display = getDisplaySpec();
        ratio = getLayoutSizeRatio(display, R.drawable.backgroundmain);
        background = (RelativeLayout)findViewById(R.id.background);// RL by xml

        custom_Dialog = (RelativeLayout)findViewById(R.id.custom_Dialog);
        background_Custom_Dialog = (RelativeLayout)findViewById(R.id.background_Custom_Dialog);
        background_Custom_Dialog.setVisibility(View.INVISIBLE);
        background_Custom_Dialog.setOnClickListener(new DialogBackgroundClickListener());
        // Converts 50 dp to pixels for the current density, for example 150 px on a screen with
        // density 3.0.
        ads_height= (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());

        final Bundle bundle = getIntent().getExtras();
        dbManager = new WelbeDexDatabaseManager(getApplicationContext(), "FINGER.db", null, 1);

        // Only a launch without extras calls removeAll and reseeds one HAND_COLOR row, one
        // BACKGROUND row, five NAIL_SHAPE rows, five NAIL_LIST rows and four RING_LIST rows; a
        // launch carrying extras keeps the stored data.
        if(bundle == null) {
            dbManager.removeAll();
            dbManager.insert("insert into HAND_COLOR values(0, 'hand_color', 2);");
            dbManager.insert("insert into BACKGROUND values(0, 'background', 1);");
            dbManager.insert("insert into NAIL_SHAPE values(0, 'nail_shape_0', 1);");
            dbManager.insert("insert into NAIL_SHAPE values(1, 'shape_nail_1', 1);");
            dbManager.insert("insert into NAIL_SHAPE values(2, 'shape_nail_2', 1);");
            dbManager.insert("insert into NAIL_SHAPE values(3, 'shape_nail_3', 1);");
            dbManager.insert("insert into NAIL_SHAPE values(4, 'shape_nail_4', 1);");
            dbManager.insert("insert into NAIL_LIST values(0, 'finger_0', 0);");
            dbManager.insert("insert into NAIL_LIST values(1, 'set_finger_1', 0);");
            dbManager.insert("insert into NAIL_LIST values(2, 'set_finger_2', 0);");
            dbManager.insert("insert into NAIL_LIST values(3, 'set_finger_3', 0);");
            dbManager.insert("insert into NAIL_LIST values(4, 'set_finger_4', 0);");
            dbManager.insert("insert into RING_LIST values(0, 'finger_0', 0);");
            dbManager.insert("insert into RING_LIST values(1, 'set_finger_1', 0);");
            dbManager.insert("insert into RING_LIST values(2, 'set_finger_2', 0);");
            dbManager.insert("insert into RING_LIST values(3, 'set_finger_3', 0);");
        }

        back_Mp = MediaPlayer.create(this, R.raw.blue_horizon_short);
        // Plays at one fifth of full volume on both channels.
        back_Mp.setVolume(0.2f, 0.2f);
        back_Mp.start();
        back_Mp.setLooping(true);

        //3-background
        int[] Size = getResourceSize(R.drawable.backgroundmain, ratio[0], ratio[1]);

        // The background is anchored to the bottom-left corner at its drawable size scaled by
        // ratio, with zero margins.
        RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
        RLParams.leftMargin = 0;
        RLParams.bottomMargin = 0;

        ImageView imgV_Main_Bg = new ImageView(this);
        imgV_Main_Bg.setImageResource(R.drawable.backgroundmain);
        imgV_Main_Bg.setScaleType(ImageView.ScaleType.FIT_XY);
        background.addView(imgV_Main_Bg, RLParams);

        //> bottom button 1: play mode select
        Size = getResourceSize(R.drawable.play_select, ratio[0], ratio[1]);
        // The play button is a fixed 300 by 300 pixels regardless of ratio. On a 1080 by 1920
        // screen it sits 108 px from the left and 768 px above the bottom.
        RLParams = getRLParams(300, 300, RelativeLayout.ALIGN_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
        RLParams.leftMargin = (int)(display.widthPixels*0.1);
        RLParams.bottomMargin = (int)(display.heightPixels*0.4);

        ImageView imgV_Btn_Play = new ImageView(this);
        imgV_Btn_Play.setImageResource(R.drawable.play_select);
        imgV_Btn_Play.setScaleType(ImageView.ScaleType.FIT_XY);
        background.addView(imgV_Btn_Play, RLParams);

        imgV_Btn_Play.setOnClickListener(new PlayClickListener());

        final RelativeLayout background_WebView = (RelativeLayout) this.findViewById(R.id.background_WebView);

        Size = this.getResourceSize(R.drawable.close, ratio[0], ratio[1]);
        final ImageView imgV_Close = (ImageView) this.findViewById(R.id.imgV_Close);
        imgV_Close.setImageResource(R.drawable.close);
        // Reuses the layout params from the XML layout and changes only width and height, so the
        // other layout rules are kept; setLayoutParams applies the change.
        RLParams = (RelativeLayout.LayoutParams) imgV_Close.getLayoutParams();
        RLParams.width = Size[0];
        RLParams.height = Size[1];
        imgV_Close.setLayoutParams(RLParams);

        TextView t_btn_guide = (TextView) this.findViewById(R.id.textView);
        // Tapping the guide text shows the web view container together with its close button, and
        // the close button hides both again.
        t_btn_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgV_Close.setVisibility(View.VISIBLE);
                background_WebView.setVisibility(View.VISIBLE);
            }
        });

        imgV_Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgV_Close.setVisibility(View.INVISIBLE);
                background_WebView.setVisibility(View.INVISIBLE);
            }
        });

        // setLoading has to run before the delayed HideLoadingRunnable, because it assigns
        // background_Loading, which the runnable hides.
        load_flag = false;
        setLoading();
        m_icon_complete = true;
        // After one second the overlay is hidden and load_flag becomes true, so the next
        // LoadHandler message stops re-posting.
        new Handler().postDelayed(new HideLoadingRunnable(), 1000);
    }

    @Override
    public void onDestroy() {
        back_Mp.stop();
        back_Mp.release();
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        // Losing focus pauses the music, and regaining focus resumes it only if it is not already
        // playing.
        if(!hasFocus)
            back_Mp.pause();
        else if(!back_Mp.isPlaying())
            back_Mp.start();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity is not finished; Back opens
        // MainPlayerActivity on top of it.
        startActivity(new Intent(this, MainPlayerActivity.class));
    }

    class HideLoadingRunnable implements Runnable {
        @Override
        public void run() {
            // Runs on the main thread via the Handler created in onCreate, so touching the view
            // here is allowed.
            background_Loading.setVisibility(View.INVISIBLE);
            load_flag = true;
        }
    }

    class PlayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // NailSetAll is started first, and the interstitial is then shown only if it has
            // already loaded.
            startActivity(new Intent(mainStartGame.this, NailSetAll.class));
            displayInterstitial();

        }
    }

    class DialogBackgroundClickListener implements View.OnClickListener {
        /**
         * Registering even an empty listener makes the view clickable, so taps on the dialog
         * background are consumed and do not reach the views beneath.
         */
        @Override
        public void onClick(View v) {
            // do nothing
        }
    }

    class LoadingClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // do nothing
        }
    }

    // keeps re-posting itself every second until loading has finished
    class LoadHandler extends Handler {
    	@Override
    	public void handleMessage(Message msg) {
    		// Each message schedules the next one a second later until load_flag is true, and the
    		// chain then ends by not posting again.
    		if(!load_flag)
    			handler.sendEmptyMessageDelayed(0, 1000);
    	}
    }

    public void setLoading() {
    	// The empty LoadingClickListener makes the overlay consume taps while it is visible.
    	background_Loading = (RelativeLayout) this.findViewById(R.id.loading);
    	background_Loading.setOnClickListener(new LoadingClickListener());
    	// Starts the one-second polling loop in LoadHandler. It must run after
    	// background_Loading is looked up, because HideLoadingRunnable later hides that view.
    	handler.sendEmptyMessageDelayed(0, 1000);
    }
    
    /**
     * Walks a directory tree and deletes every regular file in it, recursing into subdirectories;
     * the directories themselves are kept. A null argument or a plain file does nothing.
     */
    private void clearSubCacheFiles(File dir) {
		if (dir != null && dir.isFile() == false) {
			File[] subFiles = dir.listFiles();
			for (File subFile : subFiles) {
				if (subFile.isFile() == false) {
					clearSubCacheFiles(subFile);
				} else {
					if (subFile.exists()) {
						subFile.delete();
					}
				}
			}
		}
	}

    // ADMOB
    public void displayInterstitial() {
        // show is called only after the ad reports it is loaded, so calls made earlier do nothing.
        if (adMob_interstitial.isLoaded()){
            adMob_interstitial.show();
        }
    }

    public void add_admob_interstitial(){
        adMob_interstitial = new InterstitialAd(this);
        adMob_interstitial.setAdUnitId(getResources().getString(R.string.interStial));
        AdRequest.Builder adRequest_interstrial = new AdRequest.Builder();
        // Test devices receive test ads instead of live ones; the emulator is registered along
        // with one extra device id.
        adRequest_interstrial.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("DSKJJSJKJKSHJK");
        adMob_interstitial.setAdListener(new InterstitialListener());
        // Loading is asynchronous, and InterstitialListener is notified when it finishes.
        adMob_interstitial.loadAd(adRequest_interstrial.build());
    }

    class InterstitialListener extends AdListener {
        @Override
        public void onAdLoaded(){
            super.onAdLoaded();
            // Shows the interstitial as soon as it finishes loading, independently of the play
            // button.
            displayInterstitial();
        }
    }
}
