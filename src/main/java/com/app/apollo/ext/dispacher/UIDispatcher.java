/*
 * Routes UI events to callbacks registered per key, keeping a stack per key so only the most
 * recently added callback receives events. Keys are prefixed with a Processor alias, so one key
 * under CONDITION and under HANDLER maps to separate stacks. addCallback pushes a callback and
 * attaches a clear listener that later calls removeCallback. dispatchEvent must run on the main
 * thread and reads only HANDLER stacks.
 */
package com.app.apollo.ext.dispacher;

import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * @description 针对界面的事件分发(Handler派发和自有条件派发)
 */
public class UIDispatcher {

    /* 用于逻辑中的判断,一般主要是在特殊的情况下需要针对指定入口做处理或切换表现形式 */
    public Map<String, Stack<UICallback>> callbackStacks = new HashMap<>();

    public UIDispatcher() {
        new HashMap<>();
    }

    /**
     * Each constant is also the lock for its own stacks, so CONDITION and HANDLER operations do
     * not block each other.
     */
    public enum Processor {
        CONDITION("condition_"),
        HANDLER("handler_");

        public final String alias;

        Processor(String alias) {
            this.alias = alias;
        }

        public String alias() {
            return alias;
        }
    }

    public static class InstanceHolder {
        public static final UIDispatcher instance = new UIDispatcher();
    }

    /**
     * 主动移除保存的事件引用对象
     */
    public void clearCallbacks(Processor processor, String key) {
        synchronized (processor) {
            String alias = processor.alias() + key;
            Stack<UICallback> callbacks = callbackStacks.get(alias);
            if (callbacks != null) {
                // Empties the stack before dropping the map entry, so anyone still holding this
                // Stack also sees it empty.
                callbacks.clear();
            }
            callbackStacks.remove(alias);
        }
    }

    /**
     * 针对界面的事件分发(目前只能在主线程中使用)
     *
     * @param key  事件标识
     * @param what 事件类型
     * @param map  事件参数
     * @return 是否处理
     */
    public boolean dispatchEvent(String key, int what, Map<String, Object> map) {
        boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();
        if (!isMainThread) {
            throw new IllegalStateException("Only the main thread can dispatch ui event");
        }
        boolean result = false;
        Processor processor = Processor.HANDLER;
        synchronized (processor) {
            String alias = processor.alias() + key;
            Stack<UICallback> callbacks = callbackStacks.get(alias);
            // Only the top callback is asked; a false result is not passed to callbacks lower in
            // the stack, and a missing or empty stack yields false.
            if (callbacks != null && !callbacks.isEmpty()) {
                UICallback callback = callbacks.peek();
                result = callback.handleEvent(what, map);
            }
        }
        return result;
    }

    /**
     * 添加事件的引用对象
     *
     * @param processor 事件主体
     * @param key       事件标识
     * @param callback  事件回调
     */
    public void addCallback(final Processor processor, final String key, final UICallback callback) {
        synchronized (processor) {
            String alias = processor.alias() + key;
            Stack<UICallback> existCallbacks = callbackStacks.get(alias);
            if (existCallbacks == null) {
                existCallbacks = new Stack<>();
                callbackStacks.put(alias, existCallbacks);
            }
            // Re-adding a callback already in the stack moves it to the top instead of duplicating
            // it; its clear listener was attached on the first add, so none is added again.
            int index = existCallbacks.indexOf(callback);
            if (index != -1) {
                existCallbacks.remove(index);
            }
            existCallbacks.push(callback);
            // 绑定相关的对象的生命周期检测,在对象销毁后一并清理该特定的回调对象
            UICallback.OnClearListener listener = object -> removeCallback(processor, key, callback);
            if (index == -1 && !callback.clearListeners.contains(listener)) {
                callback.clearListeners.add(listener);
            }
        }
    }

    /**
     * 仅提供lifecy回调使用
     */
    public final void removeCallback(Processor processor, String key, UICallback callback) {
        // Removes the callback wherever it sits, not only at the top, and drops the map entry once
        // the stack is empty so the next addCallback creates a fresh one.
        String alias = processor.alias() + key;
        Stack<UICallback> existCallbacks = callbackStacks.get(alias);
        if (existCallbacks != null) {
            int index = existCallbacks.indexOf(callback);
            if (index != -1) {
                existCallbacks.remove(index);
            }
            if (existCallbacks.isEmpty()) {
                callbackStacks.remove(alias);
            }
        }
    }
}
