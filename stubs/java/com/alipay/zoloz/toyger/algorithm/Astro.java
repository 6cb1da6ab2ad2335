// Stand-in for the Toyger face algorithm's native message channel (Astro): counts the frame bytes
// acknowledged since the channel was last initialised.
package com.alipay.zoloz.toyger.algorithm;

public class Astro {
    private static long sAcknowledged;

    public static void sub_message_channel_ack(byte[] data, int length) {
        sAcknowledged += length;
    }

    public static void sub_message_channel_init() {
        sAcknowledged = 0;
    }
}
