/*
 * Carries a card number that starts as an empty string, not null.
 */
package com.lc.fantaxiapp.eventbus;

public class BankCardEvent {
    public String cardNumber = "";

    public BankCardEvent() {

    }


}
