/*
 * Watches message dispatch on one looper and keeps a slow message only when its dispatch takes at
 * least the configured threshold. messageDispatchStarting starts a single reusable sample and
 * returns it as the token. When stack sampling is enabled, it also publishes the sample's index
 * and start time to MonitorThread. The two ending callbacks act only on a DetailedMessageSample
 * token. They close the sample, clear the published values and run the filter. Any sample that
 * passes is copied and queued for MonitorThread.
 */
package app.monitor;

import android.os.Looper;
import android.os.Message;

import com.app.androidinvoker.APPLooperObserver;
import com.component.monitor.AppMonitor;
import com.component.monitor.MonitorConfig;
import com.component.monitor.MonitorThread;
import com.sobot.chat.core.http.download.a_2;

/**
 * 慢消息监控器 - 观察者模式
 * 检测 Android 消息处理超时
 */
public final class SlowMessageObserver implements APPLooperObserver {
    public final a_2 downloader;
    public final StringBuilder stackBuilder = new StringBuilder();
    
    public final MonitorConfig monitor;
    public final Looper looper;

    public final SampleFactory factory;
    public final MessageSample sample;


    /**
     * Sampling is off when the config, the looper or the factory is missing.
     */
    public final boolean isSamplingDisabled() {
        if (monitor == null) {
            return true;
        }
        if (looper == null) {
            return true;
        }
        return factory == null;
    }
        
    /**
     * 构造函数 - 使用工厂创建消息样本
     */
    public SlowMessageObserver(MonitorConfig config, Looper mainLooper, a_2 downloader, SampleFactory factory) {
        this.monitor = config;
        this.looper = mainLooper;
        this.downloader = downloader;
        this.sample = factory.createAndroidMessageSample();
        this.factory = factory;
    }

    @Override
    public final Object messageDispatchStarting() {
        // Only dispatches on the configured looper's own thread are sampled. Elsewhere the token
        // is null, so both ending callbacks skip the message.
        if (isSamplingDisabled() || looper != Looper.myLooper()) {
            return null;
        }
        final MessageSample s = sample;
        s.start();
        MonitorThread mt = MonitorThread.getInstance();
        long index = s.getIndex();
        long dispatchStart = s.getDispatchStart();
        if (AppMonitor.config != null && AppMonitor.config.enableStackSampling) {
            mt.blockIndex.set(index);
            mt.blockStartTime.set(dispatchStart);
        }
        return s;
    }
    
    @Override
    public final void messageDispatched(Object token, Message msg) {
        if (!(token instanceof DetailedMessageSample)) {
            return;
        }
        if (isSamplingDisabled() || looper != Looper.myLooper()) {
            return;
        }
        final MessageSample s = sample;
        s.onDispatched(msg);
        MonitorThread mt = MonitorThread.getInstance();
        // The block marks are cleared before filtering, so they reset even when the sample is then
        // ignored or under the threshold.
        mt.blockIndex.set(0L);
        mt.blockStartTime.set(0L);
        if (shouldIgnore(s)) return;
        if (s.getDispatchDuration() >= monitor.anrThresholdMs) {
            enqueueSample(s);
        }
    }
    
    @Override
    public final void dispatchingThrewException(Object token, Message msg, Exception exception) {
        if (!(token instanceof DetailedMessageSample)) {
            return;
        }
        if (isSamplingDisabled() || looper != Looper.myLooper()) {
            return;
        }
        final MessageSample s = sample;
        // On an exception the sample is closed with onFinished instead of onDispatched; the rest
        // matches messageDispatched.
        s.onFinished(msg);
        MonitorThread mt = MonitorThread.getInstance();
        mt.blockIndex.set(0L);
        mt.blockStartTime.set(0L);
        if (shouldIgnore(s)) return;
        if (s.getDispatchDuration() >= monitor.anrThresholdMs) {
            enqueueSample(s);
        }
    }

    public final void enqueueSample(MessageSample sample) {
        // A fresh copy is queued because the sample field is reused and overwritten by the next
        // message.
        final MessageSample s = factory.createAndroidMessageSample();
        s.copyFrom(sample);
        MonitorThread mt = MonitorThread.getInstance();
        // When the monitor thread is dead or interrupted, the sample is dropped.
        if (mt.isAlive() && !mt.isInterrupted()) {
            synchronized (mt.queueLock) {
                mt.pendingSamples.add(s);
                // notify wakes one thread waiting on queueLock so it can take the new sample.
                mt.queueLock.notify();
            }
        }
    }

    
    public final boolean shouldIgnore(MessageSample s) {
        if (s == null) return true;
        // Dispatches of 2000 ms or more are always kept. Shorter system or AndroidX messages
        // without a sys message type are dropped, and so is any other short message whose handler
        // is empty. For example, with a 500 ms threshold, an 800 ms system message without that
        // type is ignored.
        if (s.getDispatchDuration() >= 2000L) return false;
        boolean hasSysMsgType = s.hasSysMsgType();
        if (!hasSysMsgType && s.isSystemMessage()) return true;
        if (!hasSysMsgType && s.isAndroidXMessage()) return true;
        return s.isHandlerEmpty();
    }
}
