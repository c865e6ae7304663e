/*
 * Runs a host's video-call control panel in one of two layouts, chosen by joinMode when the view
 * is built. When joinMode is 8 it shows a paged list of applicants in a RecyclerView with a
 * join-type toggle; otherwise it shows a searchable ListView of invitees and current call users
 * fetched with MultiTypeHttpMessage. Fields such as joinMode, nineJoinType, liveId, hostId,
 * activity, handler and joinCallBack are read as soon as onCreateView runs, so they must be set
 * before it. Network results are posted to handler before they touch lists or views. applyList,
 * applyCount and linking are shared by the paging code, the link click handler and
 * addApplyUser/removeApplyUser.
 */
package com.torrovex.video.chat.vcall.host;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import app.grouplive.ApplyUserPage;
import app.grouplive.GetApplyUserListMsg;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.StringUtils2;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.GroupLiveApplyOrCancelData;
import com.app.live.StringDecryptor;
import com.app.live.activity.privacy.PrivacyPayCallback;
import com.app.livesdk.R$color;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountManager2;
import com.app.user.welvilio.WelviLioListAdapter;
import com.app.user.fra.BaseFra;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.grouplive.dialog.GroupLiveApplyAdapter;
import com.torrovex.video.chat.grouplive.utils.GroupliveDataMgr$QueryDataListener;
import com.torrovex.video.chat.guild.MultiCaseClickListener;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.util.StatReporter;
import com.torrovex.video.chat.vcall.sevencontrol.NineVcallBaseControl$SwitchJoinResult;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as click listener, search text watcher, editor action listener and item
 * click target for the fans adapter, so every one of those events arrives at the methods below.
 */
public class HostVCallApplyFragment extends BaseFra implements View.OnClickListener,
        TextWatcher, VCallListAdapter$ItemClickInterface, TextView.OnEditorActionListener {
    public View otherButton;
    public LowMemImageView switchImage;
    /**
     * Starts true and flips on each tap of the host switch; onCreateView reads it to pick the
     * switch icon, so a value set before the view is built shows there.
     */
    public boolean vcallOpen = true;
    public ListView listView;
    public LMTextView noDataText;

    /**
     * Not final because refreshUserList may replace it with a subList view of its first 20
     * entries.
     */
    public List inviteList = new ArrayList();
    /**
     * Cleared and refilled from the query result in performer, judge, then audience order, so the
     * list follows that grouping.
     */
    public final ArrayList vcallUsers = new ArrayList();
    /**
     * Rebuilt by refreshUserList as invitees followed by call users; filterSearch searches only
     * this list, so a search made before refreshUserList has run finds nothing.
     */
    public final ArrayList searchResults = new ArrayList();

    public HostVcallHintManager vcallController;

    public Activity activity;
    public Handler handler;
    public LMTextView titleText;
    public LMTextView loadingText;

    public interface IVcallDialogCallBack {
        boolean isCanInviteUser();
        boolean isVcallIng();
        void onVcallDismiss();
        void onShowUserCard(HeadIcon headIcon, boolean isSelf);
        boolean onLinkUser(GroupLiveApplyOrCancelData.ApplyUserInfo apply);
        boolean onSwitchEnable();

        void onSwitchJoinSuccess(int whichjoinType);

        void onSwitchJoinType(int whichjoinType, NineVcallBaseControl$SwitchJoinResult callback);

        void onSwitchJoinToNormal(Consumer<Boolean> consumer);

    }

    public IVcallDialogCallBack joinCallBack;

    /**
     * Paging cursor for loadApplyList: a forced load resets it to 0 and sends "0", and an unforced
     * load with the cursor still at 0 sends no request at all.
     */
    public long lastApplyTime;
    public String liveId;

    public String hostId;

    public final ArrayList applyList = new ArrayList();
    /**
     * Recomputed from applyList.size() in refreshApplyList and shown in the title through
     * updateApplyCount.
     */
    public int applyCount = 0;
    /**
     * Set once joinCallBack.onLinkUser accepts a user; while it is true, link clicks and join-type
     * switching are refused with a toast.
     */
    public boolean linking = false;

    public GroupLiveApplyAdapter applyAdapter;

    /**
     * Holds 0 or 1; the toggle always asks for the other value, and 1 in joinMode 8 blocks link
     * clicks and empties the applicant list.
     */
    public int nineJoinType = 0;

    /**
     * loadApplyList sets this flag and returns at once while it is set, so overlapping page
     * requests are dropped.
     */
    public boolean querying = false;
    public boolean hasMore = true;
    public RecyclerView recyclerView;
    public HostVCallAndInviteDialog.INineJoinTypeListener joinTypeListener;

    public HostVCallApplyFragment() {
        System.currentTimeMillis();
    }


    public View otherLayout = null;

    public View singleLayout = null;

    public EditText searchEdit;
    public WelviLioListAdapter fansAdapter;

    public LinearLayout noSearchLayout;
    public LinearLayout searchInfoLayout;

    /**
     * The value 8 selects the applicant-list layout and the paged loading path; any other value
     * uses the invite and search layout.
     */
    public int joinMode = 0;

    public View switchLayout;
    public LowMemImageView nineVcallButton;

    public View noPeopleView;
    public LMTextView ninePeopleText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R$layout.dialog_vcall_control_list, container, false);

        otherButton = rootView.findViewById(R$id.vcall_other_button);
        switchImage = rootView.findViewById(R$id.vcall_host_switch);
        switchImage.setOnClickListener(this);
        switchImage.setImageResource(vcallOpen ? R$drawable.on_icon : R$drawable.check_off);
        listView = rootView.findViewById(R$id.vcall_msg);
        noDataText = rootView.findViewById(R$id.vcall_no_data);

        titleText = rootView.findViewById(R$id.other_title);
        loadingText = rootView.findViewById(R$id.tv_loading);
        recyclerView = rootView.findViewById(R$id.other_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the last visible position is compared with the value from
                // RendaBexUtils.remainingItemCount; on a match, with no query in flight and more
                // pages expected, the next page is loaded without force.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                    int mode = 1;
                    int surplusCount = RendaBexUtils.remainingItemCount(recyclerView, mode);
                    if (lastItemPosition == surplusCount) {
                        if (!querying && hasMore) {
                            applyAdapter.footerState = 2;
                            // The footer is the adapter's last item, so only position
                            // getItemCount() - 1 is redrawn after its state changes to 2.
                            applyAdapter.notifyItemChanged(applyAdapter.getItemCount() - 1);
                            loadApplyList(false);
                        }
                    }
                }
            }
        });
        applyAdapter = new GroupLiveApplyAdapter(activity);
        recyclerView.setAdapter(applyAdapter);
        applyAdapter.clickListener = new GroupLiveApplyAdapter.ApplyOnClickListener() {

            @Override
            public void onItemOnclick(GroupLiveApplyOrCancelData.ApplyUserInfo applyUser) {
                // The dialog is dismissed before the card is shown; isSelf is true only when the
                // applicant's uid equals the signed-in account's id.
                if (joinTypeListener != null) {
                    joinTypeListener.onDismissDialog();
                }
                HeadIcon head = new HeadIcon(applyUser.uid, applyUser.uname, applyUser.logo, null,
                        2, 0);
                boolean isSelf = TextUtils.equals(applyUser.uid, AccountManager2.instance.getUserId());
                if (joinCallBack != null) {
                    joinCallBack.onShowUserCard(head, isSelf);
                }
            }

            @Override
            public void onLinkClick(GroupLiveApplyOrCancelData.ApplyUserInfo applyUser) {
                // The checks run in order: an ongoing link is refused first, then joinMode 8 with
                // nineJoinType 1, and only after both does the callback get a chance.
                if (linking) {
                    ToastUtils.showToastResId(AppGlobals.application,
                            R$string.co_broadcast_apply_connecting_tip, Toast.LENGTH_SHORT);
                    return;
                }
                if (joinMode == 8 && nineJoinType == 1) {
                    ToastUtils.showToastResId(AppGlobals.application,
                            R$string.nine_free_audience_apply_modelwrong, Toast.LENGTH_SHORT);
                    return;
                }
                if (joinCallBack != null) {
                    // Only when onLinkUser returns true is linking set and the loading text shown;
                    // refreshApplyList(false) then recounts applyList without rebinding the
                    // adapter.
                    if (joinCallBack.onLinkUser(applyUser)) {
                        linking = true;
                        if (loadingText != null) {
                            loadingText.setVisibility(View.VISIBLE);
                        }
                        refreshApplyList(false);
                    }
                }
            }
        };

        otherLayout = rootView.findViewById(R$id.re_other);
        singleLayout = rootView.findViewById(R$id.re_single);
        noSearchLayout = rootView.findViewById(R$id.vcall_nosearch_info);
        searchInfoLayout = rootView.findViewById(R$id.vcall_search_info);
        LMTextView cancelBt = rootView.findViewById(R$id.vcall_cancel);
        searchEdit = rootView.findViewById(R$id.vcall_search_edit);
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnEditorActionListener(this);
        fansAdapter = new WelviLioListAdapter(activity, this);
        listView.setAdapter(fansAdapter);

        switchLayout = rootView.findViewById(R$id.nine_vcall_switch);
        nineVcallButton = rootView.findViewById(R$id.nine_vcall_bt);
        nineVcallButton.setOnClickListener(this);

        noPeopleView = rootView.findViewById(R$id.nine_no_people);
        ninePeopleText = rootView.findViewById(R$id.nine_people_tv);

        noSearchLayout.setOnClickListener(new MultiCaseClickListener(this,9));

        cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Cancelling a search restores the non-search layout, hides the keyboard and
                // rebuilds the full list from invitees and call users.
                noSearchLayout.setVisibility(View.VISIBLE);
                searchInfoLayout.setVisibility(View.GONE);

                hideKeyboard();
                refreshUserList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        LowMemImageView clearSearch = rootView.findViewById(R$id.vcall_search_clear);
        clearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which passes "" to filterSearch,
                // which calls refreshUserList, so clearing also restores the full list.
                searchEdit.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // In joinMode 8 the first page is loaded with force, resetting the cursor; otherwise the
        // call-user lists are queried instead.
        if (joinMode == 8) {
            hasMore = true;
            loadApplyList(true);
        } else {
            MultiTypeHttpMessage httpMessage = new MultiTypeHttpMessage(liveId, hostId, new ResultCallback() {
                @Override
                public void onResult(int resultCode, Object obj) {
                    // Only resultCode 1 is handled; any other code leaves vcallUsers as it was.
                    // The update is posted to handler so the lists and views change on that
                    // handler's thread.
                    if (resultCode != 1) {
                        return;
                    }

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            QueryVCallUserListMessage$Result result = (QueryVCallUserListMessage$Result) obj;
                            vcallUsers.clear();
                            vcallUsers.addAll(result.mVcallUserPerformerList);
                            vcallUsers.addAll(result.mVcallUserJudgesList);
                            vcallUsers.addAll(result.mAudiencevCallUserList);
                            refreshUserList();
                        }
                    });
                }
            }, 12);

            HttpClient.getInstance().execute(httpMessage);
        }


        if (joinMode == 8) {
            otherLayout.setVisibility(View.VISIBLE);
            singleLayout.setVisibility(View.GONE);
            switchLayout.setVisibility(View.VISIBLE);
            // If the join type is already 1 when the view opens, the applicant list is emptied and
            // the title shows 0, even though the forced load above has already been sent.
            if (nineJoinType == 1) {
                nineVcallButton.setImageResource(R$drawable.check_on);
                if (applyList != null && applyAdapter != null) {
                    applyList.clear();
                    applyCount = 0;
                    applyAdapter.setData(applyList);
                }
                updateApplyCount();
            } else {
                nineVcallButton.setImageResource(R$drawable.check_off);
            }

        } else {
            otherButton.setVisibility(View.VISIBLE);
            otherLayout.setVisibility(View.GONE);
            singleLayout.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    /**
     * Formats the count into the title string; for example, an applyCount of 3 is passed as the
     * string "3".
     */
    public final void updateApplyCount() {
        if (titleText != null) {
            titleText.setAppText(ResourceManager.getInstance().formatString(R$string.co_broadcast_apply_n_body,
                    applyCount + ""));
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Flips the local flag and icon, then notifies both the controller and the listener; the
        // controller's toggle call receives no value, while the listener gets the new one.
        if (id == R$id.vcall_host_switch) {
            vcallOpen = !vcallOpen;
            switchImage.setImageResource(vcallOpen ? R$drawable.on_icon : R$drawable.check_off);
            if (vcallController != null) {
                vcallController.toggleEnable();
            }
            if (joinTypeListener != null) {
                joinTypeListener.onChangeOpenVcall(vcallOpen);
            }
        } else if (id == R$id.nine_vcall_bt) {
            // While a link is in progress the tap is tracked and ignored, and the button is left
            // enabled.
            if (linking) {
                ToastUtils.showToastResId(AppGlobals.application,
                        R$string.co_broadcast_apply_connecting_tip, Toast.LENGTH_SHORT);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The button stays disabled until SwitchResult arrives or onSwitchJoinToNormal reports
            // an ongoing call. For example, nineJoinType 0 gives target 1 and the switch runs at
            // once; nineJoinType 1 gives target 0 and first goes through onSwitchJoinToNormal.
            nineVcallButton.setEnabled(false);
            final int finalSwitchType = nineJoinType == 0 ? 1 : 0;
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (joinCallBack != null) {
                        joinCallBack.onSwitchJoinType(finalSwitchType, new NineVcallBaseControl$SwitchJoinResult() {

                            @Override
                            public void SwitchResult(int switchType, int whichJoinType) {
                                nineVcallButton.setEnabled(true);
                                // nineJoinType changes only when switchType is 1, yet both
                                // listeners always receive whichJoinType, and the icon and text
                                // below follow nineJoinType.
                                if (switchType == 1) {
                                    nineJoinType = whichJoinType;
                                }
                                if (joinTypeListener != null) {
                                    joinTypeListener.onChangeNineJoinType(whichJoinType);
                                }
                                if (joinCallBack != null) {
                                    joinCallBack.onSwitchJoinSuccess(whichJoinType);
                                }
                                // Entering type 1 clears the applicants and resets the count, just
                                // as onCreateView does.
                                if (nineJoinType == 1) {
                                    StatReporter.sendEvent(31, 1,1, liveId);
                                    nineVcallButton.setImageResource(R$drawable.check_on);
                                    ninePeopleText.setAppText(R$string.nine_free_host_no_poeople_free);

                                    if (applyList != null && applyAdapter != null) {
                                        applyList.clear();
                                        applyCount = 0;
                                        applyAdapter.setData(applyList);
                                    }
                                    updateApplyCount();
                                } else {
                                    StatReporter.sendEvent(31, 1,0, liveId);
                                    nineVcallButton.setImageResource(R$drawable.check_off);
                                    ninePeopleText.setAppText(R$string.nine_vcall_nopeople);
                                }
                            }
                        });
                    }
                }
            };

            // Only a switch back to 0 is routed through onSwitchJoinToNormal; if it reports a call
            // in progress, the button is re-enabled and no switch is made.
            if (joinCallBack != null && finalSwitchType == 0) {
                joinCallBack.onSwitchJoinToNormal(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isCallIng) {
                        if (isCallIng) {
                            nineVcallButton.setEnabled(true);
                        } else {
                            runnable.run();
                        }
                    }
                });
            } else {
                runnable.run();
            }
        }
        // Every click path reaches this tracking call exactly once, since the linking branch
        // tracks before it returns.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; other actions return false so the editor's default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            filterSearch(searchEdit.getText().toString());
            hideKeyboard();
            return true;
        }
        return false;
    }

    public final void hideKeyboard() {
        // Any exception from looking up the service or hiding the keyboard is caught and printed,
        // so callers such as itemclick continue.
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadApplyList(boolean force) {
        // querying is not cleared in this method; only the code that handles the query result can
        // let the next load through.
        if (querying) {
            return;
        }

        querying = true;

        String url = StringDecoder.decode(StringDecryptor.decrypt("",""),
                StringDecryptor.decrypt("",""));
        // joinMode 8 switches the request to a different endpoint string.
        if(joinMode == 8) {
            url = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
        }
        GroupliveDataMgr$QueryDataListener payCallback = new PrivacyPayCallback(this, force);
        // With force the cursor becomes 0 and the request is sent; without force and with the
        // cursor at 0, no request is made and the listener receives null directly.
        if (force) {
            lastApplyTime = 0;
        }
        if (lastApplyTime != 0 || force) {
            GetApplyUserListMsg httpMessage = new GetApplyUserListMsg(url, liveId, lastApplyTime + "",
                    new ResultCallback() {
                        @Override
                        public void onResult(int resultCode, Object obj) {
                            // Nothing reaches the listener when resultCode is not 1 or the page is
                            // null; a page with users moves the cursor to the time of the user
                            // picked from page.users, while an empty page leaves it unchanged.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ApplyUserPage page = null;
                                    if (resultCode == 1) {
                                        page = (ApplyUserPage) obj;
                                        if (page != null) {
                                            if (page.users != null && !page.users.isEmpty()) {
                                                lastApplyTime = ((GroupLiveApplyOrCancelData.ApplyUserInfo)
                                                        android.support.v4.media.a_2.e(1, page.users)).time;
                                            }
                                            if (payCallback != null) {
                                                payCallback.onQueryApplyList(page);
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    });
            HttpClient.getInstance().execute(httpMessage);
        } else {
            payCallback.onQueryApplyList(null);
        }
    }

    /**
     * With force the adapter is rebound to applyList and its footer set to state 3. In every case
     * the count is recomputed, and the empty view shows only in joinMode 8 with a count of 0; for
     * example, 2 applicants give the title "2" and a hidden empty view.
     */
    public final void refreshApplyList(boolean force) {
        if (force) {
            if (applyAdapter != null) {
                applyAdapter.setData(applyList);
                applyAdapter.footerState = 3;
                applyAdapter.notifyItemChanged(applyAdapter.getItemCount() - 1);
            }
        }
        applyCount = applyList.size();
        updateApplyCount();
        if (noPeopleView != null) {
            int visibility = joinMode == 8
                    && applyCount <= 0 ? View.VISIBLE : View.GONE;
            noPeopleView.setVisibility(visibility);
        }
    }

    public final void filterSearch(String s) {
        // An empty query shows the full unfiltered list again.
        if (StringUtils2.isEmpty(s)) {
            refreshUserList();
        } else {
            final ArrayList searchUserList = new ArrayList();

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResourceManager.getInstance().
                    getColor(R$color.color_theme1_ff));
            // Matching ignores case by uppercasing both strings, and that index is reused on the
            // original nickname. For example, "Alexa" with query "le" gives index 1, so characters
            // 1 to 3 are colored.
            if (searchResults != null && searchResults.size() > 0) {
                searchUserList.clear();
                VcallUserInfo vcallUserInfo = null;
                for (int i = 0; i < searchResults.size(); i++) {
                    vcallUserInfo = (VcallUserInfo) searchResults.get(i);
                    int location = vcallUserInfo.nickname.toUpperCase().indexOf(s.toUpperCase());
                    if (location == -1) {
                        continue;
                    }
                    SpannableStringBuilder text = new SpannableStringBuilder(vcallUserInfo.nickname);
                    text.setSpan(foregroundColorSpan, location, location + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The matched objects are the same ones held in searchResults, so quality and
                    // displayText stay set on them after the search.
                    vcallUserInfo.quality = 1;
                    vcallUserInfo.displayText = text;
                    searchUserList.add(vcallUserInfo);
                }
                // With no matches the no-data view is shown directly; matches are bound through
                // handler.post. If searchResults is empty, neither branch runs and the views keep
                // their last state.
                if (searchUserList.size() <= 0) {
                    noDataText.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            noDataText.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                            fansAdapter.setData(searchUserList);
                        }
                    });
                }
            }

        }
    }

    @Override
    public void itemclick(VcallUserInfo vcallUserInfo) {
        hideKeyboard();

        if (vcallUserInfo == null) {
            return;
        }
        if (vcallController != null) {
            Handler hand = vcallController.handler;
            hand.sendMessage(hand.obtainMessage(2, vcallUserInfo));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit re-filters, so typing and the clear button both go through filterSearch.
        filterSearch(searchEdit.getText().toString());
    }

    /**
     * A uid already in the list is ignored. Only applyList changes here; the count and adapter
     * catch up on the next refreshApplyList.
     */
    public final void addApplyUser(GroupLiveApplyOrCancelData.ApplyUserInfo newInfo) {
        if (applyList == null) {
            return;
        }

        for (GroupLiveApplyOrCancelData.ApplyUserInfo info : (ArrayList<GroupLiveApplyOrCancelData.ApplyUserInfo>) applyList) {
            if (TextUtils.equals(info.uid, newInfo.uid)) {
                return;
            }
        }

        applyList.add(newInfo);
    }

    /**
     * Only the first entry with a matching uid is removed; breaking right after the removal stops
     * the for-each iterator from being advanced over the changed list.
     */
    public final void removeApplyUser(String uid) {
        if (applyList != null) {
            for (GroupLiveApplyOrCancelData.ApplyUserInfo info : (ArrayList<GroupLiveApplyOrCancelData.ApplyUserInfo>) applyList) {
                if (TextUtils.equals(info.uid, uid)) {
                    applyList.remove(info);
                    break;
                }
            }
        }

        if (linking) {
            throw null;
        }
    }

    public final void refreshUserList() {
        // Returns without touching views when the activity is no longer valid, the adapter has not
        // been built, or there is no invite list.
        if (!ManagedDialog.isActivityValid(activity)) {
            return;
        }

        if (fansAdapter == null) {
            return;
        }
        if (inviteList == null) {
            return;
        }

        // Keeps at most 20 invitees, and the field then holds a subList view of the earlier list.
        if (inviteList.size() > 20) {
            inviteList = inviteList.subList(0, 20);
        }
        searchResults.clear();
        VcallUserInfo info = null;
        // Invitees get quality 3 and call users quality 2, while filterSearch sets 1 on matches;
        // these values are reset on each rebuild.
        for (int i = 0; i < inviteList.size(); i++) {
            info = (VcallUserInfo) inviteList.get(i);
            if (info != null) {
                info.quality = 3;
            }
        }
        for (int i = 0; i < vcallUsers.size(); i++) {
            info = (VcallUserInfo) vcallUsers.get(i);
            if (info != null) {
                info.quality = 2;
            }
        }
        searchResults.addAll(inviteList);
        searchResults.addAll(vcallUsers);

        // An empty combined list shows the no-data view instead of binding an empty adapter.
        if (searchResults.size() <= 0) {
            noDataText.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            noDataText.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            fansAdapter.setData(searchResults);
        }
    }
}
