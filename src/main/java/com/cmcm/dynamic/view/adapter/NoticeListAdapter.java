/*
 * Shows a list of feed notices and picks one of two row layouts by notice type: REPLAY notices get
 * a replay card, and every other type gets an image or video card. getView reuses a recycled row
 * when its tag holds the matching holder, and otherwise inflates a new row and caches its child
 * views in a holder set as the row's tag. It then rebinds the user, cover, time and action text
 * for that position. Image and video cards send clicks through this adapter's onClick to
 * openNoticeFeed, while replay rows use separate listener objects. The notices list is public and
 * filled by the owner, who must notify the adapter after changing it.
 */
package com.cmcm.dynamic.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cm.kinfoc.BaseTracerImpl;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.cmcm.dynamic.presenter.bo.FeedBO;
import com.cmcm.dynamic.presenter.bo.FeedNoticeBo;
import com.cmcm.dynamic.presenter.util.TimeUtil;
import com.cmcm.dynamic.view.activity.DynamicDetailActivity;
import com.cmcm.dynamic.view.widget.HalfRoundImageView;
import com.cmcm.dynamic.view.widget.ViewUtils;
import com.cmcm.live.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.cm.common.util.StringUtil;
import com.app.user.view.RoundImageView;
import com.cmcm.view.RoundRectImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener so one adapter instance can be the shared click handler for every
 * image or video card container.
 */
public class NoticeListAdapter extends BaseAdapter implements View.OnClickListener {

	/**
	 * Must be a BaseActivity, because playReplay casts it to check the network; it is also used to
	 * inflate rows, read resources and start activities.
	 */
	Context context;
	/**
	 * Backing data indexed by list position; the constructor creates it empty and owners of the
	 * adapter change it directly.
	 */
	public List<FeedNoticeBo> notices;

	// Opens the replay of a notice in the video player, if the network is available.
	void playReplay(FeedNoticeBo notice) {
		// The cast throws ClassCastException if the adapter was built with a context that is not a
		// BaseActivity.
		if (!((BaseActivity) context).isNetworkAvailable()) {
			Toast.makeText(context, R.string.network_unstable, Toast.LENGTH_LONG).show();
		} else {
			// The tracked kid is 2 for COMMENT, 1 for LIKE and 3 for any other action, such as
			// REPLY; openNoticeFeed reports the same values.
			if (notice.action.equals("COMMENT")) {
				new BaseTracerImpl("kewl_moments_notice_cl").putInt("kid", 2).report();
			} else if (notice.action.equals("LIKE")) {
				new BaseTracerImpl("kewl_moments_notice_cl").putInt("kid", 1).report();
			} else {
				new BaseTracerImpl("kewl_moments_notice_cl").putInt("kid", 3).report();
			}
			VideoDataInfo info = new VideoDataInfo();
			info.videoId = notice.video.id;
			Intent intent = new Intent();
			// Only the video id reaches the player, together with fixed extras; the VideoDataInfo
			// object itself is not put in the intent.
			LiveVideoPlayerFragment.putPlayerExtras(intent, info.videoId, 17, false);
			intent.setClass(context, LiveVideoPlayerActivity.class);
			context.startActivity(intent);
		}
	}

	public NoticeListAdapter(Context context) {
		this.context = context;
		notices = new ArrayList<>();
	}

	@Override
	public int getCount() {
		return notices.size();
	}

	@Override
	public Object getItem(int i) {
		return notices.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so ids shift when notices are inserted or removed.
		return i;
	}

	@Override
	public int getViewTypeCount() {
		// Must equal the number of distinct values from getItemViewType (0 and 1), so that
		// ListView keeps a separate recycle pool for each layout.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		FeedNoticeBo notice = notices.get(position);
		// Only the exact type REPLAY selects layout 0; IMG, VIDEO and any other type fall to
		// layout 1.
		if (notice.type.equals("REPLAY")) {
			return 0;
		}else{
			return 1;
		}
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {

		switch (getItemViewType(position)) {
			case 0:
				ReplayNoticeViewHolder replayHolder = null;

				// The instanceof check throws away a recycled row that was inflated for the other
				// layout, and a fresh row is inflated in its place.
				if ((view != null) && (view.getTag() instanceof ReplayNoticeViewHolder)) {
					replayHolder = (ReplayNoticeViewHolder) view.getTag();
				} else {
					replayHolder = new ReplayNoticeViewHolder();
					// Inflating with a null parent means the XML root's layout params are not
					// resolved against the list.
					view = LayoutInflater.from(context).inflate(R.layout.item_replay_notice, null);
					replayHolder.headImage = (RoundImageView)view.findViewById(R.id.item_notice_headimg);
					replayHolder.coverImage = (HalfRoundImageView)view.findViewById(R.id.item_notice_img);
					replayHolder.nameText = (TextView)view.findViewById(R.id.item_notice_name);
					replayHolder.levelText = (TextView)view.findViewById(R.id.item_notice_level);
					replayHolder.titleText = (TextView)view.findViewById(R.id.item_notice_title);
					replayHolder.timeText = (TextView)view.findViewById(R.id.item_notice_time);
					replayHolder.replayTitleText = (TextView)view.findViewById(R.id.item_notice_replay_title);
					replayHolder.replayTimeText = (TextView)view.findViewById(R.id.item_notice_replay_time);
					replayHolder.insLayout = (FrameLayout)view.findViewById(R.id.item_notice_ins_layout);
					replayHolder.likeIcon = (ImageView)view.findViewById(R.id.item_notice_like);

					// Storing the holder as the tag lets later calls skip findViewById when this
					// row is recycled.
					view.setTag(replayHolder);
				}

				FeedNoticeBo replayBo = notices.get(position);

				// Every field is rebound on each call because a recycled row still shows the
				// previous notice's values.
				replayHolder.headImage.displayImage(replayBo.user.avatarUrl, R.drawable.default_icon);
				replayHolder.headImage.setVirefiedType(replayBo.user.verifiedType);
				replayHolder.headImage.setOnClickListener(new ReplayAvatarClickListener(this, replayBo));
				
				replayHolder.nameText.setText(StringUtil.truncateName(replayBo.user.nickname));

				replayHolder.levelText.setBackgroundResource(com.app.util.LevelUtils.getLevelIconRes((int) replayBo.user.level));
				replayHolder.levelText.setText(String.valueOf(replayBo.user.level));

				replayHolder.coverImage.displayImage(replayBo.video.coverUrl, R.drawable.recommend_card_default_avatar);

				replayHolder.timeText.setText(TimeUtil.formatTime(replayBo.time));

				// The replay card's tag is the feed id string, while the image or video card's tag
				// is the whole notice; onClick casts the tag to FeedNoticeBo, so onClick is only
				// attached to the second kind.
				replayHolder.insLayout.setTag(replayBo.feedId);
				replayHolder.replayTitleText.setText(VideoDataInfo.getTitleText(context, replayBo.video.title, replayBo.video.topic));
				replayHolder.replayTimeText.setText(VideoDataInfo.getTimeText(replayBo.video.time));
				replayHolder.insLayout.setOnClickListener(new ReplayItemClickListener(this, replayBo));

				// REPLY shows "@name content" with the name part clickable and blue; COMMENT shows
				// plain content; any other action hides the text and shows the like icon.
				if (replayBo.action.equals("REPLY")) {
					replayHolder.titleText.setVisibility(View.VISIBLE);
					replayHolder.likeIcon.setVisibility(View.GONE);
					String key = "@" + replayBo.replyName;
					String address = key + " " +replayBo.content;


					// When the reply target is the current account, the localized "me" string
					// replaces the reply name. Example: replyName "Ann" and content "hi" give
					// "@Ann hi", and both spans cover characters 0 to 4.
					if (AccountManager2.getInstance().getUid().equals(replayBo.replyUid))
					{
						key = "@" + this.context.getString(R.string.main_bottom_me);
						address = key + " " +replayBo.content;
					}

					SpannableString ss = new SpannableString(address);
					ss.setSpan(new ViewUtils.Clickable(new ReplayMentionClickListener(this, replayBo)), 0, key.length(), 33);
					ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue)), 0, key.length(), 33);

					replayHolder.titleText.setText(ss);
					replayHolder.titleText.setOnClickListener(new ReplayTitleClickListener(this, replayBo));

					// Without LinkMovementMethod the clickable span never gets the tap, and only
					// the whole-text listener would fire.
					replayHolder.titleText.setMovementMethod(LinkMovementMethod.getInstance());
				} else if (replayBo.action.equals("COMMENT")) {
					replayHolder.titleText.setVisibility(View.VISIBLE);
					replayHolder.titleText.setText(replayBo.content);
					// Clearing the listener stops a handler left on a recycled REPLY row from
					// firing for this comment.
					replayHolder.titleText.setOnClickListener(null);
					replayHolder.likeIcon.setVisibility(View.GONE);
				} else {
					// The title view is hidden, so its old text and listener do not show or fire
					// on a row for any other action.
					replayHolder.titleText.setVisibility(View.GONE);
					replayHolder.likeIcon.setVisibility(View.VISIBLE);
				}

				break;

			case 1:
				InsNoticeViewHolder insHolder = null;

				if ((view != null) && (view.getTag() instanceof InsNoticeViewHolder)) {
					insHolder = (InsNoticeViewHolder) view.getTag();
				} else {
					insHolder = new InsNoticeViewHolder();
					view = LayoutInflater.from(context).inflate(R.layout.item_ins_notice, null);
					insHolder.headImage = (RoundImageView)view.findViewById(R.id.item_notice_headimg);
					insHolder.playIcon = (ImageView)view.findViewById(R.id.item_notice_play);
					insHolder.coverImage = (RoundRectImageView)view.findViewById(R.id.item_notice_img);
					insHolder.likeIcon = (ImageView)view.findViewById(R.id.item_notice_like);
					insHolder.nameText = (TextView)view.findViewById(R.id.item_notice_name);
					insHolder.levelText = (TextView)view.findViewById(R.id.item_notice_level);
					insHolder.titleText = (TextView)view.findViewById(R.id.item_notice_title);
					insHolder.timeText = (TextView)view.findViewById(R.id.item_notice_time);
					insHolder.insLayout = (FrameLayout)view.findViewById(R.id.item_notice_ins_layout);

					view.setTag(insHolder);
				}

				FeedNoticeBo insBo = notices.get(position);

				insHolder.headImage.displayImage(insBo.user.avatarUrl, R.drawable.default_icon);
				insHolder.headImage.setVirefiedType(insBo.user.verifiedType);
				insHolder.headImage.setOnClickListener(new InsAvatarClickListener(this, insBo));
				// Names over 10 characters are cut to their first 10 plus "..."; a 12-character
				// name shows 10 characters and then the ellipsis. The replay card uses
				// StringUtil.truncateName instead.
				if (insBo.user.nickname.length() > 10) {
					insHolder.nameText.setText(insBo.user.nickname.substring(0, 10) + "...");
				} else {
					insHolder.nameText.setText(insBo.user.nickname);
				}

				insHolder.levelText.setBackgroundResource(com.app.util.LevelUtils.getLevelIconRes((int) insBo.user.level));
				insHolder.levelText.setText(String.valueOf(insBo.user.level));

				insHolder.coverImage.displayImage(insBo.video.coverUrl, R.drawable.bg_ins_img);

				insHolder.timeText.setText(TimeUtil.formatTime(insBo.time));

				// onClick reads this tag back as a FeedNoticeBo, so the tag must stay the notice
				// object.
				insHolder.insLayout.setTag(insBo);
				insHolder.insLayout.setOnClickListener(this);

				if (insBo.action.equals("REPLY")) {
					insHolder.titleText.setVisibility(View.VISIBLE);
					insHolder.likeIcon.setVisibility(View.GONE);
					String key = "@" + insBo.replyName;
					String address = key + " " +insBo.content;



					if (AccountManager2.getInstance().getUid().equals(insBo.replyUid))
					{
						key = "@" + this.context.getString(R.string.main_bottom_me);
						address = key + " " +insBo.content;
					}

					SpannableString ss = new SpannableString(address);
					ss.setSpan(new ViewUtils.Clickable(new InsMentionClickListener(this, insBo)), 0, key.length(), 33);
					ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue)), 0, key.length(), 33);

					insHolder.titleText.setText(ss);
					insHolder.titleText.setOnClickListener(new InsTitleClickListener(this, insBo));
					insHolder.titleText.setMovementMethod(LinkMovementMethod.getInstance());
				} else if (insBo.action.equals("COMMENT")) {
					insHolder.titleText.setVisibility(View.VISIBLE);
					insHolder.likeIcon.setVisibility(View.GONE);
					insHolder.titleText.setText(insBo.content);
					insHolder.titleText.setOnClickListener(null);
				} else {
					insHolder.titleText.setVisibility(View.GONE);
					insHolder.likeIcon.setVisibility(View.VISIBLE);
				}

				// The play icon is hidden only for IMG, so VIDEO and any other type show it.
				if (insBo.type.equals("IMG")) {
					insHolder.playIcon.setVisibility(View.GONE);
				} else {
					insHolder.playIcon.setVisibility(View.VISIBLE);
				}

				break;

			default:
				// getItemViewType only returns 0 or 1, so this branch is not reached.
				view = null;
				break;
		}

		return view;
	}

	/**
	 * Caches the replay layout's child views so a recycled row is rebound without new lookups.
	 */
	final class ReplayNoticeViewHolder {
		RoundImageView headImage;
		HalfRoundImageView coverImage;
		ImageView likeIcon;
		TextView nameText;
		TextView levelText;
		TextView titleText;
		TextView timeText;
		TextView replayTitleText;
		TextView replayTimeText;
		FrameLayout insLayout;
	}

	/**
	 * Caches the image or video layout's child views; unlike the replay holder it also keeps the
	 * play icon.
	 */
	final class InsNoticeViewHolder {
		RoundImageView headImage;
		RoundRectImageView coverImage;
		ImageView likeIcon;
		ImageView playIcon;
		TextView nameText;
		TextView levelText;
		TextView titleText;
		TextView timeText;
		FrameLayout insLayout;
	}

	/**
	 * Reports the click, then opens the detail screen as an image or a video feed; a type other
	 * than IMG or VIDEO is reported but opens nothing.
	 */
	public final void openNoticeFeed(FeedNoticeBo feedNoticeBo) {
		if (feedNoticeBo.action.equals("COMMENT")) {
			new BaseTracerImpl("kewl_moments_notice_cl").putInt("kid", 2).report();
		} else if (feedNoticeBo.action.equals("LIKE")) {
			new BaseTracerImpl("kewl_moments_notice_cl").putInt("kid", 1).report();
		} else {
			new BaseTracerImpl("kewl_moments_notice_cl").putInt("kid", 3).report();
		}
		if (feedNoticeBo.type.equals("IMG")) {
			DynamicDetailActivity.launch(context, feedNoticeBo.feedId, feedNoticeBo.ownerUid, feedNoticeBo.video.id, FeedBO.FeedType.INS_IMAGE);
		} else if (feedNoticeBo.type.equals("VIDEO")) {
			DynamicDetailActivity.launch(context, feedNoticeBo.feedId, feedNoticeBo.ownerUid, feedNoticeBo.video.id, FeedBO.FeedType.INS_VIDEO);
		}
	}

	@Override
	public void onClick(View v) {

		// Only the card container's id is handled, and its tag must be the FeedNoticeBo set in
		// getView; taps on any other view are ignored.
		switch (v.getId()) {
			case R.id.item_notice_ins_layout:
				FeedNoticeBo notice = (FeedNoticeBo)v.getTag();
				openNoticeFeed(notice);
				break;
			default:
				break;
		}
	}
}
