/*
 * Counts registrations per processor name, separately for condition and handler processors, so
 * that repeated registrations of one name share a single ProcessorRegistry entry, and attaches
 * optional UI callbacks in UICallbackDispatcher. Registering raises the count, registers the class
 * with ProcessorRegistry, then installs the callback. The two-argument unregister lowers the count
 * and tears the name down only at the last registration. The one-argument unregister tears it down
 * at once and clears every callback. The register and unregister methods are synchronized on the
 * manager, which guards both count maps.
 */
package com.app.apollo.ext.processor;

import com.app.apollo.EventManager;
import com.app.apollo.ext.dispacher.UICallback;
import com.app.apollo.ext.dispacher.UICallbackDispatcher;
import com.app.apollo.ext.dispacher.UIDispatcher;
import com.app.apollo.processor.ConditionProcessor;
import com.app.apollo.processor.HandlerProcessor;
import com.app.apollo.processor.ProcessorRegistry;

import java.util.HashMap;
import java.util.Map;

public class ProcessorManager {

    /**
     * Outstanding condition registrations per name; an absent key means none are recorded.
     */
    private Map<String, Integer> conditionCountMap = new HashMap<>();

    private Map<String, Integer> handlerCountMap = new HashMap<>();

    public final void registerConditionProcessor(String processorName, Class<? extends ConditionProcessor> processor) {
        registerConditionProcessor(processorName, processor, null);
    }

    public final synchronized void registerConditionProcessor(
        String processorName, Class<? extends ConditionProcessor> processor, UICallback uiCallback) {
        // A missing count counts as zero, so the first registration of a name stores 1 and the
        // second stores 2.
        Integer count = conditionCountMap.get(processorName);
        if (count == null) {
            count = 0;
        }
        conditionCountMap.put(processorName, (count + 1));

        // ProcessorRegistry is called on every registration, including repeats of a name already
        // counted.
        ProcessorRegistry.registerConditionProcessor(processorName, processor);

        // Runs after the registry call, so the hasConditionProcessor check inside can see the name
        // just added.
        installConditionUICallback(processorName, uiCallback);
    }

    public final void registerHandlerProcessor(String processorName, Class<? extends HandlerProcessor> processor) {
        registerHandlerProcessor(processorName, processor, null);
    }

    public final synchronized void registerHandlerProcessor(
        String processorName, Class<? extends HandlerProcessor> processor, UICallback uiCallback) {
        Integer count = handlerCountMap.get(processorName);
        if (count == null) {
            count = 0;
        }
        handlerCountMap.put(processorName, (count + 1));

        ProcessorRegistry.registerHandlerProcessor(processorName, processor);

        installHandlerUICallback(processorName, uiCallback);
    }

    public final synchronized void unRegisterConditionProcessor(String processorName) {
        // Drops the count whatever its value, so a later two-argument unregister of this name
        // takes the null branch and tears down again.
        conditionCountMap.remove(processorName);
        // EventManager's retryConditions runs while the processor is still in the registry;
        // removal comes after it.
        EventManager.getInstance().retryConditions(processorName);
        ProcessorRegistry.unregisterConditionProcessor(processorName);

        // Clears every condition callback for the name, not just one.
        unInstallConditionUICallback(processorName);
    }

    public final synchronized void unRegisterConditionProcessor(String processorName, UICallback uiCallback) {
        Integer count = conditionCountMap.get(processorName);
        // Null or 1 means this is the last registration, so the name is fully removed; for
        // example, a count of 3 becomes 2 and the registry entry stays.
        if (count == null || count == 1) {
            conditionCountMap.remove(processorName);
            EventManager.getInstance().retryConditions(processorName);
            ProcessorRegistry.unregisterConditionProcessor(processorName);
        } else {
            conditionCountMap.put(processorName, (count - 1));
        }

        // The given callback is removed in both branches, even when the processor itself stays
        // registered.
        unInstallConditionUICallback(processorName, uiCallback);
    }

    public final synchronized void unRegisterHandlerProcessor(String processorName) {
        handlerCountMap.remove(processorName);
        // releaseTasks runs before the handler leaves the registry, the same order as the
        // condition teardown.
        EventManager.getInstance().releaseTasks(processorName);
        ProcessorRegistry.unregisterHandlerProcessor(processorName);

        unInstallHandlerUICallback(processorName);
    }

    public final synchronized void unRegisterHandlerProcessor(String processorName, UICallback uiCallback) {
        Integer count = handlerCountMap.get(processorName);
        // As for conditions, a name with no recorded count is still torn down.
        if (count == null || count == 1) {
            handlerCountMap.remove(processorName);
            EventManager.getInstance().releaseTasks(processorName);
            ProcessorRegistry.unregisterHandlerProcessor(processorName);
        } else {
            handlerCountMap.put(processorName, (count - 1));
        }

        unInstallHandlerUICallback(processorName, uiCallback);
    }

    /**
     * Not synchronized; it silently does nothing when the name is not in the registry or the
     * callback is null.
     */
    public final void installConditionUICallback(String processor, UICallback callback) {
        if (ProcessorRegistry.hasConditionProcessor(processor) && callback != null) {
            UICallbackDispatcher.getInstance().register(UIDispatcher.Processor.CONDITION, processor, callback);
        }
    }

    public final void unInstallConditionUICallback(String processor) {
        UICallbackDispatcher.getInstance().clearCallbacks(UIDispatcher.Processor.CONDITION, processor);
    }

    public final void installHandlerUICallback(String processor, UICallback callback) {
        if (ProcessorRegistry.hasHandlerProcessor(processor) && callback != null) {
            UICallbackDispatcher.getInstance().register(UIDispatcher.Processor.HANDLER, processor, callback);
        }
    }

    public final void unInstallHandlerUICallback(String processor) {
        UICallbackDispatcher.getInstance().clearCallbacks(UIDispatcher.Processor.HANDLER, processor);
    }

    public final void unInstallConditionUICallback(String processor, UICallback callback) {
        UICallbackDispatcher dispatcher = UICallbackDispatcher.getInstance();
        UIDispatcher.Processor type = UIDispatcher.Processor.CONDITION;
        // Locks the CONDITION enum constant, a single object shared by every caller in the
        // process, around removal of this one callback.
        synchronized (type) {
            dispatcher.unregister(type, processor, callback);
        }
    }

    public final void unInstallHandlerUICallback(String processor, UICallback callback) {
        UICallbackDispatcher dispatcher = UICallbackDispatcher.getInstance();
        UIDispatcher.Processor type = UIDispatcher.Processor.HANDLER;
        synchronized (type) {
            dispatcher.unregister(type, processor, callback);
        }
    }
}
