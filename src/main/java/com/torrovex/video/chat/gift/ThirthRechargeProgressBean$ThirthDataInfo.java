/*
 * Plain holder for three ints, status, rechargeDays and awardCoin, whose getters and setters store
 * and return values unchanged without any checks.
 */
package com.torrovex.video.chat.gift;

 public class ThirthRechargeProgressBean$ThirthDataInfo {

        /**
         * Package-private, so code in this package can also set the fields directly, bypassing the
         * setters.
         */
        int status;
        int rechargeDays;
        int awardCoin;

        public int getStatus() {
            return status;
        }

        public int getRechargeDays() {
            return rechargeDays;
        }

        public int getAwardCoin() {
            return awardCoin;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setRechargeDays(int rechargeDays) {
            this.rechargeDays = rechargeDays;
        }

        public void setAwardCoin(int awardCoin) {
            this.awardCoin = awardCoin;
        }
    }
