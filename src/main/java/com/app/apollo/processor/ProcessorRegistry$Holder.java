/*
 * Holds the one ProcessorRegistry instance that every static registry method reads, created when
 * this class initializes.
 */
package com.app.apollo.processor;

class ProcessorRegistry$Holder {
    private static final ProcessorRegistry REGISTRY = new ProcessorRegistry();

    private ProcessorRegistry$Holder() {
    }

    public static ProcessorRegistry getRegistry() {
        return REGISTRY;
    }
}
