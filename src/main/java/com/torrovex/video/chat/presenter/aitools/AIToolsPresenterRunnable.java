/*
 * Wraps an owner, a request code, a result and a type in a Runnable; run sends the three values to
 * AIToolsPresenter$1.runPrimaryResult when type is 0 and to runSecondaryResult otherwise.
 */
package com.torrovex.video.chat.presenter.aitools;

public final class AIToolsPresenterRunnable
        implements Runnable
{

    public final AIToolsPresenter$1 r;
    public final int reqCode;
    public final Object result;
    public final int type;

    public AIToolsPresenterRunnable(AIToolsPresenter$1 owner, int reqCode, Object result, int type)
    {
        this.type = type;
        this.r = owner;
        this.reqCode = reqCode;
        this.result = result;
    }

    @Override
    public void run()
    {
        // Only 0 picks the primary path; every other value, negatives included, goes to the
        // secondary one.
        switch (type)
        {
            case 0:
                AIToolsPresenter$1.runPrimaryResult(
                        this.r,
                        this.reqCode,
                        this.result
                );
                break;
            default:
            {
                AIToolsPresenter$1.runSecondaryResult(
                        this.r,
                        this.reqCode,
                        this.result
                );
                break;
            }
        }
    }
}
