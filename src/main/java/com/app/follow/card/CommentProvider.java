/*
 * Binds comment rows in a RecyclerView list: createViewHolder inflates the comment_provider
 * layout, and bindView fills it from a CommentBean with the author's avatar and nickname, like
 * count and heart icon, text and relative time. bindViewWithPayloads redraws only the like area
 * when a like payload arrives and falls back to a full bindView when the payload list is empty.
 * The public fields are set by whoever owns the binder, and the click listeners built here receive
 * this binder.
 */
package com.app.follow.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dynamic.view.utils.ItemBinder;
import com.app.dynamic.view.utils.OnItemClickListener;
import com.app.dynamic.view.utils.DynamicRecyclerAdapter.OnItemLongClickListener;
import com.app.follow.bean.CommentBean;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.UserInfo;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.view.BaseImageView;
import com.app.view.LowMemImageView;
import com.app.view.flash.FlashParams;

import java.util.List;

import app.util.TimeFormatter;

public final class CommentProvider extends ItemBinder {

  /**
   * Marker compared against each payload in bindViewWithPayloads. Matching uses
   * String.valueOf(payload).equals, so any payload whose string form equals this value triggers
   * the partial like refresh.
   */
  public static final String LIKE_PAYLOAD = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
  public OnItemClickListener callback;
  public Context context;
  public ImageHelper imageHelper;
  public DynamicBean dynamicBean;
  /** The page that opened the comments (CommentFragment's source type). */
  public int sourceType;
  public int viewType;


  @Override
  public final void bindView(RecyclerView.ViewHolder holder, Object o) {
    // The holder must be the one made by createViewHolder and o must be a CommentBean, otherwise
    // the casts throw ClassCastException.
    CommentProvider$ViewHolder fHolder = (CommentProvider$ViewHolder) holder;
    CommentBean fData = (CommentBean) o;

    final UserInfo userInfoBean = fData.getUser();
    // With no user, the avatar and nickname views are not touched and keep whatever an earlier
    // bind of this recycled holder set.
    if (userInfoBean != null) {
      fHolder.avartImg.loadAvatar(R.drawable.default_icon, userInfoBean.getFace());
      fHolder.nickName.setText(userInfoBean.getNickname());
      // The first config comes from the user's marquee data, and the second is an opaque black
      // (0xFF000000) color config.
      fHolder.nickName.applyFlashConfig(FlashParams.fromMarquee(userInfoBean.getMarquee(), true), FlashParams.ofColor(0xFF000000, true));
    }

    //点赞数
    fHolder.likesNum.setAppText(AppHelper.formatCount(Long.valueOf(fData.getLike_count())));
    // The like count is boxed to Long before formatting. Only is_like == 1 counts as liked, and
    // any other value shows the normal heart.
    if (fData.getIs_like() == 1) {
      fHolder.likesStatus.setImageResource(R.drawable.likes_heart_select);
    } else {
      fHolder.likesStatus.setImageResource(R.drawable.likes_heart_normal);
    }

    //动态文本内容
    fHolder.commentContent.setNickNameClickListener(new CommentNicknameClickListener(this, fData));
    // A null content leaves the text view with its previous text.
    if (fData.getContent() != null) {
      fHolder.commentContent.setColorText(fData.getContent().getText());
    }

    // create_time is rendered as a recent-time string rather than a raw timestamp.
    fHolder.commentTime.setAppText(TimeFormatter.formatRecentTime(fData.getCreate_time()));
  }

  /**
   * Partial refresh lets a like toggle update just the count and icon without rebinding text and
   * avatar.
   */
  @Override
  public final void bindViewWithPayloads(RecyclerView.ViewHolder holder, Object data, List payloads) {
    CommentProvider$ViewHolder fHolder = (CommentProvider$ViewHolder) holder;
    CommentBean fData = (CommentBean) data;
    // An empty payload list means a full rebind is wanted, so the complete bindView path runs.
    if (payloads.isEmpty()) {
      bindView(fHolder, fData);
    } else {
      for (Object payload : payloads) {
        String temp = String.valueOf(payload);
        // Only the like payload is handled here, and any other payload is ignored.
        if (temp.equals(LIKE_PAYLOAD)) {
          fHolder.likesNum.setAppText(AppHelper.formatCount(Long.valueOf(fData.getLike_count())));
          // Unlike bindView, which shows the static selected heart, a like arriving by payload
          // loads the likes_animation drawable with a LikeImageListener attached. So the animation
          // only plays on a like change, not on scroll-in.
          if (fData.getIs_like() == 1) {
            //原来没点赞
            fHolder.likesStatus.loadImageWithPlaceholder("", R.drawable.likes_animation, new LikeImageListener(this, fHolder.likesStatus));
          } else {
            fHolder.likesStatus.setImageResource(R.drawable.likes_heart_normal);
          }
        }
      }
    }
  }

  /**
   * attachToRoot is false because RecyclerView attaches item views itself. The holder gets this
   * binder so its views can reach it.
   */
  @Override
  public final RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.comment_provider, parent, false);
    return new CommentProvider$ViewHolder(this, view);
  }

  /** Loads a picture of a comment row into its view (CommentFragment hands one in). */
  public interface ImageHelper {
    /**
     * There are two overloads so the caller's static view type picks the one to use. The int is a
     * drawable resource id passed along with the URL.
     */
    void loadImage(int placeholder, String url, BaseImageView imageView);

    void loadImage(int placeholder, String url, LowMemImageView imageView);
  }
}
