package com.app.letter.message;

import com.app.chat.CipherHelper;
import com.app.letter.data.UserInfo;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

public class FollowingMemberGetMessage$TimeUserBo {
    public List<UserInfo> mList;
    public String from;

    public FollowingMemberGetMessage$TimeUserBo() {
        mList = new ArrayList<>();
        from = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
