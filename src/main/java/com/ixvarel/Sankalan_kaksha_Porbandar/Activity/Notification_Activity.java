/*
 * Shows the stored employee's notifications. onCreate builds the list screen, then load_list
 * requests apiNotification/GetNotification with the EmployeeId from ApplicationPreferences. Each
 * returned row is mapped to a notification_get_set for Notification_Adapter. Rows arrive only when
 * send_request gets a "Success" answer and "content" holds at least one entry.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar.Activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.ixvarel.Sankalan_kaksha_Porbandar.Adapter.Notification_Adapter;
import com.ixvarel.Sankalan_kaksha_Porbandar.R;
import com.ixvarel.Sankalan_kaksha_Porbandar.get_set.notification_get_set;
import com.ixvarel.Sankalan_kaksha_Porbandar.helper.ApplicationPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The logged-in employee's notifications, from the menu.
 */
public class Notification_Activity extends Base_Activity {

    RecyclerView recycler_list;
    ArrayList<notification_get_set> notification_array = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recycler_list = set_list(getString(R.string.notification), null);
        // EmployeeId falls back to "0" when nothing is stored, so before any login the query reads
        // EmployeeId=0.
        load_list(getResources().getString(R.string.base_url) + "apiNotification/GetNotification?EmployeeId=" +
                        ApplicationPreferences.getValue("EmployeeId", "0", this),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray rows) {
                        // Cleared before refilling so the list holds just this answer's rows.
                        notification_array.clear();
                        for (int i = 0; i < rows.length(); i++) {
                            JSONObject row = rows.optJSONObject(i);
                            notification_get_set notification = new notification_get_set();
                            // The id is kept on the record even though Notification_Adapter shows
                            // only Title and Body.
                            notification.setNotificationId(row.optString("NotificationId"));
                            notification.setTitle(row.optString("Title"));
                            notification.setBody(row.optString("Body"));
                            notification_array.add(notification);
                        }
                        // Until this runs the list has no adapter and shows nothing, which is also
                        // what remains when there is no data.
                        recycler_list.setAdapter(new Notification_Adapter(Notification_Activity.this, notification_array));
                    }
                });
    }
}
