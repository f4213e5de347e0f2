/*
 * Fieldless class with a single no-argument constructor.
 */
package com.lc.fantaxiapp.eventbus;

public class TagClickEvent {

    public TagClickEvent() {
    }
}
