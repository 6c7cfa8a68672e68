package com.ixvarel.Sankalan_kaksha_Porbandar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.Login_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (not a test): starts the stand-in server and opens the launcher as the phone would,
 * saves a screenshot to target/login.png and prints the texts it shows.
 * Run: mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        StandIn.start();
        Login_Activity login = Robolectric.setupActivity(Login_Activity.class);
        View screen = login.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/login.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Login_Activity shows: " + StandIn.texts(login) + "\nscreenshot: target/login.png");
    }
}
