/*
 * Lists watch-time star tasks in a RecyclerView, one row per TaskInfoNew, and lets the user claim
 * finished ones. Each row's look follows the task status: 0 waiting, 1 watching with a progress
 * bar, 2 claimable with a pink button, and 3 claimed and disabled. Claiming sends a
 * TaskDoneMessage through HttpManager. The reply runs on the handler given to the constructor,
 * where it updates the task, rebinds the row with notifyItemChanged, and credits coins or tells
 * the star listener.
 */
package com.cmcm.user.task;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.common.http.HttpManager;
import com.app.BloodEyeApplication;
import com.cmcm.live.R;
import com.app.user.account.AccountManager2;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.task.message.TaskDoneMessage;
import com.app.view.LowMemImageView;
import com.torrovex.cmvideo.chat.util.CustomToast;

import java.util.ArrayList;

public class WatchListAdapter extends RecyclerView.Adapter {

	private Context context;

	/**
	 * The caller's list is kept by reference. Each row's progress math reads the entry before it,
	 * so the order of the list matters.
	 */
	private ArrayList<TaskInfoNew> taskList;

	/**
	 * listType 3 gives a transparent row background and white star text. Any other value gives a
	 * white row and dark star text.
	 */
	private int listType;

	TaskAdapter.OnStarChangeListener starChangeListener;
	/**
	 * Every claim reply is posted to this handler, so row updates and toasts run on its thread.
	 */
	private Handler handler;

	/**
	 * The adapter position is passed to bind because the progress math and the claim reply both
	 * depend on it.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		((WatchListBaseViewHolder)viewHolder).bind(taskList.get(position), position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		// There is only one row type, so the view type argument is ignored.
		View convertView = LayoutInflater.from(context).inflate(R.layout.fra_task_watchlive_item_list_item, viewGroup, false);
		return new WatchListItemViewHolder(convertView);
	}

	public WatchListAdapter (Context c, int listType, ArrayList<TaskInfoNew> taskList, Handler handler){
		this.taskList = taskList;
		this.context = c;
		this.listType = listType;
		this.handler = handler;
	}


	@Override
	public int getItemCount() {
		return taskList != null ? taskList.size() : 0;
	}

	final class WatchListItemViewHolder extends WatchListBaseViewHolder {
		LowMemImageView starIconView;
		TextView starCountView;
		TextView claimButton;
		ProgressBar progressBar;
		
		public WatchListItemViewHolder(View view) {
			super(view);
			starIconView = (LowMemImageView) view.findViewById(R.id.iv_watch_star1);
			starCountView = (TextView) view.findViewById(R.id.tv_watch_star1);
			claimButton = (TextView) view.findViewById(R.id.tv_star1_btn);
			progressBar = (ProgressBar) view.findViewById(com.facebook.R.id.progress_bar);
			if (listType == 3) {
				view.setBackgroundColor(Color.TRANSPARENT);
			} else {
				view.setBackgroundColor(0xffffffff);
			}
		}

		@Override
		public void bind(final TaskInfoNew task, final int position) {
			int resId = R.drawable.task_star_unachieve_icon;
			// Statuses 2 and 3 show the achieved star icon. Any other status, including unknown
			// ones, shows the unachieved icon.
			if (task.status == 2 || task.status == 3) {
				resId = R.drawable.task_star_icon;
			}
			starIconView.displayResource(resId);
			starCountView.setText(task.starCount + " " + BloodEyeApplication.getContext().getString(R.string.task_watch_stars));

			if (task.status == 3) {
				starCountView.setTextColor(0xffff42ff);
			} else {
				if (listType == 3) {
					starCountView.setTextColor(0xffffffff);
				} else {
					starCountView.setTextColor(0x99333333);
				}
			}

			// Because the switch has no default, unknown statuses keep the watching label.
			int stringResId = R.string.task_watch_watching;
			switch (task.status) {
				case 0:
					stringResId = R.string.task_watch_waiting;
					break;
				case 1:
					stringResId = R.string.task_watch_watching;
					break;
				case 2:
					stringResId = R.string.task_watch_claim;
					break;
				case 3:
					stringResId = R.string.task_watch_claimed;
					break;
			}
			claimButton.setText(stringResId);
			
			// Status 2 keeps this white text over the pink button. Statuses 0 and 3, and any
			// unknown status, use the faded color.
			int colorResId = 0xffffffff;
			switch (task.status) {
				case 0:
					colorResId = 0x4d333333;
					break;
				case 1:
					colorResId = 0xffbe00e5;
					break;
				case 2:
					break;
				case 3:
					colorResId = 0x4d333333;
					break;
				default:
					colorResId = 0x4d333333;
					break;
			}
			claimButton.setTextColor(colorResId);

			switch (task.status) {
				case 0:
					progressBar.setVisibility(View.VISIBLE);
					progressBar.setProgress(0);
					claimButton.setBackgroundResource(0);
					break;
				case 1:
					progressBar.setVisibility(View.VISIBLE);

					claimButton.setBackgroundResource(0);
					// progress is in seconds, task durations are in minutes
					if (0 == position) {
						// The first row measures from zero: with minutes 10, the bar's max is 600
						// seconds.
						int max = (int) (task.minutes * 60);
						progressBar.setMax(max);
						progressBar.setProgress((int)task.progress);
					} else if (position > 0){
						// Later rows measure only their own stretch after the previous task. With
						// minutes 10, previous minutes 5 and progress 420, max is 600 - 300 = 300
						// and the bar shows 420 - 300 = 120.
						TaskInfoNew prev = taskList.get(position - 1);
						int max = (int) (task.minutes * 60 - prev.minutes * 60);
						progressBar.setMax(max);
						progressBar.setProgress((int)(task.progress - prev.minutes * 60));
					}
					break;
				case 2:
					// A claimable row hides the bar, but INVISIBLE keeps its layout space so the
					// row does not shift.
					progressBar.setVisibility(View.INVISIBLE);
					claimButton.setBackgroundResource(R.drawable.bg_btn_checkin_pink);
					break;
				case 3:
					progressBar.setVisibility(View.VISIBLE);
					progressBar.setProgress(0);
					claimButton.setBackgroundResource(0);
					break;
			}

			// Only claimed rows are disabled. Waiting and watching rows stay enabled, but they get
			// no claim listener below.
			if (task.status == 3) {
				claimButton.setEnabled(false);
				claimButton.setClickable(false);
			} else {
				claimButton.setEnabled(true);
				claimButton.setClickable(true);
			}

			// Only claimable rows get a listener. All others clear it, so a recycled row cannot
			// send a claim for a task it no longer shows.
			if (task.status == 2) {
				claimButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The request carries the task id and minutes. The final task and position
						// let the reply update this exact entry and rebind this row.
						TaskDoneMessage message = new TaskDoneMessage(task.id, task.minutes, new AsyncActionCallback() {
							@Override
							public void onActionResult(final int code, final Object extra) {
								handler.post(new Runnable() {
									@Override
									public void run()
									{
										if (code == 1 && extra != null && extra instanceof TaskDoneMessage.Result) {
											TaskDoneMessage.Result result = (TaskDoneMessage.Result) extra;

											// Statuses 4001 and 4003 leave the row claimable. 4002
											// only marks it claimed, while other statuses also
											// credit any coins.
											if (result.status == 4001 || result.status == 4003) {
												return;
											} else if(result.status == 4002) {
												task.status = 3;
												notifyItemChanged(position);
											} else {
												if(result.coinReward != 0){
													AccountManager2.getInstance().addCoins(result.coinReward);
												}
												task.status = 3;
												notifyItemChanged(position);
												// At the limit with no stars added, a toast replaces
												// the star listener call. Otherwise
												// starChangeListener, when set, is told the star
												// count changed.
												if(result.islimit == 1 && result.addstar == 0){
													CustomToast.showToast(context, R.string.task_star_done_limit, 1000);
												} else {
													if(starChangeListener != null) {
														starChangeListener.onStarChanged();
													}
												}
											}

										} else {
											// Any other code or payload leaves the task claimable
											// and shows a failure toast.
											CustomToast.showToast(context, R.string.task_star_done_failed, 1000);
										}
									}
								});
							}
						});
						HttpManager.getInstance().send(message);
					}
				});
			} else {
				claimButton.setOnClickListener(null);
			}
		}
	}

	/**
	 * A shared base for row holders, so onBindViewHolder can call bind without knowing the
	 * concrete row class.
	 */
	abstract class WatchListBaseViewHolder extends RecyclerView.ViewHolder{


		public WatchListBaseViewHolder(View itemView) {
			super(itemView);
		}

		public abstract void bind(TaskInfoNew task, int position);


	}

}
