/*
 * Holds a business_license string and a list of other licences, each with a path and a name. data
 * starts null, and its list starts empty once a DataBean exists.
 */
package com.lc.fantaxiapp.entity;

import java.util.ArrayList;
import java.util.List;

public class BusinessLicenseList {

    public int code;
    public DataBean data;
    public String message;

    public class DataBean {

        public String business_license;
        public List<OtherLicenceBean> other_licence=new ArrayList<>();

        public class OtherLicenceBean {
            public String path;
            public String name;

        }
    }
}
