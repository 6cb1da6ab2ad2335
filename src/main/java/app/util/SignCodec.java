package app.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

/**
 * Keyed codec and request signature: encode = Base64 of the UTF-8 bytes XOR-ed with the key's bytes
 * (repeated); sign = hex MD5 of data + key.
 */
public class SignCodec {

    public static String encode(String key, String data) {
        return Base64.getEncoder().encodeToString(xor(data.getBytes(StandardCharsets.UTF_8), key));
    }

    public static String decode(String key, String data) {
        return new String(xor(Base64.getDecoder().decode(data), key), StandardCharsets.UTF_8);
    }

    /**
     * @param lowerCase hex digits in lower case (true) or upper case (false)
     */
    public static String sign(String key, String data, boolean lowerCase) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest((data + key).getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format(lowerCase ? "%02x" : "%02X", b & 0xff));
        }
        return sb.toString();
    }

    /** Whether sig is the signature of data under key, in the same case */
    public static boolean verify(String key, String data, String sig, boolean lowerCase) {
        return sign(key, data, lowerCase).equals(sig);
    }

    private static byte[] xor(byte[] bytes, String key) {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        if (k.length == 0) {
            return bytes;
        }
        byte[] out = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            out[i] = (byte) (bytes[i] ^ k[i % k.length]);
        }
        return out;
    }
}
