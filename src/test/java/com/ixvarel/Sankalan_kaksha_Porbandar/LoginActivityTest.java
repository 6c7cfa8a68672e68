/*
 * Tests of the login screen against the local server StandIn runs. A correct login must start
 * MainActivity and store each listed field of the server's content in ApplicationPreferences; a
 * wrong password must show the server's Headers text and leave the screen open; an empty password
 * must be refused on its field before any request.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.Login_Activity;
import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.MainActivity;
import com.ixvarel.Sankalan_kaksha_Porbandar.helper.ApplicationPreferences;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void seedUserLoginStoresTheIdsAndOpensTheDashboard() throws Exception {
        Intent next = shadowOf(StandIn.login("kirti", "kirti123")).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The direct fetch sends an empty DeviceId and reads the same content the app received.
        JSONObject content = StandIn.get("apiLogin/GetLogin?UserName=kirti&Password=kirti123&DeviceId=").getJSONObject("content");
        Context app = RuntimeEnvironment.getApplication();
        for (String key : new String[]{"RoleId", "ZoneId", "DivisionId", "PoliceStationId", "CourtId", "EmployeeId", "image_a", "image_b"}) {
            // The key is the assertion message, so a failure names the preference that differs.
            assertEquals(key, content.getString(key), ApplicationPreferences.getValue(key, null, app));
        }
    }

    @Test
    public void wrongPasswordShowsTheServersHeadersAndStays() throws Exception {
        Login_Activity login = StandIn.login("kirti", "wrong");
        String headers = StandIn.get("apiLogin/GetLogin?UserName=kirti&Password=wrong&DeviceId=").getString("Headers");
        // texts walks the whole decor view, so a banner showing the headers is found as well as
        // ordinary views.
        assertTrue(StandIn.texts(login).contains(headers));
        // No started activity and not finishing means the screen stays put after the refusal.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyPasswordIsRefusedOnItsFieldAndSendsNothing() {
        Login_Activity login = Robolectric.setupActivity(Login_Activity.class);
        ((EditText) login.findViewById(R.id.input_user_name)).setText("kirti");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.en_pass), ((EditText) login.findViewById(R.id.input_password)).getError().toString());
        // No dialog at all means the wait dialog never opened, which the test takes as no request
        // being sent.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
