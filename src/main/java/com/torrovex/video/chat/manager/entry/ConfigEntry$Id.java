/*
 * Int ids that name the room's bottom-bar entries and their pages. Every constant except NONE is
 * nonzero. Values are grouped by number, but the groups have gaps and are not declared in value
 * order, so the class is a lookup table and not a range to loop over.
 */
package com.torrovex.video.chat.manager.entry;

/**
 * Entry IDs.
 */
public class ConfigEntry$Id {
  public static final int NONE = 0;

  /**
   * DialogManager.resetEntries closes the pages of FOLD, SHARE, WATCH_FOLD, WATCH_SHARE,
   * WATCH_GIFT and WATCH_VCALL by their literal values. Renumbering any of these ids means
   * changing that call site too.
   */
  public static final int FOLD = 1;
  public static final int BULLETIN = 2;
  public static final int BEAUTY = 3;
  public static final int SWITCH_CAMERA = 4;
  public static final int CHAT = 5;

  public static final int REC = 6;
  public static final int STICKER = 7;
  public static final int GAME = 8;
  public static final int BONUS = 9;
  public static final int SHARE = 10;
  public static final int VCALL = 11;
  public static final int WHISPER = 12;
  public static final int MICROPHONE = 13;
  public static final int H2H = 14;
  @Deprecated
  public static final int CARD = 15;
  public static final int LIVEQUALITY = 16;
  public static final int VCALL_INVITE = 17;
  public static final int BANNED = 18;
  public static final int DAILY_TASK = 19;
  public static final int SWITCH_MIRROR = 20;

  /**
   * No constant here holds 21, 26, 27 or 35, so this low block is not contiguous.
   */
  public static final int LIVE_DETAIL_DATA = 22;

  public static final int UPLIVE_NINEBEAM_MODE_FOUR = 23;
  public static final int UPLIVE_NINEBEAM_MODE_SIX = 24;
  public static final int UPLIVE_NINEBEAM_MODE_NINE = 25;

  public static final int GAME_RECOMMEND = 28;
  public static final int UPLIVE_BEAM_BOOST = 29;
  public static final int VCALL_CHAIR = 30;
  public static final int NORAML_CHAIR = 31;
  public static final int BACK_MUSIC = 32;
  public static final int TEAM_PK = 33;
  public static final int LIVE_STICKER = 34;

  public static final int GOLD_GAME_DATA = 36;

  public static final int GOLD_GAME_MUTE = 37;

  public static final int WISH_GIFT = 38;

  public static final int PET_ENTRANCE = 39;

  public static final int WATCH_NVIP_TOOLS = 40;

  public static final int UPLIVE_VOTE = 41;
  public static final int UPLIVE_GAME_CONTAINER = 42;
  public static final int UPLIVE_OUTER_GAME_CONTAINER = 43;

  public static final int LAYOUT_CHANGE_SWITCH = 44;
  public static final int LAYOUT_LIVE_DATA = 45;
  public static final int SWITCH_PAY_LIVE_BUTTON = 46;
  public static final int UPLIVE_EMOJI = 47;

  public static final int UPLIVE_ROOM_PRIVS = 48;
  public static final int YOUTUBE = 49;
  public static final int LAYOUT_SHARE_SCREEN = 50;
  public static final int UPLIVE_TRAVEL_WITH_YOU = 51;
  public static final int PARTY_MODE_ENTRY = 52;
  public static final int UPLIVE_SUBSCRIPTION = 53;
  public static final int FOLD_ROOM_ANNOUNCEMENT = 54;
  public static final int FOLD_HOST_COIN_GAME = 55;

  public static final int UPLIVE_THEME_CONTEST = 56;
  public static final int UPLIVE_FANS_GROUP_BTN = 57;
  public static final int ANCHOR_CLOSE_GIFT = 58;
  public static final int UPLIVE_LOW_MODE_ACTIVITY = 59;
  public static final int LIVE_FOLD_DETAIL_DATA = 60;
  public static final int NORAML_WATCH_CHAIR = 61;
  public static final int ANCHOR_ACCOMPANY = 62;
  public static final int AI_MODE_SET = 63;
  public static final int GIFT_HISTORY = 64;
  public static final int GIFT_SET_DIALOG = 65;

  /**
   * This 200 block shares its range with several WATCH_ ids declared further down
   * (WATCH_FANS_GROUP, WATCH_GUARD, WATCH_LIVE_DISLIKE). Check every constant in the class before
   * choosing a new value.
   */
  public static final int ANCHOR_AUDIO_EMO = 200;
  public static final int ANCHOR_AUDIO_GAME = 201;
  public static final int ANCHOR_AUDIO_GIFT = 202;
  public static final int ANCHOR_AUDIO_FOLD = 203;
  public static final int AUDIO_WATCH_WHISPER = 204;
  public static final int PRIVATE_LIVE_EXCLUSIVE_LIST = 205;
  public static final int ANCHOR_AUDIO_SHARE = 207;
  public static final int WATCH_AUDIO_PET_ENTRANCE = 212;

  public static final int ANCHOR_AI_MODE = 213;
  public static final int ANCHOR_AI_LIVE_MUTE = 214;
  public static final int ACHIEVEMENT = 215;
  public static final int KEY_BLOCK = 216;
  public static final int ANCHOR_AI_TOOLS = 217;
  // video call
  public static final int UPLIVE_VIDEO_CALL_BTN = 218;

  /**
   * WATCH_FOLD is the only id that LiveBottomEntryPresenter$6 and $7 compare against when their
   * popup closes.
   */
  public static final int WATCH_FOLD = 101;
  public static final int WATCH_SCREEN = 102;
  public static final int WATCH_GIFT = 103;
  /**
   * WATCH_SHARE is 1040, outside the 101 to 127 run around it, and WATCH_PET_ENTRANCE follows it
   * at 1041.
   */
  public static final int WATCH_SHARE = 1040;

  public static final int WATCH_PET_ENTRANCE = 1041;

  /**
   * Declaration order does not follow value order in this group; for example, WATCH_CHAT at 111 is
   * declared before WATCH_WHISPER at 107.
   */
  public static final int WATCH_REC = 106;
  public static final int WATCH_CHAT = 111;
  public static final int WATCH_WHISPER = 107;
  public static final int WATCH_VCALL = 108;

  public static final int WATCH_DISCO_HANDLE = 109;

  public static final int OUTSIDE_GIFT = 114;

  public static final int WATCH_HD_SWITCH = 115;

  public static final int WATCH_MANAGER = 117;

  public static final int WATCH_GUILD_ROOM_MANAGER = 118;

  public static final int WATCH_GAME_RECOMMEND = 119;
  public static final int WATCH_LUCKY_CARD = 120;
  public static final int WATCH_DAILY_PACK = 121;

  public static final int WATCH_WEEKLY_CARD = 123;
  public static final int WATCH_LIVE_SETTING = 124;
  public static final int WATCH_LIVE_DISLIKE = 211;
  public static final int WATCH_GUARD = 206;

  public static final int WATCH_LOW_MODE_ACT = 125;
  public static final int WATCH_FANS_GROUP = 205;
  public static final int WATCH_SWITCH_MIRROR = 126;
  /**
   * FIRST_RECHARGE has no WATCH_ prefix but takes a value inside the WATCH_ run.
   */
  public static final int FIRST_RECHARGE = 113;
  public static final int WATCH_SECOND_GAME_RECOMMEND = 127;
  /**
   * This is the only id in the 500s.
   */
  public static final int UPLIVE_MULTI_BEAM_BT = 500;
}
