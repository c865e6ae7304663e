package com.app.letter.view.chat;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.chatview.R;
import com.app.common.common.MediaUtils;
import com.app.common.runtime.ApplicationDelegate;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPaths;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.utils.LetterChatMsgReadHelper;
import com.app.letter.view.presenter.LimitMsgPresenter;
import com.app.live.EncodedStrings;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.utils.AppHelper;
import com.app.user.account.AccountManager2;
import com.app.user.account.MeVipInfo;
import app.config3.ConfigKeys;
import crypto.StringDecryptor;
import java.util.LinkedList;

public class LetterChatAdapter extends RecyclerView.Adapter implements LetterChatMessageHandler.IHandlerMsg, LetterChatMsgReadHelper.Listener {

  public final RecyclerView recyclerView;

  public boolean enabled = false;
  public LimitMsgPresenter limitMsgPresenter;

  public final Context context;

  public final LinkedList<LetterChatInfo> messages = new LinkedList<>();


  public final void setTextViewStyle(TextView txtView, String text, String txtColor, int textSize, String bgcutomColor, String strokeColor, int width) {
      if (txtView == null) {
          return;
      }
      txtView.setText(text);
      if (!TextUtils.isEmpty(txtColor)) {
          try {
              if (!txtColor.startsWith(StringDecryptor.decrypt(EncodedStrings.get("", ""), EncodedStrings.get("", "")))) {
                  txtColor = StringDecryptor.decrypt(EncodedStrings.get("", ""), EncodedStrings.get("", "")) + txtColor;
              }
              txtView.setTextColor(Color.parseColor(txtColor));
          } catch (Exception e) {
              e.printStackTrace();
          }
      } else {
          if (txtView.getId() == R.id.tv_guild_accept) {
              txtView.setTextColor(acceptTextColor);
          } else if (txtView.getId() == R.id.tv_guild_refuse) {
              txtView.setTextColor(refuseTextColor);
          } else if (txtView.getId() == R.id.tv_guild_refuse_hint) {
              txtView.setTextColor(refuseHintTextColor);
          } else if (txtView.getId() == R.id.tv_guild_accept_hint) {
              txtView.setTextColor(acceptHintTextColor);
          }
      }
      if (textSize > 0) {
          txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
      } else {
          if (txtView.getId() == R.id.tv_guild_accept) {
              txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
          } else if (txtView.getId() == R.id.tv_guild_refuse) {
              txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
          } else if (txtView.getId() == R.id.tv_guild_refuse_hint) {
              txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
          } else if (txtView.getId() == R.id.tv_guild_accept_hint) {
              txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
          }
      }

      GradientDrawable background;
      // A failure while setting the fill color skips the stroke as well
      try {
          background = (GradientDrawable) txtView.getBackground();
          if (!TextUtils.isEmpty(bgcutomColor)) {
              if (!bgcutomColor.startsWith(StringDecryptor.decrypt(EncodedStrings.get("", ""), EncodedStrings.get("", "")))) {
                  bgcutomColor = StringDecryptor.decrypt(EncodedStrings.get("", ""), EncodedStrings.get("", "")) + bgcutomColor;
              }
              background.setColor(Color.parseColor(bgcutomColor));
          }else {
              if (txtView.getId() == R.id.tv_guild_accept) {
                  background.setColor(acceptBgColor);
              } else if (txtView.getId() == R.id.tv_guild_refuse) {
                  background.setColor(refuseBgColor);
              } else if (txtView.getId() == R.id.tv_guild_refuse_hint) {
                  background.setColor(bgColor);
              } else if (txtView.getId() == R.id.tv_guild_accept_hint) {
                  background.setColor(bgColor);
              }
          }
      } catch (Exception e) {
          e.printStackTrace();
          return;
      }

      try {
          if (!TextUtils.isEmpty(strokeColor)) {
              if (!strokeColor.startsWith(StringDecryptor.decrypt(EncodedStrings.get("", ""), EncodedStrings.get("", "")))) {
                  strokeColor = StringDecryptor.decrypt(EncodedStrings.get("", ""), EncodedStrings.get("", "")) + strokeColor;
              }
            background.setStroke(width, Color.parseColor(strokeColor));
          } else {
              if (txtView.getId() == R.id.tv_guild_refuse) {
                  background.setStroke(DisplayUtils.dipToPxRounded(1.0F), refuseStrokeColor);
              } else {
                  background.setStroke(0, refuseStrokeColor);
              }
          }
      } catch (Exception e) {
          e.printStackTrace();
      }
  }
  public final int acceptTextColor, acceptHintTextColor, refuseTextColor, refuseHintTextColor;
  public final int acceptBgColor, refuseBgColor, refuseStrokeColor, bgColor;


  public final void scrollToTop(){
    if (recyclerView != null) {
      LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      StringDecryptor.decrypt(EncodedStrings.get("", ""), EncodedStrings.get("", ""));
      recyclerView.getChildCount();
      if (layoutManager != null) {
        messages.size();
        DisplayUtils.computeScreenHeight();
        layoutManager.scrollToPositionWithOffset(0, 0);
      }
    }
  }

  public final void startLiveSession() {
    if (context != null && context instanceof BaseActivity) {
      String activityName = BaseActivity.pageName;
    }
    Application application = AppGlobals.application;
    String crashPath = CrashPaths.path;
    AppHelper.openScheme(application, MediaUtils.getAppPackageName());
  }

  public final void bindItemClick(LetterChatViewHolder holder, final LetterChatInfo chatInfo) {
    holder.clickView.setOnClickListener(v -> {
      if (chatInfo.isRefused || chatInfo.isAccpeted) {
        if(LetterMsg.ANCHOR_ORDER_LETTER_ID.equals(chatInfo.rongMessage.id)) {
          startLiveSession();
        }
      }
    });
  }

  @Override
  public final void onBurnAfterReadMsgLimit(BaseMsg baseMsg, int msgLimit) {
    LimitMsgPresenter presenter = limitMsgPresenter;
    if (presenter != null) {
      AccountManager2 accountManager = AccountManager2.instance;
      if ((accountManager.getCurrentAccount().vipInfo == null
          || !accountManager.getCurrentAccount().vipInfo.isSuperVIP())
          && accountManager.getCurrentAccount().vipType != 1) {
        // Open the VIP page only once per presenter
        if (!presenter.opened) {
          presenter.opened = true;
          String source = StringDecryptor.decrypt(EncodedStrings.get("", ""), EncodedStrings.get("", ""));
          ApplicationDelegate.ICommonInfo commonInfo = AppGlobals.commonInfo;
          String configKey = ConfigKeys.source;
          Boolean flag = Boolean.FALSE;
          commonInfo.openGoldCalvaTraSingleRightAct(presenter.activity, configKey, flag, source);
        }
        MeVipInfo info = accountManager.getVipInfo();
        if(info != null) {
          info.state = info.displayMode;
        }
      }
    }
    if (messages == null) {
      return;
    }
    if (!(baseMsg instanceof LetterMsg)) {
      return;
    }
    LetterChatInfo chatInfo = ChatInfoMapper.letterMsgToChatInfo((LetterMsg) baseMsg);
    int idx = messages.indexOf(chatInfo);
    if (idx > -1) {
      LetterChatInfo curChatInfo = messages.get(idx);
      curChatInfo.msgLimit = msgLimit;
      // Items are shown in reverse order of the list
      notifyItemChanged(messages.size() - 1 - idx);
    }
  }
}
