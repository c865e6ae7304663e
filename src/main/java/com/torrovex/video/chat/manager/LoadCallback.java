package com.torrovex.video.chat.manager;

import java.util.HashMap;

public interface LoadCallback {
    void onLoadActivityDataBack(HashMap data, int code);

    void onLoadDataBack(HashMap data, int code);

    void onLoadDataFailed(boolean flag);
}
