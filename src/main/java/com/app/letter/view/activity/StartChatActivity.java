/*
 * Lets the user pick one mutual friend and start a letter chat with them. onCreate binds the views
 * and listeners, then requestFriends fetches friends in pages of 50, and each result arrives as a
 * message on ActivityHandler. The handler adds each page to friends and asks for the next page
 * after a full one; after the last page it sorts the list by nickname and fills StartChatAdapter.
 * Typing filters the shown rows by nickname, and tapping a row records selectedFriend and enables
 * the start button. That button builds a UserInfo from the selected friend and opens
 * LetterChatAct. The static helpers and public fields give the separate listener classes access to
 * this activity.
 */
package com.app.letter.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.common.ResultCallback;
import com.app.user.personal.PersonalDataHelper;
import com.cmcm.live.utils.DimenUtils;
import reporting.ErrorReporter;
import com.app.letter.data.Gender;
import lib.app.letter.ui.listener.FriendSelectedListener;
import lib.app.letter.ui.listener.FriendsRefreshListener;
import lib.app.letter.ui.listener.ListTouchListener;
import lib.app.letter.ui.listener.RefreshStartRunnable;
import lib.app.letter.ui.listener.RefreshTouchListener;
import lib.app.letter.ui.listener.SearchKeyListener;
import lib.app.letter.ui.listener.SearchTextWatcher;

import com.app.letter.data.UserInfo;
import com.app.letter.view.chat.CustomSwipeRefreshLayout;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.user.account.AnchorFriend;
import com.app.user.view.RoundImageView;
import com.app.view.CommonEmptyLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StartChatActivity extends BaseActivity implements View.OnClickListener {

    public EditText searchInput;
    public ImageView searchDeleteButton;
    public RecyclerView recyclerView;
    public TextView startChatButton;
    public CustomSwipeRefreshLayout refreshLayout;
    public ImageView backButton;
    public CommonEmptyLayout emptyLayout = null;

    /**
     * Every friend loaded since the last page-1 result, across all pages; filterFriends treats it
     * as the full list to filter.
     */
    public List<AnchorFriend> friends = new ArrayList<>();
    public StartChatAdapter adapter;
    public ActivityHandler activityHandler;
    /**
     * Next page to request, starting at 1; a page-1 result clears friends before adding to it.
     */
    public int page = 1;

    /**
     * Set by a row tap and cleared by clearSelection; the start chat button does nothing while
     * this is null.
     */
    public AnchorFriend selectedFriend;

    // Static helpers used by the listeners of this screen
    public static void clearSelectionOf(StartChatActivity activity) {
        activity.clearSelection();
    }

    /**
     * Like the other two isDestroyed helpers, this returns isActivityDestroyed unchanged.
     */
    public static boolean isDestroyedState(StartChatActivity activity) {
        return activity.isActivityDestroyed();
    }

    public static boolean isDestroyedOnSelect(StartChatActivity activity) {
        return activity.isActivityDestroyed();
    }

    public static void requestFriendsOf(StartChatActivity activity) {
        activity.requestFriends();
    }

    public static boolean isDestroyedCheck(StartChatActivity activity) {
        return activity.isActivityDestroyed();
    }

    /**
     * Holds the activity weakly so that pending results do not keep a finished activity alive; a
     * message that arrives after the activity has been collected is dropped. It is created in
     * onCreate on the main thread, so it handles messages on that thread's looper.
     */
    public static class ActivityHandler extends Handler {
        public WeakReference<StartChatActivity> activityRef;

        public ActivityHandler(StartChatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            StartChatActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // what 1 is the friends result posted by requestFriends; arg1 carries the result type,
            // and 1 is handled as success.
            if (msg.what == 1) {
                if (msg.arg1 == 1) {
                    // A first-page result throws the old list away, so a refresh that starts at
                    // page 1 replaces the list instead of appending to it.
                    if (activity.page == 1) {
                        activity.friends.clear();
                    }
                    List<AnchorFriend> list = (List<AnchorFriend>) msg.obj;
                    activity.friends.addAll(list);

                    // A full page means there may be more friends to load
                    if (list != null && list.size() == 50) {
                        // requestFriends reads the raised page number, so paging continues until a
                        // page returns fewer than 50. For example, 120 friends arrive as pages of
                        // 50, 50 and 20, and then 120 sorted entries are shown.
                        activity.page++;
                        activity.requestFriends();
                    } else {
                        // Only an empty first page shows the empty layout; a short later page
                        // falls through to the display branch.
                        if (activity.page == 1 && list.size() == 0) {
                            activity.emptyLayout.setVisibility(View.VISIBLE);
                            activity.recyclerView.setVisibility(View.GONE);
                            activity.refreshLayout.setRefreshing(false);
                        } else {
                            // String.compareTo is case-sensitive and compares character codes, so
                            // "Zoe" sorts before "amy" because uppercase letters come first.
                            Collections.sort(activity.friends, new Comparator() {

                                @Override
                                public int compare(Object lhs, Object rhs) {
                                    return ((AnchorFriend) lhs).accountInfo.nickname
                                            .compareTo(((AnchorFriend) rhs).accountInfo.nickname);
                                }
                            });
                            String sizeText = "act.mFriendList" + activity.friends.size();
                            // The adapter's rows are replaced with the whole sorted list, with
                            // duplicates collapsed by replaceItems; the search filter is not
                            // reapplied here.
                            activity.adapter.items.clear();
                            activity.adapter.notifyDataSetChanged();
                            activity.adapter.replaceItems(activity.friends);

                            activity.recyclerView.setVisibility(View.VISIBLE);
                            activity.emptyLayout.setVisibility(View.GONE);
                            activity.refreshLayout.setRefreshing(false);
                        }
                    }
                } else {
                    // Any result type other than 1 hides the list, shows the empty layout and
                    // reports the type.
                    activity.refreshLayout.setRefreshing(false);
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.emptyLayout.setVisibility(View.VISIBLE);
                    ErrorReporter.report("StartChatActivity", "mutual friends request failed: " + msg.arg1, null);
                }
            }

        }
    }

    /**
     * Opens the start chat screen.
     *
     * @param act Activity
     */
    public static void launch(Activity act) {
        // A plain intent with no extras; the screen loads its own data.
        Intent intent = new Intent(act, StartChatActivity.class);
        act.startActivity(intent);
    }

    /**
     * Create the page
     *
     * @param savedInstanceState Saved bundle
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_chat);

        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        startChatButton = (TextView) findViewById(R.id.tv_start_chat);
        // Stays disabled until a friend is selected.
        startChatButton.setEnabled(false);
        startChatButton.setOnClickListener(this);
        searchDeleteButton = (ImageView) findViewById(R.id.search_delete);
        searchDeleteButton.setOnClickListener(this);
        searchInput = (EditText) findViewById(R.id.tv_select);
        searchInput.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.list_msg);
        emptyLayout = (CommonEmptyLayout) findViewById(R.id.stub_no_message);
        emptyLayout.setText(R.string.not_mutual_friend);
        refreshLayout = (CustomSwipeRefreshLayout) findViewById(R.id.contact_select_refesh);
        refreshLayout.setOnRefreshListener(new FriendsRefreshListener(this));
        refreshLayout.setOnTouchListener(new RefreshTouchListener(this));
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        searchInput.setOnKeyListener(new SearchKeyListener(this));
        recyclerView.setOnTouchListener(new ListTouchListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StartChatAdapter(this);
        adapter.itemClickListener = new FriendSelectedListener(this);
        recyclerView.setAdapter(adapter);

        // The handler must exist before requestFriends runs, because the callback posts to it.
        if (activityHandler == null) {
            activityHandler = new ActivityHandler(this);
        }
        refreshLayout.post(new RefreshStartRunnable(this));
        // Hidden until the first result decides between the list and the empty layout.
        recyclerView.setVisibility(View.INVISIBLE);
        page = 1;
        requestFriends();
    }

    /**
     * Request friends by page
     */
    public final void requestFriends() {
        // The own user's mutual friends, a page of 50 at a time (an empty user id asks for the own account).
        PersonalDataHelper.requestData(null, page, 50, new ResultCallback() {
            @Override
            public void onResult(int resultType, Object friends) {
                // The result is passed to the handler as message 1, with the result type in arg1
                // and the friend list in obj, so that handleMessage does all the UI work.
                Message msg = activityHandler.obtainMessage(1);
                msg.arg1 = resultType;
                msg.arg2 = page;
                msg.obj = friends;
                activityHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            isActivityDestroyed();
            finish();
        } else if (id == R.id.search_delete) {
            // Clears the search text and the selection together.
            clearSelection();
        } else if (id == R.id.tv_start_chat) {
            // A tap with no friend selected is ignored.
            if (this.selectedFriend == null) {
                return;
            }
            // Copies the selected friend's account fields into a new UserInfo, which is handed to
            // LetterChatAct.
            UserInfo userInfo = new UserInfo();
            userInfo.userId = this.selectedFriend.accountInfo.uid;
            int s = this.selectedFriend.accountInfo.gender;
            // Gender 0 maps to female and 1 to male. Any other value leaves userInfo.gender
            // unset.
            if (s == 0) {
                userInfo.gender = Gender.FEMALE;
            } else if (s == 1) {
                userInfo.gender = Gender.MALE;
            }
            userInfo.level = this.selectedFriend.accountInfo.level;
            userInfo.anchorLevel = this.selectedFriend.accountInfo.anchorLevel;
            userInfo.nickname = this.selectedFriend.accountInfo.nickname;
            userInfo.avatarUrl = this.selectedFriend.accountInfo.avatar;
            userInfo.fromType = 1;
            userInfo.identity = this.selectedFriend.accountInfo.identity;
            userInfo.birthday = this.selectedFriend.accountInfo.contactAddress;
            LetterChatAct.launch(this, 0, userInfo, 0, false);
        }
    }

    /**
     * Resets the text, the selection, the button and the highlighted row; setSelectedPosition(-1)
     * redraws the list only if a row was highlighted.
     */
    public final void clearSelection() {
        searchInput.setText("");
        this.selectedFriend = null;
        startChatButton.setEnabled(false);
        adapter.setSelectedPosition(-1);
    }

    /**
     * Shows the friends whose nickname contains the given text.
     *
     * @param s Filter text
     */
    public final void filterFriends(String s) {
        List<AnchorFriend> filteredFriends = new ArrayList<>();
        // With empty text, the full list comes back and the highlight returns to the selected
        // friend's index in friends, or -1 if no friend is selected.
        if (TextUtils.isEmpty(s)) {
            adapter.items.clear();
            adapter.notifyDataSetChanged();
            adapter.selectedPosition = friends.indexOf(selectedFriend);
            adapter.replaceItems(friends);
            emptyLayout.setVisibility(friends.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            // Non-empty text matches by lower-cased substring: "an" keeps "Anna" and "Dan" but
            // drops "Bob".
            for (int i = 0; i < friends.size(); i++) {
                AnchorFriend friend = friends.get(i);
                if (friend.accountInfo.nickname.toLowerCase().contains(s.toLowerCase())) {
                    filteredFriends.add(friend);
                }
            }
            // selectedPosition is moved to the chosen friend's index in the filtered list, or -1.
            adapter.selectedPosition = filteredFriends.indexOf(selectedFriend);
            adapter.replaceItems(filteredFriends);

            emptyLayout.setVisibility(filteredFriends.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    // Type of the item selection callback; the adapter handles it as FriendSelectedListener
    public interface OnFriendSelectedListener {
    }

    /**
     * Rows are held as Object but are filled only with AnchorFriend by replaceItems;
     * selectedPosition is the highlighted index in the currently shown rows.
     */
    public class StartChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public LayoutInflater inflater;
        public List<Object> items = new ArrayList<>();
        public int selectedPosition = -1;
        public OnFriendSelectedListener itemClickListener;

        public StartChatAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        /**
         * @param position Item position
         */
        public void setSelectedPosition(int position) {
            // Positions past the last item, and the position that is already selected, are
            // ignored; with 3 items, for example, position 5 is dropped. Any change redraws the
            // whole list so that both the old and the new check icons update.
            if (position > getItemCount() - 1 || selectedPosition == position) {
                return;
            }
            selectedPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
            UserViewHolder uvh = (UserViewHolder) viewHolder;
            final AnchorFriend friend = (AnchorFriend) items.get(i);

            // Rows are inflated without a parent, so each bind gives them explicit params: full
            // screen width by 80 dp high.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    DimenUtils.getScreenWidth(),
                    DimenUtils.dpToPx(80.0F));
            uvh.rootView.setLayoutParams(layoutParams);
            uvh.nameText.setText(friend.accountInfo.nickname);
            uvh.avatar.loadAvatar(friend.accountInfo.avatar, R.drawable.default_icon);
            uvh.avatar.setVirefiedImg(friend.accountInfo.contactAddress);
            uvh.avatar.setVerifiedImgSize(DimenUtils.dpToPx(16.0F), DimenUtils.dpToPx(16.0F));

            // Only the highlighted index shows the checked icon.
            if (i == selectedPosition) {
                uvh.checkIcon.setImageResource(R.drawable.icon_start_check);
            } else {
                uvh.checkIcon.setImageResource(R.drawable.icon_start_uncheck);
            }

            // The listener captures the bound index i and its friend. Selection changes call
            // notifyDataSetChanged, which rebinds the rows, so the captured index stays current.
            uvh.rootView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    OnFriendSelectedListener listener = StartChatAdapter.this.itemClickListener;
                    if (listener != null) {
                        // The assigned listener must be a FriendSelectedListener; its activity
                        // field is the screen whose state this tap changes.
                        FriendSelectedListener selectedListener = (FriendSelectedListener) listener;
                        StartChatActivity.isDestroyedOnSelect(selectedListener.activity);
                        selectedListener.activity.adapter.setSelectedPosition(i);
                        if (friend != null) {
                            selectedListener.activity.startChatButton.setEnabled(true);
                            StartChatActivity activity = selectedListener.activity;
                            activity.selectedFriend = friend;
                            // The chosen nickname is written into the search box and the cursor is
                            // moved to its end.
                            activity.searchInput.setText(friend.accountInfo.nickname);
                            if (selectedListener.activity.searchInput.getText() != null) {
                                EditText input = selectedListener.activity.searchInput;
                                input.setSelection(input.getText().length());
                            }
                        }
                    }
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            // Because the parent is null here, onBindViewHolder sets the row's layout params.
            View view = inflater.inflate(R.layout.item_cheez_contact, null);
            return new UserViewHolder(view);
        }

        /**
         * Keeps the first occurrence of each friend, in order, by checking with contains; for
         * example, [a, b, a] becomes [a, b]. The work grows with the square of the list size.
         */
        public void replaceItems(List<AnchorFriend> friendList) {
            items.clear();
            for (int i = 0; i < friendList.size(); i++) {
                if (!items.contains(friendList.get(i))) {
                    items.add(friendList.get(i));
                }
            }
            notifyDataSetChanged();
        }

        public class UserViewHolder extends RecyclerView.ViewHolder {
            public RoundImageView avatar;
            public TextView nameText;
            public ImageView checkIcon;
            public View rootView;

            /**
             * Looks up the row's name, avatar and check views once for each holder.
             */
            public UserViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.msg_contact_username);
                avatar = itemView.findViewById(R.id.msg_contact_img);
                checkIcon = itemView.findViewById(R.id.iv_check);
                rootView = itemView;
            }
        }
    }
}
