// Stand-in for the zcx helper library (not served by any registry): hands out the screen scale helper.
package com.zcx.helper.scale;

public class ScaleScreenHelperFactory {

    private static final ScaleScreenHelper HELPER = new ScaleScreenHelper(750);

    public static ScaleScreenHelper getInstance() {
        return HELPER;
    }
}
