// Stand-in for MobSDK (the base of ShareSDK): keeps the user's answer to the privacy policy.
package com.mob;

public class MobSDK {
    private static boolean sPolicyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        sPolicyGranted = granted;
    }
}
