/*
 * Binds the comments held in the presenter's list data to list rows, reusing inflated rows through
 * a holder kept as each row's tag. Each bind hides deleted comments, shows a resend area for
 * unsent ones, recolors the time text and dividers by the style given at construction, and hands
 * the comment text to ViewUtils with link and tag callbacks built for that row. Taps on the row
 * container or the avatar come back through onClick. It reads the comment or user id from the view
 * tags that getView set and forwards it to the Callback; with a null callback these taps do
 * nothing.
 */
package com.cmcm.dynamic.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.BloodEyeApplication;
import com.cmcm.dynamic.presenter.CommentPresenter;
import com.cmcm.dynamic.presenter.bo.CommentBO;
import com.cmcm.dynamic.presenter.util.TimeUtil;
import com.cmcm.dynamic.view.widget.ViewUtils;
import com.cmcm.live.R;
import com.app.user.view.RoundImageView;

/**
 * 评论适配器
 */
public class CommentAdapter extends BaseAdapter implements View.OnClickListener {
    private CommentPresenter presenter = null;
    private LayoutInflater inflater = null;
    /**
     * May be null; every path in this class that fires a callback checks it first.
     */
    Callback callback = null;
    /**
     * Values 1 and 2 each select a color set in getView; any other value changes no colors, so
     * rows keep the layout's colors or those of an earlier bind.
     */
    private int style; //样式

    public CommentAdapter(CommentPresenter presenter, int style, Callback callback) {
        this.presenter = presenter;
        this.style = style;
        this.callback = callback;
        // Created once from the application context and reused for every row this adapter
        // inflates.
        inflater = LayoutInflater.from(BloodEyeApplication.getContext());
    }

    @Override
    public void onClick(View v) {
        // The container keeps its comment under a keyed tag, while the avatar keeps the user id in
        // its plain tag. Each case must read the same kind of tag that getView wrote.
        switch (v.getId()) {
            case R.id.layout_detailed_comment:
                if (callback != null) {
                    CommentBO comment = (CommentBO) v.getTag(R.id.layout_detailed_comment);
                    callback.onCommentClicked(comment);
                }
                break;
            case R.id.img_avatar:
                if (callback != null) {
                    String userId = (String) v.getTag();
                    callback.onAvatarClicked(userId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getCount() {
        // Reads the presenter's list on every call, so the row count follows whatever that list
        // holds at the time; a null presenter gives an empty list.
        return presenter != null ? presenter.listData.items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return presenter != null ? presenter.listData.items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows cannot be told apart by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup resendLayout;
        RoundImageView avatar;
        TextView contentText;
        TextView publishTimeText;
        View container;
        TextView divider;
        TextView deleteDivider;

        CommentViewHolder holder;
        if (null == convertView) {
            // Inflating with a null parent means the layout's root layout_* attributes are not
            // applied.
            convertView = inflater.inflate(R.layout.item_detailed_comment, null);

            holder = new CommentViewHolder();
            holder.container = convertView.findViewById(R.id.layout_detailed_comment);
            holder.resendLayout = (ViewGroup) convertView.findViewById(R.id.layout_resend);
            holder.avatar = (RoundImageView) convertView.findViewById(R.id.img_avatar);
            holder.contentText = (TextView) convertView.findViewById(R.id.txt_comment_content);
            holder.publishTimeText = (TextView) convertView.findViewById(R.id.txt_publish_time);
            holder.divider = (TextView) convertView.findViewById(R.id.txt_divider);
            holder.deleteDivider = (TextView) convertView.findViewById(R.id.txt_divider_delete);
            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder) convertView.getTag();
        }

        if (null != holder) {
            final CommentBO comment = presenter.listData.items.get(position);
            // A deleted comment still counts as a row, but only its container is hidden, so the
            // row shrinks to whatever lies outside the container.
            if(comment.deleted){
                holder.container.setVisibility(View.GONE);
            }else{
                holder.container.setVisibility(View.VISIBLE);
                container = holder.container;
                // The comment is stored under a keyed tag so that onClick can fetch the exact
                // comment this recycled view currently shows.
                container.setTag(R.id.layout_detailed_comment, comment);
                container.setOnClickListener(this);

                avatar = holder.avatar;
                avatar.loadImage(comment.avatarUrl, R.drawable.default_icon);
                avatar.setVirefiedType(comment.verifiedType);
                // The uid goes in the plain tag, and onClick casts it to String.
                avatar.setTag(comment.uid);
                avatar.setOnClickListener(this);

                resendLayout = holder.resendLayout;
                // The resend area appears only for comments not yet sent. Its listener is rebuilt
                // on each bind so that it captures this position's comment rather than a recycled
                // row's earlier one.
                if (comment.sent) {
                    resendLayout.setVisibility(View.GONE);
                } else {
                    resendLayout.setVisibility(View.VISIBLE);
                    resendLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != callback) {
                                callback.onCommentActionClicked(comment);
                            }
                        }
                    });
                }

                // These callbacks are created on every bind so that links and tags in the text act
                // on this row's comment.
                CommentLinkCallback linkCallback = new CommentLinkCallback(this, comment);
                CommentTagCallback tagCallback = new CommentTagCallback(this, comment);
                CommentTagFollowCallback tagFollowClickCallback = new CommentTagFollowCallback(this, comment);

                contentText = holder.contentText;
                publishTimeText = holder.publishTimeText;
                divider = holder.divider;
                deleteDivider = holder.deleteDivider;

                String time = TimeUtil.formatTime(comment.time);

                // The numbering is reversed: style 1 maps to linkStyle 2 and style 2 maps to
                // linkStyle 1. Any other style keeps the default of 2 and leaves all colors alone.
                int linkStyle = 2;
                if (style == 1) {
                    linkStyle = 2;
                    // The color strings are ARGB, so the first two hex digits after '#' are the
                    // alpha.
                    publishTimeText.setTextColor(Color.parseColor("#99333333"));
                    divider.setBackgroundColor(Color.parseColor("#FFE0E0E0"));
                    deleteDivider.setBackgroundColor(Color.parseColor("#FFE0E0E0"));
                } else if (style == 2) {
                    linkStyle = 1;
                    publishTimeText.setTextColor(Color.parseColor("#99FFFFFF"));
                    divider.setBackgroundColor(Color.parseColor("#4DFFFFFF"));
                    deleteDivider.setBackgroundColor(Color.parseColor("#4DFFFFFF"));
                }

                publishTimeText.setText(time);

                ViewUtils.setCommentContent(contentText, comment, linkStyle, linkCallback, tagCallback, tagFollowClickCallback);
            }
        }

        return convertView;
    }

    /**
     * 评论列表回调接口
     */
    public interface Callback {
        /**
         * Called from onClick with the comment taken from the tapped row container.
         */
        void onCommentClicked(CommentBO comment);

        /**
         * Receives the uid string taken from the avatar's plain tag.
         */
        void onAvatarClicked(String id);

        /**
         * Fired only from the resend area, which is visible just for comments whose sent flag is
         * false.
         */
        void onCommentActionClicked(CommentBO comment);
    }

    /**
     * Caches the row's child views so that findViewById runs only when a row is first inflated.
     */
    final class CommentViewHolder {
        ViewGroup resendLayout;
        RoundImageView avatar;
        TextView contentText;
        TextView publishTimeText;
        View container;
        TextView divider;
        TextView deleteDivider;
    }
}
