package app.callback;

/**
 * 结果及处理数据回调接口.
 *
 */
public interface DetailResultListener {

    /**
     * 结果回调.
     */
    void onResult(final boolean success, final ResultInfo resultInfo);
}
