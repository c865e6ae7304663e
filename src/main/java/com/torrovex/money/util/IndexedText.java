/*
 * Pairs an integer index with a text, and fills in a blank text from one of two lookup tables
 * chosen by the index. Non-negative indexes read the first table. Indexes at or below -1000 read
 * the second table at offset -index - 1000. Anything out of range gets a fallback built from the
 * index digits, and toString renders both fields.
 */
package com.torrovex.money.util;

import android.text.TextUtils;

import com.app.BuilderAppender;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class IndexedText {

    public final int index;

    public final String text;

    /**
     * The tables are only built when the given text is null or whitespace-only, so a text the
     * caller supplies is kept exactly as given.
     */
    public IndexedText(int index, String text) {
        this.index = index;

        if (text == null || text.trim().length() == 0) {
            int none = PaymentConstants.NONE;
            String string = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String[] array = com.vk.sdk.api.model.b.A("", "", StringDecryptor.decrypt("", ""), string);
            String lowString = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String[] lowArray = com.vk.sdk.api.model.b.A("", "", StringDecryptor.decrypt("", ""), lowString);
            // indexes at or below -1000 are looked up in the second table
            if (index <= -1000) {
                // Example: -1003 gives position 3 and reads lowArray[3], while -1000 reads
                // lowArray[0]; a position at or past the table length falls to the fallback.
                int position = -index - 1000;
                if (position >= 0 && position < lowArray.length) {
                    text = lowArray[position];
                } else {
                    text = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""),
                            new StringBuilder().append(String.valueOf(index)));
                }
            } else if (index >= 0 && index < array.length) {
                text = array[index];
            } else {
                text = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""),
                        new StringBuilder().append(String.valueOf(index)));
            }
        }
        // A table entry or fallback that came back null or empty gets one more default here.
        if (TextUtils.isEmpty(text)) {
            text = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        this.text = text;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        BuilderAppender.appendText("", "", StringDecryptor.decrypt("", ""), b);
        b.append(this.index);
        BuilderAppender.appendText("", "", StringDecryptor.decrypt("", ""), b);
        return AnchorSubJsonUtils.appendKeyAndValue("", "", BuilderAppender.appendQuoted(b, this.text, '\'', "", ""), b, "");
    }

}
