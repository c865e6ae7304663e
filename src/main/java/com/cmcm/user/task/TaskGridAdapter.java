/*
 * Fills a grid of task tiles from a list of TaskInfo, reusing each tile's child views through a
 * holder kept in the view's tag. Every bind sets the title, coin text, icon and background from
 * the task and attaches a new click listener bound to that task, so a recycled tile never acts for
 * the task it showed before. Clicks are sent on by task type, either to another screen or to an
 * outer listener.
 */
package com.cmcm.user.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.crash.CrashPrefs;
import com.app.BloodEyeApplication;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.app.notification.ActivityAct;
import com.cmcm.user.checkin.view.activity.CheckInActivity;
import com.app.view.LowMemImageView;

import java.util.ArrayList;

public class TaskGridAdapter extends BaseAdapter{
	
	private ArrayList<TaskInfo> taskList;
	private Context context;
	private LayoutInflater inflater;
	private View.OnClickListener itemClickListener;
	
	@Override
	public int getCount() {
		// A null list counts as empty, so the grid shows no tiles.
		return taskList != null ? taskList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return position < taskList.size() ? taskList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TaskInfo info = (TaskInfo) getItem(position);
		ItemViewHolder holder = null;
		// Only a newly inflated tile looks up its child views. A recycled tile takes the holder
		// stored in its tag, so the tag must always be set when a tile is created.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.task_grid_item, parent, false);
			holder = new ItemViewHolder();
			holder.taskNameView = (TextView) convertView.findViewById(R.id.tv_task_name);
			holder.coinNumView = (TextView) convertView.findViewById(R.id.tv_coin_num);
			holder.iconView = (LowMemImageView) convertView.findViewById(R.id.iv_task_img);
			holder.layoutView = convertView.findViewById(R.id.rl_task_layout);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}
		
		holder.taskNameView.setText(info.title);
		holder.coinNumView.setText(info.coinNum);
		holder.iconView.displayImage(info.iconUrl, 0);
		holder.layoutView.setBackgroundResource(info.backgroundRes);
		holder.layoutView.setOnClickListener(new OnItemClickListener(context, info));
		return convertView;
	}
	
	static final class ItemViewHolder {
		TextView taskNameView;
		TextView coinNumView;
		LowMemImageView iconView;
		View layoutView;
	}
	
	/**
	 * This is an inner, non-static class so that type 4 can reach the adapter's itemClickListener.
	 */
	class OnItemClickListener implements View.OnClickListener{

		Context context;
		TaskInfo task;
		public OnItemClickListener(Context context, TaskInfo task){
			this.context = context;
			this.task = task;
		}
		@Override
		public void onClick(View v) {
			switch (task.type) {
				// Type 1 opens the check-in screen.
				case 1:
					CheckInActivity.launch(context);
					break;
				case 2:
					// Type 2 opens the first video of the first live-room card. It does nothing if
					// the list, the card or its video list is null or empty.
					ArrayList<CardDataBO> dataList = HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.LIVE_ROOM, "1");
					if (dataList != null && dataList.size() != 0) {
						CardDataBO dataBO = dataList.get(0);
						if (dataBO != null && dataBO.videos != null && dataBO.videos.size() > 0) {
							LiveVideoPlayerFragment.launchVideoPlayer(context, dataBO.videos.get(0), null, null, 24);
						}
					}
					break;
				case 3:
					// The visited flag is written before the activity page opens full screen.
					CrashPrefs.getInstance(BloodEyeApplication.getContext()).setTaskVisited(Boolean.TRUE);
					ActivityAct.startWithFullScreen(context, Commons.getActivityUrl(), false);
					break;
				case 4:
					// Type 4 passes the clicked view on to the adapter-level listener when one is
					// set. Unknown types are ignored.
					if (itemClickListener != null){
						itemClickListener.onClick(v);
					}
					break;
				default:
					break;
			}
		}
	}

}
