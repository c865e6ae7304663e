/*
 * One bonus task's record: display info and links, task type, progress as completedNumber of
 * totalNumber, and a gold or gift reward.
 */
package com.torrovex.video.chat.bonus;

public  class TaskBonusStatusMessage$Result {

        public String logo;
        public String name;
        public int taskType;
        public String giftId;
        public String innerName;
        public String innerAvator;
        public String innerLink;
        public String outLink;
        public int totalNumber;
        public int completedNumber;
        public int gold;
        public String gift;
        public String uid;
        public int verified;
    }
