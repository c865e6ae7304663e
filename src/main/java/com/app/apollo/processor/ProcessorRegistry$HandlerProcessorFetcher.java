/*
 * Finds or builds the HandlerProcessor for a type name. Unregistered types switch to a fallback
 * type, a live weakly cached instance is reused, otherwise createProcessor builds one by
 * reflection, and if that fails a new default handler is returned. ProcessorRegistry calls in
 * while holding handlerLock, since this HashMap has no locking of its own.
 */
package com.app.apollo.processor;

import com.app.apollo.KeyDecoder;
import com.app.live.StringDecryptor;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

class ProcessorRegistry$HandlerProcessorFetcher
        implements ProcessorRegistry$ProcessorFetcher<HandlerProcessor> {
    /**
     * Weak values let an idle processor be garbage collected; the next lookup then rebuilds it.
     */
    private final Map<String, WeakReference<? extends HandlerProcessor>> CACHE = new HashMap<>();

    @Override
    public HandlerProcessor getProcessor(String type) {
        if (!ProcessorRegistry$Holder.getRegistry().handlerProcessors
                .containsKey(type)) {
            type = KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        WeakReference<? extends HandlerProcessor> reference
                = CACHE.get(type);
        HandlerProcessor processor
                = reference == null ? null : reference.get();

        if (processor == null) {
            processor = createProcessor(type);
        }
        if (processor == null) {
            // This fallback is not cached, so each failed creation yields a new object.
            processor = new ProcessorRegistry$DefaultHandlerProcessor(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        return processor;
    }

    public ProcessorRegistry$HandlerProcessorFetcher() {
    }

    private HandlerProcessor createProcessor(String type) {
        HandlerProcessor processor = null;
        Class<? extends HandlerProcessor> processorClass
                = (Class<? extends HandlerProcessor>) ProcessorRegistry$Holder.getRegistry().handlerProcessors.get(type);
        try {
            Constructor<? extends HandlerProcessor> c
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
