/*
 * Pairs a list position with a video URL, using an empty URL when no user is given.
 */
package com.misatec.manager;

import com.misatec.data.ChatCallUser;

class VideoAutoPlayManager$VideoItem {
   final int position;
   final String videoUrl;

   public VideoAutoPlayManager$VideoItem(int position, ChatCallUser user) {
      this.position = position;
      this.videoUrl = user != null ? user.videoUrl : "";
   }
}
