/*
 * Mutable holder for one event's data: an id, a name, a value and a currency kept as strings, a
 * content type and a list of content ids. Each field has a plain getter and setter with no checks,
 * so every field stays null until it is set.
 */
package com.zalrolin.web2app.bean;

import java.util.List;

public class eventpostinfo$CustomrData {

    private String event_id;
    private String event_name;
    /**
     * The value is a String, not a number, so any formatting of amounts has to happen before it is
     * set.
     */
    private String value;
    private String currency;
    private String content_type;
    /**
     * The list reference is stored and returned as given, so changes made through either side show
     * up in the other.
     */
    private List<String> content_ids;

    public List<String> getContent_ids() {
        return content_ids;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public String getValue() {
        return value;
    }

    public void setContent_ids(List<String> content_ids) {
        this.content_ids = content_ids;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
