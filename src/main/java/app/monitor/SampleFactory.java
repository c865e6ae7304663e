package app.monitor;

/**
 * 消息样本工厂接口 - 工厂模式
 * 负责创建监控样本实例
 */
public interface SampleFactory {
    /**
     * 创建 Android 消息样本
     */
    MessageSample createAndroidMessageSample();
}
