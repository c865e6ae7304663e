/*
 * Starts and cancels the asynchronous work behind one condition leaf, using the leaf's state as a
 * guard. dispatch answers at once for a leaf that is already satisfied. Otherwise it marks the
 * leaf as running and queues a task for the processor registered under the config's iconUrl. retry
 * acts only on a running leaf: it resets the leaf to 0 and queues a different task that has no
 * callback. Every state change goes through setState, so the condition tree above the leaf is
 * updated.
 */
package app.state2;

import com.app.animation.resource.DispatchRunnable;
import com.app.apollo.ArgsData;
import com.app.apollo.EventItem;
import com.app.apollo.KeyDecoder;
import com.app.apollo.NotifyCallback;
import com.app.apollo.executor.MainExecutor;
import com.app.apollo.log.AdapterRegistry;
import com.app.apollo.log.PrintMode;
import com.app.apollo.processor.ConditionProcessor;
import com.app.apollo.processor.ProcessorRegistry;
import com.app.live.StringDecryptor;
import com.app.live.activity.MultiTaskRunnable;

public final class ActionDispatcher
{
  /**
   * For a leaf that is not yet satisfied, dispatch returns without calling cb; any later answer
   * depends on the queued task.
   */
  public static void dispatch(EventItem item, ItemRecord config, StatefulConditionNode entry, NotifyCallback cb, ArgsData... args)
  {
    int state = entry.state;
    // State 1: already running; state 2: already satisfied.
    if (state == 1) {
      return;
    }
    if (state == 2)
    {
      cb.call(true);
      return;
    }
    // The state is set before the task is queued, so a second dispatch arriving in the meantime
    // stops at the running check instead of starting duplicate work.
    entry.setState(1);
    // The processor is chosen by the config's iconUrl, not by the item key.
    ConditionProcessor processor = ProcessorRegistry.getConditionProcessor(config.iconUrl);
    MainExecutor.execute(new MultiTaskRunnable(processor, item, config, entry, cb, args, 3));
    KeyDecoder.decrypt(StringDecryptor.decrypt("", ""),  StringDecryptor.decrypt("", ""));
    processor.getClass();
    KeyDecoder.decrypt( StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    KeyDecoder.decrypt(StringDecryptor.decrypt("", ""),  StringDecryptor.decrypt("", ""));
    String key = item.key;
    PrintMode mode = PrintMode.LINE;
    int level = AdapterRegistry.DEFAULT_VALUE;
  }
  
  public static void retry(EventItem item, ItemRecord config, StatefulConditionNode entry, ArgsData... args)
  {
    // Leaves in any other state are left alone, so a satisfied result is never undone here.
    if (entry.state != 1) {
      return;
    }
    // Going back to 0 lets a later dispatch start the work again.
    entry.setState(0);
    ConditionProcessor processor = ProcessorRegistry.getConditionProcessor(config.iconUrl);
    // Unlike the dispatch task, this one is given no callback.
    MainExecutor.execute(new DispatchRunnable(processor, item, config, entry, args, 4));
    KeyDecoder.decrypt(StringDecryptor.decrypt("", ""),  StringDecryptor.decrypt("", ""));
    processor.getClass();
    KeyDecoder.decrypt( StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    KeyDecoder.decrypt(StringDecryptor.decrypt("", ""),  StringDecryptor.decrypt("", ""));
    String key = item.key;
    PrintMode mode = PrintMode.LINE;
    int level = AdapterRegistry.DEFAULT_VALUE;
  }
}
