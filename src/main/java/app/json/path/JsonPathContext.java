/*
 * Tracks the position while walking a JSON node tree as a token stream, extending Jackson's
 * JsonStreamContext. Each context has a type (object, array or other), the node it covers, an
 * index moved by advance(), and flags that nextToken() uses to emit a start token once and a
 * pending field-name token. Entering a nested container calls createArrayChild or
 * createObjectChild, which reuse a single child instance per level, so a child context is valid
 * only until its parent opens the next nested container. toString renders the path from the root
 * down.
 */
package app.json.path;

import com.app.live.StringDecryptor;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.JsonToken;

/**
 * 跟踪遍历 JSON 树时对象与数组的层级位置。
 * <p>
 * 子上下文会被复用，以避免每次进入对象或数组时重新创建。
 */
public final class JsonPathContext extends JsonStreamContext {

    /**
     * 父上下文。
     */
    public final JsonPathContext parent;

    /**
     * 复用的子上下文。
     */
    public JsonPathContext child;

    /**
     * 该上下文对应的数组或对象节点。
     */
    public JsonNode value;

    /**
     * 当前对象上下文中的字段名。如果尚未设置，则此值为 {@code null}
     */
    public String currentName;

    /**
     * 是否已经返回过开始标记。
     */
    public boolean started;

    /**
     * 是否还需返回字段名标记。
     */
    public boolean pendingName;

    /**
     * The index starts at -1 so the first advance() moves it to 0.
     */
    public JsonPathContext(final int type, final JsonPathContext parent,
                           final JsonNode value, final boolean started) {
        this._type = type;
        this.parent = parent;
        this.value = value;
        this._index = -1;
        this.started = started;
        this.pendingName = false;
    }

    @Override
    public String getCurrentName() {
        return currentName;
    }

    @Override
    public JsonStreamContext getParent() {
        return parent;
    }

    @Override
    public boolean hasCurrentName() {
        return currentName != null;
    }

    @Override
    public void setCurrentValue(final Object v) {
        // we have nothing to do here
    }

    /**
     * No current value is stored, so this always returns null.
     */
    @Override
    public Object getCurrentValue() {
        return null;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder(64);
        appendPath(builder);
        return builder.toString();
    }

    /**
     * 递归地将父路径及当前路径附加到给定的构建器。
     */
    public void appendPath(final StringBuilder builder) {
        if (parent != null) {
            parent.appendPath(builder);
        }

        // Object levels print {"name"}, or {?} while no name is set, array levels print [index],
        // and other levels append a fixed string; e.g. an object named "a" holding an array at
        // index 2 adds {"a"}[2] after its parents' text.
        if (_type == TYPE_OBJECT) {
            builder.append('{');
            if (currentName != null) {
                builder.append('"').append(currentName).append('"');
            } else {
                builder.append('?');
            }
            builder.append('}');
        } else if (_type == TYPE_ARRAY) {
            builder.append('[').append(getCurrentIndex()).append(']');
        } else {
            builder.append(StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * 推进到下一个槽位。数组上下文返回下一个索引处的元素，其他情况原样返回给定节点。
     */
    public JsonNode advance(final JsonNode value) {
        // Object contexts leave the index untouched and return the node as given.
        if (_type == TYPE_OBJECT) {
            return value;
        }

        // Arrays and other non-object types both increment the index; for an array the first call
        // returns element 0 of the given node, the next element 1, and so on.
        _index++;
        if (_type == TYPE_ARRAY) {
            return value.element(_index);
        }
        return value;
    }

    /**
     * 创建或重用当前上下文的子数组上下文。
     */
    public JsonPathContext createArrayChild(final JsonNode value, final boolean started) {
        // Each context keeps one child; reusing it resets the type, node, index, name and both
        // flags, so no state from a previous sibling container carries over.
        if (child == null) {
            return child = new JsonPathContext(TYPE_ARRAY, this, value, started);
        } else {
            child._type = TYPE_ARRAY;
            child.value = value;
            child._index = -1;
            child.currentName = null;
            child.started = started;
            child.pendingName = false;
            return child;
        }
    }

    /**
     * 创建或重用当前上下文的子对象上下文。
     */
    public JsonPathContext createObjectChild(final JsonNode value, final boolean started) {
        if (child == null) {
            return child = new JsonPathContext(TYPE_OBJECT, this, value, started);
        } else {
            child._type = TYPE_OBJECT;
            child.value = value;
            child._index = -1;
            child.currentName = null;
            child.started = started;
            child.pendingName = false;
            return child;
        }
    }

    /**
     * 如果 {@code #started} 为 false，则返回相应的数组或对象开始标记，并将 {@code #started} 设为 true。如果对象上下文的
     * {@code #pendingName} 为 true，则返回字段名称标记，并将 {@code #pendingName} 设为 false。否则返回 {@code null}。
     */
    public JsonToken nextToken() {
        // For a fresh object context the first call returns START_OBJECT; if pendingName is then
        // set, the next call returns FIELD_NAME, and after that null until a flag changes.
        if (!started) {
            started = true;
            return _type == TYPE_OBJECT ? JsonToken.START_OBJECT : JsonToken.START_ARRAY;
        }

        if (pendingName && _type == TYPE_OBJECT) {
            pendingName = false;
            return JsonToken.FIELD_NAME;
        }

        return null;
    }
}
