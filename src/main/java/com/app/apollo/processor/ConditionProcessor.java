package com.app.apollo.processor;

public abstract class ConditionProcessor implements Processor {
    private final String type;

    public ConditionProcessor(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
