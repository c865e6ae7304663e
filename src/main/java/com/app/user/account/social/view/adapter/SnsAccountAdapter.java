/*
 * Adapts the shared account list to list rows and starts binding or unbinding from them. Each row
 * is drawn in one of two states, linked or not, taken from bindStatus. Tapping an unlinked row
 * creates or reuses a BindPresenter for that network and starts its flow. The gear on a linked row
 * asks for confirmation before unbinding through SnsBindPresenter. The activity reads presenter
 * back in onActivityResult, and results reach the activity through the shared callback.
 */
package com.app.user.account.social.view.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.activity.classload.BaseActivity;
import com.app.user.account.AccountManager2;
import com.app.user.account.social.presenter.BindPresenter;
import com.app.user.account.social.presenter.SnsBindPresenter;
import com.app.user.account.social.presenter.facebook.FacebookBindPresenter;
import com.app.user.account.social.presenter.instagram.InstagramBindPresenter;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.app.view.BaseImageView;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.List;

import app.emailbind.EmailBindPresenter;
import app.social.SocialBindPresenter;
import app.social.sns.SnsConstants;
import com.app.user.account.social.presenter.util.SocialConst$SnsName;

public final class SnsAccountAdapter extends BaseAdapter {
	/**
	 * Last presenter created by a row tap; it is kept between taps so a repeated tap on the same
	 * network reuses it, and the activity forwards activity results to it.
	 */
	public BindPresenter presenter;
	/**
	 * Set by the activity after construction; presenters and unbind calls report through it.
	 */
	public ResultCallback callback = null;

	public final Activity activity;
	/**
	 * Same list object the activity refreshes in place, so notifyDataSetChanged is enough to show
	 * new data.
	 */
	public final List accounts;

	public SnsAccountAdapter(Activity activity, ArrayList accounts) {
		this.activity = activity;
		this.accounts = accounts;
		//删除Youtube
		if (accounts != null) {
			// Only the first YouTube entry found is removed, because of the break; the caller's
			// list is changed as well since it is the same object.
			for (int i = 0; i < this.accounts.size(); i++) {
				SnsAccountBO accountBO = (SnsAccountBO) this.accounts.get(i);
				if (accountBO != null && TextUtils.equals(accountBO.snsName, SocialConst$SnsName.YouTube.name())) {
					this.accounts.remove(i);
					break;
				}
			}
		}
	}

	@Override
	public final int getCount() {
		return (accounts != null) ? accounts.size() : 0;
	}

	@Override
	public final Object getItem(int position) {
		return accounts != null ? accounts.get(position) : null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View convertView, final ViewGroup parent) {
		final SnsAccountBO sa = (SnsAccountBO) accounts.get(position);

		ViewHolder holder;
		// Standard holder reuse: a new row is inflated only when no recycled view is given, and
		// its child views are cached in the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_list_sns_connect, null);
			// Rows are fixed at 56dp; the layout is inflated without a parent, so its own root
			// height is not applied.
			convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DisplayUtils.dipToPxRounded(56.0F)));

			holder = new ViewHolder();
			holder.mAccountInfoLayout = (ViewGroup) convertView.findViewById(R.id.layout_account_info);
			holder.mPrivateLayout = (ViewGroup) convertView.findViewById(R.id.layout_private);
			holder.mIconImg = (BaseImageView) convertView.findViewById(R.id.img_sns_logo);
			holder.mSettingImg = (BaseImageView) convertView.findViewById(R.id.img_setting);
			holder.mSnsTxt = (LMTextView) convertView.findViewById(R.id.txt_sns);
			holder.mAccountIdTxt = (LMTextView) convertView.findViewById(R.id.txt_account_id);
			holder.mFreeGoldBindDis = (LMTextView) convertView.findViewById(R.id.free_gold_dis);
			holder.mSnsConnectTxt = (LMTextView) convertView.findViewById(R.id.txt_connect);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Linked rows show the account id and settings gear; every other status takes the unlinked
		// branch below.
		if (sa.bindStatus.equals(SnsConstants.KEY_LINK)) {
			holder.mIconImg.setImageResource(getIconResource(sa, true));
			// 名称显示
			holder.mSnsTxt.setText(!TextUtils.isEmpty(sa.snsName) && SocialConst$SnsName.Phone.name.equalsIgnoreCase(sa.snsName)
					? ResourceManager.getInstance().getString(R.string.sns_connect_phone) : sa.snsName);
			holder.mAccountInfoLayout.setVisibility(View.VISIBLE);
			holder.mAccountIdTxt.setText(sa.accountId);
			holder.mSnsConnectTxt.setVisibility(View.GONE);

			if (sa.isPublic.equals(SnsConstants.KEY_NAME)) {
				holder.mPrivateLayout.setVisibility(View.VISIBLE);
			} else {
				holder.mPrivateLayout.setVisibility(View.GONE);
			}

			// A phone account under login type 104 gets no gear, so it offers no unbind from this
			// row.
			if (AccountManager2.instance.getCurrentAccount().loginType.value == 104 && sa.snsName.equalsIgnoreCase(SocialConst$SnsName.Phone.name)) {
				holder.mSettingImg.setVisibility(View.GONE);
			} else {
				holder.mSettingImg.setVisibility(View.VISIBLE);
				holder.mSettingImg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showAlert(sa);
					}
				});
			}

			// An empty listener replaces the bind listener a recycled unlinked row may still
			// carry, so tapping a linked row does nothing.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			holder.mFreeGoldBindDis.setVisibility(View.GONE);

		} else {
			// Facebook, phone and email show an unbound caption in the info area; other networks
			// hide the info area entirely.
			if (sa.snsName.equalsIgnoreCase(SocialConst$SnsName.Facebook.name) || sa.snsName.equalsIgnoreCase(SocialConst$SnsName.Phone.name) || sa.snsName.equalsIgnoreCase(SocialConst$SnsName.Email.name)) {
				holder.mAccountInfoLayout.setVisibility(View.VISIBLE);
				holder.mPrivateLayout.setVisibility(View.GONE);
				holder.mAccountIdTxt.setText(ResourceManager.getInstance().getString(R.string.account_private_UnBind));
			} else {
				holder.mAccountInfoLayout.setVisibility(View.GONE);
			}

			holder.mIconImg.setImageResource(getIconResource(sa, false));
			// 名称显示
			holder.mSnsTxt.setText(sa.snsName);

			// Phone rows get the reconnect hint text; it is made visible only when bindStatus
			// equals KEY_STATUS.
			if (sa.snsName.equalsIgnoreCase(SocialConst$SnsName.Phone.name)) {
				if (sa.bindStatus.equals(SnsConstants.KEY_STATUS)) {
					holder.mFreeGoldBindDis.setVisibility(View.VISIBLE);
				}

				holder.mFreeGoldBindDis.setText(ResourceManager.getInstance().getString(R.string.reconnect_hint));
			}


			// Email and phone rows keep the hint visibility set above; all other networks hide the
			// hint.
			if (sa.snsName.equalsIgnoreCase(SocialConst$SnsName.Email.name) || sa.snsName.equalsIgnoreCase(SocialConst$SnsName.Phone.name)) {

			} else {
				holder.mFreeGoldBindDis.setVisibility(View.GONE);
			}

			holder.mSnsConnectTxt.setVisibility(View.VISIBLE);
			holder.mSettingImg.setVisibility(View.GONE);

			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					long currTime = System.currentTimeMillis();
					// Taps within 500ms of the previous one are ignored; lastClickTime is one
					// adapter field, so the window spans all rows.
					if (currTime - lastClickTime < 500) {
						return;
					}
					lastClickTime = currTime;
					String name = sa.snsName;
					BindPresenter currentPresenter = presenter;
					// Name comparison ignores case; a new presenter is built only when there is
					// none or the tapped network differs from the current one.
					if ((currentPresenter == null) || (!(name.equalsIgnoreCase((currentPresenter.getName()))))) {
						createPresenter(SnsAccountAdapter.this, sa);
					}

					if (presenter != null) {
						// The screen's loading state is its BaseActivity's; each presenter starts its bind flow in release().
						if (!(activity instanceof BaseActivity) || !((BaseActivity) activity).isShowLoading()) {
							presenter.release();
						}
					}
				}
			});

		}

		return convertView;
	}

	/**
	 * The confirmation dialog calls unbindSns with the shared callback, and the activity refreshes
	 * from the result; Cancel just dismisses.
	 */
	private void showAlert(final SnsAccountBO sa) {
		AlertDialog alert = new AlertDialog.Builder(activity)
				.setMessage(ResourceManager.getInstance().getString(R.string.sns_dlg_sure_unbind))
				.setNegativeButton(ResourceManager.getInstance().getString(R.string.cancel), null)
				.setPositiveButton(ResourceManager.getInstance().getString(R.string.unconnect), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// 解绑sns账号
						SnsBindPresenter.getInstance().unbindSns(sa, callback);
					}
				})
				.create();
		// The dialog is not shown once the activity is finishing, since its window would belong to
		// an activity being torn down.
		if (!activity.isFinishing()) {
			alert.show();
		}
	}

	static class ViewHolder {
		ViewGroup mAccountInfoLayout;
		ViewGroup mPrivateLayout;
		BaseImageView mIconImg;
		BaseImageView mSettingImg;
		LMTextView mSnsTxt;
		LMTextView mAccountIdTxt;
		LMTextView mFreeGoldBindDis;
		LMTextView mSnsConnectTxt;
	}

	/**
	 * Matching is exact and case-sensitive, unlike the case-insensitive checks in getView and
	 * createPresenter; a name that matches none of the six gets the connected Instagram icon.
	 */
	public static int getIconResource(SnsAccountBO sa, boolean isLinked) {
		if (TextUtils.equals(sa.snsName, SocialConst$SnsName.Instagram.name)) {
			return isLinked ? R.drawable.ic_sns_instagram_connected : R.drawable.ic_sns_instagram_disconnected;
		}

		if (TextUtils.equals(sa.snsName, SocialConst$SnsName.Twitter.name)) {
			return isLinked ? R.drawable.share_twitter_press : R.drawable.ic_sns_twitter_disconnected;

		}

		if (TextUtils.equals(sa.snsName, SocialConst$SnsName.YouTube.name)) {
			return isLinked ? R.drawable.ic_sns_youtube : R.drawable.ic_sns_youtube_disconnected;
		}

		if (TextUtils.equals(sa.snsName, SocialConst$SnsName.Facebook.name)) {
			return isLinked ? R.drawable.ic_sns_fb_connected : R.drawable.ic_sns_fb_disconnected;
		}

		if (TextUtils.equals(sa.snsName, SocialConst$SnsName.Email.name)) {
			return isLinked ? R.drawable.ic_email_connected : R.drawable.ic_email_unconnected;
		}
		if (TextUtils.equals(sa.snsName, SocialConst$SnsName.Phone.name)) {
			return isLinked ? R.drawable.ic_phone_connected : R.drawable.ic_phone_disconnected;
		}

		// unknown placeholder
		return R.drawable.ic_sns_instagram_connected;
	}

	/**
	 * Sets accountAdapter.presenter for Instagram, Facebook, phone or email; a name matching none
	 * of these leaves the field unchanged. The Instagram test stands apart from the if/else chain,
	 * but no name can match two branches.
	 */
	public static void createPresenter(SnsAccountAdapter accountAdapter, SnsAccountBO sa) {
		if (sa.snsName.equalsIgnoreCase(SocialConst$SnsName.Instagram.name)) {
			accountAdapter.presenter = new InstagramBindPresenter(accountAdapter.activity, accountAdapter.callback);
		}

		if (sa.snsName.equalsIgnoreCase(SocialConst$SnsName.Facebook.name)) {
			FacebookBindPresenter facebookPresenter = new FacebookBindPresenter();
			facebookPresenter.activity = accountAdapter.activity;
			// The Facebook presenter is configured by fields, and starts at bind step 1.
			facebookPresenter.bindStep = 1;
			facebookPresenter.callback = accountAdapter.callback;
			accountAdapter.presenter = facebookPresenter;
		} else if (sa.snsName.equalsIgnoreCase(SocialConst$SnsName.Phone.name)) {
			SocialBindPresenter phonePresenter = new SocialBindPresenter();
			phonePresenter.activity = accountAdapter.activity;
			phonePresenter.callback = accountAdapter.callback;
			accountAdapter.presenter = phonePresenter;
		} else if (sa.snsName.equalsIgnoreCase(SocialConst$SnsName.Email.name)) {
			EmailBindPresenter emailPresenter = new EmailBindPresenter();
			emailPresenter.activity = accountAdapter.activity;
			accountAdapter.presenter = emailPresenter;
		}
		// The network name is copied onto whatever presenter the field now holds, which getView
		// then compares on the next tap.
		if (accountAdapter.presenter != null) {
			accountAdapter.presenter.snsName = sa.snsName;
		}
	}

	/**
	 * Time in milliseconds of the last accepted row tap; zero at first, so the first tap always
	 * passes the 500ms check.
	 */
	public long lastClickTime;
}
