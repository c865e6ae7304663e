/*
 * Lists feed notices (likes, comments and replies on a feed item) from a list owned by the
 * adapter, which callers fill with addNotices and empty with clearNotices. getView binds the
 * sender's avatar, name, gender, level, the feed cover, the time and the tag layout. It then picks
 * play icon or replay text by content type, and bindInteraction picks the like icon or the comment
 * or reply text by notice type. Tapping the row reaches onClick, which reads the notice from the
 * layout's tag. openDetail then reports a tracer event and opens the detail screen with a feed
 * type derived from the content type. Avatar, name, title and reply-name taps use listener objects
 * built on each bind.
 */
package com.cmcm.dynamic.view.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cm.kinfoc.BaseTracerImpl;
import com.cmcm.dynamic.presenter.bo.FeedBO;
import com.cmcm.dynamic.presenter.bo.FeedNoticeBo;
import com.cmcm.dynamic.presenter.util.TimeUtil;
import com.cmcm.dynamic.view.activity.DynamicDetailActivity;
import com.cmcm.dynamic.view.widget.NoticeTagLayout;
import com.cmcm.dynamic.view.widget.ViewUtils;
import com.cmcm.live.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.view.RoundImageView;
import com.cmcm.view.RoundRectImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: NoticeAdapter
 * @Description: 消息通知或赞的适配器(Notice or Like)
 */
public class NoticeAdapter extends BaseAdapter implements View.OnClickListener{
    Context context;
    /**
     * Owned by the adapter and never null; it starts empty and changes only through addNotices and
     * clearNotices.
     */
    private List<FeedNoticeBo> notices;

    public NoticeAdapter(Context _ctx){
        context = _ctx;
        notices = new ArrayList<FeedNoticeBo>();
    }

    /**
     * A null argument is ignored. Items are appended with no duplicate check, and the list is not
     * notified, so callers must call notifyDataSetChanged to redraw.
     */
    public final void addNotices(List<FeedNoticeBo> _notices){
        if(_notices != null){
            notices.addAll(_notices);
        }
    }

    public final void clearNotices(){
        notices.clear();
    }

    @Override
    public int getCount() {
        return notices.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Always returns null; rows reach their notices only through the list inside this class.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NoticeViewHolder holder;

        if (null == convertView) {
            holder = new NoticeViewHolder();
            // The context given to the constructor is used for inflation, with a null parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_notice_comment_or_like, null);
            holder.headImage =(RoundImageView) convertView.findViewById(R.id.item_notice_head_img);
            holder.cover = (RoundRectImageView)convertView.findViewById(R.id.item_notice_cover);
            holder.likeIcon = (ImageView)convertView.findViewById(R.id.item_notice_like);
            holder.replayText = (TextView)convertView.findViewById(R.id.item_notice_replay);
            holder.playIcon = (ImageView)convertView.findViewById(R.id.item_notice_play);
            holder.genderIcon =(ImageView) convertView.findViewById(R.id.item_notice_gender);
            holder.nameText = (TextView)convertView.findViewById(R.id.item_notice_name);
            holder.levelText = (TextView)convertView.findViewById(R.id.item_notice_level);
            holder.titleText = (TextView)convertView.findViewById(R.id.item_notice_title);
            holder.timeText = (TextView)convertView.findViewById(R.id.item_notice_time);
            holder.itemLayout = (FrameLayout)convertView.findViewById(R.id.item_notice_layout);
            holder.tagLayout = (NoticeTagLayout)convertView.findViewById(R.id.item_notice_layout_tag);
            holder.nameContainer = (LinearLayout)convertView.findViewById(R.id.notice_name_container);
            convertView.setTag(holder);
        } else {
            holder = (NoticeViewHolder) convertView.getTag();
        }

        // Positions outside 0 to size-1 return the view without binding. For example, with 3
        // notices, position 3 fails the check 3 > 2.
        if(holder == null || position < 0 || position > notices.size() - 1){
            return convertView;
        }

        FeedNoticeBo notice = notices.get(position);
        // A null entry also leaves the row unbound, showing whatever a recycled view held before.
        if(notice == null){
            return convertView;
        }

        String contentType = notice.contentType;   // 内容类型
        String dnType = notice.noticeType;   // 类型: reply, comment, like

        holder.headImage.loadImage(notice.user.avatarUrl, R.drawable.default_icon);
        holder.headImage.setVirefiedType(notice.user.verifiedType);
        holder.headImage.setOnClickListener(new NoticeAvatarClickListener(this,notice));

        holder.nameText.setText(notice.user.nickname);
        // A return of -1 means there is no icon for that gender, and the icon is then hidden.
        int genderRes = AccountInfo.getGenderIconRes("" + notice.user.gender, 4);
        if (genderRes != -1) {
            holder.genderIcon.setVisibility(View.VISIBLE);
            holder.genderIcon.setImageResource(genderRes);
        } else {
            holder.genderIcon.setVisibility(View.GONE);
        }
        //设置用户等级
        holder.levelText.setBackgroundResource(AccountInfo.getLevelBgRes(notice.user.level));
        // The level number is shown as text on top of a background chosen by level.
        holder.levelText.setText(String.valueOf(notice.user.level));


        holder.tagLayout.setData(notice);
        holder.cover.loadImage(notice.feed.coverUrl, R.drawable.bg_ins_img);
        holder.timeText.setText(TimeUtil.formatTime(notice.time));

        // The notice stored here is what onClick reads back and passes to openDetail.
        holder.itemLayout.setTag(notice);
        holder.itemLayout.setOnClickListener(this);
        holder.nameContainer.setOnClickListener(new NoticeNameClickListener(this,notice));
        // Content types other than IMG, VIDEO and REPLAY skip bindInteraction, so a recycled row
        // keeps its previous play, replay, like and title states.
        switch (contentType) {
            case "IMG":
                holder.playIcon.setVisibility(View.GONE);
                holder.replayText.setVisibility(View.GONE);
                bindInteraction(holder, notice, dnType);
                break;
            case "VIDEO":
                holder.playIcon.setVisibility(View.VISIBLE);
                holder.replayText.setVisibility(View.GONE);
                bindInteraction(holder, notice, dnType);
                break;
            case "REPLAY":
                holder.playIcon.setVisibility(View.GONE);
                holder.replayText.setVisibility(View.VISIBLE);
                bindInteraction(holder, notice, dnType);
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * 拼接显示文字与点赞图标
     */
    private void bindInteraction(NoticeViewHolder holder,FeedNoticeBo notice,String dnInfoType){
        // These checks ignore case, so "like" and "LIKE" both match. Any other type leaves the tag
        // layout, like icon and title as they were.
        if ("LIKE".equalsIgnoreCase(dnInfoType)) {
            holder.tagLayout.setVisibility(View.GONE);
            holder.likeIcon.setVisibility(View.VISIBLE);
            holder.titleText.setVisibility(View.GONE);
        }
        else if ("COMMENT".equalsIgnoreCase(dnInfoType)) {
            holder.tagLayout.setVisibility(View.VISIBLE);
            holder.likeIcon.setVisibility(View.GONE);
            holder.titleText.setVisibility(View.VISIBLE);
            holder.titleText.setText(notice.content);
            holder.titleText.setOnClickListener(new NoticeTitleClickListener(this,notice));

        }
        else if("REPLY".equalsIgnoreCase(dnInfoType)){
            holder.tagLayout.setVisibility(View.VISIBLE);
            holder.likeIcon.setVisibility(View.GONE);
            holder.titleText.setVisibility(View.VISIBLE);
            String userId = AccountManager2.getInstance().getUid();
            String name = null;
            // When the reply target is the signed-in user, the localized "me" string replaces the
            // target's name.
            if(userId.equals(notice.replyUid)){
                name = "@"+context.getString(R.string.main_bottom_me);
            }else{
                name = "@"+ notice.replyUserName;
            }
            // For name "@Ann" and content "hi", text becomes "@Ann hi". Both spans run from 0 to
            // name.length() = 4, so only "@Ann" is clickable and colored.
            String text = name+" "+notice.content;
            SpannableString spanString = new SpannableString(text);
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            spanString.setSpan(new ViewUtils.Clickable(new NoticeReplyNameClickListener(this,notice)), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置文字的前景色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.blue));
            spanString.setSpan(foregroundColorSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.titleText.setText(spanString);
            holder.titleText.setOnClickListener(new NoticeTitleClickListener(this,notice));
            // LinkMovementMethod passes touches on the text to the clickable spans inside it.
            holder.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }


    public final void openDetail(FeedNoticeBo feedNotice) {

        // These checks match case exactly, unlike bindInteraction. Any type that is not exactly
        // "COMMENT" or "LIKE" reports kid 3.
        if(feedNotice.noticeType.equals("COMMENT")){
            new BaseTracerImpl("kewl_moments_notice_cl").put("kid",2).report();    //消息中的评论
        }else if(feedNotice.noticeType.equals("LIKE")){
            new BaseTracerImpl("kewl_moments_notice_cl").put("kid",1).report();    //消息中的点赞
        }else{
            new BaseTracerImpl("kewl_moments_notice_cl").put("kid",3).report();    //消息中的回复
        }

        FeedBO.FeedType type;
        // IMG maps to INS_IMAGE and VIDEO to INS_VIDEO. Every other content type, including
        // REPLAY, maps to REPLAY.
        if(feedNotice.contentType.equals("IMG")){
            type = FeedBO.FeedType.INS_IMAGE;
        }else if(feedNotice.contentType.equals("VIDEO")){
            type = FeedBO.FeedType.INS_VIDEO;
        }else{
            type = FeedBO.FeedType.REPLAY;
        }

        // The detail screen receives the feed id, the comment id and the uid of the feed's owner,
        // not of the notice's sender.
        DynamicDetailActivity.launch(context, feedNotice.feedId, feedNotice.commentId,feedNotice.feed.uid,type);

    }

    /**
     * 点击监听事件
     */
    @Override
    public void onClick(View v) {
        // Only the row layout is handled here; the other taps have their own listener objects.
        switch (v.getId()) {
            case R.id.item_notice_layout:
                FeedNoticeBo feedNotice =(FeedNoticeBo)v.getTag();
                openDetail(feedNotice);
                break;
            default:
                break;
        }
    }

    /**
     * Caches the row's views so that each lookup runs once per inflated row.
     */
    final class NoticeViewHolder {
        RoundImageView  headImage;
        RoundRectImageView cover;
        ImageView likeIcon;
        TextView replayText;
        ImageView playIcon;
        ImageView genderIcon;
        TextView nameText;
        TextView levelText;
        TextView titleText;
        TextView timeText;
        FrameLayout itemLayout;
        NoticeTagLayout tagLayout;
        LinearLayout nameContainer;
    }

}
