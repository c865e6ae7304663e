/*
 * Applies the result of a paged invite-list request to a LegionInviteFragment, which arrives as a
 * Message through Handler.Callback. For type 0 it clears the fragment's loading state. It then
 * chooses between the list and the empty view, updates the fragment's hasMore paging flag, and
 * fills the fragment's LegionInviteAdapter. The fragment's page field decides whether the page
 * replaces the adapter's rows or is appended to them. The callback and the fragment share the
 * fragment's views, flags and adapter list, and all of these are changed on the Handler's thread.
 */
package com.app.legion.fragment;

import com.app.legion.message.LegionShareMemberMessage$LegionInviteResult;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.app.legion.adapter.LegionInviteAdapter;
import com.app.legionmodel.LegionInviteModel;

import java.util.ArrayList;
import java.util.List;

public final class LegionInviteHandler implements Handler.Callback {
    /**
     * Selects the branch in handleMessage. Only 0 has handling code; any other value makes the
     * callback decline every message.
     */
    public final int type;
    /**
     * Cast according to type: for type 0 it must be a LegionInviteFragment, or handleMessage
     * throws ClassCastException.
     */
    public final Object target;

    public LegionInviteHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Object target = this.target;
        switch(type) {
            case 0: {
                LegionInviteFragment fragment = (LegionInviteFragment) target;
                // Messages whose what is not 1, or that arrive after the activity is gone, change
                // nothing but are still reported as handled at the final return.
                if (fragment.isActivityAlive() && message.what == 1) {
                    fragment.loadingView.setVisibility(View.GONE);
                    fragment.isLoading = false;
                    // Only arg1 == 1 with an invite-result payload counts as success. Any other
                    // arg1 or payload falls through to the empty view below and leaves hasMore as
                    // it was.
                    if (message.arg1 == 1) {
                        Object obj = message.obj;
                        if (obj instanceof LegionShareMemberMessage$LegionInviteResult) {
                            LegionShareMemberMessage$LegionInviteResult result = (LegionShareMemberMessage$LegionInviteResult) obj;
                            // Only an empty first page lands here. An empty later page takes the
                            // append path below, where 0 < 40 sets hasMore to false and no rows
                            // are added.
                            if (fragment.page == 1 && result.getInviteList().size() == 0) {
                                fragment.recyclerView.setVisibility(View.GONE);
                                fragment.emptyView.setVisibility(View.VISIBLE);
                                fragment.hasMore = false;
                                return true;
                            }
                            fragment.recyclerView.setVisibility(View.VISIBLE);
                            fragment.emptyView.setVisibility(View.GONE);
                            // a full page of 40 entries means more may follow
                            fragment.hasMore = result.getInviteList().size() >= 40;
                            // the first page replaces the list, later pages are appended
                            if (fragment.page == 1) {
                                LegionInviteAdapter adapter = fragment.inviteAdapter;
                                List<LegionInviteModel> inviteList = result.getInviteList();
                                ArrayList dataList = adapter.models;
                                // Clearing first drops the previous rows, for example after a
                                // refresh. The contains check then also removes repeats inside the
                                // new page, so [a, b, a] becomes [a, b] by equals.
                                dataList.clear();
                                for (LegionInviteModel model : inviteList) {
                                    if (!dataList.contains(model)) {
                                        dataList.add(model);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                return true;
                            }
                            LegionInviteAdapter adapter = fragment.inviteAdapter;
                            List<LegionInviteModel> inviteList = result.getInviteList();
                            // Rows already shown are skipped by equals. Each contains call scans
                            // the whole adapter list, so the cost grows with the number of rows
                            // already loaded.
                            for (LegionInviteModel model : inviteList) {
                                ArrayList dataList = adapter.models;
                                if (!dataList.contains(model)) {
                                    dataList.add(model);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            return true;
                        }
                    }
                    // Reached on a failed or unrecognised response: the list is hidden and the
                    // empty view is shown whatever page was requested.
                    fragment.recyclerView.setVisibility(View.GONE);
                    fragment.emptyView.setVisibility(View.VISIBLE);
                }
                return true;
            }
            default:
                // only the invite list (type 0) creates this callback; the merged player callback's class stands nowhere
                return false;
        }
    }
}
