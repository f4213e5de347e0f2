package com.lc.fantaxiapp.recycler.item;

import com.lc.fantaxiapp.view.GoodTypeListView;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The category tabs of the points mall; a tap on one goes to onTypelickCallBack.
 */
public class ClassilyTabItem extends Item {
    public List<ClassilyItem> list = new ArrayList<>();
    public GoodTypeListView.OnItemClickCallBack onTypelickCallBack;
}
