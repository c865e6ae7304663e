package com.app.wep2app;

import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.zalrolin.web2app.utils.e_2;
import com.zalrolin.web2app.utils.h_2;

class ZalrolinMetaResponseCallback implements h_2 {
    @Override
    public void callbackDealwith(@Nullable Object o) {
        if (o instanceof e_2) {
            e_2 r = (e_2) o;

            int none = MetaConstants.NONE;
            com.ralviria.recordlib.service.util.b.f(KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))+r+KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))+r.a);
        } else {
            int none = MetaConstants.NONE;
            com.ralviria.recordlib.service.util.b.f(KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }
}
