/*
 * Binds a list of GameBean entries to square game tiles and launches a game when a tile is tapped.
 * onCreateViewHolder inflates a tile, and its holder sizes it to the grid item width.
 * onBindViewHolder fills in the name text, cover image and a left-to-right gradient bar, then sets
 * a click listener. The listener picks one of two screens by comparing the name against three
 * string resources. The games list and context are public fields set from outside, and context
 * must be set before tiles are created. lastClickTime is shared by every tile, so the rapid-click
 * guard covers the whole list.
 */
package com.app.user.social.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.game.match.GameMatchActivity;
import com.app.game.match.dao.GameBean;
import com.app.homepage.view.card.BaseCard;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.notification.ActivityAct;
import com.app.util.ActionReporter;
import com.component.view.textview.LMTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * 游戏入口列表
 */
public class SocialPlaygroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	// item之间间隔
	public static final int baseOffset = 0;

	static {
		DisplayUtils.dipToPxRounded(113.0F);
	}
	
	/**
	 * Holds GameBean items that are cast on bind; a null list gives zero items from getItemCount.
	 */
	public ArrayList games;
	
	/** * 用于判断快速连击 */
	public long lastClickTime;
	
	/**
	 * Used both to inflate tiles and as the launch context for both click targets.
	 */
	public Context context;

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflating against the parent without attaching lets the holder constructor receive the
		// parent's layout params while RecyclerView attaches the view itself.
		View view = LayoutInflater.from(context).inflate(R.layout.item_social_playground_entry, parent, false);
		return new SocialPlaygroundEntryViewHolder(view);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// A position past the end of the list returns without touching the tile.
		if (holder == null || games == null || position >= games.size()) {
			return;
		}
		
		if (holder instanceof SocialPlaygroundEntryViewHolder) {
			SocialPlaygroundEntryViewHolder entryHolder = (SocialPlaygroundEntryViewHolder)holder;
			final GameBean gameBean = (GameBean)games.get(position);
			// A null entry leaves the tile's text, image, background and listener as they were.
			if (gameBean != null) {
				// The name text comes from the bean's background field, and the click handler
				// compares that same field.
				entryHolder.gameNameTv.setAppText(gameBean.background); // 游戏名称
				entryHolder.gameCover.setImageURI(gameBean.coverUrl); // 游戏图标
				
				// 根据不同游戏配置底色
				int[] underColors = new int[2];
				// 设置默认的底条背景
				underColors[0] = ResourceManager.getInstance().getColor(R.color.playground_bottom_bg_color);
				underColors[1] = ResourceManager.getInstance().getColor(R.color.playground_bottom_bg_color);
				// Game colors replace the default pair only when exactly two are given, so a list
				// of one or three colors keeps the default bar.
				if(null!=gameBean.colors && gameBean.colors.size()==2){
					// 设置游戏默认的底条背景
					underColors[0] = (Integer) gameBean.colors.get(0);
					underColors[1] = (Integer) gameBean.colors.get(1);
				}
				// With the two default colors equal, the gradient renders as a solid bar.
				GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, underColors);
				entryHolder.bottomView.setBackground(gradientDrawable);
				
				// A new listener is set on every bind, replacing the one from the tile's previous
				// position, so the captured gameBean always matches the current position.
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						// Because lastClickTime is shared, a quick second tap on any tile is
						// ignored, though the click is still tracked before returning.
						if(AppHelper.isRapidClick(lastClickTime)){
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
							return;
						}
						// The time is recorded before launching, so a tap that arrives during the
						// launch is rejected.
						lastClickTime = System.currentTimeMillis();
						// 打点
						ActionReporter.reportCode(2); 
						// A name equal to any of the three H5 game strings opens the loading
						// activity with the bean's description; every other name opens the match
						// screen with the whole bean.
						String gameName = gameBean.background;
						// H5游戏
						if (TextUtils.equals(gameName, ResourceManager.getInstance().getString(R.string.ar_h5_cutcake_game))
								|| TextUtils.equals(gameName, ResourceManager.getInstance().getString(R.string.ar_h5_fishing_game))
								|| TextUtils.equals(gameName, ResourceManager.getInstance().getString(R.string.ar_h5_whacamole_game) )) {
							ActivityAct.startWithLoading(context, gameBean.description, true);
						} else {
							GameMatchActivity.start(context, gameBean);
						}
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
			}
		}
		
	}

	@Override
	public final int getItemCount() {
		// Zero when no list is set, which keeps RecyclerView from calling onBindViewHolder.
		return games == null ? 0 : games.size();
	}
	
	/**
	 * Looks up the tile's views once, then forces the tile to a square layout.
	 */
	public static class SocialPlaygroundEntryViewHolder extends RecyclerView.ViewHolder {
		LMTextView gameNameTv;
		LMTextView gamePlayerTv;
		SimpleDraweeView gameCover;
		View bottomView;
    	public SocialPlaygroundEntryViewHolder (View view) {
    		super(view);
    		gameNameTv = (LMTextView)view.findViewById(R.id.game_name);
    		gamePlayerTv = (LMTextView)view.findViewById(R.id.game_players);
    		gameCover = (SimpleDraweeView)view.findViewById(R.id.game_cover);
    		bottomView = view.findViewById(R.id.ll_bottom);
    		
    		//设置宽高
    		int width = BaseCard.gridItemWidth - baseOffset; // 预留间隙
    		// The tile is square, with each side equal to BaseCard.gridItemWidth minus baseOffset;
    		// since baseOffset is 0, that is the full grid item width.
    		int height = width;
    		// Reuses the params set during inflation and creates new ones only when none exist;
    		// both dimensions are overwritten either way.
    		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    		if (layoutParams == null) {
    			layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    		}
    		layoutParams.width = width;
    		layoutParams.height = height;
    		view.setLayoutParams(layoutParams);
    	}
	}

}
