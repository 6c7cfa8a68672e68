/*
 * Tests of the dashboard's options menu after a login against the local server StandIn runs. The
 * notification item must open a list whose titles equal, in order, the server's list for
 * EmployeeId=2 and lack a title from EmployeeId=1's list; about and contact must open
 * Webview_Activity with the title and URL from their own string resources.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.MainActivity;
import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.Notification_Activity;
import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.Webview_Activity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    static MainActivity menu() throws Exception {
        MainActivity main = StandIn.dashboard("kirti", "kirti123");
        // Idling runs the dashboard's posted work so the menu is ready before clickMenuItem.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void notificationsListTheLoggedInEmployeesOnly() throws Exception {
        MainActivity main = menu();
        // clickMenuItem dispatches the item as a selection; the intent it starts is recorded, not
        // launched.
        shadowOf(main).clickMenuItem(R.id.notification);
        Notification_Activity screen = Robolectric.buildActivity(Notification_Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StandIn.settle();
        JSONArray own = StandIn.get("apiNotification/GetNotification?EmployeeId=2").getJSONArray("content");
        RecyclerView recycler = screen.findViewById(R.id.recycler_list);
        List<String> titles = new ArrayList<>();
        // Titles are read from the laid-out rows in screen order.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            titles.add(((TextView) recycler.getChildAt(i).findViewById(R.id.txt_title)).getText().toString());
        }
        assertEquals(own.length(), titles.size());
        for (int i = 0; i < own.length(); i++) assertEquals(own.getJSONObject(i).getString("Title"), titles.get(i));
        // Index 1 requires EmployeeId=1's list to hold at least two entries, and that title must
        // not also appear in EmployeeId=2's list for the check to mean anything.
        String others = StandIn.get("apiNotification/GetNotification?EmployeeId=1").getJSONArray("content").getJSONObject(1).getString("Title");
        assertFalse(titles.contains(others));
    }

    @Test
    public void aboutAndContactOpenTheirOwnPageAndTitle() throws Exception {
        MainActivity main = menu();
        // Each row holds the menu item id, the URL string id and the title string id.
        int[][] items = {{R.id.about_us, R.string.about_us_url, R.string.about_us}, {R.id.contact_us, R.string.contact_us_url, R.string.contact_us}};
        for (int[] item : items) {
            shadowOf(main).clickMenuItem(item[0]);
            Webview_Activity page = Robolectric.buildActivity(Webview_Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            assertEquals(main.getString(item[2]), page.getSupportActionBar().getTitle());
            // The shadow WebView records the URL passed to loadUrl, so no page is fetched.
            assertEquals(main.getString(item[1]), shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }
}
