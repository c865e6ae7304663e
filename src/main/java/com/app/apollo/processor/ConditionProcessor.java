/*
 * Abstract processor that only stores its type string; subclasses supply execute and shutdown.
 */
package com.app.apollo.processor;

public abstract class ConditionProcessor<R, N> implements Processor<R, N> {
    private final String type;

    public ConditionProcessor(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
