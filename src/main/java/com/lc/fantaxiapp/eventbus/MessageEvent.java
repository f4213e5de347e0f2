package com.lc.fantaxiapp.eventbus;

/**
 * The agent's data changed (invite code filled, points reviewed): the agent home reloads.
 */
public class MessageEvent {

    public String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
