// Stand-in for the push service (Alibaba Cloud push): plain stand-in, binds no account anywhere.
package com.lc.fantaxiapp.push;

import android.content.Context;
import android.util.Log;

public class AliCloudManager {

    /** Would bind the device to the account (the user's phone) so that pushes for it reach this device. */
    public static void bindAccount(Context context, String account) {
        Log.i("AliCloudManager", "push account: " + account);
    }
}
