/*
 * Holds an item id with an integer chosen value, set and read through plain accessors.
 */
package com.app.legion.message;

public class LegionWarehouseChosenMessage$DataResult {
    private int chosen;

    private String id;

    public int getChosen() {
        return chosen;
    }

    public String getId() {
        return id;
    }

    public void setChosen(int chosen) {
        this.chosen = chosen;
    }

    public void setId(String id) {
        this.id = id;
    }
}
