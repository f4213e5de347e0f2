// Stand-in for the zcx helper library (not served by any registry): the description of a screen's empty state,
// its picture and text resource ids in that order.
package com.zcx.helper.view.asy;

import java.util.ArrayList;
import java.util.List;

public class AsyViewLayout {

    public static class AsyList {
        public String comeType;
        public List<Integer> list = new ArrayList<>();
    }
}
