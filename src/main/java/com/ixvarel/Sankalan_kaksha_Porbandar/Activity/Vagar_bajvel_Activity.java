package com.ixvarel.Sankalan_kaksha_Porbandar.Activity;

public class Vagar_bajvel_Activity extends Base_Activity {
}
