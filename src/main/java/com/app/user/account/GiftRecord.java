/*
 * Holds a gift, its name, icon and tag, and builds one text form of them in toString.
 */
package com.app.user.account;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

public final class GiftRecord {
  public String giftName;
  public String giftIcon;
  public GiftCard$Gift gift;
  public String giftTag;
  
  @Override
  public final String toString() {
    // The gift object is appended first, then the name, icon and tag, in that order.
    StringBuilder sb = new StringBuilder();
    KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("",""), sb);
    sb.append(this.gift);
    KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("",""), sb);
    KeyedValueHelpers.appendDecoded("", "",
      KeyedValueHelpers.appendStringCharAndResolve(sb, this.giftName, '\'', "", ""), sb);
    KeyedValueHelpers.appendDecoded("", "",
      KeyedValueHelpers.appendStringCharAndResolve(sb, this.giftIcon, '\'', "", ""), sb);
    return android.support.v4.media.a_2.q(sb, this.giftTag, "");
  }
}
