package com.ixvarel.Sankalan_kaksha_Porbandar;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.ixvarel.Sankalan_kaksha_Porbandar.Activity.Register_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void emptyFullNameIsRefusedOnItsField() {
        Register_Activity activity = Robolectric.setupActivity(Register_Activity.class);
        int dialogs = ShadowDialog.getShownDialogs().size();
        activity.findViewById(R.id.btn_register).performClick();
        EditText name = activity.findViewById(R.id.input_fill_name);
        assertEquals(activity.getString(R.string.en_fullname), name.getError().toString());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
