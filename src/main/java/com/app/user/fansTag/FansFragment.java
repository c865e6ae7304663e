/*
 * Shows a ranked fan-tag board for the user whose id comes in the fragment arguments. The first
 * fan goes into a list header, the rest go into a pull-to-refresh list, and a bottom bar can show
 * the viewer's own rank. onViewCreated wires the views and calls loadFans, which sends a paged
 * request. Its callback posts a message to a main-looper handler, whose handleMessage picks the
 * empty state, the owner's view or a visitor's view before feeding FansAdapter. The fields
 * requesting, isRefresh and page are shared by loadFans, the refresh listener and the handler: a
 * pull-down resets to page 1 and replaces the data, and a pull-up fetches the next page and
 * appends it.
 */
package com.app.user.fansTag;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.KeyedValueHelpers;
import com.app.album.AlbumClickListener;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.UserTagInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountManager2;
import com.app.user.account.Marquee;
import com.app.user.fra.BaseFra;
import com.app.user.view.UserAvartView;
import com.app.util.ActivityNavigator;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.json.UserProfile;
import com.app.user.fansTag.message.GetMyFansMessage$Result;

public class FansFragment extends BaseFra {
	
	/**
	 * Key under which the caller stores the board owner's user id. onViewCreated reads it back
	 * through getArguments, so arguments must be set before the view is created.
	 */
	public static final String argKey = StringDecoder.decode(
			StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
	
	/**
	 * Adapter for every fan after the first, because index 0 of its data is drawn by the
	 * fragment's header view. Counts and positions are therefore shifted by one. It is also the
	 * click listener for each row's avatar and name.
	 */
	public static class FansAdapter extends BaseAdapter implements OnClickListener{

		private Context ctx ;
		/**
		 * Fans gathered across pages and kept sorted by icon priority, highest first. setData
		 * replaces them on refresh and appends to them on load-more.
		 */
		private List<UserProfile> mList = new ArrayList<UserProfile>();
		
		public FansAdapter(Context ctx) {
			this.ctx = ctx ;
		}
		@Override
		public int getCount() {
			// Leaves out the first stored fan, which the header shows. With three stored fans the
			// list has two rows.
			return mList.size()-1 ;
		}

		@Override
		public Object getItem(int position) {
			// Position 0 maps to the second stored fan, matching getCount.
			return mList.get(position+1);
		}

		@Override
		public long getItemId(int position) {
			return mList.get(position+1).hashCode();
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null ;
			// Same offset as getItem: row position p draws mList[p+1].
			UserProfile userProfile = mList.get(position+1) ;
			HeadIcon headIcon = userProfile.icon;
			UserTagInfo userTagInfo = userProfile.info ;
			// Inflates a row only when the ListView offers no recycled view, and caches the
			// looked-up children in a ViewHolder stored as the view's tag. Recycled rows reuse
			// that holder and are fully rebound below.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(ctx).inflate(R.layout.fans_order_list_plusme, null) ;
				holder.fans_top_number = (LMTextView) convertView.findViewById(R.id.fans_top_number) ;
				holder.fans_head_icon = (UserAvartView) convertView.findViewById(R.id.fans_head_icon) ;
				holder.fans_level = (ServerFrescoImage) convertView.findViewById(R.id.fans_level) ;
				holder.fans_card_background = (FansTagView) convertView.findViewById(R.id.fans_card_backgrounf) ;
				holder.fans_name = (FlashTextView2) convertView.findViewById(R.id.fans_name) ;
				holder.fans_heat_value = (TextView) convertView.findViewById(R.id.fans_heat_value) ;
				holder.badgeView = (LMCommonImageView) convertView.findViewById(R.id.worn_badge_view);
				holder.mysteryIdentifier = (LMCommonImageView) convertView.findViewById(R.id.id_mystery_identifier);
				// The tag card is measured with a 25dp height, converted to pixels, before any tag
				// is bound to it.
				int dpi58 = DisplayUtils.dipToPxRounded(25.0F) ;
				holder.fans_card_background.measure(LinearLayout.LayoutParams.WRAP_CONTENT,dpi58);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			if (mList.size() > 0) {
				holder.fans_top_number.setVisibility(View.VISIBLE);
				// The shown rank is position plus two because the header holds rank 1. Row
				// position 0 shows 2 and row position 4 shows 6.
				holder.fans_top_number.setText(String.valueOf(position+2));
				holder.fans_head_icon.loadAvatar(R.drawable.default_icon, headIcon.avatar);
				holder.fans_name.setText(headIcon.name) ;
				holder.fans_level.setVisibility(View.GONE);
				holder.fans_card_background.bindTag(userTagInfo);

				// The heat column shows the profile's expireTime value as text.
				holder.fans_heat_value.setText(String.valueOf(userProfile.expireTime));
				// The HeadIcon is stored as the tag on both clickable views, so onClick can tell
				// which fan was tapped without a position lookup.
				holder.fans_head_icon.setTag(headIcon);
				holder.fans_name.setTag(headIcon);
				//vip
				if (headIcon.vip) {
					holder.mysteryIdentifier.setVisibility(View.VISIBLE);
					holder.badgeView.setVisibility(View.VISIBLE);
					holder.mysteryIdentifier.displayImage(-1, headIcon.headUrl);
					holder.badgeView.displayImage(-1, headIcon.bigUrl);
					Marquee marquee = headIcon.marquee;
					if (marquee != null) {
						holder.fans_name.setFlashConfig(FlashParams.fromMarquee(marquee, true));
					} else {
						holder.fans_name.setFlashConfig(FlashParams.ofColor(-1, true));
					}
				} else {
					// The non-vip branch resets visibility and flash settings too, because a
					// recycled row may still carry the previous fan's vip badge and marquee.
					holder.mysteryIdentifier.setVisibility(View.GONE);
					holder.badgeView.setVisibility(View.GONE);
					holder.fans_name.setFlashConfig(FlashParams.ofColor(-1, true));
				}
				OnClickListener clickListener = this;
				holder.fans_head_icon.setOnClickListener(clickListener);
				holder.fans_name.setOnClickListener(clickListener);
			}
			return convertView ;
		}

		@Override
		@SensorsDataInstrumented
		public void onClick(View view) {
			int id = view.getId();
			if (id == R.id.fans_head_icon || id == R.id.fans_name) {
				Object tagObj = view.getTag();
				// Views whose tag is not a HeadIcon are ignored apart from tracking.
				if (tagObj instanceof HeadIcon) {
					HeadIcon headIcon = (HeadIcon) tagObj;
					if (headIcon != null) {
						if (headIcon.vip) {
							ToastUtils.showToast(view.getContext(), 0, ResourceManager.getInstance().getString(R.string.live_room_user_wear_send_gift_card));
						} else if (TextUtils.equals(headIcon.uid, AccountManager2.instance.getUserId())) {
							ToastUtils.showToast(view.getContext(), 0, ResourceManager.getInstance().getString(R.string.you));
						} else {
							((ActivityNavigator) LiveSdkManager.getInstance().listener).getClass();
							BaseAnchorAct.launch(view.getContext(), headIcon.uid, null, 0, false);
						}
					}
				}
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
		
		
		/**
		 * Per-row cache of child views, kept in the row view's tag. Its private constructor means
		 * it is created only inside FansFragment, here in getView.
		 */
		public static class ViewHolder {
			public LMTextView fans_top_number ;
			public UserAvartView fans_head_icon ;
			public ServerFrescoImage fans_level ;
			public LMCommonImageView mysteryIdentifier;
			public LMCommonImageView badgeView;
			public FansTagView fans_card_background ;
			public FlashTextView2 fans_name ;
			public TextView fans_heat_value ;

			private ViewHolder() {
			}
		}
		
		/**
		 * Null or empty input returns early, so an empty page neither clears nor changes the list.
		 * isAdd true appends for load-more and false replaces for refresh. In both cases the whole
		 * list is re-sorted and the ListView notified.
		 */
		public void setData(List<UserProfile> list, boolean isAdd){
			if(list == null || (list.size() == 0)){
				return;
			}
			if (isAdd) {
				mList.addAll(list);
			} else {
				mList.clear();
				mList.addAll(list);
			}
			sort();
			notifyDataSetChanged();
		}
		/**
		 * Orders by icon priority, highest first. Collections.sort is stable, so fans with equal
		 * priority keep the order they arrived in. An entry with a null profile or icon compares
		 * as equal to whatever it meets.
		 */
		public void sort(){
			Collections.sort(mList, new Comparator<UserProfile>() {
				@Override
				public int compare(UserProfile u1, UserProfile u2) {
					if (u1 == null || u1.icon == null || u2 == null ||u2.icon == null) {
						return 0;

					}
					if (u1.icon.priority > u2.icon.priority) {
						return -1;
					} else if (u1.icon.priority < u2.icon.priority) {
						return 1;
					} else {
						return 0;
					}
				}
			});
		}
	}
	
	/**
	 * The viewer's rank on this board from the last response. A value of 0 or below takes the
	 * unranked branch in the handler.
	 */
	public int myRank;
	/**
	 * Set when a request is sent and cleared in its callback. loadFans returns early while it is
	 * set, so pulls made during a request send nothing.
	 */
	public boolean requesting = false ;
	/**
	 * True for the first load and pull-downs, false for pull-ups. loadFans reads it to pick the
	 * page, and the handler reads it to choose between replacing and appending and to decide
	 * whether to rebuild the header.
	 */
	public boolean isRefresh = true ;
	/**
	 * One-based page index. Each request asks for 20 fans.
	 */
	public int page = 1 ;
	
	public Activity activity ;
	public PullToRefreshListView listView ;
	public FansAdapter adapter ;
	/**
	 * Copied from the response. 0 leads the handler to the board-empty message, and 1 leads to the
	 * creator branch.
	 */
	public int createTag;
	public int fansNum;
	public String userId;
	//top
	public TextView topNumberText;
	//bottom
	public View bottomView;
	public ViewGroup openWithFantagView;
	public TextView openWithoutFantagText;
	public UserAvartView headIconView;
	public FlashTextView2 nameView;
	public ServerFrescoImage levelImage;
	public FansTagView cardBackground;
	public TextView heatValueView;
	public ServerFrescoImage bottomRightImage;

	//empty
	public ViewGroup noResultsView;
	public TextView noTagsText;

	//loading
	public View progressView;
	/**
	 * Cached so onCreateView inflates the layout once. A later call returns the same view.
	 */
	public View rootView = null;

	// first fan header
	public View topFanView;
	public UserAvartView topHeadIcon;
	public FlashTextView2 topNameView;
	public FansTagView topCardBackground;
	public TextView topHeatValue;
    public LMCommonImageView topBadgeView;
	public LMCommonImageView topMysteryIdentifier;

	/**
	 * The viewer's own entry found in the latest page, or null when the viewer is not in that
	 * page.
	 */
	public UserProfile myItem;

	@Override
	public final void onAttach(Activity a) {
		super.onAttach(a);
		activity = a ;
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fans_tag_plusme, container, false);
			// Setting a listener makes the root clickable, so taps on empty space stop here. The
			// listener only reports the click to the tracker.
			rootView.setOnClickListener(new OnClickListener() {
				@SensorsDataInstrumented
				@Override
				public void onClick(View v) {

					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
		return rootView ;
	}
	
	@Override
	public final void onDestroy() {
		// Drops queued response messages so handleMessage does not run against views after
		// destruction.
		if(handler != null){
			handler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Views are looked up on the cached rootView, which onCreateView has already inflated by
		// this point.
		userId = getArguments().getString(argKey);
		progressView = rootView.findViewById(R.id.progress_wait);
		listView = (PullToRefreshListView)rootView.findViewById(R.id.top_fan_list);
		// BOTH allows pull-down to refresh and pull-up to load more. showEmptyState narrows this
		// while the board is empty.
		listView.setMode(Mode.BOTH);
		adapter = new FansAdapter(activity);
		listView.setAdapter(adapter);
		// top
		topNumberText = (TextView) rootView.findViewById(R.id.fans_top_number);
		// bottom
		bottomView = rootView.findViewById(R.id.fans_bottom);
		bottomView.setOnClickListener(new AlbumClickListener(4));
		openWithFantagView = (ViewGroup) bottomView.findViewById(R.id.fans_open_others_with_fantag);
		openWithoutFantagText = (TextView) bottomView.findViewById(R.id.fans_open_others_without_fantag);
		headIconView = (UserAvartView) openWithFantagView.findViewById(R.id.fans_head_icon);
		nameView = (FlashTextView2) openWithFantagView.findViewById(R.id.fans_name);
		levelImage = (ServerFrescoImage) openWithFantagView.findViewById(R.id.fans_level);
		cardBackground = (FansTagView) openWithFantagView.findViewById(R.id.fans_card_backgrounf);
		heatValueView = (TextView) openWithFantagView.findViewById(R.id.fans_heat_value);
		bottomRightImage = (ServerFrescoImage) bottomView.findViewById(R.id.fans_bottom_right);
		// empty
		noResultsView = (ViewGroup) rootView.findViewById(R.id.fans_no_resuls);
		noTagsText = (TextView) noResultsView.findViewById(R.id.fans_no_tags);
		// Shared by the empty panel's link and the bottom-right image. Both open
		// MyFansTagActivity's page URL full screen.
		OnClickListener openFansListener = new OnClickListener() {
			@SensorsDataInstrumented
			@Override
			public void onClick(View view) {
				ActivityAct.startWithFullScreen(getContext(), MyFansTagActivity.buildPageUrl(), false);

				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		};
		noResultsView.findViewById(R.id.fans_no_tags_link).setOnClickListener(openFansListener);
		bottomRightImage.setOnClickListener(openFansListener);
		// refresh or load more
		listView.setOnRefreshListener(new OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				isRefresh = true ;
				loadFans();
			}
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				isRefresh = false;
				loadFans();
			}
		});

		// first fan header

		topFanView = LayoutInflater.from(activity).inflate(R.layout.top_fan_no_01_plusme, null);
		// The header starts with its top_layout hidden. On refresh the handler fills the header's
		// views for the first fan of the response.
		topFanView.findViewById(R.id.top_layout).setVisibility(View.GONE);
		topHeadIcon = (UserAvartView)topFanView.findViewById(R.id.top_fan_01);
		topNameView = (FlashTextView2) topFanView.findViewById(R.id.top_fan_no1_name);
		topCardBackground = (FansTagView) topFanView.findViewById(R.id.fans_card_backgrounf);
		topHeatValue = (TextView) topFanView.findViewById(R.id.fans_heat_value);
		topMysteryIdentifier = (LMCommonImageView)topFanView.findViewById(R.id.id_mystery_identifier);
		topBadgeView = (LMCommonImageView)topFanView.findViewById(R.id.worn_badge_view);

		// The header is added before any data, so it sits above the adapter rows. The adapter's
		// rank numbers start at 2 to continue after it.
		listView.getRefreshableView().addHeaderView(topFanView);

		//load info

		isRefresh = true ;
		loadFans() ;
	}
	
	/**
	 * Picks the page from isRefresh, so callers must set isRefresh first. For example, after the
	 * first load a pull-up asks for page 2 and the next pull-down asks for page 1 again.
	 */
	public final void loadFans(){
		if(requesting) {
			return;
		}

		if (isRefresh) {
			page = 1;
		} else {
			page++;
		}
		requesting = true;
		StringDecoder.decode(
				KeyedValueHelpers.resolvePairAfterJson("", "",
						StringDecryptor.decrypt("", ""), "", ""),
						StringDecryptor.decrypt("", ""));
		// The callback does not touch views. It turns the result into a message that the handler
		// processes on the main looper.
		FansTagRequestUtil.sendTagRequest(page, userId, 20, 1, new ResultCallback() {
			@Override
			public void onResult(int resultCode, Object obj) {
				// Returns before clearing requesting or posting anything when the activity is gone
				// or the fragment is detached.
				if (!isActivityAlive() || !isAdded()) {
					return;
				}
				requesting = false;
				Message msg = null;
				// Result code 1 becomes message 201 carrying the result object. Code 2 becomes
				// 401, the failure path.
				if (resultCode == 1) {
					msg = handler.obtainMessage();
					msg.what = 201;
					msg.arg1 = resultCode;
					msg.obj = obj;
				} else if (resultCode == 2) {
					msg = handler.obtainMessage();
					msg.what = 401;
				}
				handler.sendMessage(msg);
			}
		});
	}
	
	/**
	 * Main-looper handler that applies responses to the views. onDestroy clears its queue.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper()) {
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				// On failure, stop the pull spinner, hide the progress view and show the empty
				// panel.
				case 401:
					listView.onRefreshComplete();
					progressView.setVisibility(View.GONE);
					showEmptyState(true);
					break;
				case 201:
					listView.onRefreshComplete();
					progressView.setVisibility(View.GONE);
					if(msg.arg1 == 1){
						GetMyFansMessage$Result result = (GetMyFansMessage$Result)msg.obj;
						if(result == null){
							showEmptyState(true);
							return;
						}
						myRank = result.myRank ;
						createTag = result.createTag;
						fansNum = result.fansNum;
						List<UserProfile> list = result.mList ;
						// first fan header
						if (isRefresh && list != null && list.size() > 0) {
							UserProfile topUser = list.get(0);
							if (topUser != null) {
								HeadIcon headIcon = topUser.icon;
								UserTagInfo userTagInfo = topUser.info;
								if (headIcon != null && userTagInfo != null) {
									topFanView.setVisibility(View.VISIBLE);
									topNameView.setText(headIcon.name);
									topHeadIcon.loadAvatar(R.drawable.default_icon, headIcon.avatar);
									topCardBackground.bindTag(userTagInfo);
									topHeatValue.setText(String.valueOf(topUser.expireTime));

                                    //vip
									if (headIcon.vip) {
										topMysteryIdentifier.setVisibility(View.VISIBLE);
										topBadgeView.setVisibility(View.VISIBLE);
										topMysteryIdentifier.displayImage(-1, headIcon.headUrl);
										topBadgeView.displayImage(-1, headIcon.bigUrl);
										Marquee marquee = headIcon.marquee;
										if (marquee != null) {
											topNameView.setFlashConfig(FlashParams.fromMarquee(marquee, true));
										} else {
											topNameView.setFlashConfig(FlashParams.ofColor(-1, true));
										}
									} else {
										topMysteryIdentifier.setVisibility(View.GONE);
										topBadgeView.setVisibility(View.GONE);
										topNameView.setFlashConfig(FlashParams.ofColor(-1, true));
									}
								}
							}
						}
						//myself
						if (AccountManager2.instance.getCurrentAccount().uid.equals(userId)) {
							// With no fans, the empty panel shows the no-fans message and the
							// adapter is not fed.
							if(fansNum <= 0){
								showEmptyState(true);
								noTagsText.setText(R.string.fans_no_results);
								return;
							}
							showEmptyState(false);
							// bottom bar
							openWithFantagView.setVisibility(View.GONE);
							openWithoutFantagText.setVisibility(View.VISIBLE);
							openWithoutFantagText.setText(R.string.welvilio_no_result_thanks);
							// top
							topNumberText.setText(String.valueOf(fansNum));
							if (list != null && list.size() > 0) {
								// A refresh replaces the adapter data and a load-more appends to
								// it.
								adapter.setData(list, isRefresh?false:true);
							}
						} else {
							// The viewer is on another user's board. createTag 0 shows the
							// board-empty message and stops.
							if (createTag == 0){
								showEmptyState(true);
								noTagsText.setText(R.string.fanstag_board_empty);
								return;
							}
							//creator
							if(createTag == 1) {
								if (fansNum <= 0){
									showEmptyState(true);
									noTagsText.setText(R.string.fanstag_broadcaster_no_fans);
									return;
								}
								showEmptyState(false);
								// A viewer without a rank gets the text-only bottom bar and no top
								// number.
								if (myRank <= 0) {
									openWithoutFantagText.setVisibility(View.VISIBLE);
									openWithFantagView.setVisibility(View.GONE);
									topNumberText.setVisibility(View.GONE);
								} else {
									UserProfile myProfile = null ;
									ArrayList<UserProfile> list1 = result.mList ;
									String  myUid = AccountManager2.instance.getCurrentAccount().uid ;
									// Searches this page for the viewer by tag-info uid, and the
									// first match wins. myItem is found only when the viewer
									// appears in the current page.
									if(list1 != null && list1.size() > 0){
										for (UserProfile userProfile : list1) {
											String uid = userProfile.info.uid ;
											if(uid.equals(myUid)){
												myProfile = userProfile ;
												break ;
											}
										}
									}
									myItem = myProfile ;
									// bottom bar
									openWithoutFantagText.setVisibility(View.GONE);
									openWithFantagView.setVisibility(View.VISIBLE);

									// top
									topNumberText.setText(String.valueOf(myRank));
									topNumberText.setVisibility(View.VISIBLE);
									// head icon
									AccountManager2 accountManager = AccountManager2.instance;
									// Avatar and nickname come from the current account whether or
									// not the viewer's entry was found.
									headIconView.loadAvatar(R.drawable.default_icon, accountManager.getCurrentAccount().avatarUrl);
									nameView.setText(accountManager.getCurrentAccount().nickname);
									// level
									levelImage.setVisibility(View.GONE);
									// The tag card and heat value are filled only when the
									// viewer's entry is in this page.
									if (myItem != null) {
										// tag card
										LayoutParams params = cardBackground.getLayoutParams();
										int dpi25 = DisplayUtils.dipToPxRounded(25.0F);
										// The card is fixed at 25dp before binding, the same
										// height the adapter rows use.
										params.height = dpi25;
										cardBackground.measure(LayoutParams.WRAP_CONTENT, dpi25);
										cardBackground.bindTag(myItem.info);
										heatValueView.setText(String.valueOf(myItem.expireTime));
									}
								}
								if (list != null && list.size() > 0) {
									adapter.setData(list, isRefresh?false:true);
								}
							}
						}
					} else {
						showEmptyState(true);
					}
					break;
			}
		}

	};

	/**
	 * Switches between the empty panel and the list with its top and bottom bars. While empty,
	 * PULL_FROM_START keeps pull-down refresh working but stops pull-up loading. Callers that pass
	 * false set the bar contents themselves afterwards.
	 */
	public final void showEmptyState(boolean isEmpty) {
		if (isEmpty){
			topNumberText.setVisibility(View.GONE);
			bottomView.setVisibility(View.GONE);
			noResultsView.setVisibility(View.VISIBLE);
			listView.setMode(Mode.PULL_FROM_START);
		} else {
			topNumberText.setVisibility(View.VISIBLE);
			bottomView.setVisibility(View.VISIBLE);
			noResultsView.setVisibility(View.GONE);
			listView.setMode(Mode.BOTH);
		}
	}
	
}
