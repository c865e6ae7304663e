/*
 * Static lookup tables for five family levels: badge icons, big badge names, backgrounds, title
 * strings and per-level privilege rows, plus strings built once when the class loads. Every
 * per-level getter turns a level into a row through levelIndex, so levels 1 to 5 map to rows 0 to
 * 4 and anything higher reuses row 4. The tables are parallel, so adding a level means adding a
 * row to each and raising the clamp in levelIndex. The static block fills the text fields and
 * helpPageUrl at class initialisation, after the array initialisers above it have run.
 */
package com.app.letter.view.ui;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

public final class FamilyLevelResources {

  /**
   * Row i holds the icon for level i+1. The row count must match the other level tables, since
   * each getter indexes them with the same levelIndex result.
   */
  public static final int[] levelIcons =
      new int[]{
          R.drawable.icon_fam_lv1,
          R.drawable.icon_fam_lv2,
          R.drawable.icon_fam_lv3,
          R.drawable.icon_fam_lv4,
          R.drawable.icon_fam_lv5
      };

  /**
   * Five strings produced by the decrypt-and-decode calls when the class loads. getBigBadge
   * returns them, one per level row.
   */
  public static final String[] levelNames = new String[]{
      StringDecoder.decode(
          StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")),
      StringDecoder.decode(
          StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")),
      StringDecoder.decode(
          StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")),
      StringDecoder.decode(
          StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", "")),
      StringDecoder.decode(
          StringDecryptor.decrypt("", ""),
          StringDecryptor.decrypt("", ""))
  };

  public static final int[] levelBackgrounds =
      new int[]{
          R.drawable.bg_fam_lv1,
          R.drawable.bg_fam_lv2,
          R.drawable.bg_fam_lv3,
          R.drawable.bg_fam_lv4,
          R.drawable.bg_fam_lv5
      };

  public static final int[] levelTitles =
      new int[]{
          R.string.title_fam_lv1,
          R.string.title_fam_lv2,
          R.string.title_fam_lv3,
          R.string.title_fam_lv4,
          R.string.title_fam_lv5
      };

  /**
   * Rows are jagged: levels 1 to 4 have two privileges each and level 5 has one, so callers must
   * loop over the returned array's length rather than assume two.
   */
  public static final int[][] privilegeTitles = new int[][]{
      new int[]{
          R.string.family_privilege_badge,
          R.string.family_privilege_mission
      },
      new int[]{
          R.string.family_privilege_ui,
          R.string.family_privilege_member
      },
      new int[]{
          R.string.family_privilege_head,
          R.string.family_privilege_gift
      },
      new int[]{
          R.string.family_privilege_specialeffects,
          R.string.family_privilege_recommend
      },
      new int[]{
          R.string.family_privilege_unblock
      }
  };

  /**
   * Must stay aligned with privilegeTitles entry for entry, since a title and its icon are read at
   * the same row and position.
   */
  public static final int[][] privilegeIcons = new int[][]{
      new int[]{
          R.drawable.icon_family_privilege_badge,
          R.drawable.icon_family_privilege_mission
      },
      new int[]{
          R.drawable.icon_family_privilege_ui,
          R.drawable.icon_family_privilege_member
      },
      new int[]{
          R.drawable.icon_family_privilege_head,
          R.drawable.icon_family_privilege_gift
      },
      new int[]{
          R.drawable.icon_family_privilege_specialeffects,
          R.drawable.icon_family_privilege_recommend
      },
      new int[]{
          R.drawable.icon_family_privilege_unblock
      }
  };
  public static final int[] levelCodes = new int[] { 5, 6, 7, 8, 9 };
  /**
   * text1 to text9 are assigned once in the static block below, and text1 also starts every
   * buildWithPrefix result.
   */
  public static final String text1;
  public static final String text2;
  public static final String text3;
  public static final String text4;
  public static final String text5;
  public static final String text6;
  public static final String text7;
  public static final String text8;
  public static final String text9;
  public static final String helpPageUrl;

  static {
    // Each text field gets its own fresh StringBuilder, which is passed to both helper calls, so
    // nothing appended for one field carries into the next.
    StringBuilder builder1 = new StringBuilder();
    text1 = androidx.work.impl.workers.a_2.C("", "",
        com.vk.sdk.api.model.b.m(builder1, "", ""), builder1);
    StringBuilder builder2 = new StringBuilder();
    text2 = androidx.work.impl.workers.a_2.C("", "",
        com.vk.sdk.api.model.b.m(builder2, "", ""), builder2);
    StringBuilder builder3 = new StringBuilder();
    text3 = androidx.work.impl.workers.a_2.C("", "",
        com.vk.sdk.api.model.b.m(builder3, "", ""), builder3);
    StringBuilder builder4 = new StringBuilder();
    text4 = androidx.work.impl.workers.a_2.C("", "",
        com.vk.sdk.api.model.b.m(builder4, "", ""), builder4);
    StringBuilder builder5 = new StringBuilder();
    text5 = androidx.work.impl.workers.a_2.C("", "",
        com.vk.sdk.api.model.b.m(builder5, "", ""), builder5);
    StringBuilder builder6 = new StringBuilder();
    text6 = androidx.work.impl.workers.a_2.C("", "",
        com.vk.sdk.api.model.b.m(builder6, "", ""), builder6);
    StringBuilder builder7 = new StringBuilder();
    text7 = androidx.work.impl.workers.a_2.C("", "",
        com.vk.sdk.api.model.b.m(builder7, "", ""), builder7);
    StringBuilder builder8 = new StringBuilder();
    text8 = androidx.work.impl.workers.a_2.C("", "",
        com.vk.sdk.api.model.b.m(builder8, "", ""), builder8);
    StringBuilder builder9 = new StringBuilder();
    text9 = androidx.work.impl.workers.a_2.C("", "",
        com.vk.sdk.api.model.b.m(builder9, "", ""), builder9);
    // the contact page's help page (MsgContactActivity) lies under the pages' host
    helpPageUrl = ObfuscatedStrings.getHost() + StringDecoder.decode(
        StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", ""));
  }

  /** A family level's entry in the tables above (levels past 5 show as 5), as FamilyBadgeView reads them. */
  public static int levelIndex(int level) {
    // Worked values: level 3 gives (3-1)%5 = 2, and level 9 clamps to 5 and gives 4. A level below
    // 1 gives a negative result because Java's % keeps the sign (0 gives -1, -3 gives -4). The
    // array lookups then throw ArrayIndexOutOfBoundsException, so callers must pass 1 or more.
    return (Math.min(level, 5) - 1) % 5;
  }

  /** The level's badge icon, the level's title and its privilege rows, which the upgrade dialog shows. */
  public static int getBadge(int level) {
    // Like the other int-returning getters, this throws for levels below 1 instead of returning a
    // default.
    return levelIcons[levelIndex(level)];
  }

  public static int getLevelTitle(int level) {
    return levelTitles[levelIndex(level)];
  }

  /**
   * The level's big badge: an image name under the image host (ImageUrlHelper.toImageUrl), as the chat's upgrade
   * notice and the chat title show it; no badge below level 1.
   */
  public static String getBigBadge(int level) {
    // The level < 1 check runs before levelIndex, so a level of 0 or less returns null instead of
    // throwing.
    return level < 1 ? null : levelNames[levelIndex(level)];
  }

  public static int[] getPrivilegeTexts(int level) {
    // Returns the table's own row, not a copy, so any write by a caller changes it for every later
    // caller.
    return privilegeTitles[levelIndex(level)];
  }

  public static int[] getPrivilegeIcons(int level) {
    return privilegeIcons[levelIndex(level)];
  }

  /**
   * The result is text1 followed by whatever AnchorSubJsonUtils.buildSuffix returns for s, using a
   * fresh suffix builder on each call. Calling this static method starts class initialisation, so
   * text1 is already filled when it is read.
   */
  public static String buildWithPrefix(String s) {
    StringBuilder builder = new StringBuilder(text1);
    StringBuilder suffixBuilder = new StringBuilder();
    return builder.append(AnchorSubJsonUtils.buildSuffix("", "",
        StringDecryptor.decrypt("", ""), suffixBuilder, s)).toString();
  }
}
