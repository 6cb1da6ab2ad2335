/*
 * Compile-time constants for an SDK integration: its package name, build type, an empty flavor, a
 * version string and a -1 unset sentinel.
 */
package app.agconnect;

public final class AgConnectConstants {
    public static final String SDK_PACKAGE = "com.huawei.agconnect.core";

    @Deprecated
    public static final String LEGACY_PACKAGE = "com.huawei.agconnect.core";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final boolean DEBUG = false;

    public static final String SDK_VERSION = "1.7.2.300";

    public static final int UNSET_VALUE = -1;
}
