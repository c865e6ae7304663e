/*
 * Holds one purchase result: a status, a message, a delay kept as a String, and a nested Data with
 * a code, com_id and three int gold counts. Every value passes through its getter and setter
 * unchanged, so nothing here checks that total_gold equals pre_gold plus increment_gold.
 */
package com.torrovex.money.huawei;

public class HWPurchaseResult {
    private Data data;
    /**
     * gdelay is a String, while HWCreateServerOrderResult keeps its delay as a long.
     */
    private String gdelay;
    private String msg;
    private int status;

    /**
     * The gold fields are ints that default to 0 when never set, so an unset count reads as zero
     * rather than as missing; the fields are public and also have accessors.
     */
    public static class Data {
        public String code;
        public String com_id;
        public int increment_gold;
        public int pre_gold;
        public int total_gold;

        public String getCode() {
            return this.code;
        }

        public String getCom_id() {
            return this.com_id;
        }

        public int getIncrement_gold() {
            return this.increment_gold;
        }

        public int getPre_gold() {
            return this.pre_gold;
        }

        public int getTotal_gold() {
            return this.total_gold;
        }

        public void setCode(String str) {
            this.code = str;
        }

        public void setCom_id(String str) {
            this.com_id = str;
        }

        public void setIncrement_gold(int i) {
            this.increment_gold = i;
        }

        public void setPre_gold(int i) {
            this.pre_gold = i;
        }

        public void setTotal_gold(int i) {
            this.total_gold = i;
        }
    }

    public Data getData() {
        return this.data;
    }

    public String getGdelay() {
        return this.gdelay;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getStatus() {
        return this.status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setGdelay(String str) {
        this.gdelay = str;
    }

    public void setMsg(String str) {
        this.msg = str;
    }

    public void setStatus(int i) {
        this.status = i;
    }
}
