/*
 * Builds a RoomExchange from a JSON object. Top-level numbers and the title are read through the
 * bean helpers using decoded keys, and an array becomes ExchangeItem entries. A nested object is
 * handed to RoomExchangeInfo.parse. Each item's visible flag depends on the top-level count, so
 * count is read before the loop but stored on the entity only afterwards.
 */
package app.exchange;

import com.app.letter.view.emoji.roomemoji.entity.RoomEmojiEntity$RoomExchangeInfo;

import android.os.SystemClock;

import app.crypto2.StringFogCrypto;
import com.app.beam.data.BeamDataUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RoomExchange {

    public int type;

    public int count;

    public List<ExchangeItem> items;

    public int flag;

    public String title;

    public RoomEmojiEntity$RoomExchangeInfo info;

    /**
     * Returns null only for a null object and otherwise always returns an entity. Its items field
     * stays null when the array is missing or empty.
     */
    public static RoomExchange parse(JSONObject object) {
        if (object == null) {
            return null;
        }
        RoomExchange entity = new RoomExchange();

        int type = BeanHelper.getInt("", "", StringDecryptor.decrypt("", ""), object);
        int count = BeanHelper.getInt("", "", StringDecryptor.decrypt("", ""), object);
        entity.flag = BeanHelper.getInt("", "", StringDecryptor.decrypt("", ""), object);
        entity.title = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), object);

        JSONArray list = object.optJSONArray(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (list != null && list.length() > 0) {
            List<ExchangeItem> items = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) {
                // optJSONObject yields null for entries that are not objects, and such entries are
                // dropped, so items can be shorter than the array.
                JSONObject itemObject = list.optJSONObject(i);
                ExchangeItem exchangeItem;
                if (itemObject == null) {
                    exchangeItem = null;
                } else {
                    exchangeItem = new ExchangeItem();
                    String name = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), itemObject);
                    String imageUrl = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), itemObject);
                    int level = BeanHelper.getInt("", "", StringDecryptor.decrypt("", ""), itemObject);
                    // 1 is passed as the default, and only a resolved value of 1 marks the item
                    // enabled; any other value, such as 0 or 2, leaves it disabled.
                    int enabledFlag = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), itemObject, 1);
                    // optLong falls back to 0 when the key is absent or its value is not numeric.
                    long timestamp = itemObject.optLong(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0L);
                    String caption = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), itemObject);
                    String description = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), itemObject);
                    exchangeItem.name = name;
                    exchangeItem.imageUrl = imageUrl;
                    exchangeItem.caption = caption;
                    exchangeItem.description = description;
                    exchangeItem.level = level;
                    exchangeItem.enabled = enabledFlag == 1;
                    exchangeItem.timestamp = timestamp;
                    // Milliseconds of uptime since boot, taken separately for each item at parse
                    // time.
                    exchangeItem.loadTime = SystemClock.uptimeMillis();
                }
                if (exchangeItem != null) {
                    // Example: count 0 makes every item visible, while count 3 hides all of them.
                    exchangeItem.visible = count == 0;
                    items.add(exchangeItem);
                }
            }
            entity.items = items;
        }

        JSONObject valueObj = object.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        RoomEmojiEntity$RoomExchangeInfo info = RoomEmojiEntity$RoomExchangeInfo.parse(valueObj);

        entity.count = count;
        entity.type = type;
        entity.info = info;

        return entity;
    }
}
