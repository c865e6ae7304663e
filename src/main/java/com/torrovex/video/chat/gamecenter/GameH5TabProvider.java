/*
 * Builds the tab views of a SmartTabLayout for a GameH5PagerDialog, taking each tab's icon and
 * title from the ExtraEntry at the same position in the dialog's items. It also answers the
 * JSShareFragment message-list callback by dismissing that dialog.
 */
package com.torrovex.video.chat.gamecenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.notification.JSShareFragment;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

import entry.ExtraEntry;

public final class GameH5TabProvider implements SmartTabLayout.TabProvider, JSShareFragment.OnMsgCheckCallback {
    public final GameH5PagerDialog dialog;

    public GameH5TabProvider(GameH5PagerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        GameH5PagerDialog dialog = this.dialog;
        // position indexes dialog.items directly, so the pager must not report more pages than
        // there are items.
        ExtraEntry model = (ExtraEntry)dialog.items.get(position);
        View view = LayoutInflater.from(dialog.context).inflate(R$layout.active_tab_item_new, container, false);
        LowMemImageView imageView = view.findViewById(R$id.home_tab_icon);
        LMTextView textView = view.findViewById(R$id.home_tab_title);
        String imgUrl = model.iconUrl;
        int defaultIconResId = R$drawable.active_icon_default;
        // The default drawable is passed together with the entry's icon URL.
        imageView.loadImage(defaultIconResId, imgUrl);
        textView.setAppText(model.title);
        return view;
    }

    @Override
    public void onJumpMsgList() {
        String configKey = GameH5PagerDialog.CONFIG_KEY;
        // Closes the whole pager dialog rather than changing tabs.
        dialog.dismiss();
    }
}
