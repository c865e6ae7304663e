/*
 * Callback interface whose one method receives a KeyValue read result.
 */
package app.listener2;

import app.model5.KeyValue;

/**
 * 读取数据监听
 */
public interface ReadDataListener {
    void onReadDataResult(KeyValue keyValue);
}
