package goods;

import com.app.KeyedValueHelpers;
import com.app.chat.CipherHelper;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the market for the goods of one list (listKey), pageSize at a time, and answers the list of
 * GoodsInfo with their items. Keys and the address stay hidden, as in the other session requests.
 */
public final class GoodsListReq extends SessionManager$BaseSessionHttpMsg2 {
    public String listKey;
    public final int pageSize;

    public GoodsListReq(boolean encrypt, int pageSize) {
        super(encrypt);
        this.pageSize = pageSize;
        addSignature();
    }

    private static String key() {
        return CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return KeyedValueHelpers.appendKeyedToString("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap hashMap = new HashMap();
        hashMap.put(key(), listKey);
        hashMap.put(key(), String.valueOf(pageSize));
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final int onRawResultContent(String str) {
        try {
            JSONObject json = new JSONObject(str);
            if (json.optInt(key()) != 200) {
                return 2;
            }
            JSONObject data = json.optJSONObject(key());
            JSONArray array = data != null ? data.optJSONArray(key()) : null;
            List<GoodsInfo> goodsList = new ArrayList<>();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    GoodsInfo goods = parseGoods(array.optJSONObject(i));
                    if (goods != null) {
                        goodsList.add(goods);
                    }
                }
            }
            setResultObject(goodsList);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    private static GoodsInfo parseGoods(JSONObject json) {
        if (json == null) {
            return null;
        }
        GoodsInfo goods = new GoodsInfo();
        goods.goodsId = json.optString(key());
        goods.type = json.optInt(key());
        goods.price = json.optInt(key());
        goods.originalPrice = json.optInt(key(), goods.price);
        goods.discount = json.optDouble(key(), 1);
        JSONArray amounts = json.optJSONArray(key());
        goods.amounts = new ArrayList<>();
        if (amounts != null) {
            for (int i = 0; i < amounts.length(); i++) {
                goods.amounts.add(amounts.optInt(i));
            }
        }
        if (!goods.amounts.isEmpty()) {
            goods.amount = goods.amounts.get(0);
        }
        JSONArray items = json.optJSONArray(key());
        goods.items = new ArrayList<>();
        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                JSONObject itemJson = items.optJSONObject(i);
                if (itemJson == null) {
                    continue;
                }
                ByteDecoder item = new ByteDecoder();
                item.itemId = itemJson.optInt(key());
                item.name = itemJson.optString(key());
                item.iconUrl = itemJson.optString(key());
                item.imageUrl = itemJson.optString(key());
                item.value = itemJson.optInt(key());
                item.num = itemJson.optInt(key());
                item.kind = itemJson.optInt(key());
                item.ratio = itemJson.optDouble(key(), 0);
                goods.items.add(item);
            }
        }
        return goods;
    }
}
