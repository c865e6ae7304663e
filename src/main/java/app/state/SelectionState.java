/*
 * Holds a selection index and an enabled flag.
 */
package app.state;

// 保存索引和启用状态的状态类。
public final class SelectionState {
    // 索引，带参构造时初始化为 -1。
    public int index;
    // 是否启用。
    public boolean enabled;

    // 构造函数。
    public SelectionState() {
    }

    // 构造函数，用于初始化启用状态。
    public SelectionState(boolean enabled) {
        // Unlike the no-argument constructor, which leaves index at Java's default of 0, this one
        // starts it at -1.
        this.index = -1;
        this.enabled = enabled;
    }
}
