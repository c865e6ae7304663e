/*
 * Builds the views of a set of bottom-bar entries and wires their clicks, either stacking them in
 * a container or spreading them over three horizontal lists. EntryManager.openPage calls a lazily
 * registered supplier's build once, passing itself as host, and this class implements that
 * supplier interface. build first inflates each LayoutEntryItem's layout. In grid mode it then
 * sizes every view, binds its click through the presenter, splits the items by spanType into three
 * sorted lists and hands them to adapters it stores on the presenter. Otherwise it adds each view
 * straight into the container.
 */
package com.torrovex.video.chat.manager.entry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EntryBuilder implements IEntryManager$EntrySupplier {
    public final LiveBottomEntryPresenter presenter;
    /**
     * Raw list of LayoutItem objects; entries that are not LayoutEntryItem must already carry a
     * view, since both branches call methods on item.view.
     */
    public final List entries;
    public final ViewGroup container;
    /**
     * Chooses between the three-list layout and adding the views directly to container.
     */
    public final boolean useGrid;

    public EntryBuilder(LiveBottomEntryPresenter presenter, List entries, ViewGroup container, boolean useBoolean) {
        this.presenter = presenter;
        this.entries = entries;
        this.container = container;
        this.useGrid = useBoolean;
    }

    @Override
    public void build(EntryHost host) {
        LiveBottomEntryPresenter presenter = this.presenter;
        Context context = (Context) presenter.contextRef.get();
        // When the presenter's context reference yields null, build returns without touching any
        // entry.
        if (context == null) {
            return;
        }

        int index = EntryManager.DEFAULT_INDEX + ChatLayoutBuilder.DEFAULT_MODE;
        LayoutInflater inflater = LayoutInflater.from(context);
        List entries = this.entries;
        for (Object object : entries) {
            if (object instanceof LayoutEntryItem) {
                LayoutEntryItem item = (LayoutEntryItem) object;
                // Inflated with a null parent, so the layout root's layout_ attributes are not
                // applied here; each build replaces any earlier view of the item.
                item.view = inflater.inflate(item.layoutRes, null);
            }
        }

        if (useGrid) {
            for (int i = 0; i < entries.size(); i++) {
                LayoutItem item = (LayoutItem) entries.get(i);
                View view = item.view;
                view.setMinimumHeight(DisplayUtils.dipToPxRounded(70.0F));
                // Minimum width is a quarter of the screen width less 30dp: if the screen is 1080
                // px and 30dp rounds to 90 px, (1080 - 90) / 4 = 247 px after integer division.
                view.setMinimumWidth((DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(30.0F)) / 4);
                presenter.bindEntryClick(item, host);
            }

            ArrayList mWantHorLys = new ArrayList<>();
            ArrayList mHorFirstList = new ArrayList<>();
            ArrayList mHorSecondList = new ArrayList<>();
            // spanType 1 goes to the top list, 2 to the middle list and anything else to the
            // bottom list; null entries are skipped here.
            for (int m = 0; m < entries.size(); m++) {
                LayoutItem item = (LayoutItem) entries.get(m);
                if (item == null)
                    continue;
                if (item.spanType == 1) {
                    mHorFirstList.add(item);
                } else if (item.spanType == 2) {
                    mHorSecondList.add(item);
                } else {
                    mWantHorLys.add(item);
                }
            }

            // Sorted by the items' natural ordering, so LayoutItem must be Comparable for these
            // sorts to succeed.
            Collections.sort(mHorFirstList);
            Collections.sort(mHorSecondList);
            Collections.sort(mWantHorLys);

            // the lists stand in the panel (container: the presenter's popupContainer, which LiveBottomEntryLayout inflates
            // detached and showPopup shows), not in the bar itself
            View layout = container;
            RecyclerView button1 = (RecyclerView) layout.findViewById(R.id.button_first);

            RecyclerView button2 = (RecyclerView) layout.findViewById(R.id.button_list);

            RecyclerView button3 = (RecyclerView) layout.findViewById(R.id.button_third);

            // presenter.layoutView supplies the context for the layout managers and adapters, so
            // it must be set before a grid build.
            View rootView = presenter.layoutView;
            // Only the top list is hidden when empty; the middle and bottom lists always get
            // adapters, even with no items.
            if (mHorFirstList.size() > 0) {
                // Nested scrolling is off so the row's horizontal scrolls are not dispatched to a
                // nested-scrolling parent.
                button1.setNestedScrollingEnabled(false);
                LinearLayoutManager default1 = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                button1.setLayoutManager(default1);
                default1.setOrientation(LinearLayoutManager.HORIZONTAL);
                // The adapter is kept on the presenter as topAdapter so the presenter can reach it
                // after build; the middle and bottom lists follow the same pattern.
                presenter.topAdapter = new LiveBottomEntryPresenter$3(presenter, rootView.getContext());
                presenter.topAdapter.setNormalItem(false);
                button1.setAdapter(presenter.topAdapter);
                presenter.topAdapter.setData(mHorFirstList);
            } else {
                button1.setVisibility(View.GONE);
            }

            button2.setNestedScrollingEnabled(false);
            LinearLayoutManager default2 = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            button2.setLayoutManager(default2);
            presenter.middleAdapter = new LiveBottomEntryPresenter$4(presenter, rootView.getContext());
            presenter.middleAdapter.setNormalItem(false);
            button2.setAdapter(presenter.middleAdapter);
            presenter.middleAdapter.setData(mHorSecondList);

            button3.setNestedScrollingEnabled(false);
            LinearLayoutManager default3 = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            button3.setLayoutManager(default3);
            default3.setOrientation(LinearLayoutManager.HORIZONTAL);
            presenter.bottomAdapter = new LiveBottomEntryPresenter$5(presenter, rootView.getContext());
            presenter.bottomAdapter.setNormalItem(false);
            button3.setAdapter(presenter.bottomAdapter);
            presenter.bottomAdapter.setData(mWantHorLys);
        } else {
            // Linear mode: each view is appended to container in list order, with a 56dp minimum
            // height instead of the grid's 70dp.
            for (int i = 0; i < entries.size(); i++) {
                LayoutItem item = (LayoutItem) entries.get(i);
                View view = item.view;
                view.setMinimumHeight(DisplayUtils.dipToPxRounded(56.0F));
                container.addView(view);
                presenter.bindEntryClick(item, host);
            }
        }

    }
}
