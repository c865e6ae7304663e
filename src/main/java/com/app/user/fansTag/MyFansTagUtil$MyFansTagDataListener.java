package com.app.user.fansTag;

public interface MyFansTagUtil$MyFansTagDataListener {
   void onMyFansTagDataChange();
}
