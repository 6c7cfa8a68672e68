package com.ixvarel.Sankalan_kaksha_Porbandar.Activity;

public class Bajvel_Activity extends Base_Activity {
}
