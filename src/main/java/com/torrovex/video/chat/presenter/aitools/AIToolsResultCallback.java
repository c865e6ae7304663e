/*
 * Routes each onResult call from a ResultCallback into AIToolsPresenter$1, passing the request id
 * and result through unchanged: type 0, fixed at construction, selects onPrimaryResult and every
 * other type selects onSecondaryResult.
 */
package com.torrovex.video.chat.presenter.aitools;

import com.app.common.common.ResultCallback;

public final class AIToolsResultCallback
        implements ResultCallback
{

    public final int type;
    public final AIToolsPresenter$1 p;

    public AIToolsResultCallback(AIToolsPresenter$1 owner, int type)
    {
        this.type = type;
        this.p = owner;
    }

    @Override
    public void onResult(int reqId, Object result)
    {
        // Because type never changes, one instance sends every result down the same path.
        switch (this.type)
        {
            case 0:
            {
                AIToolsPresenter$1.onPrimaryResult(
                        this.p,
                        reqId,
                        result
                );
                break;
            }
            default:
            {
                AIToolsPresenter$1.onSecondaryResult(
                        this.p,
                        reqId,
                        result
                );
                break;
            }
        }
    }
}
