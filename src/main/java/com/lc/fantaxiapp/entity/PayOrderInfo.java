package com.lc.fantaxiapp.entity;

/**
 * Posted on the EventBus when a payment has gone through, so the order screens reload.
 */
public class PayOrderInfo {
}
