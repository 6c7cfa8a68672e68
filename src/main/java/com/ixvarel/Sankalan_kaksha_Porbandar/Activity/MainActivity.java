/*
 * Builds the home dashboard: shows twelve server-supplied counters for a date range, four
 * expandable two-column lists, two rotating banner images, and tiles that open a detail screen.
 * onCreate calls bind_id, which wires every view, sets both date fields to today, starts the
 * banner timer and runs the first dashboard_api load when a network is available. dashboard_api
 * sends the saved ids and the two date texts as one GET request, then fills the counters and
 * refills the four shared lists in place. The same load runs again on pull-to-refresh or the go
 * button. The four boolean flags make the lists act as an accordion, and onDestroy cancels the
 * timer that banner created.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar.Activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.tapadoo.alerter.Alerter;
import com.ixvarel.Sankalan_kaksha_Porbandar.Adapter.SlidingImage_Adapter;
import com.ixvarel.Sankalan_kaksha_Porbandar.Adapter.Vagar_bajvel_bin_vorant_Adapter;
import com.ixvarel.Sankalan_kaksha_Porbandar.Adapter.Vagar_bajvel_notis_Adapter;
import com.ixvarel.Sankalan_kaksha_Porbandar.Adapter.Vagar_bajvel_samans_Adapter;
import com.ixvarel.Sankalan_kaksha_Porbandar.Adapter.Vagar_bajvel_vorant_Adapter;
import com.ixvarel.Sankalan_kaksha_Porbandar.CustomeView.WrappableGridLayoutManager;
import com.ixvarel.Sankalan_kaksha_Porbandar.R;
import com.ixvarel.Sankalan_kaksha_Porbandar.get_set.Banner_data;
import com.ixvarel.Sankalan_kaksha_Porbandar.get_set.Vagar_bajvel_bin_vorant;
import com.ixvarel.Sankalan_kaksha_Porbandar.get_set.Vagar_bajvel_notis;
import com.ixvarel.Sankalan_kaksha_Porbandar.get_set.Vagar_bajvel_samans;
import com.ixvarel.Sankalan_kaksha_Porbandar.get_set.Vagar_bajvel_vorant;
import com.ixvarel.Sankalan_kaksha_Porbandar.helper.ApplicationPreferences;
import com.ixvarel.Sankalan_kaksha_Porbandar.helper.por_Application;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so a single onClick switch serves the date fields, the go button
 * and every tile registered in bind_id.
 */
public class MainActivity extends Base_Activity implements View.OnClickListener {


    ViewPager mPager;
    /**
     * Counter views whose text is the raw string from the dashboard response. The tile handlers
     * test this text against "0" before opening a detail screen, so the text doubles as the "has
     * data" check.
     */
    TextView txt_samans_bajvel, txt_samans_vagar_bajvel, txt_vorant_bajvel, txt_vorant_vagar_bajvel, txt_notis_bajvel, txt_notis_vagar_bajvel, txt_vorant_bajvel_bin, txt_vorant_vagar_bajvel_bin, txt_samans_vagar_bajvel_new, txt_vorant_vagar_bajvel_new, txt_notis_vagar_bajvel_new, txt_vorant_vagar_bajvel_bin_new;
    /**
     * Tappable tiles, each paired with the counter view of the same suffix. The "_vagar_bajvel"
     * tiles without "_new" toggle a list, and the others start Bajvel_Activity.
     */
    LinearLayout img_samans_bajvel, img_samans_vagar_bajvel, img_vorant_bajvel, img_vorant_vagar_bajvel, img_notis_bajvel, img_notis_vagar_bajvel, img_vorant_bajvel_bin, img_vorant_vagar_bajvel_bin, img_samans_vagar_bajvel_new, img_vorant_vagar_bajvel_new, img_notis_vagar_bajvel_new, img_vorant_vagar_bajvel_bin_new;
    TextView txt_from_date, txt_to_date, txt_go;
    /**
     * Read only in bind_id to build the default from and to dates.
     */
    Calendar now;
    /**
     * Starting date for whichever picker opens next. Both picker cases reset it to today before
     * each use, and mMonth is zero-based like Calendar.MONTH.
     */
    private int mDay;

    private int mMonth;

    private int mYear;
    NestedScrollView scrollview;
    RecyclerView recycler_samans, recycler_vorant, recycler_bin_vorant, recycler_notis;
    /**
     * These list instances are kept for the whole life of the activity. dashboard_api clears and
     * refills them in place and hands the same instances to the adapters, so notifyDataSetChanged
     * on an existing adapter shows the cleared state. The toggle handlers read their sizes to
     * decide whether to warn that the list is empty.
     */
    ArrayList<Vagar_bajvel_samans> Vagar_bajvel_samans_array = new ArrayList<>();
    ArrayList<Vagar_bajvel_vorant> Vagar_bajvel_vorant_array = new ArrayList<>();
    ArrayList<Vagar_bajvel_bin_vorant> Vagar_bajvel_bin_vorant_array = new ArrayList<>();

    ArrayList<Vagar_bajvel_notis> Vagar_bajvel_notis_array = new ArrayList<>();
    /**
     * Created in bind_id just before banner() appends its two entries.
     */
    ArrayList<Banner_data> Banner_Api_data;
    Timer swipeTimer;
    /**
     * currentPage is the index the next timer tick will show, and NUM_PAGES is the banner count
     * that makes it wrap back to 0.
     */
    int currentPage = 0;
    int NUM_PAGES = 0;
    /**
     * A value of true means the matching list is closed, so the next tap opens it; false means it
     * is open. Opening any list sets the other three back to true, so at most one list stays open.
     */
    boolean samans = true, vorant = true, bin_vorant = true, notis = true;
    /**
     * Set by the first back press and cleared by a handler 2000 ms later. A second press inside
     * that window exits.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Public static colour strings in #RRGGBB form, readable from other classes without an
     * instance.
     */
    public static String main_color = "#0F8FB2";
    public static String sub_color = "#353535";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before bind_id, because every findViewById call in it
        // looks up views from this layout.
        setContentView(R.layout.activity_main);
        bind_id();
    }

    /**
     * The order of steps matters here. The date fields are filled before dashboard_api runs,
     * because the request URL reads their text. banner() runs unconditionally, so swipeTimer
     * always exists when onDestroy cancels it.
     */
    void bind_id() {
        Banner_Api_data = new ArrayList<>();
        Toolbar toolbar = findViewById(R.id.toolbar_login);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar on the line
        // above.
        getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
        txt_samans_bajvel = findViewById(R.id.txt_samans_bajvel);
        txt_samans_vagar_bajvel = findViewById(R.id.txt_samans_vagar_bajvel);
        txt_vorant_bajvel = findViewById(R.id.txt_vorant_bajvel);
        txt_vorant_vagar_bajvel = findViewById(R.id.txt_vorant_vagar_bajvel);
        txt_notis_bajvel = findViewById(R.id.txt_notis_bajvel);
        txt_notis_vagar_bajvel = findViewById(R.id.txt_notis_vagar_bajvel);
        txt_vorant_bajvel_bin = findViewById(R.id.txt_vorant_bajvel_bin);
        txt_vorant_vagar_bajvel_bin = findViewById(R.id.txt_vorant_vagar_bajvel_bin);
        txt_go = findViewById(R.id.txt_go);

        img_samans_bajvel = findViewById(R.id.img_samans_bajvel);
        img_samans_vagar_bajvel = findViewById(R.id.img_samans_vagar_bajvel);
        img_vorant_bajvel = findViewById(R.id.img_vorant_bajvel);
        img_vorant_vagar_bajvel = findViewById(R.id.img_vorant_vagar_bajvel);
        img_notis_bajvel = findViewById(R.id.img_notis_bajvel);
        img_notis_vagar_bajvel = findViewById(R.id.img_notis_vagar_bajvel);
        img_vorant_bajvel_bin = findViewById(R.id.img_vorant_bajvel_bin);
        img_vorant_vagar_bajvel_bin = findViewById(R.id.img_vorant_vagar_bajvel_bin);

        // The four "_new" tiles have no list to toggle. They only open Bajvel_Activity with
        // "bajel" set to "5", after checking their own counter text.
        txt_samans_vagar_bajvel_new = findViewById(R.id.txt_samans_vagar_bajvel_new);
        img_samans_vagar_bajvel_new = findViewById(R.id.img_samans_vagar_bajvel_new);
        img_samans_vagar_bajvel_new.setOnClickListener(this);
        txt_vorant_vagar_bajvel_new = findViewById(R.id.txt_vorant_vagar_bajvel_new);
        img_vorant_vagar_bajvel_new = findViewById(R.id.img_vorant_vagar_bajvel_new);
        img_vorant_vagar_bajvel_new.setOnClickListener(this);
        txt_notis_vagar_bajvel_new = findViewById(R.id.txt_notis_vagar_bajvel_new);
        img_notis_vagar_bajvel_new = findViewById(R.id.img_notis_vagar_bajvel_new);
        img_notis_vagar_bajvel_new.setOnClickListener(this);
        img_vorant_vagar_bajvel_bin_new = findViewById(R.id.img_vorant_vagar_bajvel_bin_new);
        txt_vorant_vagar_bajvel_bin_new = findViewById(R.id.txt_vorant_vagar_bajvel_bin_new);
        img_vorant_vagar_bajvel_bin_new.setOnClickListener(this);

        recycler_samans = findViewById(R.id.recycler_samans);
        recycler_vorant = findViewById(R.id.recycler_vorant);
        recycler_bin_vorant = findViewById(R.id.recycler_bin_vorant);
        recycler_notis = findViewById(R.id.recycler_notis);

        scrollview = findViewById(R.id.scrollview);
        // Each RecyclerView gets its own layout manager instance because a LayoutManager can be
        // attached to only one RecyclerView at a time. Every list uses two columns. Nested
        // scrolling is turned off so the lists move with the outer NestedScrollView instead of
        // scrolling on their own.
        WrappableGridLayoutManager gridLayoutManager = new WrappableGridLayoutManager(MainActivity.this, 2);
        recycler_samans.setLayoutManager(gridLayoutManager);
        recycler_samans.setNestedScrollingEnabled(false);
        WrappableGridLayoutManager gridLayoutManager_two = new WrappableGridLayoutManager(MainActivity.this, 2);
        recycler_vorant.setLayoutManager(gridLayoutManager_two);
        recycler_vorant.setNestedScrollingEnabled(false);
        WrappableGridLayoutManager gridLayoutManager_three = new WrappableGridLayoutManager(MainActivity.this, 2);
        recycler_bin_vorant.setLayoutManager(gridLayoutManager_three);
        recycler_bin_vorant.setNestedScrollingEnabled(false);
        WrappableGridLayoutManager gridLayoutManager_four = new WrappableGridLayoutManager(MainActivity.this, 2);
        recycler_notis.setLayoutManager(gridLayoutManager_four);
        recycler_notis.setNestedScrollingEnabled(false);


        img_samans_bajvel.setOnClickListener(this);
        img_samans_vagar_bajvel.setOnClickListener(this);
        img_vorant_bajvel.setOnClickListener(this);
        img_vorant_vagar_bajvel.setOnClickListener(this);
        img_notis_bajvel.setOnClickListener(this);
        img_notis_vagar_bajvel.setOnClickListener(this);
        img_vorant_vagar_bajvel_bin.setOnClickListener(this);
        txt_go.setOnClickListener(this);
        img_vorant_bajvel_bin.setOnClickListener(this);

        txt_from_date = findViewById(R.id.txt_from_date);
        txt_to_date = findViewById(R.id.txt_to_date);
        txt_from_date.setOnClickListener(this);
        txt_to_date.setOnClickListener(this);
        now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added. For example, March gives 2 and is shown
        // as month 3. setZero is applied to day and month, and the year is appended as is, giving
        // day/month/year.
        txt_from_date.setText(setZero(now.get(Calendar.DAY_OF_MONTH)) + "/" + setZero(now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.YEAR));
        txt_to_date.setText(setZero(now.get(Calendar.DAY_OF_MONTH)) + "/" + setZero(now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.YEAR));
        // Both dates are stored under the keys from_date and to_date. The picker callbacks rewrite
        // the same keys whenever a date changes.
        ApplicationPreferences.setValue("from_date", txt_from_date.getText().toString(), MainActivity.this);
        ApplicationPreferences.setValue("to_date", txt_to_date.getText().toString(), MainActivity.this);
        // The banner starts whether or not a network is available, so the image rotation runs even
        // when offline.
        banner();
        // When offline no request is made and no wait dialog opens; the only feedback is the 3.5
        // second alert.
        if (isNetworkAvailable()) {
            dashboard_api();
        } else {

            Alerter.create(MainActivity.this)
                    .setTitle(getString(R.string.nointernet))
                    .setText(getString(R.string.check_internet))
                    .setDuration(3500)
                    .setBackgroundColor(R.color.colorPrimary)
                    .setIcon(R.drawable.no_internet)
                    .show();
        }
        // Declared final so the anonymous refresh listener below can stop its spinner.
        final SwipeRefreshLayout pullToRefresh = findViewById(R.id.refreshLayout);


        pullToRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {

                    @Override
                    public void onRefresh() {
                        if (isNetworkAvailable()) {
                            dashboard_api();
                        } else {

                            Alerter.create(MainActivity.this)
                                    .setTitle(getString(R.string.nointernet))
                                    .setText(getString(R.string.check_internet))
                                    .setDuration(3500)
                                    .setBackgroundColor(R.color.colorPrimary)
                                    .setIcon(R.drawable.no_internet)
                                    .show();
                        }

                        // The pull spinner is stopped right away. Progress for the reload is shown
                        // by the wait dialog that dashboard_api opens.
                        pullToRefresh.setRefreshing(false);
                    }
                }
        );
    }

    /**
     * Dispatches on the id of the clicked view. Only views registered in bind_id reach this
     * method, and an id with no case falls through and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_from_date:
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // The picker always opens on today's date, not on the date currently shown in the
                // field.
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear from the picker is zero-based like Calendar.MONTH,
                                // hence the +1. The result uses the same day/month/year shape as
                                // the defaults set in bind_id.
                                String from_date = setZero(dayOfMonth) + "/" + setZero(monthOfYear + 1) + "/"
                                        + year;


                                txt_from_date.setText(from_date);
                                // Only the field text and the preference change here. No reload
                                // happens until the go button or a pull-to-refresh.
                                ApplicationPreferences.setValue("from_date", txt_from_date.getText().toString(), MainActivity.this);


                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
                break;
            case R.id.txt_to_date:
                // Get Current Date
                final Calendar cal = Calendar.getInstance();
                mYear = cal.get(Calendar.YEAR);
                mMonth = cal.get(Calendar.MONTH);
                mDay = cal.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datepicker = new DatePickerDialog(this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Same formatting as the from-date picker, written to the to_date
                                // key instead.
                                String to_date = setZero(dayOfMonth) + "/" + setZero(monthOfYear + 1) + "/"
                                        + year;


                                txt_to_date.setText(to_date);
                                ApplicationPreferences.setValue("to_date", txt_to_date.getText().toString(), MainActivity.this);


                            }
                        }, mYear, mMonth, mDay);
                datepicker.show();
                break;

            // Changing a date does not reload by itself. The new range is sent only when this
            // button, or a pull-to-refresh, calls dashboard_api.
            case R.id.txt_go:
                // Reloads with whatever dates the two fields now show.
                if (isNetworkAvailable()) {
                    dashboard_api();
                } else {

                    Alerter.create(MainActivity.this)
                            .setTitle(getString(R.string.nointernet))
                            .setText(getString(R.string.check_internet))
                            .setDuration(3500)
                            .setBackgroundColor(R.color.colorPrimary)
                            .setIcon(R.drawable.no_internet)
                            .show();
                }
                break;

            case R.id.img_samans_bajvel:
                // The comparison is a plain string check on the server's counter text. Only
                // exactly "0" blocks navigation, so any other text, including an empty string,
                // opens the detail screen.
                if (txt_samans_bajvel.getText().toString().equalsIgnoreCase("0")) {
                    toast("no data Found");
                } else {
                    // The extras pick what the detail screen shows. "check" is 1 for samans, 2 for
                    // vorant, 3 for bin vorant and 4 for notis. "bajel" is "1" on these tiles and
                    // "5" on the "_new" tiles, and the title comes from string resources.
                    Intent intent = new Intent(getApplicationContext(), Bajvel_Activity.class);
                    intent.putExtra("check", "1");
                    intent.putExtra("bajel", "1");
                    intent.putExtra("title", getResources().getString(R.string.samans));
                    startActivity(intent);
                }

                break;

            case R.id.img_samans_vagar_bajvel:
                // Accordion toggle. With samans true, a tap shows this list, hides the other
                // three, sets samans false and resets the others to true. A second tap only hides
                // this list and sets samans back to true.
                if (samans) {
                    recycler_samans.setVisibility(View.VISIBLE);
                    recycler_vorant.setVisibility(View.GONE);
                    recycler_notis.setVisibility(View.GONE);
                    recycler_bin_vorant.setVisibility(View.GONE);
                    bin_vorant = true;
                    samans = false;
                    notis = true;
                    vorant = true;
                    // The list is still opened when empty, and the toast explains why nothing
                    // appears.
                    if (Vagar_bajvel_samans_array.size() == 0) {
                        toast("no data Found");
                    }

                } else {
                    recycler_samans.setVisibility(View.GONE);
                    samans = true;
                }
                break;

            case R.id.img_vorant_bajvel:
                if (txt_vorant_bajvel.getText().toString().equalsIgnoreCase("0")) {
                    toast("no data Found");
                } else {
                    Intent intent = new Intent(getApplicationContext(), Bajvel_Activity.class);
                    intent.putExtra("check", "2");
                    intent.putExtra("bajel", "1");
                    intent.putExtra("title", getResources().getString(R.string.jamin));
                    startActivity(intent);
                }
                break;

            case R.id.img_vorant_vagar_bajvel:
                // Same accordion rule as the samans list, applied to the vorant list.
                if (vorant) {
                    recycler_samans.setVisibility(View.GONE);
                    recycler_vorant.setVisibility(View.VISIBLE);
                    recycler_notis.setVisibility(View.GONE);
                    recycler_bin_vorant.setVisibility(View.GONE);
                    bin_vorant = true;
                    vorant = false;
                    notis = true;
                    samans = true;
                    if (Vagar_bajvel_vorant_array.size() == 0) {
                        toast("no data Found");
                    }

                } else {
                    recycler_vorant.setVisibility(View.GONE);
                    vorant = true;
                }
                break;
            case R.id.img_notis_bajvel:
                if (txt_notis_bajvel.getText().toString().equalsIgnoreCase("0")) {
                    toast("no data Found");
                } else {
                    Intent intent = new Intent(getApplicationContext(), Bajvel_Activity.class);
                    intent.putExtra("check", "4");
                    intent.putExtra("bajel", "1");
                    intent.putExtra("title", getResources().getString(R.string.notis));
                    startActivity(intent);
                }
                break;

            case R.id.img_notis_vagar_bajvel:
                // Same accordion rule, for the notis list.
                if (notis) {
                    recycler_samans.setVisibility(View.GONE);
                    recycler_vorant.setVisibility(View.GONE);
                    recycler_notis.setVisibility(View.VISIBLE);
                    recycler_bin_vorant.setVisibility(View.GONE);
                    bin_vorant = true;
                    notis = false;
                    vorant = true;
                    samans = true;
                    if (Vagar_bajvel_notis_array.size() == 0) {
                        toast("no data Found");
                    }

                } else {
                    recycler_notis.setVisibility(View.GONE);
                    notis = true;
                }
                // This runs on both open and close. The 50 ms delay lets the layout apply the new
                // visibility before scrolling. A y of 5000 aims at the bottom of the content,
                // since NestedScrollView limits a smooth scroll to its scroll range.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollview.setSmoothScrollingEnabled(true);
                        scrollview.smoothScrollTo(0, 5000);
                    }
                }, 50);

                break;

            case R.id.img_vorant_bajvel_bin:
                if (txt_vorant_bajvel_bin.getText().toString().equalsIgnoreCase("0")) {
                    toast("no data Found");
                } else {
                    Intent intent = new Intent(getApplicationContext(), Bajvel_Activity.class);
                    intent.putExtra("check", "3");
                    intent.putExtra("bajel", "1");
                    intent.putExtra("title", getResources().getString(R.string.bin_jamin));
                    startActivity(intent);
                }
                break;

            case R.id.img_vorant_vagar_bajvel_bin:
                // Same accordion rule, for the bin vorant list.
                if (bin_vorant) {
                    recycler_samans.setVisibility(View.GONE);
                    recycler_vorant.setVisibility(View.GONE);
                    recycler_notis.setVisibility(View.GONE);
                    recycler_bin_vorant.setVisibility(View.VISIBLE);
                    bin_vorant = false;
                    vorant = true;
                    notis = true;
                    samans = true;
                    if (Vagar_bajvel_bin_vorant_array.size() == 0) {
                        toast("no data Found");
                    }
                } else {
                    recycler_bin_vorant.setVisibility(View.GONE);
                    bin_vorant = true;
                }
                break;

            case R.id.img_samans_vagar_bajvel_new:
                // Each "_new" tile checks its own counter text, not the counter of the matching
                // "_bajvel" tile.
                if (txt_samans_vagar_bajvel_new.getText().toString().equalsIgnoreCase("0")) {
                    toast("no data Found");
                } else {
                    Intent intent = new Intent(getApplicationContext(), Bajvel_Activity.class);
                    intent.putExtra("check", "1");
                    intent.putExtra("bajel", "5");
                    intent.putExtra("title", getResources().getString(R.string.samans));
                    startActivity(intent);
                }

                break;

            case R.id.img_vorant_vagar_bajvel_new:
                if (txt_vorant_vagar_bajvel_new.getText().toString().equalsIgnoreCase("0")) {
                    toast("no data Found");
                } else {
                    Intent intent = new Intent(getApplicationContext(), Bajvel_Activity.class);
                    intent.putExtra("check", "2");
                    intent.putExtra("bajel", "5");
                    intent.putExtra("title", getResources().getString(R.string.jamin));
                    startActivity(intent);
                }
                break;
            case R.id.img_notis_vagar_bajvel_new:
                if (txt_notis_vagar_bajvel_new.getText().toString().equalsIgnoreCase("0")) {
                    toast("no data Found");
                } else {
                    Intent intent = new Intent(getApplicationContext(), Bajvel_Activity.class);
                    intent.putExtra("check", "4");
                    intent.putExtra("bajel", "5");
                    intent.putExtra("title", getResources().getString(R.string.notis));
                    startActivity(intent);
                }
                break;
            case R.id.img_vorant_vagar_bajvel_bin_new:
                if (txt_vorant_vagar_bajvel_bin_new.getText().toString().equalsIgnoreCase("0")) {
                    toast("no data Found");
                } else {
                    Intent intent = new Intent(getApplicationContext(), Bajvel_Activity.class);
                    intent.putExtra("check", "3");
                    intent.putExtra("bajel", "5");
                    intent.putExtra("title", getResources().getString(R.string.bin_jamin));
                    startActivity(intent);
                }
                break;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.notification:
                Intent notification = new Intent(getApplicationContext(), Notification_Activity.class);
                startActivity(notification);
                return true;

            case R.id.about_us:
                Intent intent_2 = new Intent(getApplicationContext(), Webview_Activity.class);
                // Webview_Activity receives the page address from string resources under
                // "id_selection", along with a title.
                intent_2.putExtra("id_selection", getResources().getString(R.string.about_us_url));
                intent_2.putExtra("title", getResources().getString(R.string.about_us));
                startActivity(intent_2);
                return true;

            case R.id.contact_us:
                Intent intent = new Intent(getApplicationContext(), Webview_Activity.class);
                intent.putExtra("id_selection", getResources().getString(R.string.contact_us_url));
                intent.putExtra("title", getResources().getString(R.string.contact_us));
                startActivity(intent);
                return true;


            // These two items consume the tap and do nothing else.
            case R.id.rateus:
                return true;

            case R.id.version:
                return true;

            case R.id.log_out:
                // Logout asks first. Only the positive button acts, and cancelling or tapping
                // outside leaves everything unchanged because the dialog is cancelable.
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setMessage(getString(R.string.logouts));
                builder.setCancelable(true);
                builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // clearAll wipes the stored ids that dashboard_api puts into its URL.
                        // finish() removes this screen, so back from the login screen does not
                        // return here.
                        ApplicationPreferences.clearAll(MainActivity.this);
                        Intent intent = new Intent(MainActivity.this, Login_Activity.class);
                        startActivity(intent);
                        finish();
                    }
                });
                builder.setNegativeButton(
                        getString(R.string.no),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
                return true;

            default:
                // Items not handled above are left to the superclass, which decides the return
                // value.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shared by dashboard_api and its callbacks. Each call replaces it with a new dialog, and the
     * callbacks read the field when they run, so they close whichever dialog the most recent call
     * created.
     */
    AlertDialog dialog;

    /**
     * Opens a wait dialog, builds the GET URL and queues the request; the method returns before
     * any response arrives. RoleId, ZoneId, DivisionId and PoliceStationId default to an empty
     * string when absent, while CourtId and EmployeeId default to "0". The dates go in as the
     * exact text of the two fields.
     */
    private void dashboard_api() {
        dialog = new SpotsDialog(MainActivity.this, getString(R.string.plzwait));
        dialog.show();
        try {
            // The body is null for this GET. Volley delivers both callbacks on the main thread,
            // which is why they can update views directly.
            JsonObjectRequest jsonRequest_dashboard = new JsonObjectRequest(
                    Request.Method.GET,
                    getResources().getString(R.string.base_url) + "apiDashboard/GetDashboard?RoleId=" + ApplicationPreferences.getValue("RoleId", "", MainActivity.this) +
                            "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", "", MainActivity.this) +
                            "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", "", MainActivity.this) +
                            "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", "", MainActivity.this) +
                            "&FromDate=" + txt_from_date.getText().toString() +
                            "&ToDate=" + txt_to_date.getText().toString() +
                            "&CourtId=" + ApplicationPreferences.getValue("CourtId", "0", MainActivity.this) +
                            "&EmployeeId=" + ApplicationPreferences.getValue("EmployeeId", "0", MainActivity.this),
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // getString turns a JSON boolean true into "true", so the
                                // case-insensitive check accepts either a boolean or the string
                                // "true". A null response or a missing key throws, and the catch
                                // below closes the dialog.
                                if (response != null && response.getString("Success").equalsIgnoreCase("true")) {
                                    JSONObject jsonObject = response.getJSONObject("content");
                                    // Keys starting with "Bajel" fill the *_bajvel counters,
                                    // "Pending" keys fill the *_vagar_bajvel counters, and
                                    // "notBajel" keys fill the *_new counters. If a key is
                                    // missing, getString throws at that point, leaving this and
                                    // every later counter and list from the previous load.
                                    txt_samans_bajvel.setText(jsonObject.getString("BajelSamans"));
                                    txt_samans_vagar_bajvel_new.setText(jsonObject.getString("notBajelSamans"));
                                    txt_samans_vagar_bajvel.setText(jsonObject.getString("PendingSamans"));
                                    txt_vorant_bajvel.setText(jsonObject.getString("BajelWarrent"));
                                    txt_vorant_vagar_bajvel.setText(jsonObject.getString("PendingWarrent"));
                                    txt_vorant_vagar_bajvel_new.setText(jsonObject.getString("notBajelWarrent"));
                                    txt_notis_bajvel.setText(jsonObject.getString("BajelNotice"));
                                    txt_notis_vagar_bajvel.setText(jsonObject.getString("PendingNotice"));
                                    txt_notis_vagar_bajvel_new.setText(jsonObject.getString("notBajelNotice"));
                                    txt_vorant_bajvel_bin.setText(jsonObject.getString("BajelnonBailWarrent"));
                                    txt_vorant_vagar_bajvel_bin.setText(jsonObject.getString("PendingNonWarrent"));
                                    txt_vorant_vagar_bajvel_bin_new.setText(jsonObject.getString("notBajelnonbailWarrent"));

                                    // Each of the four blocks follows the same pattern: clear the
                                    // shared list, then rebuild it from the JSON array. A
                                    // non-empty array gets a fresh adapter. An empty one only
                                    // notifies the existing adapter, if any, so a previously
                                    // filled grid is emptied rather than left stale.
                                    JSONArray jsonArray_Samans = jsonObject.getJSONArray("lstSamans");
                                    Vagar_bajvel_samans_array.clear();
                                    if (jsonArray_Samans.length() > 0) {
                                        for (int i = 0; i < jsonArray_Samans.length(); i++) {
                                            JSONObject jsonObject_data = jsonArray_Samans.getJSONObject(i);
                                            Vagar_bajvel_samans samans_item = new Vagar_bajvel_samans();
                                            // Every field is read with getString, so a missing key
                                            // in any single item aborts the rest of the response
                                            // handling.
                                            samans_item.setWarrentTypeId(jsonObject_data.getString("WarrentTypeId"));
                                            samans_item.setWarrentTypeName(jsonObject_data.getString("WarrentTypeName"));
                                            samans_item.setTotalRemainDays(jsonObject_data.getString("TotalRemainDays"));
                                            samans_item.setColor(jsonObject_data.getString("Color"));
                                            samans_item.setCount(jsonObject_data.getString("Count"));
                                            samans_item.setFrom_to(jsonObject_data.getString("from_to"));
                                            Vagar_bajvel_samans_array.add(samans_item);
                                        }
                                        Vagar_bajvel_samans_Adapter vagar_bajvel_samans_adapter = new Vagar_bajvel_samans_Adapter(MainActivity.this, Vagar_bajvel_samans_array);
                                        recycler_samans.setAdapter(vagar_bajvel_samans_adapter);
                                    } else if (recycler_samans.getAdapter() != null) {
                                        recycler_samans.getAdapter().notifyDataSetChanged();
                                    }

                                    // The vorant list is filled from "lstBailWarrent" using the
                                    // same pattern.
                                    JSONArray jsonArray_Vorant = jsonObject.getJSONArray("lstBailWarrent");
                                    Vagar_bajvel_vorant_array.clear();
                                    if (jsonArray_Vorant.length() > 0) {
                                        for (int i = 0; i < jsonArray_Vorant.length(); i++) {
                                            JSONObject jsonObject_data = jsonArray_Vorant.getJSONObject(i);
                                            Vagar_bajvel_vorant vorant_item = new Vagar_bajvel_vorant();
                                            vorant_item.setWarrentTypeId(jsonObject_data.getString("WarrentTypeId"));
                                            vorant_item.setWarrentTypeName(jsonObject_data.getString("WarrentTypeName"));
                                            vorant_item.setTotalRemainDays(jsonObject_data.getString("TotalRemainDays"));
                                            vorant_item.setColor(jsonObject_data.getString("Color"));
                                            vorant_item.setCount(jsonObject_data.getString("Count"));
                                            vorant_item.setFrom_to(jsonObject_data.getString("from_to"));
                                            Vagar_bajvel_vorant_array.add(vorant_item);
                                        }
                                        Vagar_bajvel_vorant_Adapter vagar_bajvel_vorant_adapter = new Vagar_bajvel_vorant_Adapter(MainActivity.this, Vagar_bajvel_vorant_array);
                                        recycler_vorant.setAdapter(vagar_bajvel_vorant_adapter);
                                    } else if (recycler_vorant.getAdapter() != null) {
                                        recycler_vorant.getAdapter().notifyDataSetChanged();
                                    }

                                    // The bin vorant list is filled from "lstNonBailWarrent".
                                    JSONArray jsonArray_Bin_Vorant = jsonObject.getJSONArray("lstNonBailWarrent");
                                    Vagar_bajvel_bin_vorant_array.clear();
                                    if (jsonArray_Bin_Vorant.length() > 0) {
                                        for (int i = 0; i < jsonArray_Bin_Vorant.length(); i++) {
                                            JSONObject jsonObject_data = jsonArray_Bin_Vorant.getJSONObject(i);
                                            Vagar_bajvel_bin_vorant bin_vorant_item = new Vagar_bajvel_bin_vorant();
                                            bin_vorant_item.setWarrentTypeId(jsonObject_data.getString("WarrentTypeId"));
                                            bin_vorant_item.setWarrentTypeName(jsonObject_data.getString("WarrentTypeName"));
                                            bin_vorant_item.setTotalRemainDays(jsonObject_data.getString("TotalRemainDays"));
                                            bin_vorant_item.setColor(jsonObject_data.getString("Color"));
                                            bin_vorant_item.setCount(jsonObject_data.getString("Count"));
                                            bin_vorant_item.setFrom_to(jsonObject_data.getString("from_to"));
                                            Vagar_bajvel_bin_vorant_array.add(bin_vorant_item);
                                        }
                                        Vagar_bajvel_bin_vorant_Adapter vagar_bajvel_bin_vorant_adapter = new Vagar_bajvel_bin_vorant_Adapter(MainActivity.this, Vagar_bajvel_bin_vorant_array);
                                        recycler_bin_vorant.setAdapter(vagar_bajvel_bin_vorant_adapter);
                                    } else if (recycler_bin_vorant.getAdapter() != null) {
                                        recycler_bin_vorant.getAdapter().notifyDataSetChanged();
                                    }

                                    // The notis list is filled from "lstNotice".
                                    JSONArray jsonArray_Notis = jsonObject.getJSONArray("lstNotice");
                                    Vagar_bajvel_notis_array.clear();
                                    if (jsonArray_Notis.length() > 0) {
                                        for (int i = 0; i < jsonArray_Notis.length(); i++) {
                                            JSONObject jsonObject_data = jsonArray_Notis.getJSONObject(i);
                                            Vagar_bajvel_notis notis_item = new Vagar_bajvel_notis();
                                            notis_item.setWarrentTypeId(jsonObject_data.getString("WarrentTypeId"));
                                            notis_item.setWarrentTypeName(jsonObject_data.getString("WarrentTypeName"));
                                            notis_item.setTotalRemainDays(jsonObject_data.getString("TotalRemainDays"));
                                            notis_item.setColor(jsonObject_data.getString("Color"));
                                            notis_item.setCount(jsonObject_data.getString("Count"));
                                            notis_item.setFrom_to(jsonObject_data.getString("from_to"));
                                            Vagar_bajvel_notis_array.add(notis_item);
                                        }
                                        Vagar_bajvel_notis_Adapter vagar_bajvel_notis_adapter = new Vagar_bajvel_notis_Adapter(MainActivity.this, Vagar_bajvel_notis_array);
                                        recycler_notis.setAdapter(vagar_bajvel_notis_adapter);
                                    } else if (recycler_notis.getAdapter() != null) {
                                        recycler_notis.getAdapter().notifyDataSetChanged();
                                    }

                                } else {
                                    // On a false Success value, the server's "Headers" text
                                    // becomes the alert title. If that key is missing, the throw
                                    // lands in the catch, which only closes the dialog.
                                    Alerter.create(MainActivity.this)
                                            .setTitle(response.getString("Headers"))
                                            .setDuration(3500)
                                            .setBackgroundColor(R.color.red_select_cat)
                                            .setIcon(R.drawable.sad)
                                            .show();
                                }
                                // The dialog is closed on both the success and the failure branch,
                                // once every update above has run.
                                if (dialog.isShowing()) {
                                    dialog.cancel();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (dialog.isShowing()) {
                                    dialog.cancel();
                                }
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On a network or HTTP error the dialog closes and no message is
                            // shown.
                            if (dialog.isShowing()) {
                                dialog.cancel();
                            }
                        }
                    }
            );
            // Queued on the application-wide request queue held by the por_Application singleton.
            por_Application.getInstance().addToRequestQueue(jsonRequest_dashboard);
        } catch (Exception e) {

        }
    }


    @Override
    public void onBackPressed() {
        // Fragments on the back stack are popped first. The exit logic only runs once that stack
        // is empty.
        FragmentManager fm = getSupportFragmentManager();
        Log.d("Count", "" + fm.getBackStackEntryCount());
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }
            // Example: a press at 0 s shows the toast, and a press at 1.5 s exits. A press at 2.5
            // s instead finds the flag cleared and shows the toast again.
            this.doubleBackToExitPressedOnce = true;

            Toast.makeText(MainActivity.this, getString(R.string.backtoexit), Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);

        }
    }

    /**
     * The banner timer's thread would outlive the screen and keep posting to its pager.
     */
    @Override
    protected void onDestroy() {
        // swipeTimer is non-null here because bind_id calls banner() unconditionally during
        // onCreate.
        swipeTimer.cancel();
        super.onDestroy();
    }

    /**
     * Two banner entries come from the preferences "image_a" and "image_b", defaulting to an empty
     * string. The pager and indicator show them, and a Timer advances the page every 4.5 seconds.
     */
    private void banner() {
        Banner_data banner_a = new Banner_data();
        banner_a.banner_image_url = ApplicationPreferences.getValue("image_a", "", MainActivity.this);
        Banner_Api_data.add(banner_a);

        Banner_data banner_b = new Banner_data();
        banner_b.banner_image_url = ApplicationPreferences.getValue("image_b", "", MainActivity.this);
        Banner_Api_data.add(banner_b);


        mPager = findViewById(R.id.pager);
        mPager.setAdapter(new SlidingImage_Adapter(MainActivity.this, Banner_Api_data));
        CircleIndicator indicator = findViewById(R.id.indicator);
        indicator.setViewPager(mPager);


        // Auto start of viewpager
        final Handler handler = new Handler();
        // Timer tasks run on a background thread, so page changes are posted through this
        // main-thread Handler. With NUM_PAGES = 2, ticks show page 0, then page 1, and on the
        // third tick currentPage is 2, wraps to 0 and shows page 0 again.
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                mPager.setCurrentItem(currentPage++, true);
            }
        };
        swipeTimer = new Timer();
        // Set after both entries are added, so it is 2. The first tick runs only after the 4500 ms
        // initial delay.
        NUM_PAGES = Banner_Api_data.size();
        // The first run is after 4500 ms and later runs follow every 4500 ms, until onDestroy
        // cancels the timer.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 4500, 4500);
    }
}
