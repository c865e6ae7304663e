/*
 * Shows searched users as list rows, each with an avatar, a nickname with the keyword highlighted,
 * gender, level, counts, a live-status marker and a follow button. updateItems either replaces the
 * list or merges new users in by uid. getView binds a SearchViewHolder and tags views with the
 * user's uid, or with a fresh FollowState on the follow button. A follow tap flips that
 * FollowState, reports the event and calls FollowApi.changeFollow with a FollowCallback, whose
 * runnables either flip it back or call onFollowStateChanged to write the flag into items. A tap
 * anywhere else on the row opens the user's page after a 200 ms delay.
 */
package com.app.search.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.app.live.follow.FollowState;
import base.app.social.follow.FollowApi;
import base.app.live.user.SearchUser;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import base.app.util.context.AppContextHolder;
import com.cmcm.live.utils.DimenUtils;
import base.helper.text.builder.StringBuilders;

import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.utils.CommonsSDK;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountManager2;
import com.app.user.login.view.activity.LoginMainAct;
import com.app.util.HandlerProvider;
import com.app.user.view.RoundImageView;
import com.app.util.UserUtils;
import com.app.view.AnchorLevelView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchAdapter extends BaseAdapter implements View.OnClickListener {
    public OnItemClickListener itemClickListener;
    public List<SearchUser> items;
    public Context context;
    public LinearLayout.LayoutParams itemLayoutParams;
    public String keyword;

    /**
     * When true, the follow button of users who are already followed is hidden completely instead
     * of showing the following icon.
     */
    public boolean hideFollowWhenFollowing = false;
    public Handler handler = null;
    /**
     * Rows whose liveStatus equals this value hide the live-status layout; any other value shows
     * it.
     */
    public int liveStatusValue = 0;

    private final static int LAYOUT_MODE_NORMAL = 0;

    /**
     * Normal mode shows the anchor level view and hides the small level icon. Any other mode shows
     * the user level icon at 24 dp wide instead of 40.
     */
    public int layoutMode = LAYOUT_MODE_NORMAL;

    /**
     * Builds one LayoutParams that is shared by every level icon this adapter inflates. It is
     * 40×12 dp in normal mode and 24×12 dp otherwise, centred vertically with a 3 dp start margin.
     * The handler fetched here runs the delayed page opens and the refresh after a follow change.
     */
    public SearchAdapter(Context context, int layoutMode) {
        this.context = context;
        this.layoutMode = layoutMode;
        if (this.layoutMode == LAYOUT_MODE_NORMAL) {
            itemLayoutParams = new LinearLayout.LayoutParams(DimenUtils.dp2px(40.0f), DimenUtils.dp2px(12.0f));
        } else {
            itemLayoutParams = new LinearLayout.LayoutParams(DimenUtils.dp2px(24.0f), DimenUtils.dp2px(12.0f));
        }
        itemLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        itemLayoutParams.setMarginStart(DimenUtils.dp2px(3.0f));
        handler = HandlerProvider.getHandler(context);
    }

    /**
     * The keyword is stored before anything else, so it is updated even when the list is then
     * cleared or the call returns early.
     */
    public void updateItems(List<SearchUser> items, String keyword, boolean needToAdd) {
        this.keyword = keyword;
        // If needToAdd is false and the list is null or empty, this branch is skipped and
        // clearItems empties the current rows. If needToAdd is true, even an empty list gets here
        // and only triggers a refresh.
        if (needToAdd || (items != null && items.size() != 0)) {
            if (needToAdd) {
                // An append with a null list returns before notifyDataSetChanged, so the rows are
                // not redrawn with the new keyword.
                if (items == null) {
                    return;
                }
                if (this.items == null) {
                    this.items = new ArrayList<>();
                }
                // append only users whose uid is not in the list yet
                for (SearchUser newItem : items) {
                    boolean exists = false;
                    // Null entries in the incoming list are skipped.
                    if (!(null == newItem)) {
                        if (this.items == null) {
                            this.items = new ArrayList<>();
                        }
                        if (this.items == null) {
                            this.items = new ArrayList<>();
                        }
                        Iterator<SearchUser> it = this.items.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            SearchUser old = it.next();
                            // Users are matched by uid with TextUtils.equals. For example, with
                            // existing uid "7" and incoming "7", "9", "9": "7" is skipped, the
                            // first "9" is appended, and the second "9" is skipped because it is
                            // now in the list.
                            if (!(null == old) && TextUtils.equals(newItem.uid, old.uid)) {
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            this.items.add(newItem);
                        }
                    }
                }
            } else {
                // The caller's list object is kept as it is, so a later clearItems empties that
                // same list.
                this.items = items;
            }
            notifyDataSetChanged();
            return;
        }
        clearItems();
    }

    @Override
    public int getCount() {
        // Reports 0 before the first update, while items is still null.
        List<SearchUser> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is derived from the hash of the uid string.
        return this.items.get(position).uid.hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchViewHolder holder;
        SearchUser user = this.items.get(position);
        // A view is inflated and its holder filled only for a new row. Recycled rows reuse the
        // holder stored as the view's tag. This adapter becomes the click listener for the root,
        // the item, the follow layout and the follow button.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.search_list, null);
            holder = new SearchViewHolder();
            holder.divider = convertView.findViewById(R.id.search_divider);
            holder.itemRoot = convertView.findViewById(R.id.search_list_root);
            holder.itemRoot.setOnClickListener(this);
            holder.itemLayout = convertView.findViewById(R.id.search_item);
            holder.itemLayout.setOnClickListener(this);
            holder.avatar = (RoundImageView) convertView.findViewById(R.id.search_image);
            holder.nameText = (TextView) convertView.findViewById(R.id.search_name);
            holder.genderIcon = (ImageView) convertView.findViewById(R.id.gender_image);
            holder.levelIcon = (ImageView) convertView.findViewById(R.id.level_image);
            holder.followersText = (TextView) convertView.findViewById(R.id.search_followers);
            holder.praiseText = (TextView) convertView.findViewById(R.id.search_praise);
            holder.liveStatusLayout = (LinearLayout) convertView.findViewById(R.id.search_live_status);
            holder.followLayout = convertView.findViewById(R.id.search_follow_ll);
            holder.followLayout.setOnClickListener(this);
            holder.followButton = (ImageView) convertView.findViewById(R.id.search_follow);
            holder.anchorLevelView = (AnchorLevelView) convertView.findViewById(R.id.view_anchorlevel);
            holder.followButton.setOnClickListener(this);
            convertView.setTag(holder);
            // The same LayoutParams instance is given to every newly inflated level icon.
            holder.levelIcon.setLayoutParams(this.itemLayoutParams);
        } else {
            holder = (SearchViewHolder) convertView.getTag();
        }
        // Binding is skipped for a null user or holder.
        if (!(holder == null || user == null)) {
            // The divider is hidden only under the last row.
            if (position == this.items.size() - 1) {
                holder.divider.setVisibility(View.INVISIBLE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
            holder.avatar.displayImage(user.avatarUrl, R.drawable.default_icon);
            // The avatar, item, root and follow-layout views carry the uid string, which
            // openAnchorPage later reads back as the page to open.
            holder.avatar.setTag(user.uid);
            holder.avatar.setVirefiedImg(user.verified);
            // no follow button on the current user's own entry
            if (TextUtils.equals(AccountManager2.getInstance().getUid(), user.uid)) {
                holder.followButton.setVisibility(View.INVISIBLE);
            } else {
                holder.followButton.setVisibility(View.VISIBLE);
            }
            holder.itemLayout.setTag(user.uid);
            holder.itemRoot.setTag(user.uid);
            holder.followLayout.setTag(user.uid);
            try {
                // The keyword is trimmed and then URL-decoded as UTF-8 before matching. For
                // example, "li%20na " becomes "li%20na" and then "li na".
                holder.nameText.setText(highlightKeyword(URLDecoder.decode(this.keyword.toString().trim(), "UTF-8"), user.nickname));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            ImageView genderView = holder.genderIcon;
            int gender = user.gender;
            // Gender 0 shows the female icon and 1 the male icon; any other value hides the icon.
            if (gender == 0) {
                genderView.setImageResource(R.drawable.ic_dialog_female);
                genderView.setVisibility(View.VISIBLE);
            } else if (gender == 1) {
                genderView.setImageResource(R.drawable.ic_dialog_male);
                genderView.setVisibility(View.VISIBLE);
            } else {
                genderView.setVisibility(View.GONE);
            }
            // In normal mode the anchor level view is hidden when the app is in lite mode;
            // otherwise it receives the anchor level.
            if (this.layoutMode == LAYOUT_MODE_NORMAL) {
                holder.levelIcon.setVisibility(View.GONE);
                if (CommonsSDK.isLiteMode()) {
                    holder.anchorLevelView.setVisibility(View.GONE);
                } else {
                    holder.anchorLevelView.setLevel(user.anchorLevel);
                }
            } else {
                UserUtils.setUserLevel(holder.levelIcon, user.userLevel);
            }
            TextView praiseView = holder.praiseText;
            StringBuilders.appendAndSetText(new StringBuilder(), user.praiseCount, "", praiseView);
            TextView followersView = holder.followersText;
            StringBuilders.appendAndSetText(new StringBuilder(), user.followerCount, "", followersView);
            if (user.liveStatus == this.liveStatusValue) {
                holder.liveStatusLayout.setVisibility(View.GONE);
            } else {
                holder.liveStatusLayout.setVisibility(View.VISIBLE);
            }
            // A fresh FollowState is built from user.isFollowed on every bind. A click flips this
            // object, and the row's icon changes only once onFollowStateChanged writes the result
            // into the SearchUser and the rows are redrawn.
            FollowState followState = new FollowState();
            followState.followed = user.isFollowed;
            followState.uid = user.uid;
            holder.followButton.setTag(followState);
            // The button is made visible above before this call, so a button hidden for a followed
            // user appears again once the user is no longer followed.
            handleIsFollowed(holder.followButton, followState.followed, this.hideFollowWhenFollowing);
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // A follow tap needs a logged-in account; without one, the login screen opens instead.
        int vId = v.getId();
        if (vId == R.id.search_follow) {
            if (!AccountManager2.getInstance().isLoggedIn()) {
                LoginMainAct.launchWithoutExtra(AppContextHolder.application, 2, 4);
            } else {
                Object obj = v.getTag();
                Context activityContext = this.context;
                // The loading indicator is shown only for a BaseActivity context; the follow
                // runnables are what hide it.
                if (activityContext != null && (activityContext instanceof BaseActivity)) {
                    ((BaseActivity) activityContext).showLoading();
                }
                // A request is sent only when the tag is a FollowState for a user other than the
                // current account.
                if (!(obj == null || !(obj instanceof FollowState) || TextUtils.equals(AccountManager2.getInstance().getUid(), ((FollowState) obj).uid))) {
                    FollowState followState = (FollowState) obj;
                    // The flag is flipped before the request, so it holds the target state. For
                    // example, a user who is not followed goes from false to true, the event is
                    // reported with kid 2, and changeFollow is called with true. If the request
                    // fails, the revert sets the flag back to false.
                    followState.followed = !followState.followed;
                    BaseTracer build = new BaseTracerImpl("kewl_search_result");
                    String str = this.keyword;
                    if (str == null) {
                        str = "";
                    }
                    build.putString("keyword", str);
                    // kid 2 marks a follow and 3 an unfollow; openAnchorPage reports 1.
                    build.values.put("kid", Integer.valueOf(followState.followed ? 2 : 3));
                    build.report();
                    FollowApi.changeFollow(followState.uid, followState.followed, followState, new FollowCallback(this, followState));
                }
            }
        } else if (vId == R.id.search_image) {
            // A tap on the avatar, the item or the row root all open the same page.
            openAnchorPage(v);
        } else if (vId == R.id.search_item) {
            openAnchorPage(v);
        } else if (vId == R.id.search_list_root) {
            openAnchorPage(v);
        }
    }

    /**
     * Empties the list in place, keeping the same object, and does nothing while items is null.
     */
    public void clearItems() {
        List<SearchUser> list = this.items;
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * The highlight colour depends on lite mode. The name is shortened before matching, so a
     * keyword that occurs only in the cut-off part is not highlighted.
     */
    public SpannableStringBuilder highlightKeyword(String query, String name) {
        int c = R.color.color_theme_ff;
        if (CommonsSDK.isLiteMode()) {
            c = R.color.color_search;
        }
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(AppContextHolder.application.getResources().getColor(c));
        String k = query;
        int k_length = k.length();
        int name_length = name.length();
        boolean isHit = false;
        // long names are cut to 13 characters plus "..."
        if (name_length > 13) {
            name = StringBuilders.substringAppend(name, 0, 13, new StringBuilder(), "...");
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(name);
        int index = 0;
        // first case-insensitive occurrence of the keyword
        while (true) {
            // A window of the keyword's length slides from index 0. For example, query "AN"
            // against name "Joanna" checks "Jo", then "oa", then "an", which matches ignoring
            // case, so the span covers characters 2 to 4. A query longer than the name stops at
            // once with no highlight.
            if (index + k_length > name.length()) {
                break;
            } else if (k.equalsIgnoreCase(name.substring(index, index + k_length))) {
                isHit = true;
                break;
            } else {
                index++;
            }
        }
        if (isHit) {
            builder.setSpan(blueSpan, index, index + k_length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * onPrepare(true) is called right before the delayed page launch is scheduled.
     */
    public interface OnItemClickListener {
        void onPrepare(boolean prepare);
    }

    /**
     * Notifies the listener at once. After 200 ms it opens the anchor page using the view's tag as
     * the uid and reports kid 1. If the tag is null by then, nothing is launched or reported,
     * although onPrepare has already run.
     */
    public final void openAnchorPage(View v) {
        final View itemView = v;
        OnItemClickListener onItemClickListener = this.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onPrepare(true);
        }
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                View view = itemView;
                if (view != null) {
                    Object obj = view.getTag();
                    if (obj != null) {
                        BaseAnchorAct.launch(SearchAdapter.this.context, obj.toString(), null, 0, true);
                        BaseTracer build = new BaseTracerImpl("kewl_search_result");
                        String str = SearchAdapter.this.keyword;
                        if (str == null) {
                            str = "";
                        }
                        build.putString("keyword", str);
                        build.values.put("kid", Integer.valueOf(1));
                        build.report();
                    }
                }
            }
        }, 200L);
    }

    /**
     * Caches the views of one row; it is stored as that row's view tag.
     */
    public static class SearchViewHolder {
        public LinearLayout liveStatusLayout;
        public TextView nameText;
        public View divider;
        public ImageView followButton;
        public ImageView genderIcon;
        public ImageView levelIcon;
        public TextView followersText;
        public TextView praiseText;
        public View followLayout;
        public View itemLayout;
        public View itemRoot;
        public RoundImageView avatar;
        public AnchorLevelView anchorLevelView;
    }

    /**
     * A null state, an unknown uid or an unchanged flag posts no refresh. For example, with uid
     * "5" not followed and a state of {uid "5", followed true}, the flag is set and
     * notifyDataSetChanged is posted, so getView draws the following icon.
     */
    public void onFollowStateChanged(FollowState followState) {
        boolean needsRefresh = false;
        if (followState != null) {
            boolean isChanged = false;
            List<SearchUser> list = this.items;
            if (list != null) {
                Iterator<SearchUser> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    SearchUser user = it.next();
                    // only the first entry with this uid is updated
                    if (!(user == null || !TextUtils.equals(user.uid, followState.uid))) {
                        if (user.isFollowed != followState.followed) {
                            user.isFollowed = followState.followed;
                            isChanged = true;
                        }
                        break;
                    }
                }
            }
            needsRefresh = isChanged;
        }
        if (needsRefresh) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    SearchAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * A followed user gets the following icon, which is hidden when hide is true; anyone else gets
     * the follow icon. Visibility is never set back to visible here, because getView does that
     * first.
     */
    private void handleIsFollowed(ImageView followIcon, boolean anchorfollowed, boolean hide) {
        if (followIcon != null) {
            if (anchorfollowed) {
                followIcon.setImageResource(R.drawable.icon_list_following);
                if (hide) {
                    followIcon.setVisibility(View.GONE);
                }
            } else {
                followIcon.setImageResource(R.drawable.follow);
            }
        }
    }

    /**
     * The setting takes effect the next time the rows are bound.
     */
    public void setHideFollowWhenFollowing(boolean hide) {
        this.hideFollowWhenFollowing = hide;
    }
}
