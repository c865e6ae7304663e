/*
 * Plain entity holding one table row for TaskListDao: a string key plus a nullable long and
 * integer, all boxed so a NULL column can stay null.
 */
package com.torrovex.db.auto_genx;

import com.torrovex.db.DBKeep;

public class TaskList extends DBKeep {
    /**
     * Row key; TaskListDao returns it from getKey and updateKeyAfterInsert, ignoring the insert
     * row id.
     */
    private String tid;
    private Long time;
    private Integer param1;

    public TaskList() {
    }

    public TaskList(String tid) {
        super();
        this.tid = tid;
    }

    public TaskList(String tid, Long time, Integer param1) {
        this.tid = tid;
        this.time = time;
        this.param1 = param1;
    }

    public Integer getParam1() {
        return this.param1;
    }

    public String getTid() {
        return this.tid;
    }

    public Long getTime() {
        return this.time;
    }

    public void setParam1(Integer param1) {
        this.param1 = param1;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTime(Long time) {
        this.time = time;
    }

}
