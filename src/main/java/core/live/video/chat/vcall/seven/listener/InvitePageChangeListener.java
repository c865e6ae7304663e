package core.live.video.chat.vcall.seven.listener;

import androidx.viewpager.widget.ViewPager;

import com.torrovex.video.chat.vcall.sevencontrol.ui.ShareVideoFragment;

/**
 * The invite panel's pager listener: the page shown becomes the panel's current tab (recent, fans
 * or share), and the finish bar is shown or hidden for it.
 */
public final class InvitePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final ShareVideoFragment fragment;

    public InvitePageChangeListener(ShareVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentTab = position;
        fragment.updateFinishVisibility();
    }
}
