/*
 * Shows the current user's linked social accounts and lets them be linked or unlinked. Local
 * accounts are filtered by the launch mode and shown at once, then replaced by a remote fetch and
 * after every bind result. The activity and its SnsAccountAdapter hold the same list object, so
 * refreshAccounts edits that list in place and notifies the adapter. Results from the remote
 * fetch, the adapter's presenters and EventBus refresh events all reach refreshAccounts through
 * the main-thread handler. The Instagram bind state is sampled in onCreate and checked again in
 * onDestroy, and an event is posted if it changed.
 */
package com.app.user.account.social.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.utils.AppHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.social.model.db.DBSnsAcPo;
import com.app.user.account.social.presenter.BindPresenter;
import com.app.user.account.social.presenter.SnsBindPresenter;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.app.user.account.social.view.adapter.SnsAccountAdapter;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.util.immersive.ImmersionStatusUtils;
import com.cmcm.live.R;
import com.lorbenix.mnn.StatusBarTinter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.db.DatabaseProvider;
import app.emailbind.EmailBindPresenter;
import app.social.SocialBindPresenter;
import app.social.sns.SnsAccountMapper;
import com.app.user.account.social.presenter.SnsBindPresenter$RefreshDataEvent;
import com.app.user.account.social.presenter.util.SocialConst$SnsName;

public class SnsConnectActivity extends BaseActivity {

	public static final String EXTRA_MODE = StringDecryptor.decrypt("", "");

	/**
	 * Reads every stored account row from the database and returns true if any row maps to an
	 * Instagram account whose bindStatus matches the decrypted status value; an empty or null
	 * query result gives false.
	 */
	public static boolean checkInstagramStatus() {
		boolean instagramStatus = false;

		ArrayList list = DatabaseProvider.getSnsHelper().queryAll();
		if (null != list && !list.isEmpty()) {
			for (int i = 0; i < list.size(); i++) {
				SnsAccountBO sa = SnsAccountMapper.toSnsAccount((DBSnsAcPo) list.get(i));
				if (sa.snsName.equals(SocialConst$SnsName.Instagram.name) && sa.bindStatus.equals(StringDecryptor.decrypt("", ""))) {
					instagramStatus = true;
				}
			}
		}
		return instagramStatus;
	}

	/**
	 * The mode extra chooses the filtering in filterAccounts; startDefault omits it, so onCreate
	 * falls back to mode 0.
	 */
	public static void startWithMode(Context context, int type) {
		if (null == context) {
			return;
		}
		Intent intent = new Intent(context, SnsConnectActivity.class);
		intent.putExtra(EXTRA_MODE, type);
		// Starting an activity from a non-Activity context such as an application or service needs
		// FLAG_ACTIVITY_NEW_TASK, or Android throws.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	public static void startDefault(Context context) {
		if (null == context) {
			return;
		}
		Intent intent = new Intent(context, SnsConnectActivity.class);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * Filter mode read from EXTRA_MODE: 0 and 1 show third-party networks, 2 shows phone and
	 * email; any other value leaves the list empty.
	 */
	public int mode;

	public SnsAccountAdapter adapter = null;
	public ListView listView = null;
	public ActCustomTitleLayout titleLayout = null;

	public AccountInfo accountInfo = null;
	/**
	 * Same list instance the adapter displays; it is only cleared and refilled, never reassigned
	 * after onCreate, so the adapter keeps seeing updates.
	 */
	public ArrayList accounts = null;

	/**
	 * Instagram bind state when the screen opened, compared in onDestroy to detect a change made
	 * here.
	 */
	public boolean instagramStatus;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sns_connect);
		ImmersionStatusUtils.setStatusBarColorAutoLight(Color.WHITE, this);
		instagramStatus = checkInstagramStatus();

		// init title layout
		titleLayout = (ActCustomTitleLayout) findViewById(R.id.layout_title);
		titleLayout.initTitleBack();
		titleLayout.initTitleText();
		titleLayout.setTitleText(ResourceManager.getInstance().getString(R.string.me_connect_social_account));
		titleLayout.setOnComponentClicked(new ActCustomTitleLayout.OnComponentClicked() {
			@Override
			public void onClicked(View view, byte compoId) {
				// 2 is the title back button
				if (compoId == 2) {
					finish();
				}
			}
		});

		// init components
		listView = (ListView) findViewById(R.id.list_sns);

		//init extra data
		Intent intent = getIntent();
		if (null != intent) {
			mode = intent.getIntExtra(EXTRA_MODE, 0);
		}

		// init local data
		accountInfo = AccountManager2.instance.getCurrentAccount().clone();
		accounts = SnsBindPresenter.getInstance().getLocalAccounts();
		// Filtering happens before the adapter is built; the adapter constructor then also drops
		// the first YouTube entry from this same list.
		accounts = filterAccounts(accounts);

		// 数据源，适配器
		adapter = new SnsAccountAdapter(SnsConnectActivity.this, accounts);
		adapter.callback = resultCallback;
		listView.setAdapter(adapter);

		// get remote data
		SnsBindPresenter.getInstance().fetchSnsAccountsValidated(accountInfo, new ResultCallback() {
			@Override
			public void onResult(int resultCode, final Object objParam) {
				// The callback may arrive after the user left; touching views of a finishing
				// activity is skipped.
				if (isFinishing()) {
					return;
				}

				// Only result code 1 updates the list; any other code keeps the local data shown.
				if (resultCode == 1) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							refreshAccounts(objParam);
						}
					});
				}
			}
		});

		// Registered last, after the adapter exists, because onEventMainThread calls
		// refreshAccounts, which needs both accounts and adapter.
		EventBus.getDefault().register(this);
	}

	@Override
	public final void onDestroy() {
		// Reads the database again; if this visit linked or unlinked Instagram, other listeners
		// are told through an EventBus post.
		if (checkInstagramStatus() != instagramStatus) {
			EventBus.getDefault().post(new StatusBarTinter());
		}
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * Called by EventBus on the main thread for each refresh event; it repeats the remote fetch
	 * from onCreate with the same account clone.
	 */
	public void onEventMainThread(SnsBindPresenter$RefreshDataEvent event) {
		SnsBindPresenter.getInstance().fetchSnsAccountsValidated(accountInfo, new ResultCallback() {
			@Override
			public void onResult(int resultCode, final Object objParam) {
				if (isFinishing()) {
					return;
				}

				if (resultCode == 1) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							refreshAccounts(objParam);
						}
					});
				}
			}
		});
	}

	@Override
	public final void onBackPressed() {
		// Back is ignored while a bind or unbind shows the loading indicator, so the user cannot
		// leave mid-operation.
		if (isShowLoading()) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		BindPresenter presenter = adapter.presenter;
		if (presenter != null) {
			// Phone and email binding return through activity results, so the list is rebuilt from
			// the database rows before the presenter handles the result.
			if (presenter instanceof SocialBindPresenter || presenter instanceof EmailBindPresenter) {
				ArrayList objParam = new ArrayList();
				ArrayList localAccounts = DatabaseProvider.getSnsHelper().queryAll();
				if (null != localAccounts) {
					for (int i = 0; i < localAccounts.size(); ++i) {
						objParam.add(SnsAccountMapper.toSnsAccount((DBSnsAcPo) localAccounts.get(i)));
					}
				}
				refreshAccounts(objParam);
			}
			// Every presenter type still receives the result, including Facebook and Instagram,
			// after any list refresh above.
			presenter.onActivityResult(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 回调接口
	 */
	public final ResultCallback resultCallback = new ResultCallback() {
		@Override
		public void onResult(final int resultCode, final Object objParam) {
			if (isFinishing()) {
				return;
			}

			if (resultCode == 1) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						hideLoading();
						refreshAccounts(objParam);
					}
				});
			} else if (resultCode == 3) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						showLoading();
					}
				});
			} else {
				handler.post(new Runnable() {
					@Override
					public void run() {
						hideLoading();
						showToast(ResourceManager.getInstance().getString(R.string.connect_failure));
					}
				});
			}
		}
	};

	/**
	 * Created during activity construction, so it posts to that thread's looper; for
	 * framework-created activities that is the main thread, which every callback above relies on
	 * to touch views.
	 */
	public final Handler handler = new Handler() {};

	//刷新列表数据
	public final void refreshAccounts(final Object list) {
		// The incoming data is filtered with the current mode, so a refresh cannot bring back
		// entries the mode hides.
		ArrayList temp = filterAccounts((List) list);

		// update local data
		accounts.clear();
		accounts.addAll(temp);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Builds a new list and never changes the input. Example with mode 0 and input [Facebook,
	 * Twitter, Email, Instagram]: Email and Instagram are dropped; Facebook stays unless
	 * isRestrictedProduct or isProductType19 is true, giving [Facebook, Twitter] or [Twitter].
	 */
	public final ArrayList filterAccounts(List accounts) {
		ArrayList result = new ArrayList();
		if (mode == 0) {
			for (int i = 0; i < accounts.size(); i++) {
				if (!((SnsAccountBO) accounts.get(i)).snsName.equals(SocialConst$SnsName.Email.name) && !((SnsAccountBO) accounts.get(i)).snsName.equals(SocialConst$SnsName.Phone.name) && !((SnsAccountBO) accounts.get(i)).snsName.equals(SocialConst$SnsName.Instagram.name) && ((!AppHelper.isRestrictedProduct() && !AppHelper.isProductType19()) || !((SnsAccountBO) accounts.get(i)).snsName.equals(SocialConst$SnsName.Facebook.name))) {
					result.add((SnsAccountBO) accounts.get(i));
				}
			}
			return result;
		} else if (mode == 1) {
			for (int i = 0; i < accounts.size(); i++) {
				if (!((SnsAccountBO) accounts.get(i)).snsName.equals(SocialConst$SnsName.Phone.name) && !((SnsAccountBO) accounts.get(i)).snsName.equals(SocialConst$SnsName.Email.name) && !((SnsAccountBO) accounts.get(i)).snsName.equals(SocialConst$SnsName.Instagram.name) && ((!AppHelper.isRestrictedProduct() && !AppHelper.isProductType19()) || !((SnsAccountBO) accounts.get(i)).snsName.equals(SocialConst$SnsName.Facebook.name))) {
					result.add((SnsAccountBO) accounts.get(i));
				}
			}

			return result;
		} else if (mode == 2) {
			// only phone and email accounts; email is skipped for login type 108
			for (int i = 0; i < accounts.size(); i++) {
				if (((SnsAccountBO) accounts.get(i)).snsName.equals(SocialConst$SnsName.Phone.name)) {
					result.add((SnsAccountBO) accounts.get(i));
				} else if (AccountManager2.instance.getCurrentAccount().loginType.value != 108) {
					if (((SnsAccountBO) accounts.get(i)).snsName.equals(SocialConst$SnsName.Email.name)) {
						result.add((SnsAccountBO) accounts.get(i));
					}
				}

			}
		}
		return result;
	}
}
