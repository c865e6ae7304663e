/*
 * Turns a JSON array of user records into an ItemList whose items are PrivacyUserItemInfo objects,
 * one per element, in array order. Each field is read from its element through RendaBexUtils
 * helpers under keys produced at run time. A nested object becomes vipLevelInfo only when it is
 * present.
 */
package app.live.items;

import com.app.immsg.msg.base.BaseContent;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ItemList {
  public List items = new ArrayList();
  
  public static ItemList parse(JSONArray array){
    ItemList itemList = new ItemList();
    List localArrayList = new ArrayList();
    // An empty array skips the loop and yields an ItemList with an empty list.
    if (array.length() > 0) {
      for (int i = 0; i < array.length(); i++) {
        PrivacyUserItemInfo userVideoInfo = new PrivacyUserItemInfo();
       
        JSONObject obj = array.optJSONObject(i);
        JSONObject vip_level = obj.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Without that nested object, vipLevelInfo keeps whatever the new PrivacyUserItemInfo set
        // it to.
        if (vip_level != null)
          userVideoInfo.vipLevelInfo = new BaseContent.VipLevelInfo(vip_level);
        userVideoInfo.uid = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), obj);
        userVideoInfo.userLevel = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), obj);
        userVideoInfo.nickname = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), obj);
        userVideoInfo.gender = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), obj);
        userVideoInfo.avatar = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), obj);
        userVideoInfo.verifiedType = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), obj);
        userVideoInfo.hideStatus = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), obj);
        userVideoInfo.count = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), obj);
        localArrayList.add(userVideoInfo);
      }
    }
    // The list from the field initializer is replaced, so each call returns its own list.
    itemList.items = localArrayList;
   return itemList;
  }
}
