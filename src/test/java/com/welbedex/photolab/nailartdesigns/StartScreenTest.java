/*
 * Robolectric tests of the start screen, mainStartGame. Each test opens the screen through the
 * shared AppTest helpers and checks one behaviour: the default rows it writes to the database, the
 * loading overlay that clears after a second, the guide panel, Play and back navigation, and the
 * music players. Launches within one test share database state, so a later open sees what an
 * earlier launch or a direct SQL update left behind.
 */
package com.welbedex.photolab.nailartdesigns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class StartScreenTest extends AppTest {

    @Test
    public void launchWritesTheDefaultHandShowsTheScreenAndLoopsTheMusic() {
        mainStartGame start = open(mainStartGame.class, null);
        WelbeDexDatabaseManager db = db();
        // A fresh launch writes these defaults: hand colour 2, background 1, nail shape 1 on every
        // finger, and no nail or ring chosen on any of the five fingers.
        assertEquals(2, db.getData_Hand_Color());
        assertEquals(1, db.getData_Background());
        assertArrayEquals(new int[] {1, 1, 1, 1, 1}, db.getData_Nail_Shape());
        assertArrayEquals(new int[5], db.getData_Nail());
        assertArrayEquals(new int[5], db.getData_Ring());

        RelativeLayout background = start.findViewById(R.id.background);
        assertTrue(shows((ImageView) background.getChildAt(0), R.drawable.backgroundmain));
        assertTrue(shows((ImageView) background.getChildAt(1), R.drawable.play_select));
        assertEquals(View.VISIBLE, start.findViewById(R.id.loading).getVisibility());
        // The loading overlay is visible right after launch and hidden once one second of
        // scheduled work has run.
        wait(1000);
        assertEquals(View.INVISIBLE, start.findViewById(R.id.loading).getVisibility());
        assertTrue(start.back_Mp.isPlaying());
        assertTrue(start.back_Mp.isLooping());
    }

    @Test
    public void launchWithExtrasKeepsTheRowsItFinds() {
        open(mainStartGame.class, null);
        // Moving the stored background to 4 shows whether the next launches rewrite the row. A
        // launch whose Intent carries "Key" keeps 4, while a launch without extras resets it to
        // the default 1.
        sql("update BACKGROUND set flag = ?", 4);
        open(mainStartGame.class, new Intent().putExtra("Key", 1));
        assertEquals(4, db().getData_Background());
        open(mainStartGame.class, null);
        assertEquals(1, db().getData_Background());
    }

    @Test
    public void guideTextShowsThePanelAndCloseHidesIt() {
        mainStartGame start = open(mainStartGame.class, null);
        View panel = start.findViewById(R.id.background_WebView);
        View close = start.findViewById(R.id.imgV_Close);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        // Tapping the guide text shows both the panel and its close button, and tapping close
        // hides both again.
        tap(start.findViewById(R.id.textView));
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, close.getVisibility());
        tap(close);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertEquals(View.INVISIBLE, close.getVisibility());
    }

    @Test
    public void playOpensTheHandSceneWithoutAnAd() {
        mainStartGame start = open(mainStartGame.class, null);
        // Play is tapped only after the loading second has passed.
        wait(1000);
        tap(((RelativeLayout) start.findViewById(R.id.background)).getChildAt(1));
        follow(start, NailSetAll.class);
        // InterstitialAd.isLoaded() always answers false, so Play goes straight to NailSetAll with
        // no ad in between.
        assertFalse(start.adMob_interstitial.isLoaded());
    }

    @Test
    public void backOpensTheHomeWhoseButtonOpensTheStartScreen() {
        mainStartGame start = open(mainStartGame.class, null);
        start.onBackPressed();
        MainPlayerActivity home = follow(start, MainPlayerActivity.class);
        // The home screen's first content child is its Start button, which leads back to
        // mainStartGame.
        Button startButton = (Button) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Start", startButton.getText().toString());
        tap(startButton);
        follow(home, mainStartGame.class);
    }

    @Test
    public void musicFollowsTheWindowFocus() {
        mainStartGame start = open(mainStartGame.class, null);
        musicFollowsFocus(start, start.back_Mp);
    }

    @Test
    public void aSoundEffectReleasesItsPlayerWhenItEnds() {
        mainStartGame start = open(mainStartGame.class, null);
        ShadowMediaPlayer[] effect = new ShadowMediaPlayer[1];
        // The create listener captures the shadow of the next player created, so the effect
        // started by playMp can be inspected. The listener is cleared right after so that later
        // players are not captured.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> effect[0] = shadow);
        start.playMp(null, R.raw.blue_horizon_short, 1f);
        ShadowMediaPlayer.setCreateListener(null);
        assertEquals(ShadowMediaPlayer.State.STARTED, effect[0].getState());
        // After a second the short clip has finished and its player has reached END, which means
        // it was released on completion.
        wait(1000);
        assertEquals(ShadowMediaPlayer.State.END, effect[0].getState());
    }
}
