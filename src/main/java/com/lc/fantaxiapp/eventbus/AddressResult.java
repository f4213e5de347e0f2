/*
 * Pairs an integer type code with an Address; the constructor sets both public fields.
 */
package com.lc.fantaxiapp.eventbus;

import com.lc.fantaxiapp.entity.Address;

public class AddressResult {
    public int type;

    public Address address;

    public AddressResult(int type,Address address) {
        this.type = type;
        this.address = address;
    }
}
