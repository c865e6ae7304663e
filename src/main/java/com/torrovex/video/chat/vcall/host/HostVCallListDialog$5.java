/*
 * Wires the guest-call list sheet's inflated view into the VCallApplyPanel when LMDialog creates
 * it. onCreate stores each view in the panel's fields. It also makes the panel itself the click
 * listener of the open switch and the nine-seat button, and the text-change and editor-action
 * listener of the search field, so later taps and typing are handled by panel methods that read
 * these same fields. The apply list is a RecyclerView whose GroupLiveApplyAdapter sends row taps
 * back through the panel's dialogCallback. The invite list is a ListView whose WelviLioListAdapter
 * also gets the panel. Panel code that touches these views relies on onCreate having run first.
 */
package com.torrovex.video.chat.vcall.host;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.user.account.AccountManager2;
import com.app.user.welvilio.WelviLioListAdapter;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.grouplive.dialog.GroupLiveApplyAdapter;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.app.immsg.bean.GroupLiveApplyOrCancelData;

/**
 * The guest-call list sheet is laid out: the panel takes its views (the open switch, the invite list with its search,
 * the apply list with the nine-seat switch) and their adapters and taps.
 */
public final class HostVCallListDialog$5 implements LMDialog.OnCreateListener {
    public final VCallApplyPanel panel;

    public HostVCallListDialog$5(VCallApplyPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onCreate(Showable dialog, View view) {
        final VCallApplyPanel p = panel;
        p.applyTitleLayout = view.findViewById(R$id.vcall_other_button);
        p.switchIcon = (LowMemImageView) view.findViewById(R$id.vcall_host_switch);
        p.switchIcon.setOnClickListener(p);
        // The switch icon starts from the panel's switchOn flag: on_icon when it is true,
        // check_off when it is false.
        p.switchIcon.setImageResource(p.switchOn ? R$drawable.on_icon : R$drawable.check_off);
        p.listView = (ListView) view.findViewById(R$id.vcall_msg);
        p.emptyText = (LMTextView) view.findViewById(R$id.vcall_no_data);
        p.countText = (LMTextView) view.findViewById(R$id.other_title);
        p.progressView = (LMTextView) view.findViewById(R$id.tv_loading);
        p.recyclerView = (RecyclerView) view.findViewById(R$id.other_list);
        // The layout manager is set on the RecyclerView before the adapter, so the apply rows can
        // be laid out once the adapter has data.
        p.recyclerView.setLayoutManager(new LinearLayoutManager(p.activity));
        p.applyAdapter = new GroupLiveApplyAdapter(p.activity);
        p.recyclerView.setAdapter(p.applyAdapter);
        // Row taps of the apply list do nothing while dialogCallback is null. A plain tap opens
        // the applicant's card, and the connect tap asks the room to link the applicant.
        p.applyAdapter.clickListener = new GroupLiveApplyAdapter.ApplyOnClickListener() {
            @Override
            public void onItemOnclick(GroupLiveApplyOrCancelData.ApplyUserInfo user) {
                if (p.dialogCallback != null) {
                    // The card gets a HeadIcon built from the applicant's uid, name and logo, plus
                    // whether that applicant is the signed-in account, compared by user id.
                    p.dialogCallback.onShowUserCard(new HeadIcon(user.uid, user.uname, user.logo, null, 2, 0),
                            AccountManager2.instance.getUserId().equals(user.uid));
                }
            }

            @Override
            public void onLinkClick(GroupLiveApplyOrCancelData.ApplyUserInfo user) {
                // one applicant at a time is linked; the loading line shows until its call is up
                if (!p.connecting && p.dialogCallback != null && p.dialogCallback.onLinkUser(user)) {
                    // The loading line appears only when onLinkUser returned true. If the room
                    // refuses the link, the sheet stays as it was and connecting is not affected
                    // here.
                    p.setLoading(true);
                }
            }
        };
        p.recommendLayout = view.findViewById(R$id.re_other);
        p.applyLayout = view.findViewById(R$id.re_single);
        p.searchBar = (LinearLayout) view.findViewById(R$id.vcall_nosearch_info);
        p.listLayout = (LinearLayout) view.findViewById(R$id.vcall_search_info);
        p.searchInput = (EditText) view.findViewById(R$id.vcall_search_edit);
        // Typing and the keyboard's action key in the search field both go to the panel's own
        // listener methods.
        p.searchInput.addTextChangedListener(p);
        p.searchInput.setOnEditorActionListener(p);
        p.userAdapter = new WelviLioListAdapter(p.activity, p);
        p.listView.setAdapter(p.userAdapter);
        // The nine-seat switch row, its button and the empty hint are kept for the panel. Only the
        // button gets the panel as its click listener.
        p.autoRecommendLayout = view.findViewById(R$id.nine_vcall_switch);
        p.nineVcallButton = (LowMemImageView) view.findViewById(R$id.nine_vcall_bt);
        p.nineVcallButton.setOnClickListener(p);
        p.emptyHint = view.findViewById(R$id.nine_no_people);
        p.hintText = (LMTextView) view.findViewById(R$id.nine_people_tv);
        // the search bar opens the search field; cancel closes it and shows the whole list again
        p.searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p.searchBar.setVisibility(View.GONE);
                p.listLayout.setVisibility(View.VISIBLE);
                p.searchInput.requestFocus();
            }
        });
        view.findViewById(R$id.vcall_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text first fires the panel's text listener with an empty string.
                // Only after that is the keyboard hidden and the search row swapped back to the
                // bar.
                p.searchInput.setText("");
                p.hideKeyboard();
                p.listLayout.setVisibility(View.GONE);
                p.searchBar.setVisibility(View.VISIBLE);
            }
        });
        // The clear button only empties the field. The search row stays open and the keyboard is
        // not touched.
        view.findViewById(R$id.vcall_search_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p.searchInput.setText("");
            }
        });
    }
}
