// Stand-in for the Toyger face SDK's FaceDataFrameInfo: the info strings a capture leaves for its
// upload (the hash of the last frame seen, and the frame count with the SELinux state).
package com.alipay.zoloz.toyger.blob;

public class FaceDataFrameInfo {
    public static String info_cache;
    public static String info_cache_bak;
}
