// Stand-in for Google data transport: a reporting service, not rebuilt; turns an event into its sent form (named apply_2 as its callers write it).
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply_2(T input);
}
