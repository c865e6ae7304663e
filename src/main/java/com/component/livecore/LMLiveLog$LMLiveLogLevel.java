package com.component.livecore;

/** The level of a live core log line; lines below the logger's level are dropped. */
public enum LMLiveLog$LMLiveLogLevel {
    VERBOSE(0, "V"),
    DEBUG(1, "D"),
    INFO(2, "I"),
    WARNING(3, "W"),
    ERROR(4, "E");

    private final int level;
    private final String name;

    LMLiveLog$LMLiveLogLevel(int level, String name) {
        this.level = level;
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }
}
