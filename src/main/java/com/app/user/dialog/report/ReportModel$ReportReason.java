/*
 * Plain bean for one report reason holding three int values, id, report_id and resId, each with a
 * getter and setter; reason lists are built from it.
 */
package com.app.user.dialog.report;

class ReportModel$ReportReason {

    public int getId() {
        return id;
    }

    public int getReport_id() {
        return report_id;
    }

    public int getResId() {
        return resId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReport_id(int report_id) {
        this.report_id = report_id;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    private int id;
    private int report_id;
    private int resId;
}
