package com.app.apollo.processor;

import com.app.apollo.ArgsData;
import com.app.apollo.EventItem;

/** A step of a task: R is the record it works on, N the task node that holds its settings. */
public interface Processor<R, N> {

    void execute(EventItem event, R itemRecord, N node, Processor$CallBack callBack, ArgsData... params);

    void shutdown(EventItem event, R itemRecord, N node, ArgsData... params);

}
