package com.ixvarel.Sankalan_kaksha_Porbandar.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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

import org.json.JSONObject;

/**
 * The launcher. A login stores the user's ids and banner images under the keys MainActivity reads.
 */
public class Login_Activity extends Base_Activity implements View.OnClickListener {

    static final String[] STORED_KEYS = {"RoleId", "ZoneId", "DivisionId", "PoliceStationId", "CourtId", "EmployeeId", "image_a", "image_b"};
    TextView btn_login, txt_register;
    EditText input_user_name, input_password;
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        input_user_name = (EditText) findViewById(R.id.input_user_name);
        input_password = (EditText) findViewById(R.id.input_password);
        btn_login = (TextView) findViewById(R.id.btn_login);
        txt_register = (TextView) findViewById(R.id.txt_register);
        btn_login.setOnClickListener(this);
        txt_register.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_register) {
            startActivity(new Intent(Login_Activity.this, Register_Activity.class));
        } else if (v.getId() == R.id.btn_login) {
            hideSoftKeyboard();
            if (isempty_edittext(input_user_name)) {
                input_user_name.setError(getString(R.string.en_username));
                input_user_name.requestFocus();
            } else if (isempty_edittext(input_password)) {
                input_password.setError(getString(R.string.en_pass));
                input_password.requestFocus();
            } else if (isNetworkAvailable()) {
                login_api();
            } else {
                Alerter.create(Login_Activity.this)
                        .setTitle(getString(R.string.nointernet))
                        .setText(getString(R.string.check_internet))
                        .setDuration(3500)
                        .setBackgroundColor(R.color.colorPrimary)
                        .setIcon(R.drawable.no_internet)
                        .show();
            }
        }
    }

    private void login_api() {
        dialog = new SpotsDialog(Login_Activity.this, getString(R.string.plzwait));
        dialog.show();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "apiLogin/GetLogin?" +
                "UserName=" + Uri.encode(input_user_name.getText().toString()) + "&" +
                "Password=" + Uri.encode(input_password.getText().toString()) + "&" +
                "DeviceId=" + Uri.encode(ApplicationPreferences.getValue("device_id", "", Login_Activity.this)),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response != null && response.getString("Success").equalsIgnoreCase("true")) {
                                JSONObject content = response.getJSONObject("content");
                                for (String key : STORED_KEYS) {
                                    ApplicationPreferences.setValue(key, content.getString(key), Login_Activity.this);
                                }
                                startActivity(new Intent(Login_Activity.this, MainActivity.class));
                                finish();
                            } else {
                                Alerter.create(Login_Activity.this)
                                        .setTitle(response.getString("Headers"))
                                        .setDuration(3500)
                                        .setBackgroundColor(R.color.red_select_cat)
                                        .setIcon(R.drawable.sad)
                                        .show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (dialog.isShowing()) {
                            dialog.cancel();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });
        por_Application.getInstance().addToRequestQueue(jsonObjectRequest);
    }
}
