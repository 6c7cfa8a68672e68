/*
 * Lists the pending records of one band of days left. onCreate builds the list screen with the
 * "title" extra as title and the band text ("from") as subtitle. load_list then fetches
 * apiVagarBajvel/GetVagarBajvel with the "check" extra as WarrentTypeId, plus range_query's dates
 * and police station. Each row becomes a vagar_bajvel_get_set, and Vagar_bajvel_Adapter draws
 * them, keeping every field as text exactly as the server sent it.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar.Activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.ixvarel.Sankalan_kaksha_Porbandar.Adapter.Vagar_bajvel_Adapter;
import com.ixvarel.Sankalan_kaksha_Porbandar.R;
import com.ixvarel.Sankalan_kaksha_Porbandar.get_set.vagar_bajvel_get_set;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The pending records of one band of days left ("check", a WarrentTypeId) in the dashboard's
 * date range, as a row of MainActivity's grids opens it; the band's text ("from") under the title.
 */
public class Vagar_bajvel_Activity extends Base_Activity {

    RecyclerView recycler_list;
    ArrayList<vagar_bajvel_get_set> vagar_bajvel_array = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "from" extra passes null, which leaves the toolbar without a subtitle.
        recycler_list = set_list(getIntent().getStringExtra("title"), getIntent().getStringExtra("from"));
        // For example, check 7 gives ?WarrentTypeId=7&FromDate=…&ToDate=…&PoliceStationId=…, using
        // whatever range the dashboard last stored.
        load_list(getResources().getString(R.string.base_url) + "apiVagarBajvel/GetVagarBajvel?WarrentTypeId=" + getIntent().getStringExtra("check") + range_query(),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray rows) {
                        // Cleared so a refill replaces the rows instead of adding to them.
                        vagar_bajvel_array.clear();
                        for (int i = 0; i < rows.length(); i++) {
                            JSONObject row = rows.optJSONObject(i);
                            vagar_bajvel_get_set vagar_bajvel = new vagar_bajvel_get_set();
                            vagar_bajvel.setSamans_WarentId(row.optString("Samans_WarentId"));
                            vagar_bajvel.setSamans_WarrentNumber(row.optString("Samans_WarrentNumber"));
                            vagar_bajvel.setWarrent_SamansPersonName(row.optString("Warrent_SamansPersonName"));
                            vagar_bajvel.setAddress(row.optString("Address"));
                            vagar_bajvel.setCourtName(row.optString("CourtName"));
                            // HearingDate and RemainDays are passed through unformatted; the
                            // adapter places both into R.string.hearing.
                            vagar_bajvel.setHearingDate(row.optString("HearingDate"));
                            vagar_bajvel.setRemainDays(row.optString("RemainDays"));
                            // Kept as text: Vagar_bajvel_Adapter marks a row only when this equals
                            // "1", so "true" or a missing key shows no mark.
                            vagar_bajvel.setIsPriority(row.optString("IsPriority"));
                            vagar_bajvel_array.add(vagar_bajvel);
                        }
                        recycler_list.setAdapter(new Vagar_bajvel_Adapter(Vagar_bajvel_Activity.this, vagar_bajvel_array));
                    }
                });
    }
}
