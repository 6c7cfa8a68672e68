package com.ixvarel.Sankalan_kaksha_Porbandar.Activity;

public class Notification_Activity extends Base_Activity {
}
