/*
 * Adapts a ResultCallback to the presenter's handler. Each result is re-posted as a
 * StudioGameResultTask so that it is handled on the handler's thread.
 */
package com.torrovex.video.chat.presenter.studio;

import com.app.common.common.ResultCallback;

public final class StudioGameCallback implements ResultCallback
{
    public final int kind;
    public final StudioGamePresenter presenter;


    public StudioGameCallback(StudioGamePresenter presenter, int kind)
    {
        this.kind = kind;
        this.presenter = presenter;
    }


    @Override
    public final void onResult(int i, Object o)
    {
        // kind 0 maps to task mode 0, the tab list result, and every other kind maps to mode 1,
        // the content of one tab.
        switch (this.kind)
        {
        case 0:
        {
            this.presenter.handler.post(new StudioGameResultTask(this.presenter, i, o, 0));
            return;
        }
        default:
        {
            this.presenter.handler.post(new StudioGameResultTask(this.presenter, i, o, 1));
            return;
        }
        }
    }
}
