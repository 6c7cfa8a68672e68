/*
 * Tests of the registration screen against the local server StandIn runs. open starts the server,
 * builds the screen and waits for the spinner data; fill types the five fields, picks each
 * spinner's first real entry and sets dates through the DatePickerDialog's own listener. The tests
 * cover spinner contents, opening without the phone-state permission, a successful sign-up
 * followed by a login with the new account, a user name the server refuses, and client-side
 * refusals that show an alert or field error and open no wait dialog.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.Login_Activity;
import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.MainActivity;
import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.Register_Activity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * The server must be up before the activity is built, since the screen's first answer fills
     * the spinners; settle waits for it.
     */
    static Register_Activity open() throws Exception {
        StandIn.start();
        Register_Activity activity = Robolectric.setupActivity(Register_Activity.class);
        StandIn.settle();
        return activity;
    }

    /** Fills the form as a user would: the five fields, both spinners' second item and the dates. */
    static void fill(Register_Activity activity, String userName, boolean withDob) {
        // fields and values are parallel arrays: index i puts values[i] into fields[i].
        int[] fields = {R.id.input_fill_name, R.id.input_user_name, R.id.input_password, R.id.input_buckel_no, R.id.input_mobile_no};
        String[] values = {"Hetal Modhvadiya", userName, "secret1", "B-1204", "9876543210"};
        for (int i = 0; i < fields.length; i++) ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        ((Spinner) activity.findViewById(R.id.spinner_police)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.spinner_deginetion)).setSelection(1);
        pick(activity, R.id.txt_join_date, 2015);
        // The date of birth is optional here so a test can leave it unpicked.
        if (withDob) pick(activity, R.id.txt_dob_date, 1990);
        // Spinner selection callbacks arrive through the main looper, so idling applies both
        // selections before a test presses register.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pick(Register_Activity activity, int box, int year) {
        // The click is expected to open a DatePickerDialog, taken as the latest dialog.
        activity.findViewById(box).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The listener is called directly with month 2 and day 7; DatePicker months count from
        // zero, so month 2 appears as 03 in the box.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), year, 2, 7);
    }

    static String spinnerItem(Register_Activity activity, int spinner, int position) {
        // The adapter item's toString is the text the spinner shows for that position.
        return ((Spinner) activity.findViewById(spinner)).getAdapter().getItem(position).toString();
    }

    @Test
    public void spinnersHoldTheStandInsStationsAndDesignations() throws Exception {
        Register_Activity activity = open();
        // One answer carries both lists: stations under content and designations under
        // lstDesignation.
        JSONObject answer = StandIn.get("apiDesignation/GetDesignation");
        JSONArray stations = answer.getJSONArray("content");
        JSONArray designations = answer.getJSONArray("lstDesignation");
        assertEquals("Select Police Station", spinnerItem(activity, R.id.spinner_police, 0));
        assertEquals("Select Designation", spinnerItem(activity, R.id.spinner_deginetion, 0));
        // Each spinner holds one more item than its list, for the prompt at position 0.
        assertEquals(stations.length() + 1, ((Spinner) activity.findViewById(R.id.spinner_police)).getCount());
        assertEquals(designations.length() + 1, ((Spinner) activity.findViewById(R.id.spinner_deginetion)).getCount());
        // The first station and designation from the server sit at position 1, keeping the
        // server's order.
        assertEquals(stations.getJSONObject(0).getString("PoliceStationName"), spinnerItem(activity, R.id.spinner_police, 1));
        assertEquals(designations.getJSONObject(0).getString("DesignationName"), spinnerItem(activity, R.id.spinner_deginetion, 1));
    }

    @Test
    public void opensWithoutTheRightToReadThePhoneState() throws Exception {
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // READ_PHONE_STATE is denied; the test passes only if the screen still builds and fills
        // its spinners.
        shadowOf(phone).setReadPhoneStatePermission(false);
        Register_Activity activity = open();
        assertEquals("Select Police Station", spinnerItem(activity, R.id.spinner_police, 0));
    }

    @Test
    public void newUserRegistersOpensLoginAndCanLogIn() throws Exception {
        Register_Activity activity = open();
        fill(activity, "hetal", true);
        // Worked through pick: year 2015, month 2 and day 7 give day 07, month 03 and year 2015 in
        // dd/MM/yyyy.
        assertEquals("07/03/2015", ((TextView) activity.findViewById(R.id.txt_join_date)).getText().toString());
        activity.findViewById(R.id.btn_register).performClick();
        StandIn.settle();
        assertEquals("Registration successful, please log in", ShadowToast.getTextOfLatestToast());
        // Success must start Login_Activity and finish the registration screen.
        assertEquals(Login_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Logging in with the new name and password shows the server kept the account.
        Login_Activity login = StandIn.login("hetal", "secret1");
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void takenUserNameShowsTheServersHeadersAndStays() throws Exception {
        Register_Activity activity = open();
        // An existing user name; the server's refusal text must appear and the screen must stay.
        fill(activity, "kirti", true);
        activity.findViewById(R.id.btn_register).performClick();
        StandIn.settle();
        assertTrue(StandIn.texts(activity).contains("User name kirti is already taken"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unpickedSpinnerOrDateShowsItsAlertAndSendsNothing() throws Exception {
        // Each pass leaves one thing unpicked: for en_degi the dates are filled but the
        // designation is reset to its prompt, for en_dob the designation stays but no date of
        // birth is picked.
        for (int alert : new int[]{R.string.en_degi, R.string.en_dob}) {
            Register_Activity activity = open();
            fill(activity, "nobody", alert == R.string.en_degi);
            if (alert == R.string.en_degi) ((Spinner) activity.findViewById(R.id.spinner_deginetion)).setSelection(0);
            // Idling applies the reset selection before the count of dialogs is taken.
            shadowOf(Looper.getMainLooper()).idle();
            // An unchanged count of shown dialogs after the click means no wait dialog opened, so
            // nothing was sent.
            int dialogs = ShadowDialog.getShownDialogs().size();
            activity.findViewById(R.id.btn_register).performClick();
            assertTrue(StandIn.texts(activity).contains(activity.getString(alert)));
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        }
    }

    @Test
    public void emptyFullNameIsRefusedOnItsField() {
        // Built without starting the server: the empty form must stop at the full-name check,
        // setting its field error and opening no dialog.
        Register_Activity activity = Robolectric.setupActivity(Register_Activity.class);
        int dialogs = ShadowDialog.getShownDialogs().size();
        activity.findViewById(R.id.btn_register).performClick();
        EditText name = activity.findViewById(R.id.input_fill_name);
        assertEquals(activity.getString(R.string.en_fullname), name.getError().toString());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
