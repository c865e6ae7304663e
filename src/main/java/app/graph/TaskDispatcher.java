/*
 * Starts and cancels tasks through the handler processor registered for a KeyedValue's label,
 * using TaskInfo.priority as a guard so that dispatch and release alternate. dispatch moves
 * priority to 1 and queues a DispatchRunnable on the main executor. release acts only at priority
 * 1, resets priority to 0 and queues the processor's shutdown.
 */
package app.graph;

import com.app.animation.resource.DispatchRunnable;
import com.app.apollo.EventItem;
import com.app.apollo.KeyDecoder;
import com.app.apollo.executor.MainExecutor;
import com.app.apollo.log.AdapterRegistry;
import com.app.apollo.log.PrintMode;
import com.app.apollo.processor.HandlerProcessor;
import com.app.apollo.processor.Processor$CallBack;
import com.app.apollo.processor.ProcessorRegistry;
import com.app.live.StringDecryptor;

public final class TaskDispatcher {

    /**
     * 唤起任务,将任务派发出去
     */
    public static void dispatch(final EventItem eventItem, final KeyedValue keyedValue, final TaskInfo taskInfo, Processor$CallBack callBack) {
        //优先级判重
        if (taskInfo.priority == 1 || taskInfo.priority == 2) {
            // At priority 1 or 2 this returns, so a second dispatch before a release queues
            // nothing.
            return;
        }
        // Priority is set before the runnable is queued, so a repeated call made before the
        // runnable runs is already rejected.
        taskInfo.priority = 1;
        final HandlerProcessor handlerProcessor =  ProcessorRegistry.getHandlerProcessor(keyedValue.label);
        MainExecutor.execute(new DispatchRunnable(handlerProcessor, eventItem, keyedValue, taskInfo, callBack, 5));
        KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        final String key = eventItem.key;
        final PrintMode mode = PrintMode.LINE;
        final int level = AdapterRegistry.DEFAULT_VALUE;
    }


    /**
     * 取消任务
     */
    public static void release(final EventItem eventItem, final KeyedValue keyedValue, final TaskInfo taskInfo) {
        //优先级判断
        if (taskInfo.priority != 1) {
            // Only a task at priority 1 is released, and priority 0 or 2 returns without queuing a
            // shutdown.
            return;
        }
        // Resetting priority to 0 lets a later dispatch pass its guard again.
        taskInfo.priority = 0;
        final HandlerProcessor handlerProcessor =  ProcessorRegistry.getHandlerProcessor(keyedValue.label);
        MainExecutor.execute(() -> handlerProcessor.shutdown(eventItem, keyedValue, taskInfo));
        KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        final String key = eventItem.key;
        final PrintMode mode = PrintMode.LINE;
        final int level = AdapterRegistry.DEFAULT_VALUE;
    }
}
