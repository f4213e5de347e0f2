/*
 * Empty class with no fields or methods.
 */
package com.lc.fantaxiapp.entity;

public class BindPhoneBean {
}
