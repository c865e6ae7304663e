/*
 * An ArrayList that reports each change to its registered DataAdjust listeners. Appends through
 * add(T) or addAll(Collection) pass ADD_LAST; inserts at an index, removals, clear and removeRange
 * pass RESET. DataConfigImpl uses it as its card list, so a DataAdjustImpl registered here learns
 * whether only new items were appended since its last adjustment.
 */
package com.app.homepage.presenter.adjust;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class DataAdjustList<T> extends ArrayList<T> {

    /**
     * Kept in registration order; a listener added twice receives each update twice.
     */
    private List<DataAdjust> mDataAdjusts = new LinkedList<>();

    @Override
    public boolean add(T t) {
        boolean result = super.add(t);
        if (result) {
            updateMode(DataAdjust.Mode.ADD_LAST);
        }
        return result;
    }

    @Override
    public boolean addAll(@NonNull Collection<? extends T> c) {
        boolean result = super.addAll(c);
        // An empty collection returns false and leaves the listener modes untouched.
        if (result) {
            updateMode(DataAdjust.Mode.ADD_LAST);
        }
        return result;
    }

    @Override
    public T remove(int index) {
        T t = super.remove(index);
        // Index-based removal, like add(int, T), reports RESET every time, because it shifts the
        // positions of existing items.
        updateMode(DataAdjust.Mode.RESET);
        return t;
    }

    @Override
    public void add(int index, T t) {
        super.add(index, t);
        updateMode(DataAdjust.Mode.RESET);
    }

    @Override
    public boolean addAll(int index, @NonNull Collection<? extends T> c) {
        boolean result = super.addAll(index, c);
        if (result) {
            updateMode(DataAdjust.Mode.RESET);
        }
        return result;
    }

    @Override
    public boolean remove(@Nullable Object o) {
        boolean result = super.remove(o);
        if (result) {
            updateMode(DataAdjust.Mode.RESET);
        }
        return result;
    }

    /**
     * Only the overridden mutators call this; set, for example, replaces an element without
     * notifying anyone.
     */
    private void updateMode(DataAdjust.Mode mode) {
        if (mDataAdjusts.size() > 0) {
            for (DataAdjust adjust : mDataAdjusts) {
                adjust.updateMode(mode);
            }
        }
    }

    public void addDataAdjust(DataAdjust adjust) {
        if (adjust != null) {
            mDataAdjusts.add(adjust);
        }
    }

    @Override
    public void clear() {
        super.clear();
        // Reports RESET even when the list was already empty.
        updateMode(DataAdjust.Mode.RESET);
    }

    @Override
    public boolean removeAll(@NonNull Collection<?> c) {
        boolean result = super.removeAll(c);
        if (result) {
            updateMode(DataAdjust.Mode.RESET);
        }
        return result;
    }

    public void removeDataAdjust(DataAdjust adjust) {
        mDataAdjusts.remove(adjust);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        updateMode(DataAdjust.Mode.RESET);
    }
}
