/*
 * Fragment page that lists users who can be invited to a video call, loaded page by page from one
 * of two requests chosen by inviteMode. loadInvitePage sends the current pageIndex and the last
 * requestId. The $2 or $3 callback posts the result to resultHandler, which updates hasMore,
 * requestId and loadedCount and fills or extends the adapter's users. The $4 scroll listener
 * requests later pages, and selectInviteUser and deselectInviteUser change a user's selection from
 * outside. inviteMode and selectCallBack must be set before onCreateView, which copies them into
 * the empty text and the adapter.
 */
package com.misatec.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.common.http.HttpClient;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.fra.BaseFra;
import com.component.view.textview.LMTextView;
import com.misatec.R;
import com.misatec.adapter.ChatCallInviteListAdapter;
import com.misatec.net.ChatCallInviteFriendsListMessage$RecentResult;
import com.misatec.net.ChatCallInviteFriendsListRequest;
import com.misatec.net.ChatCallInviteListPageRequest;
import com.misatec.view.LMChatCallInviteFriendsDialog;

import java.util.ArrayList;
import java.util.List;

public class ChatCallInviteFriendsFra extends BaseFra {


    public View contentView;
    public RecyclerView inviteRecyclerView;
    public View emptyView;
    public View loadingView;
    public LMTextView emptyTextView;

    /**
     * This is the 1-based page sent with each request; only the scroll listener advances it.
     */
    public int pageIndex = 1;
    public ChatCallInviteListAdapter inviteAdapter;
    /**
     * Prevents overlapping page loads: the scroll listener sets it and resultHandler clears it on
     * any result.
     */
    public boolean loadingMore = false;
    /**
     * Holds isNextPage from the last successful response. It is false until then, so scrolling
     * requests nothing before the first page arrives.
     */
    public boolean hasMore = false;
    /**
     * Running total of users received across pages, which the scroll listener checks against 200.
     * Users later filtered out as duplicates still count.
     */
    public int loadedCount = 0;
    /**
     * Holds requestID from the last successful response; it is sent as targetId with the next
     * request and is empty for the first one.
     */
    public String requestId = "";
    public int inviteMode = 0;// 0 与 1 分别对应两种邀请列表请求

    /**
     * Handles results on the main looper, so view updates run on the UI thread whichever thread
     * the request callbacks use.
     */
    public final Handler resultHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Results that arrive after the activity is gone are dropped, and loadingMore keeps
            // its value.
            if (!isActivityAlive()) {
                return;
            }

            if (msg.what == 1) {
                // Any result ends the load and hides the loading view. The footer flag is cleared
                // here, but it appears on screen only after the adapter's next refresh.
                loadingMore = false;
                inviteAdapter.hasFooter = false;
                loadingView.setVisibility(View.GONE);
                // Success needs arg1 equal to 1 and a RecentResult payload. Any other code or
                // object counts as failure, which hides the list and shows the empty view even if
                // earlier pages had loaded.
                if (msg.arg1 == 1 && msg.obj instanceof ChatCallInviteFriendsListMessage$RecentResult) {
                    // 成功
                    ChatCallInviteFriendsListMessage$RecentResult message = (ChatCallInviteFriendsListMessage$RecentResult)msg.obj;
                    // Reports the lower of residue_send_num and onceSendNum: 3 left with a
                    // per-send limit of 5 reports 3. selectCallBack must be non-null here.
                    selectCallBack.count(Math.min(message.residue_send_num, message.onceSendNum));
                    List<ChatCallInviteListAdapter.User> list = message.mList;
                    boolean isNoData = true;
                    if (list != null && !list.isEmpty()) {
                        isNoData = false;
                    }
                    // requestId and hasMore are updated before the empty check, so they change
                    // even when the page is empty.
                    requestId = message.requestID;
                    hasMore = message.isNextPage;
                    // Only an empty first page shows the empty view; an empty later page falls
                    // through and leaves the list unchanged.
                    if (pageIndex == 1 && isNoData) {
                        inviteRecyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        return;
                    }

                    // loadedCount grows by the raw page size, before duplicates are removed below.
                    if (list != null) {
                        int size = list.size();
                        loadedCount = loadedCount + size;
                    }

                    inviteRecyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);

                    // The first page replaces the users and later pages append to them. Both skip
                    // any user already present, as judged by contains.
                    if (pageIndex == 1) {
                        ChatCallInviteListAdapter adapter = inviteAdapter;
                        if (list == null) {
                            return;
                        }
                        ArrayList<ChatCallInviteListAdapter.User> data = adapter.users;
                        data.clear();
                        for (int i = 0; i < list.size(); i++) {
                            if (!data.contains(list.get(i))) {
                                data.add(list.get(i));
                            }
                        }
                        // 类型为 1 时在末尾追加一个空项
                        if (adapter.mode == 1 && data.size() > 0 && android.support.v4.media.a_2.e(1, data) != null) {
                            data.add(null);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ChatCallInviteListAdapter adapter = inviteAdapter;
                        if (list == null) {
                            return;
                        }
                        ArrayList<ChatCallInviteListAdapter.User> data = adapter.users;
                        for (int i = 0; i < list.size(); i++) {
                            if (!data.contains(list.get(i))) {
                                data.add(list.get(i));
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // 失败
                    inviteRecyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    };
    /**
     * Receives the send count from resultHandler. It is copied into the adapter in onCreateView,
     * so assign it before the view is created.
     */
    public LMChatCallInviteFriendsDialog.OnSelectCallBack selectCallBack;

    /**
     * Clears isSelect on the first user whose uid matches ignoring case and redraws only that row;
     * an unknown uid or a missing adapter does nothing.
     */
    public final void deselectInviteUser(String uid) {
        if (inviteAdapter != null && inviteAdapter.users != null) {
            ArrayList<ChatCallInviteListAdapter.User> list = inviteAdapter.users;
            for (int i = 0; i < list.size(); i++) {
                ChatCallInviteListAdapter.User user = list.get(i);
                if (user != null && user.uid.equalsIgnoreCase(uid)) {
                    user.isSelect = false;
                    inviteAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * Marks the first user whose uid matches ignoring case as selected and redraws that row; an
     * unknown uid does nothing.
     */
    public final void selectInviteUser(String uid) {
        if (inviteAdapter != null && inviteAdapter.users != null) {
            ArrayList<ChatCallInviteListAdapter.User> list = inviteAdapter.users;
            for (int i = 0; i < list.size(); i++) {
                ChatCallInviteListAdapter.User user = list.get(i);
                if (user != null && user.uid.equalsIgnoreCase(uid)) {
                    user.isSelect = true;
                    inviteAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // contentView survives view recreation, so the list, the adapter and the first request are
        // set up only once per fragment instance.
        if(contentView == null) {
            // The view is inflated against the container for layout params but not attached, since
            // the fragment framework attaches the returned view.
            contentView = inflater.inflate(R.layout.fra_chatcall_invite_recent, container, false);
            loadingView = contentView.findViewById(R.id.layout_loading);
            emptyView = contentView.findViewById(R.id.layout_empty);
            emptyTextView = contentView.findViewById(R.id.layout_empty_tv);

            inviteRecyclerView = contentView.findViewById(R.id.recycler_recent);
            // The scroll listener loads the later pages; the first page comes from the
            // loadInvitePage call at the end of this block.
            inviteRecyclerView.addOnScrollListener(new ChatCallInviteFriendsFra$4(this));
            inviteRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            FragmentActivity activity = getActivity();
            ChatCallInviteListAdapter adapter = new ChatCallInviteListAdapter();
            adapter.users = new ArrayList<>();
            adapter.hasFooter = false;
            adapter.context = activity;
            // Mode 1 turns on the trailing null entry that resultHandler adds after the first
            // page.
            adapter.mode = 1;
            adapter.inflater = LayoutInflater.from(activity);
            // The adapter takes the current selectCallBack reference, so a later assignment to the
            // field does not reach it.
            adapter.selectCallBack = selectCallBack;
            inviteAdapter = adapter;
            inviteRecyclerView.setAdapter(inviteAdapter);

            // inviteMode picks the empty-state text: 0 uses the no-data string and any other value
            // the recommend variant.
            if(inviteMode == 0){
                emptyTextView.setAppText(ResourceManager.getInstance().getString(R.string.live_room_video_call_invite_list_dialog_no_data));
            } else {
                emptyTextView.setAppText(ResourceManager.getInstance().getString(R.string.live_room_video_call_invite_list_dialog_no_data_recomment));
            }
            // The loading view stays visible until the first result, success or failure, reaches
            // resultHandler.
            loadingView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            loadInvitePage();
        }

        return contentView;
    }

    /**
     * Builds the request type for inviteMode (0 the friends-list request, anything else the page
     * request) and gives it a callback that posts to resultHandler. It then sets the page and the
     * last requestId, builds the request and sends it asynchronously.
     */
    public final void loadInvitePage() {
        SessionManager$BaseSessionHttpMsg2 request;
        if (inviteMode == 0) {
            ChatCallInviteFriendsFra$2 callback = new ChatCallInviteFriendsFra$2(this);
            ChatCallInviteFriendsListRequest listRequest = new ChatCallInviteFriendsListRequest(false);
            request = listRequest;
            request.setCallback(callback);
            listRequest.pageIndex = pageIndex;
            // The previous response's requestID is sent back as targetId; it stays empty until the
            // first success.
            listRequest.targetId = requestId;
            request.build();
        } else {
            ChatCallInviteFriendsFra$3 callback = new ChatCallInviteFriendsFra$3(this);
            ChatCallInviteListPageRequest pageRequest = new ChatCallInviteListPageRequest(false);
            request = pageRequest;
            request.setCallback(callback);
            pageRequest.pageIndex = pageIndex;
            pageRequest.targetId = requestId;
            request.build();
        }
        HttpClient.getInstance().sendHttpMsgAsync(request);
    }

}
