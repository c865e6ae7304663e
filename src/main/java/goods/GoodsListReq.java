package goods;

import app.model7.GameSettings;
import app.model7.ProductInfo;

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

    // its parameters are posted (getPostTextParam)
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
            List<GameSettings> goodsList = new ArrayList<>();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    GameSettings goods = parseGoods(array.optJSONObject(i));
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

    /**
     * One goods of the list, in the form the market home answer gives its goods (GameSettings with
     * ProductInfo items), which the goods list's cards bind: id as title, first item's name as
     * description, type as level, price as total, original price as score, discount as ratio, the
     * amounts it is sold in as items and the first of them as its limit.
     */
    private static GameSettings parseGoods(JSONObject json) {
        if (json == null) {
            return null;
        }
        GameSettings goods = new GameSettings();
        goods.title = json.optString(key());
        goods.level = json.optInt(key());
        goods.total = json.optInt(key());
        goods.score = json.optInt(key(), goods.total);
        goods.ratio = json.optDouble(key(), 1);
        JSONArray amounts = json.optJSONArray(key());
        goods.items = new ArrayList<Integer>();
        if (amounts != null) {
            for (int i = 0; i < amounts.length(); i++) {
                goods.items.add(amounts.optInt(i));
            }
        }
        goods.mode = 1;
        if (!goods.items.isEmpty()) {
            goods.defaultLimit = (Integer) goods.items.get(0);
        }
        JSONArray items = json.optJSONArray(key());
        goods.tags = new ArrayList<ProductInfo>();
        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                JSONObject itemJson = items.optJSONObject(i);
                if (itemJson == null) {
                    continue;
                }
                ProductInfo item = new ProductInfo();
                item.sales = itemJson.optInt(key());
                item.brand = itemJson.optString(key());
                item.category = itemJson.optString(key());
                item.code = itemJson.optString(key());
                item.total = itemJson.optInt(key());
                item.stock = itemJson.optInt(key());
                item.amount = itemJson.optInt(key());
                item.weight = itemJson.optDouble(key(), 0);
                goods.tags.add(item);
            }
        }
        if (!goods.tags.isEmpty()) {
            goods.description = ((ProductInfo) goods.tags.get(0)).brand;
        }
        return goods;
    }
}
