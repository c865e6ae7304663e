package com.app.kotlin.tools

abstract class BasePreference {
    // 定义 BindPreferenceLambda 类
    class BindPreferenceLambda(private val defaultValue: Any) : () -> Any {

        override fun invoke(): Any {
            return defaultValue
        }
    }
    // 伴生对象，类似 Java 中的静态成员
    companion object {
        // 定义 lock 属性，类似 Java 中的 public static final Object lock = new Object();
        val lock = Any()
    }
}
