/*
 * Fallback condition processor that reports the registry's shared conditionResult flag through the
 * callback and does nothing on shutdown. The Object overloads cast their arguments to ItemRecord
 * and StatefulConditionNode before passing on.
 */
package com.app.apollo.processor;

import com.app.apollo.ArgsData;
import com.app.apollo.EventItem;

import app.state2.ItemRecord;
import app.state2.StatefulConditionNode;

class ProcessorRegistry$DefaultConditionProcessor extends ConditionProcessor {

    public ProcessorRegistry$DefaultConditionProcessor(String type) {
        super(type);
    }

    @Override
    public void execute(EventItem event, Object itemRecord, Object conditionNode, Processor$CallBack callBack, ArgsData... params) {
        execute(event, (ItemRecord) itemRecord, (StatefulConditionNode) conditionNode, callBack, params);
    }

    @Override
    public void shutdown(EventItem event, Object itemRecord, Object conditionNode, ArgsData... params) {
        shutdown(event, (ItemRecord) itemRecord, (StatefulConditionNode) conditionNode, params);
    }

    public void execute(EventItem event, ItemRecord itemRecord, StatefulConditionNode conditionNode, Processor$CallBack callBack, ArgsData... params) {
        // A null callback means the result is dropped without error.
        if (callBack != null) {
            // Read at call time, so resetConditionResult affects every later call.
            callBack.call(ProcessorRegistry$Holder.getRegistry().conditionResult);
        }
    }

    public void shutdown(EventItem event, ItemRecord itemRecord, StatefulConditionNode conditionNode, ArgsData... params) {

    }
}
