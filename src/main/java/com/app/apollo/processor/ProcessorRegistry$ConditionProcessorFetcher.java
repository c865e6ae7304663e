/*
 * Finds or builds the ConditionProcessor for a type name. getProcessor swaps an unregistered type
 * for a fallback type, reuses a weakly cached instance while it is still live, otherwise builds
 * one by reflection, and if that fails returns a new default processor. Its HashMap has no locking
 * of its own; ProcessorRegistry calls in while holding conditionLock.
 */
package com.app.apollo.processor;

import com.app.apollo.KeyDecoder;
import com.app.live.StringDecryptor;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

class ProcessorRegistry$ConditionProcessorFetcher
        implements ProcessorRegistry$ProcessorFetcher<ConditionProcessor> {
    /**
     * Weak values let an idle processor be garbage collected; the next lookup then builds a new
     * one.
     */
    private final Map<String, WeakReference<? extends ConditionProcessor>> CACHE = new HashMap<>();

    //从 ProcessorRegistry 中获取对应类型的处理器，未注册的类型使用默认类型
    @Override
    public ConditionProcessor getProcessor(String type) {
        if (!ProcessorRegistry$Holder.getRegistry()
                .conditionProcessors.containsKey(type)) {
            // Lookup and caching from here on use the type that KeyDecoder yields.
            type = KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        WeakReference<? extends ConditionProcessor> reference
                = CACHE.get(type);
        ConditionProcessor processor
                = reference == null ? null : reference.get();
        if (processor == null) {
            processor = createProcessor(type);
        }
        // Reached only when creation failed; this instance is not cached, so each such call makes
        // a new object.
        if (processor == null)
            processor = new ProcessorRegistry$DefaultConditionProcessor(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        return processor;
    }

    public ProcessorRegistry$ConditionProcessorFetcher() {
    }

    private ConditionProcessor createProcessor(String type) {
        ConditionProcessor processor = null;
        Class<? extends ConditionProcessor> processorClass
                = (Class<? extends ConditionProcessor>) ProcessorRegistry$Holder.getRegistry().conditionProcessors.get(type);

        // Needs a public constructor taking one String; a missing one, or a null class that makes
        // getConstructor throw, ends in a catch and null is returned.
        try {
            Constructor<? extends ConditionProcessor> c
                    = processorClass.getConstructor(String.class);
            processor = c.newInstance(type);
            CACHE.put(type, new WeakReference<>(processor));
        } catch (NoSuchMethodException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return processor;
    }

    @Override
    public void removeProcessor(String type) {
        CACHE.remove(type);
    }
}
