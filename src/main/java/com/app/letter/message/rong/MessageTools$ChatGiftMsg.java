package com.app.letter.message.rong;

import com.app.live.StringDecryptor;
import app.crypto2.StringFogCrypto;

public class MessageTools$ChatGiftMsg {
    public String addExg;
    public double receiver_diamond_bal;
    public int restCoin;
    public GiftInfo giftInfo;
    /**
     * expire starts with a value that StringFogCrypto.decrypt computes at runtime each time an
     * instance is built.
     */
    public String expire = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static class GiftInfo {
        public String createId;
        public String disc = "";
        public String expiration;

        public int animationType;

        public int sourceType;

        public String gold;

        public String id = "";
        public String img = "";
        public String name = "";
        /**
         * giftType defaults to 101 when nothing else sets it.
         */
        public int giftType = 101;
        public String giftImage = "";
    }
}
