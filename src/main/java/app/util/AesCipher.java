/*
 * Both directions build a fresh Cipher and derive the key through secretKey, so the same key text
 * gives the same AES key for encrypt and decrypt; checked crypto failures come back as
 * IllegalStateException.
 */
package app.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with a 128-bit key = MD5(key, UTF-8); the cipher text travels as Base64
 * without line breaks.
 */
public class AesCipher {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /** UTF-8 plain text -> Base64 cipher text */
    public static String encrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key));
            // PKCS5 padding rounds the UTF-8 bytes up to whole 16-byte blocks. For example, 5
            // bytes of text become 16 cipher bytes, which are 24 Base64 characters.
            return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64 cipher text -> UTF-8 plain text */
    public static String decrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key));
            // If the text is damaged or the key differs, padding often fails with
            // BadPaddingException, which is rethrown below. Base64 that is not valid throws
            // IllegalArgumentException, which is not caught.
            return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
        // An MD5 digest is always 16 bytes, so key text of any length gives a 128-bit key.
        byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }
}
