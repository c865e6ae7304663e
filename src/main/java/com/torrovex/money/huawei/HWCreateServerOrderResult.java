/*
 * Carries the reply to a server order request: a status code, a message, a delay value and the
 * order data in HWOrderData. The fields are public and also have plain getters and setters, so
 * both routes read and write the same values.
 */
package com.torrovex.money.huawei;

public class HWCreateServerOrderResult {
    public HWOrderData data;
    public long delay;
    public String msg;
    public int status;

    public HWOrderData getData() {
        return this.data;
    }

    public long getDelay() {
        return this.delay;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getStatus() {
        return this.status;
    }

    public void setData(HWOrderData data) {
        this.data = data;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
