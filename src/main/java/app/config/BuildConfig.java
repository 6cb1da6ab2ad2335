package app.config;

/**
 * 构建配置类
 * <p>
 * 此类包含应用程序构建相关的配置信息
 */
public final class BuildConfig {
    // 调试模式标识：false 表示发布版本，true 表示调试版本
    public static final boolean DEBUG = false;

    // 应用程序包名：用于唯一标识应用
    public static final String APPLICATION_ID = "com.example.widget";

    // 构建类型：指示当前构建是 debug 还是 release 版本
    public static final String BUILD_TYPE = "release";
}
