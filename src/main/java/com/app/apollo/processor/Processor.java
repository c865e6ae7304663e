package com.app.apollo.processor;

import com.app.apollo.ArgsData;
import com.app.apollo.EventItem;

public interface Processor {

    void execute(EventItem event, Object itemRecord, Object node, Processor$CallBack callBack, ArgsData... params);

    void shutdown(EventItem event, Object itemRecord, Object node, ArgsData... params);

}
