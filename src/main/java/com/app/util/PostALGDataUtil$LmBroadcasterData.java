/*
 * Collects one viewer-side report record about a live video. setViewerStartInfo or
 * setViewerEndInfo fill the fields from a VideoDataInfo and an AccountInfo, and check() says
 * whether every required field has left its sentinel. Numeric fields start at -2, the same value
 * as unable_number, and string fields start at the same value as unable_str, so a record that was
 * never filled fails check(). recordOldIsFollow should be called before setViewerEndInfo, because
 * the end call compares that stored flag with the account's hasPassword to choose fans.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;

import java.util.ArrayList;

public class PostALGDataUtil$LmBroadcasterData {
   /**
    * Created lazily by initAllFrontTime and null until then.
    */
   private ArrayList<Long> allFrontTime;
   /**
    * -2 equals unable_number, so it marks this and the other int fields as not yet set for
    * check().
    */
   private int fans = -2;
   private int group = -2;
   private int length = -2;
   private int lengthall = -2;
   /**
    * Saved by recordOldIsFollow and compared in setViewerEndInfo; false until recorded.
    */
   private boolean oldIsFollow;
   private int role = -2;
   private int sn = -2;
   private int source = -2;
   private String title = "";
   private String uidb = "";
   private String uname = "";
   public boolean isReport;
   private String unable_str = "";
   /**
    * Sentinel that check() compares the int fields against; it matches their initial value.
    */
   private int unable_number = -2;
   private int when = -2;
   private int levelvb = -2;
   private int verifyvb = -2;
   private int viwers = -2;
   private String vid = "";

   private void initAllFrontTime() {
      if(this.allFrontTime == null) {
         this.allFrontTime = new ArrayList();
      }

   }

   /**
    * Returns true only when all eleven checked int fields differ from unable_number and uidb and
    * vid differ from unable_str; uname, title and allFrontTime are not checked. Example: after
    * setViewerStartInfo with non-null inputs, length and lengthall are 0 rather than -2, so they
    * pass.
    */
   public boolean check() {
	   boolean valid = false;
      if(this.role != this.unable_number && this.group != this.unable_number && this.when != this.unable_number && !TextUtils.equals(this.unable_str, this.uidb) && this.levelvb != this.unable_number && this.verifyvb != this.unable_number && this.fans != this.unable_number && this.viwers != this.unable_number && !TextUtils.equals(this.unable_str, this.vid) && this.source != this.unable_number && this.sn != this.unable_number && this.length != this.unable_number && this.lengthall != this.unable_number) {
         valid = true;
      }

      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      return valid;
   }

   /**
    * Maps a source type code to a report source number: 1→1, 9→2, 11→3, 7, 12, 54 and 43–50→4,
    * 2→5, 5→6, 4→7, 10→8, 3→9, 8→11, 14→12, 6→13, 55→15, anything else→100. Example: 47 reaches
    * default, falls in the 43–50 range and returns 4.
    */
   public int getSource(int sourceType) {
      byte result = 1;
      switch(sourceType) {
      case 1:
         break;
      case 9:
         result = 2;
         break;
      case 11:
         result = 3;
         break;
      // 12 shares the default path, where the range-and-list test returns 4 for it.
      case 12:
      default:
         if(sourceType >= 43 && sourceType <= 50 || sourceType == 7 || sourceType == 12 || sourceType == 54) {
            return 4;
         } else if(sourceType == 2) {
            return 5;
         } else if(sourceType == 5) {
            return 6;
         } else if(sourceType == 4) {
            return 7;
         } else if(sourceType == 10) {
            return 8;
         } else if(sourceType == 3) {
            return 9;
         } else {
            if(sourceType == 8) {
               return 11;
            }

            if(sourceType == 14) {
               return 12;
            }

            if(sourceType == 6) {
               return 13;
            }

            int fallback = 100;
            if(sourceType == 55) {
               fallback = 15;
            }

            return fallback;
         }
      // 55 jumps straight to this label and returns 15.
      case 55:
         result = 15;
      }

      return result;
   }

   public void recordOldIsFollow(boolean oldIsFollow) {
      this.oldIsFollow = oldIsFollow;
   }

   /**
    * Fills the record for the end of a viewing, and does nothing when either argument is null,
    * leaving earlier values or sentinels in place. duration and totalDuration are narrowed to int,
    * so values beyond Integer.MAX_VALUE wrap. source comes from getSource(index), and sn comes
    * from HomePageDataMgr using the same index as a string.
    */
   public void setViewerEndInfo(VideoDataInfo videoDataInfo, AccountInfo accountInfo, int index, long totalDuration, long duration) {
      if(videoDataInfo != null && accountInfo != null) {
         boolean gameLive;
         if(videoDataInfo.isGameLive()) {
            gameLive = true;
         } else {
            gameLive = false;
         }

         // role and group both follow the game-live test: 2 for game live, 1 otherwise.
         this.role = gameLive?2:1;
         this.group = this.getGroup(videoDataInfo);
         // 2 here; setViewerStartInfo sets 1.
         this.when = 2;
         this.uidb = videoDataInfo.getUserId();
         this.levelvb = accountInfo.anchorLevel;
         this.verifyvb = accountInfo.accountType;
         // fans encodes the stored oldIsFollow against the current hasPassword: true→false gives
         // 4, false→true gives 3, true→true gives 1, false→false gives 2. Example:
         // recordOldIsFollow(true) followed by hasPassword false yields 4.
         if(accountInfo.hasPassword != this.oldIsFollow) {
            if(this.oldIsFollow && !accountInfo.hasPassword) {
               this.fans = 4;
            } else if(!this.oldIsFollow && accountInfo.hasPassword) {
               this.fans = 3;
            }
         } else if(accountInfo.hasPassword) {
            this.fans = 1;
         } else {
            this.fans = 2;
         }

         this.viwers = videoDataInfo.getWatchLivePerson();
         this.vid = videoDataInfo.getVideoId();
         this.source = this.getSource(index);
         // index + "" passes the position to getVideoIndex as a String.
         this.sn = HomePageDataMgr.getInstance().getVideoIndex(HomePageDataMgr.DataType.HOME_PAGE, index + "", videoDataInfo);
         this.length = (int)duration;
         this.lengthall = (int)totalDuration;
         this.uname = accountInfo.nickName;
         this.title = videoDataInfo.getTitle();
      }

   }

   /**
    * Fills the same fields as the end call, but when is 1, fans is 0 and both lengths are 0, all
    * of which differ from -2 and so pass check(). Null arguments leave the record untouched.
    */
   public void setViewerStartInfo(VideoDataInfo videoDataInfo, AccountInfo accountInfo, int index) {
      if(videoDataInfo != null && accountInfo != null) {
         boolean gameLive;
         if(videoDataInfo.isGameLive()) {
            gameLive = true;
         } else {
            gameLive = false;
         }

         this.role = gameLive?2:1;
         this.group = this.getGroup(videoDataInfo);
         this.when = 1;
         this.uidb = videoDataInfo.getUserId();
         this.levelvb = accountInfo.anchorLevel;
         this.verifyvb = accountInfo.accountType;
         this.fans = 0;
         this.viwers = videoDataInfo.getWatchLivePerson();
         this.vid = videoDataInfo.getVideoId();
         this.source = this.getSource(index);
         this.sn = HomePageDataMgr.getInstance().getVideoIndex(HomePageDataMgr.DataType.HOME_PAGE, index + "", videoDataInfo);
         this.length = 0;
         this.lengthall = 0;
         this.uname = accountInfo.nickName;
         this.title = videoDataInfo.getTitle();
      }

   }

   /**
    * Returns 2 for game live, 1 otherwise and unable_number for null; both callers here already
    * exclude null.
    */
   private int getGroup(VideoDataInfo videoDataInfo) {
	   int result_group = unable_number;
      if(videoDataInfo != null) {
    	  if(videoDataInfo.isGameLive()){
    		  result_group = 2; 
    	  }else{
    		  result_group = 1;
    	  }
      }

      return result_group;
   }
}
