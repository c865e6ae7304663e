/*
 * Binds one reply to a comment into its row: avatar, a nickname line that may also name the user
 * being replied to, the reply text, and a recent-time label. createViewHolder inflates
 * reply_provider and hands this binder to the holder, and bindView reads a CommentReplayInfo to
 * fill that holder. The avatar and nickname are set only when the reply has a user, and the reply
 * text only when it has content; the click listener and time are set on every bind.
 */
package com.app.follow.card;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dynamic.view.utils.ItemBinder;
import com.app.dynamic.view.utils.DynamicRecyclerAdapter.OnItemLongClickListener;
import com.app.follow.bean.CommentContentInfo;
import com.app.follow.bean.CommentReplayInfo;
import com.app.follow.bean.UserInfo;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.user.view.UserAvartView;
import com.app.view.MentionTextView;
import app.util.TimeFormatter;

public final class ReplyProvider extends ItemBinder {
  
  public Context context;
  
  public OnItemLongClickListener clickListener;
  
  @Override
  public final void bindView(RecyclerView.ViewHolder paramViewHolder, Object paramObject) {
    ReplyProvider$ViewHolder viewHolder = (ReplyProvider$ViewHolder)paramViewHolder;
    CommentReplayInfo commentReplayInfo = (CommentReplayInfo)paramObject;
    UserInfo userInfo = commentReplayInfo.getUser();
    if (userInfo != null) {
      String str;
      String str2;
      UserAvartView userAvartView = viewHolder.avartImg;
      String str4 = userInfo.getFace();
      int i1 = R.drawable.default_icon;
      UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
      // Passes the default_icon resource together with the user's face URL to the avatar view.
      userAvartView.loadAvatar(i1, str4);
      // With a target user, str is the whole line made of sender nickname, a fixed string from
      // FondStringCipher.decrypt and target nickname, and str2 is that same line minus the sender
      // part; without a target, str is the sender nickname alone and str2 is empty.
      if (commentReplayInfo.getTo_user() != null) {
        str = userInfo.getNickname() + FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            + commentReplayInfo.getTo_user().getNickname();
        str2 = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            + commentReplayInfo.getTo_user().getNickname();
      } else {
        str = userInfo.getNickname();
        str2 = "";
      } 
      MentionTextView mentionTextView = viewHolder.nickName;
      // The full line goes in as a SpannableString along with str2, so the view receives both the
      // whole text and its reply-to portion.
      mentionTextView.highlightKeyword(new SpannableString(str), str, str2, 0);
    } 
    CommentContentInfo commentContentInfo = commentReplayInfo.getContent();
    if (commentContentInfo != null)
      viewHolder.replyContent.setColorText(commentContentInfo.getText()); 
    // Set on every bind, outside the content check, so the listener captures this binder and the
    // reply now shown rather than one from a recycled row.
    viewHolder.replyContent.setNickNameClickListener(new ReplyProvider$1(this, commentReplayInfo));
    viewHolder.replyTime.setAppText(TimeFormatter.formatRecentTime(commentReplayInfo.getCreate_time()));
  }
  
  @Override
  public final RecyclerView.ViewHolder createViewHolder(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
    View view = paramLayoutInflater.inflate(R.layout.reply_provider, paramViewGroup, false);
    // The holder receives this binder as well as the view, unlike the footer binder's holder.
    return new ReplyProvider$ViewHolder(this, view);
  }
}
