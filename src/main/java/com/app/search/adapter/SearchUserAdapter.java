/*
 * Binds search-result users to list rows for a ListView-style adapter, with the search keyword
 * highlighted in each name. setData replaces or merges the result list, and on a merge it drops
 * users whose userid is already present. updateFollowState copies follow flags from outside into
 * the list, and getView recycles rows through a view holder kept in the row's tag. onClick routes
 * follow-button taps to login or to the follow manager, and routes row taps to a delayed runnable
 * posted on the handler the constructor obtains.
 */
package com.app.search.adapter;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.common.device.DeviceHardwareUtils;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FeedbackUtils;
import com.app.livesdk.LiveSdkManager;
import com.app.user.account.AccountActionUtil$SearchUserInfo;
import com.app.user.account.AccountManager2;
import com.app.user.adapter.FollowItem;
import com.app.user.dialog.FollowCommonManager$FollowCommon;
import com.app.user.dialog.FollowUtil;
import com.app.user.login.view.activity.LoginMainAct;
import com.app.util.ColorUtils2;
import com.app.util.HandlerProvider;
import com.app.util.LevelUtils;
import com.app.view.AnchorLevelView;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppContext;
import text.TextJoiner;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchUserAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Holds the last search text from setData; getView overwrites it with its trimmed, replaced
     * form on every bind, so that cleanup runs again on the already-cleaned value each time a row
     * is drawn.
     */
    public String keyword;
    /**
     * Raw list of AccountActionUtil$SearchUserInfo, null until setData; a non-append setData
     * stores the caller's list reference itself, so later clear() or appends change that same
     * list.
     */
    public List items;
    public SearchAdapter$OnHideKeyboard hideKeyboardListener;
    /**
     * When true, getView hides the follow area of users who are already followed.
     */
    public boolean hideFollowing = false;
    /**
     * Set in the constructor from HandlerProvider; updateFollowState and onClick post work to it,
     * so it is read only after construction.
     */
    public Handler handler = null;
    public final Context context;
    /**
     * A value of 0 makes rows show the anchor level view and selects the wider level layout size;
     * any other value shows the user level image.
     */
    public final int type;
    /**
     * Built once in the constructor: 40x12 dp when type is 0, otherwise 24x12 dp, vertically
     * centered with a 3 dp start margin.
     */
    public final LinearLayout.LayoutParams levelLayoutParams;

    // Truncates long names and highlights the first case-insensitive occurrence of the keyword.
    public static SpannableStringBuilder highlightMatch(String str, String str2) {
        int color = ColorUtils2.parseColorOr(-1, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        // The first parameter is the keyword and the second is the display name, so length is the
        // keyword length.
        int length = str.length();
        // Names longer than 13 characters are cut to their first 13 and joined with a decoded
        // suffix, and the match search then runs on the shortened text; a keyword that only
        // appears past the 13th character gets no highlight.
        if (str2.length() > 13) {
            StringBuilder prefix = new StringBuilder().append(str2.substring(0, 13));
            str2 = TextJoiner.join("", "", StringDecryptor.decrypt("", ""), prefix);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str2);
        boolean found = false;
        int start = 0;
        // Tries each start offset in turn until the keyword-sized window would run past the end.
        // Example: keyword "ab" in "xAbc" fails at 0 ("xA") and matches at 1 ("Ab"), so characters
        // 1 to 3 are colored. An empty keyword matches at 0 with a zero-length span, and a keyword
        // longer than the name exits at once with no span.
        while (true) {
            if (start + length > str2.length()) {
                start = 0;
                break;
            } else if (str.equalsIgnoreCase(str2.substring(start, start + length))) {
                found = true;
                break;
            } else {
                start++;
            }
        }
        if (found) {
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text later inserted at either
            // edge.
            spannableStringBuilder.setSpan(foregroundColorSpan, start, length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * Does nothing while items is null; otherwise it empties the list in place, which may be the
     * list a caller passed to setData, and refreshes the view.
     */
    public final void clear() {
        List list = this.items;
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Builds a rectangle (shape 0 is GradientDrawable.RECTANGLE) with 20 dp corners in the given
     * color; Color.parseColor throws on an unparseable string, which is caught and logged, and the
     * drawable is then returned without a color.
     */
    public final GradientDrawable getShoutGradientDrawable(String str) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        try {
            gradientDrawable.setShape(0);
            gradientDrawable.setCornerRadius(DeviceHardwareUtils.dpToPx(20.0f));
            gradientDrawable.setColor(Color.parseColor(str));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gradientDrawable;
    }

    /**
     * Three cases: append merges into items; a non-append call with a non-empty list replaces
     * items; a non-append call with a null or empty list clears the current items. Example: items
     * A, B plus an append of B, C, null gives A, B, C.
     */
    public final void setData(String str, List<AccountActionUtil$SearchUserInfo> list, boolean append) {
        this.keyword = str;
        if (append || (list != null && list.size() != 0)) {
            if (append) {
                if (this.items == null) {
                    this.items = new ArrayList();
                }
                // Appends only users that are not already in the list.
                for (AccountActionUtil$SearchUserInfo searchScheme : list) {
                    if (searchScheme != null) {
                        if (this.items == null) {
                            this.items = new ArrayList();
                        }
                        if (this.items == null) {
                            this.items = new ArrayList();
                        }
                        // Linear scan over the current items for each incoming user, comparing
                        // userid strings.
                        boolean isNew = true;
                        Iterator it = this.items.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            AccountActionUtil$SearchUserInfo existing = (AccountActionUtil$SearchUserInfo) it.next();
                            if (existing != null && TextUtils.equals(searchScheme.userid, existing.userid)) {
                                isNew = false;
                                break;
                            }
                        }
                        if (isNew) {
                            this.items.add(searchScheme);
                        }
                    }
                }
            } else {
                // Stores the reference without copying it.
                this.items = list;
            }
            notifyDataSetChanged();
        } else {
            clear();
        }
    }

    /**
     * Finds the first row whose userid equals the follow's accountId and stops there whether or
     * not it changes. Only a real change of the flag posts SearchAdapter$3, so the posted work
     * runs later on the handler's thread and an unchanged state posts nothing.
     */
    public final void updateFollowState(FollowItem follow) {
        List list;
        if (follow != null && (list = this.items) != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AccountActionUtil$SearchUserInfo searchScheme = (AccountActionUtil$SearchUserInfo) it.next();
                if (searchScheme != null && TextUtils.equals(searchScheme.userid, follow.accountId)) {
                    if (searchScheme.is_following != follow.isFollowing) {
                        searchScheme.is_following = follow.isFollowing;
                        this.handler.post(new SearchAdapter$3(this));
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final int getCount() {
        List list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id comes from the userid hash, so a user keeps the same id across setData calls.
        return ((AccountActionUtil$SearchUserInfo) this.items.get(position)).userid.hashCode();
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        View itemView;
        SearchAdapter$ViewHolder holder;
        AccountActionUtil$SearchUserInfo searchScheme = (AccountActionUtil$SearchUserInfo) this.items.get(position);
        // A passed-in view is reused only if its tag holds a view holder; otherwise a new row is
        // inflated. The root and follow button get this adapter as click listener only at
        // inflation, and onClick then tells them apart by view id.
        if (view == null || !(view.getTag() instanceof SearchAdapter$ViewHolder)) {
            itemView = LayoutInflater.from(this.context).inflate(R$layout.item_follow_layout, viewGroup, false);
            holder = new SearchAdapter$ViewHolder();
            View rootView = itemView.findViewById(R$id.follow_list_root);
            holder.rootView = rootView;
            rootView.setOnClickListener(this);
            holder.searchItem = itemView.findViewById(R$id.linear_group_one);
            holder.imageView = (LMCommonImageView) itemView.findViewById(R$id.follow_list_img);
            holder.nameView = (LMTextView) itemView.findViewById(R$id.follow_name);
            holder.gender = (LMCommonImageView) itemView.findViewById(R$id.follow_sex);
            holder.levelImgView = (BaseImageView) itemView.findViewById(R$id.follow_user_level);
            holder.live = itemView.findViewById(R$id.live_layout);
            holder.followLL = itemView.findViewById(R$id.following_follow);
            View followBtn = itemView.findViewById(R$id.follow_btn);
            holder.followBg = followBtn;
            followBtn.setOnClickListener(this);
            holder.followStatu = (BaseImageView) itemView.findViewById(R$id.follow_status);
            holder.anchorLevelView = (AnchorLevelView) itemView.findViewById(R$id.class_level);
            itemView.setTag(holder);
        } else {
            SearchAdapter$ViewHolder cachedHolder = (SearchAdapter$ViewHolder) view.getTag();
            itemView = view;
            holder = cachedHolder;
        }
        // A null holder or item skips binding, and the row keeps whatever content it last showed.
        if (!(holder == null || searchScheme == null)) {
            String str = searchScheme.userid;
            holder.uid = str;
            holder.imageView.setTag(str);
            LowMemImageView avatarView = holder.imageView;
            avatarView.loadImage(R$drawable.default_icon, searchScheme.faceUrl);
            // INVISIBLE rather than GONE hides the follow area on the signed-in user's own row but
            // keeps its space in the layout.
            if (TextUtils.equals(AccountManager2.instance.getUserId(), searchScheme.userid)) {
                holder.followLL.setVisibility(View.INVISIBLE);
            } else {
                holder.followLL.setVisibility(View.VISIBLE);
            }
            // The root, item group and follow area carry the userid as tag, while the follow
            // button carries a FollowItem set further down.
            holder.searchItem.setTag(searchScheme.userid);
            holder.rootView.setTag(searchScheme.userid);
            holder.followLL.setTag(searchScheme.userid);
            try {
                // The keyword is trimmed, one decoded pattern is replaced with a decoded
                // replacement, and the result is stored back and URL-decoded with a decoded
                // charset name; an UnsupportedEncodingException is logged and the name is then not
                // set for this bind.
                this.keyword = this.keyword.toString().trim().replaceAll(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                holder.nameView.setAppText(highlightMatch(URLDecoder.decode(this.keyword, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), searchScheme.nackname));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            LMCommonImageView genderView = holder.gender;
            int sex = searchScheme.sex;
            // A sex value of 1 selects the male icon and 0 the female icon; any other value falls
            // to the unisex icon, each with its own decoded badge color.
            if (sex == 1) {
                genderView.setBackground(getShoutGradientDrawable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                genderView.setImageResource(R$drawable.icon_sex_male);
            } else if (sex == 0) {
                genderView.setBackground(getShoutGradientDrawable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                genderView.setImageResource(R$drawable.icon_sex_female);
            } else {
                genderView.setBackground(getShoutGradientDrawable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                genderView.setImageResource(R$drawable.icon_sex_unisex);
            }
            // Type 0 hides the user level image and sets the anchor level; other types hand the
            // user level to LevelUtils.
            if (this.type == 0) {
                holder.levelImgView.setVisibility(View.GONE);
                holder.anchorLevelView.setLevel(searchScheme.anchorLevel);
            } else {
                LevelUtils.applyLevelImage(holder.levelImgView, searchScheme.level);
            }
            // Any non-zero is_live shows the live indicator.
            if (searchScheme.is_live == 0) {
                holder.live.setVisibility(View.GONE);
            } else {
                holder.live.setVisibility(View.VISIBLE);
            }
            // A fresh FollowItem is built on each bind from searchScheme and kept as the follow
            // button's tag; onClick flips this object, and the next bind rebuilds it from
            // searchScheme.is_following.
            FollowItem followItem = new FollowItem();
            followItem.isFollowing = searchScheme.is_following;
            followItem.accountId = searchScheme.userid;
            holder.followBg.setTag(followItem);
            View followBg = holder.followBg;
            AppCompatImageView followStatus = holder.followStatu;
            View followLL = holder.followLL;
            boolean isFollowing = followItem.isFollowing;
            boolean hideWhenFollowing = this.hideFollowing;
            if (!(followBg == null || followStatus == null)) {
                if (isFollowing) {
                    followBg.setBackgroundResource(R$drawable.follow_recommend_live_unfollow_btn_bg);
                    followStatus.setImageResource(R$drawable.following_icon);
                    // Only GONE is set here; for other users the follow area was already made
                    // VISIBLE earlier in this bind, so a recycled row does not stay hidden.
                    if (hideWhenFollowing) {
                        followLL.setVisibility(View.GONE);
                    }
                } else {
                    followBg.setBackgroundResource(R$drawable.follow_recommend_live_follow_btn_bg);
                    followStatus.setImageResource(R$drawable.unfollowing_icon);
                }
            }
        }
        return itemView;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R$id.follow_btn) {
            AccountManager2 accountManager = AccountManager2.instance;
            // A signed-out user is sent to the login screen from the application context, and no
            // follow request is made.
            if (!accountManager.isLoggedIn()) {
                LiveSdkManager.getInstance().listener.getClass();
                Application application = AppContext.application;
                LoginMainAct.launchWithoutExtra(application, 2, 4);
            } else {
                Object tag = view.getTag();
                Context context = this.context;
                // The soft keyboard is hidden only when the context is a BaseActivity.
                if (context != null && (context instanceof BaseActivity)) {
                    ((BaseActivity) context).hideSoftInput();
                }
                // Proceeds only when the tag is a FollowItem whose accountId is not the signed-in
                // user.
                if (!(tag == null || !(tag instanceof FollowItem) || TextUtils.equals(accountManager.getUserId(), ((FollowItem) tag).accountId))) {
                    FollowItem followItem = (FollowItem) tag;
                    // The flag is flipped before the request is sent, and the new value is the
                    // state requested, true to follow and false to unfollow; SearchAdapter$1 gets
                    // the same item for the result.
                    boolean follow = !followItem.isFollowing;
                    followItem.isFollowing = follow;
                    String str = followItem.accountId;
                    SearchAdapter$1 callback = new SearchAdapter$1(this, followItem);
                    int followType = FollowUtil.TYPE_FIRST;
                    FollowCommonManager$FollowCommon.doFavorWithItemFor(new FollowCommonManager$FollowCommon(str, callback), follow, followItem);
                }
            }
        } else {
            // Any other click, which in this adapter is the row root, hides the keyboard through
            // the listener and then runs SearchAdapter$2 with the clicked view after 200 ms.
            SearchAdapter$OnHideKeyboard listener = this.hideKeyboardListener;
            if (listener != null) {
                listener.hideKeyboard(true);
            }
            this.handler.postDelayed(new SearchAdapter$2(this, view), 200);
        }
        // Reached by both branches, so every click, including the one that opens login, is
        // reported to SensorsData auto-tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * type fixes the level layout size, and the handler obtained here is the one that
     * updateFollowState and onClick post to.
     */
    public SearchUserAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        if (type == 0) {
            this.levelLayoutParams = new LinearLayout.LayoutParams(DisplayUtils.dipToPxRounded(40.0f), DisplayUtils.dipToPxRounded(12.0f));
        } else {
            this.levelLayoutParams = new LinearLayout.LayoutParams(DisplayUtils.dipToPxRounded(24.0f), DisplayUtils.dipToPxRounded(12.0f));
        }
        LinearLayout.LayoutParams layoutParams = this.levelLayoutParams;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.setMarginStart(DisplayUtils.dipToPxRounded(3.0f));
        String appTag = FeedbackUtils.appTag;
        this.handler = HandlerProvider.getHandler(context);
    }
}
