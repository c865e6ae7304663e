/*
 * Holds one feed post: its author, content, like and comment counts, share texts, topic tags,
 * payment and reward state, and local flags for playback. Java serialization of a bean also needs
 * the type of every non-null field to be Serializable. Besides plain accessors it has three JSON
 * paths. buildToJsonObject writes the id, type, share fields and payment counters to a string.
 * parseFromJsonObject builds a new bean from such a string. fillOtherData fills mention data
 * through parseAtJson and overwrites share fields on an existing bean; every JSON key is computed
 * by FondStringCipher.decrypt at call time.
 */
package com.app.follow.bean;

import android.text.TextUtils;

import com.app.dynamic.model.DynamicRewardListBean;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicBean implements Serializable {

	private String feed_id;
	private UserInfo user;
	private long create_time;
	private String c;
	private String d;
	private DynamicContentBean content;
	private int is_liked;
	private String like_count;
	private String comment_count;
	private List<DynamicHotCommentBean> hot_comments;
	private int is_official_top;
	private String createNickName;

	private String share_text;
	private String share_url;
	private String share_img;
	private String group_share_text;
	private int share_count;
	private int delete;
	public List<Tags> tags;
	private String user_id;
	private int type;

	private int price;
    /**
     * A value of 1 counts as paid in isPaymentPaid; it is returned as-is by getIs_Paid and written
     * out by buildToJsonObject.
     */
    private int is_paid;
	private List<DynamicRewardListBean> reward_user_info;
	private int paid_count;
	private int reward_count;
	private UserWear user_wear;
	private SubscribeAnchorBean subscribe_anchor;
	/**
	 * A value of 1 also makes isPaymentPaid true when is_paid is not 1.
	 */
	private int isConsumingSubscribeFreeTimes;
	private String country_code;
	private String area;

	/**
	 * These three are not read or written by any JSON method here and change only through their
	 * setters, so a bean from parseFromJsonObject starts with false, false and 0.
	 */
	private boolean localAdd;
	private	boolean haveVoice = false;
	private int playerState;

	/**
	 * Keyed by the entry names of the parsed JSON object. It stays null until fillOtherData runs,
	 * and is null again whenever parseAtJson gets empty input or fails.
	 */
	private HashMap<String, DynamicAtBean> mAtMap;

	/**
	 * Element type of the tags list and the type VideoDynamicTopicAdapter renders, which shows
	 * tag_name and opens the topic by tag_id.
	 */
	public static class Tags implements Serializable {
		public String tag_id;
		public String tag_name;
		public boolean isUnSelec;
	}

	public int getPlayerState() {
		return playerState;
	}

	public void setPlayerState(int playerState) {
		this.playerState = playerState;
	}

	public boolean isHaveVoice() {
		return haveVoice;
	}

	public void setHaveVoice(boolean haveVoice) {
		this.haveVoice = haveVoice;
	}

	public boolean isLocalAdd() {
		return localAdd;
	}

	public void setLocalAdd(boolean localAdd) {
		this.localAdd = localAdd;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public SubscribeAnchorBean getSubscribe_anchor() {
		return subscribe_anchor;
	}

	public void setSubscribe_anchor(SubscribeAnchorBean subscribe_anchor) {
		this.subscribe_anchor = subscribe_anchor;
	}

	public int getIsConsumingSubscribeFreeTimes() {
		return isConsumingSubscribeFreeTimes;
	}

	public void setIsConsumingSubscribeFreeTimes(int isConsumingSubscribeFreeTimes) {
		this.isConsumingSubscribeFreeTimes = isConsumingSubscribeFreeTimes;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public List<Tags> getTags() {
		return tags;
	}

	public void setTags(List<Tags> tags) {
		this.tags = tags;
	}

	public String getFeed_id() {
		return feed_id;
	}

	public void setFeed_id(String feed_id) {
		this.feed_id = feed_id;
	}

	public UserInfo getUser() {
		return user;
	}

	public void setUser(UserInfo user) {
		this.user = user;
	}

	public long getCreate_time() {
		return create_time;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

	public String getC() {
		return c;
	}

	public void setC(String c) {
		this.c = c;
	}

	public String getD() {
		return d;
	}

	public void setD(String d) {
		this.d = d;
	}

	public DynamicContentBean getContent() {
		return content;
	}

	public void setContent(DynamicContentBean content) {
		this.content = content;
	}

	public int getIs_liked() {
		return is_liked;
	}

	public void setIs_liked(int is_liked) {
		this.is_liked = is_liked;
	}

	public List<DynamicHotCommentBean> getHot_comments() {
		return hot_comments;
	}

	public void setHot_comments(List<DynamicHotCommentBean> hot_comments) {
		this.hot_comments = hot_comments;
	}

	public int getIs_official_top() {
		return is_official_top;
	}

	public void setIs_official_top(int is_official_top) {
		this.is_official_top = is_official_top;
	}

	public String getCreateNickName() {
		return createNickName;
	}

	public void setCreateNickName(String createNickName) {
		this.createNickName = createNickName;
	}

	public String getLike_count() {
		// TextUtils.isEmpty covers both null and the empty string, so either one falls back to the
		// decrypted default instead of being returned.
		if (TextUtils.isEmpty(like_count)){
			return FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		}
		return like_count;
	}

	public void setLike_count(String like_count) {
		this.like_count = like_count;
	}

	public String getComment_count() {
		// Same fallback as getLike_count, applied to a missing comment count.
		if (TextUtils.isEmpty(comment_count)){
			return FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
		}
		return comment_count;
	}

	public void setComment_count(String comment_count) {
		this.comment_count = comment_count;
	}

	public String getShare_text() {
		return share_text;
	}

	public void setShare_text(String share_text) {
		this.share_text = share_text;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public String getShare_img() {
		return share_img;
	}

	public void setShare_img(String share_img) {
		this.share_img = share_img;
	}

	public String getGroup_share_text() {
		return group_share_text;
	}

	public void setGroup_share_text(String group_share_text) {
		this.group_share_text = group_share_text;
	}

	public int getShare_count() {
		return share_count;
	}

	public void setShare_count(int share_count) {
		this.share_count = share_count;
	}

	public int getDelete() {
		return delete;
	}

	public void setDelete(int delete) {
		this.delete = delete;
	}


	/**
	 * Example: is_paid 0 with isConsumingSubscribeFreeTimes 1 gives true, both 0 gives false, and
	 * any other value such as 2 counts as unpaid.
	 */
	public boolean isPaymentPaid() {
		return is_paid == 1 || isConsumingSubscribeFreeTimes == 1;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getIs_Paid() {
		return is_paid;
	}

	public void setIs_Paid(int is_paid) {
		this.is_paid = is_paid;
	}

	public int getPaid_Count() {
		return paid_count;
	}

	public void setPaid_Count(int paid_count) {
		this.paid_count = paid_count;
	}

	public int getReward_Count() {
		return reward_count;
	}

	public void setReward_Count(int reward_count) {
		this.reward_count = reward_count;
	}

	public List<DynamicRewardListBean> getReward_user_info() {
		return reward_user_info;
	}

	public void setReward_user_info(List<DynamicRewardListBean> reward_user_info) {
		this.reward_user_info = reward_user_info;
	}

	public UserWear getUserWear() {
		return user_wear;
	}

	public void setUserWear(UserWear user_wear) {
		this.user_wear = user_wear;
	}

	public String getCountry_code() {
		return country_code;
	}

	public void setCountry_code(String country_code) {
		this.country_code = country_code;
	}

	public HashMap<String, DynamicAtBean> getmAtMap() {
		return mAtMap;
	}

	public void setmAtMap(HashMap<String, DynamicAtBean> mAtMap) {
		this.mAtMap = mAtMap;
	}

	/**
	 * Builds a flat object with id and type, a nested share object, then price, payment and
	 * counter fields, and returns it as a string; returns null if any put throws JSONException.
	 */
	public String buildToJsonObject(){
		JSONObject json = new JSONObject();
		try {
			json.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), feed_id);
			json.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), type);

			// The share fields go into their own object, which is stored on the outer object once
			// filled.
			JSONObject shareJson = new JSONObject();
			shareJson.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), share_text);
			shareJson.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), share_img);
			shareJson.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), share_url);
			shareJson.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), group_share_text);

			// The nickname entry is written only when a user with a non-empty nickname is set, so
			// readers must allow it to be absent.
			if (user != null && !TextUtils.isEmpty(user.getNickname()))
				shareJson.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), user.getNickname());

			json.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), shareJson);
			json.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), price);
			json.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), is_paid);
			json.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), paid_count);
			json.put(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), reward_count);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return json.toString();
	}

	/**
	 * Creates a fresh bean instead of filling this one, and returns null when data does not parse
	 * as JSON. Only feed_id and the nested share fields are read, so type, price and the counters
	 * keep their defaults.
	 */
	public static DynamicBean parseFromJsonObject(String data){
		DynamicBean bean = new DynamicBean();
		try {
			JSONObject json = new JSONObject(data);
			bean.feed_id 				= json.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			JSONObject shareJson		= json.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			// Without the nested object the share fields stay null; with it, optString gives an
			// empty string for any missing key.
			if (shareJson != null) {
				bean.share_text 		= shareJson.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				bean.share_url 			= shareJson.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				bean.share_img 			= shareJson.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				bean.group_share_text	= shareJson.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				bean.createNickName 	= shareJson.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

		return bean;
	}

	/**
	 * Updates this bean in place from one string: the mention map first, then the share fields.
	 */
	public void fillOtherData(String data){
		// Runs before the empty check, so empty data also resets mAtMap to null.
		mAtMap = parseAtJson(data);
		if (TextUtils.isEmpty(data)) return;
		try {
			JSONObject json = new JSONObject(data);
			JSONObject js = json.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			json.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			// Share fields are overwritten only when the nested object exists; otherwise their
			// earlier values are kept.
			if (js != null) {
				share_url			= js.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				group_share_text	= js.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				share_text			= js.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				share_img			= js.optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			}
		} catch (Exception e) {
			// Any exception, not only JSONException, is printed and swallowed, leaving in place
			// the fields set before the failure.
			e.printStackTrace();
		}
	}

	/**
	 * Reads a two-level nested object and turns each of its entries into a DynamicAtBean with
	 * nickname, user id, mention type and url, keyed by the entry's name. Returns null for empty
	 * input, a missing inner object or any exception.
	 */
	public static HashMap<String, DynamicAtBean> parseAtJson(String atJson){
		if (TextUtils.isEmpty(atJson)) return null;
		try {
			JSONObject mMapObject = new JSONObject(atJson);
			JSONObject map = mMapObject.optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).optJSONObject(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			HashMap<String, DynamicAtBean> data = new HashMap<>();
			if (map == null) return null;
			Iterator<String> keys = map.keys();
			while (keys.hasNext()){
				String key = keys.next();
				DynamicAtBean bean = new DynamicAtBean();
				bean.setNickName(map.optJSONObject(key).optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
				bean.setUser_id(map.optJSONObject(key).optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
				// optInt gives 0 when the type is missing or not a number.
				bean.setAtType(map.optJSONObject(key).optInt(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
				bean.setUrl(map.optJSONObject(key).optString(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
				// JSON object keys are unique, so each entry yields exactly one map entry.
				data.put(key, bean);
			}
			return data;
		} catch (Exception e) {
			// One failing entry discards the whole map, so callers get null rather than a partial
			// map.
			e.printStackTrace();
		}
		return null;
	}
}
