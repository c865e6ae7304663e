/*
 * Lookup interface that returns a processor for a type name and drops its cached instance.
 */
package com.app.apollo.processor;

interface ProcessorRegistry$ProcessorFetcher<T> {
    //方法的返回值类型是泛型 T
    T getProcessor(String type);

    void removeProcessor(String type);
}
