/*
 * Holder with name, id and pic; the constructor sets name and pic, leaving id null.
 */
package com.lc.fantaxiapp.entity;

public class ClassfyOneItem {
    public String name;
    public String id;
    public String pic;

    public ClassfyOneItem(String name, String pic) {
        this.name = name;
        this.pic = pic;
    }
}
