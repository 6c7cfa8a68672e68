/*
 * Robolectric tests of the dashboard's list screens, checked against the local server that StandIn
 * runs. Each test logs in or builds a screen directly, taps a tile or band row, builds the started
 * activity from the recorded intent and waits until its wait dialog closes. It then fetches the
 * same endpoint itself and compares counts and row values with what the screen shows. The direct
 * fetches append RANGE, so they ask for the same window that lastThirtyDays picks on the
 * dashboard.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.Bajvel_Activity;
import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.MainActivity;
import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.Vagar_bajvel_Activity;
import com.ixvarel.Sankalan_kaksha_Porbandar.helper.ApplicationPreferences;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Query suffix built from DashboardTest.daysAgo(30) and daysAgo(0), the same thirty-day window
     * lastThirtyDays sets, with a fixed PoliceStationId; every direct fetch in this class ends
     * with it.
     */
    static final String RANGE = "&PoliceStationId=2&FromDate=" + DashboardTest.daysAgo(30) + "&ToDate=" + DashboardTest.daysAgo(0);

    /** The screen that a tap opens, once its answer is in. */
    static <T extends Activity> T open(MainActivity main, int tile, Class<T> screen) throws Exception {
        // Robolectric does not launch activities on a click but records the intent on the shadow,
        // so the screen is built here from getNextStartedActivity and settle waits for its answer.
        main.findViewById(tile).performClick();
        T activity = Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
        StandIn.settle();
        return activity;
    }

    /** Each row's number (and, where asked, its last line) is the stand-in's record's, in order. */
    static void assertRows(Activity list, JSONArray records, String lastLine) throws Exception {
        // Rows are compared by position, so the screen must keep the server's order.
        RecyclerView recycler = list.findViewById(R.id.recycler_list);
        assertEquals(records.length(), recycler.getChildCount());
        for (int i = 0; i < records.length(); i++) {
            // The warrant number is taken as the title's first space-separated word, so the title
            // must start with it.
            assertEquals(records.getJSONObject(i).getString("Samans_WarrentNumber"),
                    ((TextView) recycler.getChildAt(i).findViewById(R.id.txt_title)).getText().toString().split(" ")[0]);
            // lastLine is a format with one %s filled with RemainDays; with "%s days left" and
            // RemainDays "3", the date text must end in "3 days left". A null lastLine skips this
            // check.
            if (lastLine != null) assertTrue(((TextView) recycler.getChildAt(i).findViewById(R.id.txt_date)).getText().toString()
                    .endsWith(String.format(lastLine, records.getJSONObject(i).getString("RemainDays"))));
        }
    }

    /**
     * Logs in, moves the from-date box thirty days back, presses go and waits until the new counts
     * are in.
     */
    static MainActivity lastThirtyDays() throws Exception {
        MainActivity main = StandIn.dashboard("kirti", "kirti123");
        DashboardTest.pick(main, R.id.txt_from_date, 30);
        main.findViewById(R.id.txt_go).performClick();
        StandIn.settle();
        return main;
    }

    @Test
    public void servedAndNotServedTilesListAsManyRowsAsTheirCounts() throws Exception {
        MainActivity main = lastThirtyDays();
        // Each row holds the image to tap, the count text to read, and the check and bajel values
        // the direct fetch sends.
        int[][] tiles = {{R.id.img_vorant_bajvel, R.id.txt_vorant_bajvel, 2, 1}, {R.id.img_notis_vagar_bajvel_new, R.id.txt_notis_vagar_bajvel_new, 4, 5}};
        for (int[] tile : tiles) {
            // The count is read before the tap, while the dashboard still shows it.
            String count = ((TextView) main.findViewById(tile[1])).getText().toString();
            Bajvel_Activity list = open(main, tile[0], Bajvel_Activity.class);
            JSONArray records = StandIn.get("apiBajvel/GetBajvel?check=" + tile[2] + "&bajel=" + tile[3] + RANGE).getJSONArray("content");
            // The tile's number must equal the number of records the server returns for that
            // query.
            assertEquals(count, "" + records.length());
            assertRows(list, records, null);
        }
    }

    @Test
    public void bandRowListsThatBandsRecordsWithTheirDaysLeft() throws Exception {
        MainActivity main = lastThirtyDays();
        main.findViewById(R.id.img_vorant_vagar_bajvel_bin).performClick();
        // Idling runs the work the click posted, so the band grid has its rows before the first
        // one is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = main.findViewById(R.id.recycler_bin_vorant);
        grid.getChildAt(0).performClick();
        Vagar_bajvel_Activity list = Robolectric.buildActivity(Vagar_bajvel_Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StandIn.settle();
        // The type id comes from the started intent's "check" extra, so the fetch follows
        // whichever type the first row carries.
        String typeId = list.getIntent().getStringExtra("check");
        JSONArray records = StandIn.get("apiVagarBajvel/GetVagarBajvel?WarrentTypeId=" + typeId + RANGE).getJSONArray("content");
        // The first band row's count must match the number of records for its type.
        assertEquals(((TextView) grid.getChildAt(0).findViewById(R.id.txt_poli_count)).getText().toString(), "" + records.length());
        assertRows(list, records, "%s days left");
    }

    @Test
    public void emptyAnswerToastsAndARefusalShowsTheHeaders() throws Exception {
        // With no login in front, the server is started here and the range the screen queries is
        // written into preferences first; the test expects this range to give no records.
        StandIn.start();
        ApplicationPreferences.setValue("from_date", "01/01/2000", RuntimeEnvironment.getApplication());
        ApplicationPreferences.setValue("to_date", "01/01/2000", RuntimeEnvironment.getApplication());
        // The extras a tile would pass are set by hand, so the screen is built without the
        // dashboard.
        Intent served = new Intent().putExtra("check", "1").putExtra("bajel", "1").putExtra("title", "Summons");
        Robolectric.buildActivity(Bajvel_Activity.class, served).setup();
        StandIn.settle();
        // An empty content list is expected to end in this toast rather than an empty list.
        assertEquals("no data Found", ShadowToast.getTextOfLatestToast());

        // A type id the server refuses; its reply text is expected among the window's texts, which
        // include banners added to the decor view.
        Vagar_bajvel_Activity refused = Robolectric.buildActivity(Vagar_bajvel_Activity.class, new Intent().putExtra("check", "99")).setup().get();
        StandIn.settle();
        assertTrue(StandIn.texts(refused).contains("Unknown warrant type"));
    }
}
