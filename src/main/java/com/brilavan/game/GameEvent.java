package com.brilavan.game;

/** An SDK result for the game: its type picks the script callback, its objects are that callback's data. */
public class GameEvent {
    private final int eventType;
    private final Object[] objs;

    public GameEvent(int eventType, Object... objs) {
        this.eventType = eventType;
        this.objs = objs;
    }

    public int getEventType() {
        return eventType;
    }

    public Object[] getObjs() {
        return objs;
    }
}
