/*
 * Base for handler processors that adapts untyped Processor calls to KeyedValue and TaskInfo
 * arguments. The Object overloads cast and pass on to the final typed overloads, which drop the
 * ArgsData values and call the abstract methods that subclasses write.
 */
package com.app.apollo.processor;

import com.app.apollo.ArgsData;
import com.app.apollo.EventItem;

import app.graph.KeyedValue;
import app.graph.TaskInfo;

public abstract class HandlerProcessor implements Processor {
    private final String type;

    public HandlerProcessor(String type) {
        this.type = type;
    }

    @Override
    public void execute(EventItem event, Object keyedValue, Object nodeInfo, Processor$CallBack callBack, ArgsData... params) {
        // A record or node of another class throws ClassCastException here.
        execute(event, (KeyedValue) keyedValue, (TaskInfo) nodeInfo, callBack, params);
    }

    @Override
    public void shutdown(EventItem event, Object keyedValue, Object nodeInfo, ArgsData... params) {
        shutdown(event, (KeyedValue) keyedValue, (TaskInfo) nodeInfo, params);
    }

    public final void execute(EventItem event, KeyedValue keyedValue, TaskInfo nodeInfo, Processor$CallBack callBack,
            ArgsData... params) {
        // With no varargs given, Java picks the abstract non-varargs overload, so this call does
        // not recurse.
        execute(event, keyedValue, nodeInfo, callBack);
    }

    public final void shutdown(EventItem event, KeyedValue keyedValue, TaskInfo nodeInfo, ArgsData... params) {
        shutdown(event, keyedValue, nodeInfo);
    }

    public String getType() {
        return type;
    }

    public abstract void execute(EventItem event, KeyedValue keyedValue, TaskInfo nodeInfo, Processor$CallBack callBack);

    public abstract void shutdown(EventItem event, KeyedValue keyedValue, TaskInfo nodeInfo);

}
