/*
 * Models a daily task list response and builds that model from JSON. parseDailyTaskListBean reads
 * one string field from the outer JSON object and hands it to Gson, so the list arrives as JSON
 * text nested inside a string. filterDailyTaskStatus then indexes the parsed tasks by task key.
 */
package com.torrovex.video.chat.dailytask;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyTaskListBean {

	/**
	 * Gson fills these private fields by name, so renaming one breaks its match with the JSON key.
	 * The counts are kept as strings.
	 */
	private String everyday_task_count;
	private String everyday_task_done_count;
	private String reddot;
	private List<DailyTasksBean> tasks;

	public String getEveryday_task_count() {
		return everyday_task_count;
	}

	public void setEveryday_task_count(String everyday_task_count) {
		this.everyday_task_count = everyday_task_count;
	}

	public String getEveryday_task_done_count() {
		return everyday_task_done_count;
	}

	public void setEveryday_task_done_count(String everyday_task_done_count) {
		this.everyday_task_done_count = everyday_task_done_count;
	}

	public String getReddot() {
		return reddot;
	}

	public void setReddot(String reddot) {
		this.reddot = reddot;
	}

	public List<DailyTasksBean> getTasks() {
		return tasks;
	}

	public void setTasks(List<DailyTasksBean> tasks) {
		this.tasks = tasks;
	}

	public static Map<String, DailyTasksBean> filterDailyTaskStatus(List<DailyTasksBean> list) {
		if (list == null || list.isEmpty()) {
			return new HashMap<>(0);
		}
		Map<String, DailyTasksBean> filterMap = new HashMap<>(list.size());
		for (DailyTasksBean bean : list) {
			// On a duplicate task key the later bean replaces the earlier one; null or empty input
			// gives an empty map.
			filterMap.put(bean.getTask(), bean);
		}
		return filterMap;
	}

	public static DailyTaskListBean parseDailyTaskListBean(String json) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		try {
			JSONObject object = new JSONObject(json);
			// optString gives an empty string when the key is absent, and Gson then returns null
			// for it.
			String draftString = object.optString(
					StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
			Gson gson = new Gson();
			return gson.fromJson(draftString, DailyTaskListBean.class);
		} catch (JsonParseException | JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
