package com.ixvarel.Sankalan_kaksha_Porbandar.Activity;

public class Webview_Activity extends Base_Activity {
}
