/*
 * Holds seven strings: nickname, card_number, pay_state, rank_name, growth_value, usable_money and
 * mark.
 */
package com.lc.fantaxiapp.entity;

public class MemBerCard {

    public String nickname;
    public String card_number;
    public String pay_state;
    public String rank_name;
    public String growth_value;
    public String usable_money;
    public String mark;
}
