/*
 * Plain data holder with no logic of its own: every field is private and is read and written only
 * through its own getter and setter. A value that was never set stays at Java's default, 0, false
 * or null, so a reader has to allow for fields the writer left out.
 */
package com.zentetec.google.parameter;

/**
 * What the Google pay manager hands the pay-status listener for one report: the kind of report (type: -1 end of
 * a payment, 1 end of a consume, 2 start, 3 a state, ...), the error codes and messages, and the order it is about.
 */
public class ReportParameter {

    private int type;
    private int etype;
    /**
     * Four separate error codes, each a long and 0 until set; nothing here ties them to etype.
     */
    private long ecode1;
    private long ecode2;
    private long ecode3;
    private long ecode4;
    /**
     * Spelled reprotState in the field and both accessors, so a rename has to change all three and
     * every caller.
     */
    private int reprotState;
    private String rmsg;
    private String emsg;
    /**
     * Both mode flags and the count below are independent fields; setting one does not change
     * another.
     */
    private boolean isRepairConsumeMode;
    private boolean isSilenceRepairConsumeMode;
    private int silenceRepairConsumeCount;
    private String pendingorderId;
    /**
     * Held as a plain Object, so a reader must check its type before casting.
     */
    private Object paymentResult;
    private boolean succ;
    private String skuId;
    /**
     * Money, gold and the money text are held as strings, unparsed; any number in them is read by
     * the caller.
     */
    private String money;
    private String gold;
    private String moneyDesc;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getEtype() {
        return etype;
    }

    public void setEtype(int etype) {
        this.etype = etype;
    }

    public long getEcode1() {
        return ecode1;
    }

    public void setEcode1(long ecode1) {
        this.ecode1 = ecode1;
    }

    public long getEcode2() {
        return ecode2;
    }

    public void setEcode2(long ecode2) {
        this.ecode2 = ecode2;
    }

    public long getEcode3() {
        return ecode3;
    }

    public void setEcode3(long ecode3) {
        this.ecode3 = ecode3;
    }

    public long getEcode4() {
        return ecode4;
    }

    public void setEcode4(long ecode4) {
        this.ecode4 = ecode4;
    }

    public int getReprotState() {
        return reprotState;
    }

    public void setReprotState(int reprotState) {
        this.reprotState = reprotState;
    }

    public String getRmsg() {
        return rmsg;
    }

    public void setRmsg(String rmsg) {
        this.rmsg = rmsg;
    }

    public String getEmsg() {
        return emsg;
    }

    public void setEmsg(String emsg) {
        this.emsg = emsg;
    }

    /**
     * Boolean getters are named get plus the field name, here getIsRepairConsumeMode and later
     * getSucc, not with an is prefix.
     */
    public boolean getIsRepairConsumeMode() {
        return isRepairConsumeMode;
    }

    public void setIsRepairConsumeMode(boolean isRepairConsumeMode) {
        this.isRepairConsumeMode = isRepairConsumeMode;
    }

    public boolean getIsSilenceRepairConsumeMode() {
        return isSilenceRepairConsumeMode;
    }

    public void setIsSilenceRepairConsumeMode(boolean isSilenceRepairConsumeMode) {
        this.isSilenceRepairConsumeMode = isSilenceRepairConsumeMode;
    }

    public int getSilenceRepairConsumeCount() {
        return silenceRepairConsumeCount;
    }

    public void setSilenceRepairConsumeCount(int silenceRepairConsumeCount) {
        this.silenceRepairConsumeCount = silenceRepairConsumeCount;
    }

    public String getPendingorderId() {
        return pendingorderId;
    }

    public void setPendingorderId(String pendingorderId) {
        this.pendingorderId = pendingorderId;
    }

    public Object getPaymentResult() {
        return paymentResult;
    }

    public void setPaymentResult(Object paymentResult) {
        this.paymentResult = paymentResult;
    }

    public boolean getSucc() {
        return succ;
    }

    public void setSucc(boolean succ) {
        this.succ = succ;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getMoneyDesc() {
        return moneyDesc;
    }

    public void setMoneyDesc(String moneyDesc) {
        this.moneyDesc = moneyDesc;
    }
}
