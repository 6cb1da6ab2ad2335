// Stand-in for ShareSDK's entry class: hands out platforms by name. No platform's app is installed
// here; a run says one is with setClientPresent.
package cn.sharesdk.framework;

import java.util.HashSet;
import java.util.Set;

public class ShareSDK {
    private static final Set<String> sPresentClients = new HashSet<>();

    public static Platform getPlatform(String name) {
        return new Platform(name, sPresentClients.contains(name));
    }

    /** For a run: whether the app of the named platform (e.g. Wechat.NAME) is installed. */
    public static void setClientPresent(String name, boolean present) {
        if (present) {
            sPresentClients.add(name);
        } else {
            sPresentClients.remove(name);
        }
    }
}
