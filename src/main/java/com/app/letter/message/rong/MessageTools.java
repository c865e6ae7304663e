package com.app.letter.message.rong;

import com.app.letter.data.LegionRewardBoxGiftInfo;

/**
 * The payloads of the letter (private and group chat) messages that MessageJsonCodec reads from and
 * writes to a message's JSON content. The other payloads stand as the MessageTools$X classes beside it.
 */
public class MessageTools {

    /** One picture of a message: full and thumbnail url, type and size. */
    public static class PicInfo {
        public String picUrl;
        public String thumbnailUrl;
        public String imageType;
        public int width;
        public int height;

        public PicInfo() {
        }

        public PicInfo(String picUrl, String thumbnailUrl) {
            this.picUrl = picUrl;
            this.thumbnailUrl = thumbnailUrl;
        }
    }

    /** A voice message: the local path or url of the recording, its length in seconds, its play state. */
    public static class VoiceMsg {
        public String path;
        public int duration;
        public int status;
    }

    /** A shared live room: the video, its host, cover, title and audience. */
    public static class LiveMsg {
        public String id;
        public String videoId;
        public String videoSrc;
        public String hostId;
        public String hostName;
        public String hostImage;
        public String cover;
        public String title;
        public String watchLivePerson;
        public String startTime;
    }

    /** A thank-you for a feed: its kind, the feed and its cover. */
    public static class ThanksMsg {
        public int type;
        public String feedId;
        public String coverUrl;
    }

    /** A legion reward box sent to the group: its id, activity, state, expiry and the gift inside. */
    public static class LegionRewardBoxInfo {
        private long expiredAt;
        private int status;
        private String boxId;
        private String actId;
        private LegionRewardBoxGiftInfo rewardBoxGiftInfo;

        public long getExpiredAt() {
            return expiredAt;
        }

        public void setExpiredAt(long expiredAt) {
            this.expiredAt = expiredAt;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getBoxId() {
            return boxId;
        }

        public void setBoxId(String boxId) {
            this.boxId = boxId;
        }

        public String getActId() {
            return actId;
        }

        public void setActId(String actId) {
            this.actId = actId;
        }

        public LegionRewardBoxGiftInfo getRewardBoxGiftInfo() {
            return rewardBoxGiftInfo;
        }

        public void setRewardBoxGiftInfo(LegionRewardBoxGiftInfo rewardBoxGiftInfo) {
            this.rewardBoxGiftInfo = rewardBoxGiftInfo;
        }
    }

    /** The NFT avatar of a user, empty when there is none. */
    public static class NftAvatar {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
