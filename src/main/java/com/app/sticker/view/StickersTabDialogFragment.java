/*
 * Hosts a tabbed dialog for choosing stickers, filters, beauty settings and self mask backgrounds,
 * and forwards each choice to a StickerAndFilterInterface listener. The host supplies data through
 * setStickers, setFilterItems, setSelfMaskBgs and setBeautyParams. All of them except
 * setBeautyParams call refreshTabs, which builds the pages only when every input is present and
 * otherwise shows the progress view. initViews, run from onRestore, binds the views that
 * refreshTabs uses. The pager adapter and the page listener share one fragments list, so its
 * indexes are the tab positions.
 */
package com.app.sticker.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.filter.view.BeautyFragment;
import com.app.filter.view.BeautyParams;
import com.app.filter.view.FilterFragment;
import com.app.filter.view.FilterItemData;
import com.app.filter.view.FilterItemView;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.util.ActionReporter;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StickersTabDialogFragment extends LMDialogFragmentProxy {
	public ViewPager viewPager;
	// listener
	public StickerAndFilterInterface listener;

	public List<StickersItem> stickers;
	public List<StickersItem> selfMaskBgs;
	/**
	 * Holds the pages in tab order once refreshTabs has reversed it; the page listener indexes it
	 * by pager position.
	 */
	public final ArrayList<Fragment> fragments = new ArrayList<>();

	public BeautyParams beautyParams = null;
	public int smoothLevel, ruddyLevel, whitenLevel, slimLevel;
	public StickerBean selectedSticker;
	public StickerBean selfMaskSticker;
	public ArrayList<FilterItemData> filterItems;
	/**
	 * Index into filterItems of the filter marked selected; 0 is the value it is reset to.
	 */
	public int selectedFilterIndex;
	public boolean showSticker = true;
	/**
	 * Set only by setSelfMaskBgs, so no tab appears until that call, even one with a null or empty
	 * list.
	 */
	public boolean dataReady = false;
	public SmartTabLayout tabLayout;
	public View progressView;
	public BaseActivity activity;

	public StickersFragment stickersFragment;
	public FilterFragment filterFragment;
	public SelfMaskBGFragment selfMaskBGFragment;
	/**
	 * Page shown first once the tabs are built; it counts positions after the reversal.
	 */
	public int initialPage;
	@Override
	public Showable createDialog(Context context) {
		// Builds the dialog with gestures disabled and a fully transparent backdrop.
		return new LMDialog.Builder<>(context)
				.setIdentifyId(ConstantStrings.STICKER_TAB_DIALOG_ID)
				.setContentView(R$layout.sticker_tab_dialog_fragment)
				.setGestureMode(2)
				.setGestureEnable(false)
				.setBackgroundAlpha(0.0f)
				.build();
	}

	@Override
	public void onShow2() {

	}

	@Override
	public final void onRestore(Bundle outState) {
		// The dialog context is cast to BaseActivity, so any other context throws here.
		activity = (BaseActivity) context;
		initViews();
	}

	public final void refreshTabs() {
		// A cancelable dialog never builds tabs, and the progress view is left as it was.
		if (cancelable) {
			return;
		}

		// When showSticker is false, the sticker list may stay null.
		if ((!showSticker || this.stickers != null) && this.filterItems != null && activity != null && !activity.isFinishing() && !activity.isDestroyed() && dataReady) {

			if (null != selfMaskBgs && !selfMaskBgs.isEmpty()) {
				StickersGridFragment.StickerGridInterface selfMaskStickerInterface = new StickersGridFragment.StickerGridInterface() {
					@Override
					public void onStickerClicked(View v, StickersItem item) {
						// The clicked id is compared, ignoring case, with a decoded constant; for
						// any other id the filter selection is reset to entry 0 before the
						// listener is told.
						boolean isBlur = !item.id.equalsIgnoreCase(StringDecoder.decode(
								StringDecryptor.decrypt("", ""),
								StringDecryptor.decrypt("", "")));
						if (isBlur) {
							if (selectedFilterIndex != 0 && filterFragment != null) {
								filterItems.get(selectedFilterIndex).selected = false;
								selectedFilterIndex = 0;
								filterFragment.refreshAdapter();
							}
						}

						if (listener != null) {
							listener.onSelfMaskBgClicked(v, item);
						}
					}
				};

				// The self mask tab is added only for a non-empty background list, so it can be
				// absent.
				SelfMaskBGFragment fragment = new SelfMaskBGFragment();
				fragment.selectedSticker = selfMaskSticker;
				fragment.stickers = selfMaskBgs;
				fragment.stickerListener = selfMaskStickerInterface;
				selfMaskBGFragment = fragment;
				fragments.add(fragment);
				ActionReporter.reportCode(11009);
			}

			BeautyFragment.BeautyFraInterface beautyFraInterface = new BeautyFragment.BeautyFraInterface() {
				@Override
				public void onBeautyChange(BeautyParams beautyParams) {
					if (listener != null) {
						listener.onBeautyChange(beautyParams);
					}
				}
			};

			BeautyFragment beauty = new BeautyFragment();
			beauty.listener = beautyFraInterface;
			beauty.beautyParams = beautyParams;
			// The four levels from setBeautyParams are copied here when the page is built.
			beauty.buffingValue = smoothLevel;
			beauty.whiteValue = whitenLevel;
			beauty.eyeValue = ruddyLevel;
			beauty.faceValue = slimLevel;
			fragments.add(beauty);

			final FilterFragment.FilterGridInterface filterGridInterface = new FilterFragment.FilterGridInterface() {
				@Override
				public void onStickerClicked(View v, FilterItemData data) {
					int index = filterItems.indexOf(data);

					// Clicking the selected filter does nothing, and the listener can veto a
					// change by returning false, which leaves the selection as it was.
					if (index == selectedFilterIndex) {
						return;
					}
					if (listener != null) {
						if (!listener.onFilterClicked(v, data, index)) {
							return;
						}
					}
					// The new item is marked, the old one is cleared, selectedFilterIndex moves,
					// and then the grid redraws.
					data.selected = true;
					if (index != selectedFilterIndex) {
						filterItems.get(selectedFilterIndex).selected = false;
						selectedFilterIndex = index;
					}
					filterFragment.refreshAdapter();
				}
			};


			FilterFragment filterFragment = new FilterFragment();
			filterFragment.selectedPosition = selectedFilterIndex;
			filterFragment.items = filterItems;
			filterFragment.gridInterface = filterGridInterface;
			this.filterFragment = filterFragment;
			fragments.add(filterFragment);

			if (showSticker) {
				StickersGridFragment.StickerGridInterface stickerGridInterface = new StickersGridFragment.StickerGridInterface() {
					@Override
					public void onStickerClicked(View v, StickersItem item) {

						if (listener != null) {
							listener.onStickerClicked(v, item);
						}
					}
				};

				StickersFragment stickersFragment = new StickersFragment();
				stickersFragment.selectedSticker = selectedSticker;
				stickersFragment.items = stickers;
				stickersFragment.listener = stickerGridInterface;
				this.stickersFragment = stickersFragment;
				fragments.add(stickersFragment);
			}

			// Pages are added as self mask, beauty, filter, sticker, then reversed into the
			// adapter's title order. Example: with showSticker false and no backgrounds, beauty
			// and filter are reversed to filter and beauty, which match the first two no-sticker
			// titles.
			Collections.reverse(fragments);
			StickerPagerAdapter adapter = new StickerPagerAdapter(getFragmentManager(), fragments, showSticker);
			viewPager.setAdapter(adapter);
			viewPager.setCurrentItem(initialPage);
			tabLayout.setViewPager(viewPager);

			progressView.setVisibility(View.GONE);

		} else {
			progressView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Serves the dialog's fragment list, recreates every page on each change, and takes tab labels
	 * from one of two fixed title arrays chosen by showSticker.
	 */
	public static class StickerPagerAdapter extends FragmentStatePagerAdapter {
		String[] titles;
		String[] noStickerTitles;
		private List<Fragment> mFragments;
		private boolean mShowSticker;

		public StickerPagerAdapter(FragmentManager fm, List<Fragment> fragments, boolean showSticker) {
			super(fm);
			// Titles are read once, in the order the pages have after the reversal in refreshTabs.
			titles = new String[]{
					ResourceManager.getInstance().getString(R$string.anchor_level_tab_sticker),
					ResourceManager.getInstance().getString(R$string.anchor_level_tab_filter),
					ResourceManager.getInstance().getString(R$string.anchor_level_tab_beauty),
					ResourceManager.getInstance().getString(R$string.anchor_level_tab_self)};
			noStickerTitles = new String[]{
					ResourceManager.getInstance().getString(R$string.anchor_level_tab_filter),
					ResourceManager.getInstance().getString(R$string.anchor_level_tab_beauty),
					ResourceManager.getInstance().getString(R$string.anchor_level_tab_self)};
			mFragments = fragments;
			mShowSticker = showSticker;
		}

		private void setData(List<Fragment> fragments) {
			mFragments = fragments;
		}

		@Override
		public int getCount() {
			return mFragments == null ? 0 : mFragments.size();
		}

		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}

		@Override
		public Fragment getItem(int position) {
			if (position >= mFragments.size()) {
				return null;
			}
			return mFragments.get(position);
		}

		/**
		 * Returns the tab title for <code>position</code>, or an empty string when there is none.
		 */
		@Override
		public CharSequence getPageTitle(int position) {
			if (!mShowSticker) {
				// Example: with showSticker false, position 0 gives the filter title and position
				// 3 gives an empty string.
				return noStickerTitles != null && position < noStickerTitles.length ? noStickerTitles[position] : "";
			}
			return titles != null && position < titles.length ? titles[position] : "";
		}

	}

	public interface StickerAndFilterInterface {
		void onBeautyChange(BeautyParams params);
		void onSelfMaskBgClicked(View view, StickersItem item);
		/**
		 * Returning false vetoes the filter change.
		 */
		boolean onFilterClicked(View view, FilterItemData data, int position);
		void onStickerClicked(View v, StickersItem item);
		void onPageSelected(int position);
	}

	public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			if (listener != null) {
				listener.onPageSelected(position);
			}

			// Position is also an index into fragments because the pager shows this same list.
			if (fragments.get(position) instanceof SelfMaskBGFragment) {
				ActionReporter.reportCode(11000);
				ActionReporter.reportCode(11001);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}

	};

	public void selectSticker(StickerBean bean) {
		// Ignored until the sticker tab exists; unlike the strip fragment's targeted update, the
		// whole grid redraws.
		if (stickersFragment != null && bean != null && !TextUtils.isEmpty(bean.id)) {
			stickersFragment.selectedSticker = bean;
			if (stickersFragment.adapter != null) {
				stickersFragment.adapter.selectedSticker = bean;
				stickersFragment.adapter.notifyDataSetChanged();
			}
		}
	}

	public FilterItemView findFilterItemView(String value) {
		if (filterFragment != null) {
			return filterFragment.findItemViewByName(value);
		}
		return null;
	}

	public StickersItemView2 findStickerItemView(String value) {
		if (stickersFragment != null && stickersFragment.myGridView != null) {
			// Look through the visible item views for one showing the given url.
			for (int i = 0; i < stickersFragment.myGridView.getChildCount(); i++) {
				View childAt = stickersFragment.myGridView.getChildAt(i);
				if (childAt instanceof StickersItemView2) {
					StickersItemView2 itemView = (StickersItemView2) childAt;
					StickerBean data = itemView.getData();
					// Matching is by url alone and the first match wins; null comes back when no
					// child shows that url.
					if (data != null && TextUtils.equals(data.url, value)) {
						return itemView;
					}
				}
			}
		}
		return null;
	}

	public void setSelfMaskSticker(StickerBean bean) {
		// Stored even before the self mask tab exists, so refreshTabs can pass it to the fragment
		// it creates.
		selfMaskSticker = bean;
		if (selfMaskBGFragment != null) {
			selfMaskBGFragment.selectSticker(bean);
		}
	}

	public void setStickers(List<StickersItem> stickers) {
		this.stickers = stickers;
		refreshTabs();
	}

	public void setSelfMaskBgs(ArrayList<StickersItem> bgs) {
		// dataReady is set even for a cancelable dialog, though tabs are only built for a
		// non-cancelable one.
		dataReady = true;
		this.selfMaskBgs = bgs;
		if(cancelable) {
			return;
		}
		refreshTabs();
	}

	public void setFilterItems(ArrayList<FilterItemData> filterItems) {
		this.filterItems = filterItems;
		refreshTabs();
	}

	public void setBeautyParams(int smoothLevel, int whiteLevel, int ruddyLevel, int slimLevel) {
		// Only stores the levels; no refresh follows, so they take effect when refreshTabs next
		// builds the beauty page.
		this.smoothLevel = smoothLevel;
		this.whitenLevel = whiteLevel;
		this.ruddyLevel = ruddyLevel;
		this.slimLevel = slimLevel;
	}

	public void initViews() {
		// refreshTabs uses viewPager, tabLayout and progressView, so these lookups must happen
		// before any setter can build the tabs.
		viewPager = (ViewPager) findDialogView(R$id.sticker_view_pager);
		viewPager.addOnPageChangeListener(pageChangeListener);
		tabLayout = (SmartTabLayout) findDialogView(R$id.sticker_filter_tabs);
		progressView = findDialogView(R$id.progress_sticker);
		refreshTabs();
	}

	public interface OnDismissListener {
		void onDismiss();
	}

}
