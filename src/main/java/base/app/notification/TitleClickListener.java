package base.app.notification;

import android.app.Activity;
import android.view.View;

import com.app.user.login.view.ui.ActCustomTitleLayout;

/** The title bar of a notice settings page: its back button leaves the page. */
public final class TitleClickListener implements ActCustomTitleLayout.OnComponentClicked {
    public final Activity activity;

    public TitleClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, byte componentId) {
        if (componentId == ActCustomTitleLayout.ComponentID.BACK) {
            activity.onBackPressed();
        }
    }
}
