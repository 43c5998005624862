/*
 * Resolves the app's launcher activity from the package manager's launch Intent instead of naming
 * it, then opens it with that Intent. After the loading second it checks that the overlay is
 * hidden and saves a PNG of the whole decor view.
 */
package com.welbedex.photolab.nailartdesigns;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches the app as a launcher would, lets the one-second loading end and writes a
 * picture of the start screen to target/start-screen.png.
 */
public class StartTest extends AppTest {

    @Test
    public void launcherOpensTheStartScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch Intent's component names the launcher activity, so loading that class opens
        // whichever activity the manifest marks as the launcher.
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity start = open(screen, launch);
        wait(1000);
        assertEquals(View.INVISIBLE, start.findViewById(R.id.loading).getVisibility());

        // The target directory must already exist, because FileOutputStream does not create parent
        // folders.
        File file = new File("target", "start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored.
            picture(start.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen picture: " + file);
    }
}
