/*
 * Has no fields, so an instance carries nothing beyond its type.
 */
package com.lc.fantaxiapp.eventbus;

/**
 * 联系客服
 */
public class ContactItem {

    public ContactItem() {

    }
}
