/*
 * Dashboard tests that build MainActivity without logging in. They check the title, that all
 * twelve count tiles are shown and that both date boxes start at today; that with no active
 * network the no-internet text appears, no wait dialog opens and a tile only toasts; and that
 * destroying the activity ends the Timer thread it started, counted by thread name.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The twelve count TextViews, each expected to be visible on start.
     */
    static final int[] COUNTS = {R.id.txt_samans_bajvel, R.id.txt_samans_vagar_bajvel_new, R.id.txt_samans_vagar_bajvel,
            R.id.txt_vorant_bajvel, R.id.txt_vorant_vagar_bajvel_new, R.id.txt_vorant_vagar_bajvel,
            R.id.txt_vorant_bajvel_bin, R.id.txt_vorant_vagar_bajvel_bin_new, R.id.txt_vorant_vagar_bajvel_bin,
            R.id.txt_notis_bajvel, R.id.txt_notis_vagar_bajvel_new, R.id.txt_notis_vagar_bajvel};

    @Test
    public void opensWithTitleTilesAndTodayInBothBoxes() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Today is formatted at run time as dd/MM/yyyy, the form both boxes are expected to show;
        // a run that crosses midnight between these lines could differ.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        assertEquals(activity.getString(R.string.app_name), ((Toolbar) activity.findViewById(R.id.toolbar_login)).getTitle());
        for (int id : COUNTS) assertTrue(activity.findViewById(id).isShown());
        assertEquals(today, ((TextView) activity.findViewById(R.id.txt_from_date)).getText().toString());
        assertEquals(today, ((TextView) activity.findViewById(R.id.txt_to_date)).getText().toString());
    }

    @Test
    public void withoutNetworkShowsTheAlertSendsNothingAndZeroTilesOnlyToast() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is the offline case the activity is expected to detect.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(StandIn.texts(activity).contains(activity.getString(R.string.nointernet)));
        // No dialog means no wait dialog, so nothing was requested.
        assertNull(ShadowDialog.getLatestDialog());

        // Nothing loaded, so a count tile shows "0" and only toasts.
        activity.findViewById(R.id.img_samans_bajvel).performClick();
        assertEquals("no data Found", ShadowToast.getTextOfLatestToast());
        // No started activity: the zero-count tile opens no list.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void closingTheDashboardStopsItsBannerTimer() throws Exception {
        // Live Timer threads are counted first so timers left by other tests do not skew the
        // comparison.
        int before = timers();
        ActivityController<MainActivity> dashboard = Robolectric.buildActivity(MainActivity.class).setup();
        // Setup is expected to start exactly one new Timer thread.
        assertEquals(before + 1, timers());
        dashboard.pause().stop().destroy();
        // A cancelled Timer's thread ends on its own schedule, so until polls up to 500 times,
        // sleeping 20 ms each, rather than asserting at once.
        StandIn.until(() -> timers() == before);
    }

    static int timers() {
        // java.util.Timer names its threads "Timer-" plus a number; only live ones among all JVM
        // threads are counted.
        return (int) Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-") && t.isAlive()).count();
    }
}
