package com.lc.fantaxiapp.activity;

/**
 * 资质信息: the shop's certificates, handed over as the "business_file" and "licence_file" extras; the same
 * screen as ZhIdentificationActivity.
 */
public class IdentificationActivity extends ZhIdentificationActivity {
}
