/*
 * Logs a user in and hands over to the dashboard. onCreate wires the login button and register
 * link to onClick, which checks both boxes in order and only then calls login_api. login_api sends
 * the encoded user name, password and stored device id through send_request. On a "Success" answer
 * it copies each STORED_KEYS entry from "content" into ApplicationPreferences, starts MainActivity
 * and finishes, so Back from the dashboard does not return here.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.ixvarel.Sankalan_kaksha_Porbandar.R;
import com.ixvarel.Sankalan_kaksha_Porbandar.helper.ApplicationPreferences;

import org.json.JSONObject;

/**
 * The launcher. A login stores the user's ids and banner images under the keys MainActivity reads.
 */
public class Login_Activity extends Base_Activity implements View.OnClickListener {

    /**
     * Each key is read from the login answer's "content" and stored under the same name; a key
     * missing from the answer is stored as "", because optString returns that for it.
     */
    static final String[] STORED_KEYS = {"RoleId", "ZoneId", "DivisionId", "PoliceStationId", "CourtId", "EmployeeId", "image_a", "image_b"};
    TextView btn_login, txt_register;
    EditText input_user_name, input_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        input_user_name = findViewById(R.id.input_user_name);
        input_password = findViewById(R.id.input_password);
        btn_login = findViewById(R.id.btn_login);
        txt_register = findViewById(R.id.txt_register);
        btn_login.setOnClickListener(this);
        txt_register.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Register opens without any check; only the login button validates the boxes.
        if (v.getId() == R.id.txt_register) {
            startActivity(new Intent(Login_Activity.this, Register_Activity.class));
        } else if (v.getId() == R.id.btn_login) {
            // Hidden on every login tap, whether or not the checks below pass.
            hideSoftKeyboard();
            // The user name is checked before the password, so with both empty only the user name
            // shows an error and takes focus; the text is trimmed, so a box of spaces counts as
            // empty.
            if (isempty_edittext(input_user_name)) {
                input_user_name.setError(getString(R.string.en_username));
                input_user_name.requestFocus();
            } else if (isempty_edittext(input_password)) {
                input_password.setError(getString(R.string.en_pass));
                input_password.requestFocus();
            } else {
                login_api();
            }
        }
    }

    private void login_api() {
        // Uri.encode keeps characters such as & or = from splitting the query; for example, a
        // password a&b is sent as a%26b.
        send_request(getResources().getString(R.string.base_url) + "apiLogin/GetLogin?" +
                "UserName=" + Uri.encode(input_user_name.getText().toString()) + "&" +
                "Password=" + Uri.encode(input_password.getText().toString()) + "&" +
                "DeviceId=" + Uri.encode(ApplicationPreferences.getValue("device_id", "", Login_Activity.this)),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // send_request calls this only when "Success" is "true", and this code
                        // reads "content" as an object holding every stored key.
                        JSONObject content = response.optJSONObject("content");
                        for (String key : STORED_KEYS) {
                            ApplicationPreferences.setValue(key, content.optString(key), Login_Activity.this);
                        }
                        startActivity(new Intent(Login_Activity.this, MainActivity.class));
                        // Finishing removes the login screen from the back stack.
                        finish();
                    }
                });
    }
}
