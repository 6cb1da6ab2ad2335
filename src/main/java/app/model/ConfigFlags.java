package app.model;

/**
 * 标志位常量
 * <p>
 * 各标志占用不同的位，可以在一个整型变量中组合存储
 */
public final class ConfigFlags {
    // 标志常量
    public static final int FLAG_USE_NO_ARG_CONSTRUCTOR = 1;          // 第0位：是否使用无参构造函数
    public static final int FLAG_SYNC_ENABLED = 2;           // 第1位：是否启用同步功能
    public static final int FLAG_SHARED_GLOBAL_IDS = 4;         // 第2位：是否使用共享的全局ID

    // 标志名称数组，下标为标志值减一
    public static final String[] FLAG_NAMES = {"USE_NO_ARG_CONSTRUCTOR", "SYNC_ENABLED", "", "SHARED_GLOBAL_IDS"};

    /**
     * 根据标志值获取对应的标志名称
     *
     * @param flag 标志值
     * @return 标志名称
     */
    public static String flagName(int flag) {
        // Only single flags fit here. 1, 2 and 4 give indices 0, 1 and 3; 3 yields the empty
        // entry, and 5 or more throws.
        return FLAG_NAMES[flag - 1];
    }
}
