package com.zenrotro.opensdk.common;

public interface ConnectionListener {
    // this is a listener of connection,it gets callback when connection succeeded
    // <p>这是一个连接状态的监听,连接成功后,此方法会有回调</p>
    public void onConnectionSucceed();
}
