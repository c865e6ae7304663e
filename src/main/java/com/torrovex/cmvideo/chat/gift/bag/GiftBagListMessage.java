/*
 * Requests a user's bag list as a GET that carries the uid and has no POST body, then turns the
 * JSON reply into a Result. onRawResultContent reads the top-level expiry and payback numbers and
 * passes the root to parseGiftBags. parseGiftBags builds one GiftBag per "data" object and fills
 * either an item bean or a Gift, depending on the bag type. The showSpecialBags flag, fixed at
 * construction, decides which bag types end up in the list.
 */
package com.torrovex.cmvideo.chat.gift.bag;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.money.util.Gift;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiftBagListMessage extends SessionManager$BaseSessionHttpMsg2 {

	/**
	 * Holds one parsed reply. firstOrderExpired is 0 when its key is absent and christmasPayBack
	 * defaults to 0. giftBags is never null after a successful parse, though it may be empty.
	 */
	public static class Result {
		public long firstOrderExpired;
		public ArrayList<GiftBag> giftBags;
		public int christmasPayBack;
	}

	private boolean showSpecialBags = false;
	private String userId;

	/**
	 * The uid and the flag are stored before setCallback and build run, so both are already set
	 * when build executes.
	 */
	public GiftBagListMessage(String userId, boolean showSpecialBags, AsyncActionCallback callBack) {
		super(true);
		this.userId = userId;
		this.showSpecialBags = showSpecialBags;
		setCallback(callBack);
		build();
	}

	@Override
	public String getBaseUrl() {
		return ServerAddressUtils.getApiBaseUrl() + "/bag/videoList";
	}

	@Override
	public String getPostTextParam() {
		// Returning null means the request has no text body, because the uid travels in the GET
		// parameter map instead.
		return null;
	}

	@Override
	public Map<String, String> getGetTextParam() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("uid", userId);
		return params;
	}

	@Override
	public int onRawResultContent(String content) {
		// Returns 1 and sets a Result when the reply parses. Returns 2 and sets no result for an
		// empty body or for malformed JSON.
		if (!TextUtils.isEmpty(content)) {
			try {
				JSONObject root = new JSONObject(content);
				long firstOrderExpired = root.optLong("first_order_expired");
				int christmasOrderPayback = root.optInt("christmas_pay_back", 0);
				ArrayList<GiftBag> giftBags = parseGiftBags(root);
				Result result = new Result();
				result.giftBags = giftBags;
				result.firstOrderExpired = firstOrderExpired;
				result.christmasPayBack = christmasOrderPayback;
				setResultObject(result);
				return 1;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return 2;
	}

	/**
	 * Keeps bags by type. With showSpecialBags false, only types 0, 2, 13 and 18 are kept; with it
	 * true, only type 50 is kept. For example, data with types [0, 50, 18, 7] yields [0, 18] in
	 * the first case and [50] in the second. A bag whose item_info is missing is still kept, with
	 * a null bean or gift.
	 */
	private ArrayList<GiftBag> parseGiftBags(JSONObject root) {
		ArrayList<GiftBag> giftBags = new ArrayList<GiftBag>();
		JSONArray giftBagsArray = root.optJSONArray("data");
		if (giftBagsArray != null && giftBagsArray.length() > 0) {
			for (int i = 0; i < giftBagsArray.length(); i++) {
				JSONObject giftBagItem = giftBagsArray.optJSONObject(i);
				GiftBag giftBag = null;
				if (giftBagItem != null) {
					giftBag = new GiftBag();
					giftBag.count = giftBagItem.optInt("cnt");
					giftBag.itemId = giftBagItem.optString("item_id");
					giftBag.type = giftBagItem.optInt("type");
					giftBag.minExpr = giftBagItem.optLong("min_expr");
					// Types 13 and 50 carry a GiftBagItemBean in item_info rather than a Gift.
					if (giftBag.type == 13
							|| giftBag.type == 50) {
						JSONObject gameItemObj = giftBagItem.optJSONObject("item_info");
						GiftBagItemBean gameItem = null;
						if (gameItemObj != null) {
							gameItem = new GiftBagItemBean();
							gameItem.id = gameItemObj.optString("id");
							gameItem.type = gameItemObj.optInt("type");
							gameItem.img = gameItemObj.optString("img");
							gameItem.effect = gameItemObj.optInt("effect");
							gameItem.chosen = gameItemObj.optInt("chosen");
						}
						giftBag.itemBean = gameItem;
					} else if (giftBag.type == 18){
						JSONObject giftItemObj = giftBagItem.optJSONObject("item_info");
						Gift gift = null;
						if (giftItemObj != null) {
							gift = new Gift();
							gift.id = giftItemObj.optString("gift_id");
							gift.name = giftItemObj.optString("gift_name");
							gift.img = giftItemObj.optString("piece_img");
							gift.giftImage = giftItemObj.optString("gift_img");
							gift.type = giftItemObj.optInt("type", 0);
							gift.limit = giftItemObj.optInt("limit");
						}
						giftBag.gift = gift;
					} else {
						JSONObject giftItemObj = giftBagItem.optJSONObject("item_info");
						Gift gift = null;
						if (giftItemObj != null) {
							gift = new Gift();
							gift.id = giftItemObj.optString("id");
							gift.name = giftItemObj.optString("name");
							gift.gold = giftItemObj.optString("gold");
							gift.img = giftItemObj.optString("img");
							gift.giftImage = giftItemObj.optString("giftImage");
							gift.effect = giftItemObj.optInt("effect");
							gift.levelRequired = giftItemObj.optInt("levelRequired");
							gift.sticker = giftItemObj.optString("sticker");
							gift.vip = giftItemObj.optInt("vip", 0);
							gift.type = giftItemObj.optInt("type", 0);
							gift.tab = giftItemObj.optInt("tab");
						}
						giftBag.gift = gift;
					}
				}
				// A null bag, which comes from a non-object array entry, fails both checks and is
				// dropped.
				if (!showSpecialBags) {
					if (giftBag != null &&
							(giftBag.type == 0 ||
									giftBag.type == 2 ||
									giftBag.type == 13 ||
									giftBag.type == 18)) {
						giftBags.add(giftBag);
					}
				} else {
					if (giftBag != null && giftBag.type == 50) {
						giftBags.add(giftBag);
					}
				}
			}
		}
		return giftBags;
	}

}
