/*
 * Applies a paged user-list result to one of three list fragments, picked by the mode given at
 * construction. onChanged receives a ParseState and first stops the pull-to-refresh spinner. When
 * the status is 1 and the payload is a PageInfo, it stores the next cursor and the hasMore flag,
 * then replaces the adapter's items during a refresh or appends them otherwise. Every branch
 * clears the fragment's isLoadingMore and isRefreshing flags on the way out, whatever the payload
 * held. The checked-user block runs only while the shared ChatCallListActivity.FLAG is false.
 */
package com.misatec.fragment;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.crypto9.StringCrypto;
import app.logging3.ParseState;

import com.app.live.StringDecryptor;
import com.misatec.activity.ChatCallListActivity;
import com.misatec.adapter.ChatCallFollowAdapter;
import com.misatec.adapter.ChatCallNewUserAdapter;
import com.misatec.adapter.ChatCallOnlineAdapter;
import com.misatec.data.ChatCallUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Registered as an androidx Observer, so onChanged runs with each new value; the casts inside
 * assume the fragment's concrete class matches mode.
 */
public final class FragmentDataObserver implements Observer {

    /**
     * 0 expects a ChatCallFollowFragment, 1 a ChatCallNewUserFragment and any other value a
     * ChatCallOnlineFragment; a mismatch fails with ClassCastException in onChanged.
     */
    public final int mode;
    public final BaseChatCallOnlineUserFragment fragment;

    public FragmentDataObserver(BaseChatCallOnlineUserFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    /**
     * obj must be a ParseState or the cast throws ClassCastException; its index is read as the
     * status and its payload as the page data.
     */
    @Override
    public final void onChanged(Object obj) {
        BaseChatCallOnlineUserFragment baseChatCallOnlineUserFragment = this.fragment;
        ParseState parseState = (ParseState) obj;
        // mode 0: follow list, 1: new users, any other: online users
        switch (mode) {
            case 0:
                int i = ChatCallFollowFragment.TYPE_FOLLOW;
                ChatCallFollowFragment chatCallFollowFragment = (ChatCallFollowFragment) baseChatCallOnlineUserFragment;
                SwipeRefreshLayout swipeRefreshLayout = chatCallFollowFragment.swipeRefreshLayout;
                // The spinner is stopped before anything else, even when the load failed, so a
                // failed request does not leave it spinning; the layout may be null, hence the
                // check.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    chatCallFollowFragment.swipeRefreshLayout.setRefreshing(false);
                }
                // isEmpty stays true unless the status is 1, the payload is a PageInfo, its items
                // are non-empty and its code is 0; for example 3 items with code 0 give false,
                // while 3 items with code 5 give true.
                boolean isEmpty = true;
                int status = parseState.index;
                Object payload = parseState.payload;
                List<ChatCallUser> list = null;
                // Any other status, or a payload of another type, skips to the adapter step with
                // list still null.
                if (status == 1 && (payload instanceof com.misatec.data.PageInfo)) {
                    com.misatec.data.PageInfo pageInfo = (com.misatec.data.PageInfo) payload;
                    ((ChatCallFollowAdapter) chatCallFollowFragment.adapter).setShowFooter(false);
                    chatCallFollowFragment.hideLoading();
                    list = pageInfo.items;
                    if (list != null && list.size() > 0) {
                        // FLAG is shared through ChatCallListActivity; the first checked user
                        // found while it is false sets it, and break ends the scan there, so this
                        // block cannot run again until FLAG is false again.
                        if (!ChatCallListActivity.FLAG.get()) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                if (((ChatCallUser) it.next()).checked) {
                                    ChatCallListActivity.FLAG.set(true);
                                    com.app.util.base.DualTracerImpl dualTracerImpl = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
                                    com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    com.google.android.datatransport.runtime.a_2.C("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    break;
                                }
                            }
                        }
                    }
                    if (list != null && !list.isEmpty() && pageInfo.code == 0) {
                        isEmpty = false;
                    }
                    if (!isEmpty) {
                        // Cursor and hasMore change only for a non-empty page, so an empty or
                        // failed page keeps the old cursor; hasMore is true only when total is
                        // exactly 1, e.g. total 1 gives true and total 20 gives false.
                        chatCallFollowFragment.cursor = pageInfo.title;
                        chatCallFollowFragment.hasMore = pageInfo.total == 1;
                    }
                }
                if (chatCallFollowFragment.adapter != null) {
                    // On page 1 with nothing to show, an extra ChatCallUser of type -2 goes in at
                    // index 0, and a null list first becomes a new LinkedList; when items came
                    // back but code was not 0, that entry is inserted in front of them inside
                    // pageInfo.items itself.
                    if (chatCallFollowFragment.page == 1 && isEmpty) {
                        if (list == null) {
                            list = new LinkedList<>();
                        }
                        ChatCallUser chatCallUser = new ChatCallUser();
                        chatCallUser.type = -2;
                        list.add(0, chatCallUser);
                    }
                    // A refresh replaces the adapter's items and notifies a full data change; a
                    // load-more appends through addData instead.
                    if (chatCallFollowFragment.isRefreshing) {
                        ChatCallFollowAdapter chatCallFollowAdapter = (ChatCallFollowAdapter) chatCallFollowFragment.adapter;
                        // list can only be null here when page is not 1, and in that case a
                        // refresh leaves the items unchanged.
                        if (list == null) {
                            chatCallFollowAdapter.getClass();
                        } else {
                            ArrayList arrayList = chatCallFollowAdapter.items;
                            arrayList.clear();
                            arrayList.addAll(list);
                            chatCallFollowAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ((ChatCallFollowAdapter) chatCallFollowFragment.adapter).addData(list);
                    }
                }
                // Both load flags are cleared last, whether or not a result was applied and even
                // when the adapter is null.
                chatCallFollowFragment.isLoadingMore = false;
                chatCallFollowFragment.isRefreshing = false;
                return;
            case 1:
                int newUserPage = ChatCallNewUserFragment.INITIAL_PAGE;
                ChatCallNewUserFragment chatCallNewUserFragment = (ChatCallNewUserFragment) baseChatCallOnlineUserFragment;
                SwipeRefreshLayout swipeRefreshLayout2 = chatCallNewUserFragment.swipeRefreshLayout;
                if (swipeRefreshLayout2 != null && swipeRefreshLayout2.isRefreshing()) {
                    chatCallNewUserFragment.swipeRefreshLayout.setRefreshing(false);
                }
                // Unlike the follow branch, this branch needs no code of 0 and adds no type -2
                // entry for an empty first page; a status other than 1, or a payload that is not a
                // PageInfo, only resets the flags below.
                if (parseState.index == 1) {
                    Object newUserPayload = parseState.payload;
                    if (newUserPayload instanceof com.misatec.data.PageInfo) {
                        chatCallNewUserFragment.hideLoading();
                        com.misatec.data.PageInfo pageInfo2 = (com.misatec.data.PageInfo) parseState.payload;
                        int newUserCode = pageInfo2.code;
                        // Either of these two codes hides the footer and clears hasMore without
                        // touching the cursor, the items or playback.
                        if (newUserCode == 40836 || newUserCode == 40837) {
                            ((ChatCallNewUserAdapter) chatCallNewUserFragment.adapter).setShowFooter(false);
                            chatCallNewUserFragment.hasMore = false;
                        } else {
                            // Any other code takes the cursor from title and sets hasMore only
                            // when total is exactly 1; for example, total 0 or 2 gives false.
                            chatCallNewUserFragment.cursor = pageInfo2.title;
                            ((ChatCallNewUserAdapter) chatCallNewUserFragment.adapter).setShowFooter(false);
                            chatCallNewUserFragment.hasMore = pageInfo2.total == 1;
                            List<ChatCallUser> list3 = pageInfo2.items;
                            // Replace on refresh, append otherwise; a null list during a refresh
                            // leaves the items as they were.
                            if (chatCallNewUserFragment.isRefreshing) {
                                ChatCallNewUserAdapter chatCallNewUserAdapter = (ChatCallNewUserAdapter) chatCallNewUserFragment.adapter;
                                if (list3 == null) {
                                    chatCallNewUserAdapter.getClass();
                                } else {
                                    ArrayList arrayList2 = chatCallNewUserAdapter.items;
                                    arrayList2.clear();
                                    arrayList2.addAll(list3);
                                    chatCallNewUserAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ((ChatCallNewUserAdapter) chatCallNewUserFragment.adapter).addData(list3);
                            }
                            if (list3 != null) {
                                list3.size();
                            }
                            StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "", androidx.work.impl.workers.a_2.g("", "", androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                            // resumePlayback runs only after the adapter holds the new items, and
                            // it is skipped for the two codes above.
                            chatCallNewUserFragment.resumePlayback();
                        }
                    }
                }
                // Both flags are cleared whatever the status or code was.
                chatCallNewUserFragment.isLoadingMore = false;
                chatCallNewUserFragment.isRefreshing = false;
                return;
            default:
                int onlinePage = ChatCallOnlineFragment.INITIAL_PAGE;
                ChatCallOnlineFragment chatCallOnlineFragment = (ChatCallOnlineFragment) baseChatCallOnlineUserFragment;
                SwipeRefreshLayout swipeRefreshLayout3 = chatCallOnlineFragment.swipeRefreshLayout;
                if (swipeRefreshLayout3 != null && swipeRefreshLayout3.isRefreshing()) {
                    chatCallOnlineFragment.swipeRefreshLayout.setRefreshing(false);
                }
                // Same handling as mode 1, with the checked-user block added before the adapter
                // update.
                if (parseState.index == 1) {
                    Object onlinePayload = parseState.payload;
                    if (onlinePayload instanceof com.misatec.data.PageInfo) {
                        chatCallOnlineFragment.hideLoading();
                        com.misatec.data.PageInfo pageInfo3 = (com.misatec.data.PageInfo) parseState.payload;
                        int onlineCode = pageInfo3.code;
                        // These two codes hide the footer and stop paging, leaving the cursor, the
                        // items and playback as they were.
                        if (onlineCode == 40836 || onlineCode == 40837) {
                            ((ChatCallOnlineAdapter) chatCallOnlineFragment.adapter).setShowFooter(false);
                            chatCallOnlineFragment.hasMore = false;
                        } else {
                            chatCallOnlineFragment.cursor = pageInfo3.title;
                            ((ChatCallOnlineAdapter) chatCallOnlineFragment.adapter).setShowFooter(false);
                            chatCallOnlineFragment.hasMore = pageInfo3.total == 1;
                            List<ChatCallUser> list5 = pageInfo3.items;
                            // Entered only for a non-empty page while the shared FLAG is false; a
                            // checked user sets FLAG, which keeps later pages in any of these
                            // branches out of their checked-user blocks.
                            if (list5 != null && !list5.isEmpty() && !ChatCallListActivity.FLAG.get()) {
                                for (ChatCallUser chatCallUser2 : list5) {
                                    if (chatCallUser2.checked) {
                                        ChatCallListActivity.FLAG.set(true);
                                        com.app.util.base.DualTracerImpl dualTracerImpl2 = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
                                        com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), dualTracerImpl2, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), dualTracerImpl2, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        com.google.android.datatransport.runtime.a_2.C("", "", StringDecryptor.decrypt("", ""), dualTracerImpl2, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    }
                                }
                            }
                            // A refresh swaps the whole item list; otherwise addData appends, and
                            // a null list during a refresh changes nothing.
                            if (chatCallOnlineFragment.isRefreshing) {
                                ChatCallOnlineAdapter chatCallOnlineAdapter = (ChatCallOnlineAdapter) chatCallOnlineFragment.adapter;
                                if (list5 == null) {
                                    chatCallOnlineAdapter.getClass();
                                } else {
                                    ArrayList arrayList3 = chatCallOnlineAdapter.items;
                                    arrayList3.clear();
                                    arrayList3.addAll(list5);
                                    chatCallOnlineAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ((ChatCallOnlineAdapter) chatCallOnlineFragment.adapter).addData(list5);
                            }
                            if (list5 != null) {
                                list5.size();
                            }
                            StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "", androidx.work.impl.workers.a_2.g("", "", androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                            // Playback resumes only on this path, after the items are in the
                            // adapter.
                            chatCallOnlineFragment.resumePlayback();
                        }
                    }
                }
                // The load flags are reset on every exit from this branch.
                chatCallOnlineFragment.isLoadingMore = false;
                chatCallOnlineFragment.isRefreshing = false;
                return;
        }
    }
}
