/*
 * Maps type names to condition and handler processor classes and hands out instances through the
 * two fetchers. Every static method works on the single instance from ProcessorRegistry$Holder,
 * and map and fetcher access takes a separate lock per kind. Class initialization registers a
 * default class for each kind, and registration never replaces an existing entry. Two shared flags
 * supply what the default processors report.
 */
package com.app.apollo.processor;

import com.app.apollo.KeyDecoder;
import com.app.live.StringDecryptor;

import java.util.HashMap;

public final class ProcessorRegistry {

    /**
     * unregisterConditionProcessor refuses to remove a type equal to this.
     */
    public static final String DEFAULT_CONDITION_TYPE = KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String DEFAULT_HANDLER_TYPE = KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    static {

        // Runs after the two constants above are set; this first call initializes the holder,
        // which builds the registry instance.
        registerConditionProcessor(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                ProcessorRegistry$DefaultConditionProcessor.class);

        registerHandlerProcessor(KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                ProcessorRegistry$DefaultHandlerProcessor.class);

    }

    /**
     * key    ① 条件的标识（如类型、唯一名）<br>
     * value ① 处理该条件的实际类<br>
     */
    public final HashMap conditionProcessors = new HashMap();
    /**
     * key    ① 节点的标识（如类型、唯一名）<br>
     * value ① 处理该节点的实际类<br>
     */
    public final HashMap handlerProcessors = new HashMap();
    //根据条件或节点的类型，获取对应的处理类
    public final ProcessorRegistry$ConditionProcessorFetcher conditionFetcher
            = new ProcessorRegistry$ConditionProcessorFetcher();
    //根据条件或节点的类型，获取对应的处理类
    public final ProcessorRegistry$HandlerProcessorFetcher handlerFetcher
            = new ProcessorRegistry$HandlerProcessorFetcher();
    /**
     * conditionLock guards the condition map and fetcher, handlerLock the handler ones, so the two
     * kinds never block each other.
     */
    public final Object conditionLock = new Object();
    public final Object handlerLock = new Object();

    /**
     * Read by the default processors at each call; these flags are written without taking either
     * lock.
     */
    public boolean conditionResult = false;

    public boolean handlerResult = false;

    /**
     * The lock is held across the fetcher call, reflective construction included, so condition
     * lookups run one at a time.
     */
    public static ConditionProcessor getConditionProcessor(String type) {
        synchronized (ProcessorRegistry$Holder.getRegistry().conditionLock) {
            return ProcessorRegistry$Holder.getRegistry()
                    .conditionFetcher.getProcessor(type);
        }
    }

    public static HandlerProcessor getHandlerProcessor(String type) {
        synchronized (ProcessorRegistry$Holder.getRegistry().handlerLock) {
            return ProcessorRegistry$Holder.getRegistry()
                    .handlerFetcher.getProcessor(type);
        }
    }

    /**
     * True only for types in the class map; the fallback used by getConditionProcessor does not
     * count.
     */
    public static boolean hasConditionProcessor(String type) {
        synchronized (ProcessorRegistry$Holder.getRegistry().conditionLock) {
            return ProcessorRegistry$Holder.getRegistry().conditionProcessors.containsKey(type);
        }
    }

    public static boolean hasHandlerProcessor(String type) {
        synchronized (ProcessorRegistry$Holder.getRegistry().handlerLock) {
            return ProcessorRegistry$Holder.getRegistry().handlerProcessors.containsKey(type);
        }
    }

    /**
     * clazz 实现ConditionProcessor的处理类
     * clazz 与 type 需要相对应
     */
    public static void registerConditionProcessor(String type, Class clazz) {
        // First registration wins: a second call with the same type is ignored, so replacing a
        // class needs unregisterConditionProcessor first.
        synchronized (ProcessorRegistry$Holder.getRegistry().conditionLock) {
            if (!ProcessorRegistry$Holder.getRegistry().conditionProcessors.containsKey(type)) {
                ProcessorRegistry$Holder.getRegistry().conditionProcessors.put(type, clazz);
            }
        }
    }

    public static void registerHandlerProcessor(String type, Class clazz) {
        synchronized (ProcessorRegistry$Holder.getRegistry().handlerLock) {
            if (!ProcessorRegistry$Holder.getRegistry().handlerProcessors.containsKey(type)) {
                ProcessorRegistry$Holder.getRegistry().handlerProcessors.put(type, clazz);
            }
        }
    }

    /**
     * Sets the shared flag back to false, so the default condition processor reports false.
     */
    public static void resetConditionResult() {
        ProcessorRegistry$Holder.getRegistry().conditionResult = false;
    }

    /**
     * After this the default handler processor reports true to each callback.
     */
    public static void setHandlerResult() {
        ProcessorRegistry$Holder.getRegistry().handlerResult = true;
    }

    public static void unregisterConditionProcessor(String type) {
        synchronized (ProcessorRegistry$Holder.getRegistry().conditionLock) {
            // Removes the class and its cached instance together, so a later lookup of this type
            // takes the fallback path.
            if (!DEFAULT_CONDITION_TYPE.equals(type)) {
                ProcessorRegistry$Holder.getRegistry().conditionProcessors.remove(type);
                ProcessorRegistry$Holder.getRegistry().conditionFetcher.removeProcessor(type);
            }
        }
    }

    public static void unregisterHandlerProcessor(String type) {
        synchronized (ProcessorRegistry$Holder.getRegistry().handlerLock) {
            // A type equal to DEFAULT_HANDLER_TYPE is left alone; any other loses both its class
            // entry and its cached instance.
            if (!DEFAULT_HANDLER_TYPE.equals(type)) {
                ProcessorRegistry$Holder.getRegistry().handlerProcessors.remove(type);
                ProcessorRegistry$Holder.getRegistry().handlerFetcher.removeProcessor(type);
            }
        }
    }
}
