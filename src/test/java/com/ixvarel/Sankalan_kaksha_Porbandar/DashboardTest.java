/*
 * Robolectric tests of MainActivity's dashboard, reached through StandIn.dashboard with a user
 * name and password. They compare the twelve count tiles, the pending bands and the banner images
 * with StandIn.get's answers for the same queries. They also check the date pickers, Go and
 * pull-to-refresh, tile taps into Bajvel_Activity and Vagar_bajvel_Activity, logout, and the
 * double-Back exit. Expected values are always fetched for the exact range the screen should have
 * used, so counts match only when the screen shows that range's answer.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.Bajvel_Activity;
import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.Login_Activity;
import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.MainActivity;
import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.Vagar_bajvel_Activity;
import com.ixvarel.Sankalan_kaksha_Porbandar.helper.ApplicationPreferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * The twelve keys in tile order; assertCounts pairs KEYS[i] with MainActivityTest.COUNTS[i],
     * so that array needs a view id for each index, in the same order.
     */
    static final String[] KEYS = {"BajelSamans", "notBajelSamans", "PendingSamans", "BajelWarrent", "notBajelWarrent", "PendingWarrent",
            "BajelnonBailWarrent", "notBajelnonbailWarrent", "PendingNonWarrent", "BajelNotice", "notBajelNotice", "PendingNotice"};

    /**
     * Returns "content" from StandIn.get's answer to the dashboard query with these fixed ids
     * (RoleId 3, PoliceStationId 2, EmployeeId 2) and the given dates.
     */
    static JSONObject standIn(String from, String to) throws Exception {
        return StandIn.get("apiDashboard/GetDashboard?RoleId=3&ZoneId=1&DivisionId=1&PoliceStationId=2&FromDate=" + from
                + "&ToDate=" + to + "&CourtId=0&EmployeeId=2").getJSONObject("content");
    }

    /**
     * Compares each tile's text with the string under its key; for example, KEYS[0] "BajelSamans"
     * is checked against the first COUNTS view, and the key name is the failure message.
     */
    static void assertCounts(MainActivity main, JSONObject expected) throws Exception {
        for (int i = 0; i < KEYS.length; i++) {
            assertEquals(KEYS[i], expected.getString(KEYS[i]), ((TextView) main.findViewById(MainActivityTest.COUNTS[i])).getText().toString());
        }
    }

    /**
     * Formats dates as dd/MM/yyyy, the form the test expects stored under "from_date"; daysAgo(0)
     * is today, and Calendar rolls months and years back as needed.
     */
    static String daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("dd/MM/yyyy").format(day.getTime());
    }

    /**
     * Clicks the date box, then calls the newest picker's OnDateSetListener as if that day were
     * chosen; Calendar.MONTH is zero-based, as DatePickerDialog takes it.
     */
    static void pick(MainActivity main, int box, int daysAgo) {
        main.findViewById(box).performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(),
                day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void showsTheStandInsCountsForToday() throws Exception {
        MainActivity main = StandIn.dashboard("kirti", "kirti123");
        String today = daysAgo(0);
        assertCounts(main, standIn(today, today));
    }

    @Test
    public void goAndPullToRefreshReloadWithThePickedRange() throws Exception {
        MainActivity main = StandIn.dashboard("kirti", "kirti123");
        pick(main, R.id.txt_from_date, 30);
        // Picking a date must store it under "from_date" immediately, before Go is pressed.
        assertEquals(daysAgo(30), ApplicationPreferences.getValue("from_date", "", main));
        main.findViewById(R.id.txt_go).performClick();
        StandIn.settle();
        assertCounts(main, standIn(daysAgo(30), daysAgo(0)));

        pick(main, R.id.txt_from_date, 5);
        // SwipeRefreshLayout keeps its listener in the private field mListener; reflection reads
        // it so the refresh runs as a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.refreshLayout))).onRefresh();
        StandIn.settle();
        // The refresh must use the newly picked start (5 days back) while keeping today as the
        // end.
        assertCounts(main, standIn(daysAgo(5), daysAgo(0)));
    }

    @Test
    public void pendingTileShowsItsBandsAloneAndASecondTapHidesThem() throws Exception {
        MainActivity main = StandIn.dashboard("kirti", "kirti123");
        RecyclerView samans = main.findViewById(R.id.recycler_samans);
        RecyclerView notis = main.findViewById(R.id.recycler_notis);
        // Opening the notice bands and then the summons bands checks that opening one grid hides
        // the other.
        main.findViewById(R.id.img_notis_vagar_bajvel).performClick();
        main.findViewById(R.id.img_samans_vagar_bajvel).performClick();
        // Idling the main looper lets the grid lay out its rows before getChildCount is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, samans.getVisibility());
        assertEquals(View.GONE, notis.getVisibility());
        JSONArray bands = standIn(daysAgo(0), daysAgo(0)).getJSONArray("lstSamans");
        assertEquals(bands.length(), samans.getChildCount());
        // Each child must show its band's from_to and Count, in the answer's order.
        for (int i = 0; i < bands.length(); i++) {
            View row = samans.getChildAt(i);
            assertEquals(bands.getJSONObject(i).getString("from_to"), ((TextView) row.findViewById(R.id.txt_poli_rr)).getText().toString());
            assertEquals(bands.getJSONObject(i).getString("Count"), ((TextView) row.findViewById(R.id.txt_poli_count)).getText().toString());
        }

        samans.getChildAt(0).performClick();
        Intent band = shadowOf(main).getNextStartedActivity();
        assertEquals(Vagar_bajvel_Activity.class.getName(), band.getComponent().getClassName());
        // A band row must pass WarrentTypeId as "check", WarrentTypeName as "title" and from_to as
        // "from", the extras Vagar_bajvel_Activity reads.
        assertEquals(bands.getJSONObject(0).getString("WarrentTypeId"), band.getStringExtra("check"));
        assertEquals(bands.getJSONObject(0).getString("WarrentTypeName"), band.getStringExtra("title"));
        assertEquals(bands.getJSONObject(0).getString("from_to"), band.getStringExtra("from"));

        // A second tap on the same tile hides the bands.
        main.findViewById(R.id.img_samans_vagar_bajvel).performClick();
        assertEquals(View.GONE, samans.getVisibility());
    }

    @Test
    public void aRangeWithoutPendingRecordsEmptiesTheShownBands() throws Exception {
        MainActivity main = StandIn.dashboard("kirti", "kirti123");
        RecyclerView samans = main.findViewById(R.id.recycler_samans);
        main.findViewById(R.id.img_samans_vagar_bajvel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(samans.getChildCount() > 0);
        // 4000 days back (over ten years) gives a range that the next assertion confirms has no
        // summons bands.
        pick(main, R.id.txt_from_date, 4000);
        pick(main, R.id.txt_to_date, 4000);
        assertEquals(0, standIn(daysAgo(4000), daysAgo(4000)).getJSONArray("lstSamans").length());
        main.findViewById(R.id.txt_go).performClick();
        StandIn.settle();
        // The grid on show must be emptied rather than keep the earlier range's rows.
        assertEquals(0, samans.getAdapter().getItemCount());
        assertEquals(0, samans.getChildCount());
    }

    @Test
    public void countTileOpensItsListWithCheckBajelAndTitle() throws Exception {
        MainActivity main = StandIn.dashboard("kirti", "kirti123");
        main.findViewById(R.id.img_vorant_vagar_bajvel_bin_new).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(Bajvel_Activity.class.getName(), list.getComponent().getClassName());
        // This tile opens check 3 with bajel 5, the not-served state, titled R.string.bin_jamin.
        assertEquals("3", list.getStringExtra("check"));
        assertEquals("5", list.getStringExtra("bajel"));
        assertEquals(main.getString(R.string.bin_jamin), list.getStringExtra("title"));
    }

    @Test
    public void logOutYesClearsAndOpensLoginNoKeeps() throws Exception {
        MainActivity main = StandIn.dashboard("kirti", "kirti123");
        shadowOf(Looper.getMainLooper()).idle();
        // Log out asks first: No must keep the stored EmployeeId "2" and the screen, while Yes
        // must clear the preferences, open Login_Activity and finish.
        shadowOf(main).clickMenuItem(R.id.log_out);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", ApplicationPreferences.getValue("EmployeeId", null, main));
        assertFalse(main.isFinishing());

        shadowOf(main).clickMenuItem(R.id.log_out);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ApplicationPreferences.getValue("EmployeeId", null, main));
        assertEquals(Login_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void secondBackWithinTwoSecondsFinishes() throws Exception {
        MainActivity main = StandIn.dashboard("kirti", "kirti123");
        main.onBackPressed();
        assertEquals(main.getString(R.string.backtoexit), ShadowToast.getTextOfLatestToast());
        // Waiting 2.1 s lets the first Back's two-second window lapse, so the next Back only
        // starts a new window and the one right after it finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void bannerPagesHoldTheStandInsImages() throws Exception {
        MainActivity main = StandIn.dashboard("kirti", "kirti123");
        ViewPager pager = main.findViewById(R.id.pager);
        // Images load asynchronously, so the test waits until both pages exist and have drawables.
        StandIn.until(() -> pager.getChildCount() == 2 && ((ImageView) pager.getChildAt(0)).getDrawable() != null
                && ((ImageView) pager.getChildAt(1)).getDrawable() != null);
        // The expected bitmap sizes show the images are kept at full size, because the request
        // asks for no scaling.
        int[][] sizes = {{320, 160}, {300, 150}};
        for (int i = 0; i < 2; i++) {
            BitmapDrawable image = (BitmapDrawable) ((ImageView) pager.getChildAt(i)).getDrawable();
            assertNotNull(image.getBitmap());
            assertEquals(sizes[i][0], image.getBitmap().getWidth());
            assertEquals(sizes[i][1], image.getBitmap().getHeight());
        }
    }
}
