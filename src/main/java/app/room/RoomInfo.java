/*
 * Builds a RoomInfo from a JSON object string. parse reads values with the opt accessors of
 * org.json, so a key that is missing or holds a value that cannot be coerced gives 0, an empty
 * string or no array instead of throwing. Each value goes to a plain setter that stores it in a
 * public field. Key names are produced at run time by passing StringDecryptor.decrypt results
 * through StringDecoder.decode. String arrays are copied element by element into fresh ArrayLists,
 * and one optional nested object fills a TextFields instance.
 */
package app.room;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mutable holder whose fields are all public, so callers may read them directly. parse fills them
 * in one pass, and the setters can also be called on their own.
 */
public final class RoomInfo {
	public String title;

	public long createTime;
	public long userId;
	public int type;
	public int status;
	public long roomId;
	public int priority;
	public boolean enabled;
    public long startTime;

	public int level;
	public long expireTime;
	public long endTime;

	/**
	 * Raw List; parse fills it with JSONArray.getString results, so its elements are Strings.
	 */
	public List urls;
    public int quality;
    public int width;
    public int height;
    public int duration;
    public List images;
	/**
	 * Written by setSort; no setter carries this field's own name.
	 */
	public int order;

	public int count;
	public int index;
	public int bitrate;
	public int fansCount;
	public int giftCount;
	public int mode;

	/**
	 * Stays null unless the JSON holds the nested key and that key's value is a JSON object.
	 */
	public TextFields textFields;

    public int score;
    public int weight;

    public int total;
    public int rank;

	public List names;
	public List tags;
	public List keywords;
	public List labels;
	public List extraTags;
	public List extraNames;

	/**
	 * Returns null only for null or empty input. Any other input returns an object, even when the
	 * text is not valid JSON. Fields whose keys are missing keep zero or empty values, so a caller
	 * cannot tell a missing value from a stored zero.
	 */
	public static RoomInfo parse(String json) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		// Created before the try so the catch path can still return it, carrying whatever setters
		// ran before the failure.
		final RoomInfo roomInfo = new RoomInfo();
		try {
			// Throws JSONException for text that is not a JSON object, for example "[1,2]" or
			// "abc". In that case no setter runs and every field keeps its Java default.
			JSONObject jsonObj = new JSONObject(json);
			String string = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			long lo = jsonObj.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			// optLong gives 0 for a missing key, so createTime 0 means either "absent" or a real
			// stored zero.
			roomInfo.setCreateTime(lo);
			long userId = jsonObj.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setUserId(userId);
			long roomId = jsonObj.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setRoomId(roomId);
			string = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

			int priority = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setPriority(priority);
			string = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			string = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

			long payTime = jsonObj.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setEndTime(payTime);
			string = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setTitle(string);
			string = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));


			payTime = jsonObj.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setStartTime(payTime);

			string = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

			int score = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setScore(score);
			int weight = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setWeight(weight);
			int ignored = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			ArrayList names = new ArrayList();
			// optJSONArray returns null when the key is absent or its value is not an array. The
			// loop is then skipped and names becomes an empty list, not null.
			JSONArray jsonArray = jsonObj.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			// i serves as the loop index here and later also holds plain int reads. Each later
			// loop resets it to 0 before use, so those reads cannot leak into the index.
			int i = 0;
			if (jsonArray != null) {
				while (i < jsonArray.length()) {
					// If getString throws JSONException, control jumps to the catch. Every field
					// assigned later in parse keeps its default, so list fields set after that
					// point stay null.
					names.add(jsonArray.getString(i));
					i++;
				}
			}
			roomInfo.setNames(names);
			int count = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setCount(count);
			int index = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setIndex(index);
			ArrayList images = new ArrayList();
			jsonArray = jsonObj.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			if (jsonArray != null) {
				i = 0;
				while (i < jsonArray.length()) {
					images.add(jsonArray.getString(i));
					i++;
				}
			}
			roomInfo.setImages(images);
			// From here i also carries int values between setters. Its previous contents do not
			// matter, because each use either overwrites it or resets it to 0.
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setTotal(i);
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setRank(i);
			// Same copy pattern as names: an absent or non-array key still yields an empty list.
			ArrayList urls = new ArrayList();
			jsonArray = jsonObj.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			if (jsonArray != null) {
				i = 0;
				while (i < jsonArray.length()) {
					urls.add(jsonArray.getString(i));
					i++;
				}
			}
			roomInfo.setUrls(urls);
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setDuration(i);
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setQuality(i);
			ArrayList keywords = new ArrayList();
			jsonArray = jsonObj.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			if (jsonArray != null) {
				i = 0;
				while (i < jsonArray.length()) {
					keywords.add(jsonArray.getString(i));
					i++;
				}
			}
			roomInfo.setKeywords(keywords);
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setWidth(i);
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setHeight(i);
			ArrayList labels = new ArrayList();
			jsonArray = jsonObj.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			if (jsonArray != null) {
				i = 0;
				while (i < jsonArray.length()) {
					labels.add(jsonArray.getString(i));
					i++;
				}
			}
			roomInfo.setLabels(labels);
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			// The value ends up in the order field, since setSort writes order.
			roomInfo.setSort(i);
			final ArrayList tags = new ArrayList();
			jsonArray = jsonObj.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			if (jsonArray != null) {
				i = 0;
				while (i < jsonArray.length()) {
					tags.add(jsonArray.getString(i));
					i++;
				}
			}
			roomInfo.applyTags(tags);
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setBitrate(i);
			final ArrayList names2 = new ArrayList();
			jsonArray = jsonObj.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			if (jsonArray != null) {
				i = 0;
				while (i < jsonArray.length()) {
					names2.add(jsonArray.getString(i));
					i++;
				}
			}
			roomInfo.applyNames(names2);
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setFansCount(i);
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setGiftCount(i);
			// This list, not the earlier tags list, becomes the tags field through setTags.
			final ArrayList tagList = new ArrayList();
			jsonArray = jsonObj.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			if (jsonArray != null) {
				i = 0;
				while (i < jsonArray.length()) {
					tagList.add(jsonArray.getString(i));
					i++;
				}
			}
			roomInfo.setTags(tagList);
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setLevel(i);
			// payTime is reused as a long holder again; at this point it carries the value for
			// expireTime, not endTime or startTime.
			payTime = jsonObj.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setExpireTime(payTime);
			// enabled is set only by an exact, case-sensitive string match against a decoded
			// constant. optString first turns non-string values into their text, so a JSON boolean
			// true is compared as "true".
			roomInfo.setEnabled(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setMode(i);
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setStatus(i);
			i = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			roomInfo.setType(i);
			// Both checks matter: has passes even when the key's value is a number or string, and
			// optJSONObject then returns null, which skips the block.
			if (jsonObj.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
				final JSONObject fieldsObj = jsonObj.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
				if (fieldsObj != null) {
					// Each of the six slots gets the result of optString, so a missing inner key
					// becomes an empty string rather than null.
					final TextFields fields = new TextFields();
					string = fieldsObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					fields.setFirst(string);
					string = fieldsObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					fields.setSecond(string);
					string = fieldsObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					fields.setThird(string);
					string = fieldsObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					fields.setFourth(string);
					string = fieldsObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					fields.setFifth(string);
					string = fieldsObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					fields.setSixth(string);
					// Attached only after all six slots are filled, so a caller never sees a
					// TextFields that is half set.
					roomInfo.setTextFields(fields);
				}
			}
		} catch (final JSONException e) {
			// Logs and falls through to the return instead of rethrowing. A non-null result
			// therefore does not mean the whole input was read.
			e.printStackTrace();
		}
		return roomInfo;
	}

	public void setExpireTime(long expireTime) {
		this.expireTime = expireTime;
	}

	/**
	 * The parameter name differs from the field; parse passes the long read for this slot, and it
	 * is stored in endTime.
	 */
	public void setEndTime(long payTime) {
		this.endTime = payTime;
	}

	/**
	 * parse reuses one local long for this value, endTime and expireTime; only the value passed at
	 * each call matters.
	 */
	public void setStartTime(long payTime) {
		this.startTime = payTime;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show through
	 * images.
	 */
	public void setImages(ArrayList images) {
		this.images = images;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setCreateTime(long lo) {
		this.createTime = lo;
	}

	public void setScore(int score) {
		this.score = score;
	}

	/**
	 * Keeps the list reference as given; parse always passes a fresh ArrayList, so the stored list
	 * is not shared with other fields.
	 */
	public void setNames(ArrayList names) {
		this.names = names;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	/**
	 * Passing null clears textFields; parse calls this only when the nested object exists.
	 */
	public void setTextFields(TextFields textFields) {
		this.textFields = textFields;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void applyTags(ArrayList tags) {
	}

	/**
	 * Writes order; there is no field named sort.
	 */
	public void setSort(int sort) {
		this.order = sort;
	}

	public void applyNames(ArrayList names2) {
	}

	public void setBitrate(int bitrate) {
		this.bitrate = bitrate;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	/**
	 * Like the other list setters, keeps the reference rather than copying.
	 */
	public void setUrls(ArrayList urls) {
		this.urls = urls;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setLabels(ArrayList labels) {
		this.labels = labels;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setKeywords(ArrayList keywords) {
		this.keywords = keywords;
	}

	public void setQuality(int quality) {
		this.quality = quality;
	}

	public void setRoomId(long roomId) {
		this.roomId = roomId;
	}

	public void setFansCount(int fansCount) {
		this.fansCount = fansCount;
	}

	/**
	 * parse calls this with the last string array it reads, and the result replaces any earlier
	 * value of tags.
	 */
	public void setTags(ArrayList tags) {
		this.tags = tags;
	}

	public void setGiftCount(int giftCount) {
		this.giftCount = giftCount;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}
}
