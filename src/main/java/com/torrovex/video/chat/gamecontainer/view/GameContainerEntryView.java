/*
 * Shows one game-container entry: a game image plus either a waiting-for-players group or an
 * in-progress group, filled from a GameContainerDataBean. The constructor inflates the layout into
 * this frame and caches its child views in final fields, so they exist before any binding.
 * bindData chooses which group is visible and then passes the same bean to setGamePlayData to fill
 * the text. setGameImage is separate and can be called in any order.
 */
package com.torrovex.video.chat.gamecontainer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.torrovex.video.chat.gamecontainer.bean.GameContainerDataBean;

public class GameContainerEntryView extends FrameLayout {

	public final ConstraintLayout waitPeopleGroup;
	public final LMCommonImageView gameImage;
	public final LMAppCompatTextView countdownText;
	public final LMAppCompatTextView peopleCountText;
	public final ConstraintLayout conductGroup;
	public final LMAppCompatTextView conductCountText;
	public final LMAppCompatTextView disuseCountText;

	public GameContainerEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.layout_game_container_entry, this, true);
		gameImage = findViewById(R.id.iv_game_image);
		countdownText = findViewById(R.id.tv_game_countdown);
		peopleCountText = findViewById(R.id.tv_people_count);
		waitPeopleGroup = findViewById(R.id.group_wait_people);
		disuseCountText = findViewById(R.id.tv_game_disuse_count);
		conductCountText = findViewById(R.id.tv_game_conduct_count);
		conductGroup = findViewById(R.id.group_game_conduct);
	}

	/**
	 * The countdown text is hidden when the name is null or empty. A disabled bean stops after the
	 * name step, so the count texts keep their previous values, but bindData has already hidden
	 * both groups that hold them.
	 */
	private void setGamePlayData(GameContainerDataBean bean){
		if (bean == null){
			return;
		}
		if (TextUtils.isEmpty(bean.name)) {
			countdownText.setVisibility(View.GONE);
		} else {
			countdownText.setVisibility(View.VISIBLE);
			countdownText.setAppText(bean.name);
		}
		if (!bean.enabled){
			return;
		}
		// Type 1 fills the two in-progress counters. Any other type builds the waiting text as
		// text1, then the piece KeyedValueHelpers appends, then text2.
		if (bean.type == 1){
			disuseCountText.setAppText(bean.text3);
			conductCountText.setAppText(bean.text4);
		} else {
			StringBuilder builder = new StringBuilder();
			builder.append(bean.text1);
			KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), builder);
			peopleCountText.setAppText(builder.append(bean.text2).toString());
		}
	}

	/**
	 * A null bean leaves every view untouched. An enabled bean of type 1 shows only the
	 * in-progress group, and an enabled bean of any other type shows only the waiting group. A
	 * disabled bean hides both groups.
	 */
	public final void bindData(GameContainerDataBean userBean) {
		if (userBean == null){
			return;
		}
		boolean realEnable = userBean.enabled;
		boolean isConductGame = userBean.type == 1;
		if(realEnable){
			if (isConductGame) {
				conductGroup.setVisibility(View.VISIBLE);
				waitPeopleGroup.setVisibility(View.GONE);
			} else {
				conductGroup.setVisibility(View.GONE);
				waitPeopleGroup.setVisibility(View.VISIBLE);
			}
		}else{
			conductGroup.setVisibility(View.GONE);
			waitPeopleGroup.setVisibility(View.GONE);
		}
		setGamePlayData(userBean);
	}

	public void setGameImage(String avatarUrl) {
		gameImage.loadImage(-1, avatarUrl);
	}
}
