/*
 * Fallback handler processor that reports the registry's shared handlerResult flag through the
 * callback and does nothing on shutdown.
 */
package com.app.apollo.processor;

import com.app.apollo.EventItem;

import app.graph.KeyedValue;
import app.graph.TaskInfo;

class ProcessorRegistry$DefaultHandlerProcessor extends HandlerProcessor {

    public ProcessorRegistry$DefaultHandlerProcessor(String type) {
        super(type);
    }

    @Override
    public void execute(EventItem event, KeyedValue keyedValue, TaskInfo nodeInfo, Processor$CallBack callBack) {
        if (callBack != null) {
            // false until setHandlerResult runs; a null callback skips the report.
            callBack.call(ProcessorRegistry$Holder.getRegistry().handlerResult);
        }
    }

    @Override
    public void shutdown(EventItem event, KeyedValue keyedValue, TaskInfo nodeInfo) {

    }
}
