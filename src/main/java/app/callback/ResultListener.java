package app.callback;

/**
 * 简单的结果回调接口.
 *
 */
public interface ResultListener {

    /**
     * 结果回调.
     */
    void onResult(final boolean success, final ParamHolder paramHolder);
}
