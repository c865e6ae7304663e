/*
 * Shows a paged list of users for the current room, fetched by room ID, together with an invite
 * code that can be copied to the clipboard. Each row can invite its user to a video call or remove
 * the user through a server request. loadData sends a page request, and its callback fills
 * ExclusiveAdapter; the refresh and load-more listeners drive it through the shared page and
 * loading fields. Four static collections record shown, invited and removed keys across fragment
 * instances and persist until clearCaches empties them.
 */
package com.app.live.activity.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.live.net.LiveApiRequest;
import app.vcall2.VcallInviteRequest;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.legion.message.LegionRequestMessage2;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.model.ExclusiveListMessageResult;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.HandlerProvider;
import com.app.util.LevelUtils;
import com.app.view.AnchorLevelView;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import com.torrovex.video.chat.privatepaylive.bean.GuideInviteBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also listens for clicks on the top bar and the copy button.
 */
public class ExclusiveListFragment extends BaseFra implements View.OnClickListener {

    public RecyclerView recyclerView = null;

    public ViewGroup emptyLayout = null;

    public LinearLayoutManager layoutManager;

    public SwipeRefreshLayout swipeRefresh;

    public ExclusiveAdapter adapter;

    public ConstraintLayout topLayout;

    public TextView passText;

    /**
     * Set from the title of a page-1 response; copying does nothing while it is null or empty.
     */
    public String inviteCode;

    /**
     * The refresh and load-more listeners check this to avoid starting a second request; the list
     * callback clears it.
     */
    public boolean loading = false;
    /**
     * One-based page index sent as the request index; page 1 replaces the rows, higher pages
     * append.
     */
    public int page = 1;
    public View rootView;

    /**
     * Supplies the room ID and the host name, face and title used in requests; while it is null,
     * loadData, delete and the invite request are skipped.
     */
    public VideoDataInfo videoInfo;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static final HashSet<String> fetchedIds = new HashSet<>(); // 已展示过的ID集合
    public static final HashSet<String> invitedIds = new HashSet<>(); // 已经点击过邀请按钮的ID集合
    public static final HashSet<String> removedIds = new HashSet<>();
    public static final HashMap<String, GuideInviteBean> userCache = new HashMap<>();

    /**
     * The sets are static and shared by every instance, so clearing invitedIds makes every row
     * show the invite button again on its next bind.
     */
    public static void clearCaches() {
        fetchedIds.clear();
        invitedIds.clear();
        removedIds.clear();
        userCache.clear();
    }

    /**
     * Holds rows in detailList. clear() empties it without notifying, so callers follow it with
     * addData, which notifies even for a null or empty batch.
     */
    public class ExclusiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
        private Activity mContext;
        private List<ExclusiveListMessageResult> detailList = new ArrayList<>();

        public class ViewHolder extends RecyclerView.ViewHolder {
            public View root;
            public LMTextView name;
            public BaseImageView level;
            public LMCommonImageView headImg;
            public AnchorLevelView blevel;
            public BaseImageView del;
            public BaseImageView friendImg;
            public TextView chat;
            View livingImg;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                del = itemView.findViewById(R.id.riv_del);
                headImg = itemView.findViewById(R.id.exclusive_img);
                name = itemView.findViewById(R.id.tv_name);
                level = itemView.findViewById(R.id.follow_user_level);
                friendImg = itemView.findViewById(R.id.img_friend);
                blevel = itemView.findViewById(R.id.class_level);
                chat = itemView.findViewById(R.id.tv_chat);
                livingImg = itemView.findViewById(R.id.img_living);
            }
        }

        public ExclusiveAdapter(Activity mContext) {
            this.mContext = mContext;
            // Building the adapter also sets the fragment's mainHandler to the handler for this
            // activity.
            final Handler handler = HandlerProvider.getHandler(this.mContext);
            ExclusiveListFragment.this.mainHandler = handler;
        }

        public void addData(List<ExclusiveListMessageResult> beans) {
            if (beans != null && beans.size() > 0) {
                detailList.addAll(beans);
            }
            notifyDataSetChanged();
        }

        public void clear() {
            if (null != detailList) {
                detailList.clear();
            }
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_exclusive_list_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {
                final ViewHolder h = (ViewHolder) holder;
                final ExclusiveListMessageResult result = detailList.get(position);

                String nickName = result.nickname;
                // Each bind records the row key in fetchedIds; the set ignores duplicates, so the
                // check only skips a redundant add.
                if (!fetchedIds.contains(nickName)) {
                    String key = result.nickname;
                    fetchedIds.add(key);
                }

                // Fields are used as follows: userId supplies the head image, avatarUrl the name
                // text, and nickname the key for requests and the ID sets.
                h.headImg.loadImage(R.drawable.default_icon, result.userId);
                h.name.setAppText(result.avatarUrl);
                LevelUtils.applyLevelImage(h.level, result.level);
                h.blevel.setLevel(result.vipLevel);
                // sex picks the badge: 1 draws the online label on the head image, 2 shows the
                // living icon, and any other value shows neither. invalidate is called because
                // labelDrawable is set directly and needs a redraw.
                if (result.sex == 1) {
                    h.headImg.labelDrawable = ((BitmapDrawable) ResourceManager.getInstance().getDrawable(R.drawable.im_online));
                    h.headImg.invalidate();
                    h.livingImg.setVisibility(View.GONE);
                } else if (result.sex == 2) {
                    h.headImg.labelDrawable = null;
                    h.headImg.invalidate();
                    h.livingImg.setVisibility(View.VISIBLE);
                } else {
                    h.headImg.labelDrawable = null;
                    h.headImg.invalidate();
                    h.livingImg.setVisibility(View.GONE);
                }
                // A request is sent only when videoInfo is set, and the row stays until
                // ExclusiveListFragment$5 reports success.
                h.del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (videoInfo != null) {
                            LegionRequestMessage2 request = new LegionRequestMessage2(result.nickname, 2, videoInfo.getVideoId(),
                                    new ExclusiveListFragment$5(ExclusiveListFragment.this, result), 16);
                            HttpClient.getInstance().sendRequest(request);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Invited rows show a chat-style button and others the invite style; a rebind
                // after notifyDataSetChanged is what switches a row's style.
                if (invitedIds.contains(result.nickname)) {
                    h.chat.setBackgroundResource(R.drawable.hide_bg);
                    h.chat.setTextColor(ResourceManager.getInstance().getColor(R.color.color_theme1_ff));
                    h.chat.setText(ResourceManager.getInstance().getString(R.string.live_host_pop_chat));
                } else {
                    h.chat.setBackgroundResource(R.drawable.bg_invite);
                    h.chat.setTextColor(ResourceManager.getInstance().getColor(R.color.white));
                    h.chat.setText(ResourceManager.getInstance().getString(R.string.exclusive_list_invite));
                }

                // The friend icon shows only when hideStatus passes
                // AccountInfo.isSpecialCode50008.
                if (AccountInfo.isSpecialCode50008(result.hideStatus)) {
                    h.friendImg.setVisibility(View.VISIBLE);
                } else {
                    h.friendImg.setVisibility(View.GONE);
                }

                h.chat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // A tap on an already invited row posts an AccountInfo built from the item
                        // on EventBus; a first tap runs the invite path.
                        String key = "";
                        if (invitedIds.contains(result.nickname)) {
                            AccountInfo beab = new AccountInfo();
                            beab.uid = result.nickname;
                            beab.nickname = result.avatarUrl;
                            beab.anchorLevel = result.vipLevel;
                            beab.level = result.level;
                            beab.gender = result.hideStatus;
                            beab.face = result.userId;
                            EventBus.getDefault().post(beab);
                        } else if (!invitedIds.contains(result.nickname)) {
                            // The key is marked invited before any request, so the row switches to
                            // chat on the notify below even if videoInfo is null or the invite
                            // later fails.
                            key = result.nickname;
                            invitedIds.add(key);
                            if (ExclusiveListFragment.this.videoInfo != null) {
                                String roomId = ExclusiveListFragment.this.videoInfo.getVideoId();
                                final ExclusiveListFragment fra = ExclusiveListFragment.this;
                                String uname = "";
                                if (videoInfo.getUname() != null) {
                                    uname = fra.videoInfo.getUname();
                                }
                                String title = "";
                                if (fra.videoInfo.getTitle() != null) {
                                    title = fra.videoInfo.getTitle();
                                }
                                String inviteText = "";
                                // inviteText starts empty, so it always becomes the default share
                                // text formatted from the host name and title, each falling back
                                // to an empty string when null.
                                if (TextUtils.isEmpty(inviteText)) {
                                    inviteText = ResourceManager.getInstance().formatString(R.string.live_share_text_default, uname, title);
                                }
                                String au = fra.videoInfo.getUname();
                                String face = fra.videoInfo.getUface();
                                String json = "";
                                // Builds a local message carrying the invite text and a JSON of
                                // the host name and face, then hands it to the letter callback's
                                // onReceive. On JSONException, json stays empty and the message is
                                // still delivered.
                                if (null != result && !TextUtils.isEmpty(inviteText)) {
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), au);
                                        jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), face);
                                        json = jsonObject.toString();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    ImSessionRequest request = new ImSessionRequest(AccountManager2.AccountUtil.getCurrentUid(), result.nickname, inviteText, 47, json, null);
                                    // Both timestamps come from separate clock reads, so they can
                                    // differ by a millisecond.
                                    request.serverTime = System.currentTimeMillis();
                                    request.updateTime = System.currentTimeMillis();
                                    UserInfo user = new UserInfo();
                                    user.nickname = result.avatarUrl;
                                    user.gender = result.hideStatus;
                                    user.avatarUrl = result.userId;
                                    user.city = inviteText;
                                    user.userId = result.nickname;
                                    PureMsg msg = new PureMsg(request, user, 4 + 2 + 256, request.updateTime);
                                    LetterCallbackHolder.getInstance().callback.onReceive(msg);
                                }

                                // The invite targets only this row's key, which overwrites the
                                // empty uids. source is 1 when inviteText equals the
                                // text_default_content string and 2 otherwise. build() runs after
                                // every field is set and before sending.
                                VcallInviteRequest request = new VcallInviteRequest(false);
                                request.uids = "";
                                String type = inviteText;
                                request.setCallback(new ExclusiveListFragment$4(fra));
                                request.roomId = roomId;
                                request.inviteType = type;
                                request.source = (type.equals(ResourceManager.getInstance().getString(R.string.text_default_content)) ? 1 : 2);
                                request.uids = key;
                                request.build();
                                HttpClient.getInstance().sendRequest(request);
                            }
                            // Rebinds all rows so this row picks up its new invited style.
                            ExclusiveAdapter.this.notifyDataSetChanged();
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            return detailList.size();
        }

        /**
         * Each path only records the click for analytics, and a rapid repeat returns early.
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (AppHelper.isRapidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Returns the adapter's own list, not a copy, so the delete callback can remove from it
         * directly and must then call notifyDataSetChanged.
         */
        public static List getDetailList(ExclusiveAdapter adapter) {
            return adapter.detailList;
        }
    }

    /**
     * The adapter and layout manager are made once per fragment, so a recreated view reuses them
     * along with any rows already loaded.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ExclusiveAdapter(this.getActivity());
        layoutManager = new LinearLayoutManager(this.getActivity());
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not resolved against
        // container.
        rootView = inflater.inflate(R.layout.fragment_exclusive_list_item, null);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.exclusive_fra_list_msg);
        recyclerView.setLayoutManager(layoutManager);
        emptyLayout = (ViewGroup) rootView.findViewById(R.id.layout_no_message);
        // With no item animator, full notifyDataSetChanged refreshes redraw without change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
        swipeRefresh.setEnabled(true);
        swipeRefresh.setOnRefreshListener(new ExclusiveListFragment$1(this));

        recyclerView.addOnScrollListener(new ExclusiveListFragment$2(this));

        topLayout = rootView.findViewById(R.id.cl_top);
        passText = rootView.findViewById(R.id.tv_pass);
        rootView.findViewById(R.id.tv_copy).setOnClickListener(this);
        topLayout.setOnClickListener(this);
        return rootView;
    }

    /**
     * Requests the current page for the room and sends nothing while videoInfo is null. Only page
     * 1 turns on the spinner, and the isRefreshing check skips that when pull-to-refresh already
     * started it. The request carries videoId as value and page as index, and
     * ExclusiveListFragment$3 handles the reply.
     */
    public final void loadData() {
        if (videoInfo == null) {
            return;
        }
        if (page == 1 && !swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(true);
        }
        String videoId = videoInfo.getVideoId();
        int index = page;
        ExclusiveListFragment$3 cb = new ExclusiveListFragment$3(this);
        LiveApiRequest request = new LiveApiRequest(false, 9);
        request.setCallback(cb);
        request.value = videoId;
        request.index = index;
        HttpClient.getInstance().sendRequest(request);
    }

    /**
     * The top bar and the copy button both copy the code, with rapid repeats ignored; every click,
     * matched or not, is tracked exactly once.
     */
    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.cl_top || v.getId() == R.id.tv_copy) {
            if (AppHelper.isRapidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            copyUserinviteCode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Does nothing until a page-1 response has supplied a code; otherwise it puts the code on the
     * clipboard as plain text and shows a confirmation toast.
     */
    private void copyUserinviteCode() {
        if (!TextUtils.isEmpty(inviteCode)) {
            String userid = inviteCode;
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ClipData clip = ClipData.newPlainText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userid);
            clipboard.setPrimaryClip(clip);

            ToastUtils.showToastResId(getActivity(), R.string.exclusive_list_invite_copy, 0);

        }
    }

    /**
     * The first load runs once the view exists, using the current page, which is 1 on a new
     * fragment.
     */
    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        loadData();
    }

}
