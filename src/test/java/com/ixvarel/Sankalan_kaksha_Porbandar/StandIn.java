package com.ixvarel.Sankalan_kaksha_Porbandar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helper: starts the stand-in server of stubs/server once, waits on the app's replies. */
public final class StandIn {
    public static final String URL = "http://localhost:8089/";
    private static Process server;

    public static synchronized void start() throws Exception {
        if (server != null) return;
        server = new ProcessBuilder("python3", "stubs/server/server.py", "8089").inheritIO().start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        for (int i = 0; i < 100; i++) {
            try (Socket s = new Socket("localhost", 8089)) {
                return;
            } catch (Exception notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("stand-in server did not start");
    }

    /** The stand-in's own answer to a call, read apart from the app. */
    public static JSONObject get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(URL + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Runs the main looper until the condition holds (Volley answers on it). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Every text shown in the activity's window, Alerter's included. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
