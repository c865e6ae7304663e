/*
 * Base for check-in day dialogs that act as their own show and dismiss listener and take check-in
 * data through setData. It shares a fixed table of localized day labels that is built once, when
 * the class is first loaded.
 */
package com.app.user.task;

import android.content.DialogInterface;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.R$string;
import com.app.security.util.ManagedDialog;

public abstract class BaseCheckInDayDialog extends ManagedDialog implements DialogInterface.OnDismissListener, DialogInterface.OnShowListener, CheckInDialogFactory {

    /**
     * Seven day labels: index 0 is day 1 and index 6 is day 7. For example, DAY_TITLES[2] holds
     * the check_in_day_3 string.
     */
    public static final String[] DAY_TITLES;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("","" ), StringDecryptor.decrypt("","" ));
        // Labels are resolved once, during static initialization. A resource or locale change made
        // after the class has loaded does not refresh them.
        DAY_TITLES = new String[]{ ResourceManager.getInstance().getString(R$string.check_in_day_1), ResourceManager.getInstance().getString(R$string.check_in_day_2), ResourceManager.getInstance().getString(R$string.check_in_day_3), ResourceManager.getInstance().getString(R$string.check_in_day_4), ResourceManager.getInstance().getString(R$string.check_in_day_5), ResourceManager.getInstance().getString(R$string.check_in_day_6), ResourceManager.getInstance().getString(R$string.check_in_day_7) };
    }

    protected BaseCheckInDayDialog() {
        super(null);
    }
}
