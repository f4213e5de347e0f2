package com.lc.fantaxiapp.activity;

/**
 * 积分: the points mall home, the earlier screen of IntegralNewActivity; its binding fills the same fields
 * (title, list, refresh layout) from the same layout.
 */
public class IntegralActivity extends IntegralNewActivity {
}
