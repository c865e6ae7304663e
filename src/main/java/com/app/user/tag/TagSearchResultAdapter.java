/*
 * Turns the card list that HomePageDataMgr holds for the current tag into rows for a tag search
 * result list. getCount, getItemViewType and getView each fetch that same list by tag and choose
 * one of three layouts: a load-more footer whose text follows loadState, a live video row, or a
 * replay video row. Both video layouts are filled by bindVideoItem, which writes the nickname with
 * a verified badge, a caption whose tags are bold and tappable, the live or replay badge, the
 * watch count, the address and the cover image, and then sets a row click listener. dataMgr, tag
 * and context must be set before the list asks for rows.
 */
package com.app.user.tag;

import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import app.AppGlobals;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.common.resource.ResourceManager;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.BaseVideoAdapter;
import com.app.live.uicommon.R$color;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.user.VideoListRepository;
import com.app.user.account.AccountInfo;
import com.app.user.view.LiveFlashTextView;
import com.app.view.BaseImageView;
import com.app.view.ListAnimImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public final class TagSearchResultAdapter extends BaseVideoAdapter implements HomePageDataMgr.DataChanged {
    /**
     * Equals the type getItemViewType returns for a card whose first video is online; replay rows
     * are type 1 and the footer is type 2.
     */
    public static final int ONLINE_VIEW_TYPE = 0;
    /**
     * Key passed to getOrCreateCards on every call, so changing it switches the list that count,
     * types and rows all come from.
     */
    public String tag;
    public String keyword;
    /**
     * Footer state read by getView: 1 shows the no-more text, 2 shows the connection error, and
     * any other value shows the loading text with the spinner.
     */
    public int loadState;
    public Context context;
    public HomePageDataMgr dataMgr;
    public VideoListRepository userInfoHelper;
    /** Told when a video row is tapped (SearchTagAct opens the player). */
    public AbsRecyclerViewAdapter.VideoAdapterListener videoListener;
    /**
     * Fills one video row; view is either a whole online row or the left half of a replay row, so
     * every id looked up here must exist in both layouts.
     */
    public final void bindVideoItem(View view, final VideoDataInfo videoDataInfo, int position) {
        LMTextView txv_userId = (LMTextView) view.findViewById(R$id.txt_user_id);
        LiveFlashTextView txtOnlineStatus = (LiveFlashTextView) view.findViewById(R$id.img_status_online);
        BaseImageView top_icon = (BaseImageView) view.findViewById(R$id.top_icon);
        final ListAnimImageView img_video_shot = (ListAnimImageView) view.findViewById(R$id.img_video_shot);
        LMTextView txv_replayNum = (LMTextView) view.findViewById(R$id.txt_replay_num);
        BaseImageView eye_icon = (BaseImageView) view.findViewById(R$id.eye_icon);
        View watch_count_container = view.findViewById(R$id.watch_count_container);
        View item_space = view.findViewById(R$id.item_space);
        LinearLayout layVideoAddr = (LinearLayout) view.findViewById(R$id.video_address_ll);
        LMTextView txvVideoAddr = (LMTextView) view.findViewById(R$id.txt_replay_address);
        // The first row hides its spacer so no gap shows above the top of the list, while later
        // rows keep it as a separator.
        if (position == 0) {
            item_space.setVisibility(View.GONE);
        } else {
            item_space.setVisibility(View.VISIBLE);
        }

        String v = StringDecryptor.decrypt("", "");
        // Only the length of this prefix matters below, because the badge span covers exactly its
        // characters.
        String verify = StringDecoder.decode(v, StringDecryptor.decrypt("", ""));
        String nick = videoDataInfo.getUname();
        String finalNick = verify + " " + nick;

        SpannableStringBuilder style = new SpannableStringBuilder(finalNick);
        // A result of -1 means this verify type has no badge, and then the plain nickname is shown
        // without the prefix.
        int iconResId = AppGlobals.commonInfo.getVerifiedImgResId(videoDataInfo.getUser_verify_type());
        if (iconResId != -1) {
            // Alignment 1 is ImageSpan's ALIGN_BASELINE; with a 2-character prefix and nick "abc",
            // the text is prefix, space, abc, and the icon replaces indexes 0 to 1.
            style.setSpan(new ImageSpan(context, iconResId, 1), 0, verify.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            txv_userId.setText(style);
        } else {
            txv_userId.setText(nick);
        }

        LMTextView desc_tv = (LMTextView) view.findViewById(R$id.bottom_summary);
        // Set visible first because a recycled row may arrive with the caption hidden by an
        // earlier empty title.
        desc_tv.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(videoDataInfo.getTitle())) {
            desc_tv.setVisibility(View.GONE);
        } else if(videoDataInfo.getTitle().contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))){
            String content = videoDataInfo.getTitle();
            // One listener is made per bind and shared by all tag spans on this caption.
            TagSearchResultAdapter$2 listener = new TagSearchResultAdapter$2(this);
            SpannableString str = new SpannableString(content);
            ArrayList<TagItem> tagItems = TagManager.parseTags(content);
            for (int i = 0; i < tagItems.size(); i++) {
                TagItem tagItem = tagItems.get(i);
                // setSpan's end is exclusive, so end + 1 takes in the character at tagItem.end: a
                // tag at 5 to 9 gets the range 5 to 10, and the bold span below uses the same
                // range.
                str.setSpan(new TagSearchResultAdapter$Clickable(listener, tagItem.tag), tagItem.start, tagItem.end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan span = new StyleSpan(android.graphics.Typeface.BOLD);
                str.setSpan(span, tagItem.start, tagItem.end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            desc_tv.setText(str);
            // Without a movement method the TextView does not pass taps on to the tag spans.
            desc_tv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            desc_tv.setText(videoDataInfo.getTitle());
        }

        // Each visibility check sets a value in both branches, so a recycled row never keeps the
        // previous video's state.
        if (videoDataInfo.IsTop()) {
            top_icon.setVisibility(View.VISIBLE);
        } else {
            top_icon.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(videoDataInfo.getAddr())) {
            layVideoAddr.setVisibility(View.GONE);
        } else {
            layVideoAddr.setVisibility(View.VISIBLE);
            txvVideoAddr.setText(videoDataInfo.getAddr());
        }
        // Live and replay rows differ only in badge text, colors and icons; both show the count
        // from getWatchLivePerson.
        if (videoDataInfo.isOnline()) {
            txtOnlineStatus.setTextColor(Color.WHITE);
            txtOnlineStatus.setAppText(R$string.video_live_flag);
            txtOnlineStatus.setBackgroundResource(R$drawable.video_live_tag);
            watch_count_container.setBackgroundResource(R$drawable.video_live_count);
            txv_replayNum.setText(videoDataInfo.getWatchLivePerson() + "");
            txv_replayNum.setTextColor(ResourceManager.getInstance().getColor(R$color.live_watch_count_color));
            eye_icon.setImageResource(R$drawable.video_watch_live);
        } else {
            // Only replay badges switch the flashing effect off.
            txtOnlineStatus.setFlashed(false);
            txtOnlineStatus.setTextColor(Color.rgb(51, 51, 51));
            txtOnlineStatus.setAppText(R$string.video_replay_flag);
            txtOnlineStatus.setBackgroundResource(R$drawable.video_replay_tag);
            watch_count_container.setBackgroundResource(R$drawable.video_replay_count);
            txv_replayNum.setText(videoDataInfo.getWatchLivePerson() + "");
            txv_replayNum.setTextColor(ResourceManager.getInstance().getColor(R$color.replay_watch_count_color));
            eye_icon.setImageResource(R$drawable.video_watch_icon);
        }

        ListAnimImageView.UrlData data = new ListAnimImageView.UrlData();
        data.url = BaseCard.getVideoCover(videoDataInfo);
        data.position = position;
        img_video_shot.loadImageWithCallback(data, null);

        // The row's tag holds its VideoDataInfo, so code that has only the view can reach the
        // item.
        view.setTag(videoDataInfo);
        // The listener gets the cover view, the item and its position; each bind replaces the one
        // set before.
        view.setOnClickListener(new TagSearchResultAdapter$1(this, img_video_shot, videoDataInfo, position));
    }

    @Override
    public final int getCount() {
        // The list is fetched again on every call instead of being cached, and a null list counts
        // as zero rows.
        ArrayList<CardDataBO> cardDatas = dataMgr.getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, tag);
        return cardDatas != null ? cardDatas.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // Unlike getCount, this does not check for null, so the list must exist and position must
        // be less than its size.
        ArrayList<CardDataBO> cardDatas = dataMgr.getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, tag);
        CardDataBO cardData = cardDatas.get(position);
        // The footer flag is checked before the videos; then a first video that is online gives
        // type 0, and anything else, including a card with no videos, gives type 1.
        if (cardData.isLastVideoItem) {
            return 2;
        } else if (cardData.videos.size() > 0 && cardData.videos.get(0).isOnline()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final int itemViewType = getItemViewType(position);
        ArrayList<CardDataBO> cardDatas = dataMgr.getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, tag);
        CardDataBO cardData = cardDatas.get(position);
        // A layout is inflated only for a new view; a recycled view is used as it is, since the
        // list hands back views by the type from getItemViewType.
        if (convertView == null) {
            if (itemViewType == 2) {
                convertView = View.inflate(context, R$layout.item_video_info_lat_loadmore, null);
            } else if (itemViewType == 0) {
                convertView = View.inflate(context, R$layout.new_item_video_info, null);
            } else {
                convertView = View.inflate(context, R$layout.item_video_info_replay, null);
            }
        }
        if (itemViewType == 2) {
            LMTextView txv_title = (LMTextView) convertView.findViewById(R$id.txt_loading_state);
            View loadingBar = convertView.findViewById(R$id.img_load_more);
            if (loadState == 1) {
                txv_title.setAppText(R$string.video_list_end_no_more);
                loadingBar.setVisibility(View.GONE);
            } else if (loadState == 2) {
                txv_title.setAppText(R$string.tips_connection_error);
                loadingBar.setVisibility(View.GONE);
            } else {
                txv_title.setAppText(R$string.video_list_end_loading);
                loadingBar.setVisibility(View.VISIBLE);
            }
            return convertView;
        } else if (itemViewType == 0) {
            // A card with an empty videos list leaves the row as it came.
            if (cardData.videos.size() > 0) {
                VideoDataInfo videoDataInfo = cardData.videos.get(0);
                bindVideoItem(convertView, videoDataInfo, position);
            }
            return convertView;
        } else {
            if (cardData.videos.size() > 0) {
                VideoDataInfo videoDataInfo = cardData.videos.get(0);
                // Replay rows bind into their item_left child, not into the whole row.
                View leftItem = convertView.findViewById(R$id.item_left);
                bindVideoItem(leftItem, videoDataInfo, position);

            }
            return convertView;
        }
    }

    @Override
    public final int getViewTypeCount() {
        // Must match the three values getItemViewType returns: 0, 1 and 2.
        return 3;
    }

    @Override
    public final void onClick(View view) {
        // Row taps are handled by the listener set in bindVideoItem; this method only reports the
        // click to analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
