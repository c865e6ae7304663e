package app.chat.style;

/**
 * 提供特权相关的显示判断。
 */
public interface PrivilegeDisplay {

    /**
     * 是否显示特权
     */
    boolean isShowPrivilege();

    /**
     * 是否显示特权升级
     */
    boolean isShowPrivilegeUpgrade();
}
