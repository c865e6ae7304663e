/*
 * Builds and sends analytics events for feed posts and for a stay duration. Each reporting method
 * creates a fresh DualTracerImpl for one of two shared event names, fills it with the viewer's id,
 * post fields, and the caller's source and tab, then calls report() as its last step. Every put
 * key is made at call time by passing two StringDecryptor results through
 * FondStringCipher.decrypt. Some int values are handed to BeamDataUtils.invokeResolvedCallback
 * together with the builder instead of being put directly. reportExposedDynamics reuses
 * reportDynamicClick for each non-null post it gets for a list. The only state outside a call is
 * the two event names.
 */
package com.app.follow.impl;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.app.beam.data.BeamDataUtils;
import com.app.follow.bean.DynamicAtBean;
import com.app.follow.bean.DynamicBean;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.util.base.DualTracerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DynamicStatReporter {

  /**
   * Event name shared by the detail, click, share and play reporters; it is resolved once, when
   * the class initializes.
   */
  public static final String dynamicEventName =
      FondStringCipher.decrypt(
          StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
  /**
   * Event name used only by reportDuration; it is also resolved once, at class initialization.
   */
  public static final String durationEventName =
      FondStringCipher.decrypt(
          StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

  /**
   * 动态详情页事件埋点
   *
   * @param dynamicBean 动态数据
   * @param source 动态页面来源
   * @param tab 一级tab
   * @param be_at_list 附加的字符串字段
   */
  public static void reportDynamicDetail(
          DynamicBean dynamicBean, int source, int tab, String be_at_list) {
    // A new builder is made per call, so fields from one event never carry into another.
    DualTracerImpl builder = DualTracerImpl.createSensorsOnly(dynamicEventName);

    // This is the viewer's id from the current account, not the post author's;
    // AccountManager2.holder.get() is read on every call.
    builder.put(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
            AccountManager2.holder.get().userId);
    // dynamicBean is read here without a null check, so callers must pass a non-null bean or this
    // method throws NullPointerException.
    builder.put(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
        dynamicBean.getFeed_id());
    builder.put(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
        dynamicBean.getUser_id());
    builder.putInt(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
        dynamicBean.getType());
    builder.put(
            FondStringCipher.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                dynamicBean.getComment_count());
    builder.put(
            FondStringCipher.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                dynamicBean.getLike_count());
    // be_at_list is passed through as given; nothing here checks or formats it.
    builder.put(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
        be_at_list);

    // These three calls hand the builder ints in a fixed order: the caller's source, the constant
    // 1, then tab.
    BeamDataUtils.invokeResolvedCallback(
        "", "", StringDecryptor.decrypt("", ""), builder, source);
    BeamDataUtils.invokeResolvedCallback(
        "", "", StringDecryptor.decrypt("", ""), builder, 1);
    BeamDataUtils.invokeResolvedCallback(
        "", "", StringDecryptor.decrypt("", ""), builder, tab);
    // This key is always set to 0 in the detail event.
    builder.putInt(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
        0);
    // Only the first tag's name is sent; a null or empty tag list leaves this key out.
    List<DynamicBean.Tags> tags = dynamicBean.getTags();
    if (null != tags && tags.size() > 0) {
      builder.put(
              FondStringCipher.decrypt(
                      StringDecryptor.decrypt("", ""),
                      StringDecryptor.decrypt("", "")),
                  tags.get(0).tag_name);
    }
    // This key always receives an empty string in the detail event.
    builder.putText(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
        "");
    // Live status and follow flag come from the embedded user; when there is no user, both keys
    // are left out.
    if (null != dynamicBean.getUser()) {
      builder.putInt(
          FondStringCipher.decrypt(
              StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", "")),
          dynamicBean.getUser().getLive_status());
      builder.putInt(
              FondStringCipher.decrypt(
                      StringDecryptor.decrypt("", ""),
                      StringDecryptor.decrypt("", "")),
                  dynamicBean.getUser().getIs_follow());
    }

    // Called only after every field has been added.
    builder.report();
  }

  /**
   * 动态列表卡片点击事件埋点
   *
   * @param dynamicBean 动态数据
   * @param source 动态页面来源
   * @param tab 一级tab
   * @param liveStatus 用户直播状态
   */
  public static void reportDynamicClick(DynamicBean dynamicBean, int source, int tab, int liveStatus) {
    // A null bean sends nothing and returns at once.
    if (null == dynamicBean) {
      return;
    }
    DualTracerImpl builder = DualTracerImpl.createSensorsOnly(dynamicEventName);
    builder.put(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
            AccountManager2.holder.get().userId);
    builder.put(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
        dynamicBean.getFeed_id());
    builder.put(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
        dynamicBean.getUser_id());
    builder.putInt(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
        dynamicBean.getType());
    builder.put(
            FondStringCipher.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                dynamicBean.getComment_count());
    builder.put(
            FondStringCipher.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                dynamicBean.getLike_count());

    // The callback receives, in order: 0, source, tab, liveStatus. liveStatus is the caller's
    // value and is separate from the user's own live status added below.
    BeamDataUtils.invokeResolvedCallback(
        "", "", StringDecryptor.decrypt("", ""), builder, 0);
    BeamDataUtils.invokeResolvedCallback(
        "", "", StringDecryptor.decrypt("", ""), builder, source);
    BeamDataUtils.invokeResolvedCallback(
        "", "", StringDecryptor.decrypt("", ""), builder, tab);
    BeamDataUtils.invokeResolvedCallback(
        "", "", StringDecryptor.decrypt("", ""), builder, liveStatus);
    if (null != dynamicBean.getUser()) {
      builder.putInt(
          FondStringCipher.decrypt(
              StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", "")),
          dynamicBean.getUser().getLive_status());
      builder.putInt(
              FondStringCipher.decrypt(
                      StringDecryptor.decrypt("", ""),
                      StringDecryptor.decrypt("", "")),
                  dynamicBean.getUser().getIs_follow());
    }
    List<DynamicBean.Tags> tags = dynamicBean.getTags();
    if (null != tags && tags.size() > 0) {
      builder.put(
              FondStringCipher.decrypt(
                      StringDecryptor.decrypt("", ""),
                      StringDecryptor.decrypt("", "")),
                  tags.get(0).tag_name);
    }
    // Source 12 is the only case that collects mentioned user ids; every other source gets an
    // empty string for this key. When source is 12 but the map is null, the key is not added at
    // all.
    if (12 == source) {
      if (null != dynamicBean.getmAtMap()) {
        StringBuilder atIds = new StringBuilder();
        Collection<DynamicAtBean> dynamicAtBeans = dynamicBean.getmAtMap().values();
        for (DynamicAtBean dynamicAtBean : dynamicAtBeans) {
          // Each id is followed by the same decrypted separator. A map holding ids 7 and 9 yields
          // 7, sep, 9, sep, with a trailing separator, in the order values() iterates.
          atIds.append(
              dynamicAtBean.getUser_id()
                  + FondStringCipher.decrypt(
                      StringDecryptor.decrypt("", ""),
                      StringDecryptor.decrypt("", "")));
        }
        builder.putText(
            FondStringCipher.decrypt(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
            String.valueOf(atIds));
      }
    } else {
      builder.putText(
          FondStringCipher.decrypt(
              StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", "")),
          "");
    }

    // Posts with content and a video send the video's duration; a post missing either passes 0
    // through the callback instead.
    if (null != dynamicBean.getContent() && null != dynamicBean.getContent().getVideo()) {
      builder.put(
          FondStringCipher.decrypt(
              StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", "")),
          dynamicBean.getContent().getVideo().getDuration());
    } else {
      BeamDataUtils.invokeResolvedCallback(
          "", "", StringDecryptor.decrypt("", ""), builder, 0);
    }

    builder.report();
  }

  /**
   * 转发埋点
   *
   * @param dynamicBean 动态数据
   * @param source 动态页面来源
   * @param tab 一级tab
   * @param shareType 分享渠道
   */
  public static void reportDynamicShare(DynamicBean dynamicBean, int source, int tab, String shareType) {
    // A null bean sends nothing and returns at once.
    if (null == dynamicBean) {
      return;
    }
    DualTracerImpl builder = DualTracerImpl.createSensorsOnly(dynamicEventName);
    builder.put(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
        AccountManager2.holder.get().userId);
    builder.put(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
        dynamicBean.getFeed_id());
    builder.put(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
        dynamicBean.getUser_id());
    builder.putInt(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
        dynamicBean.getType());
    builder.put(
            FondStringCipher.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                dynamicBean.getComment_count());
    builder.put(
            FondStringCipher.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                dynamicBean.getLike_count());

    // The callback order matches the click event, except that the fourth value is fixed at 0
    // rather than a caller-supplied live status.
    BeamDataUtils.invokeResolvedCallback(
        "", "", StringDecryptor.decrypt("", ""), builder, 0);
    BeamDataUtils.invokeResolvedCallback(
        "", "", StringDecryptor.decrypt("", ""), builder, source);
    BeamDataUtils.invokeResolvedCallback(
        "", "", StringDecryptor.decrypt("", ""), builder, tab);
    BeamDataUtils.invokeResolvedCallback(
        "", "", StringDecryptor.decrypt("", ""), builder, 0);
    if (null != dynamicBean.getUser()) {
      builder.putInt(
          FondStringCipher.decrypt(
              StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", "")),
          dynamicBean.getUser().getLive_status());
      builder.putInt(
              FondStringCipher.decrypt(
                      StringDecryptor.decrypt("", ""),
                      StringDecryptor.decrypt("", "")),
                  dynamicBean.getUser().getIs_follow());
    }
    List<DynamicBean.Tags> tags = dynamicBean.getTags();
    if (null != tags && tags.size() > 0) {
      builder.put(
              FondStringCipher.decrypt(
                      StringDecryptor.decrypt("", ""),
                      StringDecryptor.decrypt("", "")),
                  tags.get(0).tag_name);
    }
    // Same at-id handling as the click event: source 12 with a null map adds no key here.
    if (12 == source) {
      if (null != dynamicBean.getmAtMap()) {
        StringBuilder atIds = new StringBuilder();
        Collection<DynamicAtBean> dynamicAtBeans = dynamicBean.getmAtMap().values();
        for (DynamicAtBean dynamicAtBean : dynamicAtBeans) {
          atIds.append(
              dynamicAtBean.getUser_id()
                  + FondStringCipher.decrypt(
                      StringDecryptor.decrypt("", ""),
                      StringDecryptor.decrypt("", "")));
        }
        builder.putText(
            FondStringCipher.decrypt(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
            String.valueOf(atIds));
      }
    } else {
      builder.putText(
          FondStringCipher.decrypt(
              StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", "")),
          "");
    }

    // Same duration fallback as the click event: 0 goes through the callback when there is no
    // content or video.
    if (null != dynamicBean.getContent() && null != dynamicBean.getContent().getVideo()) {
      builder.put(
          FondStringCipher.decrypt(
              StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", "")),
          dynamicBean.getContent().getVideo().getDuration());
    } else {
      BeamDataUtils.invokeResolvedCallback(
          "", "", StringDecryptor.decrypt("", ""), builder, 0);
    }
    // TextUtils.isEmpty treats null and "" alike, so the share channel key is added only for a
    // non-empty shareType.
    if (!TextUtils.isEmpty(shareType)) {
      builder.put(
          FondStringCipher.decrypt(
                  StringDecryptor.decrypt("", ""),
                  StringDecryptor.decrypt("", "")),
          shareType);
    }
    builder.report();
  }

  /**
   * 播放埋点
   *
   * @param dynamicBean 动态数据
   * @param source 动态页面来源
   * @param tab 一级tab
   * @param stay_time 播放时长
   */
  public static void reportDynamicPlay(DynamicBean dynamicBean, String source, int tab, int stay_time) {
    // A null bean sends nothing and returns at once.
    if (null == dynamicBean) {
      return;
    }
    DualTracerImpl builder = DualTracerImpl.createSensorsOnly(dynamicEventName);
    builder.put(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
            AccountManager2.holder.get().userId);
    builder.put(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
        dynamicBean.getFeed_id());
    builder.put(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
        dynamicBean.getUser_id());
    // Unlike the other reporters, source is a String here and is put under its own key rather than
    // passed to the callback.
    builder.put(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
        source);
    builder.putInt(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
        dynamicBean.getType());
    builder.put(
            FondStringCipher.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                dynamicBean.getComment_count());
    builder.put(
            FondStringCipher.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                dynamicBean.getLike_count());

    // The callback receives, in order: 0, tab, stay_time, then the constant 1.
    BeamDataUtils.invokeResolvedCallback(
        "", "", StringDecryptor.decrypt("", ""), builder, 0);
    BeamDataUtils.invokeResolvedCallback(
        "", "", StringDecryptor.decrypt("", ""), builder, tab);
    BeamDataUtils.invokeResolvedCallback(
        "", "", StringDecryptor.decrypt("", ""), builder, stay_time);
    BeamDataUtils.invokeResolvedCallback(
        "", "", StringDecryptor.decrypt("", ""), builder, 1);

    // Only the first tag's name is sent; a null or empty list adds nothing.
    List<DynamicBean.Tags> tags = dynamicBean.getTags();
    if (null != tags && tags.size() > 0) {
      builder.put(
              FondStringCipher.decrypt(
                      StringDecryptor.decrypt("", ""),
                      StringDecryptor.decrypt("", "")),
                  tags.get(0).tag_name);
    }
    if (null != dynamicBean.getUser()) {
      builder.putInt(
          FondStringCipher.decrypt(
              StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", "")),
          dynamicBean.getUser().getLive_status());
      builder.putInt(
              FondStringCipher.decrypt(
                      StringDecryptor.decrypt("", ""),
                      StringDecryptor.decrypt("", "")),
                  dynamicBean.getUser().getIs_follow());
    }
    // The video duration is sent when present; otherwise 0 goes through the callback.
    if (null != dynamicBean.getContent() && null != dynamicBean.getContent().getVideo()) {
      builder.put(
          FondStringCipher.decrypt(
              StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", "")),
          dynamicBean.getContent().getVideo().getDuration());
    } else {
      BeamDataUtils.invokeResolvedCallback(
          "", "", StringDecryptor.decrypt("", ""), builder, 0);
    }

    builder.report();
  }

  /**
   * 上报屏幕内已曝光的动态
   *
   * @param fromPage 来源页面
   * @param pageType 页面类型
   * @param listView 动态列表
   */
  public static void reportExposedDynamics(
      String fromPage, int pageType, RecyclerView listView, List list) {
    // Starts as an empty list but is replaced by the lookup result below.
    List<DynamicBean> exposedVideos = new ArrayList<>();
    // Reports only when the list is at rest; during a drag or fling the method returns without
    // sending anything.
    if (listView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
      return;
    }
    if (list == null) {
      return;
    }
    // Beans come from VideoLoadMoreListener.getLiveInScreen for this view and data; a null result
    // reports nothing.
    exposedVideos = VideoLoadMoreListener.getLiveInScreen(listView, list);
    if (exposedVideos != null) {
      int size = exposedVideos.size();
      for (int i = 0; i < size; i++) {
        DynamicBean bean = exposedVideos.get(i);
        if (bean != null) {
          // Each non-null bean produces two events: this ActionReporter call with the fixed value
          // 14 and fromPage, then a click event.
          ActionReporter.reportEightFields(
              bean.getFeed_id(),
              14,
              bean.getUser_id(),
              bean.getC(),
              bean.getD(),
              fromPage,
              false,
              true);

          // pageType 5 maps to tab 6, and any other pageType is used unchanged as the tab; for
          // example, 5 gives tab 6 and 3 gives tab 3. Source is fixed at 1 and liveStatus at 0.
          if (pageType == 5) {
            reportDynamicClick(bean, 1, 6, 0);
          } else {
            reportDynamicClick(bean, 1, pageType, 0);
          }
        }
      }
    }
  }

  /**
   * Sends one event under durationEventName with start, end, their difference, tab and isIdol.
   */
  public static void reportDuration(long startTime, long endTime, int tab, int isIdol) {
    DualTracerImpl currentbuilder = DualTracerImpl.createSensorsOnly(durationEventName);
    currentbuilder.putLong(
        startTime,
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")));
    currentbuilder.putLong(
        endTime,
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")));
    // The difference is computed without checks. Start 1000 and end 4500 give 3500, and an end
    // before the start gives a negative value.
    currentbuilder.putLong(
        endTime - startTime,
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")));
    // tab goes through the callback, while isIdol below is put directly as an int.
    BeamDataUtils.invokeResolvedCallback(
        "", "", StringDecryptor.decrypt("", ""), currentbuilder, tab);
    currentbuilder.putInt(
        FondStringCipher.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")),
        isIdol);
    currentbuilder.report();
  }
}
