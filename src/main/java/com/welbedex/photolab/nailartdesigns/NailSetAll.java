/*
 * Builds a full-screen scene of a hand over a chosen backdrop, with five nail views and four ring
 * slots, restores each part from the database when the screen opens, and lets the user change the
 * backdrop, hand colour and nail shape, drag ring designs onto fingers, and capture the scene as
 * an image. onCreate runs setBackground_1 to setBackground_4, which create every view in code and
 * place it by fractions of the screen size, then setCurrentStatus applies the stored choices to
 * those views. Static flags record which side panel has been built and which is open; each panel
 * button toggles its own panel, closes at most one other, and disarms ring removal. A capture
 * takes the drawing cache of background into a preview dialog, where Save writes the image and a
 * thumbnail to internal storage and adds a row that the album strip later lists. Tapping a nail
 * marks it in the database, ends this screen and opens NailSetColorAndDesign with that nail's
 * index.
 */
package com.welbedex.photolab.nailartdesigns;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * getDisplaySpec, getLayoutSizeRatio, getResourceSize, getRLParams, saveToInternalSorage and
 * getImageBitmap are called here without being defined in this class, so they come from
 * MainActivitySell. Most view and state fields are static: they outlive an instance, and a new
 * instance overwrites them as its setBackground_* methods run, so a static field read before that
 * still points at the previous instance's views.
 */
public class NailSetAll extends MainActivitySell {

   /**
    * Scene views (backdrop, hand, nails, rings and their highlights) go into background, the view
    * whose drawing cache becomes a capture; the bars, panel buttons and tap hints go into
    * background_button.
    */
   static RelativeLayout background, background_button, resetLayout;
   /**
    * background_Dialog holds the capture preview with its Save, Exit, Replay, cancel and delete
    * buttons; background_Album holds the album close button; origin_Background holds the ring
    * being dragged, so that ring's margins are measured in that layout rather than in background.
    */
   static RelativeLayout background_Dialog, background_Album, background_Custom_Dialog, origin_Background, custom_Dialog;

   ActionBar actionBar;
   /**
    * Opened in onCreate on "FINGER.db" at version 1 and closed in onDestroy; every persistent
    * choice is read and written through it with SQL text built in this class.
    */
   WelbeDexDatabaseManager dbManager;
   static LinearLayout layout_Album;
   static HorizontalScrollView scrollV_Album;
   static ScrollView scrollV_Background, scrollV_Skin, scrollV_Nail_Shape, scrollV_Accessory;
   /**
    * Scratch params reassigned from getRLParams before each view is placed. A ring slot and its
    * highlight are added with the same object, as are the two preview layers, so those pairs share
    * position and size.
    */
   static RelativeLayout.LayoutParams RLParams;
   /**
    * Thumbnail params built by setAlbum and shared by every album entry that loadData adds;
    * loadData depends on setAlbum having run first.
    */
   static LinearLayout.LayoutParams LParams;
   static BitmapFactory.Options option;
   /**
    * Screen metrics from getDisplaySpec; nearly all sizes and margins in this class are fractions
    * of widthPixels and heightPixels, so the layout follows the screen size.
    */
   static DisplayMetrics display;
   /**
    * Scratch pair filled by getResourceSize, width in [0] and height in [1]; the next call
    * overwrites it, so the code reads it right after each call.
    */
   static int[] Size;
   /**
    * Scale pair from getLayoutSizeRatio for background1, passed into every getResourceSize call;
    * the ring sizes in setBackground_2 and setAccessory pass its two entries in swapped order.
    */
   static float[] ratio;
   /**
    * Subtracted, whole or at 65 percent, from many bottom margins, so the scene and bars move down
    * by that amount.
    */
   static int ads_height;
   /**
    * Horizontal step between neighbouring buttons: set from the speaker button for the top bar,
    * then reset from the backdrop button for the bottom bar. The trashcan in setBackground_4
    * reuses the bottom-bar value, so setBackground_3 must run first.
    */
   static int width;
   /**
    * Background music created in setBackground_4; paused on focus loss and by the speaker button,
    * stopped and released in onDestroy.
    */
   MediaPlayer back_Mp;

   /**
    * Per-finger state replaced wholesale by setCurrentStatus: 1 means the finger shows its painted
    * image file Nail_<index>.png and is skipped by setNail_Shape, 0 means it shows the shared
    * shape. A nail tap sets its database row to 1 before leaving this screen.
    */
   static int[] nail_flag = new int[5];
   /**
    * Stored shape number per finger; setCurrentStatus recognises 1 to 6, matching nail_main_fill_1
    * to nail_main_fill_6.
    */
   static int[] nail_shape_num = new int[5];
   /**
    * Ring presence per slot, 1 when a ring is placed; slot i is saved as file Ring_<i+1>.png, so
    * index 0 pairs with Ring_1.png.
    */
   static int[] ring_exist_flag = new int[4];

   /**
    * Latest drawing-cache capture of background; Save writes it and a thumbnail scaled from it.
    */
   static Bitmap photo;
   /**
    * imgV1 shows the capture and imgV2 draws the save frame over it; recycleView(imgV1) and
    * imgV2.setImageResource(0) are paired wherever the preview is closed.
    */
   static ImageView imgV1, imgV2, imgV_Bg, imgV_Hand, imgV_Trashcan, imgV_Trashcan_Album;
   static ImageView imgV_Btn_Top_Bg, imgV_Btn_Top_Speaker, imgV_Btn_Top_Reset, imgV_Btn_Top_Photo,
         imgV_Btn_Top_Album, imgV_Btn_Top_Home;
   static ImageView imgV_Btn_Bg, imgV_Btn_Skins, imgV_Btn_Ns, imgV_Btn_Accessory, imgV_Btn_Close,
         imgV_Btn_RemoveAd;
   /**
    * Rebuilt by loadData with one ImageView per saved capture; null until the album has been
    * loaded once, which recycleViews checks before looping.
    */
   static ImageView[] album_Img;
   private InterstitialAd interstitialAdFB;
   /**
    * setBackground_2 creates ring slots 0 to 3; setScroll_Accessory fills all 17 accessory
    * thumbnails, one per nail_ring_design drawable.
    */
   static ImageView[] imgV_Ring = new ImageView[5], imgV_Accessory = new ImageView[17];
   /**
    * The copy of the chosen ring that follows the finger; it returns to its home position and
    * hides after every release.
    */
   static ImageView imgV_Ring_Moving;
   /**
    * Overlays that show the select drawable over a slot, either as a drop target during a drag or
    * as a removable ring once the trashcan is tapped; setting resource 0 clears them.
    */
   static ImageView[] imgV_Select = new ImageView[5];
   private AlertDialog.Builder alt_bld;
   /**
    * The reset confirmation keeps its builder and dialog in these fields; the other dialogs use
    * locals.
    */
   private AlertDialog alert;
   /**
    * Drives the blinking tap hints. Each message toggles the hints and, while timer_flag is true,
    * posts the next message 700 ms later. Clearing timer_flag stops the loop, but a message
    * already queued still calls setTapBlink once more before it sees the flag. The first message
    * is posted from setBackground_4 with a 1000 ms delay, and onDestroy removes any queued one.
    */
   private Handler handler = new Handler() {
      public void handleMessage(Message msg) {
         setTapBlink();
         if (timer_flag)
            handler.sendEmptyMessageDelayed(0, 700);
      }
   };
   /**
    * Rotation matrix rebuilt for each finger in setNail_Shape.
    */
   private Matrix mat;
   /**
    * Filename of the capture last opened from the album; the delete button in the preview passes
    * it to setDialog.
    */
   static String name_delete;

   /**
    * Replaced by a new instance each time add_admob_interstitial finds an active network.
    */
   InterstitialAd adMob_interstitial;

   /**
    * Hidden in onCreate and given an empty click listener so it absorbs taps whenever it is shown.
    */
   RelativeLayout layout_InApp_Purchase_Dialog;

   /**
    * Shows the interstitial only once it has finished loading. It reads adMob_interstitial, which
    * stays null until add_admob_interstitial has run with a network available.
    */
   public void displayInterstitial() {
      if (adMob_interstitial.isLoaded()) {
         adMob_interstitial.show();
      }
   }

   /**
    * Requests a fresh interstitial and shows it as soon as it loads. Callers include the nail
    * taps, Save, the save-complete dialog, and, through the shared count, periodic picks in the
    * backdrop panel, nail shapes and ring drops.
    */
   public void add_admob_interstitial() {
      ConnectivityManager cm =
            (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
      NetworkInfo ai = cm.getActiveNetworkInfo();
      // getActiveNetworkInfo returns null when there is no default network, so no ad object is
      // created or requested then.
      if (ai == null) {
         return;
      }
      // The ad unit id comes from the interStial string resource.
      adMob_interstitial = new InterstitialAd(NailSetAll.this);
      adMob_interstitial.setAdUnitId(
            getResources().getString(R.string.interStial));
      AdRequest.Builder adBuilder = new AdRequest.Builder();
      // Devices on this list, the emulator and one fixed id, receive test ads instead of live
      // ones.
      adBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice(
            "DSKJJSJKJKSHJK");

      // The listener is attached before loadAd so the load callback cannot be missed, and
      // onAdLoaded shows the ad immediately.
      adMob_interstitial.setAdListener(new AdListener() {
         @Override
         public void onAdLoaded() {
            super.onAdLoaded();
            displayInterstitial();
         }
      });
      AdRequest adRequest = adBuilder.build();
      adMob_interstitial.loadAd(adRequest);

   }

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Window features must be requested before setContentView; requesting one after the content
      // is set makes Android throw.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
      setContentView(R.layout.activity_nail_shop);

      actionBar = getSupportActionBar();
      // The title bar is removed both as a window feature and by hiding the support action bar,
      // leaving the whole screen to the scene.
      actionBar.hide();

      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);

      // Metrics and the size ratio are computed before any setBackground_* call because all of
      // those methods read display and ratio.
      display = getDisplaySpec();
      ratio = getLayoutSizeRatio(display, R.drawable.background1);

      // Opened before setCurrentStatus and the click handlers need it.
      dbManager = new WelbeDexDatabaseManager(getApplicationContext(), "FINGER.db", null, 1);

      background = (RelativeLayout) findViewById(R.id.background);
      background_button = (RelativeLayout) findViewById(R.id.background_buttons);
      origin_Background = (RelativeLayout) findViewById(R.id.origin_background);


      background_Dialog = (RelativeLayout) findViewById(R.id.background_Dialog);
      // The empty listeners make these overlays clickable, so while one is visible it consumes
      // taps instead of letting them reach the scene behind it.
      background_Dialog.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {

         }
      });
      background_Album = (RelativeLayout) findViewById(R.id.background_Album);
      background_Album.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {

         }
      });
      // Preview and album overlays start hidden; the photo, Done and album buttons show them.
      background_Dialog.setVisibility(View.INVISIBLE);
      background_Album.setVisibility(View.INVISIBLE);
      custom_Dialog = (RelativeLayout) findViewById(R.id.custom_Dialog);
      background_Custom_Dialog =
            (RelativeLayout) findViewById(R.id.background_Custom_Dialog);
      background_Custom_Dialog.setVisibility(View.INVISIBLE);
      background_Custom_Dialog.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {

         }
      });
      layout_InApp_Purchase_Dialog =
            (RelativeLayout) findViewById(R.id.layout_InApp_Purchase_Dialog);
      layout_InApp_Purchase_Dialog.setVisibility(View.INVISIBLE);
      layout_InApp_Purchase_Dialog.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {

         }
      });
      resetLayout = (RelativeLayout) findViewById(R.id.background_Reset);
      // Order matters: the first call creates the backdrop, hand, nails and tap hints; the second
      // the ring slots, highlights and dragged ring; the third both button bars and sets width;
      // the fourth the close, preview and trash buttons that read width, then starts the music and
      // the blink loop. setCurrentStatus runs last because it fills views the others created.
      setBackground_1();
      setBackground_2();
      setBackground_3();
      setBackground_4();
      setCurrentStatus();
   }

   /**
    * Reloads every stored choice into the static state and applies it to the scene. It reads nail
    * flags, ring flags, shape numbers, backdrop and hand colour from the database, then decodes
    * saved nail and ring images from the app's files directory. The path is built by plain
    * concatenation with no separator, so a files path of "/x/files" gives "/x/filesNail_0.png",
    * and a file is found only under that exact name.
    */
   public void setCurrentStatus() {
      nail_flag = dbManager.getData_Nail();
      ring_exist_flag = dbManager.getData_Ring();
      nail_shape_num = dbManager.getData_Nail_Shape();
      background_num = dbManager.getData_Background();
      hand_color_num = dbManager.getData_Hand_Color();
      String name = this.getFilesDir().getPath();

      // A painted nail shows its saved bitmap; BitmapFactory.decodeFile returns null for a missing
      // or unreadable file, which leaves that nail blank.
      if (nail_flag[0] == 1) {
         imgV_Nail[0].setImageBitmap(
               BitmapFactory.decodeFile(name + "Nail_0.png", option));
      }
      if (nail_flag[1] == 1) {
         imgV_Nail[1].setImageBitmap(
               BitmapFactory.decodeFile(name + "Nail_1.png", option));
      }
      if (nail_flag[2] == 1) {
         imgV_Nail[2].setImageBitmap(
               BitmapFactory.decodeFile(name + "Nail_2.png", option));
      }
      if (nail_flag[3] == 1) {
         imgV_Nail[3].setImageBitmap(
               BitmapFactory.decodeFile(name + "Nail_3.png", option));
      }
      if (nail_flag[4] == 1) {
         imgV_Nail[4].setImageBitmap(
               BitmapFactory.decodeFile(name + "Nail_4.png", option));
      }

      // Rings are set or cleared for all four slots, so a slot emptied earlier shows nothing
      // rather than a stale bitmap.
      if (ring_exist_flag[0] == 1) {
         imgV_Ring[0].setImageBitmap(
               BitmapFactory.decodeFile(name + "Ring_1.png", option));
      } else {
         imgV_Ring[0].setImageBitmap(null);
      }

      if (ring_exist_flag[1] == 1) {
         imgV_Ring[1].setImageBitmap(
               BitmapFactory.decodeFile(name + "Ring_2.png", option));
      } else {
         imgV_Ring[1].setImageBitmap(null);
      }

      if (ring_exist_flag[2] == 1) {
         imgV_Ring[2].setImageBitmap(
               BitmapFactory.decodeFile(name + "Ring_3.png", option));
      } else {
         imgV_Ring[2].setImageBitmap(null);
      }

      if (ring_exist_flag[3] == 1) {
         imgV_Ring[3].setImageBitmap(
               BitmapFactory.decodeFile(name + "Ring_4.png", option));
      } else {
         imgV_Ring[3].setImageBitmap(null);
      }

      // Only the first finger with flag 0 picks the shape, but setNail_Shape then draws it on
      // every finger whose flag is 0 and stores it for each. Example: flags {1,0,0,1,1} with
      // nail_shape_num[1] = 3 calls setNail_Shape(nail_main_fill_3, 3), which draws shape 3 on
      // fingers 1 and 2. When every flag is 1, or the chosen number is outside 1 to 6, no shape is
      // drawn.
      if (nail_flag[0] == 0) {
         if (nail_shape_num[0] == 1) {
            setNail_Shape(R.drawable.nail_main_fill_1, 1);
         } else if (nail_shape_num[0] == 2) {
            setNail_Shape(R.drawable.nail_main_fill_2, 2);
         } else if (nail_shape_num[0] == 3) {
            setNail_Shape(R.drawable.nail_main_fill_3, 3);
         } else if (nail_shape_num[0] == 4) {
            setNail_Shape(R.drawable.nail_main_fill_4, 4);
         } else if (nail_shape_num[0] == 5) {
            setNail_Shape(R.drawable.nail_main_fill_5, 5);
         } else if (nail_shape_num[0] == 6) {
            setNail_Shape(R.drawable.nail_main_fill_6, 6);
         }
      } else if (nail_flag[1] == 0) {
         if (nail_shape_num[1] == 1) {
            setNail_Shape(R.drawable.nail_main_fill_1, 1);
         } else if (nail_shape_num[1] == 2) {
            setNail_Shape(R.drawable.nail_main_fill_2, 2);
         } else if (nail_shape_num[1] == 3) {
            setNail_Shape(R.drawable.nail_main_fill_3, 3);
         } else if (nail_shape_num[1] == 4) {
            setNail_Shape(R.drawable.nail_main_fill_4, 4);
         } else if (nail_shape_num[1] == 5) {
            setNail_Shape(R.drawable.nail_main_fill_5, 5);
         } else if (nail_shape_num[1] == 6) {
            setNail_Shape(R.drawable.nail_main_fill_6, 6);
         }
      } else if (nail_flag[2] == 0) {
         if (nail_shape_num[2] == 1) {
            setNail_Shape(R.drawable.nail_main_fill_1, 1);
         } else if (nail_shape_num[2] == 2) {
            setNail_Shape(R.drawable.nail_main_fill_2, 2);
         } else if (nail_shape_num[2] == 3) {
            setNail_Shape(R.drawable.nail_main_fill_3, 3);
         } else if (nail_shape_num[2] == 4) {
            setNail_Shape(R.drawable.nail_main_fill_4, 4);
         } else if (nail_shape_num[2] == 5) {
            setNail_Shape(R.drawable.nail_main_fill_5, 5);
         } else if (nail_shape_num[2] == 6) {
            setNail_Shape(R.drawable.nail_main_fill_6, 6);
         }
      } else if (nail_flag[3] == 0) {
         if (nail_shape_num[3] == 1) {
            setNail_Shape(R.drawable.nail_main_fill_1, 1);
         } else if (nail_shape_num[3] == 2) {
            setNail_Shape(R.drawable.nail_main_fill_2, 2);
         } else if (nail_shape_num[3] == 3) {
            setNail_Shape(R.drawable.nail_main_fill_3, 3);
         } else if (nail_shape_num[3] == 4) {
            setNail_Shape(R.drawable.nail_main_fill_4, 4);
         } else if (nail_shape_num[3] == 5) {
            setNail_Shape(R.drawable.nail_main_fill_5, 5);
         } else if (nail_shape_num[3] == 6) {
            setNail_Shape(R.drawable.nail_main_fill_6, 6);
         }
      } else if (nail_flag[4] == 0) {
         if (nail_shape_num[4] == 1) {
            setNail_Shape(R.drawable.nail_main_fill_1, 1);
         } else if (nail_shape_num[4] == 2) {
            setNail_Shape(R.drawable.nail_main_fill_2, 2);
         } else if (nail_shape_num[4] == 3) {
            setNail_Shape(R.drawable.nail_main_fill_3, 3);
         } else if (nail_shape_num[4] == 4) {
            setNail_Shape(R.drawable.nail_main_fill_4, 4);
         } else if (nail_shape_num[4] == 5) {
            setNail_Shape(R.drawable.nail_main_fill_5, 5);
         } else if (nail_shape_num[4] == 6) {
            setNail_Shape(R.drawable.nail_main_fill_6, 6);
         }
      }

      // Stored numbers 1 to 5 map to background2 to background6, the same numbers the backdrop
      // thumbnails write; any other value leaves the backdrop view without an image. A reset
      // stores 1.
      if (background_num == 1) {
         imgV_Bg.setImageResource(R.drawable.background2);
      } else if (background_num == 2) {
         imgV_Bg.setImageResource(R.drawable.background3);
      } else if (background_num == 3) {
         imgV_Bg.setImageResource(R.drawable.background4);
      } else if (background_num == 4) {
         imgV_Bg.setImageResource(R.drawable.background5);
      } else if (background_num == 5) {
         imgV_Bg.setImageResource(R.drawable.background6);
      }

      // Stored numbers 1 to 5 map to set_hand_1 to set_hand_5, as written by the hand-colour
      // thumbnails; a reset stores 2.
      if (hand_color_num == 1) {
         imgV_Hand.setImageResource(R.drawable.set_hand_1);
      } else if (hand_color_num == 2) {
         imgV_Hand.setImageResource(R.drawable.set_hand_2);
      } else if (hand_color_num == 3) {
         imgV_Hand.setImageResource(R.drawable.set_hand_3);
      } else if (hand_color_num == 4) {
         imgV_Hand.setImageResource(R.drawable.set_hand_4);
      } else if (hand_color_num == 5) {
         imgV_Hand.setImageResource(R.drawable.set_hand_5);
      }

   }

   /**
    * Nail views indexed by finger 0 to 4, and the five blinking tap hints placed beside them.
    */
   static ImageView[] imgV_Nail = new ImageView[5],
         imgV_Tap = new ImageView[5];

   /**
    * Places the backdrop, the hand, the five nails and their tap hints. Every view is aligned to
    * the parent's left and bottom edges, so leftMargin and bottomMargin measure from the
    * bottom-left corner and scale with the screen.
    */
   public void setBackground_1() {
      Size = getResourceSize(R.drawable.background1, ratio[0], ratio[1]);
      RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT,
            RelativeLayout.ALIGN_PARENT_BOTTOM);
      // Zero margins pin the backdrop to the bottom-left corner at its scaled size.
      RLParams.leftMargin = display.widthPixels * 0;
      RLParams.bottomMargin = display.heightPixels * 0;

      imgV_Bg = new ImageView(this);
      imgV_Bg.setScaleType(ScaleType.FIT_XY);
      background.addView(imgV_Bg, RLParams);

      Size = getResourceSize(R.drawable.set_hand_2, ratio[0], ratio[1]);
      RLParams = getRLParams(Size[0], Size[1], RelativeLayout.ALIGN_PARENT_LEFT,
            RelativeLayout.ALIGN_PARENT_BOTTOM);
      // Centres the hand on 48.8 percent of the width. Example: a 1080-pixel screen and a
      // 600-pixel hand give (int) 527.04 = 527 minus 300, a left margin of 227.
      RLParams.leftMargin = (int) (display.widthPixels * 0.488)
            - (int) (Size[0] * 0.5);
      // The negative margin pushes the hand below the bottom edge by 65 percent of ads_height; the
      // nails, hints and ring slots subtract the same amount so they stay on the hand.
      RLParams.bottomMargin = (display.heightPixels * 0) - (int) (ads_height * 0.65);
      imgV_Hand = new ImageView(this);

      imgV_Hand.setScaleType(ScaleType.FIT_XY);
      background.addView(imgV_Hand, RLParams);

      Size = getResourceSize(R.drawable.set_hand_nail, ratio[0], ratio[1]);
      // Nail views are squares of the set_hand_nail height, and FIT_START anchors the image at the
      // top-left, so a rotated bitmap that grows is scaled down to fit while still starting at
      // that corner.
      RLParams = getRLParams(Size[1], Size[1], RelativeLayout.ALIGN_PARENT_LEFT,
            RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = (int) (display.widthPixels * 0.081);
      RLParams.bottomMargin = (int) (display.heightPixels * 0.613) - (int) (ads_height * 0.65);
      imgV_Nail[0] = new ImageView(this);

      imgV_Nail[0].setScaleType(ScaleType.FIT_START);
      background.addView(imgV_Nail[0], RLParams);

      // Marks finger 0 as painted, closes this screen and opens the painting screen with the nail
      // index as the string "0". The row name is 'finger_0' for this finger but 'set_finger_N' for
      // the others, matching the rows that resetShop inserts.
      imgV_Nail[0].setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            dbManager.update(
                  "update NAIL_LIST set flag = 1 where finger_name = 'finger_0';");
            finish();
            Intent intent_Nail_Paint =
                  new Intent(NailSetAll.this, NailSetColorAndDesign.class);
            intent_Nail_Paint.putExtra("Nail_num", "0");
            startActivity(intent_Nail_Paint);
            // The ad is requested after the next screen is started; it appears whenever loading
            // completes.
            add_admob_interstitial();
         }
      });

      // The hint uses the nail's square size and sits a little left of and above the nail.
      RLParams = getRLParams(Size[1], Size[1], RelativeLayout.ALIGN_PARENT_LEFT,
            RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = (int) (display.widthPixels * 0.05);
      RLParams.bottomMargin = (int) (display.heightPixels * 0.65) - (int) (ads_height * 0.65);
      imgV_Tap[0] = new ImageView(this);
      imgV_Tap[0].setImageResource(R.drawable.tap_here);
      imgV_Tap[0].setScaleType(ScaleType.FIT_CENTER);
      background_button.addView(imgV_Tap[0], RLParams);

      //set 2

      RLParams = getRLParams(Size[1], Size[1], RelativeLayout.ALIGN_PARENT_LEFT,
            RelativeLayout.ALIGN_PARENT_BOTTOM);
      // Fingers 1 to 4 repeat finger 0's steps with their own offsets; only the margins, the index
      // and the database row differ.
      RLParams.leftMargin = (int) (display.widthPixels * 0.215);
      RLParams.bottomMargin = (int) (display.heightPixels * 0.715) - (int) (ads_height * 0.65);
      imgV_Nail[1] = new ImageView(this);

      imgV_Nail[1].setScaleType(ScaleType.FIT_START);
      background.addView(imgV_Nail[1], RLParams);

      imgV_Nail[1].setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            /* Change flag of finger status in database file */
            dbManager.update(
                  "update NAIL_LIST set flag = 1 where finger_name = 'set_finger_1'" + ";");
            // As for finger 0, finish() is called before startActivity, so this screen is not kept
            // behind the painting screen.
            finish();
            Intent intent_Nail_Paint =
                  new Intent(NailSetAll.this, NailSetColorAndDesign.class);
            intent_Nail_Paint.putExtra("Nail_num", "1");
            startActivity(intent_Nail_Paint);
            add_admob_interstitial();
         }
      });


      RLParams = getRLParams(Size[1], Size[1], RelativeLayout.ALIGN_PARENT_LEFT,
            RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = (int) (display.widthPixels * 0.185);
      RLParams.bottomMargin = (int) (display.heightPixels * 0.75) - (int) (ads_height * 0.65);
      imgV_Tap[1] = new ImageView(this);
      imgV_Tap[1].setImageResource(R.drawable.tap_here);
      imgV_Tap[1].setScaleType(ScaleType.FIT_CENTER);
      background_button.addView(imgV_Tap[1], RLParams);

      //set3

      RLParams = getRLParams(Size[1], Size[1], RelativeLayout.ALIGN_PARENT_LEFT,
            RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = (int) (display.widthPixels * 0.387);
      RLParams.bottomMargin = (int) (display.heightPixels * 0.76) - (int) (ads_height * 0.65);
      imgV_Nail[2] = new ImageView(this);

      imgV_Nail[2].setScaleType(ScaleType.FIT_START);
      background.addView(imgV_Nail[2], RLParams);

      imgV_Nail[2].setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            dbManager.update(
                  "update NAIL_LIST set flag = 1 where finger_name = 'set_finger_2'" + ";");
            finish();
            Intent intent_Nail_Paint =
                  new Intent(NailSetAll.this, NailSetColorAndDesign.class);
            intent_Nail_Paint.putExtra("Nail_num", "2");
            startActivity(intent_Nail_Paint);
            add_admob_interstitial();

         }
      });

      RLParams = getRLParams(Size[1], Size[1], RelativeLayout.ALIGN_PARENT_LEFT,
            RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = (int) (display.widthPixels * 0.35);
      RLParams.bottomMargin = (int) (display.heightPixels * 0.79) - (int) (ads_height * 0.65);
      imgV_Tap[2] = new ImageView(this);
      imgV_Tap[2].setImageResource(R.drawable.tap_here);
      imgV_Tap[2].setScaleType(ScaleType.FIT_CENTER);
      background_button.addView(imgV_Tap[2], RLParams);

      //set4

      RLParams = getRLParams(Size[1], Size[1], RelativeLayout.ALIGN_PARENT_LEFT,
            RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = (int) (display.widthPixels * 0.569);
      RLParams.bottomMargin = (int) (display.heightPixels * 0.724) - (int) (ads_height * 0.65);
      imgV_Nail[3] = new ImageView(this);

      imgV_Nail[3].setScaleType(ScaleType.FIT_START);
      background.addView(imgV_Nail[3], RLParams);

      imgV_Nail[3].setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            dbManager.update(
                  "update NAIL_LIST set flag = 1 where finger_name = 'set_finger_3';");
            finish();
            Intent intent_Nail_Paint =
                  new Intent(NailSetAll.this, NailSetColorAndDesign.class);
            intent_Nail_Paint.putExtra("Nail_num", "3");
            startActivity(intent_Nail_Paint);
            add_admob_interstitial();

         }
      });

      RLParams = getRLParams(Size[1], Size[1], RelativeLayout.ALIGN_PARENT_LEFT,
            RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = (int) (display.widthPixels * 0.54);
      RLParams.bottomMargin = (int) (display.heightPixels * 0.76) - (int) (ads_height * 0.65);
      imgV_Tap[3] = new ImageView(this);
      imgV_Tap[3].setImageResource(R.drawable.tap_here);
      imgV_Tap[3].setScaleType(ScaleType.FIT_CENTER);
      background_button.addView(imgV_Tap[3], RLParams);

      //set5

      RLParams = getRLParams(Size[1], Size[1], RelativeLayout.ALIGN_PARENT_LEFT,
            RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = (int) (display.widthPixels * 0.789);
      RLParams.bottomMargin = (int) (display.heightPixels * 0.5) - (int) (ads_height * 0.65);
      imgV_Nail[4] = new ImageView(this);

      imgV_Nail[4].setScaleType(ScaleType.FIT_START);
      background.addView(imgV_Nail[4], RLParams);

      imgV_Nail[4].setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            dbManager.update(
                  "update NAIL_LIST set flag = 1 where finger_name = 'set_finger_4';");
            finish();
            Intent intent_Nail_Paint =
                  new Intent(NailSetAll.this, NailSetColorAndDesign.class);
            intent_Nail_Paint.putExtra("Nail_num", "4");
            startActivity(intent_Nail_Paint);
            add_admob_interstitial();

         }
      });

      RLParams = getRLParams(Size[1], Size[1], RelativeLayout.ALIGN_PARENT_LEFT,
            RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = (int) (display.widthPixels * 0.789);
      RLParams.bottomMargin = (int) (display.heightPixels * 0.54) - (int) (ads_height * 0.65);
      imgV_Tap[4] = new ImageView(this);
      imgV_Tap[4].setImageResource(R.drawable.tap_here);
      imgV_Tap[4].setScaleType(ScaleType.FIT_CENTER);
      background_button.addView(imgV_Tap[4], RLParams);
   }

   // Set Rings Location

   static int Size_Ring_Area;
   /**
    * Set to 1 by the first successful drop; while it is 0, pressing the dragged ring highlights
    * the four slots. This class never sets it back to 0.
    */
   static int ringDropped = 0;
   /**
    * Bottom-left margins of each ring slot in background; the drop test in the touch listener
    * converts them to screen coordinates.
    */
   static int Ring_1_X, Ring_1_Y;
   static int Ring_2_X, Ring_2_Y;
   static int Ring_3_X, Ring_3_Y;
   static int Ring_4_X, Ring_4_Y;
   /**
    * Slot size during setup, then replaced with the unscaled ring size that the drop test reads.
    */
   static int[] Size_Ring;
   /**
    * Offsets between the finger and the dragged ring's margins taken at ACTION_DOWN; ACTION_MOVE
    * subtracts them so the ring keeps the point where it was grabbed.
    */
   static int _xDelta, _yDelta;

   /**
    * Creates the four ring slots with their highlights and the draggable ring, and wires ring
    * removal and drag-and-drop. Slots and highlights go into background; the draggable ring goes
    * into origin_Background.
    */
   public void setBackground_2() {
      // Passes ratio[1] then ratio[0], the same order setAccessory uses, so a slot and the ring
      // bitmap later drawn into it are sized by matching calls.
      Size_Ring = getResourceSize(R.drawable.nail_ring_design_1, ratio[1],
            ratio[0]);
      Size_Ring[0] = (int) (Size_Ring[0] * 1.2);
      Size_Ring[1] = (int) (Size_Ring[1] * 1.2);
      // Half-width of the square drop area around each slot's centre; it is fixed here from the
      // 1.2-scaled width and does not follow the later size changes.
      Size_Ring_Area  = (int) (Size_Ring[0] * 0.5);

      /* Set Ring on Finger */
      Ring_1_X = (int) (display.widthPixels * 0.153);
      // Like the nails, each slot's bottom margin is lowered by 65 percent of ads_height.
      Ring_1_Y = (int) (display.heightPixels * 0.510) - (int) (ads_height * 0.65);
      RLParams = getRLParams(Size_Ring[0], Size_Ring[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = Ring_1_X;
      RLParams.bottomMargin = Ring_1_Y;
      imgV_Ring[0] = new ImageView(NailSetAll.this);
      imgV_Ring[0].setScaleType(ScaleType.FIT_XY);
      background.addView(imgV_Ring[0], RLParams);

      // While trash_flag is armed, a tap clears this slot's ring and highlight, writes flag 0 to
      // its RING_LIST row and clears the highlights of the rings still present. trash_flag is
      // reset, so each arming removes one ring; a tap when unarmed does nothing.
      imgV_Ring[0].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            if (trash_flag) {
               imgV_Select[0].setImageResource(0);
               imgV_Ring[0].setImageBitmap(null);
               trash_flag = false;
               ring_exist_flag[0] = 0;
               dbManager.update(
                     "update RING_LIST set flag = 0 where finger_name = 'finger_0';");
               for (int a = 0; a < 5; a++) {
                  if (ring_exist_flag[a] == 1) {
                     imgV_Select[a].setImageResource(0);
                  }
               }
            }
         }
      });
      // Added with the same params as the slot, so the highlight covers the ring exactly.
      imgV_Select[0] = new ImageView(NailSetAll.this);
      imgV_Select[0].setScaleType(ScaleType.FIT_XY);
      background.addView(imgV_Select[0], RLParams);

      // Slot sizes shrink and grow in a chain from the first slot. Example: a base width of 100
      // becomes 120 for slot 0, 114 for slot 1, (int) 108.3 = 108 for slot 2 and (int) 113.4 = 113
      // for slot 3.
      Size_Ring[0] = (int) (Size_Ring[0] * 0.95);
      Size_Ring[1] = (int) (Size_Ring[1] * 0.95);
      Ring_2_X = (int) (display.widthPixels * 0.280);
      Ring_2_Y = (int) (display.heightPixels * 0.541) - (int) (ads_height * 0.65);
      RLParams = getRLParams(Size_Ring[0], Size_Ring[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = Ring_2_X;
      RLParams.bottomMargin = Ring_2_Y;
      imgV_Ring[1] = new ImageView(NailSetAll.this);
      imgV_Ring[1].setScaleType(ScaleType.FIT_XY);
      background.addView(imgV_Ring[1], RLParams);

      imgV_Ring[1].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            if (trash_flag) {
               imgV_Select[1].setImageResource(0);
               imgV_Ring[1].setImageBitmap(null);
               trash_flag = false;
               ring_exist_flag[1] = 0;
               dbManager.update(
                     "update RING_LIST set flag = 0 where finger_name = 'set_finger_1';");
               for (int a = 0; a < 5; a++) {
                  if (ring_exist_flag[a] == 1) {
                     imgV_Select[a].setImageResource(0);
                  }
               }
            }
         }
      });
      imgV_Select[1] = new ImageView(NailSetAll.this);
      imgV_Select[1].setScaleType(ScaleType.FIT_XY);
      background.addView(imgV_Select[1], RLParams);

      Size_Ring[0] = (int) (Size_Ring[0] * 0.95);
      Size_Ring[1] = (int) (Size_Ring[1] * 0.95);
      Ring_3_X = (int) (display.widthPixels * 0.395);
      Ring_3_Y = (int) (display.heightPixels * 0.556) - (int) (ads_height * 0.65);
      RLParams = getRLParams(Size_Ring[0], Size_Ring[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = Ring_3_X;
      RLParams.bottomMargin = Ring_3_Y;
      imgV_Ring[2] = new ImageView(NailSetAll.this);
      imgV_Ring[2].setScaleType(ScaleType.FIT_XY);
      background.addView(imgV_Ring[2], RLParams);

      imgV_Ring[2].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            if (trash_flag) {
               imgV_Select[2].setImageResource(0);
               imgV_Ring[2].setImageBitmap(null);
               trash_flag = false;
               ring_exist_flag[2] = 0;
               dbManager.update(
                     "update RING_LIST set flag = 0 where finger_name = 'set_finger_2';");
               for (int a = 0; a < 5; a++) {
                  if (ring_exist_flag[a] == 1) {
                     imgV_Select[a].setImageResource(0);
                  }
               }
            }
         }
      });
      imgV_Select[2] = new ImageView(NailSetAll.this);
      imgV_Select[2].setScaleType(ScaleType.FIT_XY);
      background.addView(imgV_Select[2], RLParams);

      Size_Ring[0] = (int) (Size_Ring[0] * 1.05);
      Size_Ring[1] = (int) (Size_Ring[1] * 1.05);
      Ring_4_X = (int) (display.widthPixels * 0.519);
      Ring_4_Y = (int) (display.heightPixels * 0.550) - (int) (ads_height * 0.65);
      RLParams = getRLParams(Size_Ring[0], Size_Ring[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = Ring_4_X;
      RLParams.bottomMargin = Ring_4_Y;
      imgV_Ring[3] = new ImageView(NailSetAll.this);
      imgV_Ring[3].setScaleType(ScaleType.FIT_XY);
      background.addView(imgV_Ring[3], RLParams);

      imgV_Ring[3].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            if (trash_flag) {
               imgV_Select[3].setImageResource(0);
               imgV_Ring[3].setImageBitmap(null);
               trash_flag = false;
               ring_exist_flag[3] = 0;
               dbManager.update(
                     "update RING_LIST set flag = 0 where finger_name = 'set_finger_3';");
               for (int a = 0; a < 5; a++) {
                  if (ring_exist_flag[a] == 1) {
                     imgV_Select[a].setImageResource(0);
                  }
               }
            }
         }
      });
      imgV_Select[3] = new ImageView(NailSetAll.this);
      imgV_Select[3].setScaleType(ScaleType.FIT_XY);
      background.addView(imgV_Select[3], RLParams);

      /* Ring Move Image */
      Size_Ring = getResourceSize(R.drawable.nail_ring_design_1, ratio[0],
            ratio[1]);
      // Size_Ring now holds the unscaled ring size with ratio[0] then ratio[1]; the drop test uses
      // this width to find each slot's centre.
      RLParams = getRLParams(Size_Ring[0], Size_Ring[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      //Accessory move
      RLParams.leftMargin = (int) (display.widthPixels * 0.153);
      // Home position of the dragged ring; ACTION_UP restores these same values. No ads_height
      // share is subtracted here, unlike the slots.
      RLParams.bottomMargin = (int) (display.heightPixels * 0.715);
      imgV_Ring_Moving = new ImageView(NailSetAll.this);
      imgV_Ring_Moving.setScaleType(ScaleType.FIT_XY);
      origin_Background.addView(imgV_Ring_Moving, RLParams);

      this.imgV_Ring_Moving.setOnTouchListener(new View.OnTouchListener() {

         public boolean onTouch(View view, MotionEvent event) {
            // Raw screen coordinates are used because the view itself moves during the drag;
            // coordinates relative to the view would shift along with it.
            final int X = (int) event.getRawX();
            final int Y = (int) event.getRawY();

            switch (event.getActionMasked()) {
               case MotionEvent.ACTION_DOWN:
                  // Until the first drop, pressing the ring highlights all four slots as drop
                  // targets; they are cleared again on release.
                  if (ringDropped == 0) {
                     for (int a = 0; a < 4; a++) {
                        imgV_Select[a].setImageResource(R.drawable.select);
                     }
                  }
                  RelativeLayout.LayoutParams iParams =
                        (RelativeLayout.LayoutParams) imgV_Ring_Moving
                              .getLayoutParams();
                  // leftMargin grows rightward like X, but bottomMargin grows upward while Y grows
                  // downward, so Y is negated. Example: pressing at Y = 800 with a bottom margin
                  // of 1000 gives _yDelta = -1800; moving to Y = 700 then gives -700 + 1800 =
                  // 1100, 100 pixels higher.
                  _xDelta = X - iParams.leftMargin;
                  _yDelta = -Y - iParams.bottomMargin;
                  break;

               case MotionEvent.ACTION_UP:
                  // A drop lands on a slot when the raw point falls inside a square of half-width
                  // Size_Ring_Area around the slot centre; the vertical centre is heightPixels
                  // minus the slot's bottom margin minus half the ring width. Example: Ring_1_X =
                  // 165, width 100 and Size_Ring_Area = 60 accept X strictly between 155 and 275.
                  // Slots are tried in order, so where areas overlap the lower index wins.
                  if (X > Ring_1_X + (Size_Ring[0] * 0.5) - Size_Ring_Area
                        && X < Ring_1_X + (Size_Ring[0] * 0.5) + Size_Ring_Area
                        && Y < display.heightPixels - Ring_1_Y
                        - Size_Ring[0] * 0.5 + Size_Ring_Area
                        && Y > display.heightPixels - Ring_1_Y
                        - (Size_Ring[0] * 0.5) - Size_Ring_Area) {
                     // id holds the design last tapped in the accessory panel; setAccessory draws
                     // it into the slot, saves it and sets the slot's flag.
                     setAccessory(0, id);
                     ringDropped = 1;
                  } else if (X > Ring_2_X + (Size_Ring[0] * 0.5) - Size_Ring_Area
                        && X < Ring_2_X + (Size_Ring[0] * 0.5) + Size_Ring_Area
                        && Y < display.heightPixels - Ring_2_Y
                        - (Size_Ring[0] * 0.5) + Size_Ring_Area
                        && Y > display.heightPixels - Ring_2_Y
                        - (Size_Ring[0] * 0.5) - Size_Ring_Area) {
                     setAccessory(1, id);
                     ringDropped = 1;
                  } else if (X > Ring_3_X + (Size_Ring[0] * 0.5) - Size_Ring_Area
                        && X < Ring_3_X + (Size_Ring[0] * 0.5) + Size_Ring_Area
                        && Y < display.heightPixels - Ring_3_Y
                        - (Size_Ring[0] * 0.5) + Size_Ring_Area
                        && Y > display.heightPixels - Ring_3_Y
                        - (Size_Ring[0] * 0.5) - Size_Ring_Area) {
                     setAccessory(2, id);
                     ringDropped = 1;
                  } else if (X > Ring_4_X + (Size_Ring[0] * 0.5) - Size_Ring_Area
                        && X < Ring_4_X + (Size_Ring[0] * 0.5) + Size_Ring_Area
                        && Y < display.heightPixels - Ring_4_Y
                        - (Size_Ring[0] * 0.5) + Size_Ring_Area
                        && Y > display.heightPixels - Ring_4_Y
                        - (Size_Ring[0] * 0.5) - Size_Ring_Area) {
                     setAccessory(3, id);
                     ringDropped = 1;
                  }
                  // The dragged ring returns to its home margins and hides whether or not it
                  // landed, and all four highlights are cleared.
                  RLParams = (RelativeLayout.LayoutParams) imgV_Ring_Moving
                        .getLayoutParams();
                  RLParams.leftMargin = (int) (display.widthPixels * 0.153);
                  RLParams.bottomMargin = (int) (display.heightPixels * 0.715);
                  imgV_Ring_Moving.setLayoutParams(RLParams);
                  imgV_Ring_Moving.setVisibility(Button.INVISIBLE);
                  recycleView(imgV_Ring_Moving);
                  for (int a = 0; a < 4; a++) {
                     imgV_Select[a].setImageResource(0);
                  }
                  break;
               case MotionEvent.ACTION_MOVE:
                  RelativeLayout.LayoutParams lParams =
                        (RelativeLayout.LayoutParams) imgV_Ring_Moving
                              .getLayoutParams();
                  // Margins follow the finger by the offsets from ACTION_DOWN, then are clamped to
                  // the range from minus half the view's width to widthPixels plus half its width,
                  // and the same with heights vertically.
                  lParams.leftMargin = X - _xDelta;
                  lParams.bottomMargin = -Y - _yDelta;
                  if (lParams.leftMargin > display.widthPixels
                        + imgV_Ring_Moving.getWidth() / 2) {
                     lParams.leftMargin =
                           display.widthPixels + imgV_Ring_Moving.getWidth() / 2;
                  }
                  if (lParams.leftMargin < -(imgV_Ring_Moving.getWidth() / 2)) {
                     lParams.leftMargin = -(imgV_Ring_Moving.getWidth() / 2);
                  }
                  if (lParams.bottomMargin > display.heightPixels
                        + imgV_Ring_Moving.getHeight() / 2) {
                     lParams.bottomMargin =
                           display.heightPixels + imgV_Ring_Moving.getHeight() / 2;
                  }
                  if (lParams.bottomMargin < -(imgV_Ring_Moving.getHeight() / 2)) {
                     lParams.bottomMargin = -(imgV_Ring_Moving.getHeight() / 2);
                  }
                  imgV_Ring_Moving.setLayoutParams(lParams);
                  break;

            }
            // Returning true keeps the whole gesture on this view, so the MOVE and UP events
            // arrive after DOWN.
            return true;
         }
      });

   }

   /**
    * Backdrop number and hand colour number as stored, each 1 to 5; setCurrentStatus maps them to
    * drawables.
    */
   static int background_num;
   static int hand_color_num;

   /**
    * Builds the top bar (speaker, reset, photo, album and exit over a strip) and the bottom bar
    * (backdrop, hand colour, nail shape and rings), and marks every panel as not yet built.
    */
   public void setBackground_3() {
      //top background

      Size = getResourceSize(R.drawable.topbackground, ratio[0], ratio[1]);
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      // Right-aligns the top strip: its left margin is the screen width minus its own width.
      RLParams.leftMargin = display.widthPixels - Size[0];
      // Places the strip's top edge 2.5 percent of the height plus ads_height below the screen
      // top. Example: with heightPixels 1920 and ads_height 0 the margin is 1872 minus the strip
      // height, which leaves the top edge 48 pixels below the top.
      RLParams.bottomMargin = (int) (display.heightPixels * (0.975)) - Size[1] - ads_height;
      imgV_Btn_Top_Bg = new ImageView(this);
      imgV_Btn_Top_Bg.setImageResource(R.drawable.topbackground);
      imgV_Btn_Top_Bg.setScaleType(ScaleType.FIT_XY);
      background_button.addView(imgV_Btn_Top_Bg, RLParams);

      //Sound button

      Size = getResourceSize(R.drawable.soundon, ratio[0], ratio[1]);
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = (int) (display.widthPixels * (0.230));
      // The top buttons use 96 percent instead, so their top edges sit about 4 percent of the
      // height plus ads_height below the top, inside the strip.
      RLParams.bottomMargin = (int) (display.heightPixels * (0.960)) - Size[1] - ads_height;
      imgV_Btn_Top_Speaker = new ImageView(this);
      imgV_Btn_Top_Speaker.setImageResource(R.drawable.soundon);
      imgV_Btn_Top_Speaker.setScaleType(ScaleType.FIT_XY);
      background_button.addView(imgV_Btn_Top_Speaker, RLParams);

      // Pauses or resumes the music and swaps the icon; btn_speaker_flag also tells
      // onWindowFocusChanged whether to resume when focus returns.
      imgV_Btn_Top_Speaker.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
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
      });

      //Reset button

      width = Size[0] + (int) (display.widthPixels * (0.040));
      Size = getResourceSize(R.drawable.reset_game, ratio[0], ratio[1]);
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      // width is the speaker width plus 4 percent of the screen width, and the k-th button after
      // the speaker starts k steps of width right of 23 percent. Example: 1080 pixels and a
      // 100-pixel speaker give width = 100 + 43 = 143, so the photo button sits at 248 + 286 =
      // 534. The reset button alone starts from 22.7 percent.
      RLParams.leftMargin = (int) (display.widthPixels * (0.227)) + width;
      RLParams.bottomMargin = (int) (display.heightPixels * (0.960))- Size[1] - ads_height;
      imgV_Btn_Top_Reset = new ImageView(this);
      imgV_Btn_Top_Reset.setImageResource(R.drawable.reset_game);
      imgV_Btn_Top_Reset.setScaleType(ScaleType.FIT_XY);
      background_button.addView(imgV_Btn_Top_Reset, RLParams);

      // Asks for confirmation through setExitDialog(1) and stops the tap hints.
      imgV_Btn_Top_Reset.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            setResetDialog();
            // The hints are hidden as well as cleared, since the blink message that may still be
            // queued sets their image once more.
            if (timer_flag) {
               timer_flag = false;
               for (int a = 0; a < 5; a++) {
                  imgV_Tap[a].setImageResource(0);
                  imgV_Tap[a].setVisibility(Button.INVISIBLE);
               }
            }
         }
      });

      // The static set flags are cleared for each new instance, so every panel is built again on
      // its first open, against this instance's views.
      btn_album_set_flag = false;
      btn_background_set_flag = false;
      btn_accessory_set_flag = false;
      btn_skin_set_flag = false;
      btn_nail_shape_set_flag = false;
      btn_album_set_flag = false;

      //Photo capture button

      Size = getResourceSize(R.drawable.view_photo, ratio[0], ratio[1]);
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = (int) (display.widthPixels * (0.230)) + (width*2);
      RLParams.bottomMargin = (int) (display.heightPixels * (0.960))- Size[1] - ads_height;
      imgV_Btn_Top_Photo = new ImageView(this);
      imgV_Btn_Top_Photo.setImageResource(R.drawable.view_photo);
      imgV_Btn_Top_Photo.setScaleType(ScaleType.FIT_XY);
      background_button.addView(imgV_Btn_Top_Photo, RLParams);

      // Closes the first open panel it finds, then either closes the preview if it is showing or
      // captures the scene and opens it in save mode.
      imgV_Btn_Top_Photo.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            if (btn_background_flag == true) {
               scrollV_Background.setVisibility(Button.INVISIBLE);
               imgV_Btn_Close.setVisibility(Button.INVISIBLE);
               btn_background_flag = false;
            } else if (btn_accessory_flag == true) {
               scrollV_Accessory.setVisibility(Button.INVISIBLE);
               imgV_Trashcan.setVisibility(Button.INVISIBLE);
               imgV_Btn_Close.setVisibility(Button.INVISIBLE);
               btn_accessory_flag = false;
            } else if (btn_skin_flag == true) {
               scrollV_Skin.setVisibility(Button.INVISIBLE);
               imgV_Btn_Close.setVisibility(Button.INVISIBLE);
               btn_skin_flag = false;
            } else if (btn_nail_shape_flag == true) {
               scrollV_Nail_Shape.setVisibility(Button.INVISIBLE);
               imgV_Btn_Close.setVisibility(Button.INVISIBLE);
               btn_nail_shape_flag = false;
            } else if (btn_album_flag == true) {
               background_Album.setVisibility(Button.INVISIBLE);
               imgV_Album_Cancel.setVisibility(Button.INVISIBLE);
               btn_album_flag = false;
            }
            if (background_Dialog.isShown()) {
               background_Dialog.setVisibility(Button.INVISIBLE);
               imgV_Photo_Cancel.setVisibility(Button.INVISIBLE);
               recycleView(imgV1);
               imgV2.setImageResource(0);
            } else {
               // Enabling the drawing cache lets getDrawingCache return a bitmap of background and
               // everything inside it; that bitmap becomes photo and feeds the preview.
               background.setDrawingCacheEnabled(true);
               background.invalidate();
               photo = background.getDrawingCache();
               // Mode 1 shows Save alone among the preview's action buttons.
               setHandCaptureDisplay(photo, 1);
            }
            if (timer_flag) {
               timer_flag = false;
               for (int a = 0; a < 5; a++) {
                  imgV_Tap[a].setImageResource(0);
                  imgV_Tap[a].setVisibility(Button.INVISIBLE);
               }
            }
         }
      });

      //Album button

      Size = getResourceSize(R.drawable.myimages, ratio[0], ratio[1]);
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = (int) (display.widthPixels * (0.230)) + (width*3);
      RLParams.bottomMargin = (int) (display.heightPixels * (0.960))- Size[1] - ads_height;
      imgV_Btn_Top_Album = new ImageView(this);
      imgV_Btn_Top_Album.setImageResource(R.drawable.myimages);
      imgV_Btn_Top_Album.setScaleType(ScaleType.FIT_XY);
      background_button.addView(imgV_Btn_Top_Album, RLParams);

      imgV_Btn_Top_Album.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Three states: the first open calls setAlbum, marks it built and loads the
            // thumbnails; with the album open a tap hides it and removes its entries; otherwise it
            // shows the album again and reloads them, so new captures appear.
            if (btn_album_set_flag == false) {
               setAlbum();
               btn_album_set_flag = true;
               background_Album.setVisibility(Button.VISIBLE);
               imgV_Album_Cancel.setVisibility(Button.VISIBLE);
               btn_album_flag = true;
               loadData();
            } else if (btn_album_flag == true) {
               background_Album.setVisibility(Button.INVISIBLE);
               imgV_Album_Cancel.setVisibility(Button.INVISIBLE);
               layout_Album.removeAllViews();
               btn_album_flag = false;
            } else {
               background_Album.setVisibility(Button.VISIBLE);
               imgV_Album_Cancel.setVisibility(Button.VISIBLE);
               btn_album_flag = true;
               loadData();
            }
            if (timer_flag) {
               timer_flag = false;
               for (int a = 0; a < 5; a++) {
                  imgV_Tap[a].setImageResource(0);
                  imgV_Tap[a].setVisibility(Button.INVISIBLE);
               }
            }
            // trash_flag is cleared here and by the other panel buttons. This disarms ring removal,
            // so a tap on a ring slot removes nothing until the trashcan is tapped again.
            // Highlights on existing rings are cleared.
            trash_flag = false;
            for (int a = 0; a < 4; a++) {
               if (ring_exist_flag[a] == 1) {
                  imgV_Select[a].setImageResource(0);
               }
            }

            // Closes whichever other panel is open, checked in this order; only the first match is
            // closed, and the preview is closed only when no panel was open.
            if (btn_skin_flag == true) {
               scrollV_Skin.setVisibility(Button.INVISIBLE);
               imgV_Btn_Close.setVisibility(Button.INVISIBLE);
               setSkin_blank();
               btn_skin_flag = false;
            } else if (btn_nail_shape_flag == true) {
               scrollV_Nail_Shape.setVisibility(Button.INVISIBLE);
               imgV_Btn_Close.setVisibility(Button.INVISIBLE);
               setShape_blank();
               btn_nail_shape_flag = false;
            } else if (btn_background_flag == true) {
               scrollV_Background.setVisibility(Button.INVISIBLE);
               imgV_Btn_Close.setVisibility(Button.INVISIBLE);
               setBackground_blank();
               btn_background_flag = false;
            } else if (btn_accessory_flag == true) {
               scrollV_Accessory.setVisibility(Button.INVISIBLE);
               imgV_Trashcan.setVisibility(Button.INVISIBLE);
               imgV_Btn_Close.setVisibility(Button.INVISIBLE);
               setAccessory_blank();
               btn_accessory_flag = false;
            } else if (background_Dialog.isShown()) {
               background_Dialog.setVisibility(Button.INVISIBLE);
               imgV_Photo_Cancel.setVisibility(Button.INVISIBLE);
               recycleView(imgV1);
               imgV2.setImageResource(0);
            }
         }
      });

      //Exit button

      Size = getResourceSize(R.drawable.exitgame, ratio[0], ratio[1]);
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = (int) (display.widthPixels * (0.230)) + (width*4);
      RLParams.bottomMargin = (int) (display.heightPixels * (0.960))- Size[1] - ads_height;
      imgV_Btn_Top_Home = new ImageView(this);
      imgV_Btn_Top_Home.setImageResource(R.drawable.exitgame);
      imgV_Btn_Top_Home.setScaleType(ScaleType.FIT_XY);
      background_button.addView(imgV_Btn_Top_Home, RLParams);

      imgV_Btn_Top_Home.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Mode 0 opens the exit dialog.
            setExitDialog(0);
         }
      });

      //Background Image button

      Size = getResourceSize(R.drawable.background, ratio[0], ratio[1]);
      // Bottom-bar buttons sit 2 percent of the height above the bottom edge, without the
      // ads_height shift used in the top bar.
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = (int) (display.widthPixels * (0.060));
      RLParams.bottomMargin = (int) (display.heightPixels * 0.02);
      imgV_Btn_Bg = new ImageView(this);
      imgV_Btn_Bg.setImageResource(R.drawable.background);
      imgV_Btn_Bg.setScaleType(ScaleType.FIT_XY);
      background_button.addView(imgV_Btn_Bg, RLParams);

      imgV_Btn_Bg.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Same three states as the album button: the first open builds the panel through
            // setScroll_Background; when open, a tap hides it and passes its thumbnails to
            // recycleView; otherwise it shows it again and reloads the thumbnail images with
            // setBackground_btn.
            if (btn_background_set_flag == false) {
               setScroll_Background();
               btn_background_set_flag = true;
               scrollV_Background.setVisibility(Button.VISIBLE);
               imgV_Btn_Close.setVisibility(Button.VISIBLE);
               btn_background_flag = true;
            } else if (btn_background_flag == true) {
               scrollV_Background.setVisibility(Button.INVISIBLE);
               imgV_Btn_Close.setVisibility(Button.INVISIBLE);
               setBackground_blank();
               btn_background_flag = false;
            } else {
               scrollV_Background.setVisibility(Button.VISIBLE);
               imgV_Btn_Close.setVisibility(Button.VISIBLE);
               setBackground_btn();
               btn_background_flag = true;
            }
            if (timer_flag) {
               timer_flag = false;
               for (int a = 0; a < 5; a++) {
                  imgV_Tap[a].setImageResource(0);
                  imgV_Tap[a].setVisibility(Button.INVISIBLE);
               }
            }
            // Disarms ring removal and clears the highlights of present rings, as the other panel
            // buttons do.
            trash_flag = false;
            for (int a = 0; a < 4; a++) {
               if (ring_exist_flag[a] == 1) {
                  imgV_Select[a].setImageResource(0);
               }
            }
            // Closes whichever other panel is open, first match only; unlike the album button, it
            // leaves imgV_Btn_Close as set above.
            if (btn_skin_flag == true) {
               scrollV_Skin.setVisibility(Button.INVISIBLE);
               setSkin_blank();
               btn_skin_flag = false;
            } else if (btn_nail_shape_flag == true) {
               scrollV_Nail_Shape.setVisibility(Button.INVISIBLE);
               setShape_blank();
               btn_nail_shape_flag = false;
            } else if (btn_accessory_flag == true) {
               scrollV_Accessory.setVisibility(Button.INVISIBLE);
               setAccessory_blank();
               imgV_Trashcan.setVisibility(Button.INVISIBLE);
               btn_accessory_flag = false;
            } else if (background_Dialog.isShown()) {
               background_Dialog.setVisibility(Button.INVISIBLE);
               imgV_Photo_Cancel.setVisibility(Button.INVISIBLE);
               recycleView(imgV1);
               imgV2.setImageResource(0);
            } else if (btn_album_flag == true) {
               background_Album.setVisibility(Button.INVISIBLE);
               imgV_Album_Cancel.setVisibility(Button.INVISIBLE);
               layout_Album.removeAllViews();
               btn_album_flag = false;
            }
         }
      });

      //Hand color button

      width = Size[0] + (int) (display.widthPixels * (0.056));
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      // width is now the backdrop button width plus 5.6 percent of the screen width, and Size
      // still holds the backdrop button size, so all four bottom buttons share one size. Example:
      // 1080 pixels and a 150-pixel button give width = 150 + 60 = 210; the ring button then sits
      // at 64 + 630 = 694.
      RLParams.leftMargin = (int) (display.widthPixels * (0.060)) + width;
      RLParams.bottomMargin = (int) (display.heightPixels * 0.02);
      imgV_Btn_Skins = new ImageView(this);
      imgV_Btn_Skins.setImageResource(R.drawable.handcolor);
      imgV_Btn_Skins.setScaleType(ScaleType.FIT_XY);
      background_button.addView(imgV_Btn_Skins, RLParams);

      imgV_Btn_Skins.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Same three states for the hand-colour panel, built by setScroll_Skin and reloaded by
            // setSkin_btn.
            if (btn_skin_set_flag == false) {
               setScroll_Skin();
               btn_skin_set_flag = true;
               scrollV_Skin.setVisibility(Button.VISIBLE);
               imgV_Btn_Close.setVisibility(Button.VISIBLE);
               btn_skin_flag = true;
            } else if (btn_skin_flag == true) {
               scrollV_Skin.setVisibility(Button.INVISIBLE);
               imgV_Btn_Close.setVisibility(Button.INVISIBLE);
               setSkin_blank();
               btn_skin_flag = false;
            } else {
               scrollV_Skin.setVisibility(Button.VISIBLE);
               imgV_Btn_Close.setVisibility(Button.VISIBLE);
               setSkin_btn();
               btn_skin_flag = true;
            }
            if (timer_flag) {
               timer_flag = false;
               for (int a = 0; a < 5; a++) {
                  imgV_Tap[a].setImageResource(0);
                  imgV_Tap[a].setVisibility(Button.INVISIBLE);
               }
            }
            trash_flag = false;
            for (int a = 0; a < 4; a++) {
               if (ring_exist_flag[a] == 1) {
                  imgV_Select[a].setImageResource(0);
               }
            }
            if (btn_accessory_flag == true) {
               scrollV_Accessory.setVisibility(Button.INVISIBLE);
               setAccessory_blank();
               imgV_Trashcan.setVisibility(Button.INVISIBLE);
               btn_accessory_flag = false;
            } else if (btn_nail_shape_flag == true) {
               scrollV_Nail_Shape.setVisibility(Button.INVISIBLE);
               setShape_blank();
               btn_nail_shape_flag = false;
            } else if (btn_background_flag == true) {
               scrollV_Background.setVisibility(Button.INVISIBLE);
               setBackground_blank();
               btn_background_flag = false;
            } else if (background_Dialog.isShown()) {
               background_Dialog.setVisibility(Button.INVISIBLE);
               imgV_Photo_Cancel.setVisibility(Button.INVISIBLE);
               recycleView(imgV1);
               imgV2.setImageResource(0);
            } else if (btn_album_flag == true) {
               background_Album.setVisibility(Button.INVISIBLE);
               layout_Album.removeAllViews();
               imgV_Album_Cancel.setVisibility(Button.INVISIBLE);
               btn_album_flag = false;
            }
         }
      });

      //Nail Shape button

      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = (int) (display.widthPixels * (0.060)) + (width*2);
      RLParams.bottomMargin = (int) (display.heightPixels * 0.02);
      imgV_Btn_Ns = new ImageView(this);
      imgV_Btn_Ns.setImageResource(R.drawable.nailtype);
      imgV_Btn_Ns.setScaleType(ScaleType.FIT_XY);
      background_button.addView(imgV_Btn_Ns, RLParams);

      imgV_Btn_Ns.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Same three states for the nail-shape panel, built by setScroll_Nail_Shape and
            // reloaded by setShape_btn.
            if (btn_nail_shape_set_flag == false) {
               setScroll_Nail_Shape();
               btn_nail_shape_set_flag = true;
               scrollV_Nail_Shape.setVisibility(Button.VISIBLE);
               imgV_Btn_Close.setVisibility(Button.VISIBLE);
               btn_nail_shape_flag = true;
            } else if (btn_nail_shape_flag == true) {
               scrollV_Nail_Shape.setVisibility(Button.INVISIBLE);
               imgV_Btn_Close.setVisibility(Button.INVISIBLE);
               setShape_blank();
               btn_nail_shape_flag = false;
            } else {
               scrollV_Nail_Shape.setVisibility(Button.VISIBLE);
               imgV_Btn_Close.setVisibility(Button.VISIBLE);
               setShape_btn();
               btn_nail_shape_flag = true;
            }
            if (timer_flag) {
               timer_flag = false;
               for (int a = 0; a < 5; a++) {
                  imgV_Tap[a].setImageResource(0);
                  imgV_Tap[a].setVisibility(Button.INVISIBLE);
               }
            }
            trash_flag = false;
            for (int a = 0; a < 4; a++) {
               if (ring_exist_flag[a] == 1) {
                  imgV_Select[a].setImageResource(0);
               }
            }
            if (btn_skin_flag == true) {
               scrollV_Skin.setVisibility(Button.INVISIBLE);
               setSkin_blank();
               btn_skin_flag = false;
            } else if (btn_accessory_flag == true) {
               scrollV_Accessory.setVisibility(Button.INVISIBLE);
               setAccessory_blank();
               imgV_Trashcan.setVisibility(Button.INVISIBLE);
               btn_accessory_flag = false;
            } else if (btn_background_flag == true) {
               scrollV_Background.setVisibility(Button.INVISIBLE);
               setBackground_blank();
               btn_background_flag = false;
            } else if (background_Dialog.isShown()) {
               background_Dialog.setVisibility(Button.INVISIBLE);
               imgV_Photo_Cancel.setVisibility(Button.INVISIBLE);
               recycleView(imgV1);
               imgV2.setImageResource(0);
            } else if (btn_album_flag == true) {
               background_Album.setVisibility(Button.INVISIBLE);
               imgV_Album_Cancel.setVisibility(Button.INVISIBLE);
               layout_Album.removeAllViews();
               btn_album_flag = false;
            }
         }
      });

      //accessory button

      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = (int) (display.widthPixels * (0.060)) + (width*3);
      RLParams.bottomMargin = (int) (display.heightPixels * 0.02);
      imgV_Btn_Accessory = new ImageView(this);
      imgV_Btn_Accessory.setImageResource(R.drawable.nail_ring_design);
      imgV_Btn_Accessory.setScaleType(ScaleType.FIT_XY);
      background_button.addView(imgV_Btn_Accessory, RLParams);
      imgV_Btn_Accessory.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View view) {
                                                  // Same three states for the ring panel, which also
                                                  // shows or hides the trashcan along with it.
                                                  if (btn_accessory_set_flag == false) {
                                                     setScroll_Accessory();
                                                     btn_accessory_set_flag = true;
                                                     scrollV_Accessory.setVisibility(Button.VISIBLE);
                                                     imgV_Btn_Close.setVisibility(Button.VISIBLE);
                                                     imgV_Trashcan.setVisibility(Button.VISIBLE);
                                                     btn_accessory_flag = true;
                                                  } else if (btn_accessory_flag == true) {
                                                     scrollV_Accessory.setVisibility(Button.INVISIBLE);
                                                     imgV_Btn_Close.setVisibility(Button.INVISIBLE);
                                                     imgV_Trashcan.setVisibility(Button.INVISIBLE);
                                                     setAccessory_blank();
                                                     btn_accessory_flag = false;
                                                  } else {
                                                     scrollV_Accessory.setVisibility(Button.VISIBLE);
                                                     imgV_Btn_Close.setVisibility(Button.VISIBLE);
                                                     imgV_Trashcan.setVisibility(Button.VISIBLE);
                                                     setAccessory_btn();
                                                     btn_accessory_flag = true;
                                                  }
                                                  if (timer_flag) {
                                                     timer_flag = false;
                                                     for (int a = 0; a < 5; a++) {
                                                        imgV_Tap[a].setImageResource(0);
                                                        imgV_Tap[a].setVisibility(Button.INVISIBLE);
                                                     }
                                                  }
                                                  trash_flag = false;
                                                  for (int a = 0; a < 4; a++) {
                                                     if (ring_exist_flag[a] == 1) {
                                                        imgV_Select[a].setImageResource(0);
                                                     }
                                                  }
                                                  if (btn_skin_flag == true) {
                                                     scrollV_Skin.setVisibility(Button.INVISIBLE);
                                                     setSkin_blank();
                                                     btn_skin_flag = false;
                                                  } else if (btn_nail_shape_flag == true) {
                                                     scrollV_Nail_Shape.setVisibility(Button.INVISIBLE);
                                                     setShape_blank();
                                                     btn_nail_shape_flag = false;
                                                  } else if (btn_background_flag == true) {
                                                     scrollV_Background.setVisibility(Button.INVISIBLE);
                                                     setBackground_blank();
                                                     btn_background_flag = false;
                                                  } else if (background_Dialog.isShown()) {
                                                     background_Dialog.setVisibility(Button.INVISIBLE);
                                                     imgV_Photo_Cancel.setVisibility(Button.INVISIBLE);
                                                     recycleView(imgV1);
                                                     imgV2.setImageResource(0);
                                                  } else if (btn_album_flag == true) {
                                                     background_Album.setVisibility(Button.INVISIBLE);
                                                     layout_Album.removeAllViews();
                                                     imgV_Album_Cancel.setVisibility(Button.INVISIBLE);
                                                     btn_album_flag = false;
                                                  }
                                               }
                                            }
      );
   }

   static boolean tap_flag;
   /**
    * Drawable id of the ring design last tapped in the accessory panel; the drop handler passes it
    * to setAccessory. Being static, it keeps its value across instances.
    */
   static int id;

   /**
    * Builds the capture preview, the panel close button, the album close button, the ring trashcan
    * and the preview's Save, Done, Exit, Replay and delete buttons, then starts the music and,
    * unless the screen was opened with extras, the tap-hint blinking.
    */
   public void setBackground_4() {
      imgV1 = new ImageView(this);
      // The preview takes 80 percent of each dimension, centred; the frame layer is added with the
      // same params so it covers the capture exactly.
      RLParams = getRLParams((int) (display.widthPixels * 0.8),
            (int) (display.heightPixels * 0.8),
            RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.CENTER_VERTICAL);
      imgV1.setScaleType(ScaleType.FIT_XY);
      background_Dialog.addView(imgV1, RLParams);

      imgV2 = new ImageView(this);
      imgV2.setScaleType(ScaleType.FIT_XY);
      background_Dialog.addView(imgV2, RLParams);

      Size = getResourceSize(R.drawable.close, ratio[0], ratio[1]);
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = (int) (display.widthPixels * (0.030));
      // applyDimension converts 50 dp to pixels for this display, and half of it raises the
      // button. Example: at density 3 that is 150 pixels, so the margin is 20.4 percent of the
      // height plus 75 minus ads_height. The panels add the same 25 dp.
      RLParams.bottomMargin = (int) (display.heightPixels * (0.204))+ 
            (int)((int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics())) *0.5) - ads_height;
      imgV_Btn_Close = new ImageView(this);
      imgV_Btn_Close.setImageResource(R.drawable.close);
      imgV_Btn_Close.setScaleType(ScaleType.FIT_XY);
      background_button.addView(imgV_Btn_Close, RLParams);

      // Disarms ring removal, closes the first open panel among hand colour, nail shape, backdrop
      // and rings, and hides itself.
      imgV_Btn_Close.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            trash_flag = false;
            for (int a = 0; a < 4; a++) {
               if (ring_exist_flag[a] == 1) {
                  imgV_Select[a].setImageResource(0);
               }
            }
            if (btn_skin_flag == true) {
               scrollV_Skin.setVisibility(Button.INVISIBLE);
               setSkin_blank();
               btn_skin_flag = false;
            } else if (btn_nail_shape_flag == true) {
               scrollV_Nail_Shape.setVisibility(Button.INVISIBLE);
               setShape_blank();
               btn_nail_shape_flag = false;
            } else if (btn_background_flag == true) {
               scrollV_Background.setVisibility(Button.INVISIBLE);
               setBackground_blank();
               btn_background_flag = false;
            } else if (btn_accessory_flag == true) {
               scrollV_Accessory.setVisibility(Button.INVISIBLE);
               setAccessory_blank();
               imgV_Trashcan.setVisibility(Button.INVISIBLE);
               btn_accessory_flag = false;
            }
            imgV_Btn_Close.setVisibility(Button.INVISIBLE);
         }
      });
      // Hidden until a panel opens.
      imgV_Btn_Close.setVisibility(Button.INVISIBLE);

      Size = getResourceSize(R.drawable.close, ratio[0], ratio[1]);
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      // Subtracting half the size centres the button on the point at 90 percent of the width and
      // height.
      RLParams.leftMargin = (int) (display.widthPixels * 0.90) - (int) (Size[0] * 0.5);
      RLParams.bottomMargin = (int) (display.heightPixels * (0.90)) - (int) (Size[1] * 0.5);

      imgV_Photo_Cancel = new ImageView(this);
      imgV_Photo_Cancel.setImageResource(R.drawable.close);
      imgV_Photo_Cancel.setScaleType(ScaleType.FIT_XY);
      background_Dialog.addView(imgV_Photo_Cancel, RLParams);
      // Closing the preview returns to the album strip when btn_album_flag is still set, which is
      // the case when the preview was opened from the album.
      imgV_Photo_Cancel.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (background_Dialog.isShown()) {
               background_Dialog.setVisibility(Button.INVISIBLE);
               recycleView(imgV1);
               imgV2.setImageResource(0);
               exit_flag = false;
            }
            if (btn_album_flag) {
               background_Album.setVisibility(Button.VISIBLE);
            }
            exit_flag = false;
         }
      });

      // Album close button setting

      Size = getResourceSize(R.drawable.close, ratio[0], ratio[1]);
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = display.widthPixels - Size[0];
      // Right-aligned at the screen edge and centred vertically on 88 percent of the height, less
      // ads_height.
      RLParams.bottomMargin = (int) ((display.heightPixels * 0.88) - (Size[1] * 0.5)) - ads_height;

      imgV_Album_Cancel = new ImageView(this);
      imgV_Album_Cancel.setImageResource(R.drawable.close);
      imgV_Album_Cancel.setScaleType(ScaleType.FIT_XY);
      background_Album.addView(imgV_Album_Cancel, RLParams);
      imgV_Album_Cancel.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // isShown is true only when the strip and all its parents are visible, so the album
            // flag is cleared only if the strip was actually on screen.
            if (background_Album.isShown()) {
               background_Album.setVisibility(Button.INVISIBLE);
               btn_album_flag = false;
            }
            imgV_Album_Cancel.setVisibility(Button.INVISIBLE);
         }
      });

      imgV_Album_Cancel.setVisibility(Button.INVISIBLE);

      //Ring delete button

      Size = getResourceSize(R.drawable.trasbtn, ratio[0], ratio[1]);
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      // Shares the ring button's left margin, taken from the bottom-bar width, and sits above it.
      RLParams.leftMargin = (int) (display.widthPixels * (0.060)) + (width*3);
      RLParams.bottomMargin = (int) (display.heightPixels * (0.25))+
            (int)(Size[1]*1.5) - (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
      imgV_Trashcan = new ImageView(this);
      imgV_Trashcan.setImageResource(R.drawable.trasbtn);
      imgV_Trashcan.setScaleType(ScaleType.FIT_XY);
      background_button.addView(imgV_Trashcan, RLParams);

      // Arms removal and highlights every present ring; when no ring is present nothing changes
      // and trash_flag keeps its value.
      imgV_Trashcan.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            for (int a = 0; a < 4; a++) {
               if (ring_exist_flag[a] == 1) {
                  imgV_Select[a].setImageResource(R.drawable.select);
                  trash_flag = true;
               }
            }
         }
      });
      imgV_Trashcan.setVisibility(Button.INVISIBLE);

      Size = getResourceSize(R.drawable.save, ratio[0], ratio[1]);
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.bottomMargin =
            (int) (display.heightPixels * (0.1)) - (int) (Size[1] * 0.5);
      imgV_Btn_Save = new ImageView(this);
      imgV_Btn_Save.setImageResource(R.drawable.save);
      imgV_Btn_Save.setScaleType(ScaleType.FIT_XY);

      background_Dialog.addView(imgV_Btn_Save, RLParams);

      imgV_Btn_Save.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            add_admob_interstitial();
            int[] id;
            String name, name_thumb;
            // New file names continue from the last id returned: with ids [0, 1, 4] the files are
            // Hand_5.png and Hand_5_thumb.png; with no rows they are Hand_0.png and
            // Hand_0_thumb.png. The name depends on the list's order, since only its last entry is
            // read.
            List<Integer> list = dbManager.getHandCaptureId();
            if (list.size() > 0) {
               id = new int[list.size()];
               for (int l = 0; l < list.size(); l++) {
                  id[l] = list.get(l);
               }
               name = "Hand_" + String.valueOf(id[list.size() - 1] + 1) + ".png";
               name_thumb = "Hand_" + String.valueOf(id[list.size() - 1] + 1) + "_thumb.png";
            } else {
               name = "Hand_" + String.valueOf(0) + ".png";
               name_thumb = "Hand_" + String.valueOf(0) + "_thumb.png";
            }
            saveToInternalSorage(NailSetAll.this, photo, name);
            // The thumbnail is a tenth of the screen in each dimension, the same size as the album
            // entries.
            Bitmap bitmap_s = Bitmap.createScaledBitmap(photo, (int) (display.widthPixels * (0.1)),
                  (int) (display.heightPixels * (0.1)), true);
            saveToInternalSorage(NailSetAll.this, bitmap_s, name_thumb);
            // The row is inserted by filename first and then given its thumbnail name by matching
            // that filename; both names hold only fixed text and digits, so the quoted literals
            // stay well formed.
            dbManager.insert("insert into HAND_CAPTURE_LIST (filename) values('" + name + "');");
            dbManager.update("update HAND_CAPTURE_LIST set name = '" + name_thumb + "' where filename = '" + name + "';");
            // Only the thumbnail is recycled; photo stays set until a later capture replaces it.
            bitmap_s.recycle();
            if (background_Dialog.isShown()) {
               background_Dialog.setVisibility(Button.INVISIBLE);
            }
            imgV_Photo_Cancel.setVisibility(Button.INVISIBLE);
            imgV_Btn_Save.setVisibility(Button.INVISIBLE);
            // Shows the save confirmation, which also requests another ad.
            setSaveCompleteDialog();
         }
      });
      imgV_Btn_Save.setVisibility(Button.INVISIBLE);

      Size = getResourceSize(R.drawable.done_all, ratio[0], ratio[1]);
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = (int) (display.widthPixels * (0.8));
      RLParams.bottomMargin =
            (int) (display.heightPixels * (0.8)) - (int) (Size[1] * 0.5);
      imgV_Btn_Done = new ImageView(this);
      imgV_Btn_Done.setImageResource(R.drawable.done_all);
      imgV_Btn_Done.setScaleType(ScaleType.FIT_XY);

      background_button.addView(imgV_Btn_Done, RLParams);

      // Captures the scene like the photo button but opens the preview in mode 2, with Save, Exit
      // and Replay, and sets exit_flag.
      imgV_Btn_Done.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            exit_flag = true;
            background.setDrawingCacheEnabled(true);
            background.invalidate();
            photo = background.getDrawingCache();
            setHandCaptureDisplay(photo, 2);
         }
      });

      Size = getResourceSize(R.drawable.exit, ratio[0], ratio[1]);
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = (int) ((display.widthPixels * (0.520)) + Size[0]);

      RLParams.bottomMargin =
            (int) (display.heightPixels * (0.1)) - (int) (Size[1] * 0.5);

      imgV_Btn_Exit = new ImageView(this);
      imgV_Btn_Exit.setImageResource(R.drawable.exit);
      imgV_Btn_Exit.setScaleType(ScaleType.FIT_XY);

      background_Dialog.addView(imgV_Btn_Exit, RLParams);

      imgV_Btn_Exit.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Same exit dialog as the top-bar exit button.
            setExitDialog(0);
         }
      });

      Size = getResourceSize(R.drawable.reload, ratio[0], ratio[1]);
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.leftMargin = (int) (display.widthPixels * (0.48) - Size[0] * 2);
      RLParams.bottomMargin =
            (int) (display.heightPixels * (0.1)) - (int) (Size[1] * 0.5);

      imgV_Btn_Replay = new ImageView(this);
      imgV_Btn_Replay.setImageResource(R.drawable.reload);
      imgV_Btn_Replay.setScaleType(ScaleType.FIT_XY);

      background_Dialog.addView(imgV_Btn_Replay, RLParams);

      imgV_Btn_Replay.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Closes the preview before asking to reset, so the reset dialog shows over the scene.
            if (background_Dialog.isShown()) {
               background_Dialog.setVisibility(Button.INVISIBLE);
               recycleView(imgV1);
               imgV2.setImageResource(0);
               exit_flag = false;
            }
            setResetDialog();
         }
      });

      Size = getResourceSize(R.drawable.trasbtn, ratio[0], ratio[1]);
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM);
      RLParams.bottomMargin =
            (int) (display.heightPixels * (0.1)) - (int) (Size[1] * 0.5);

      imgV_Trashcan_Album = new ImageView(this);
      imgV_Trashcan_Album.setImageResource(R.drawable.trasbtn);
      imgV_Trashcan_Album.setScaleType(ScaleType.FIT_XY);

      background_Dialog.addView(imgV_Trashcan_Album, RLParams);

      imgV_Trashcan_Album.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Asks before deleting the capture named by name_delete, which setTouchEvent set when
            // the preview was opened from the album.
            setDialog(name_delete);
         }
      });

      // Music starts at 20 percent volume on both channels and loops; btn_speaker_flag starts true
      // to match.
      back_Mp = MediaPlayer.create(NailSetAll.this, R.raw.blue_horizon_short);
      back_Mp.setVolume((float) 0.2, (float) 0.2);
      back_Mp.start();
      back_Mp.setLooping(true);
      btn_speaker_flag = true;
      // A reset restarts this screen with the "Key" extra, so after a reset the hints stay hidden;
      // any extras have the same effect. Without extras the first blink fires after one second and
      // the handler repeats it every 700 ms.
      if (getIntent().getExtras() != null) {
         for (int a = 0; a < 5; a++) {
            imgV_Tap[a].setImageResource(0);
            tap_flag = false;
            imgV_Tap[a].setVisibility(Button.INVISIBLE);
         }
      } else {
         timer_flag = true;
         handler.sendEmptyMessageDelayed(0, 1000);
      }

   }

   public boolean getExitFlag() {
      // exit_flag is true after Done and false after the preview is closed or Replay is used.
      return exit_flag;
   }

   /*
    * Set the done button function
    */
   public void setDone() {
      // Same steps as the Done button: marks the exit and opens the capture in mode 2.
      exit_flag = true;
      background.setDrawingCacheEnabled(true);
      background.invalidate();
      photo = background.getDrawingCache();
      setHandCaptureDisplay(photo, 2);
   }

   /**
    * Clears all tables, writes the default rows (hand colour 2, backdrop 1, shape 1 for each
    * finger, nail and ring flags 0), and restarts this screen with the "Key" extra so the tap
    * hints are skipped. The reset dialog in setExitDialog writes the same rows.
    */
   public void resetShop() {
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
      dbManager.insert("insert into RING_LIST values(4, 'set_finger_4', 0);");
      finish();
      Intent intent_WelbeDex = new Intent(NailSetAll.this, NailSetAll.class);
      intent_WelbeDex.putExtra("Key", 1);
      startActivity(intent_WelbeDex);
   }

   public void setResetDialog() {
      // Mode 1 selects the reset confirmation.
      setExitDialog(1);
   }

   @Override
   public void onDestroy() {
      // Pending blink messages are removed first so none runs against released views.
      handler.removeMessages(0);
      dbManager.close();
      // A MediaPlayer must not be used after release, so it is stopped if playing and released
      // only after that.
      if (back_Mp.isPlaying()) {
         back_Mp.stop();
      }
      back_Mp.release();
      // Ring slots 0 to 3 are the ones setBackground_2 creates.
      for (int a = 0; a < 5; a++) {
         recycleView(imgV_Nail[a]);
      }
      for (int a = 0; a < 4; a++) {
         recycleView(imgV_Ring[a]);
      }
      // Each open panel has its thumbnails passed to recycleView; recycleViews below does the same
      // for all four panels.
      if (btn_accessory_flag) {
         setAccessory_blank();
      }
      if (btn_background_flag) {
         setBackground_blank();
      }
      if (btn_skin_flag) {
         setSkin_blank();
      }
      if (btn_nail_shape_flag) {
         setShape_blank();
      }
      recycleViews();
      // Only a request to the runtime to collect garbage, made before super.onDestroy.
      System.gc();
      super.onDestroy();
   }

   /**
    * Passes every long-lived image view of this screen to recycleView, including the album entries
    * once the album has been loaded and the dragged ring.
    */
   private void recycleViews() {
      recycleView(imgV1);
      recycleView(imgV2);
      recycleView(imgV_Bg);
      recycleView(imgV_Hand);
      recycleView(imgV_Btn_Top_Bg);
      recycleView(imgV_Btn_Top_Speaker);
      recycleView(imgV_Btn_Top_Reset);
      recycleView(imgV_Btn_Top_Photo);
      recycleView(imgV_Btn_Top_Album);
      recycleView(imgV_Btn_Top_Home);
      recycleView(imgV_Btn_Bg);
      recycleView(imgV_Btn_Skins);
      recycleView(imgV_Btn_Ns);
      recycleView(imgV_Btn_Accessory);
      recycleView(imgV_Btn_Close);
      recycleView(imgV_Photo_Cancel);
      recycleView(imgV_Album_Cancel);
      recycleView(imgV_Trashcan);
      recycleView(imgV_Btn_Save);
      recycleView(imgV_Btn_Done);
      recycleView(imgV_Btn_Exit);
      recycleView(imgV_Btn_Replay);
      recycleView(imgV_Trashcan_Album);
      if (album_Img != null) {
         for (ImageView a : album_Img) {
            recycleView(a);
         }
      }
      setBackground_blank();
      setAccessory_blank();
      setSkin_blank();
      setShape_blank();
      if (imgV_Ring_Moving != null) {
         recycleView(imgV_Ring_Moving);
      }
   }

   /**
    * Acts only when the view has a background drawable, which must then be a BitmapDrawable; it
    * detaches the drawable, recycles its bitmap and clears the view's image. Views whose picture
    * was set only with setImageResource or setImageBitmap have no background and are left
    * untouched; null views are skipped.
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

   /**
    * Builds the backdrop panel: sizes and places its scroll view, then adds five thumbnails that
    * each set a backdrop and store its number. The panel is left hidden; the caller shows it and
    * sets btn_background_flag.
    */
   public void setScroll_Background() {
      int[] Size = getResourceSize(R.drawable.menu_background,
            ratio[0], ratio[1]);
      LinearLayout layout_background = (LinearLayout)
            findViewById(R.id.layout_scrollV_1);
      btn_background_flag = false;
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      //Background thumb
      RLParams.leftMargin = display.widthPixels * 0;
      // The panel is centred vertically on 51 percent of the height, raised by 25 dp and lowered
      // by ads_height. Example: height 1920, panel height 800 and density 3 give (int) (979.2 -
      // 400) = 579, plus 75, a margin of 654.
      RLParams.bottomMargin = (int) (display.heightPixels * (0.51) - (Size[1] * 0.5))
            + (int)((int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics())) *0.5) - ads_height;
      scrollV_Background = (ScrollView) findViewById(R.id.scrollV1);
      scrollV_Background.setBackgroundResource(R.drawable.menu_background);
      scrollV_Background.setLayoutParams(RLParams);

      Size = getResourceSize(R.drawable.thumb_1, ratio[0], ratio[1]);

      // A local params object shadows the static LParams; all five thumbnails in this panel share
      // it.
      LinearLayout.LayoutParams LParams = new LinearLayout.LayoutParams(Size[0], Size[1]);
      LParams.gravity = Gravity.CENTER_HORIZONTAL;
      LParams.topMargin = (int) (display.heightPixels * (0.03));

      imgV_Btn_Background[0] = new ImageView(NailSetAll.this);
      imgV_Btn_Background[0].setScaleType(ScaleType.FIT_XY);
      imgV_Btn_Background[0].setImageResource(R.drawable.thumb_1);
      imgV_Btn_Background[0].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            // count is shared with setNail_Shape and setAccessory. It is checked before it is
            // incremented, so starting from 0 the fourth pick requests an ad and resets it, and
            // then every third pick after that: picks 4, 7, 10.
            if (count == 3) {
               add_admob_interstitial();
               count = 0;
            }
            count++;
            // recycleView acts on the backdrop view's background drawable, if any, before the new
            // image is set.
            recycleView(imgV_Bg);
            imgV_Bg.setImageResource(R.drawable.background2);
            imgV_Btn_Close.setVisibility(Button.VISIBLE);
            // Stores 1, which setCurrentStatus maps back to background2; the row is matched by the
            // text 'background' in background_num.
            dbManager.update(
                  "update BACKGROUND set flag = 1 where background_num = " + "'background'" + ";");
         }
      });
      layout_background.addView(imgV_Btn_Background[0], LParams);

      imgV_Btn_Background[1] = new ImageView(NailSetAll.this);
      imgV_Btn_Background[1].setScaleType(ScaleType.FIT_XY);
      imgV_Btn_Background[1].setImageResource(R.drawable.thumb_2);
      imgV_Btn_Background[1].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            if (count == 3) {
               add_admob_interstitial();
               count = 0;
            }
            count++;
            recycleView(imgV_Bg);
            imgV_Bg.setImageResource(R.drawable.background3);
            imgV_Btn_Close.setVisibility(Button.VISIBLE);
            dbManager.update(
                  "update BACKGROUND set flag = 2 where background_num = " + "'background'" + ";");
         }
      });
      layout_background.addView(imgV_Btn_Background[1], LParams);

      imgV_Btn_Background[2] = new ImageView(NailSetAll.this);
      imgV_Btn_Background[2].setScaleType(ScaleType.FIT_XY);
      imgV_Btn_Background[2].setImageResource(R.drawable.thumb_3);
      imgV_Btn_Background[2].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            if (count == 3) {
               add_admob_interstitial();
               count = 0;
            }
            count++;
            recycleView(imgV_Bg);
            imgV_Bg.setImageResource(R.drawable.background4);
            imgV_Btn_Close.setVisibility(Button.VISIBLE);
            dbManager.update(
                  "update BACKGROUND set flag = 3 where background_num = " + "'background'" + ";");
         }
      });
      layout_background.addView(imgV_Btn_Background[2], LParams);

      imgV_Btn_Background[3] = new ImageView(NailSetAll.this);
      imgV_Btn_Background[3].setScaleType(ScaleType.FIT_XY);
      imgV_Btn_Background[3].setImageResource(R.drawable.thumb_4);
      imgV_Btn_Background[3].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            if (count == 3) {
               add_admob_interstitial();
               count = 0;
            }
            count++;
            recycleView(imgV_Bg);
            imgV_Bg.setImageResource(R.drawable.background5);
            imgV_Btn_Close.setVisibility(Button.VISIBLE);
            dbManager.update(
                  "update BACKGROUND set flag = 4 where background_num = " + "'background'" + ";");
         }
      });
      layout_background.addView(imgV_Btn_Background[3], LParams);

      imgV_Btn_Background[4] = new ImageView(NailSetAll.this);
      imgV_Btn_Background[4].setScaleType(ScaleType.FIT_XY);
      imgV_Btn_Background[4].setImageResource(R.drawable.thumb_5);
      imgV_Btn_Background[4].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            if (count == 3) {
               add_admob_interstitial();
               count = 0;
            }
            count++;
            recycleView(imgV_Bg);
            imgV_Bg.setImageResource(R.drawable.background6);
            imgV_Btn_Close.setVisibility(Button.VISIBLE);
            dbManager.update(
                  "update BACKGROUND set flag = 5 where background_num = " + "'background'" + ";");
         }
      });
      layout_background.addView(imgV_Btn_Background[4], LParams);
      // Built hidden, like the other panels.
      scrollV_Background.setVisibility(Button.INVISIBLE);
   }

   /**
    * Builds the hand-colour panel the same way as the backdrop panel, with five thumbnails storing
    * colours 1 to 5.
    */
   public void setScroll_Skin() {
      int[] Size = getResourceSize(R.drawable.menu_background,
            ratio[0], ratio[1]);
      LinearLayout layout_skin = (LinearLayout)
            findViewById(R.id.layout_scrollV_2);
      btn_skin_flag = false;
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      //hand color background
      RLParams.leftMargin = display.widthPixels * 0;
      RLParams.bottomMargin = (int) (display.heightPixels * (0.51) - (Size[1] * 0.5))
            + (int)((int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics())) *0.5) - ads_height;
      scrollV_Skin = (ScrollView) findViewById(R.id.scrollV2);
      scrollV_Skin.setBackgroundResource(R.drawable.menu_background);
      scrollV_Skin.setLayoutParams(RLParams);

      Size = getResourceSize(R.drawable.thumb_hand_1, ratio[0], ratio[1]);

      LinearLayout.LayoutParams LParams = new LinearLayout.LayoutParams(Size[0], Size[1]);
      LParams.gravity = Gravity.CENTER_HORIZONTAL;
      LParams.topMargin = (int) (display.heightPixels * (0.03));

      imgV_Btn_Skin[0] = new ImageView(NailSetAll.this);
      imgV_Btn_Skin[0].setScaleType(ScaleType.FIT_XY);
      imgV_Btn_Skin[0].setImageResource(R.drawable.thumb_hand_1);
      imgV_Btn_Skin[0].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            recycleView(imgV_Hand);
            imgV_Hand.setImageResource(R.drawable.set_hand_1);
            imgV_Btn_Close.setVisibility(Button.VISIBLE);
            // Stores 1, which setCurrentStatus maps to set_hand_1; the row is matched by the text
            // 'hand_color'.
            dbManager.update(
                  "update HAND_COLOR set flag = 1 where hand_color_num = " + "'hand_color'" + ";");
         }
      });
      layout_skin.addView(imgV_Btn_Skin[0], LParams);

      imgV_Btn_Skin[1] = new ImageView(NailSetAll.this);
      imgV_Btn_Skin[1].setScaleType(ScaleType.FIT_XY);
      imgV_Btn_Skin[1].setImageResource(R.drawable.thumb_hand_2);
      imgV_Btn_Skin[1].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            recycleView(imgV_Hand);
            imgV_Hand.setImageResource(R.drawable.set_hand_2);
            imgV_Btn_Close.setVisibility(Button.VISIBLE);
            dbManager.update(
                  "update HAND_COLOR set flag = 2 where hand_color_num = " + "'hand_color'" + ";");
         }
      });
      layout_skin.addView(imgV_Btn_Skin[1], LParams);

      imgV_Btn_Skin[2] = new ImageView(NailSetAll.this);
      imgV_Btn_Skin[2].setScaleType(ScaleType.FIT_XY);
      imgV_Btn_Skin[2].setImageResource(R.drawable.thumb_hand_3);
      imgV_Btn_Skin[2].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            recycleView(imgV_Hand);
            imgV_Hand.setImageResource(R.drawable.set_hand_3);
            imgV_Btn_Close.setVisibility(Button.VISIBLE);
            dbManager.update(
                  "update HAND_COLOR set flag = 3 where hand_color_num = " + "'hand_color'" + ";");
         }
      });
      layout_skin.addView(imgV_Btn_Skin[2], LParams);

      imgV_Btn_Skin[3] = new ImageView(NailSetAll.this);
      imgV_Btn_Skin[3].setScaleType(ScaleType.FIT_XY);
      imgV_Btn_Skin[3].setImageResource(R.drawable.thumb_hand_4);
      imgV_Btn_Skin[3].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            recycleView(imgV_Hand);
            imgV_Hand.setImageResource(R.drawable.set_hand_4);
            imgV_Btn_Close.setVisibility(Button.VISIBLE);
            dbManager.update(
                  "update HAND_COLOR set flag = 4 where hand_color_num = " + "'hand_color'" + ";");
         }
      });
      layout_skin.addView(imgV_Btn_Skin[3], LParams);

      imgV_Btn_Skin[4] = new ImageView(NailSetAll.this);
      imgV_Btn_Skin[4].setScaleType(ScaleType.FIT_XY);
      imgV_Btn_Skin[4].setImageResource(R.drawable.thumb_hand_5);
      imgV_Btn_Skin[4].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            recycleView(imgV_Hand);
            imgV_Hand.setImageResource(R.drawable.set_hand_5);
            imgV_Btn_Close.setVisibility(Button.VISIBLE);
            dbManager.update(
                  "update HAND_COLOR set flag = 5 where hand_color_num = " + "'hand_color'" + ";");
         }
      });
      layout_skin.addView(imgV_Btn_Skin[4], LParams);
      scrollV_Skin.setVisibility(Button.INVISIBLE);
   }

   /**
    * Builds the nail-shape panel with six thumbnails; setNail_Shape draws and stores the chosen
    * shape, so these listeners write nothing themselves.
    */
   public void setScroll_Nail_Shape() {
      int[] Size = getResourceSize(R.drawable.menu_background,
            ratio[0], ratio[1]);
      LinearLayout layout_nail_shape = (LinearLayout)
            findViewById(R.id.layout_scrollV_3);
      btn_nail_shape_flag = false;
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      //Nail shape menu
      RLParams.leftMargin = display.widthPixels * 0;
      RLParams.bottomMargin = (int) (display.heightPixels * (0.51) - (Size[1] * 0.5))
            + (int)((int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics())) *0.5) - ads_height;
      scrollV_Nail_Shape = (ScrollView) findViewById(R.id.scrollV3);
      scrollV_Nail_Shape
            .setBackgroundResource(R.drawable.menu_background);
      scrollV_Nail_Shape.setLayoutParams(RLParams);

      Size = getResourceSize(R.drawable.thumb_nail_shape_1, ratio[0], ratio[1]);

      LinearLayout.LayoutParams LParams = new LinearLayout.LayoutParams(Size[0], Size[1]);
      LParams.gravity = Gravity.CENTER_HORIZONTAL;
      LParams.topMargin = (int) (display.heightPixels * (0.03));

      imgV_Btn_Nail_Shape[0] = new ImageView(NailSetAll.this);
      imgV_Btn_Nail_Shape[0].setScaleType(ScaleType.FIT_XY);
      imgV_Btn_Nail_Shape[0].setImageResource(R.drawable.thumb_nail_shape_1);
      imgV_Btn_Nail_Shape[0].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            setNail_Shape(R.drawable.nail_main_fill_1, 1);
            imgV_Btn_Close.setVisibility(Button.VISIBLE);
         }
      });
      layout_nail_shape.addView(imgV_Btn_Nail_Shape[0], LParams);

      imgV_Btn_Nail_Shape[1] = new ImageView(NailSetAll.this);
      imgV_Btn_Nail_Shape[1].setScaleType(ScaleType.FIT_XY);
      imgV_Btn_Nail_Shape[1].setImageResource(R.drawable.thumb_nail_shape_2);
      imgV_Btn_Nail_Shape[1].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            setNail_Shape(R.drawable.nail_main_fill_2, 2);
            imgV_Btn_Close.setVisibility(Button.VISIBLE);
         }
      });
      layout_nail_shape.addView(imgV_Btn_Nail_Shape[1], LParams);

      imgV_Btn_Nail_Shape[2] = new ImageView(NailSetAll.this);
      imgV_Btn_Nail_Shape[2].setScaleType(ScaleType.FIT_XY);
      imgV_Btn_Nail_Shape[2].setImageResource(R.drawable.thumb_nail_shape_3);
      imgV_Btn_Nail_Shape[2].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            setNail_Shape(R.drawable.nail_main_fill_3, 3);
            imgV_Btn_Close.setVisibility(Button.VISIBLE);
         }
      });
      layout_nail_shape.addView(imgV_Btn_Nail_Shape[2], LParams);

      imgV_Btn_Nail_Shape[3] = new ImageView(NailSetAll.this);
      imgV_Btn_Nail_Shape[3].setScaleType(ScaleType.FIT_XY);
      imgV_Btn_Nail_Shape[3].setImageResource(R.drawable.thumb_nail_shape_4);
      imgV_Btn_Nail_Shape[3].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            setNail_Shape(R.drawable.nail_main_fill_4, 4);
            imgV_Btn_Close.setVisibility(Button.VISIBLE);
         }
      });
      layout_nail_shape.addView(imgV_Btn_Nail_Shape[3], LParams);

      imgV_Btn_Nail_Shape[4] = new ImageView(NailSetAll.this);
      imgV_Btn_Nail_Shape[4].setScaleType(ScaleType.FIT_XY);
      imgV_Btn_Nail_Shape[4].setImageResource(R.drawable.thumb_nail_shape_5);
      imgV_Btn_Nail_Shape[4].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            setNail_Shape(R.drawable.nail_main_fill_5, 5);
            imgV_Btn_Close.setVisibility(Button.VISIBLE);
         }
      });
      layout_nail_shape.addView(imgV_Btn_Nail_Shape[4], LParams);

      imgV_Btn_Nail_Shape[5] = new ImageView(NailSetAll.this);
      imgV_Btn_Nail_Shape[5].setScaleType(ScaleType.FIT_XY);
      imgV_Btn_Nail_Shape[5].setImageResource(R.drawable.thumb_nail_shape_6);
      imgV_Btn_Nail_Shape[5].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            setNail_Shape(R.drawable.nail_main_fill_6, 6);
            imgV_Btn_Close.setVisibility(Button.VISIBLE);
         }
      });
      layout_nail_shape.addView(imgV_Btn_Nail_Shape[5], LParams);
      scrollV_Nail_Shape.setVisibility(Button.INVISIBLE);
   }

   /**
    * Clears the slot highlights and trash_flag, which disarms ring removal, as the panel buttons
    * do.
    */
   public void deselectTrashcan(){
      trash_flag = false;
      for (int a = 0; a < 5; a++) {
         if (ring_exist_flag[a] == 1) {
            imgV_Select[a].setImageResource(0);
         }
      }
   }



   /**
    * Thumbnail views for the backdrop (5), hand-colour (5) and nail-shape (6) panels; the *_blank
    * loops skip entries still null.
    */
   static ImageView[] imgV_Btn_Background = new ImageView[5],
         imgV_Btn_Skin = new ImageView[5],
         imgV_Btn_Nail_Shape = new ImageView[6];

   /**
    * Builds the ring panel with 17 thumbnails. A tap selects the design as id, shows it on the
    * dragged ring at its home position and disarms removal; the ring is placed by dragging it onto
    * a slot.
    */
   public void setScroll_Accessory() {
      int[] Size = getResourceSize(R.drawable.menu_background,
            ratio[0], ratio[1]);
      LinearLayout layout_accessory = (LinearLayout)
            findViewById(R.id.layout_scrollV_4);
      btn_accessory_flag = false;
      RLParams = getRLParams(Size[0], Size[1],
            RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM);
      //accessory thumb
      RLParams.leftMargin = display.widthPixels * 0;
      RLParams.bottomMargin = (int) (display.heightPixels * (0.51) - (Size[1] * 0.5))
            + (int)((int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics())) *0.5) - ads_height;
      scrollV_Accessory = (ScrollView) findViewById(R.id.scrollV4);
      scrollV_Accessory.setBackgroundResource(R.drawable.menu_background);
      scrollV_Accessory.setLayoutParams(RLParams);

      Size = getResourceSize(R.drawable.nail_ring_design_1,
            ratio[0], ratio[1]);
      // Compound assignment casts back to int, truncating. Example: 113 becomes (int) 101.7 = 101.
      Size[0] *= 0.9;
      Size[1] *= 0.9;
      LinearLayout.LayoutParams LParams = new LinearLayout.LayoutParams(Size[0], Size[1]);
      LParams.gravity = Gravity.CENTER_HORIZONTAL;

      LParams.topMargin = (int) (display.heightPixels * (0.03));

      imgV_Accessory[0] = new ImageView(NailSetAll.this);
      imgV_Accessory[0].setScaleType(ScaleType.FIT_XY);
      imgV_Accessory[0].setImageResource(R.drawable.nail_ring_design_1);
      imgV_Accessory[0].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            id = R.drawable.nail_ring_design_1;
            imgV_Ring_Moving.setImageResource(id);
            imgV_Ring_Moving.setVisibility(Button.VISIBLE);
            deselectTrashcan();
         }
      });
      layout_accessory.addView(imgV_Accessory[0], LParams);

      imgV_Accessory[1] = new ImageView(NailSetAll.this);
      imgV_Accessory[1].setScaleType(ScaleType.FIT_XY);
      imgV_Accessory[1].setImageResource(R.drawable.nail_ring_design_2);
      imgV_Accessory[1].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            id = R.drawable.nail_ring_design_2;
            imgV_Ring_Moving.setImageResource(id);
            imgV_Ring_Moving.setVisibility(Button.VISIBLE);
            deselectTrashcan();
         }
      });
      layout_accessory.addView(imgV_Accessory[1], LParams);

      imgV_Accessory[2] = new ImageView(NailSetAll.this);
      imgV_Accessory[2].setScaleType(ScaleType.FIT_XY);
      imgV_Accessory[2].setImageResource(R.drawable.nail_ring_design_3);
      imgV_Accessory[2].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            id = R.drawable.nail_ring_design_3;
            imgV_Ring_Moving.setImageResource(id);
            imgV_Ring_Moving.setVisibility(Button.VISIBLE);
            deselectTrashcan();
         }
      });
      layout_accessory.addView(imgV_Accessory[2], LParams);

      imgV_Accessory[3] = new ImageView(NailSetAll.this);
      imgV_Accessory[3].setScaleType(ScaleType.FIT_XY);
      imgV_Accessory[3].setImageResource(R.drawable.nail_ring_design_4);
      imgV_Accessory[3].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            id = R.drawable.nail_ring_design_4;
            imgV_Ring_Moving.setImageResource(id);
            imgV_Ring_Moving.setVisibility(Button.VISIBLE);
            deselectTrashcan();
         }
      });
      layout_accessory.addView(imgV_Accessory[3], LParams);

      imgV_Accessory[4] = new ImageView(NailSetAll.this);
      imgV_Accessory[4].setScaleType(ScaleType.FIT_XY);
      imgV_Accessory[4].setImageResource(R.drawable.nail_ring_design_5);
      imgV_Accessory[4].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            id = R.drawable.nail_ring_design_5;
            imgV_Ring_Moving.setImageResource(id);
            imgV_Ring_Moving.setVisibility(Button.VISIBLE);
            deselectTrashcan();
         }
      });
      layout_accessory.addView(imgV_Accessory[4], LParams);

      imgV_Accessory[5] = new ImageView(NailSetAll.this);
      imgV_Accessory[5].setScaleType(ScaleType.FIT_XY);
      imgV_Accessory[5].setImageResource(R.drawable.nail_ring_design_6);
      imgV_Accessory[5].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            id = R.drawable.nail_ring_design_6;
            imgV_Ring_Moving.setImageResource(id);
            imgV_Ring_Moving.setVisibility(Button.VISIBLE);
            deselectTrashcan();
         }
      });
      layout_accessory.addView(imgV_Accessory[5], LParams);

      imgV_Accessory[6] = new ImageView(NailSetAll.this);
      imgV_Accessory[6].setScaleType(ScaleType.FIT_XY);
      imgV_Accessory[6].setImageResource(R.drawable.nail_ring_design_7);
      imgV_Accessory[6].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            id = R.drawable.nail_ring_design_7;
            imgV_Ring_Moving.setImageResource(id);
            imgV_Ring_Moving.setVisibility(Button.VISIBLE);
            deselectTrashcan();
         }
      });
      layout_accessory.addView(imgV_Accessory[6], LParams);

      imgV_Accessory[7] = new ImageView(NailSetAll.this);
      imgV_Accessory[7].setScaleType(ScaleType.FIT_XY);
      imgV_Accessory[7].setImageResource(R.drawable.nail_ring_design_8);
      // Clears the removal mode and highlights while the panel is being built.
      deselectTrashcan();
      imgV_Accessory[7].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            id = R.drawable.nail_ring_design_8;
            imgV_Ring_Moving.setImageResource(id);
            imgV_Ring_Moving.setVisibility(Button.VISIBLE);
            deselectTrashcan();
         }
      });
      layout_accessory.addView(imgV_Accessory[7], LParams);

      imgV_Accessory[8] = new ImageView(NailSetAll.this);
      imgV_Accessory[8].setScaleType(ScaleType.FIT_XY);
      imgV_Accessory[8].setImageResource(R.drawable.nail_ring_design_9);
      imgV_Accessory[8].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            id = R.drawable.nail_ring_design_9;
            imgV_Ring_Moving.setImageResource(id);
            imgV_Ring_Moving.setVisibility(Button.VISIBLE);
            deselectTrashcan();
         }
      });
      layout_accessory.addView(imgV_Accessory[8], LParams);

      imgV_Accessory[9] = new ImageView(NailSetAll.this);
      imgV_Accessory[9].setScaleType(ScaleType.FIT_XY);
      imgV_Accessory[9].setImageResource(R.drawable.nail_ring_design_10);
      imgV_Accessory[9].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            id = R.drawable.nail_ring_design_10;
            imgV_Ring_Moving.setImageResource(id);
            imgV_Ring_Moving.setVisibility(Button.VISIBLE);
            deselectTrashcan();
         }
      });
      layout_accessory.addView(imgV_Accessory[9], LParams);

      imgV_Accessory[10] = new ImageView(NailSetAll.this);
      imgV_Accessory[10].setScaleType(ScaleType.FIT_XY);
      imgV_Accessory[10].setImageResource(R.drawable.nail_ring_design_11);
      imgV_Accessory[10].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            id = R.drawable.nail_ring_design_11;
            imgV_Ring_Moving.setImageResource(id);
            imgV_Ring_Moving.setVisibility(Button.VISIBLE);
            deselectTrashcan();
         }
      });
      layout_accessory.addView(imgV_Accessory[10], LParams);

      imgV_Accessory[11] = new ImageView(NailSetAll.this);
      imgV_Accessory[11].setScaleType(ScaleType.FIT_XY);
      imgV_Accessory[11].setImageResource(R.drawable.nail_ring_design_12);
      imgV_Accessory[11].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            id = R.drawable.nail_ring_design_12;
            imgV_Ring_Moving.setImageResource(id);
            imgV_Ring_Moving.setVisibility(Button.VISIBLE);
            deselectTrashcan();
         }
      });
      layout_accessory.addView(imgV_Accessory[11], LParams);

      imgV_Accessory[12] = new ImageView(NailSetAll.this);
      imgV_Accessory[12].setScaleType(ScaleType.FIT_XY);
      imgV_Accessory[12].setImageResource(R.drawable.nail_ring_design_13);
      imgV_Accessory[12].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            id = R.drawable.nail_ring_design_13;
            imgV_Ring_Moving.setImageResource(id);
            imgV_Ring_Moving.setVisibility(Button.VISIBLE);
            deselectTrashcan();
         }
      });
      layout_accessory.addView(imgV_Accessory[12], LParams);

      imgV_Accessory[13] = new ImageView(NailSetAll.this);
      imgV_Accessory[13].setScaleType(ScaleType.FIT_XY);
      imgV_Accessory[13].setImageResource(R.drawable.nail_ring_design_14);
      imgV_Accessory[13].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            id = R.drawable.nail_ring_design_14;
            imgV_Ring_Moving.setImageResource(id);
            imgV_Ring_Moving.setVisibility(Button.VISIBLE);
            deselectTrashcan();
         }
      });
      layout_accessory.addView(imgV_Accessory[13], LParams);

      imgV_Accessory[14] = new ImageView(NailSetAll.this);
      imgV_Accessory[14].setScaleType(ScaleType.FIT_XY);
      imgV_Accessory[14].setImageResource(R.drawable.nail_ring_design_15);
      imgV_Accessory[14].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            id = R.drawable.nail_ring_design_15;
            imgV_Ring_Moving.setImageResource(id);
            imgV_Ring_Moving.setVisibility(Button.VISIBLE);
            deselectTrashcan();
         }
      });
      layout_accessory.addView(imgV_Accessory[14], LParams);

      imgV_Accessory[15] = new ImageView(NailSetAll.this);
      imgV_Accessory[15].setScaleType(ScaleType.FIT_XY);
      imgV_Accessory[15].setImageResource(R.drawable.nail_ring_design_16);
      imgV_Accessory[15].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            id = R.drawable.nail_ring_design_16;
            imgV_Ring_Moving.setImageResource(id);
            imgV_Ring_Moving.setVisibility(Button.VISIBLE);
            deselectTrashcan();
         }
      });
      layout_accessory.addView(imgV_Accessory[15], LParams);

      imgV_Accessory[16] = new ImageView(NailSetAll.this);
      imgV_Accessory[16].setScaleType(ScaleType.FIT_XY);
      imgV_Accessory[16].setImageResource(R.drawable.nail_ring_design_17);
      imgV_Accessory[16].setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            id = R.drawable.nail_ring_design_17;
            imgV_Ring_Moving.setImageResource(id);
            imgV_Ring_Moving.setVisibility(Button.VISIBLE);
            deselectTrashcan();
         }
      });
      layout_accessory.addView(imgV_Accessory[16], LParams);
      scrollV_Accessory.setVisibility(Button.INVISIBLE);
   }

   /**
    * Passes each created backdrop thumbnail to recycleView; entries not yet created are skipped,
    * so it can run before the panel was ever opened, as recycleViews does.
    */
   public void setBackground_blank() {
      for (int a = 0; a < 5; a++) {
         if(imgV_Btn_Background[a] != null)
         {
            recycleView(imgV_Btn_Background[a]);
         }
      }
   }

   /**
    * Same for the hand-colour thumbnails.
    */
   public void setSkin_blank() {
      for (int a = 0; a < 5; a++) {
         if(imgV_Btn_Skin[a] != null) {
            recycleView(imgV_Btn_Skin[a]);
         }
      }
   }

   /**
    * Same for the six nail-shape thumbnails.
    */
   public void setShape_blank() {
      for (int a = 0; a < 6; a++) {
         if(imgV_Btn_Nail_Shape[a] != null) {
            recycleView(imgV_Btn_Nail_Shape[a]);
         }
      }
   }

   /**
    * Same for the 17 ring thumbnails.
    */
   public void setAccessory_blank() {
      for (int a = 0; a < 17; a++) {
         if(imgV_Accessory[a] != null) {
            recycleView(imgV_Accessory[a]);
         }
      }
   }


   /**
    * Sets the thumbnails again from drawables found by name, thumb_1 to thumb_5. getIdentifier
    * returns 0 for a missing name, and setImageResource(0) then leaves that thumbnail empty. It
    * expects the panel to be built already.
    */
   public void setBackground_btn() {
      for (int a = 0; a < 5; a++) {
         imgV_Btn_Background[a].setImageResource(getResources()
               .getIdentifier("thumb_" + String.valueOf(a + 1), "drawable",
                     getPackageName()));
      }
   }

   /**
    * Same for thumb_hand_1 to thumb_hand_5.
    */
   public void setSkin_btn() {
      for (int a = 0; a < 5; a++) {
         imgV_Btn_Skin[a].setImageResource(getResources().getIdentifier(
               "thumb_hand_" + String.valueOf(a + 1), "drawable", getPackageName()));
      }
   }

   /**
    * Same for thumb_nail_shape_1 to thumb_nail_shape_6.
    */
   public void setShape_btn() {
      for (int a = 0; a < 6; a++) {
         imgV_Btn_Nail_Shape[a].setImageResource(getResources()
               .getIdentifier("thumb_nail_shape_" + String.valueOf(a + 1),
                     "drawable", getPackageName()));
      }
   }

   /**
    * Same for nail_ring_design_1 to nail_ring_design_17.
    */
   public void setAccessory_btn() {
      for (int a = 0; a < 17; a++) {
         imgV_Accessory[a].setImageResource(getResources().getIdentifier(
               "nail_ring_design_" + String.valueOf(a + 1), "drawable",
               getPackageName()));
      }
   }

   /**
    * Each btn_*_flag is true while that panel is visible; btn_speaker_flag is true while the music
    * is meant to play.
    */
   static boolean btn_accessory_flag, btn_background_flag, btn_skin_flag,
   btn_nail_shape_flag, btn_speaker_flag;

   static boolean btn_album_flag;
   /**
    * Each *_set_flag is true once that panel has been built in this instance; setBackground_3
    * clears them.
    */
   static boolean btn_album_set_flag;
   static boolean btn_background_set_flag;
   static boolean btn_accessory_set_flag;
   static boolean btn_skin_set_flag;
   static boolean btn_nail_shape_set_flag;

   /**
    * Pick counter for ad requests, shared by the backdrop thumbnails, setNail_Shape and
    * setAccessory; it starts at 0 for each instance.
    */
   int count;

   /**
    * Sizes and places the album strip and prepares the params that loadData gives each thumbnail;
    * it must run before the first loadData.
    */
   public void setAlbum() {
      layout_Album = (LinearLayout)
            findViewById(R.id.layout_scrollV_5);
      btn_album_flag = false;
      // Full screen width with content height; the strip's bottom edge sits at 75 percent of the
      // height, less ads_height.
      RLParams = getRLParams(display.widthPixels, RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
      //Gallery thumb
      RLParams.bottomMargin = (int) (display.heightPixels * (0.75)) - ads_height;
      scrollV_Album = (HorizontalScrollView) findViewById(R.id.scrollV5);
      scrollV_Album.setBackgroundResource(R.drawable.backgroundselect_tool);
      scrollV_Album.setLayoutParams(RLParams);

      int[] Size = new int[2];
      // Entries are a tenth of the screen in each dimension, matching the saved thumbnails, and
      // spaced by 3 percent of the width.
      Size[0] = (int) (display.widthPixels * (0.10));
      Size[1] = (int) (display.heightPixels * (0.10));
      LParams = new LinearLayout.LayoutParams(Size[0], Size[1]);
      LParams.gravity = Gravity.CENTER_VERTICAL;
      LParams.leftMargin = (int) (display.widthPixels * (0.03));
   }

   /**
    * Draws one nail shape on every unpainted finger and stores its number for each. The drawable
    * is decoded, scaled to its layout size, then rotated per finger about its top centre: -26,
    * -15, -7, 4 and 47 degrees for fingers 0 to 4. Painted fingers keep their image and their row.
    */
   public void setNail_Shape(int id, int shapeNum) {
      int[] Size = getResourceSize(id, ratio[0], ratio[1]);
      Bitmap bMap_Original = BitmapFactory.decodeResource(getResources(), id,
            option);
      Bitmap bMap = Bitmap.createScaledBitmap(bMap_Original, Size[0], Size[1],
            true);
      if (count == 3) {
         add_admob_interstitial();
         count = 0;
      }
      count++;
      if (nail_flag[0] == 0) {
         mat = new Matrix();
         // The pivot is the midpoint of the top edge; with filtering on, createBitmap enlarges the
         // result to hold the whole rotated image.
         mat.postRotate(-26f, (float) (Size[0] * 0.5), 0f);
         imgV_Nail[0].setImageBitmap(Bitmap.createBitmap(bMap, 0, 0,
               bMap.getWidth(), bMap.getHeight(), mat, true));
         // shapeNum is the same 1 to 6 that setCurrentStatus reads back.
         dbManager.update(
               "update NAIL_SHAPE set flag = " + shapeNum + " where nail_shape = 'nail_shape_0'" + ";");
      }
      if (nail_flag[1] == 0) {
         mat = new Matrix();
         mat.postRotate(-15f, (float) (Size[0] * 0.5), 0f);
         imgV_Nail[1].setImageBitmap(Bitmap.createBitmap(bMap, 0, 0,
               bMap.getWidth(), bMap.getHeight(), mat, true));
         dbManager.update(
               "update NAIL_SHAPE set flag = " + shapeNum + " where nail_shape = 'shape_nail_1'" + ";");
      }
      if (nail_flag[2] == 0) {
         mat = new Matrix();
         mat.postRotate(-7f, (float) (Size[0] * 0.5), 0f);
         imgV_Nail[2].setImageBitmap(Bitmap.createBitmap(bMap, 0, 0,
               bMap.getWidth(), bMap.getHeight(), mat, true));
         dbManager.update(
               "update NAIL_SHAPE set flag = " + shapeNum + " where nail_shape = 'shape_nail_2'" + ";");
      }
      if (nail_flag[3] == 0) {
         mat = new Matrix();
         mat.postRotate(4f, (float) (Size[0] * 0.5), 0f);
         imgV_Nail[3].setImageBitmap(Bitmap.createBitmap(bMap, 0, 0,
               bMap.getWidth(), bMap.getHeight(), mat, true));
         dbManager.update(
               "update NAIL_SHAPE set flag = " + shapeNum + " where nail_shape = 'shape_nail_3'" + ";");
      }
      if (nail_flag[4] == 0) {
         mat = new Matrix();
         mat.postRotate(47f, (float) (Size[0] * 0.5), 0f);
         imgV_Nail[4].setImageBitmap(Bitmap.createBitmap(bMap, 0, 0,
               bMap.getWidth(), bMap.getHeight(), mat, true));
         dbManager.update(
               "update NAIL_SHAPE set flag = " + shapeNum + " where nail_shape = 'shape_nail_4'" + ";");
      }
      // Every angle is non-zero, so each createBitmap call returned a new bitmap, and recycling
      // the scaled and decoded sources leaves the nails intact.
      bMap_Original.recycle();
      bMap.recycle();
   }

   /**
    * Draws the chosen ring design on one slot, saves the same rotated image as
    * Ring_<finger+1>.png, and sets the slot's flag in memory and in RING_LIST. Slots 0 to 3 rotate
    * by -26, -17, -6 and 5 degrees about the top centre; setCurrentStatus later restores the ring
    * from the saved file.
    */
   public void setAccessory(int finger, int id) {
      int[] Size = getResourceSize(R.drawable.nail_ring_design_1, ratio[1],
            ratio[0]);
      // id is a drawable id from the accessory panel; the size comes from ring design 1, so all
      // designs are drawn at one size.
      Bitmap bMap_Ring_Original = BitmapFactory.decodeResource(getResources(),
            id, option);
      Bitmap bMap_Ring = Bitmap.createScaledBitmap(bMap_Ring_Original, Size[0],
            Size[1], true);
      if (count == 3) {
         add_admob_interstitial();
         count = 0;
      }
      count++;

      switch (finger) {
         case 0:
            Matrix mat = new Matrix();
            mat.postRotate(-26f, (float) (Size[0] * 0.5), 0f);
            imgV_Ring[0].setImageBitmap(Bitmap.createBitmap(bMap_Ring, 0, 0,
                  bMap_Ring.getWidth(), bMap_Ring.getHeight(), mat, true));

            // A second rotated copy is made for the file, separate from the one shown.
            saveToInternalSorage(this,
                  Bitmap.createBitmap(bMap_Ring, 0, 0, bMap_Ring.getWidth(),
                        bMap_Ring.getHeight(), mat, true),
                  "Ring_1.png");
            ring_exist_flag[0] = 1;
            dbManager.update(
                  "update RING_LIST set flag = 1 where finger_name = 'finger_0';");
            break;
         case 1:
            mat = new Matrix();
            mat.postRotate(-17f, (float) (Size[0] * 0.5), 0f);

            imgV_Ring[1].setImageBitmap(Bitmap.createBitmap(bMap_Ring, 0, 0,
                  bMap_Ring.getWidth(), bMap_Ring.getHeight(), mat, true));
            saveToInternalSorage(this,
                  Bitmap.createBitmap(bMap_Ring, 0, 0, bMap_Ring.getWidth(),
                        bMap_Ring.getHeight(), mat, true),
                  "Ring_2.png");
            ring_exist_flag[1] = 1;
            dbManager.update(
                  "update RING_LIST set flag = 1 where finger_name = 'set_finger_1';");
            break;
         case 2:
            mat = new Matrix();
            mat.postRotate(-6f, (float) (Size[0] * 0.5), 0f);

            imgV_Ring[2].setImageBitmap(Bitmap.createBitmap(bMap_Ring, 0, 0,
                  bMap_Ring.getWidth(), bMap_Ring.getHeight(), mat, true));
            saveToInternalSorage(this,
                  Bitmap.createBitmap(bMap_Ring, 0, 0, bMap_Ring.getWidth(),
                        bMap_Ring.getHeight(), mat, true),
                  "Ring_3.png");
            ring_exist_flag[2] = 1;
            dbManager.update(
                  "update RING_LIST set flag = 1 where finger_name = 'set_finger_2';");
            break;
         case 3:
            mat = new Matrix();
            mat.postRotate(5f, (float) (Size[0] * 0.5), 0f);

            imgV_Ring[3].setImageBitmap(Bitmap.createBitmap(bMap_Ring, 0, 0,
                  bMap_Ring.getWidth(), bMap_Ring.getHeight(), mat, true));
            saveToInternalSorage(this,
                  Bitmap.createBitmap(bMap_Ring, 0, 0, bMap_Ring.getWidth(),
                        bMap_Ring.getHeight(), mat, true),
                  "Ring_4.png");
            ring_exist_flag[3] = 1;
            dbManager.update(
                  "update RING_LIST set flag = 1 where finger_name = 'set_finger_3';");
            break;
         case 4:
            // These factors change only the rotation pivot, since the bitmap was scaled before the
            // switch.
            Size[0] *= 1.5;
            Size[1] *= 1.5;
            mat = new Matrix();
            mat.postRotate(40f, (float) (Size[0] * 0.5), 0f);

            imgV_Ring[4].setImageBitmap(Bitmap.createBitmap(bMap_Ring, 0, 0,
                  bMap_Ring.getWidth(), bMap_Ring.getHeight(), mat, true));
            saveToInternalSorage(this,
                  Bitmap.createBitmap(bMap_Ring, 0, 0, bMap_Ring.getWidth(),
                        bMap_Ring.getHeight(), mat, true),
                  "Ring_5.png");
            ring_exist_flag[4] = 1;
            dbManager.update(
                  "update RING_LIST set flag = 1 where finger_name = 'set_finger_4';");
            break;
      }
      // The rotated copies are separate bitmaps, so recycling the sources does not clear the slot.
      bMap_Ring.recycle();
      bMap_Ring_Original.recycle();
   }

   /**
    * True while the tap hints should keep blinking; the photo, album, reset and bottom-bar buttons
    * clear it.
    */
   static boolean timer_flag;

   /**
    * Flips the hints between shown and cleared and flips tap_flag to match. Example: with tap_flag
    * false all five show tap_here and tap_flag becomes true; the next call clears them.
    */
   public void setTapBlink() {
      if (tap_flag) {
         for (int a = 0; a < 5; a++) {
            imgV_Tap[a].setImageResource(0);
            tap_flag = false;
         }
      } else {
         for (int a = 0; a < 5; a++) {
            imgV_Tap[a].setImageResource(R.drawable.tap_here);
            tap_flag = true;
         }
      }
   }

   /*
    * exit_flag = true : Done button selected; exit_flag = false : capture view closed
    */
   static boolean exit_flag;
   /**
    * Armed by the trashcan when at least one ring is present; a tap on a ring then removes it and
    * disarms.
    */
   static boolean trash_flag;

   /**
    * Shows the preview with the bitmap under the save frame and picks its buttons by mode: 1 shows
    * Save; 2 shows Save, Exit and Replay; any other value shows only the delete button, for a
    * capture opened from the album. The cancel button is shown in every mode.
    */
   public void setHandCaptureDisplay(Bitmap bitmap, int id) {
      background_Dialog.setVisibility(Button.VISIBLE);
      imgV1.setImageBitmap(bitmap);
      imgV2.setImageResource(R.drawable.save_frame_view);
      imgV_Photo_Cancel.setVisibility(Button.VISIBLE);
      //id==1: Select top menu, id==2: Select Done button, id!=1&id!=2: Select Album
      if (id == 1) {
         imgV_Btn_Save.setVisibility(Button.VISIBLE);
         imgV_Btn_Exit.setVisibility(Button.INVISIBLE);
         imgV_Btn_Replay.setVisibility(Button.INVISIBLE);
         imgV_Trashcan_Album.setVisibility(Button.INVISIBLE);
      } else if (id == 2) {         
         imgV_Photo_Cancel.setVisibility(Button.VISIBLE);
         imgV_Btn_Save.setVisibility(Button.VISIBLE);
         imgV_Btn_Exit.setVisibility(Button.VISIBLE);
         imgV_Btn_Replay.setVisibility(Button.VISIBLE);
         imgV_Trashcan_Album.setVisibility(Button.INVISIBLE);
      } else {
         imgV_Btn_Save.setVisibility(Button.INVISIBLE);
         imgV_Btn_Exit.setVisibility(Button.INVISIBLE);
         imgV_Btn_Replay.setVisibility(Button.INVISIBLE);
         imgV_Trashcan_Album.setVisibility(Button.VISIBLE);
      }
   }

   /**
    * Binds an album thumbnail to its full capture: a tap records the name for deletion, opens the
    * preview in delete mode and hides the strip, which the preview's cancel button brings back.
    */
   public void setTouchEvent(ImageView imgV, final String name) {
      imgV.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            name_delete = name;
            setHandCaptureDisplay(getImageBitmap(NailSetAll.this, name), 0);
            background_Album.setVisibility(Button.INVISIBLE);
         }
      });
   }

   static ImageView imgV_Album_Cancel;
   static ImageView imgV_Photo_Cancel;
   static ImageView imgV_Btn_Save, imgV_Btn_Exit, imgV_Btn_Replay;
   static ImageView imgV_Btn_Done;

   /**
    * Rebuilds the album strip from the database. Existing entries are removed first so repeated
    * calls do not add duplicates; then each saved capture gets its own RelativeLayout holding its
    * thumbnail, added with the params from setAlbum.
    */
   public void loadData() {
      int[] size = {(int) (display.widthPixels * (0.10)),
            (int) (display.heightPixels * (0.10))};

      layout_Album.removeAllViews();
      List<String> name_list = dbManager.getData_HandCapture();
      List<String> name_list_thumb = dbManager.getData_Thumb();
      List<Integer> list = dbManager.getHandCaptureId();
      // Capture and thumbnail names are paired by index, so the thumbnail list must hold at least
      // as many entries, in the same order, as the capture list.
      String[] name = new String[name_list.size()];
      String[] name_thumb = new String[name_list_thumb.size()];
      name_list_thumb.toArray(name_thumb);
      name_list.toArray(name);

      int[] id = new int[list.size()];
      for (int l = 0; l < list.size(); l++) {
         id[l] = list.get(l);
      }
      int size_a = name_list.size();

      RelativeLayout[] layout = new RelativeLayout[size_a];
      album_Img = new ImageView[size_a];
      int[] Size_Trashcan = getResourceSize(R.drawable.trasbtn, ratio[0], ratio[1]);
      Size_Trashcan[0] *= 0.5f;
      Size_Trashcan[1] *= 0.5f;


      // With no saved captures the loop does not run and the strip stays empty.
      for (int c = 0; c < size_a; c++) {
         layout[c] = new RelativeLayout(this);
         album_Img[c] = new ImageView(this);
         album_Img[c].setImageBitmap(getImageBitmap(NailSetAll.this, name_thumb[c]));
         album_Img[c].setScaleType(ScaleType.FIT_XY);
         setTouchEvent(album_Img[c], name[c]);
         RLParams = getRLParams((int) (display.widthPixels * (0.10)),
               (int) (display.heightPixels * (0.10)), RelativeLayout.ALIGN_PARENT_LEFT,
               RelativeLayout.ALIGN_PARENT_BOTTOM);

         RLParams.leftMargin = 0;
         RLParams.bottomMargin = 0;
         layout[c].addView(album_Img[c], RLParams);
         layout_Album.addView(layout[c], LParams);
      }
   }

   /**
    * Confirms deletion of one capture. Yes removes its HAND_CAPTURE_LIST row by filename, closes
    * the preview, shows the album and reloads it so the entry disappears; No cancels.
    */
   private void setDialog(final String name) {
      AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
      alt_bld
            .setMessage("Do you want to delete this image?")
            .setCancelable(false)
            .setPositiveButton("Yes",
                  new DialogInterface.OnClickListener() {
                     public void onClick(DialogInterface dialog, int id) {
                        dbManager.delete(
                              "delete from HAND_CAPTURE_LIST where filename = " + "'" + name + "';");
                        background_Dialog.setVisibility(Button.INVISIBLE);
                        background_Album.setVisibility(Button.VISIBLE);
                        loadData();
                     }
                  })
            .setNegativeButton("No", new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int id) {
                  dialog.cancel();
               }
            });
      AlertDialog alert = alt_bld.create();
      alert.setTitle("Delete Image");
      alert.show();
   }

   /**
    * Mode 0 shows the custom exit dialog; any other value shows the reset confirmation. Neither is
    * cancellable, so Back or a tap outside does not dismiss them.
    */
   private void setExitDialog(int num) {
      if (num == 0) {
         final Dialog dialog = new Dialog(NailSetAll.this);
         dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
         dialog.setContentView(R.layout.exit_dialog);
         dialog.setCancelable(false);
         // A transparent window background lets the exit_dialog layout draw its own shape.
         dialog.getWindow().setBackgroundDrawable(
               new ColorDrawable(android.graphics.Color.TRANSPARENT));
         final Button btn_No = (Button) dialog
               .findViewById(R.id.btn_no);
         btn_No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dialog.cancel();
            }
         });
         final Button btn_Yes = (Button) dialog
               .findViewById(R.id.btn_yes);
         btn_Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Yes starts MainPlayerActivity, finishes this task's activities where
               // finishAffinity exists, from Jelly Bean on, and then ends the process with
               // System.exit(0).
               startActivity(new Intent(NailSetAll.this,
                     MainPlayerActivity.class));
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                  finishAffinity();
               }
               System.exit(0);
            }
         });
         dialog.show();
      } else {
         alt_bld = new AlertDialog.Builder(this);
         alt_bld.setMessage("Do you really want to reset?")
               .setCancelable(false).setPositiveButton("Yes",
               new DialogInterface.OnClickListener() {
                  // Yes writes the same default rows as resetShop and restarts this screen with
                  // the "Key" extra.
                  public void onClick(DialogInterface dialog, int id) {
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
                     dbManager.insert("insert into RING_LIST values(4, 'set_finger_4', 0);");
                     finish();
                     Intent intent_WelbeDex = new Intent(NailSetAll.this, NailSetAll.class);
                     intent_WelbeDex.putExtra("Key", 1);
                     startActivity(intent_WelbeDex);
                  }
               }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
               dialog.cancel();
            }
         });
         alert = alt_bld.create();
         alert.setTitle("Reset Game");
         alert.show();
      }
   }

   /**
    * Tells the user the capture was saved and requests another ad.
    */
   private void setSaveCompleteDialog() {
      AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
      alt_bld
            .setMessage("Image Save")
            .setCancelable(false)
            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int id) {
               }
            });
      AlertDialog alert = alt_bld.create();
      alert.setTitle("Your Image is saved");
      alert.show();
      add_admob_interstitial();

   }

   /**
    * The empty override makes the Back key do nothing on this screen; leaving goes through the
    * exit dialog.
    */
   @Override
   public void onBackPressed() {
   }

   /**
    * The music pauses whenever this window loses focus, including while one of the dialogs is
    * showing, and resumes when focus returns unless the speaker is off.
    */
   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      if (hasFocus) {
         if (btn_speaker_flag && !back_Mp.isPlaying()) {
            back_Mp.start();
         }
      } else {
         if (back_Mp.isPlaying()) {
            back_Mp.pause();
         }
      }
   }

   /**
    * Both lifecycle overrides only call through to the superclass.
    */
   @Override
   protected void onStart() {
      super.onStart();
   }

   @Override
   protected void onStop() {
      super.onStop();
   }
   /**
    * Declared as an inner, non-static class, so an instance needs an enclosing NailSetAll.
    */
   public class RecycleUtils {
      /**
       * Recursively traverse all views on a root view until reaches the view that has no children.
       * Clears backgrounds and ImageView drawables on the way.
       *
       * @param rootView The root view you want to recycle
       */
      public void recursiveRecycle(View rootView) {
         if (rootView == null) {
            return;
         }
         // The background is cleared before the children are visited, so each view drops it on the
         // way down.
         rootView.setBackgroundDrawable(null);

         if (rootView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) rootView;
            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
               recursiveRecycle(viewGroup.getChildAt(i));
            }

            // AdapterView does not support removeAllViews and throws if it is called, so its
            // children are visited but not detached.
            if (!(rootView instanceof AdapterView)) {
               viewGroup.removeAllViews();
            }
         }

         // Image views also drop their drawable.
         if (rootView instanceof ImageView) {
            ((ImageView) rootView).setImageDrawable(null);
         }
      }

      /**
       * Recursively traverse all views of a list of weak-referenced views
       * then recycle them.
       *
       * @param viewList The list that contains weak references of views.
       */
      public void recursiveRecycle(List<WeakReference<View>> viewList) {
         for (WeakReference<View> referenceView : viewList) {
            // get() returns null once the view has been collected; the single-view method returns
            // at once on null.
            recursiveRecycle(referenceView.get());
         }
      }
   }
}
