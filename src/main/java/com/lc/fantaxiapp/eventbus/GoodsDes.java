/*
 * Holds a type code and a url, both assigned after construction; url starts null.
 */
package com.lc.fantaxiapp.eventbus;

public class GoodsDes {

    public int type;

    public String url;

    public GoodsDes() {
    }


}
