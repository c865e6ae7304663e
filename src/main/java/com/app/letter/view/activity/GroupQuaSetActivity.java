/*
 * Lets the user choose one of three values for a group's `rank` (0 = all, 1 = friend, 2 = none).
 * It shows a check icon next to the current choice and sends each change to the server. The group
 * detail arrives as a parcelable intent extra. A radio selection writes the new rank into it and
 * calls `GroupPresenter.updateGroupDetail`, whose callback posts the result to `handler`. The
 * handler then either refreshes the icons or rolls the rank back. `finish` always hands the detail
 * object back to the caller.
 */
package com.app.letter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.app.common.common.ResultCallback;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.common.util.ToastUtils;
import com.app.user.account.ExtendedRadioGroup;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;

public class GroupQuaSetActivity extends BaseActivity implements View.OnClickListener {

	public static final int DEFAULT_QUA_TYPE = 0;

	static {
		// decoded value is not kept
		StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	}

	public GroupDetailBo groupDetailBo;
	public ExtendedRadioGroup radioGroup;
	public BaseImageView allIcon;
	public BaseImageView friendIcon;
	public BaseImageView noneIcon;

	public int previousQua; //记录之前的rank值，修改失败时用于恢复

	/**
	 * Created during activity construction, so it uses the main looper; result handling and toasts
	 * therefore run on the UI thread. `what` is 1 for an update result, and `arg1` holds the
	 * result code, where 1 means success.
	 */
	public final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				hideProgress();
				if (msg.arg1 == 1) {
					updateIndicators();
				} else {
					ToastUtils.showToast(GroupQuaSetActivity.this, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT);
					// Restores the rank saved before the request; the radio check and icons are
					// not changed here.
					groupDetailBo.rank = previousQua;
				}
			}
		}
	};

	@Override
	public final void onCreate(Bundle state) {
		super.onCreate(state);
		setContentView(R.layout.activity_group_qua);
		Intent intent = this.getIntent();
		groupDetailBo = intent.getParcelableExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		// Seeds the rollback value in case a failure arrives before any listener call updates it.
		previousQua = groupDetailBo.rank;
		LMTextView tv = (LMTextView) findViewById(R.id.title_left);
		tv.setVisibility(View.VISIBLE);
		tv.setText(R.string.group_apply_qua);
		BaseImageView back = (BaseImageView) findViewById(R.id.img_left);
		back.setOnClickListener(this);

		tv = (LMTextView) findViewById(R.id.title_text);
		tv.setVisibility(View.GONE);

		tv = (LMTextView) findViewById(R.id.title_right);
		tv.setVisibility(View.GONE);

		radioGroup = (ExtendedRadioGroup) findViewById(R.id.inv_group);
		RadioButton btn1 = (RadioButton) findViewById(R.id.btn_none);
		RadioButton btn2 = (RadioButton) findViewById(R.id.btn_friend);
		RadioButton btn3 = (RadioButton) findViewById(R.id.btn_all);
		allIcon = (BaseImageView) findViewById(R.id.img_all);
		friendIcon = (BaseImageView) findViewById(R.id.img_friend);
		noneIcon = (BaseImageView) findViewById(R.id.img_none);

		radioGroup.setOnCheckedChangeListener(new ExtendedRadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(ExtendedRadioGroup group,
										 int id) {
				// Captures the current rank before it is overwritten so a failed update can
				// restore it.
				previousQua = groupDetailBo.rank;
				// -1 marks an unrecognised button id, and no request is sent then; for example,
				// `btn_friend` maps to rank 1.
				int rank = -1;
				if (id == R.id.btn_all) {
					rank = 0;
				} else if (id == R.id.btn_friend) {
					rank = 1;
				} else if (id == R.id.btn_none) {
					rank = 2;
				}

				if (rank != -1) {
					showProgress();
					// Set before sending, so the submitted object already carries the new rank.
					groupDetailBo.rank = rank;
					GroupPresenter.getInstance().updateGroupDetail(groupDetailBo, null, new ResultCallback() {
						@Override
						public void onResult(int resultCode, Object result) {
							Message msg = Message.obtain();
							msg.obj = result;
							msg.arg1 = resultCode;
							msg.what = 1;
							handler.sendMessage(msg);
						}
					});
				}
			}
		});

		// Draws the initial icon from the rank received in the intent.
		updateIndicators();
	}

	/**
	 * Shows exactly one icon for ranks 0–2; any other value leaves visibility as it already is.
	 */
	public final void updateIndicators() {
		switch (groupDetailBo.rank) {
			case 0:
				allIcon.setVisibility(View.VISIBLE);
				friendIcon.setVisibility(View.GONE);
				noneIcon.setVisibility(View.GONE);
				break;
			case 1:
				allIcon.setVisibility(View.GONE);
				friendIcon.setVisibility(View.VISIBLE);
				noneIcon.setVisibility(View.GONE);
				break;
			case 2:
				allIcon.setVisibility(View.GONE);
				friendIcon.setVisibility(View.GONE);
				noneIcon.setVisibility(View.VISIBLE);
				break;
		}
	}

	@Override
	public final void finish() {
		Intent intent = new Intent();
		// Returns the detail object, possibly updated, with `RESULT_OK` on every exit, including
		// the back button.
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), groupDetailBo);
		this.setResult(Activity.RESULT_OK, intent);
		super.finish();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.img_left) {
			finish();
		}
	}

}
