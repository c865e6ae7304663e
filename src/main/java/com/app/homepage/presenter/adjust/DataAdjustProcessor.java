/*
 * Adjusts a list of items or a single item and returns the result.
 */
package com.app.homepage.presenter.adjust;

import java.util.List;

public interface DataAdjustProcessor<T> {
    List<T> adjustData(List<T> datas);

    T adjustData(T t);
}
