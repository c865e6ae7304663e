/*
 * Holds game settings, including untyped tag and item lists, a mode and a mode-dependent limit.
 */
package app.model7;

import java.util.List;

// 数据模型。
public final class GameSettings {
    public String title;
    public String description;
    public String iconUrl;
    public int level;
    public String token;
    public double ratio;
    public int score;
    public int rank;
    public int total;

    public List tags;
    public List items;
    /**
     * Drives getLimit: mode 0 forces a limit of 1, and any other mode returns defaultLimit.
     */
    public int mode;
    public int flags;
    public boolean active;
    // 默认限制数。
    public int defaultLimit = 1;

    // 获取限制数逻辑。
    public final int getLimit() {
        // 如果模式为 0。
        if (this.mode == 0) {
            // 返回 1。
            return 1;
        }
        // 返回默认限制。
        return this.defaultLimit;
    }
}
