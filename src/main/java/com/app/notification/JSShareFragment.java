/*
 * Share sheet fragment driven by a web page. parseShareJson fills the share fields from the page's
 * JSON, onCreateView picks one of three layouts from the arguments, and loadShareItems decides
 * which targets are listed. In the friends layout, friends load in pages of 100, and selections
 * from the row and from search collect in selectedFriends. Target outcomes pass through
 * onShareTargetChosen, onResult and sendShareResult, which reports them to the hosting
 * ActivityAct's web view.
 */
package com.app.notification;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import app.account2.AccountRequestMsg;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.webview.LiveWebView;
import com.app.legion.LegionManager;
import com.app.legionmodel.LegionBasicInfo;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.util.LetterMsgFactory;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.BaseShareModule$IShareResult;
import com.app.live.activity.fragment.DirectShareUIFragment;
import com.app.live.utils.ShareMgr;
import com.app.live.utils.ShareConfig;
import com.app.live.utils.ShareResRegistry;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.adapter.ShareFriendAdapter;
import com.app.notification.adapter.ShareSearchFriendAdapter;
import com.app.notification.adapter.ShareSearchResultAdapter;
import com.app.report.ReportHelper;
import com.app.security.util.AlertDialog;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.app.user.account.AnchorFriend;
import com.app.user.bag.BagManager;
import com.app.user.login.view.util.LoadingDlgManager;
import com.app.view.LMCommonImageView;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JSShareFragment extends DirectShareUIFragment implements BaseShareModule$IShareResult
{
    /**
     * Kept so the dialog's button listener can dismiss it; each call to showResultDialog replaces
     * it.
     */
    public AlertDialog resultDialog;
    /**
     * Argument key for the layout choice that onCreateView reads.
     */
    public static final String sourceTypeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public VideoDataInfo videoDataInfo;
    public ConstraintLayout friendEditLayout;
    public LMEditText searchEditText;
    /**
     * Raw, untrimmed search-box text, used to drop stale search results and to request further
     * pages.
     */
    public String searchKeyword;
    public ConstraintLayout searchViewLayout;
    public LMTextView noFollowingText;
    public RecyclerView userSearchList;
    public RecyclerView searchResultList;
    public ShareSearchFriendAdapter searchFriendAdapter;
    public ShareSearchResultAdapter searchResultAdapter;
    public LMTextView sendButton;
    /**
     * Separator-joined share type tokens from the page JSON; an empty value or one special token
     * keeps the default target list.
     */
    public String shareTypes;

    public HorizontalScrollView shareOtherScroll;
    public EditText shareEditText;
    public LMCommonImageView shareImageView;
    public String shareRoomId;
    // 分享链接URL
    public String shareUrl;
    // 分享链接的URL参数
    public String shareUrlParam;
    public String shareImageUrl;
    // 分享链接的cover地址
    public String shareCoverUrl;
    public String shareTitle;
    public String shareSubtitle;
    /**
     * Static, so every instance shares it; showResultDialog does nothing while it is null, and
     * only a successful parseShareJson sets it.
     */
    public static String shareUserName;
    public String shareDesc;
    /**
     * Read from the arguments; when true, onCreateView shows shareLayout at once.
     */
    public boolean shareLayoutVisible;
    public View shareLayout;//可隐藏页面
    public OnMsgCheckCallback msgCheckCallback;

    /**
     * Friends ticked in the row or in search; it drives the send button, the editor/options swap
     * and the send paths.
     */
    public final ArrayList<AnchorFriend> selectedFriends = new ArrayList<>();
    /**
     * Every friend page loaded so far, cleared when page 1 arrives; the search lists copy
     * selection state from it.
     */
    public final ArrayList<AnchorFriend> allFriends = new ArrayList<>();
    /**
     * Set before a friend page request and cleared when the page returns, so scrolling cannot
     * start a second request meanwhile.
     */
    public boolean isLoadingFriends;
    public boolean isSearching;
    public ShareFriendAdapter friendAdapter;
    public LoadingDlgManager loadingManager;
    /**
     * True when the last page held at least 100 entries, the page size every request asks for.
     */
    public boolean hasMoreFriends;
    public boolean hasMoreSearchResults;
    /**
     * 1-based page counter; the scroll listener raises it before each request.
     */
    public int friendPage = 1;

    /**
     * 1-based page counter for search; the result list's scroll listener raises it before each
     * further request.
     */
    public int searchPage = 1;
    /**
     * Milliseconds for mainHandler.postDelayed: each friend's text message waits this long, and
     * the success dialog waits this times the friend count.
     */
    public final int shareDelay = 5;


    /**
     * Builds and shows the result dialog, but does nothing while shareUserName is null or the
     * fragment is no longer alive. The dialog is not cancelable, so it stays until dismissed
     * through resultDialog.
     */
    public static void showResultDialog(JSShareFragment fragment, boolean ret) {
        if(shareUserName == null) {
            return;
        }
        if(fragment.isAlive()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext(), ConstantStrings.stringConstant125);
            String infoTip;
            String descTip;
            String btTip;
            if(ret) {
                infoTip = ResourceManager.getInstance().getString(R.string.share_buffer_dialog_result_success_title);
                descTip = ResourceManager.getInstance().getString(R.string.share_buffer_dialog_result_success_desc);
                btTip = ResourceManager.getInstance().getString(R.string.share_buffer_dialog_result_success_bt);
            } else {
                infoTip = ResourceManager.getInstance().getString(R.string.share_buffer_dialog_result_fail_title);
                descTip = ResourceManager.getInstance().getString(R.string.share_buffer_dialog_result_fail_desc);
                btTip = ResourceManager.getInstance().getString(R.string.share_buffer_dialog_result_fail_bt);
            }
            builder.setCustomView(R.layout.dialog_share_result);
            builder.setOnCreateListener(new ShareResultDialogListener(fragment, infoTip, descTip, btTip, ret));
            builder.setCancelable(false);
            fragment.resultDialog = builder.build();
            fragment.resultDialog.show();
        }
    }

    @Override
    public final void loadShareItems() {
        // Default case: the base list loads and 121 then 114 are inserted at index 0, so the list
        // starts 121, 114, then the base items.
        if(TextUtils.isEmpty(this.shareTypes) || KeyedValueHelpers.matches("", "", StringDecryptor.decrypt("", ""), this.shareTypes)) {
            super.loadShareItems();
            mItems.add(0, ShareConfig.shareItemMap.get(114));
            mItems.add(0, ShareConfig.shareItemMap.get(121));
        } else {
            //展示支持的Item
            String [] items = this.shareTypes.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            mItems.clear();
            for(String item : items) {
                if(ShareResRegistry.shareResources.get(getShareTypeCode(item)) != null) {
                    mItems.add(ShareConfig.shareItemMap.get(getShareTypeCode(item)));
                }
            }
        }
    }

    /**
     * Two-step lookup: the hash switch picks one candidate per hash, and the string comparison
     * confirms it, giving an index from 0 to 7 that maps to a share code. A matching token with
     * hash 52 gives index 3 and code 111, and hashes 55 and 56 give indexes 7 and 6, so codes 103
     * and 112. Any miss returns 0.
     */
    public static int getShareTypeCode(String item) {
        int code = 0;
        // 先按 hashCode 定位，再比对字符串
        int index;
        switch (item.hashCode()) {
            case 49:
                index = BeamDataUtils.matches("", "", StringDecryptor.decrypt("", ""), item) ? 0 : -1;
                break;
            case 50:
                index = BeamDataUtils.matches("", "", StringDecryptor.decrypt("", ""), item) ? 1 : -1;
                break;
            case 51:
                index = BeamDataUtils.matches("", "", StringDecryptor.decrypt("", ""), item) ? 2 : -1;
                break;
            case 52:
                index = BeamDataUtils.matches("", "", StringDecryptor.decrypt("", ""), item) ? 3 : -1;
                break;
            case 53:
                index = BeamDataUtils.matches("", "", StringDecryptor.decrypt("", ""), item) ? 4 : -1;
                break;
            case 54:
                index = BeamDataUtils.matches("", "", StringDecryptor.decrypt("", ""), item) ? 5 : -1;
                break;
            case 55:
                index = BeamDataUtils.matches("", "", StringDecryptor.decrypt("", ""), item) ? 7 : -1;
                break;
            case 56:
                index = BeamDataUtils.matches("", "", StringDecryptor.decrypt("", ""), item) ? 6 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                code = 100;
                break;
            case 1:
                code = 101;
                break;
            case 2:
                code = 106;
                break;
            case 3:
                code = 111;
                break;
            case 4:
                code = 109;
                break;
            case 5:
                code = 108;
                break;
            case 6:
                code = 112;
                break;
            case 7:
                code = 103;
                break;
            default:
                break;
        }

        return code;
    }

    @Override
    public final void onShareTargetChosen(int shareCode) {
        // Reports the choice under the share URL, or under the title when the URL is empty.
        ReportHelper.reportDetailed(TextUtils.isEmpty(shareUrl)?shareTitle:shareUrl,shareRoomId,10,1024,2,"","",1024,1024,"",1024,"",shareCode);
        // Codes 100 and 101 report later through onResult with a real outcome, and every other
        // code is reported at once with ret 2.
        if(shareCode != 100 && shareCode != 101) {
            sendShareResult(shareCode, 2, shareSubtitle);
        }
    }

    public final void onVisibilityChanged(Boolean isShow) {
        Animation showAnim;
        // Showing sets the layout visible before the animation and again at its end; hiding lets
        // the hide animation run and sets GONE only when it ends.
        if(isShow) {
            // 上报
            ReportHelper.reportDetailed(TextUtils.isEmpty(shareUrl)?shareTitle:shareUrl,shareRoomId,10,1024,1,"","",1024,1024,"",1024,"",-1);
            shareLayout.setVisibility(View.VISIBLE);
            rootView.requestFocus();
            showAnim = AnimationUtils.loadAnimation(AppGlobals.application, R.anim.chat_giftbar_show);
            showAnim.setAnimationListener(new JSShareFragment$1(this));
        } else {
            showAnim = AnimationUtils.loadAnimation(AppGlobals.application, R.anim.chat_giftbar_hide);
            showAnim.setAnimationListener(new JSShareFragment$2(this));
        }
        rootView.startAnimation(showAnim);
    }

    /** The default share layout; onCreateView inflates the page's layout itself. */
    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_share_watch;
    }

    @Override
    public final VideoDataInfo getVideoInfo() {
        return this.videoDataInfo;
    }

    public final void onSoftInputChanged(boolean isShow) {

    }

    @Override
    public final int getSourceType() {
        // Passed to ShareMgr in onCreate; parseShareJson builds its ShareMgr with the same literal
        // 208, so the two must change together.
        return 208;
    }

    @Override
    public final int getShareScene() {
        return 10;
    }

    @Override
    public final int getShareChannel() {
        return 0;
    }

    /**
     * Maps the share code to a type token and, only when hosted in ActivityAct, sends the type and
     * ret back to the page. ret is 1 or 0 from onResult and 2 from onShareTargetChosen, and
     * unlisted codes leave the type empty.
     */
    public final void sendShareResult(int shareCode, int ret, String value) {
        String type = "";
        switch (shareCode) {
            case 100:
                type = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                break;
            case 101:
                type = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                break;
            // 103 has no token; it only hides the loading dialog and still reports with an empty
            // type.
            case 103:
                showLoading(false);
                break;
            case 105:
                type = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                break;
            case 106:
                type = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                break;
            case 107:
                type = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                break;
            case 108:
                type = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                break;
            case 109:
                type = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                break;
            case 110:
                type = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                break;
            case 111:
                type = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                break;
            case 112:
                type = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                break;
            case 118:
                type = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                break;
            case 119:
                type = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                break;
            default:
                break;
        }

        if(getActivity() instanceof ActivityAct) { //分享结果回传给网页
            ActivityAct activity = (ActivityAct) getActivity();
            ActivityAct.JsonCallbackParam param = new ActivityAct.JsonCallbackParam(type, ret);
            // The callback param is serialized with Gson and appended after value to build the URL
            // that the activity's web view loads.
            String json = new Gson().toJson(param);
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, value);
            androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, json);
            String url = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
            LiveWebView webView = activity.webView;
            // The URL is handed to the analytics hook and then loaded, and the activity is told
            // the result was sent only after both calls.
            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);
            activity.onShareResultSent();
        }
    }

    @Override
    public final void onResult(boolean isSuccess, int errorCode) {
        // errorCode 1 reports as code 100 and errorCode 2 as code 101; any other errorCode sends
        // nothing.
        if(errorCode == 1) {
            sendShareResult(100, isSuccess ? 1 : 0, shareSubtitle);
        }

        if(errorCode == 2) {
            sendShareResult(101, isSuccess ? 1 : 0, shareSubtitle);
        }
    }
    /**
     * With no selection the other share options show and the message editor hides; a null list
     * changes nothing.
     */
    public final void updateEmptyView(List<AnchorFriend> currentList) {
        if(currentList == null) return;
        if(currentList.size() == 0) {
            shareOtherScroll.setVisibility(View.VISIBLE);
            friendEditLayout.setVisibility(View.GONE);
        } else {
            shareOtherScroll.setVisibility(View.GONE);
            friendEditLayout.setVisibility(View.VISIBLE);
        }
    }

    public final boolean parseShareJson(String json) {
        // videoDataInfo and shareMgr are created first, so they exist even when parsing then
        // fails.
        if(videoDataInfo == null) {
            videoDataInfo = new VideoDataInfo("");
        }
        if(shareMgr == null) {
            shareMgr = new ShareMgr(this, 208);
        }
        try {
            JSONObject object = new JSONObject(json);
            String types = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Keys read with getString are required and throw when missing, while has-guarded keys
            // are optional; this URL is replaced when the second URL key is present.
            shareUrl = object.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if(object.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                shareUrl = object.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            if(object.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                shareImageUrl = object.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            String userName = object.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if(object.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                shareCoverUrl = object.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            String subtitle = object.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if(object.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                shareDesc = object.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            // shareUrlParam comes from one query parameter and keeps its old value when the URL is
            // empty.
            if(!TextUtils.isEmpty(shareUrl)) {
                Uri uri = Uri.parse(shareUrl);
                if(uri != null) {
                    shareUrlParam = uri.getQueryParameter(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            }
            videoDataInfo.videoDataInfoProxy.access_videocapture(shareCoverUrl, 2);
            videoDataInfo.videoDataInfoProxy.access_shareurl(shareUrl, 2);
            videoDataInfo.build();
            // These three are set only after every read has succeeded, while the URL, image, cover
            // and description fields may already be updated before a later failure.
            shareUserName = userName;
            shareSubtitle = subtitle;
            shareTypes = types;
            return true;
        } catch (JSONException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareMgr = new ShareMgr(this, getSourceType());
        // Arguments, when present, give the report title, the room id and whether shareLayout
        // starts visible.
        Bundle bundle = getArguments();
         if (null != bundle) {
             shareTitle = AnchorSubJsonUtils.getBundleString("", "", bundle, StringDecryptor.decrypt("", ""));
             shareRoomId = AnchorSubJsonUtils.getBundleString("", "", bundle, StringDecryptor.decrypt("", ""));
            shareLayoutVisible = bundle.getBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
        }
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and reused when the fragment's view is created again.
        if (null == rootView) {
            // sourceType 1 inflates the small layout and 2 the friends layout with search; missing
            // arguments or any other value give the default layout.
            int sourceType = (getArguments() != null) ? getArguments().getInt(sourceTypeKey) : 0;
            if (sourceType == 1) {
                rootView = View.inflate(getActivity(), R.layout.dialog_share_watch_small, null);
            } else if (sourceType == 2) {
                rootView = View.inflate(getActivity(), R.layout.dialog_share_watch_friends, null);
                RecyclerView recyclerView = rootView.findViewById(R.id.rv_friend_list);
                noFollowingText = rootView.findViewById(R.id.tv_no_following);
                shareOtherScroll  = rootView.findViewById(R.id.sv_share_other);
                friendEditLayout = rootView.findViewById(R.id.cl_share_friend_edit);
                shareEditText = rootView.findViewById(R.id.et_share_edit);
                shareImageView = rootView.findViewById(R.id.iv_share_image);
                LMTextView shareBtn = rootView.findViewById(R.id.tv_share_send);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
                // The cover comes from shareCoverUrl, so parseShareJson has to run before this
                // view is built for the image to show.
                if(shareImageView != null) {
                    shareImageView.loadImage(R.drawable.default_bmp,shareCoverUrl);
                }
                friendAdapter = new ShareFriendAdapter(new JSShareFragment$3(this));
                // JSShareClickListener gets mode 1 here, 2 for the back view and 3 for the search
                // panel's send button.
                shareBtn.setOnClickListener(new JSShareClickListener(this, 1));
                recyclerView.setAdapter(friendAdapter);

                //初始化搜索相关逻辑
                searchViewLayout = rootView.findViewById(R.id.cl_search_view);
                LMCommonImageView backView = rootView.findViewById(R.id.iv_back);
                searchEditText = rootView.findViewById(R.id.et_friend_search);
                userSearchList = rootView.findViewById(R.id.rv_user_list_search);
                searchResultList = rootView.findViewById(R.id.rv_search_result);
                sendButton = rootView.findViewById(R.id.tv_search_send);

                searchFriendAdapter = new ShareSearchFriendAdapter(getContext(), new ShareSelectListener(this));
                searchEditText.addTextChangedListener(new JSShareFragment$4(this));
                backView.setOnClickListener(new JSShareClickListener(this, 2));
                sendButton.setOnClickListener(new JSShareClickListener(this, 3));
                userSearchList.setLayoutManager(new LinearLayoutManager(getActivity()));
                userSearchList.setAdapter(searchFriendAdapter);
                userSearchList.addOnScrollListener(new JSShareFragment$5(this));
                searchResultAdapter = new ShareSearchResultAdapter(getContext(), new JSShareFragment$6(this));
                searchResultList.setLayoutManager(new LinearLayoutManager(getActivity()));
                searchResultList.setAdapter(searchResultAdapter);
                searchResultList.addOnScrollListener(new JSShareFragment$7(this));
                // The flag is set before the first page request so the scroll listener cannot ask
                // for another page while page 1 loads.
                isLoadingFriends = true;
                AccountRequests.queryFriend(2, AccountManager2.instance.getUserId(), 1, 100, new JSShareFragment$15(this));
            } else {
                rootView = View.inflate(getActivity(), R.layout.dialog_share_watch, null);
            }
            shareLayout = rootView.findViewById(R.id.msharelayout);
            // When the flag is false the layout keeps the visibility given in its XML.
            if(shareLayoutVisible) {
                shareLayout.setVisibility(View.VISIBLE);
            }
            initShareViews(shareLayout);
        }
        return rootView;
    }

    /**
     * Lets the host open the message list after a successful share; without it the result button
     * starts the video list activity.
     */
    public interface OnMsgCheckCallback {
        void onJumpMsgList(); //跳转到消息列表
    }

    /**
     * Sends one request for all selected friends. Its fields carry the edit text, URL parameter,
     * cover, description, share name, image URL and default message, and roomId holds the friends'
     * uids.
     */
    public final void sendShare() {
        String language = shareEditText.getText().toString();
        String channel = shareUrlParam;
        String deviceId = shareCoverUrl;
        String sessionId = shareDesc;
        String token = shareUserName;
        String userName = shareImageUrl;
        String appVersion = ResourceManager.getInstance().getString(R.string.share_buffer_share_default_msg);
        List<AnchorFriend> members = selectedFriends;
        GroupLoadCallback callback = new GroupLoadCallback(this, 2);
        AccountRequestMsg queryMsg = new AccountRequestMsg(false);
        queryMsg.roomId = "";
        queryMsg.setCallback(callback);
        queryMsg.sessionId = sessionId;
        queryMsg.userName = userName;
        queryMsg.token = token;
        queryMsg.deviceId = deviceId;
        queryMsg.appVersion = appVersion;
        queryMsg.language = language;
        queryMsg.channel = channel;
        // Every uid but the last passes through the builder helper, and the last is appended
        // directly; with no friends roomId stays empty, and with one friend it is that uid.
        for (int i = 0;i < members.size();i ++) {
            if(i == members.size() - 1) {
                queryMsg.roomId += members.get(i).accountInfo.uid;
            } else {
                StringBuilder builder = new StringBuilder().append(queryMsg.roomId).append(members.get(i).accountInfo.uid);
                queryMsg.roomId = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
            }
        }
        queryMsg.build();
        HttpClient.getInstance().request(queryMsg);
    }

    /** The share target of the clicked row: the base shows mItems in its rows, itemViews. */
    public final void onShareItemClick(View view) {
        // When no row matches the view, mShareTo keeps its previous value.
        for (int i = 0; itemViews != null && i < itemViews.length; i++) {
            if (itemViews[i] == view) {
                mShareTo = mItems.get(i).shareId;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        onShareItemClick(view);
        // In ActivityAct, 114 fetches the user's group members and 121 the legion options, each
        // with its own GroupLoadCallback mode, and both report at once with ret 2. Other targets
        // go to the base class.
        if(getActivity() instanceof ActivityAct && mShareTo == 114) {
            GroupPresenter.getInstance().fetchGroupMembers(AccountManager2.instance.getUserId(), new GroupLoadCallback(this, 1));
            onShareTargetChosen(mShareTo);
        } else if (getActivity() instanceof ActivityAct && mShareTo == 121) {
            LegionManager.requestLegionOptions(new GroupLoadCallback(this, 0));
            onShareTargetChosen(mShareTo);
        } else {
            super.onClick(view);
        }
        // Click tracking runs on every path.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    public final void searchUsers(String keyword) {
        // Empty or whitespace-only keywords return before isSearching is set; the trimmed keyword
        // is sent with the current searchPage and a page size of 100.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        keyword = keyword.trim();
        if (TextUtils.isEmpty(keyword)) return;
        isSearching = true;
        final String str = keyword;
        String sessionId = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AccountRequests.sendMessage(searchPage, 100, sessionId, str, new JSShareFragment$16(this));
    }
    //转化为要分享的消息
    public final GroupMsg buildGroupMsg(Object group) throws JSONException {
        // A legion fills the target from the legion and sets groupType 2, and a group detail uses
        // its owner's id and profile; any other object leaves those fields unset.
        GroupMsg msg = new GroupMsg();
        AccountManager2 manager = AccountManager2.instance;
        msg.senderId = manager.getUserId();
        if(group instanceof LegionBasicInfo) { //联盟
            LegionBasicInfo legionBasicInfo = (LegionBasicInfo) group;
            msg.targetId = legionBasicInfo.legionId;
            msg.groupName = legionBasicInfo.legionName;
            msg.groupId = legionBasicInfo.legionId;
            msg.displayName = legionBasicInfo.displayName;
            msg.iconUrl = legionBasicInfo.iconUrl;
            msg.groupType = 2;
        } else if(group instanceof GroupDetailBo) { //群组
            GroupDetailBo groupDetailBo = (GroupDetailBo) group;
            msg.targetId = groupDetailBo.getOwner().userId;
            msg.groupName = groupDetailBo.groupName;
            msg.groupId = groupDetailBo.getOwner().userId;
            UserInfo owner = groupDetailBo.owner;
            msg.displayName = owner.nickname;
            msg.iconUrl = owner.avatarUrl;
        }
        msg.msgType = 1048615;
        msg.shareName = shareUserName;
        msg.senderName = manager.getCurrentAccount().nickName;
        msg.gender = LetterMsgFactory.genderOf(manager.getCurrentAccount().encodedKey); //发送者key
        msg.senderLevel = manager.getCurrentAccount().level;
        msg.senderHeight = manager.getCurrentAccount().accountType;
        msg.senderAvatar = manager.getCurrentAccount().faceUrl;
        msg.sendTime = String.valueOf(System.currentTimeMillis());
        // msgId is the same millisecond string as sendTime.
        msg.msgId = String.valueOf(msg.sendTime);
        // The content is nested JSON. An inner object holds the title, the share info text and 7,
        // and sits inside an object with cover, description, share name, 300 and 720. That object
        // is wrapped once more, and extra and content hold the same string.
        JSONObject wCDetail = new JSONObject();
        wCDetail.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), shareTitle);
        wCDetail.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), ResourceManager.getInstance().getString(R.string.share_show_info));
        wCDetail.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), 7);
        JSONObject newDetailObj = new JSONObject();
        newDetailObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), shareCoverUrl);
        newDetailObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), shareDesc);
        newDetailObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), shareUserName);
        newDetailObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), 300);
        newDetailObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), 720);
        newDetailObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), wCDetail);
        JSONObject contentObj = new JSONObject();
        contentObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), newDetailObj);
        msg.extra = contentObj.toString();
        msg.content = msg.extra;
        msg.bagValue = BagManager.getInstance().getIntValue(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
        msg.birthdayAlt = manager.getCurrentAccount().contactAddress;
        return msg;
    }

    public final void updateSendButton(List<AnchorFriend> friends) {
        // With no friend selected the button is dimmed to 40% opacity and disabled.
        if(friends.size() > 0) {
            sendButton.setAlpha(1f);
            sendButton.setEnabled(true);
        } else {
            sendButton.setAlpha(0.4f);
            sendButton.setEnabled(false);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards the result so ShareMgr can complete shares that return through an activity
        // result.
        if(shareMgr != null) {
            shareMgr.onShareActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any loading dialog is hidden each time the fragment resumes.
        showLoading(false);
    }

    @Override
    public final void onDestroy() {
        // Removing every pending post cancels the delayed per-friend messages and the result
        // dialog when the fragment is destroyed before they run.
        mainHandler.removeCallbacksAndMessages(null);
        if(shareMgr != null) {
            shareMgr.releaseWeChat();
            shareMgr.resetShareState();
        }
        super.onDestroy();
    }

    @Override
    public final void showLoading(boolean init) {
        // The dialog is created on first show and reused; hiding before any show does nothing.
        if(init) {
            if(loadingManager == null) {
                loadingManager = new LoadingDlgManager(getActivity());
            }
            loadingManager.setMessage(R.string.photostrim_tag_str_loading);
            loadingManager.show();
        } else {
            if(loadingManager == null) return;
            loadingManager.dismiss();
        }
    }
}
