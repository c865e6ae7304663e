/*
 * Hands a result back to the activity's handler thread: it posts a ResultDispatchTask that carries
 * the result code, the payload, the string given at construction and the constant 3, so the result
 * is handled there.
 */
package com.app.letter.view.activity;

import com.app.common.common.ResultCallback;
import com.app.legion.viewmodel.ResultDispatchTask;
import com.app.live.activity.classload.BaseActivity;

public final class GuideResultCallback
        implements ResultCallback
{

    @Override
    public final void onResult(final int code, final Object obj)
    {
        BaseActivity baseActivity = activity;
        baseActivity.handler.post(new ResultDispatchTask(baseActivity, code, obj, data, 3));
    }

    public GuideResultCallback(GuideSetPassWardActivity activity1, String s)
    {
        activity = activity1;
        data = s;
    }
    public final GuideSetPassWardActivity activity;
    public final String data;
}
