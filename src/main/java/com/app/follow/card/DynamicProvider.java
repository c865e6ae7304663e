/*
 * Binds feed moments (DynamicBean) to the dynamic_item layout in a RecyclerView and turns taps on
 * the item's views into profile, like, follow, share, H5 link, comment, detail and block actions.
 * bindView fills every view from the bean and sizes the picture grid. bindViewWithPayloads
 * refreshes only the like or share count when the item is changed with a matching payload string.
 * Each ViewHolder is an inner class that listens to its own clicks and reads the current bean from
 * the parent adapter's items by adapter position. picSize and spanCount belong to the provider, so
 * every bind overwrites them for all holders.
 */
package com.app.follow.card;

import com.app.live.utils.AppHelper;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dynamic.view.utils.DynamicRecyclerAdapter;
import com.app.follow.DynamicType;
import com.app.follow.activity.MomentDetailActivity;
import com.app.follow.adapter.DynamicHotCommentAdapter;
import com.app.follow.adapter.DynamicTopicAdapter;
import com.app.follow.adapter.MomentPicAdapter;
import com.app.follow.adapter.SpacesItemDecoration;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.DynamicContentBean;
import com.app.follow.bean.UserInfo;
import com.app.follow.bean.UserWear;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.user.view.UserAvartView;
import com.app.view.LowMemImageView;
import com.app.view.MentionTextView;
import com.app.view.ProcessedTextView;
import com.app.view.ServerFrescoImage;
import com.app.view.flash.FlashTextView2;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;
import com.torrovex.money.view.RechargActivity;

import action.LikeManager;
import base.app.util.context.AppContextHolder;
import callback.GroupQueryCallback;
import color.ColorUtils;
import config.MomentConfig;
import display.ScreenUtils;
import host.AppServices;
import com.app.dynamic.view.utils.ItemBinder;
import com.app.dynamic.view.utils.OnItemClickListener;
import listener.UserClickListener;
import login.LoginGuard;
import appcore.ConfigProvider;
import com.app.live.utils.UrlBuilder;
import recharge.RechargeBridge;
import service.BannerHelper;
import service.ConfigServiceImpl;
import service.StatReporter;
import com.app.follow.impl.DynamicStatReporter;
import util.ServerApi;
import v4.CodecHolder;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class DynamicProvider extends ItemBinder {

	public final String logTag = DynamicProvider.class.getName();
	public final Context context;
	/**
	 * Pixel width of one picture cell. bindView recomputes it for every item that has content
	 * before handing it to the picture adapter.
	 */
	public int picSize;
	/**
	 * Column count of the picture grid. Only picture-type items set it, to 1, 2 or 3, and any
	 * other item reuses the value left by the last picture item bound.
	 */
	public int spanCount = 1;
	/**
	 * While true, the next bind of adapter position 0 shows the pop layout. That bind then clears
	 * the flag, so the pop appears only once.
	 */
	public boolean firstItemPending;
    /**
     * Passed to LoginGuard.check before profile, share and H5 link actions. When the check returns
     * false, the click does nothing.
     */
    public boolean loggedIn;
	/**
	 * Receives profile taps, with the sender uid, and block taps, with the bean. While it is null,
	 * those taps are ignored.
	 */
	public UserClickListener actionListener;
	/**
	 * Receives taps on the content text, the item view or the item layout, together with the
	 * adapter position.
	 */
	public OnItemClickListener itemClickListener;

	/**
	 * Source code passed to stats and to the detail screen. A value of 1 hides the post time, and
	 * a value of 5 is reported and passed on as 6.
	 */
	public int sourceType;

    /**
     * Payload that makes bindViewWithPayloads refresh only the like count and like icon.
     */
    public static final String likesPayload;
    /**
     * Payload that makes bindViewWithPayloads refresh only the share count.
     */
    public static final String sharePayload;

    // Payload keys, XOR-decoded with a repeating key
    static {
        byte[] decode1 = {-7,58};
        byte[] decode2 = {};
        int len1 = decode1.length;
        int len2 = decode2.length;
        // j wraps to 0 at the key length, so data byte i is XORed with key byte i mod key length.
        // With a two-byte key, bytes 0, 2, 4 use key[0] and bytes 1, 3, 5 use key[1].
        for (int i = 0, j = 0; i < len2; i++, j++) {
            if (j >= len1) {
                j = 0;
            }
            decode2[i] ^= decode1[j];
        }
        likesPayload = new String(decode2, StandardCharsets.UTF_8);

        byte[] decode3 = {1,-122};
        byte[] decode4 = {};
        int len3 = decode3.length;
        int len4 = decode4.length;
        for (int i = 0, j = 0; i < len4; i++, j++) {
            if (j >= len3) {
                j = 0;
            }
            decode4[i] ^= decode3[j];
        }
        sharePayload = new String(decode4, StandardCharsets.UTF_8);
    }

    /**
     * The context builds each holder's layout managers and adapters and starts activities. The H5
     * link tap casts it to FragmentActivity.
     */
    public DynamicProvider(final Context context, int sourceType, final OnItemClickListener itemClickListener) {
		this.context = context;
		this.sourceType = sourceType;
		this.itemClickListener = itemClickListener;
	}

	/**
	 * Both arguments are cast, so this needs a holder from createViewHolder and a DynamicBean. The
	 * like icon is set without animation. The user and content sections are each skipped when
	 * their bean is null, and those views keep what a recycled holder showed before.
	 */
	@Override
	public void bindView(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object data) {
		final ViewHolder holder = (ViewHolder) viewHolder;
		final DynamicBean bean = (DynamicBean) data;
		holder.postTimeView.setVisibility(sourceType == 1 ? View.GONE : View.VISIBLE);
		holder.postTimeView.setAppText(ServerApi.formatTime(bean.getCreate_time()));
		holder.likesNumView.setAppText(AppHelper.formatCount(Long.valueOf(bean.getLike_count())));
		setLikeState(false, bean.getIs_liked(), holder.likesIcon);
		holder.commentNumView.setAppText(AppHelper.formatCount(Long.valueOf(bean.getComment_count())));

		final UserInfo userInfo = bean.getUser();
		if (userInfo != null) {
			// The follow icon is hidden for the viewer's own post and for is_follow 1. Any other
			// non-zero is_follow still shows the icon, in its selected state.
			holder.followIcon.setVisibility((userInfo.getUid().equals(AccountManager2.instance.getAccount().uid) || userInfo.getIs_follow() == 1) ? View.GONE : View.VISIBLE);
			holder.followIcon.setSelected(userInfo.getIs_follow() != 0);
			// A live_status of 0 hides the online badge, and any other value shows it.
			holder.onlineBadge.setVisibility(userInfo.getLive_status() == 0 ? View.GONE : View.VISIBLE);

			boolean isHive = userInfo.getNft_user() == 1;
			// The NFT avatar and HIVE scene are used only when nft_user is 1 and the NFT avatar
			// URL is non-empty. Otherwise the face URL is used with the default scene.
			if (isHive && !TextUtils.isEmpty(userInfo.getNft_avatar())) {
				holder.avatarView.setAvatar(userInfo.getNft_avatar(), R.drawable.default_icon, UserAvartView.Scene.HIVE_AVART);
			} else {
				holder.avatarView.setAvatar(userInfo.getFace(), R.drawable.default_icon, UserAvartView.Scene.DEFAULT);
			}

			holder.nicknameView.setText(userInfo.getNickname());

			holder.nicknameView.setFlashColors(ColorUtils.fromMarquee(userInfo.getMarquee()),
					ColorUtils.fromColor(Color.BLACK));
		}

		final DynamicContentBean content = bean.getContent();
		if (content != null) {
			//H5跳转链接
			if (!TextUtils.isEmpty(content.getH5_url())) {
				// The H5 link row and the share controls exclude each other: a non-empty h5_url
				// shows the link row and hides the share icon and count.
				holder.h5LinkContainer.setVisibility(View.VISIBLE);
				holder.shareIcon.setVisibility(View.GONE);
				holder.shareNumView.setVisibility(View.GONE);
			} else {
				holder.h5LinkContainer.setVisibility(View.GONE);
				holder.shareNumView.setVisibility(View.VISIBLE);
				holder.shareIcon.setVisibility(View.VISIBLE);
			}

			holder.shareNumView.setAppText(AppHelper.formatCount(Long.valueOf(bean.getShare_count())));

			holder.contentView.setNickNameClickListener(new TaskManager(this, holder, bean));

			if (!TextUtils.isEmpty(content.getText())) {
				holder.contentView.setContent(content.getText(), true, 3, new RenderTask(this, holder, bean));
                holder.contentView.setTag(content.getText());
				holder.contentView.setVisibility(View.VISIBLE);
			} else {
				holder.contentView.setVisibility(View.GONE);
			}

			// Example: a screen 1080 px wide with size_90 at 270 px gives 810. One picture gets
			// 810*3/5 = 486. Two or four pictures get 2 columns of 405. Three, or five and more,
			// get 3 columns of 270.
			picSize = ScreenUtils.getScreenWidth() - (int) AppContextHolder.getInstance().getDimension(R.dimen.size_90);
			if (DynamicType.getValOf(bean.getType()) == DynamicType.PIC) {
				// A picture item with a null or empty list returns here. The grid, hot comments,
				// pop, topics, avatar frame and block icon of the recycled holder then stay as
				// last bound.
				if (content.getPic() == null || content.getPic().size() <= 0) {
					return;
				}
				if (content.getPic().size() == 1) {
					spanCount = 1;
					picSize = picSize * 3 / 5;
				} else if (content.getPic().size() == 2 || content.getPic().size() == 4) {
					spanCount = 2;
					picSize = picSize / spanCount;
				} else {
					spanCount = 3;
					picSize = picSize / spanCount;
				}
			}

			holder.picRecycler.setNestedScrollingEnabled(false);
			// A new GridLayoutManager is set on every bind, so the grid follows the spanCount of
			// this bind.
			holder.picRecycler.setLayoutManager(new GridLayoutManager(context, spanCount));
			// The holder's RecyclerView is reused across binds, so the spacing decoration is added
			// only once. Adding it again would stack the spacing.
			if (holder.picRecycler.getItemDecorationCount() == 0) {
				int space = (int) AppContextHolder.getInstance().getDimension(R.dimen.size_3);
				holder.picRecycler.addItemDecoration(new SpacesItemDecoration(space, 0, 0, space));
			}
			holder.picRecycler.setAdapter(holder.picAdapter);
			holder.picAdapter.setData(bean, picSize);
            holder.hotCommentRecycler.setAdapter(holder.hotCommentAdapter);
            DynamicHotCommentAdapter hotCommentAdapter = holder.hotCommentAdapter;
            // Hot comments and their bean are replaced only when the list is non-null. A null list
            // leaves the previous item's comments in the reused adapter, which
            // notifyDataSetChanged then redraws.
            if (bean.getHot_comments() != null) {
                hotCommentAdapter.hotComments = bean.getHot_comments();
                hotCommentAdapter.dynamicBean = bean;
            }
            hotCommentAdapter.notifyDataSetChanged();

			// The flag is cleared before the pop is shown, so later rebinds of position 0 skip it.
			// NotiConst is posted after 3000 ms only while popAnchor2 is visible.
			if (holder.getAdapterPosition() == 0 && firstItemPending) {
				firstItemPending = false;
				holder.popLayout.setVisibility(View.VISIBLE);
				if (holder.popAnchor2.getVisibility() == View.VISIBLE) {
					holder.popLayout.postDelayed(new NotiConst(this, holder), 3000L);
				}
			}

			if (holder.topicAdapter != null) {
				// Null tags hide the topic row. Any tag list, even an empty one, shows the row and
				// is passed to the adapter.
				if (bean.getTags() == null) {
					holder.topicRecycler.setVisibility(View.GONE);
				} else {
					holder.topicRecycler.setVisibility(View.VISIBLE);
					holder.topicAdapter.setTags(bean.getTags());
				}
			}

			UserWear userWear = bean.getUserWear();
			// The avatar frame and block icon change only when the bean carries wear data. Without
			// it, both keep what the recycled holder showed before.
			if (userWear != null) {
				String type = userWear.getType();
				// Only a matching wear type, compared case-insensitively with a codec-decoded
				// string, can set a frame, picked from URL index 1 or 0 by the effect checks. Any
				// other type clears the frame with an empty string.
				if (type.equalsIgnoreCase(CodecHolder.codec.decode(new byte[]{0x3D}, new byte[]{}))) {
					if (!userWear.getEffect().equalsIgnoreCase(CodecHolder.codec.decode(new byte[]{}, new byte[]{}))) {
						if (userWear.getEffect().equalsIgnoreCase(CodecHolder.codec.decode(new byte[]{}, new byte[]{}))
								&& !TextUtils.isEmpty(userWear.getUrls(1))) {
							holder.avatarView.setAvatarFrame(userWear.getUrls(1));
						} else {
							holder.avatarView.setAvatarFrame(userWear.getUrls(0));
						}
					}
				} else {
					holder.avatarView.setAvatarFrame("");
				}

				// The block icon is hidden when the current uid equals the post's user_id.
				if (TextUtils.equals(AccountManager2.instance.getUid(), bean.getUser_id())) {
					holder.blockIcon.setVisibility(View.GONE);
				} else {
					holder.blockIcon.setVisibility(View.VISIBLE);
				}
			}
		}
	}

    @Override
    public void bindViewWithPayloads(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object item, @NonNull List payloads) {
		final ViewHolder holder = (ViewHolder) viewHolder;
		final DynamicBean bean = (DynamicBean) item;
        if (payloads.isEmpty()) bindView(holder, bean);
        else
            for (Object payload : payloads) {
                String payloadKey = String.valueOf(payload);
                int action = -1;
                // Hash checks mirror a string switch over the payload keys
                int hashCode = payloadKey.hashCode();
                // The hash is checked first as a quick filter, and equals then confirms the key,
                // since different strings can share a hash.
                if (hashCode != -1177289119) {
                    if (hashCode == 1205845734 && payloadKey.equals(sharePayload)) {
                        action = 1;
                    }
                } else if (payloadKey.equals(likesPayload)) {
                    action = 0;
                }
                switch (action) {
                    case 1:
                        holder.shareNumView.setAppText(AppHelper.formatCount(Long.valueOf(bean.getShare_count())));
                        break;
                    case 0:
                        holder.likesNumView.setAppText(AppHelper.formatCount(Long.valueOf(bean.getLike_count())));
                        if (holder.likesIcon != null) {
                            // true selects the animated like, but only when the bean is liked.
                            setLikeState(true, bean.getIs_liked(), holder.likesIcon);
                        }
                        break;
                }
            }
    }

    @NonNull
	@Override
	public RecyclerView.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		final View view = inflater.inflate(R.layout.dynamic_item, parent, false);
		return new ViewHolder(view);
	}

	/**
	 * Non-static inner class: its clicks read the provider's context, listeners, loggedIn and
	 * sourceType at the time of each tap.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public UserAvartView avatarView;
		public FrameLayout onlineBadge;
		public FlashTextView2 nicknameView;
		public ProcessedTextView postTimeView;
		public MentionTextView contentView;
		public RecyclerView picRecycler;
		public ServerFrescoImage likesIcon;
		public ProcessedTextView likesNumView;
		public ImageView commentIcon;
		public ProcessedTextView commentNumView;
		public ImageView followIcon;
		public ImageView shareIcon;
		public ProcessedTextView shareNumView;
		public ImageView blockIcon;
		public RecyclerView hotCommentRecycler;
		public ConstraintLayout itemLayout;
		public MomentPicAdapter picAdapter;
		public LowMemImageView emojiView;
		public LMTextView popTextView;
		public View popAnchor;
		public View popAnchor2;
		public ConstraintLayout popLayout;
		public DynamicHotCommentAdapter hotCommentAdapter;
		public RecyclerView topicRecycler;
		public DynamicTopicAdapter topicAdapter;
		public LinearLayout h5LinkContainer;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			itemLayout = itemView.findViewById(R.id.dynamic_item_layout);
			avatarView = itemView.findViewById(R.id.dynamic_avatar_img);
			onlineBadge = itemView.findViewById(R.id.user_online);
			nicknameView = itemView.findViewById(R.id.dynamic_nickname);
			postTimeView = itemView.findViewById(R.id.dynamic_post_time);
			contentView = itemView.findViewById(R.id.dynamic_content);
			picRecycler = itemView.findViewById(R.id.dynamic_pic_recyclerview);
			likesIcon = itemView.findViewById(R.id.dynamic_likes);
			likesNumView = itemView.findViewById(R.id.likes_num);
			commentIcon = itemView.findViewById(R.id.dynamic_comment);
			commentNumView = itemView.findViewById(R.id.comment_num);
			followIcon = itemView.findViewById(R.id.dynamic_follow_status);
			shareIcon = itemView.findViewById(R.id.dynamic_share);
			shareNumView = itemView.findViewById(R.id.dynamic_share_num);
			blockIcon = itemView.findViewById(R.id.dynamic_block);
			hotCommentRecycler = itemView.findViewById(R.id.dynamic_hot_comment_recyclerview);
			// The hot-comment list gets its vertical layout manager once here, and bindView sets
			// its adapter on each bind.
			hotCommentRecycler.setLayoutManager(new LinearLayoutManager(context));
			popLayout = (ConstraintLayout) itemView.findViewById(R.id.cl_pop);
			emojiView = (LowMemImageView) itemView.findViewById(R.id.lm_emoji);
			popTextView = (LMTextView) itemView.findViewById(R.id.tv_pop);
			popAnchor = itemView.findViewById(R.id.view);
			popAnchor2 = itemView.findViewById(R.id.view2);
			topicRecycler = itemView.findViewById(R.id.rc_topic_tag);
			h5LinkContainer = itemView.findViewById(R.id.ll_h5_link_container);

			// Each holder owns one picture adapter and one hot-comment adapter, which are reused
			// on every rebind.
			picAdapter = new MomentPicAdapter(context);
			hotCommentAdapter = new DynamicHotCommentAdapter(context);

			avatarView.setOnClickListener(this);
			nicknameView.setOnClickListener(this);
			postTimeView.setOnClickListener(this);
			likesIcon.setOnClickListener(this);
			likesNumView.setOnClickListener(this);
			followIcon.setOnClickListener(this);
			shareIcon.setOnClickListener(this);
			blockIcon.setOnClickListener(this);
			contentView.setOnClickListener(this);
			h5LinkContainer.setOnClickListener(this);
			itemView.setOnClickListener(this);
			itemLayout.setOnClickListener(this);
			commentIcon.setOnClickListener(this);
			commentNumView.setOnClickListener(this);

			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
			linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			topicRecycler.setLayoutManager(linearLayoutManager);
			topicAdapter = new DynamicTopicAdapter(false, -1);
			topicRecycler.setAdapter(topicAdapter);

			// Returning true consumes long presses on the content text, so they end here.
			contentView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
			itemView.setTag(this);
		}

		@Override
		public void onClick(View v) {
			// The bean is looked up again on every tap from the parent adapter's items at the
			// current position. A null adapter, a position outside the list (such as -1 while the
			// item is being removed) or a null bean ends the tap.
			final DynamicRecyclerAdapter adapter = DynamicProvider.this.getAdapter();
			if (adapter != null) {
				final List items = adapter.items;
				final int position = getAdapterPosition();
				if (items.size() > position && position >= 0) {
					final DynamicBean bean = (DynamicBean) items.get(position);
					if (bean == null) {
						return;
					}
					if (v == avatarView || v == nicknameView || v == postTimeView) {
						if (!LoginGuard.check(loggedIn)) {
                            return;
                        }
						UserInfo userInfo = bean.getUser();
						if (userInfo != null && !TextUtils.isEmpty(userInfo.getUid())) {
							String senderUid = userInfo.getUid();
							if (!TextUtils.isEmpty(senderUid)) {
								if (actionListener != null) {
									actionListener.onUserClick(senderUid);
								}
							}
						}
					} else if (v == likesIcon || v == likesNumView) {
						// Only result code 1 reports the like stat, notifies the item with the
						// like payload so only the like views rebind, and reports code 16 to
						// BannerHelper.
						LikeManager.like(context, bean, new GroupQueryCallback() {
							@Override
							public void onResult(int i, Object object) {
								if (i == 1) {
									if (sourceType == 5) {
										DynamicStatReporter.reportDynamicClick(bean, 4, 6, 0);
									} else {
										DynamicStatReporter.reportDynamicClick(bean, 4, sourceType, 0);
									}
									// The payload string is built with the same repeating-key XOR
									// as the static block.
									byte[] payloadData = {};
									byte[] payloadKey = {-50, 12};
									for (int dataIndex = 0, keyIndex = 0; dataIndex < payloadData.length; dataIndex++, keyIndex++) {
										if (keyIndex >= payloadKey.length) {
											keyIndex = 0;
										}
										payloadData[dataIndex] ^= payloadKey[keyIndex];
									}
									adapter.notifyItemChanged(position, new String(payloadData, StandardCharsets.UTF_8));
									BannerHelper.report(bean.getFeed_id(), bean.getUser_id(), bean.getStatType(), bean.getStatSource(), logTag, 16, true, false);
								}
							}
						});
					} else if (v == followIcon) {
						// Follow uses MomentConfig.followScene, and FollowCallback handles the
						// result for this bean.
						LikeManager.follow(bean, MomentConfig.followScene, new FollowCallback(this, bean));
					} else if (v == shareIcon) {
						if (!LoginGuard.check(loggedIn)) {
							return;
						}
						// Share reports click code 6 (source 5 reported as 6) and BannerHelper
						// code 18, then hands the bean's JSON to the host share service with a
						// ByteDecoder callback.
						if (sourceType == 5) {
							DynamicStatReporter.reportDynamicClick(bean, 6, 6, 0);
						} else {
							DynamicStatReporter.reportDynamicClick(bean, 6, sourceType, 0);
						}
						BannerHelper.report(bean.getFeed_id(),bean.getUser_id(), bean.getStatType(), bean.getStatSource(), logTag, 18, true, false);
						((ConfigServiceImpl) AppServices.getInstance().hostService).share(bean.buildToJsonObject(), context, new ByteDecoder(this, bean));
					} else if (v == h5LinkContainer) {
						if (!LoginGuard.check(loggedIn)) {
                            return;
                        }

						DynamicContentBean content = bean.getContent();
						// The cast needs an activity context. A finishing or destroyed activity,
						// or a bean without content, ends the tap.
						FragmentActivity actContext = (FragmentActivity) context;
						if (actContext == null || actContext.isFinishing() || actContext.isDestroyed() || content == null) {
							return;
						}

						//自己不能点自己的H5链接
						if (bean.getUser_id().equals(AccountManager2.instance.getUid())) {
							// The poster tapping their own link is sent to RechargActivity with
							// fixed arguments, and the link is not opened.
							RechargActivity.startRecharge(actContext, -1, 16, 302, null, "");
							return;
						}

						if (!TextUtils.isEmpty(content.getH5_url())) {
							// The full URL is the base URL followed by the relative h5_url. A
							// parameter with a decoded name and the RechargeBridge value is
							// appended before ActivityAct opens it with code 16.
							String whitePath = ConfigProvider.getBaseUrl() + content.getH5_url();

							if (!TextUtils.isEmpty(bean.getUser_id())) {
								StatReporter.report(1, bean.getUser_id(), 1);
							}
							byte[] paramData = {};
							byte[] paramKey = {57, 7};
							for (int dataIndex = 0, keyIndex = 0; dataIndex < 4; dataIndex++, keyIndex++) {
								if (keyIndex >= 2) {
									keyIndex = 0;
								}
								paramData[dataIndex] ^= paramKey[keyIndex];
							}
							String paramName = new String(paramData, StandardCharsets.UTF_8);
                            ActivityAct.launch(actContext, UrlBuilder.appendParam(whitePath, paramName, RechargeBridge.getParam()), 16, true);
						}

					} else if (v == contentView || v == itemView || v == itemLayout) {
						// The tap is passed on with the adapter position read at the start of this
						// click.
						if (itemClickListener != null) {
							itemClickListener.onItemClick(v, position);
						}
					} else if (v == commentIcon || v == commentNumView) {
						// Comment taps report code 2 and open the detail screen with the same
						// source (6 for 5), then report code 15 to BannerHelper.
						if (sourceType == 5) {
							DynamicStatReporter.reportDynamicClick(bean, 2, 6, 0);
							MomentDetailActivity.startWithBean(context, bean, 6, -1, 0);
						} else {
							DynamicStatReporter.reportDynamicClick(bean, 2, sourceType, 0);
							MomentDetailActivity.startWithBean(context, bean, sourceType, -1, 0);
						}
						BannerHelper.report(bean.getFeed_id(), bean.getUser_id(), bean.getStatType(), bean.getStatSource(), logTag, 15, true, false);
					} else if (v == blockIcon) {
						if (actionListener != null) {
							actionListener.onBlockClick(bean);
						}
					}
				}
			}
		}

	}

    /**
     * A liked icon plays the like animation only when payload is true, through
     * LikeAnimationListener, and full binds pass false so recycling does not replay it. Without
     * the payload it shows the static selected heart. Any isLiked value other than 1 shows the
     * normal heart.
     */
    public final void setLikeState(boolean payload, int isLiked, ServerFrescoImage likesIcon) {
        if (isLiked == 1) {
            if (payload) {
                likesIcon.loadImageWithPlaceholder("", R.drawable.likes_animation, new LikeAnimationListener(this, likesIcon));
            } else {
                likesIcon.setImageResource(R.drawable.likes_heart_select);
            }
        } else {
            likesIcon.setImageResource(R.drawable.likes_heart_normal);
        }
    }

}
