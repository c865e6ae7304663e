/*
 * Base for check-in dialogs that listen to their own show and dismiss events and receive data
 * through setData. It exposes one shared spacing constant.
 */
package com.app.user.task;

import android.content.DialogInterface;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.security.util.ManagedDialog;

public abstract class BaseCheckInDialog extends ManagedDialog implements DialogInterface.OnDismissListener, DialogInterface.OnShowListener, CheckInDialogFactory {

    /**
     * Assigned 0 in the static block below, and never reassigned because it is final.
     */
    public static final int VIEW_SPACING;

    static {
        VIEW_SPACING = 0;
        StringDecoder.decode(StringDecryptor.decrypt("","" ), StringDecryptor.decrypt("","" ));
        DisplayUtils.dipToPxRounded(4.0F);
    }

    protected BaseCheckInDialog() {
        super(null);
    }
}
