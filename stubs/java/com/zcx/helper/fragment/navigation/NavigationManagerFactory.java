// Stand-in for the zcx helper library (not served by any registry): makes a NavigationManager over a container.
package com.zcx.helper.fragment.navigation;

import android.support.v4.app.FragmentActivity;

public class NavigationManagerFactory {

    public static NavigationManager createV4(FragmentActivity activity, int containerId) {
        return new NavigationManager(activity, containerId);
    }
}
