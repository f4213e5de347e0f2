// Stand-in for the zcx helper library (not served by any registry): keeps a set of fragments in one container
// and shows one of them at a time (each is made on first show and kept, hidden, afterwards).
package com.zcx.helper.fragment.navigation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.LinkedHashMap;
import java.util.Map;

public class NavigationManager {

    private final FragmentManager manager;
    private final int containerId;
    private final Map<Class<?>, Fragment> fragments = new LinkedHashMap<>();

    NavigationManager(FragmentActivity activity, int containerId) {
        this.manager = activity.getSupportFragmentManager();
        this.containerId = containerId;
    }

    public void addFragment(Class[] classes) {
        for (Class<?> c : classes) {
            fragments.put(c, null);
        }
    }

    /** Shows the fragment of the class (one of those added) and hides the others. */
    public void show(Class<?> cls) {
        if (!fragments.containsKey(cls)) {
            throw new IllegalArgumentException(cls + " was not added");
        }
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment f : fragments.values()) {
            if (f != null) transaction.hide(f);
        }
        Fragment fragment = fragments.get(cls);
        if (fragment == null) {
            try {
                fragment = (Fragment) cls.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            fragments.put(cls, fragment);
            transaction.add(containerId, fragment, cls.getName());
        } else {
            transaction.show(fragment);
        }
        transaction.commitNowAllowingStateLoss();
    }
}
