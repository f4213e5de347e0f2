// Stand-in for the zcx helper library (not served by any registry): the base of list items and entities.
package com.zcx.helper.adapter;

public class Item {
}
