/*
 * Exposes one process-wide LiveData that carries DynamicBean values. The nested holder creates the
 * instance the first time it is touched, which the JVM does once even with concurrent callers, and
 * both getInstance methods return that same object. setValue and postValue cast to DynamicBean, so
 * any other non-null type throws ClassCastException; setValue and setBean must run on the main
 * thread, while postValue may run off it.
 */
package com.app.follow.impl.livedata;

import androidx.lifecycle.MutableLiveData;

import com.app.follow.bean.DynamicBean;

public class DynamicLiveData extends MutableLiveData {

    private DynamicLiveData() {

    }


    public static class InstanceHolder {
        private final static DynamicLiveData INSTANCE = new DynamicLiveData();

        private InstanceHolder() {
        }

        public static DynamicLiveData getInstance() {
            return INSTANCE;
        }
    }

    public static DynamicLiveData getInstance() {
        return InstanceHolder.getInstance();
    }

    public final void setBean(final DynamicBean bean) {
        super.setValue(bean);
    }

    @Override
    public final void postValue(final Object value) {
        super.postValue((DynamicBean) value);
    }

    @Override
    public final void setValue(final Object value) {
        super.setValue((DynamicBean) value);
    }
}
