/*
 * Home screen fragment that pages through tab fragments built from a list of tab types, with a
 * scrolling tab strip, rank and search buttons and a follow bubble popup. onCreateView inflates
 * the layout once and posts the wiring of pager, adapter and listeners to the main handler, then
 * selects the feature tab and starts the init presenter. The adapter fills the shared fragments
 * list by position and hands each created page back to typed fields, through which activity
 * results, list data and country changes are forwarded. Page selection updates the static page id
 * and reports exposure actions, while pause and resume feed the refresh timer.
 */
package com.cmcm.user;

import com.app.user.message.QueryFollowHotMessage$Result;

import com.app.user.VideoListRepository;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cm.common.common.AsyncActionCallback;
import com.cm.common.runtime.ApplicationDelegate;
import com.app.crash.CrashPrefs;
import com.app.http.check.HostCheckManager;
import com.app.util.ActionReporter;
import com.cmcm.LiveMeCommonFlavor;
import com.cmcm.cmlive.activity.SwitchAccountEvent;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.app.user.recommend.presenter.BO.ContactListBO;
import com.app.user.recommend.view.view.FollowBubbleView;
import com.app.live.activity.UpLiveActivity;
import com.app.homepage.fragment.VideoGirlFragment;
import com.app.letter.view.activity.RecommendPageActivity;
import com.app.live.utils.CommonsSDK;
import com.cmcm.live.utils.ServerAddressUtils;
import com.app.search.activity.SearchActivity;
import com.app.notification.ActivityAct;
import com.app.livesdk.TermConfirmListener;
import com.cmcm.livesdk.R;
import com.app.record.game.GameVideoListFragment;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.World.VideoWorldFra;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.WorldCountryListDialog;
import com.app.user.follow.manager.FollowDataManager;
import com.cmcm.user.fra.BaseFra;
import com.app.user.VideoFollowFra;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.user.social.fragment.SocialFragment;
import com.cmcm.util.HomeTabLayoutUtil;
import com.app.util.LanguageUtil;
import com.cmcm.util.LogUtils;
import com.app.util.RefreshTimer;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import app.config.remote.RemoteConfig;
import com.app.view.CustomViewPager;
import com.ralviria.recordlib.service.util.LogHelper;

import java.util.ArrayList;
import java.util.List;
import com.app.user.VideoListFragment;
import com.app.user.VideoShortFra;
import com.app.user.VideoNewFra;
import com.app.user.VideoNearbyLiveSubFragment;

public class HomePageFra extends BaseFra implements View.OnClickListener, VideoListFragment.IVideoListFraCallBack {

	private static final String TAG = "HomePageFra";
	/**
	 * Shared by every instance. onPageScrollStateChanged sets it true while settling and false
	 * while dragging or idle, and setup also sets it true. onPageScrolled sets it true when the
	 * pager rests on page 0, so search opens there at most once until the scroll state changes
	 * again.
	 */
	public static boolean sPageIdle = true;
	/**
	 * Identifies the visible home tab as "position-FragmentSimpleName".
	 */
	public static String sHomePageId = "";
	/**
	 * Selected page index, updated by onPageSelected; setup starts it at the feature tab's index
	 * and posts it to the tab indicator.
	 */
	public int currentIndex = 0;
	public boolean viewsReady;
	public ViewPager viewPager;
	/**
	 * Indexed by pager position and shared with ViewPagerAdapter, which stores each instantiated
	 * page and puts null back when a page is destroyed, so entries can be null and the list can be
	 * shorter than the tab count.
	 */
	public List<Fragment> fragments = new ArrayList<>();
	/**
	 * Tab order for the pager; if still null or empty when setup runs, the default tabs are filled
	 * in.
	 */
	public List<HomeTabLayoutUtil.TabType> tabTypes;
	SmartTabLayout tabLayout;
	/**
	 * At most one bubble window is held: showFollowBubble dismisses the previous one, and
	 * dismissPopup nulls the field so HomePageFra$11 skips showing a window already gone.
	 */
	public PopupWindow popupWindow;
	public boolean hasFollowHot = false;
	public VideoNearbyLiveSubFragment nearbyFragment;
	/**
	 * Told when the location stays denied after the permission settings (the home screen's request 291):
	 * the nearby tab reloads its list, which falls back to the list without a location.
	 */
	public final NearbyPermissionView permissionView = new NearbyPermissionView();

	public final class NearbyPermissionView {
		public void onPermissionDenied() {
			// Acts only while the nearby page exists and is added, and then shows its empty view.
			if (nearbyFragment != null && nearbyFragment.isAdded()) {
				nearbyFragment.showEmptyView();
			}
		}
	}
	View leftShadowView;
	View rightShadowView;
	private boolean hasInitOnce;
	private VideoShortFra shortFragment;
	private GameVideoListFragment gameFragment;
	private VideoListFragment listFragment;
	private VideoWorldFra worldFragment;
	private VideoNewFra newFragment;
	private VideoFollowFra followFragment;
	private VideoGirlFragment girlFragment;
	private ViewPagerAdapter pagerAdapter;
	/**
	 * Set by onPause and cleared by the next onResume, so the refresh check runs only on a resume
	 * that follows a pause, never on the first one.
	 */
	private boolean pendingResume;
	private View rankImageView;
	private View searchImageView;
	/**
	 * The first selection of a VideoListFragment page sends no report 101; each later one does.
	 */
	private boolean isFirstSelect = true;
	private RefreshTimer refreshManager;
	private boolean isOverseasBuild = !CommonsSDK.isDomesticBuild();
	private View worldArrowView;
	/**
	 * Added in the posted setup after removing any earlier copy, so each pager carries one
	 * instance.
	 */
	ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			boolean isBackground = ApplicationDelegate.getHost().isInBackground();
			// Fires only at rest on page 0 with no offset, in the foreground and with sPageIdle
			// false; setting the flag first stops later callbacks at rest from opening search
			// again.
			if (position == 0 && positionOffset == 0.0F && positionOffsetPixels == 0 && !sPageIdle && !isBackground) {
				sPageIdle = true;
                // Search opens only for a CustomViewPager whose horizontal-scroll flag is set.
                if (viewPager instanceof CustomViewPager &&
                        ((CustomViewPager) viewPager).isHorizontalScroll) {
                    SearchActivity.start(mAttachedActivity);
                }
			}
		}

		@Override
		public final void onPageSelected(int position) {
			LogHelper.d(TAG, "onPageSelected position = " + position + ", currIndex = " + currentIndex
				+ ", sHomePageID = " + sHomePageId);
			currentIndex = position;
			// The id starts as just the position, e.g. "2-", and gains the page's class name once
			// the fragment is found, e.g. "2-VideoWorldFra".
			sHomePageId = position + "-";
			// The world arrow is hidden on every page change; only selecting the world page shows
			// it again.
			if (worldArrowView != null) {
				worldArrowView.setVisibility(View.GONE);
			}
			// Bounds check, since fragments can be shorter than the pager's count before pages are
			// instantiated.
			if (currentIndex >= 0 && currentIndex < fragments.size()) {
				final Fragment fragment = fragments.get(currentIndex);
				if (fragment != null) {
					sHomePageId = position + "-" + fragment.getClass().getSimpleName();
				}
				//alg 曝光
				if (fragment instanceof VideoListFragment) {
					if (!isFirstSelect) {
						ActionReporter.report(101);
					} else {
						isFirstSelect = false;
					}
				} else if (fragment instanceof VideoShortFra) {
					ActionReporter.report(106);
				} else if (fragment instanceof VideoNewFra) {
					ActionReporter.report(102);
				} else if (fragment instanceof VideoNearbyLiveSubFragment) {
					ActionReporter.report(103);
				} else if (fragment instanceof GameVideoListFragment) {
					ActionReporter.report(107);
				} else if (fragment instanceof VideoWorldFra) {
					showWorldArrow();
					ActionReporter.report(7);
				} else if (fragment instanceof VideoFollowFra) {
					ActionReporter.report(112);
				} else if (fragment instanceof VideoGirlFragment) {
					ActionReporter.report(21);
				} else if (fragment instanceof SocialFragment) {
					ActionReporter.report(1);
				}
			}
		}

		@Override
		public final void onPageScrollStateChanged(int state) {
			// True only in the settling state; dragging and idle both set it false.
			sPageIdle = state == ViewPager.SCROLL_STATE_SETTLING;
		}
	};

	public HomePageFra() {
		LogHelper.d(TAG, "HomePageFra() hash = " + hashCode());
	}

	/**
	 * Returned by createInitTask; hasInitOnce makes it send the hot-follow request at most once
	 * per instance.
	 */
	private Runnable initOnceRunnable = new Runnable() {
		@Override
		public final void run() {
			LogHelper.d(TAG, "mInitOnceMustLogin mHasInitOnce = " + hasInitOnce);
			if (hasInitOnce) {
				return;
			}
			VideoFollowManager.fetchHotFollow(new AsyncActionCallback() {
				@Override
				public final void onResult(final int code, final Object data) {
					final HomePageFra fra = HomePageFra.this;
					// The result is applied through the main handler and dropped if the activity
					// is no longer alive by then.
					sMainHandler.post(new Runnable() {
						@Override
						public final void run() {
							if (!fra.isActivityAlive()) {
								return;
							}
							// Only code 1 with a QueryFollowHotMessage$Result is used; any other
							// answer leaves hasFollowHot as it was.
							if (code == 1 && data != null
								&& data instanceof QueryFollowHotMessage$Result) {
								QueryFollowHotMessage$Result result = (QueryFollowHotMessage$Result) data;
								fra.hasFollowHot = result.getIsLoyalUser();
								// Unread follow data is requested only when the status is
								// something other than STATUS_HAS_FOLLOW_VIDEOS.
								if (result.videoStatus != QueryFollowHotMessage$Result.STATUS_HAS_FOLLOW_VIDEOS) {
									VideoFollowManager.fetchUnreadFollow(new com.cmcm.user.account.AsyncActionCallback() {
										@Override
										public final void onResult(int code, Object data) {
											// 这里不做操作
											fra.sMainHandler.post(new Runnable() {
												@Override
												public final void run() {
													if (!fra.isActivityAlive()) {
														return;
													}
												}
											});
										}
									});
								}
							}
						}
					});
				}
			});
			// Set right after the request is sent, not when it answers, so running the task again
			// never repeats a failed fetch.
			hasInitOnce = true;
		}
	};

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The home refresh timer (RefreshTimer, named RefreshManager here), set from the home section
		// of the remote config as the home page sets it: the switch posts the refresh, the interval
		// in minutes enables it.
		refreshManager = new RefreshTimer();
		refreshManager.label = "HomePageFra";
		refreshManager.postHandler = sMainHandler;
		// -1 means no pause recorded yet; onPause writes the pause time and onDestroy puts -1
		// back.
		refreshManager.lastRefreshTime = -1L;
		refreshManager.isRepeatQuery = RemoteConfig.getInt(1, CloudConfigStrings.HOME_SECTION, CloudConfigStrings.KEY_REFRESH_SWITCH) > 0;
		refreshManager.intervalMinutes = RemoteConfig.getInt(1, CloudConfigStrings.HOME_SECTION, CloudConfigStrings.KEY_POLL_INTERVAL);
		// The timer is enabled only for a positive interval: 5 enables it, 0 or a negative value
		// does not.
		refreshManager.enabled = refreshManager.intervalMinutes > 0;
		LogHelper.d(TAG, "onCreate() savedInstanceState: " + savedInstanceState + ", hash = " + hashCode());
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		new StringBuilder("HomePageFra :: onCreateView() container: ").append(container).append(" mRootView = ").append(contentView);
		LogHelper.d(TAG, "onCreateView() savedInstanceState: " + savedInstanceState + ", mRootView = " + contentView
			+ ", hash = " + hashCode());

		// The root view is inflated once and reused when the view is recreated, so the posted
		// setup below can run again on the same views.
		if (contentView == null) {
			contentView = inflater.inflate(R.layout.fra_home_page_constraint, container, false);
		}
		// Setup runs on a later pass of the main handler, after this method returns; on first
		// creation viewPager, tabLayout and pagerAdapter stay null until then, so methods such as
		// setCurrentItem and getCurrentFragment return early.
		sMainHandler.post(new Runnable() {
			@Override
			public final void run() {
				// Only the Match product shows the live icon, and only there is its start-live
				// click wired.
				if (LiveMeCommonFlavor.getProduct() == LiveMeCommonFlavor.Product.Match) {
					final View liveIcon = contentView.findViewById(R.id.home_live_icon);
					liveIcon.setVisibility(View.VISIBLE);
					liveIcon.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The host's terms check stands nowhere: the terms count as confirmed, as on
							// the fuller home page (HomePageFra$4).
							TermConfirmListener listener = new TermConfirmListener() {
								@Override
								public final void onTermConfirm(boolean confirmed) {
									if (confirmed) {
										UpLiveActivity.launch(mAttachedActivity,
												null,
												7,
												1,
												false);
									}
								}
							};
							listener.onTermConfirm(true);
						}
					});
				}
				tabLayout = (SmartTabLayout) contentView.findViewById(R.id.home_tabs);
				tabLayout.setOnScrollChangeListener(new SmartTabLayout.OnScrollChangeListener() {
					@Override
					public final void onScrollChanged(int offset) {
						if (LiveMeCommonFlavor.getProduct() == LiveMeCommonFlavor.Product.Match) {
							return;
						}
						// 控制tab阴影
						if (LanguageUtil.isRtlLocale()) {
							// Right-to-left layouts swap the roles: any positive offset shows the
							// right shadow, and the left shadow shows while the last tab still
							// extends past offset plus width.
							if (offset > 0) {
								if (rightShadowView != null) {
									rightShadowView.setVisibility(View.VISIBLE);
								}
								int width = tabLayout.getWidth();
								int childCount = tabLayout.getChildCount();
								if (childCount > 0) {
									View lastChild = tabLayout.getChildAt(childCount - 1);
									if (lastChild != null) {
										offset = offset + width;
										if (offset < lastChild.getRight()) {
											if (leftShadowView != null) {
												leftShadowView.setVisibility(View.VISIBLE);
											}
										} else {
											if (leftShadowView != null) {
												leftShadowView.setVisibility(View.GONE);
											}
										}
									}
								}

							} else {
								if (rightShadowView != null) {
									rightShadowView.setVisibility(View.GONE);
								}
							}
						} else {
							if (offset > 0) {
								if (leftShadowView != null) {
									leftShadowView.setVisibility(View.VISIBLE);
								}
								int width = tabLayout.getWidth();
								int childCount = tabLayout.getChildCount();
								if (childCount > 0) {
									View lastChild = tabLayout.getChildAt(childCount - 1);
									if (lastChild != null) {
										// Offset plus width marks the far edge of the visible
										// strip; e.g. offset 100, width 720 and last tab right
										// 1000 gives 820 < 1000, so tabs remain beyond and the
										// right shadow shows, while offset 300 gives 1020 and
										// hides it.
										offset = offset + width;
										if (offset < lastChild.getRight()) {
											if (rightShadowView != null) {
												rightShadowView.setVisibility(View.VISIBLE);
											}
										} else {
											if (rightShadowView != null) {
												rightShadowView.setVisibility(View.GONE);
											}
										}
									}
								}
							} else {
								if (leftShadowView != null) {
									leftShadowView.setVisibility(View.GONE);
								}
							}
						}
					}
				});
				viewPager = (ViewPager) contentView.findViewById(R.id.home_page_view_pager);
				// Removing first keeps one copy of the listener when this setup runs again for a
				// reused root view.
				viewPager.removeOnPageChangeListener(pageChangeListener);
				viewPager.addOnPageChangeListener(pageChangeListener);
				// Emptied because the new adapter refills it by position as pages are
				// instantiated.
				fragments.clear();
				if (tabTypes == null || tabTypes.isEmpty()) {
					tabTypes = HomeTabLayoutUtil.getDefaultTabs();
				}
				pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, tabTypes, HomePageFra.this);
				viewPager.setAdapter(pagerAdapter);
				tabLayout.setViewPager(viewPager);
				// Posted once more, so the indicator is set on a later main-loop pass than
				// setViewPager and setAdapter.
				sMainHandler.post(new Runnable() {
					@Override
					public final void run() {
						tabLayout.setCurrentIndicatorTab(currentIndex);
					}
				});
				rankImageView = contentView.findViewById(R.id.home_rank_img);
				rankImageView.setOnClickListener(HomePageFra.this);
				searchImageView = contentView.findViewById(R.id.home_search_img);
				searchImageView.setOnClickListener(HomePageFra.this);
				if (LiveMeCommonFlavor.getProduct() == LiveMeCommonFlavor.Product.Match) {
					if (rankImageView != null) {
						rankImageView.setVisibility(View.GONE);
					}
					if (searchImageView != null) {
						searchImageView.setVisibility(View.GONE);
					}
				}
				leftShadowView = contentView.findViewById(R.id.left_shadow_view);
				rightShadowView = contentView.findViewById(R.id.right_shadow_view);
				HostCheckManager hostCheckManager = HostCheckManager.INSTANCE;
				hostCheckManager.showHostCheckTip(ApplicationDelegate.getContext(), (FrameLayout) contentView.findViewById(R.id.layout_host_check));
				viewsReady = true;
				tabLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
					@Override
					public void onTabClick(int position) {
						// Acts only on a tap on the world tab (id "4", beyond position 0) while
						// the world page is the current fragment; it reports 704 and opens the
						// country list.
						if (position > 0 && tabTypes.get(position).tabId.equals("4") && getCurrentFragment() instanceof VideoWorldFra) {
							ActionReporter.report(704);
							// Taps judged fast against mLoadStartTime are ignored; the time moves
							// on only for accepted taps.
							if (CommonsSDK.isFastClick(mLoadStartTime)) {
								return;
							}
							mLoadStartTime = System.currentTimeMillis();
							final VideoWorldFra fra = (VideoWorldFra) getCurrentFragment();
							if (fra.isActivityAlive()) {
								// Any open country dialog is dismissed first, so only one is ever
								// shown.
								// (The world page keeps it as mCountryListDialog and drops it on a pick.)
								if (fra.mCountryListDialog != null) {
									fra.mCountryListDialog.dismissAllowingStateLoss();
								}
								fra.mCountryListDialog = new WorldCountryListDialog();
								// A picked country reaches the world page's countrySelectListener.
								fra.mCountryListDialog.presenter.countrySelectHandler = fra.countrySelectListener::onSelect;
								// show commits a fragment transaction, which the fragment library
								// rejects after state is saved; the dialog is then kept but not
								// shown.
								if (!fra.isStateSaved()) {
									fra.mCountryListDialog.show(fra.getChildFragmentManager(), "WorldCountryListDialog");
								}
							}
						}
					}
				});
				setupPresenter();
				LogHelper.d(TAG, "initData");
				// Setup selects the feature tab; setCurrentItem ignores an index outside the
				// adapter's range and one equal to the pager's current item.
				currentIndex = getTabIndex(HomeTabLayoutUtil.TabType.TAB_FEATURE);
				setCurrentItem(currentIndex);
				sPageIdle = true;
				// The init presenter starts last, after views, adapter and tab listeners exist.
				if (initPresenter != null) {
					initPresenter.start();
				}
			}
		});
		return contentView;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (pendingResume) {
			RefreshTimer manager = refreshManager;
			if (manager != null) {
				LogUtils.log();
				// Refreshes only when a pause was recorded (-1 means none) and the pause lasted at
				// least intervalMinutes (5 minutes needs 300000 ms or more): RefreshTimer.refreshIfDue
				// makes its task once, cancels a pending one and posts it when the switch is on.
				manager.refreshIfDue();
			}
			pendingResume = false;
		}
		//访客app进入推荐页
		if (AccountManager2.getInstance().isVisitor()) {
			// When hasVisitorRecommended is false for the visitor's uid, the current time is
			// stored under the uid followed by "visitor_recommend_time" and recommended anchors
			// are fetched.
			boolean should_recommend_flag = CrashPrefs.getInstance(mAttachedActivity)
					.hasVisitorRecommended(AccountManager2.getInstance().getUid());
			if (!should_recommend_flag) {
				CrashPrefs.getInstance(ApplicationDelegate.getAppContext())
						.putLong(System.currentTimeMillis(), AccountManager2.getInstance().getUid() + "visitor_recommend_time");

					RecommendPageActivity.fetchRecommendAnchors(mAttachedActivity);
			}

		}
	}

	@Override
	public void onPause() {
		super.onPause();
		pendingResume = true;
		if (refreshManager != null) {
			refreshManager.lastRefreshTime = System.currentTimeMillis();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		LogHelper.d(TAG, "onDestroyView() hash = " + hashCode());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (refreshManager != null) {
			LogUtils.log();
			// Removes a pending refresh task from the handler, so none runs once the fragment is
			// destroyed, and clears the pause time.
			if (refreshManager.refreshTask != null) {
				refreshManager.postHandler.removeCallbacks(refreshManager.refreshTask);
			}
			refreshManager.lastRefreshTime = -1L;
		}
		dismissPopup();
		LogHelper.d(TAG, "onDestroy() hash = " + hashCode());
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * Hands out the same runnable on every call; hasInitOnce keeps repeat runs from fetching
	 * again.
	 */
	@Override
	public final Runnable createInitTask() {
		return initOnceRunnable;
	}

	/**
	 * On an account switch only the init presenter is reset; hasInitOnce stays set, so
	 * initOnceRunnable does not fetch again.
	 */
	public void onEventMainThread(SwitchAccountEvent event) {
		if (initPresenter != null) {
			initPresenter.reset();
		}
	}

	/**
	 * Forwarded only once the list page exists; an earlier call is dropped.
	 */
	public final void setVideoListIndex(int index) {
		if (listFragment != null) {
			listFragment.selectedIndex = index;
		}
	}

	/**
	 * A second tap on the home tab reloads the tab on show.
	 */
	@Override
	public final void onMainTabDoubleClicked() {
		// getCurrentFragment is null before setup or once the activity is gone, and the tap is
		// then ignored.
		Fragment fragment = getCurrentFragment();
		if (fragment instanceof HomeTabBaseFragment) {
			((HomeTabBaseFragment) fragment).requestData(true);
		}
	}

	/**
	 * Going back to the home tab, or the delayed start-up pass, reloads the current tab only
	 * where its data is stale; the double tap above forces it.
	 */
	public final void refreshData() {
		Fragment fragment = getCurrentFragment();
		if (fragment instanceof HomeTabBaseFragment) {
			((HomeTabBaseFragment) fragment).requestData(false);
		}
	}

	@Override
	public final void setHandler(Handler handler) {
	}

	@Override
	public final void setFrom(int from) {
	}

	/**
	 * Like setVideoListIndex, the repository is dropped if the list page hasn't been created.
	 */
	public final void forwardDownloadWrapper(VideoListRepository wrapper) {
		if (listFragment != null) {
			listFragment.dataManager = wrapper;
		}
	}

	/**
	 * Shows the followed users of contactList in a bubble over the home screen's follow tab; none
	 * while the follow page is current or the list is empty. HomePageFra$11 places it.
	 */
	public final void showFollowBubble(ContactListBO contactList) {
		if (!isActivityAlive() || contactList == null || contactList.contacts == null
				|| contactList.contacts.isEmpty() || !(mAttachedActivity instanceof VideoListActivity)) {
			return;
		}
		VideoListActivity activity = (VideoListActivity) mAttachedActivity;
		// The activity's socialOrFollowTab is the anchor, so a null one also stops the bubble.
		if (activity.currentFragment instanceof VideoFollowFra || activity.socialOrFollowTab == null) {
			return;
		}
		// The bubble's fields are set here before showBubbles: empty account and avatar lists,
		// four show and four pulse animator sets, no avatar delays and state 0.
		final FollowBubbleView bubbleView = new FollowBubbleView(activity);
		bubbleView.accounts = new ArrayList<>();
		bubbleView.avatarViews = new ArrayList<>();
		bubbleView.showAnimator = new AnimatorSet();
		bubbleView.hideAnimator = new AnimatorSet();
		bubbleView.avatarShowAnimators = new AnimatorSet[]{new AnimatorSet(), new AnimatorSet(), new AnimatorSet(), new AnimatorSet()};
		bubbleView.avatarPulseAnimators = new AnimatorSet[]{new AnimatorSet(), new AnimatorSet(), new AnimatorSet(), new AnimatorSet()};
		bubbleView.avatarDelays = new int[]{};
		bubbleView.context = activity;
		LayoutInflater.from(activity).inflate(R.layout.follow_bubble_view, bubbleView);
		bubbleView.container = (FrameLayout) bubbleView.findViewById(R.id.follow_bubble_user_layout);
		bubbleView.state = 0;
		bubbleView.showBubbles(contactList);
		// Any earlier bubble is closed before its field is replaced.
		dismissPopup();
		popupWindow = new PopupWindow(bubbleView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setTouchable(true);
		// Not focusable and not outside-touchable: the bubble takes its own taps but doesn't take
		// key focus or close on taps elsewhere.
		popupWindow.setFocusable(false);
		popupWindow.setOutsideTouchable(false);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// a tap on the bubble opens the follow tab (HomePageFra$10, the follow popup's click)
		bubbleView.setOnClickListener(new HomePageFra$10(this));
		// Zero specs mean UNSPECIFIED, so the bubble gets its natural size, which HomePageFra$11
		// reads for its offsets.
		bubbleView.measure(0, 0);
		View anchor = activity.socialOrFollowTab;
		anchor.post(new HomePageFra$11(this, anchor, bubbleView));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.home_rank_img) {
			ActivityAct.start(mAttachedActivity,
					ServerAddressUtils.getRankUrl()
							+ AccountManager2.getInstance().getAccount().rankParam);
			ActionReporter.report(105);
		} else if (v.getId() == R.id.home_search_img) {
			SearchActivity.start(mAttachedActivity);
			ActionReporter.report(104);
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		LogHelper.d(TAG, "onHiddenChanged hidden = " + String.valueOf(hidden));
		if (currentIndex >= 0 && currentIndex < fragments.size()) {
			Fragment fragment = fragments.get(currentIndex);
			if (fragment instanceof HomeTabBaseFragment) {
				((HomeTabBaseFragment) fragment).onVisibilityChanged(hidden);
			}
		}
	}

	/**
	 * set ViewPager Current Item,and verify the ViewPager View null
	 */
	public final void setCurrentItem(final int item) {
		LogHelper.d(TAG, "setCurrentItem, item = " + String.valueOf(item));
		if (!isActivityAlive()) {
			return;
		}
		// Before the posted setup or after the view is gone these are null, and the call does
		// nothing.
		if (viewPager == null || pagerAdapter == null || getView() == null) {
			return;
		}
		if (item == viewPager.getCurrentItem()) {
			return;
		}
		// Accepts 0 through count minus 1; with 5 tabs, 0 to 4 move the pager and 5 or -1 are
		// ignored.
		final int size = pagerAdapter.getCount() - 1;
		if (item >= 0 && item <= size) {
			viewPager.setCurrentItem(item);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Activity results reach only the list and short pages, and only those already created.
		if (listFragment != null) {
			listFragment.onActivityResult(requestCode, resultCode, data);
		}
		if (shortFragment != null) {
			shortFragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	public final void postVideoListExposure() {
		try {
			// Reports 100 only when the current page is a visible VideoListFragment; a null entry
			// fails the instanceof test and an out-of-range index throws into the catch, so
			// nothing is reported.
			if (fragments != null) {
				if (fragments.get(currentIndex) instanceof VideoListFragment) {
					if (fragments.get(currentIndex).isVisible()) {
						ActionReporter.report(100);
					}
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Turns the home page to the world tab with the lives of the given country
	 * (PreloadDataHelper.ChangeTabCountry); the world page keeps the country as its current one.
	 */
	public final void switchCountry(String countryCode) {
		// Does nothing when the world tab is absent; the country reaches the world page only if
		// that page has been created by the time setCurrentItem returns.
		if (tabTypes == null || !tabTypes.contains(HomeTabLayoutUtil.TabType.TAB_WORLD)) {
			return;
		}
		setCurrentItem(getTabIndex(HomeTabLayoutUtil.TabType.TAB_WORLD));
		if (worldFragment != null) {
			worldFragment.mCountryCode = countryCode;
			worldFragment.loadWorldList(countryCode);
		}
	}

	public final int getTabIndex(HomeTabLayoutUtil.TabType tabType) {
		return HomeTabLayoutUtil.indexOf(tabTypes, tabType);
	}

	/**
	 * @return 当前tab对应的TabType
	 */
	public final HomeTabLayoutUtil.TabType getCurrentTabType() {
		int currentIndex = this.currentIndex;
		// The current tab's id is matched against every TabType; a null list, an out-of-range
		// index or an unmatched id gives TAB_FEATURE.
		if (tabTypes != null && currentIndex >= 0 && currentIndex < tabTypes.size()) {
			String tabTag = tabTypes.get(currentIndex).tabId;
			for (HomeTabLayoutUtil.TabType tabType : HomeTabLayoutUtil.TabType.values()) {
				if (TextUtils.equals(tabTag, tabType.tabId)) {
					return tabType;
				}
			}
			return HomeTabLayoutUtil.TabType.TAB_FEATURE;
		}
		return HomeTabLayoutUtil.TabType.TAB_FEATURE;
	}

	public final void showWorldArrow() {
		// The arrow is looked up in the world tab's view each time; if that fails, an arrow found
		// earlier is still shown.
		final int i = findWorldTabIndex();
		if (i >= 0 && tabLayout != null) {
			View child = tabLayout.getTabView(i);
			if (child != null) {
				worldArrowView = child.findViewById(R.id.home_world_arrow);
			}
		}
		if (worldArrowView != null) {
			worldArrowView.setVisibility(View.VISIBLE);
		}
	}

	private int findWorldTabIndex() {
		// Returns the first position whose tabId is "4", the id the tab click handler also treats
		// as the world tab, or -1 when there's none.
		if (tabTypes == null || tabTypes.isEmpty()) {
			return -1;
		}
		final int size = tabTypes.size();
		for (int i = 0; i < size; i++) {
			String tabTag = tabTypes.get(i).tabId;
			if (tabTag.equals("4")) {
				return i;
			}
		}
		return -1;
	}

	public final void setTabTitle(String title) {
		if (TextUtils.isEmpty(title)) {
			return;
		}
		final int i = findWorldTabIndex();
		if (i >= 0 && tabLayout != null) {
			View child = tabLayout.getTabView(i);
			if (child != null) {
				TextView textView = (TextView) child.findViewById(R.id.home_tab_title);
				if (textView != null) {
					textView.setText(title);
				}
			}
		}
	}

	public final TextView getWorldTabTitleView() {
		// Null when there's no world tab, no tab strip yet or no tab view at that position.
		final int i = findWorldTabIndex();
		if (i >= 0 && tabLayout != null) {
			View child = tabLayout.getTabView(i);
			if (child != null) {
				return (TextView) child.findViewById(R.id.home_tab_title);
			}
		}
		return null;
	}

	public final Fragment getCurrentFragment() {
		if (!isActivityAlive()) {
			return null;
		}
		if (viewPager == null || pagerAdapter == null || fragments == null || fragments.size() == 0) {
			return null;
		}
		// Uses the pager's own current item, not currentIndex; an index past the list gives null,
		// and a page not yet instantiated can also give null.
		int currentItem = viewPager.getCurrentItem();
		if ((currentItem) > (fragments.size() - 1)) {
			return null;
		} else {
			return fragments.get(currentItem);
		}
	}

	final void dismissPopup() {
		// The field is nulled after dismissing, so repeat calls from the bubble click, the delayed
		// task, showFollowBubble and onDestroy do nothing more.
		if (popupWindow != null) {
			popupWindow.dismiss();
			popupWindow = null;
		}
	}

	/**
	 * Pager adapter that shares the home page's fragments list by reference and reports each
	 * created page back to the home page's typed fields.
	 */
	public static class ViewPagerAdapter extends FragmentStatePagerAdapter {

		List<Fragment> fragmentList;
		List<HomeTabLayoutUtil.TabType> tabTypeList;
		HomePageFra homePage;

		public ViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments,
								List<HomeTabLayoutUtil.TabType> tabTypeList, HomePageFra homePage) {
			super(fragmentManager);
			fragmentList = fragments;
			this.tabTypeList = tabTypeList;
			this.homePage = homePage;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Fragment fragment = (Fragment)super.instantiateItem(container, position);
			// Pads with nulls up to the position; e.g. size 1 and position 3 adds three nulls,
			// then index 3 holds the page.
			while (fragmentList.size() <= position) {
				fragmentList.add(null);
			}
			fragmentList.set(position, fragment);
			return fragment;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
			// The slot stays in place as null, keeping later positions aligned.
			fragmentList.set(position, null);
		}

		@Override
		public Fragment getItem(int position) {
			// Each newly created page overwrites the matching typed field on the home page, so the
			// field points to the latest instance of that page type.
			Fragment fragment = HomeTabLayoutUtil.createFragment(position, tabTypeList);
			if (fragment instanceof VideoFollowFra) {
				this.homePage.followFragment = (VideoFollowFra) fragment;
			} else if (fragment instanceof VideoListFragment) {
				this.homePage.listFragment = (VideoListFragment) fragment;
			} else if (fragment instanceof VideoNewFra) {
				this.homePage.newFragment = (VideoNewFra) fragment;
			} else if (fragment instanceof VideoNearbyLiveSubFragment) {
				this.homePage.nearbyFragment = (VideoNearbyLiveSubFragment) fragment;
			} else if (fragment instanceof VideoWorldFra) {
				this.homePage.worldFragment = (VideoWorldFra) fragment;
			} else if (fragment instanceof GameVideoListFragment) {
				this.homePage.gameFragment = (GameVideoListFragment) fragment;
			} else if (fragment instanceof VideoShortFra) {
				this.homePage.shortFragment = (VideoShortFra) fragment;
			} else if (fragment instanceof VideoGirlFragment) {
				this.homePage.girlFragment = (VideoGirlFragment) fragment;
			}
			return fragment;
		}

		@Override
		public int getCount() {
			return tabTypeList != null ? tabTypeList.size() : 0;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabTypeList.get(position).tabName;
		}
	}
}
