package com.app.kotlin.tools

import com.app.common.sp.MmkvPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A preference store kept in the MMKV file named [file] (opened on first use); subclasses declare their values as
 * properties with [bind], each read from and written to the store under its key.
 */
abstract class BasePreference(file: String) {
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

    val lazyState: Lazy<MmkvPreferences> = lazy { MmkvPreferences.withId(file) }

    /** A property kept under [key] in this store, [defaultValue] until one is written (Boolean, Int, Long, Float or String). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> bind(key: String, defaultValue: T): ReadWriteProperty<Any?, T> {
        val default = BindPreferenceLambda(defaultValue)
        return object : ReadWriteProperty<Any?, T> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): T {
                val mmkv = lazyState.value.mmkv
                return synchronized(lock) {
                    when (val value = default()) {
                        is Boolean -> mmkv.decodeBool(key, value)
                        is Int -> mmkv.decodeInt(key, value)
                        is Long -> mmkv.decodeLong(key, value)
                        is Float -> mmkv.decodeFloat(key, value)
                        is String -> mmkv.decodeString(key, value) ?: value
                        else -> throw IllegalArgumentException("unsupported preference type: " + value.javaClass)
                    }
                } as T
            }

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                val mmkv = lazyState.value.mmkv
                synchronized(lock) {
                    when (value) {
                        is Boolean -> mmkv.encode(key, value)
                        is Int -> mmkv.encode(key, value)
                        is Long -> mmkv.encode(key, value)
                        is Float -> mmkv.encode(key, value)
                        is String -> mmkv.encode(key, value)
                        else -> throw IllegalArgumentException("unsupported preference type: " + value.javaClass)
                    }
                }
            }
        }
    }
}
