/*
 * Handles one result that StudioGameCallback delivers on the presenter's handler. Mode 0 takes a
 * tab list result. If the code is 1 and the host activity is alive, it shows the panel and resizes
 * the host's bottom panel to 161 dp high. It also stores the tabs, shows the first one expanded,
 * builds the tab strip and records the gift tab id. Any other mode takes one tab's content,
 * attaches it to the selected tab and redraws that tab with its current expanded state.
 */
package com.torrovex.video.chat.presenter.studio;

import android.view.View;

import com.app.common.util.DisplayUtils;
import com.app.user.fra.BaseFra;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.studio.bean.StudioGameTabItemContent;
import com.torrovex.video.chat.presenter.studio.message.StudioGameTabsMessage$Result;

import app.studio.parse.StudioGameTab;

import java.util.List;

public final class StudioGameResultTask implements Runnable
{
    public final Object data;
    public final int mode;

    public final int code;
    public final StudioGamePresenter presenter;


    public StudioGameResultTask(StudioGamePresenter presenter, int i, Object obj, int mode)
    {
        this.mode = mode;
        this.presenter = presenter;
        this.code = i;
        this.data = obj;
    }


    @Override
    public final void run()
    {
        switch (this.mode)
        {
        case 0:
        {
            // Only code 1 is handled; other codes, wrong data types or a dead activity leave the
            // panel as it was.
            if (this.code == 1)
            {
                Object data = this.data;

                if (data instanceof StudioGameTabsMessage$Result &&
                            ((BaseFra)this.presenter.host).isActivityAlive())
                {
                    StudioGameTabsMessage$Result result = (StudioGameTabsMessage$Result)data;
                    if (result != null)
                    {
                        List<StudioGameTab> items = result.items;
                        // A null or empty list changes nothing, so get(0) below always has an
                        // element.
                        if (items != null && !items.isEmpty())
                        {
                            this.presenter.rootView.setVisibility(View.VISIBLE);

                            int newHeight = DisplayUtils.dipToPxRounded(161f);
                            ((ChatFraBase)this.presenter.host)
                                    .updateBottomPanelSize(-1, newHeight);

                            this.presenter.tabItems = result.items;
                            // The first tab is shown before setupTabs builds the tab strip.
                            this.presenter.showTab(this.presenter.tabItems.get(0), true);
                            this.presenter.setupTabs(this.presenter.tabItems);
                            this.presenter.giftTabId = result.giftTabId;
                        }
                    }
                }
            }
            return;
        }
        default:
        {
            StudioGamePresenter studioGamePresenter = this.presenter;
            if (this.code == 1)
            {
                Object data = this.data;
                if (data instanceof StudioGameTabItemContent)
                {
                    if (((BaseFra)studioGamePresenter.host).isActivityAlive())
                    {
                        StudioGameTabItemContent content = (StudioGameTabItemContent)data;
                        StudioGameTab tab = studioGamePresenter.selectedTab;
                        // Content that arrives while no tab is selected is dropped.
                        if (tab != null)
                        {
                            tab.content = content;
                            studioGamePresenter.showTab(tab, studioGamePresenter.expanded);
                        }
                    }
                }
            }
            return;
        }
        }
    }
}
