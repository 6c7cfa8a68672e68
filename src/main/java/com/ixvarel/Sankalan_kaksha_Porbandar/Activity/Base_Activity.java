package com.ixvarel.Sankalan_kaksha_Porbandar.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.tapadoo.alerter.Alerter;
import com.ixvarel.Sankalan_kaksha_Porbandar.R;
import com.ixvarel.Sankalan_kaksha_Porbandar.helper.ApplicationPreferences;
import com.ixvarel.Sankalan_kaksha_Porbandar.helper.por_Application;

import dmax.dialog.SpotsDialog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The helpers that every screen of the app shares.
 */
public class Base_Activity extends AppCompatActivity {

    /**
     * True while the device has a connected network.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A day or month as two digits, so 3 reads as "03".
     */
    public String setZero(int value) {
        return value < 10 ? "0" + value : "" + value;
    }

    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when the box holds nothing but spaces.
     */
    public boolean isempty_edittext(EditText editText) {
        return editText.getText().toString().trim().length() == 0;
    }

    /**
     * Sets a list screen up: its toolbar, with the title, a subtitle when one is given, and Back,
     * over the list that it returns.
     */
    public RecyclerView set_list(String title, String subtitle) {
        setContentView(R.layout.activity_list);
        set_toolbar(title, subtitle);
        RecyclerView recycler_list = findViewById(R.id.recycler_list);
        recycler_list.setLayoutManager(new LinearLayoutManager(this));
        return recycler_list;
    }

    public void set_toolbar(String title, String subtitle) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setSubtitle(subtitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The date range and police station of the dashboard, as the list calls take them.
     */
    public String range_query() {
        return "&FromDate=" + ApplicationPreferences.getValue("from_date", "", this) +
                "&ToDate=" + ApplicationPreferences.getValue("to_date", "", this) +
                "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", "", this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Sends a GET as the dashboard sends its own: a wait dialog meanwhile, a "Success" answer to
     * onSuccess, the server's "Headers" on a refusal, and the no-internet alert without a network.
     */
    public void send_request(String url, final Response.Listener<JSONObject> onSuccess) {
        if (!isNetworkAvailable()) {
            Alerter.create(this)
                    .setTitle(getString(R.string.nointernet))
                    .setText(getString(R.string.check_internet))
                    .setDuration(3500)
                    .setBackgroundColor(R.color.colorPrimary)
                    .setIcon(R.drawable.no_internet)
                    .show();
            return;
        }
        final AlertDialog dialog = new SpotsDialog(this, getString(R.string.plzwait));
        dialog.show();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("Success").equalsIgnoreCase("true")) {
                                onSuccess.onResponse(response);
                            } else {
                                Alerter.create(Base_Activity.this)
                                        .setTitle(response.getString("Headers"))
                                        .setDuration(3500)
                                        .setBackgroundColor(R.color.red_select_cat)
                                        .setIcon(R.drawable.sad)
                                        .show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.cancel();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.cancel();
            }
        });
        por_Application.getInstance().addToRequestQueue(request);
    }

    /**
     * send_request for an answer whose "content" is a list: the rows to onRows, or "no data
     * Found" when there are none.
     */
    public void load_list(String url, final Response.Listener<JSONArray> onRows) {
        send_request(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JSONArray rows = response.optJSONArray("content");
                if (rows == null || rows.length() == 0) {
                    toast("no data Found");
                } else {
                    onRows.onResponse(rows);
                }
            }
        });
    }
}
