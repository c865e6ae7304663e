package guide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.view.SafePopupWindow;
import com.app.user.account.AccountManager2;
import com.cmcm.live.R;
import com.cmcm.user.config.ConfigManager;

/**
 * The guide bubble shown under a watch room's portrait/landscape switch button when an H5 page over the room
 * closes (H5DialogFragment): at most three times for a user, and not again within a day of the last showing.
 * The room dismisses it after five seconds. Its counters are kept in the user's local settings (ConfigManager).
 */
public class ScreenSwitchGuidePopup extends SafePopupWindow {

    /** A day, the least time between two showings. */
    public static final long SHOW_INTERVAL = 24L * 60 * 60 * 1000;

    public ScreenSwitchGuidePopup(Context context) {
        super(context);
        TextView text = new TextView(context);
        text.setText(ResourceManager.getInstance().getString(R.string.screen_switch_guide));
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        int padding = DisplayUtils.dipToPxRounded(8);
        text.setPadding(padding, padding, padding, padding);
        text.setBackgroundColor(0xCC000000);
        setContentView(text);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setFocusable(false);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Where the guide's show count and last show time are kept. */
    public static ConfigManager getPreferences() {
        return ConfigManager.getInstance();
    }

    /** How often the current user has been shown the guide. */
    public static int getGuideShowCount() {
        return getPreferences().getInt(AccountManager2.instance.getUid() + "_screen_switch_guide_show_count", 0);
    }

    /** True within a day of the last showing (judgement: the last show time is kept for this). */
    public static boolean isGuideDisabled() {
        long last = getPreferences().preferences.getLong(AccountManager2.instance.getUid() + "_screen_switch_guide_show_time", 0L);
        return System.currentTimeMillis() - last < SHOW_INTERVAL;
    }
}
