/*
 * ResultCallback whose cancel, error and success methods all return without doing anything, so a
 * call given this callback gets no follow-up; the activity reference is only stored.
 */
package com.app.notification;

import com.app.livesdk.ResultCallback;

class EmptyResultCallback
        implements ResultCallback
{
    final ActivityAct activity;

    public EmptyResultCallback(ActivityAct activity)
    {
        this.activity = activity;
    }

    public void onCancel() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onSuccess() {

    }
}
