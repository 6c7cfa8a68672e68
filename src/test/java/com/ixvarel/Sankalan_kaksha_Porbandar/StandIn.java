package com.ixvarel.Sankalan_kaksha_Porbandar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.Login_Activity;
import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.MainActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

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

    /** Runs the main looper until the last wait dialog has closed, i.e. the app has its answer. */
    public static void settle() throws InterruptedException {
        until(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog == null || !dialog.isShowing();
        });
    }

    /** Logs in on the launcher as a user would, once the answer is in. */
    public static Login_Activity login(String user, String password) throws Exception {
        start();
        Login_Activity login = Robolectric.setupActivity(Login_Activity.class);
        ((EditText) login.findViewById(R.id.input_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.input_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        settle();
        return login;
    }

    /** The dashboard that a login opens, once its first answer is in. */
    public static MainActivity dashboard(String user, String password) throws Exception {
        Intent next = shadowOf(login(user, password)).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        return main;
    }

    /** Every text shown in the activity's window, Alerter's included. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            texts.add((text.length() == 0 && text.getHint() != null ? text.getHint() : text.getText()).toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
