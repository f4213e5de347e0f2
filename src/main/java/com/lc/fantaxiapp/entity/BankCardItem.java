/*
 * Serializable holder for one bank card's fields, all strings, including card_number and
 * card_number_enc.
 */
package com.lc.fantaxiapp.entity;

import java.io.Serializable;

public class BankCardItem implements Serializable{
    public String   card_bank_name	;
    public String   card_number	;
    public String   card_bank_owner	;
    public String   card_remark	;
    public String   card_id	;
    public String   card_number_enc;
}
