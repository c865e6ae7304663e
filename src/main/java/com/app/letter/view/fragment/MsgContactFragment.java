/*
 * Shows the signed-in account's friends as a searchable list grouped by letter, with a side index
 * bar for jumping between letters. loadContacts asks the server for pages of 50. Each reply goes
 * to a main-thread handler, which appends it to friends and requests the next page until a shorter
 * page arrives; it then sorts by nickname and rebuilds the adapter with letter headers. The search
 * box filters friends into the adapter and never changes the master list. Cancel and
 * pull-to-refresh both clear the box, and the text watcher then restores the full list.
 */
package com.app.letter.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import text.StringConcat;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.letter.view.adapter.MsgContactAdapter;
import com.app.letter.view.chat.CustomSwipeRefreshLayout;
import com.app.letter.view.ui.IndexBar;
import com.app.live.uicommon.StringDecoder;
import com.app.live.uicommon.R;
import strings.StringCombiner;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;
import com.app.user.fra.BaseFra;
import com.app.user.personal.PersonalDataHelper;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.net.http.UserSessionRequest;

/**
 * Views and state are created in onCreateView, and the network handler reads them, so loadContacts
 * is only called after they are assigned.
 */
public class MsgContactFragment extends BaseFra {
    public IndexBar indexBar;
    public MsgContactAdapter adapter;

    public RecyclerView recyclerView;
    public View emptyView; // 当用户没有好友的时候展示的布局
    public EditText searchEdit; // 搜索框
    public BaseImageView searchIcon; // 搜索框的icon
    public LMTextView cancelButton; // 搜索弹起后，显示的取消按钮
    public View searchBackView;
    public CustomSwipeRefreshLayout refreshLayout;

    /**
     * This is the master list built from every page loaded. The search and rebuild steps copy from
     * it into the adapter, so filtering never loses entries.
     */
    public final ArrayList<AnchorFriend> friends =new ArrayList<>(); // 当前好友列表
    /**
     * This is the next page to request. It is reset to 1 before any fresh load, and the handler
     * increments it after each full page.
     */
    public int page = 1;

    /**
     * This flag must be set before onCreateView runs, because only then is the adapter's callback
     * installed that returns a picked contact to the caller.
     */
    public boolean isAt = false;
    public boolean selectMode = false;

    /**
     * Carries the search key, set at construction, for a subclass's run to read.
     */
    public abstract static class SearchRun implements Runnable{
        protected String mKey;
        public SearchRun(String key){
            mKey = key;
        }
    }

    public static final String MODE_ARG_KEY = StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If there are no arguments, selectMode stays false and loadContacts uses the plain
        // request form.
        Bundle arguments = getArguments();
        if(arguments != null) {
            selectMode = arguments.getBoolean(MODE_ARG_KEY, false);
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg_contact, container, false);

        indexBar = view.findViewById(R.id.contact_indexbar);
        indexBar.setOnIndexChangedListener(new IndexBar.OnIndexChangedListener() {
            @Override
            public void onIndexChanged(final String word, boolean isMove) {
                // Only movement along the bar scrolls the list. A letter with no group in the
                // adapter sends the list to the top.
                if(isMove) {
                    final int i = adapter.indexOfLetter(word);
                    if (i != -1) {
                        scrollToItem(MsgContactFragment.this , i);
                    } else {
                        scrollToItem(MsgContactFragment.this , 0);
                    }
                }
            }
        });

        recyclerView = view.findViewById(R.id.contact_select_listview);
        emptyView = view.findViewById(R.id.layout_empty_contact);
        adapter = new MsgContactAdapter(getAttachedActivity());
        if (isAt) {
            adapter.atCallBack = new MsgContactAdapter.AtCallBack() {
                @Override
                public void onAt(String name, String accountId) {
                    // The chosen account id and name go back as extras of an OK result, and the
                    // hosting activity finishes so the caller receives them.
                    Intent intent = new Intent();
                    intent.putExtra(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")), accountId);
                    intent.putExtra(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")), name);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            };
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getAttachedActivity()));
        recyclerView.setAdapter(adapter);

        refreshLayout = (CustomSwipeRefreshLayout) view.findViewById(R.id.contact_select_refesh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page is reset first, so the handler treats the reply as page 1 and clears
                // friends before appending.
                page = 1;
                loadContacts();
                //刷新的同时，清除搜索状态
                searchEdit.getText().clear();
            }
        });

        searchEdit = (EditText) view.findViewById(R.id.friend_search_content);
        searchIcon = (BaseImageView) view.findViewById(R.id.search_image_icon);
        cancelButton = (LMTextView) view.findViewById(R.id.friend_search_cancel);
        searchBackView = view.findViewById(R.id.search_back);

        // Only afterTextChanged does any work. It runs on every edit, including the clear() calls
        // made by refresh and cancel.
        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                String key = s.toString();
                ArrayList<AnchorFriend> newFriends = new ArrayList<>();
                // An empty key rebuilds the whole list the same way the handler does, but the
                // index bar stays hidden here. The cancel button shows it again afterwards.
                if (TextUtils.isEmpty(key)) {
                    adapter.contacts.clear();
                    adapter.notifyDataSetChanged();
                    adapter.addLetterHeaders();
                    adapter.addContacts(friends);
                    adapter.removeRedundantLetters();
                    indexBar.setVisibility(View.GONE);
                    emptyView.setVisibility(friends.size() ==  0 ? View.VISIBLE : View.GONE);
                } else {
                    for (int i = 0; i < friends.size(); i++) {
                        AnchorFriend contact = friends.get(i);
                        String nickname = contact.accountInfo.nickname;
                        // The match is a case-insensitive substring test on the nickname. For
                        // example, the key "an" matches "Anna" and "Dan".
                        if (nickname.toLowerCase().contains(key.toLowerCase())) {
                            newFriends.add(contact);
                        }
                    }
                    // The keyword is stored on the adapter before setContacts, so the rows built
                    // from the filtered list can see it.
                    adapter.keyword = key;
                    adapter.setContacts(newFriends);
                    indexBar.setVisibility(View.GONE);
                    emptyView.setVisibility(newFriends.size() ==  0 ? View.VISIBLE : View.GONE);
                }
            }
        });
        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus changes nothing here. Only the cancel button restores the bar, the
                // background and the hint colour.
                if(hasFocus) {
                    indexBar.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.VISIBLE);
                    searchBackView.setBackgroundColor(Color.WHITE);
                    searchEdit.setBackgroundResource(R.drawable.bg_search_gray);
                    searchEdit.setHintTextColor(Color.parseColor(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", ""))));
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(final android.view.View v) {
                // The text is cleared before the index bar is shown at the end of this method.
                // Clearing runs the watcher, which hides the bar, so reversing these steps would
                // leave it hidden.
                searchEdit.clearFocus();
                searchEdit.getText().clear();
                cancelButton.setVisibility(View.GONE);
                searchBackView.setBackgroundColor(ResourceManager.getInstance().getColor(R.color.search_title_back_1));
                // Hiding the keyboard is posted to run after this click has been handled. The
                // activity is checked again because the fragment may have been detached by then.
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if(getAttachedActivity() == null) {
                                return;
                            }
                            InputMethodManager imm = (InputMethodManager) getAttachedActivity()
                                    .getSystemService(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                indexBar.setVisibility(View.VISIBLE);
                recyclerView.scrollToPosition(0);
                searchBackView.setBackgroundColor(Color.parseColor(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", ""))));
                searchEdit.setBackgroundResource(R.drawable.friend_search_bg);
                searchEdit.setHintTextColor(Color.parseColor(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", ""))));
                searchIcon.setImageResource(R.drawable.icon_friend_search);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Any touch on the refresh area posts a keyboard hide. Returning false leaves the touch to
        // the layout's normal scrolling and pull handling.
        refreshLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, MotionEvent event) {
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if(getAttachedActivity() == null) {
                                return;
                            }
                            InputMethodManager imm = (InputMethodManager) getAttachedActivity()
                                    .getSystemService(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                return false;
            }
        });

        // The spinner is started in a posted runnable, so it runs once the layout is attached
        // rather than during inflation.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
            }
        });
        // The list stays invisible until the handler has a full sorted result to show, so partial
        // pages are never displayed.
        recyclerView.setVisibility(View.INVISIBLE);
        page = 1;
        loadContacts();

        return view;
    }

    public final void loadContacts() {
        PersonalDataHelper.getInstance();
        // The callback only forwards the result code, the current page and the payload as message
        // 1. All list and view work then happens on the main looper.
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object obj) {
                Message msg = handler.obtainMessage(1);
                msg.arg1 = resultCode;
                msg.arg2 = page;
                msg.obj = obj;
                handler.sendMessage(msg);
            }
        };
        // an empty uid falls back to the signed-in account
        String uid = "";
        if (TextUtils.isEmpty("")) {
            uid = AccountManager2.instance.getUid();
        }
        // In select mode a kind-2 session request is built field by field. Otherwise the
        // four-argument constructor sends the same uid, page and page size of 50.
        if (selectMode) {
            // the session request's kind 2 is the friend list page of a user (rid), answered as AnchorFriend items
            UserSessionRequest request = new UserSessionRequest(false, 2);
            request.page = page;
            request.pageSize = 50;
            request.rid = uid;
            request.setCallback(callback);
            request.build();
            HttpClient.getInstance().send(request);
        } else {
            UserSessionRequest request = new UserSessionRequest(uid, callback, page, 50);
            HttpClient.getInstance().send(request);
        }
    }

    private static final int SELECT_MSG = 1;
    /**
     * The handler is bound to the main looper, so the view changes below are safe even when the
     * network callback arrives on another thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()){

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SELECT_MSG) {
                // A result code of 1 means success. Any other code hides the list, shows the empty
                // layout and stops the spinner, and a toast appears only while an activity is
                // attached.
                if (msg.arg1 == 1) {
                    List<AnchorFriend> friendData;
                    if (page == 1) {
                        friends.clear();
                    }
                    friendData= (List<AnchorFriend>) msg.obj;
                    friends.addAll(friendData);
                    // A page of exactly 50 is taken to mean more may follow. For example, 120
                    // friends load as 50, 50 and 20, and only after the 20 is the list drawn. With
                    // exactly 100 friends, page 3 returns 0, and because page is not 1 the data is
                    // still sorted and shown.
                    if (friendData != null && friendData.size() == 50) {
                        page++;
                        loadContacts();
                    } else if (page == 1 && friendData.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                    } else {
                        refreshLayout.setRefreshing(false);
                        // String.compareTo orders by UTF-16 code units, so upper case sorts before
                        // lower case. For example, "Zed" comes before "amy".
                        Collections.sort(friends, new Comparator<AnchorFriend>() {

                            @Override
                            public int compare(AnchorFriend contact1, AnchorFriend contact2) {
                                return contact1.accountInfo.nickname.compareTo(contact2.accountInfo.nickname);
                            }
                        });
                        // The adapter is emptied and rebuilt as headers, then contacts, then
                        // pruning of letters with no contacts. The index bar is fed from the
                        // pruned letters, so it only offers letters that have a group.
                        adapter.contacts.clear();
                        adapter.notifyDataSetChanged();
                        adapter.addLetterHeaders();
                        adapter.addContacts(friends);
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        adapter.removeRedundantLetters();
                        indexBar.setLetterList(adapter.getLetters());
                    }
                } else {
                    refreshLayout.setRefreshing(false);
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    if (getAttachedActivity() != null) {
                        ToastUtils.showToastResId(getAttachedActivity(), R.string.network_unstable, 0);
                    }
                }
            }
        }
    };

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // On the two models that DisplayUtils matches, its cached width, height and scale values
        // are reset to -1 and null. The adapter is then redrawn for the new configuration.
        if (DisplayUtils.matchesModelFirst() || DisplayUtils.matchesModelSecond()) {
            DisplayUtils.cachedHeight = -1;
            DisplayUtils.cachedWidth = -1;
            DisplayUtils.sWidthScale = null;
            DisplayUtils.sCachedHeightScale = null;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        StringCombiner.combine(StringConcat.concat("", "", StringDecoder.decode("", ""), "", ""), StringDecoder.decode("", ""));
    }

    /**
     * The position is an adapter index. Items at or above the first visible one, and items below
     * the last visible one, are reached with scrollToPosition.
     */
    public static void scrollToItem(MsgContactFragment fragment, int position) {
        int firstItem = ((LinearLayoutManager)fragment.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastItem = ((LinearLayoutManager)fragment.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        if(position <= firstItem) {
            fragment.recyclerView.scrollToPosition(position);
        } else if(position <= lastItem) {
            // For an item already on screen, its child index is position minus firstItem.
            // Scrolling by that child's top moves it to the top edge. For example, with items 3 to
            // 10 visible, position 6 is child 3, and the list scrolls by that child's top offset.
            int top = fragment.recyclerView.getChildAt(position - firstItem).getTop();
            fragment.recyclerView.scrollBy(0, top);
        } else {
            fragment.recyclerView.scrollToPosition(position);
        }
    }
}
