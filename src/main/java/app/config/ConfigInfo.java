/*
 * Plain mutable configuration record whose public fields callers write directly, plus a toString
 * that renders them all, in declaration order, into one StringBuilder. Title, author, url, tag,
 * label and maxCount go through KeyedValueHelpers with a single-quote character. The four booleans
 * and priority are appended raw. The items list is handed to the final call together with a
 * closing brace, and that call's return value is the string.
 */
package app.config;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import java.util.List;

public final class ConfigInfo {
    public String title;
    public String author;
    public String url;
    public boolean enabled;
    public boolean visible;
    public boolean locked;
    public boolean muted;
    public int priority;
    /**
     * tag and label start as empty strings, unlike title, author and url, which stay null until
     * assigned.
     */
    public String tag = "";
    public String label = "";
    public int maxCount;
    /** 配置列表 */
    public List items;

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        // This empty local shadows the enabled field and is passed to each helper call; the
        // boolean field this.enabled is appended separately further down.
        String enabled= "";
        androidx.work.impl.workers.a_2.u("", "",StringDecryptor.decrypt("", ""), sb2);
        androidx.work.impl.workers.a_2.u("", "", KeyedValueHelpers.appendStringCharAndResolve(sb2, this.title, '\'', "",enabled), sb2);
        androidx.work.impl.workers.a_2.u("", "",KeyedValueHelpers.appendStringCharAndResolve(sb2, this.author, '\'', "",enabled), sb2);
        androidx.work.impl.workers.a_2.u("", "",KeyedValueHelpers.appendStringCharAndResolve(sb2, this.url, '\'', "",enabled), sb2);
        sb2.append(this.enabled);
        androidx.work.impl.workers.a_2.u("", "",StringDecryptor.decrypt("", ""), sb2);
        sb2.append(this.visible);
        androidx.work.impl.workers.a_2.u("", "",StringDecryptor.decrypt("", ""), sb2);
        sb2.append(this.locked);
        androidx.work.impl.workers.a_2.u("", "",StringDecryptor.decrypt("", ""), sb2);
        sb2.append(this.muted);
        androidx.work.impl.workers.a_2.u("", "",StringDecryptor.decrypt("", ""), sb2);
        sb2.append(this.priority);
        androidx.work.impl.workers.a_2.u("", "",StringDecryptor.decrypt("", ""), sb2);
        androidx.work.impl.workers.a_2.u("", "",KeyedValueHelpers.appendStringCharAndResolve(sb2, this.tag, '\'', "",enabled), sb2);
        androidx.work.impl.workers.a_2.u("", "",KeyedValueHelpers.appendStringCharAndResolve(sb2, this.label, '\'', "",enabled), sb2);
        androidx.work.impl.workers.a_2.u("", "",KeyedValueHelpers.appendIntCharAndResolve(sb2, this.maxCount, '\'', "",enabled), sb2);
        return androidx.core.content.e_2.q(sb2, this.items, '}');
    }
}
