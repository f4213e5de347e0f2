// Stand-in for the zcx helper library (not served by any registry): the base of the rows of a cart-like list.
package com.zcx.helper.adapter;

public class CarItem extends Item {
}
