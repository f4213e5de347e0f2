/*
 * Describes one goods attribute by attr_name and attr_id and holds its list of Attribute values;
 * each Attribute extends LineEntity and carries attr_value, goods_attr_id and an attr_id.
 */
package com.lc.fantaxiapp.entity;

import com.zcx.helper.view.line.LineEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodAttributeEntity implements Serializable {
    public String attr_name;
    public String attr_id;
    public List<Attribute> list = new ArrayList<>();

    public static class Attribute extends LineEntity implements Serializable {
        public String attr_value;
        public String goods_attr_id;
        public String attr_id;
    }
}
