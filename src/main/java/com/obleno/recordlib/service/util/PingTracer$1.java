/*
 * Task object that keeps its PingTracer so run can reach the tracer's pingTask field.
 */
package com.obleno.recordlib.service.util;

// Ping跟踪任务
class PingTracer$1 implements Runnable {
    // 所属的Ping跟踪器
    final PingTracer tracer;

    // 初始化跟踪任务
    public PingTracer$1(PingTracer tracer) {
        this.tracer = tracer;
    }

    // 读取跟踪器的任务后直接抛出空指针异常
    @Override
    public void run() {
        Runnable pingTask = tracer.pingTask;
        throw null;
    }
}
