/*
 * A mutable holder of seven event strings, each null until set. The setters store values as given,
 * with no checks.
 */
package com.ixravia.shoppingguide.util.statistics.event.point;

/** What one tracked event carries. */
public class EventParams {

    private String eventType;
    private String eventId;
    private String eventPage;
    private String eventLevel;
    private String eventName;
    private String eventRoute;
    private String extra;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventPage() {
        return eventPage;
    }

    public void setEventPage(String eventPage) {
        this.eventPage = eventPage;
    }

    public String getEventLevel() {
        return eventLevel;
    }

    public void setEventLevel(String eventLevel) {
        this.eventLevel = eventLevel;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventRoute(String eventRoute) {
        this.eventRoute = eventRoute;
    }

    public String getExtra() {
        return extra;
    }
}
