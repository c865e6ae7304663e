package com.torrovex.video.chat.dailytask;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.List;

/**
 * One daily task as the server and the task page send it (parsed by Gson, as DailyTaskListBean
 * is): its id, title, status and the prizes it gives.
 */
public class DailyTasksBean {

	private String task;
	private String title;
	private String status;
	private List<PrizesBean> prizes;

	public String getTask() {
		return task;
	}

	public String getTitle() {
		return title;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List<PrizesBean> getPrizes() {
		return prizes;
	}

	public static DailyTasksBean parseDailyTasksBean(String json) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		try {
			return new Gson().fromJson(json, DailyTasksBean.class);
		} catch (JsonParseException e) {
			e.printStackTrace();
		}
		return null;
	}

	/** One prize of a task: its icon and how many. */
	public static class PrizesBean {
		private String icon;
		private String num;

		public String getIcon() {
			return icon;
		}

		public String getNum() {
			return num;
		}
	}
}
