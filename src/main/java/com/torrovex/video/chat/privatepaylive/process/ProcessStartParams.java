package com.torrovex.video.chat.privatepaylive.process;

import android.content.Context;

import java.util.Comparator;
import java.util.List;

/**
 * What a step process starts with (ProcessManager.startProcess): the context, the data of its steps, the handler
 * that runs them, the order of the step types (none: ascending) and extra data handed to each step.
 */
public class ProcessStartParams {
    public final Context context;
    public final List<ProcessData> datas;
    public final ProcessHandler processor;
    public final Comparator<Integer> comparator;
    public final Object extraData;

    public ProcessStartParams(Context context, List<ProcessData> datas, ProcessHandler processor,
            Comparator<Integer> comparator, Object extraData) {
        this.context = context;
        this.datas = datas;
        this.processor = processor;
        this.comparator = comparator;
        this.extraData = extraData;
    }
}
