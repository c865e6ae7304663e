/*
 * Dialog that shows the level-system info text with a got-it button. The button opens
 * LevelActivity and closes the dialog, and a touch outside also closes it.
 */
package com.cmcm.user.bag.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.live.activity.dialog.BaseDialog;
import com.cmcm.live.R;
import com.app.user.LevelActivity;

public class LevelGuideDialog extends BaseDialog implements View.OnClickListener {

	private TextView contentText;
	private View gotItButton;
	private View rootView;

	protected LevelGuideDialog() {
		super(null, 0);
	}

	@Override
	public void onClick(View view) {
		// Only the got-it button is registered with this listener, so any other id falls through
		// with no action.
		switch(view.getId()) {
		case R.id.level_guide_got_it:
			LevelActivity.startLevelActivity(getContext());
			dismiss();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.dialog_levelsys_info);
		rootView = findViewById(R.id.dialog_root);
		contentText = (TextView) findViewById(R.id.level_guide_content);
		gotItButton = findViewById(R.id.level_guide_got_it);
		setCanceledOnTouchOutside(true);
		contentText.setText(R.string.bag_levelsys_info);
		gotItButton.setOnClickListener(this);
	}
}
