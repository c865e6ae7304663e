/*
 * Carries no data; subscribers on the default EventBus react only to its type, which the
 * no-permission dialog's confirm click posts.
 */
package com.app.live.activity.dialog;

public class NoPermissionDialog$LMUpdateEvent
{

    public NoPermissionDialog$LMUpdateEvent()
    {
    }
}
