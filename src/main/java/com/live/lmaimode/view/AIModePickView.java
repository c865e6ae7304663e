/*
 * Shows one AI model as a tile with a cover image, a loading overlay, a caption, a delete control
 * and a train button, and changes their look by training state. setState sets the cover, overlay
 * and caption for a status code. It also records in `selected` whether the tile may be
 * highlighted, and updateSelectionBackground reads that flag, so setState must run first for a
 * highlight to appear. Child views are looked up once by initView. The single-argument constructor
 * skips initView, so callers using it must call initView before any setter.
 */
package com.live.lmaimode.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.common.resource.ResourceManager;
import com.app.http.check.CheckConstants;
import com.app.live.StringDecryptor;
import com.app.view.ImageUrlHelper;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.live.lmaimode.R;

public class AIModePickView extends FrameLayout {

	/**
	 * Child views cached by initView; they stay null until it runs, and most setters below use
	 * them without a null check.
	 */
	public LMCommonImageView selectBgImg;
	public ServerFrescoImage backImg;
	public ServerFrescoImage loadingImg;
	public LMTextView pickModeText;
	public View modelBgView;
	public View deleteView;
	public LMTextView toTrainView;

	/**
	 * Loads a remote image into the background view together with the default picture resource;
	 * does nothing while backImg has not been found.
	 */
	public void setBGImageRes(String pic) {
		if (backImg != null) {
			backImg.displayImage(pic, R.drawable.defaultpic, null);
		}
	}

	public void setBGImageRes(int resourceId) {
		if (backImg != null) {
			backImg.setImageResource(resourceId);
		}
	}

	/**
	 * True only after setState(1); every other state clears it, and updateSelectionBackground uses
	 * it to gate the highlight.
	 */
	public boolean selected;

	/**
	 * Does not inflate the layout, so every child field stays null until initView is called.
	 */
	public AIModePickView(@NonNull Context context) {
		super(context);
	}

	/**
	 * Used when the view is created from XML; it inflates and caches the children at once.
	 */
	public AIModePickView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * Inflates the tile layout as children of this view and caches references to the views the
	 * setters need.
	 */
	public final void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.ai_mode_pick_view_layout, this);
		selectBgImg = (LMCommonImageView)findViewById(R.id.select_bg_img);
		backImg = (ServerFrescoImage)findViewById(R.id.back_img);
		loadingImg = (ServerFrescoImage)findViewById(R.id.ai_loading_img);
		pickModeText = (LMTextView)findViewById(R.id.pick_mode_tv);
		modelBgView = findViewById(R.id.fl_pick_mode_bg);
		deleteView = findViewById(R.id.ai_model_iv_delete);
		toTrainView = (LMTextView)findViewById(R.id.to_train);
	}

	/**
	 * Forces the plain bottom background and hides the check image, returning false, whenever
	 * `selected` is false, no matter what isSelected says. Example: after setState(1), passing
	 * true shows the select background and returns true; after setState(2) the same call shows the
	 * plain background and returns false.
	 */
	public final boolean updateSelectionBackground(boolean isSelected) {
		if (!selected) {
			modelBgView.setBackgroundResource(R.drawable.ai_mode_pick_mode_bottom_bg);
			selectBgImg.setVisibility(GONE);
			return false;
		}

		if (isSelected) {
			modelBgView.setBackgroundResource(R.drawable.ai_mode_pick_mode_select_bottom_bg);
			selectBgImg.setVisibility(VISIBLE);
		} else {
			modelBgView.setBackgroundResource(R.drawable.ai_mode_pick_mode_bottom_bg);
			selectBgImg.setVisibility(GONE);

		}
		return true;
	}

	public View getModelBGView() {
		return modelBgView;
	}

	public void setDeleteVisibility(int visibility) {
		deleteView.setVisibility(visibility);
	}

	/**
	 * A null listener is ignored, leaving any earlier listener on the delete view in place.
	 */
	public void setDelteViewClick(OnClickListener listener) {
		if (listener != null) {
			deleteView.setOnClickListener(listener);
		}
	}

	public void setPickText(String text) {
		pickModeText.setAppText(text);
	}

	/**
	 * The listener goes on the caption's background container, not on the caption text itself.
	 */
	public void setPickTextViewClick(OnClickListener listener) {
		if (modelBgView != null) {
			modelBgView.setOnClickListener(listener);
		}
	}

	// 定义向右的arrow
	public void setRightIcon(boolean isSelect) {
		Drawable icon = isSelect ?
				ResourceManager.getInstance().getDrawable(R.drawable.ai_arrow) : null;
		pickModeText.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
	}

	/**
	 * @param state 0 picking, 1 valid, 2 training, 3 train success, 4 train fail
	 */
	public void setState(int state) {
		// Each branch shows a cover in backImg from a URL returned by a helper that is given a
		// StringBuilder seeded with a host; only state 4 seeds it with the CheckConstants host
		// instead of the image host.
		if (state == 3) {
			//训练完成
			StringBuilder builder = new StringBuilder().append(ImageUrlHelper.getImageHost());
			backImg.displayImage(com.google.android.datatransport.runtime.a_2.o("", "",
					StringDecryptor.decrypt("", ""), builder), R.drawable.defaultpic, null);
			loadingImg.setVisibility(GONE);
			pickModeText.setAppText(R.string.ai_mode_pick_success_tv);
			selected = false;
		} else if(state == 0 || state == 2){
			//训练中
			StringBuilder builder = new StringBuilder().append(ImageUrlHelper.getImageHost());
			backImg.displayImage(com.google.android.datatransport.runtime.a_2.o("", "",
					StringDecryptor.decrypt("", ""), builder), R.drawable.defaultpic, null);
			// States 0 and 2 are the only ones that show the loading overlay, which loads its own
			// URL with -1 as the drawable argument.
			loadingImg.setVisibility(VISIBLE);
			StringBuilder loadingBuilder = new StringBuilder().append(ImageUrlHelper.getImageHost());
			loadingImg.displayImage(com.google.android.datatransport.runtime.a_2.o("", "",
					StringDecryptor.decrypt("", ""), loadingBuilder), -1, null);
			pickModeText.setAppText(R.string.ai_mode_pick_loading_tv);
			selected = false;
		} else if(state == 1) {
			StringBuilder builder = new StringBuilder().append(ImageUrlHelper.getImageHost());
			backImg.displayImage(com.google.android.datatransport.runtime.a_2.o("", "",
					StringDecryptor.decrypt("", ""), builder), R.drawable.defaultpic, null);
			loadingImg.setVisibility(GONE);
			pickModeText.setAppText(R.string.ai_mode_pick_success_tv);
			selected = true;
		} else if(state == 4) {
			//训练失败
			StringBuilder builder = new StringBuilder().append(CheckConstants.getHost());
			backImg.displayImage(com.google.android.datatransport.runtime.a_2.o("", "",
					StringDecryptor.decrypt("", ""), builder), R.drawable.defaultpic, null);
			loadingImg.setVisibility(GONE);
			pickModeText.setAppText(R.string.ai_mode_train_fail_tv);
			selected = false;
		} else {
			StringBuilder builder = new StringBuilder().append(ImageUrlHelper.getImageHost());
			backImg.displayImage(com.google.android.datatransport.runtime.a_2.o("", "",
					StringDecryptor.decrypt("", ""), builder), R.drawable.defaultpic, null);
			loadingImg.setVisibility(GONE);
			pickModeText.setAppText("");
			selected = false;
		}
		// The train button is hidden on every state change, so callers that want it must call
		// setToTrainVisiable after setState.
		toTrainView.setVisibility(GONE);
	}

	public void setToTrainVisiable(int visible){
		toTrainView.setVisibility(visible);
	}

	public void setTrainText(String s){
		toTrainView.setAppText(s);
	}
}
