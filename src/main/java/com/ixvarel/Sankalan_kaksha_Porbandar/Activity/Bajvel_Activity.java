/*
 * Lists the records of one category in one served state. onCreate first builds the list screen
 * from the "title" extra. load_list then fetches apiBajvel/GetBajvel with the "check" and "bajel"
 * extras and range_query's stored dates and police station. The callback turns each JSON row into
 * a bajvel_get_set for Bajvel_Adapter. Because the request goes through
 * Base_Activity.send_request, rows arrive only on a "Success" answer whose "content" has at least
 * one entry; otherwise the list never gets an adapter.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar.Activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.ixvarel.Sankalan_kaksha_Porbandar.Adapter.Bajvel_Adapter;
import com.ixvarel.Sankalan_kaksha_Porbandar.R;
import com.ixvarel.Sankalan_kaksha_Porbandar.get_set.bajvel_get_set;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The served (bajel 1) or not-served (bajel 5) records of one category ("check") in the
 * dashboard's date range, as MainActivity's count tiles open it.
 */
public class Bajvel_Activity extends Base_Activity {

    RecyclerView recycler_list;
    /**
     * Filled only inside the response callback, and handed to Bajvel_Adapter by reference, so the
     * adapter draws exactly these rows.
     */
    ArrayList<bajvel_get_set> bajvel_array = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set_list must run before load_list: it sets the content view and returns the
        // RecyclerView that the callback later fills.
        recycler_list = set_list(getIntent().getStringExtra("title"), null);
        // For example, check 3 and bajel 5 give GetBajvel?check=3&bajel=5, followed by
        // &FromDate=…&ToDate=…&PoliceStationId=… from the dashboard's last stored values.
        load_list(getResources().getString(R.string.base_url) + "apiBajvel/GetBajvel?check=" + getIntent().getStringExtra("check") +
                        "&bajel=" + getIntent().getStringExtra("bajel") + range_query(),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray rows) {
                        // Cleared first so the list holds only this answer's rows.
                        bajvel_array.clear();
                        for (int i = 0; i < rows.length(); i++) {
                            // optString returns "" for a missing key, so an incomplete row still
                            // becomes a record, with blank fields.
                            JSONObject row = rows.optJSONObject(i);
                            bajvel_get_set bajvel = new bajvel_get_set();
                            bajvel.setSamans_WarentId(row.optString("Samans_WarentId"));
                            bajvel.setSamans_WarrentNumber(row.optString("Samans_WarrentNumber"));
                            bajvel.setWarrent_SamansPersonName(row.optString("Warrent_SamansPersonName"));
                            bajvel.setPoliceStationName(row.optString("PoliceStationName"));
                            bajvel.setCreatedDate(row.optString("CreatedDate"));
                            bajvel_array.add(bajvel);
                        }
                        // The adapter is set only after the loop, so every row appears at once;
                        // Volley delivers responses on the main thread, where views may be
                        // touched.
                        recycler_list.setAdapter(new Bajvel_Adapter(Bajvel_Activity.this, bajvel_array));
                    }
                });
    }
}
