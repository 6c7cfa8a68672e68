/*
 * Collects a new user's registration details on one screen and sends them to the server. On
 * creation it stores the device identifier, binds the views and loads police stations and
 * designations from a single request into two spinners; each list starts with a prompt row whose
 * id is "000". Date pickers fill in the joining and birth dates. A tap on the register button
 * checks the text fields, then the spinner choices and dates, before sending everything as query
 * parameters of a GET request. A successful registration opens the login screen and closes this
 * one.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar.Activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.tapadoo.alerter.Alerter;
import com.ixvarel.Sankalan_kaksha_Porbandar.R;
import com.ixvarel.Sankalan_kaksha_Porbandar.helper.ApplicationPreferences;
import com.ixvarel.Sankalan_kaksha_Porbandar.helper.por_Application;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the click listener itself, so the two date boxes and the register button share one
 * onClick handler and are told apart by view id.
 */
public class Register_Activity extends Base_Activity implements View.OnClickListener {

    TextView btn_register;
    /**
     * Holds the current progress dialog; each API call replaces it, and the callbacks cancel
     * whichever dialog it refers to when they run.
     */
    AlertDialog dialog;
    EditText input_fill_name;
    EditText input_user_name;
    EditText input_password;
    EditText input_buckel_no;
    EditText input_mobile_no;
    /**
     * Empty until a date is picked, and onClick treats empty as not chosen; the day/month/year
     * string goes into the request as it is.
     */
    String join_date = "";
    String dob_date = "";
    TextView txt_join_date, txt_dob_date;
    LinearLayout lin_police;
    LinearLayout lin_deginetion;
    Spinner spinner_police;
    Spinner spinner_deginetion;
    /**
     * Parallel lists: the label at index i in list_police belongs to the id at index i in
     * list_police_id, so a spinner position picks the id directly.
     */
    ArrayList<String> list_police = new ArrayList<>();
    ArrayList<String> list_police_id = new ArrayList<>();
    /**
     * Set by the spinner listener; "000" means the prompt row is selected, which onClick rejects.
     */
    String police_id = "";

    String deginetion_id = "";
    ArrayList<String> list_deginetion = new ArrayList<>();
    ArrayList<String> list_deginetion_id = new ArrayList<>();

    /**
     * Read once in bindid and sent as DeviceId with the registration; it is empty when the phone
     * identifier cannot be read.
     */
    String Device_id = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regi_activity);
        bindid();
    }

    /**
     * Must run after setContentView, since every findViewById here looks up a view in
     * regi_activity. The spinner load starts only when a network is reported; otherwise the
     * spinners stay empty and an alert is shown, with no retry on this screen.
     */
    private void bindid() {
        Device_id = getImeiNumber();
        // Saved under the key device_id as well as kept in Device_id for the registration request.
        ApplicationPreferences.setValue("device_id", Device_id, Register_Activity.this);

        btn_register = findViewById(R.id.btn_register);
        input_fill_name = findViewById(R.id.input_fill_name);
        input_user_name = findViewById(R.id.input_user_name);
        input_password = findViewById(R.id.input_password);
        input_buckel_no = findViewById(R.id.input_buckel_no);
        input_mobile_no = findViewById(R.id.input_mobile_no);

        lin_police = findViewById(R.id.lin_police);
        lin_deginetion = findViewById(R.id.lin_deginetion);
        spinner_police = findViewById(R.id.spinner_police);
        spinner_deginetion = findViewById(R.id.spinner_deginetion);

        btn_register.setOnClickListener(this);
        txt_join_date = findViewById(R.id.txt_join_date);
        txt_dob_date = findViewById(R.id.txt_dob_date);
        txt_join_date.setOnClickListener(this);
        txt_dob_date.setOnClickListener(this);

        if (isNetworkAvailable()) {
            get_police_api();
        } else {
            Alerter.create(Register_Activity.this)
                    .setTitle(getString(R.string.nointernet))
                    .setText(getString(R.string.check_internet))
                    .setDuration(3500)
                    .setBackgroundColor(R.color.colorPrimary)
                    .setIcon(R.drawable.no_internet)
                    .show();
        }
    }

    /**
     * Disables the register button before sending, so a second tap cannot start another request;
     * Register_api re-enables it in both its success and error callbacks. The inner network check
     * repeats the outer one, so the Alerter branch shows only if connectivity drops between the
     * two calls.
     */
    public void attemptSignUp() {
        if (isNetworkAvailable()) {
            btn_register.setEnabled(false);
            hideSoftKeyboard();

            if (isNetworkAvailable()) {
                Register_api();
            } else {
                Alerter.create(Register_Activity.this)
                        .setTitle(getString(R.string.nointernet))
                        .setText(getString(R.string.check_internet))
                        .setDuration(3500)
                        .setBackgroundColor(R.color.colorPrimary)
                        .setIcon(R.drawable.no_internet)
                        .show();
            }
        } else {
            toast(getString(R.string.nointernet));
        }
    }

    /**
     * Raises the soft keyboard only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_join_date || v.getId() == R.id.txt_dob_date) {
            // The picked day goes into the box and into join_date or dob_date, as MainActivity
            // writes its dates.
            final TextView box = (TextView) v;
            // The picker opens on today's date from the device calendar.
            final Calendar c = Calendar.getInstance();
            new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // DatePicker months count from 0, so adding 1 gives the calendar month;
                    // January arrives as 0 and is written as month 1.
                    String date = setZero(dayOfMonth) + "/" + setZero(monthOfYear + 1) + "/" + year;
                    box.setText(date);
                    // Compares view instances rather than ids to decide which field the date
                    // belongs to.
                    if (box == txt_join_date) {
                        join_date = date;
                    } else {
                        dob_date = date;
                    }
                }
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        }
        // Checks run in a fixed order and stop at the first failure: the five text fields, then
        // station, designation, joining date and birth date, so only one error shows per tap.
        if (v.getId() == R.id.btn_register) {
            hideSoftKeyboard();
            if (!isempty_edittext(input_fill_name) &&
                    !isempty_edittext(input_user_name) &&
                    !isempty_edittext(input_password) &&
                    !isempty_edittext(input_buckel_no) &&
                    !isempty_edittext(input_mobile_no)) {

                // Reached only when every text field is filled; the id checks depend on the "000"
                // ids that get_police_api puts at index 0.
                if (!police_id.equalsIgnoreCase("000") &&
                        !deginetion_id.equalsIgnoreCase("000") &&
                        !join_date.equalsIgnoreCase("") &&
                        !dob_date.equalsIgnoreCase("")
                      ) {
                    attemptSignUp();
                } else {
                    if (police_id.equalsIgnoreCase("000")) {
                        Alerter.create(Register_Activity.this)
                                .setTitle(getResources().getString(R.string.en_polic))
                                .setDuration(3500)
                                .setBackgroundColor(R.color.red_select_cat)
                                .setIcon(R.drawable.danger)
                                .show();
                    } else if (deginetion_id.equalsIgnoreCase("000")) {
                        Alerter.create(Register_Activity.this)
                                .setTitle(getResources().getString(R.string.en_degi))
                                .setDuration(3500)
                                .setBackgroundColor(R.color.red_select_cat)
                                .setIcon(R.drawable.danger)
                                .show();
                    } else if (join_date.equalsIgnoreCase("")) {
                        Alerter.create(Register_Activity.this)
                                .setTitle(getResources().getString(R.string.en_join_date))
                                .setDuration(3500)
                                .setBackgroundColor(R.color.red_select_cat)
                                .setIcon(R.drawable.danger)
                                .show();
                    } else if (dob_date.equalsIgnoreCase("")) {
                        Alerter.create(Register_Activity.this)
                                .setTitle(getResources().getString(R.string.en_dob))
                                .setDuration(3500)
                                .setBackgroundColor(R.color.red_select_cat)
                                .setIcon(R.drawable.danger)
                                .show();

                    }
                }
            } else {
                // Repeats the emptiness tests to find the first empty field, which gets an error
                // message and focus; later empty fields stay unmarked until the next tap.
                if (isempty_edittext(input_fill_name)) {
                    input_fill_name.setError(getString(R.string.en_fullname));
                    input_fill_name.requestFocus();
                } else if (isempty_edittext(input_user_name)) {
                    input_user_name.setError(getString(R.string.en_username));
                    input_user_name.requestFocus();
                } else if (isempty_edittext(input_password)) {
                    input_password.setError(getString(R.string.en_pass));
                    input_password.requestFocus();
                } else if (isempty_edittext(input_buckel_no)) {
                    input_buckel_no.setError(getString(R.string.en_bacak));
                    input_buckel_no.requestFocus();
                } else if (isempty_edittext(input_mobile_no)) {
                    input_mobile_no.setError(getString(R.string.en_mobile));
                    input_mobile_no.requestFocus();
                }
            }
        }
    }

    /**
     * Fetches police stations and designations in one GET request and fills both spinners from it.
     * The four lists are cleared before the request, so a repeat call rebuilds them instead of
     * appending. Every callback path cancels the progress dialog, including parse failures.
     */
    private void get_police_api() {
        dialog = new SpotsDialog(Register_Activity.this, getString(R.string.plzwait));
        dialog.show();
        try {

            list_police.clear();
            list_police_id.clear();
            list_deginetion.clear();
            list_deginetion_id.clear();

            final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "apiDesignation/GetDesignation", null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // Spinners are built only when Success is "true"; the prompt rows
                                // go in at index 0 first, so spinner positions line up with the id
                                // lists.
                                if (response!=null && response.getString("Success").equalsIgnoreCase("true")) {
                                    list_police.add(0,"Select Police Station");
                                    list_police_id.add(0,"000");
                                    // Stations come from the content array. Example: two entries
                                    // give labels [prompt, A, B] and ids ["000", idA, idB], and
                                    // choosing position 2 sets police_id to idB.
                                    JSONArray jsonArray_police = response.getJSONArray("content");
                                    for (int i = 0; i < jsonArray_police.length(); i++) {
                                        JSONObject jsonObject_in = jsonArray_police.getJSONObject(i);
                                        list_police.add(jsonObject_in.getString("PoliceStationName"));
                                        list_police_id.add(jsonObject_in.getString("PoliceStationId"));
                                    }

                                    list_deginetion.add(0,"Select Designation");
                                    list_deginetion_id.add(0,"000");
                                    // Designations come from lstDesignation in the same response
                                    // and are built the same way, with their own "000" prompt row.
                                    JSONArray jsonArray_deginetion = response.getJSONArray("lstDesignation");
                                    for (int i = 0; i < jsonArray_deginetion.length(); i++) {
                                        JSONObject jsonObject_in = jsonArray_deginetion.getJSONObject(i);
                                        list_deginetion.add(jsonObject_in.getString("DesignationName"));
                                        list_deginetion_id.add(jsonObject_in.getString("DesignationId"));
                                    }

                                    // The same spinner_item layout serves both the closed spinner
                                    // and its dropdown rows.
                                    ArrayAdapter adapter = new ArrayAdapter(Register_Activity.this, R.layout.spinner_item, list_police);
                                    adapter.setDropDownViewResource(R.layout.spinner_item);
                                    spinner_police.setAdapter(adapter);
                                    spinner_police.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            // Position i indexes the id list directly, which works
                                            // because labels and ids were appended in step.
                                            police_id = list_police_id.get(i);
                                        }
                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });

                                    ArrayAdapter adapter_deginetion = new ArrayAdapter(Register_Activity.this, R.layout.spinner_item, list_deginetion);
                                    adapter_deginetion.setDropDownViewResource(R.layout.spinner_item);
                                    spinner_deginetion.setAdapter(adapter_deginetion);
                                    spinner_deginetion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            deginetion_id = list_deginetion_id.get(i);
                                        }
                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });


                                } else {
                                    // A missing status key makes getString throw, and the catch
                                    // below only cancels the dialog; a null response shows the
                                    // json null toast instead.
                                    if (response != null && response.getString("status").equalsIgnoreCase("400")) {
                                        Alerter.create(Register_Activity.this)
                                                .setTitle(response.getString("Headers"))
                                                .setDuration(3500)
                                                .setBackgroundColor(R.color.app_color)
                                                .setIcon(R.drawable.sad)
                                                .show();
                                    } else {
                                        toast("json null");
                                    }
                                }
                                // Placed after both branches, so the dialog closes whether the
                                // lists loaded or an alert was shown.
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
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or server errors only close the dialog; the spinners stay empty and
                    // no message appears.
                    if (dialog.isShowing()) {
                        dialog.cancel();
                    }
                }
            });
            // Queued on the application-wide Volley queue; the callbacks run later, after this
            // method has returned.
            por_Application.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception ex) {
        }
    }

    /**
     * Sends the registration as query parameters of a GET request built from the current field
     * values, both dates and the ids chosen in the spinners. The button disabled in attemptSignUp
     * is re-enabled when either callback runs.
     */
    private void Register_api() {
        dialog = new SpotsDialog(Register_Activity.this, getString(R.string.plzwait));
        dialog.show();
        try {

            // user input is encoded so it cannot break or add query parameters
            final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "ApiRegistration/GetPoliceStation?" +
                    "BuckleNo=" + Uri.encode(input_buckel_no.getText().toString()) + "&" +
                    "EmployeName=" + Uri.encode(input_fill_name.getText().toString()) + "&" +
                    "UserName=" + Uri.encode(input_user_name.getText().toString()) + "&" +
                    "Password=" + Uri.encode(input_password.getText().toString()) + "&" +
                    "ContactNumber=" + Uri.encode(input_mobile_no.getText().toString()) + "&" +
                    "Fromdate=" + join_date + "&" +
                    "StatusId=1&" +
                    "DesignationId=" + deginetion_id + "&" +
                    "PoliceStationId=" + police_id + "&" +
                    "DOB=" + dob_date + "&" +
                    "DeviceId=" + Device_id
                    , null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Re-enabled first, so the user can try again whatever the response
                            // holds.
                            btn_register.setEnabled(true);
                            try {
                                // On success the server's Headers text is shown as a toast and the
                                // login screen opens; finish removes this screen, so Back does not
                                // return to the filled form.
                                if (response!=null && response.getString("Success").equalsIgnoreCase("true")) {

                                    toast(response.getString("Headers"));
                                    Intent intent = new Intent(Register_Activity.this.getApplicationContext(), Login_Activity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    // Any other result shows the server's Headers text as the
                                    // alert title; if that key is missing, getString throws and
                                    // the catch only closes the dialog.
                                    Alerter.create(Register_Activity.this)
                                            .setTitle(response.getString("Headers"))
                                            .setDuration(3500)
                                            .setBackgroundColor(R.color.app_color)
                                            .setIcon(R.drawable.sad)
                                            .show();
                                }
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
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    btn_register.setEnabled(true);
                    if (dialog.isShowing()) {
                        dialog.cancel();
                    }
                }
            });
            // Uses the same shared request queue as the station and designation load.
            por_Application.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception ex) {
        }
    }


    /**
     * Returns the phone identifier sent as DeviceId: getImei on API 26 and above, and the older
     * getDeviceId below that.
     */
    private String getImeiNumber() {
        final TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        final String imei;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = telephonyManager.getImei();
            } else {
                imei = telephonyManager.getDeviceId();
            }
        } catch (SecurityException e) {
            // Refused without READ_PHONE_STATE, and to every ordinary app from Android 10: no id is sent.
            return "";
        }
        return imei;
    }
}
