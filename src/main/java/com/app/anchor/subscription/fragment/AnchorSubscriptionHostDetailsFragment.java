/*
 * Shows the signed-in host's subscription dashboard. The first onCreateView inflates and wires the
 * layout, then loadHostData sends a summary request and an emoji request whose callbacks fill the
 * counters, the group row, three editable texts and the emoji grid. Clicks on the counters and
 * title icons go through the page manager to other pages, while the three text rows open an editor
 * dialog whose saver calls saveEditorContent with the text in one of three slots. The group row
 * opens the existing group chat or sends a create request, with hostInfo telling the two apart. An
 * AnchorSubPlaceholder event reloads everything while the fragment is registered.
 */
package com.app.anchor.subscription.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.AnchorSubscriptionHost;
import com.app.anchor.subscription.AnchorSubscriptionInterface$Page;
import com.app.anchor.subscription.AnchorSubscriptionInterface;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.AnchorSubPlaceholder;
import com.app.anchor.subscription.bean.AnchorSubSummary;
import com.app.anchor.subscription.dialog.AnchorSubscriptionEditorContentDialog;
import com.app.anchor.subscription.dialog.editor.EditorContentData;
import com.app.anchor.subscription.dialog.editor.EditorContentSaver;
import com.app.anchor.subscription.view.AnchorSubscriptionEmojiAdapter;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.letter.message.GroupDetailHttpMsg;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.live.utils.ApiConfig;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.ActivityNavigator;
import com.app.util.SubscriptionPageManager;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.greenrobot.event.EventBus;

import app.live.net.SessionApiMessage;

import java.util.Stack;

import org.json.JSONArray;

import app.dynamic.request.LiveHttpMessage;
import request.HostInfoUpdateMessage;

public class AnchorSubscriptionHostDetailsFragment extends AnchorSubscriptionBaseFragment implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;

    public LMCommonImageView anchorHeadImg;
    public LMTextView anchorNameTv;
    public LMTextView anchorGroupNumTv;
    public LinearLayout anchorGroupNumLinear;
    public LMTextView titleContentTv;
    public LMCommonImageView titleRuleIv;
    public LMCommonImageView titleRecordIv;
    public LMCommonImageView totalArrowIv;
    public ConstraintLayout subscribersBottomCl;
    public LMTextView revenueValueTv;
    public LMTextView expiredNumTv;
    public LMTextView subscribingNumTv;
    public LMTextView subscribeTodayNumTv;
    public LinearLayout groupLinear;
    public LMCommonImageView groupImg;
    public LMTextView groupTv;
    public LMTextView vipAnnouncementValueTv;
    public LMTextView vipAnnouncementMaxTv;
    public LMTextView autoresponderValueTv;
    public LMTextView autoresponderMaxTv;
    public LMTextView expirationReminderValueTv;
    public LMTextView expirationReminderMaxTv;
    public LMTextView funnyEmojiKeyPriceTv;
    public RecyclerView emojiRecyclerView;
    /**
     * Created once in onCreateView; the emoji callback replaces its list on every reply.
     */
    public AnchorSubscriptionEmojiAdapter emojiAdapter;
    /**
     * The latest summary, set by the summary callback and updated by a successful group create.
     * While it is null, a click on the group row does nothing beyond tracking.
     */
    public AnchorSubSummary hostInfo;

    public AnchorSubscriptionHostDetailsFragment(AnchorSubscriptionHost subInterface) {
        super(subInterface);
    }


    @Override
    public final View createContentView(View view) {
        return view.findViewById(R.id.title_back_iv);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and cached in contentView, so the bindings, the first data load
        // and the EventBus registration run only on the first call.
        if (contentView == null) {
            View fragmentView = inflater.inflate(R.layout.fra_anchor_subscription_host_details, null);

            contentView = fragmentView;

            anchorHeadImg = fragmentView.findViewById(R.id.anchor_head_img);
            anchorNameTv = fragmentView.findViewById(R.id.anchor_name_tv);
            anchorGroupNumTv = fragmentView.findViewById(R.id.anchor_group_num_tv);
            anchorGroupNumLinear = fragmentView.findViewById(R.id.anchor_group_num_linear);
            titleContentTv = fragmentView.findViewById(R.id.title_content_tv);
            titleRuleIv = fragmentView.findViewById(R.id.title_rule_iv);
            // The rule and record icons are made visible here, whatever the layout file sets.
            titleRuleIv.setVisibility(View.VISIBLE);
            titleRecordIv = fragmentView.findViewById(R.id.title_record_iv);
            titleRecordIv.setVisibility(View.VISIBLE);
            totalArrowIv = fragmentView.findViewById(R.id.total_arrow_iv);
            subscribersBottomCl = fragmentView.findViewById(R.id.subscribers_bottom_cl);
            revenueValueTv = fragmentView.findViewById(R.id.revenue_value_tv);
            funnyEmojiKeyPriceTv = fragmentView.findViewById(R.id.funny_emoji_key_price_tv);

            expiredNumTv = fragmentView.findViewById(R.id.expired_num_tv);
            subscribingNumTv = fragmentView.findViewById(R.id.subscribing_num_tv);
            subscribeTodayNumTv = fragmentView.findViewById(R.id.subscribe_today_num_tv);
            groupLinear = fragmentView.findViewById(R.id.group_linear);
            groupImg = fragmentView.findViewById(R.id.group_img);
            groupTv = fragmentView.findViewById(R.id.group_tv);
            vipAnnouncementValueTv = fragmentView.findViewById(R.id.vip_center_announcement_value_tv);
            vipAnnouncementMaxTv = fragmentView.findViewById(R.id.vip_center_announcement_max_tv);
            autoresponderValueTv = fragmentView.findViewById(R.id.subscription_autoresponder_value_tv);
            autoresponderMaxTv = fragmentView.findViewById(R.id.subscription_autoresponder_max_tv);
            expirationReminderValueTv = fragmentView.findViewById(R.id.subscription_expiration_reminder_value_tv);
            expirationReminderMaxTv = fragmentView.findViewById(R.id.subscription_expiration_reminder_max_tv);

            int screenWidth = DisplayUtils.computeScreenWidth();
            int padding = DisplayUtils.dipToPxRounded(32);
            int itemSize = DisplayUtils.dipToPxRounded(72);
            // The spacing splits the leftover width over the three gaps between four items. For a
            // 1080 px screen with 96 px padding and 216 px items, this gives (1080 - 96 - 864) / 3
            // = 40 px.
            int space = (screenWidth - padding - (itemSize * 4)) / 3;

            emojiRecyclerView = fragmentView.findViewById(R.id.emoji_recycler_view);
            emojiRecyclerView.addItemDecoration(new GridSpacingItemDecoration(space));
            // The column count of 4 must match the modulo in GridSpacingItemDecoration, or the
            // edge columns get the wrong insets.
            emojiRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false));
            AnchorSubscriptionEmojiAdapter emojiAdapter = new AnchorSubscriptionEmojiAdapter();
            emojiAdapter.context = activity;
            this.emojiAdapter = emojiAdapter;
            // Upload results from the grid come back through $1 as EventBus events.
            emojiAdapter.listener = new AnchorSubscriptionHostDetailsFragment$1(this);
            emojiRecyclerView.setAdapter(this.emojiAdapter);

            titleContentTv.setAppText(R.string.anchor_sub_my_subscribers);
            anchorHeadImg.loadImage(R.drawable.default_icon, AccountManager2.instance.getCurrentAccount().avatarUrl);
            AnchorSubJsonUtils.setImageColor("", "", StringDecryptor.decrypt("", ""), anchorHeadImg, 1);
            anchorNameTv.setAppText(AccountManager2.instance.getCurrentAccount().nickname);
            AnchorSubJsonUtils.setTextFromLookup("", "", StringDecryptor.decrypt("", ""), anchorGroupNumTv);

            titleRuleIv.setOnClickListener(this);
            titleRecordIv.setOnClickListener(this);
            totalArrowIv.setOnClickListener(this);
            subscribersBottomCl.setOnClickListener(this);
            expiredNumTv.setOnClickListener(this);
            subscribingNumTv.setOnClickListener(this);
            subscribeTodayNumTv.setOnClickListener(this);
            vipAnnouncementValueTv.setOnClickListener(this);
            autoresponderValueTv.setOnClickListener(this);
            expirationReminderValueTv.setOnClickListener(this);
            groupLinear.setOnClickListener(this);
            anchorGroupNumLinear.setOnClickListener(this);

            // The data is loaded only after every view field is bound, because the reply callbacks
            // write straight into those fields.
            loadHostData();

            // Checking first avoids registering the same fragment twice; onDestroy does the
            // matching unregister.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        return contentView;
    }

    public final void loadHostData() {
        // A single loading view covers both requests, and only the summary reply hides it.
        showLoading();
        SessionManager$BaseSessionHttpMsg2 detailRequest = new SessionApiMessage(true, 5);
        // The summary reply is handled by $2, which fills the dashboard or closes the page.
        detailRequest.setCallback(new AnchorSubscriptionHostDetailsFragment$2(this));
        HttpClient.getInstance();
        HttpClient.send(detailRequest);

        String userId = AccountManager2.instance.getUserId();
        // The emoji request for the current user is answered by $3, which fills the grid.
        LiveHttpMessage emojiRequest = new LiveHttpMessage(userId,
                new AnchorSubscriptionHostDetailsFragment$3(this), 14);
        HttpClient.getInstance();
        HttpClient.send(emojiRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public final void onClick(View view) {
        // Each branch compares the clicked view by identity with a bound field, so a view that is
        // not bound here reaches only the tracking call.
        if (view == titleRuleIv) {
            ((SubscriptionPageManager) subscriptionInterface).showRulePage(new AnchorSubscriptionInterface.PageAnim[0]);
        } else if (view == titleRecordIv) {
            ((SubscriptionPageManager) subscriptionInterface).showRecordListPage(new AnchorSubscriptionInterface.PageAnim[0]);
        } else if (view == totalArrowIv) {
            boolean debugLogEnabled = ApiConfig.DEBUG;
            StringBuilder builder = new StringBuilder();
            ActivityAct.startWithTitle(activity, KeyedValueHelpers.appendKeyedReturn("", "",
                    com.vk.sdk.api.model.b.m(builder, "", ""), builder), "");
        } else if (view == expiredNumTv) {
            ((SubscriptionPageManager) subscriptionInterface).showHostTabPage(2, new AnchorSubscriptionInterface.PageAnim[0]);
        } else if (view == subscribingNumTv) {
            ((SubscriptionPageManager) subscriptionInterface).showHostTabPage(1, new AnchorSubscriptionInterface.PageAnim[0]);
        } else if (view == subscribeTodayNumTv) {
            ((SubscriptionPageManager) subscriptionInterface).showHostTabPage(0, new AnchorSubscriptionInterface.PageAnim[0]);
        } else if (view == vipAnnouncementValueTv) {
            // The trimmed current text becomes the editor's starting text. A row showing only its
            // hint has empty text, so the editor opens empty.
            String content = vipAnnouncementValueTv.getText().toString().trim();
            String title = ResourceManager.getInstance().getString(R.string.anchor_sub_vip_group_annoucement);
            EditorContentData contentData = new EditorContentData(title, content);
            // Both the counter and the content view are passed along so that live edits in the
            // dialog update this row.
            showEditorDialog(vipAnnouncementMaxTv, vipAnnouncementValueTv, contentData,
                    new AnchorSubscriptionHostDetailsFragment$5(this));

        } else if (view == autoresponderValueTv) {
            String content = autoresponderValueTv.getText().toString().trim();
            String title = ResourceManager.getInstance().getString(R.string.anchor_sub_subscription_auto_reply);
            EditorContentData contentData = new EditorContentData(title, content);
            showEditorDialog(autoresponderMaxTv, autoresponderValueTv, contentData,
                    new AnchorSubscriptionHostDetailsFragment$6(this));
        } else if (view == expirationReminderValueTv) {
            String content = expirationReminderValueTv.getText().toString().trim();
            String title = ResourceManager.getInstance().getString(R.string.anchor_sub_expiration_reminder);
            EditorContentData contentData = new EditorContentData(title, content);
            showEditorDialog(expirationReminderMaxTv, expirationReminderValueTv, contentData,
                    new AnchorSubscriptionHostDetailsFragment$7(this));
        } else if (view == groupLinear) {
            // Group actions are refused when the page is shown as a dialog.
            if (((AnchorSubscriptionInterface$Page) ((SubscriptionPageManager) subscriptionInterface).target).getPageType()
                    == AnchorSubscriptionInterface.PageType.DIALOG) {
                ToastUtils.showToastResId(getContext(), R.string.anchor_sub_user_liveroom_unsupport, Toast.LENGTH_SHORT);
                // Early returns track the click themselves, because they skip the shared tracking
                // call at the end.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            if (this.hostInfo == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            GroupDetailBo groupDetail = this.hostInfo.groupDetail;
            // Same existence test as the summary callback: a group counts only if its owner has a
            // non-empty userId.
            if (groupDetail != null && groupDetail.getOwner() != null && !TextUtils.isEmpty(this.hostInfo.groupDetail.getOwner().userId)) {
                ((ActivityNavigator) LiveSdkManager.getInstance().listener).openLetterChat(getFragmentActivity(),
                        this.hostInfo.groupDetail.getOwner(), true);
            } else {
                // Hidden again by $9$1 when the create reply arrives.
                showLoading();
                String groupId = ResourceManager.getInstance().formatString(R.string.anchor_sub_create_group_title, AccountManager2.instance.getCurrentAccount().nickname);
                // Fall back to the shorter account name when the group title gets too long
                if (groupId.length() > 25) {
                    // A title of 25 characters or fewer keeps the nickname, while 26 or more is
                    // rebuilt with shortId, and that result is not checked again.
                    groupId = ResourceManager.getInstance().formatString(R.string.anchor_sub_create_group_title, AccountManager2.instance.getCurrentAccount().shortId);
                }
                String notice = ResourceManager.getInstance().formatString(R.string.anchor_sub_create_group_desc, AccountManager2.instance.getCurrentAccount().nickname);
                // The formatted title is sent as groupId and the description as userId, each with
                // an empty member and admin array.
                GroupDetailHttpMsg groupRequest = new GroupDetailHttpMsg(false);
                groupRequest.memberIds = new JSONArray();
                groupRequest.groupId = groupId;
                groupRequest.userId = notice;
                groupRequest.adminIds = new JSONArray();
                groupRequest.withExtra = true;
                groupRequest.addSignature();
                groupRequest.build();
                // $9 handles the reply, updating the row and hostInfo and opening the new chat.
                groupRequest.setCallback(new AnchorSubscriptionHostDetailsFragment$9(this));
                HttpClient.getInstance();
                HttpClient.send(groupRequest);
            }
        } else if (view == anchorGroupNumLinear) {
            // Opens the member list for the current host, with no animation.
            if (subscriptionInterface != null) {

                String hostId = AccountManager2.instance.getUserId();
                AnchorSubscriptionInterface.PageAnim anim = AnchorSubscriptionInterface.PageAnim.NONE;
                SubscriptionPageManager pageManager = (SubscriptionPageManager) subscriptionInterface;
                // listType 1 is set before the fragment is shown.
                AnchorSubscriptionMemberListFragment fragment = new AnchorSubscriptionMemberListFragment(pageManager);
                fragment.listType = 1;
                ((Stack) pageManager.backStack).push(fragment);
                // The host id travels in the fragment arguments under a decoded key.
                Bundle bundle = new Bundle();
                AnchorSubJsonUtils.putDecodedString("", "", StringDecryptor.decrypt("", ""), bundle, hostId);
                fragment.setArguments(bundle);
                AnchorSubscriptionInterface$Page page = (AnchorSubscriptionInterface$Page) pageManager.target;
                // The fragment goes onto the manager's back stack before the transaction, and
                // commitAllowingStateLoss lets the swap go through even after state has been
                // saved.
                page.getInnerFragmentManager().beginTransaction()
                        .setCustomAnimations(anim.enterAnim, anim.exitAnim)
                        .replace(page.getContainerId(), fragment).commitAllowingStateLoss();

            }
        }

        // Every branch that does not return early reaches this call, so each click is tracked
        // once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sends one host info update with three text slots. The savers fill exactly one and leave the
     * other two null. $8 converts the reply into a (succeeded, code) pair for the callback on the
     * main thread.
     */
    public static void saveEditorContent(AnchorSubscriptionHostDetailsFragment fragment, String announcement, String reminder, String replier, ValueCallback<Pair<Boolean, Integer>> callback) {
        // The loading view shown here is hidden in $8$1 once the reply arrives.
        fragment.showLoading();
        AnchorSubscriptionHostDetailsFragment$8 resultCallback = new AnchorSubscriptionHostDetailsFragment$8(fragment, callback);
        HostInfoUpdateMessage updateRequest = new HostInfoUpdateMessage(true, 6);
        updateRequest.setCallback(resultCallback);
        updateRequest.announcement = announcement;
        updateRequest.reminder = reminder;
        updateRequest.autoReply = replier;
        HttpClient.getInstance();
        HttpClient.send(updateRequest);
    }

    /**
     * Opens the text editor dialog for one row. contentData carries the title and starting text,
     * contentSaver decides which field is saved, and $4 mirrors edits into the given views.
     */
    public final void showEditorDialog(LMTextView maxCountView, LMTextView dataView, EditorContentData contentData, EditorContentSaver contentSaver) {
        AnchorSubscriptionEditorContentDialog editDialog = new AnchorSubscriptionEditorContentDialog();
        Bundle args = new Bundle();
        args.putParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), contentData);
        editDialog.putSavedArguments(args);
        editDialog.saveHandler = contentSaver;
        // The listener gets the same contentData, so its counter uses that data's maxLength.
        editDialog.changeListener = new AnchorSubscriptionHostDetailsFragment$4(this, dataView, maxCountView, contentData);

        // The dialog is shown through the child fragment manager, so it is tied to this fragment's
        // lifecycle.
        editDialog.show12(getChildFragmentManager(), StringDecoder.decode(
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }


    /**
     * Spreads a four-column grid evenly: edge columns get no outer inset, and each inner edge gets
     * half the spacing, so neighbours are a full spacing apart.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public GridSpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // A detached view reports position -1, and since -1 % 4 is -1 in Java, it gets half
            // spacing on both sides.
            int position = parent.getChildAdapterPosition(view);
            int column = position % 4;

            // With a spacing of 40, column 0 gets (0, 20), columns 1 and 2 get (20, 20) and column
            // 3 gets (20, 0), so each gap totals 40.
            outRect.left = column == 0 ? 0 : spacing / 2;
            outRect.right = column == 3 ? 0 : spacing / 2;

        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the registration made on first view creation, so events stop reaching a
        // destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * EventBus calls this on the main thread for each AnchorSubPlaceholder event. It shows the
     * loading view again and resends both requests.
     */
    public void onEventMainThread(AnchorSubPlaceholder event) {
        loadHostData();
    }

}
