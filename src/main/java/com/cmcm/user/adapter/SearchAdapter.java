/*
 * Lists user search results in a ListView, highlighting the search keyword in each nickname and
 * showing the avatar, gender, level, follower and praise counts and a follow icon. updateResults
 * sets the keyword and either replaces or extends users, and getView rebinds recycled rows through
 * their ViewHolder tags. A tap on a row first calls the keyboard-hide callback and is then passed
 * on after a 200 ms delay. A tap on the follow icon flips the row's FollowItem at once, reports
 * the change and sends it through FollowUtil with SearchFollowCallback. updateFollowState lets
 * callers copy a follow change back into a result list.
 */
package com.cmcm.user.adapter;

import com.app.user.adapter.FollowItem;

import com.app.user.account.AccountActionUtil$SearchUserInfo;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.common.run.MainThreadHandler;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.BloodEyeApplication;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.FollowUtil;
import com.app.user.login.view.activity.LoginMainAct;
import com.app.user.view.RoundImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import com.app.user.adapter.FollowAdapter;

public class SearchAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Keeps a row's views so getView can rebind a recycled row without new lookups.
     */
    public static class ViewHolder {
        View itemView;
        View searchRoot;

        View followLayout;

        RoundImageView avatar;
        TextView nameText;
        ImageView genderImg;
        ImageView levelImg;
        TextView followersText;
        TextView praiseText;
        ImageView followImg;
        View divider;
    }

    Context context;
    /**
     * Set by updateResults. getView URL-decodes it to find the text to highlight, so it must be
     * set before rows are drawn.
     */
    String keyword;

    /**
     * May be null until results arrive, and getCount treats null as empty. In replace mode it
     * holds the caller's own list.
     */
    public List<AccountActionUtil$SearchUserInfo> users;

    public SearchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.users != null ? this.users.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return this.users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the hash of userid, so userid must not be null.
        return this.users.get(position).userid.hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        AccountActionUtil$SearchUserInfo info =  this.users.get(position);
        // Reuse holder to reduce the number of calls of the function and speed
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.search_list, null);

            holder = new ViewHolder();
            holder.divider = view.findViewById(R.id.search_divider);
            holder.searchRoot = view.findViewById(R.id.search_list_root);
            // This adapter handles clicks for all rows. The row's userid travels in each clickable
            // view's tag.
            holder.searchRoot.setOnClickListener(this);
            holder.itemView = view.findViewById(R.id.search_item);
            holder.itemView.setOnClickListener(this);
            holder.avatar = (RoundImageView) view.findViewById(R.id.search_image);
            holder.nameText = (TextView) view.findViewById(R.id.search_name);
            holder.genderImg = (ImageView) view.findViewById(R.id.gender_image);
            holder.levelImg = (ImageView) view.findViewById(R.id.level_image);
            holder.followersText = (TextView) view.findViewById(R.id.search_followers);
            holder.praiseText = (TextView) view.findViewById(R.id.search_praise);
            holder.followLayout = view.findViewById(R.id.search_follow_ll);
            holder.followLayout.setOnClickListener(this);
            holder.followImg = (ImageView) view.findViewById(R.id.search_follow);
            holder.followImg.setOnClickListener(this);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (null == holder || null == info) {
            return view;
        }

        // The last row hides its divider but keeps its space, because it uses INVISIBLE rather
        // than GONE.
        if (position == this.users.size() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.avatar.displayImage(info.faceUrl, R.drawable.default_icon);
        holder.avatar.setTag(info.userid);
        holder.avatar.setVirefiedType(info.is_verified);
        // The follow icon is hidden on the signed-in user's own entry.
        if (TextUtils.equals(AccountManager2.getInstance().getUid(), info.userid)) {
            holder.followImg.setVisibility(View.INVISIBLE);
        } else {
            holder.followImg.setVisibility(View.VISIBLE);
        }

        holder.itemView.setTag(info.userid);
        holder.searchRoot.setTag(info.userid);
        holder.followLayout.setTag(info.userid);

        try {
            TextView text = holder.nameText;
            // The keyword is URL-decoded as UTF-8 before matching. The catch below covers only an
            // unsupported encoding.
            String key = URLDecoder.decode(this.keyword.toString().trim(), "UTF-8");// 搜索词
            String orignText = info.nackname;// 文本

            ForegroundColorSpan rankingNumTextColorSpan = new ForegroundColorSpan(Color.parseColor("#FF42FF"));// 设置高亮样式

            int keyLen = key.length();// 搜索词长度
            // Nicknames longer than 13 characters are cut to 13 and "..." is appended. The search
            // runs on this shortened text, so a match past the 13th character is not highlighted.
            if (orignText.length() > 13) {
                orignText = orignText.substring(0, 13) + "...";
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(orignText);// 带格式的字符串
            int beginIndex = 0;
            int endIndex = 0;
            boolean contain = false;
            // Finds the first case-insensitive occurrence of the key. For the key "an" and the
            // name "Dan", i = 1 matches and the span covers 1 to 3.
            for (int i = 0; i + keyLen <= orignText.length(); i++) {// 循环遍历字符串
                if (key.equalsIgnoreCase(orignText.substring(i, i + keyLen))) {// 判断是否包含搜索词
                    contain = true;
                    beginIndex = i;// 开始高亮位置
                    endIndex = beginIndex + keyLen;// 结束高亮位置
                    break;// 退出循环
                }
            }
            if (contain) {
                ForegroundColorSpan clickableSpan = rankingNumTextColorSpan;
                ssb.setSpan(clickableSpan, beginIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text.setText(ssb);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        updateGenderImg(holder.genderImg, info.sex);
        updateLevelImg(holder.levelImg, info.level);

        holder.praiseText.setText(info.praise + "");
        holder.followersText.setText(info.follower_count + "");

        // The FollowItem is stored on the icon so onClick can read and flip it. It starts from the
        // result's is_following.
        FollowItem value = new FollowItem();
        value.isFollowing = info.is_following;
        value.accountId = info.userid;
        holder.followImg.setTag(value);
        FollowAdapter.setFollowIcon(holder.followImg, value.isFollowing);

        return view;// 返回view对象
    }

    /**
     * 0 shows the female icon and 1 the male icon. Any other value hides it.
     */
    private void updateGenderImg(ImageView imageView, int gender) {
        if (gender == 0) {
            imageView.setImageResource(R.drawable.live_inbox_message_gender_female_ico);
            imageView.setVisibility(View.VISIBLE);
        } else if (gender == 1) {
            imageView.setImageResource(R.drawable.live_inbox_message_gender_male_ico);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * -1 and any level of 100 or more hide the icon. Any other value picks its icon through
     * Commons.getLevelIconRes.
     */
    private void updateLevelImg(ImageView imageView, int level) {
        if (level == -1) {
            imageView.setVisibility(View.GONE);
        } else {
            if (level < 100) {
                imageView.setImageResource(Commons.getLevelIconRes(level));
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_list_root:
                performClickDelayed(view);
                return;
            case R.id.search_image:
                performClickDelayed(view);
                return;
            case R.id.search_item:
                performClickDelayed(view);
                return;
            case R.id.search_follow:
                // A signed-out user is sent to the login screen, and the follow state is not
                // touched.
                if (!AccountManager2.getInstance().isLoggedIn()) {
                    LoginMainAct.launchWithoutExtra(BloodEyeApplication.getContext(), 2, 4);
                    return;
                }

                if (view == null) {
                    return;
                }

                Object tag = view.getTag();
                if (tag == null || !(tag instanceof FollowItem)) {
                    break;
                }

                final FollowItem value = (FollowItem) tag;

                // A tap on the signed-in user's own entry does nothing.
                if (TextUtils.equals(AccountManager2.getInstance().getUid(), value.accountId)) {
                    break;
                }
                // The state is flipped before the request, so the icon shows the new state at
                // once. SearchFollowCallback receives this same FollowItem.
                value.isFollowing = !value.isFollowing;

                FollowAdapter.setFollowIcon((ImageView) view, value.isFollowing);

                // report: kid 2 follow, kid 3 unfollow
                new BaseTracerImpl("kewl_search_result").set("keyword", keyword).set("kid", value.isFollowing ? 2 : 3).report();
                FollowUtil.follow(value.accountId, value.isFollowing, new SearchFollowCallback(this, value));
                break;
        }
    }

    /**
     * Hides the keyboard first, then runs SearchItemClickRunnable with the tapped view 200 ms
     * later through MainThreadHandler.
     */
    private void performClickDelayed(final View clickView){

        if (keyboardListener != null) {
            keyboardListener.onKeyboardHide();
        }

        MainThreadHandler.postDelayed(new SearchItemClickRunnable(this, clickView), 200);
    }

    /**
     * In append mode, searchlist is merged into users, skipping null entries and any userid
     * already present. For users [A, B] and searchlist [B, C], users becomes [A, B, C]. Otherwise
     * a non-empty searchlist replaces users, and an empty or null one clears the current results.
     * The keyword is updated in every case.
     */
    public void updateResults(List<AccountActionUtil$SearchUserInfo> searchlist, String keyword, boolean isAppend) {
        this.keyword = keyword;

        if (isAppend || (searchlist != null && searchlist.size() > 0)) {
            if (isAppend) {
                if (this.users == null) {
                    this.users = new ArrayList<>();
                }

                for (AccountActionUtil$SearchUserInfo userinfo : searchlist) {
                    if(userinfo != null) {
                        if(this.users == null) {
                            this.users = new ArrayList<>();
                        }

                        if(!containsUser(userinfo)) {
                            this.users.add(userinfo);
                        }
                    }
                }
            } else {
                this.users = searchlist;
            }

            notifyDataSetChanged();
        } else {
            clearResults();
        }
    }

    /**
     * Compares entries by userid with TextUtils.equals, so two null ids count as equal.
     */
    private boolean containsUser(AccountActionUtil$SearchUserInfo otherInfo) {
        if (this.users == null) {
            this.users = new ArrayList<>();
        }
        boolean isContain = false;
        for(AccountActionUtil$SearchUserInfo searchUserInfo:this.users) {
            if(otherInfo != null && searchUserInfo != null && TextUtils.equals(otherInfo.userid, searchUserInfo.userid)) {
                isContain = true;
                break;
            }
        }

        return isContain;
    }

    /**
     * Clears the list in place and redraws. It does nothing while users is still null.
     */
    public void clearResults() {
        if(this.users != null) {
            this.users.clear();
            notifyDataSetChanged();
        }
    }

    public interface OnHideKeyboard {
        public void onKeyboardHide();
    }
    public OnHideKeyboard keyboardListener;

    /**
     * Finds the first non-null item whose userid matches value.accountId and copies isFollowing
     * into it. Returns true only when this changed the item. Returns false for null arguments, for
     * no match, or when the state was already the same.
     */
    public static boolean updateFollowState(List<AccountActionUtil$SearchUserInfo> users,  FollowItem value) {
        if (value == null || users == null) {
            return false;
        }

        for (AccountActionUtil$SearchUserInfo item : users) {
            if (item == null) {
                continue;
            }

            if (!TextUtils.equals(item.userid, value.accountId)) {
                continue;
            }

            if (item.is_following != value.isFollowing) {
                item.is_following = value.isFollowing;
                return true;
            } else {
                return false;
            }
        }

        return false;
    }
}
