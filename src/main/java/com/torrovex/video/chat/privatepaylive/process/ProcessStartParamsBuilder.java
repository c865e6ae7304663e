/*
 * Fluent builder for ProcessStartParams; each setter stores one value and returns this.
 */
package com.torrovex.video.chat.privatepaylive.process;

import android.content.Context;

import java.util.Comparator;
import java.util.List;

public class ProcessStartParamsBuilder {
    private final Context mContext;
    private Comparator<Integer> mComparator;
    private List<ProcessData> mDatas;
    private Object mExtraData;
    private ProcessHandler mProcessor;

    public ProcessStartParamsBuilder(Context context) {
        this.mContext = context;
    }

    /**
     * Unset values reach startProcess as null: a null context throws, no items returns -1, no
     * comparator sorts types ascending, and no processor shows no fragments.
     */
    public ProcessStartParams build() {
        return new ProcessStartParams(this.mContext, this.mDatas, this.mProcessor, this.mComparator,
                this.mExtraData);
    }

    public ProcessStartParamsBuilder setComparator(Comparator<Integer> comparator) {
        this.mComparator = comparator;
        return this;
    }

    public ProcessStartParamsBuilder setDatas(List<ProcessData> list) {
        this.mDatas = list;
        return this;
    }

    public ProcessStartParamsBuilder setExtraData(Object obj) {
        this.mExtraData = obj;
        return this;
    }

    public ProcessStartParamsBuilder setProcessor(ProcessHandler processHandler) {
        this.mProcessor = processHandler;
        return this;
    }
}
