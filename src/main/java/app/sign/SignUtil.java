/*
 * Builds signed request parameters. A map is stamped with a timestamp, a token and a random value,
 * then hashed over its sorted key=value query string. buildEncryptedPayload also serializes the
 * map to JSON and encrypts it into one entry. The encrypt/decrypt and encodeData/decodeData
 * methods are thin symmetric wrappers over the cipher and codec helpers. verifySignature checks a
 * signature using its own key constant.
 */
package app.sign;

import android.text.TextUtils;

import com.google.gson.Gson;

import app.json.GsonProvider;
import app.prefs.UserSession;
import app.util.AesCipher;
import app.util.SignCodec;
import app.util.StringCodec;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.security.SecureRandom;

public class SignUtil {
    public static final String codecKey = "";
    /**
     * Computed once when the class loads and then trimmed. Every AES call below uses this key.
     */
    public static final String signKey = StringCodec.decode("").trim();
    public static final String hashKey = "";
    public static final String verifyKey = "";

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String toQueryPair(String k, String v, boolean isEncode) {
        StringBuilder sb = new StringBuilder();
        sb.append(k);
        sb.append("=");
        if (isEncode) {
            try {
                String sh = URLEncoder.encode(v, "UTF-8");
                sb.append(sh);
            } catch (UnsupportedEncodingException e) {
                sb.append(v);
            }
        } else {
            sb.append(v);
        }
        return sb.toString();
    }

    // Sorted "key=value" pairs joined by "&"; empty values are skipped except for the last key
    public static StringBuilder buildSortedQuery(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        // The loop stops before the last key, so the last pair is always appended, without a
        // trailing "&", even when its value is empty. For example, {c=3, a=1, b=} yields a=1&c=3.
        // An empty map makes keys.get(-1) throw, so at least one key is required.
        for (int i = 0; i < keys.size() - 1; i++) {
            String k = keys.get(i);
            if (!TextUtils.isEmpty(params.get(k))) {
                sb.append(toQueryPair(k, params.get(k), false));
                sb.append("&");
            }
        }
        String lastKey = keys.get(keys.size() - 1);
        sb.append(toQueryPair(lastKey, params.get(lastKey), false));
        return sb;
    }

    public static String encrypt(String d) {
        return encryptWithKey(d);
    }

    public static String encryptWithKey(String d) {
        return AesCipher.encrypt(d, signKey);
    }

    public static String encodeData(String d) {
        return SignCodec.encode(codecKey, d);
    }

    public static String decrypt(String d) {
        return decryptWithKey(d);
    }

    public static String decryptWithKey(String d) {
        return AesCipher.decrypt(d, signKey);
    }

    public static String decodeData(String d) {
        return SignCodec.decode(codecKey, d);
    }

    public static Map buildEncryptedPayload(Map params, String timestamp) {
        // This method mutates the caller's map. sign is computed after timestamp, token and the
        // random entry are added, so the signature covers them.
        params.put("timestamp", timestamp);
        if (UserSession.getInstance().isLoggedIn()) {
            params.put("token", UserSession.getInstance().getToken());
        }
        params.put("app_random_lkljlj", "" + RANDOM.nextInt(100));
        params.put("sign", signParams(params));
        Gson gs = GsonProvider.getGson();
        Map request = new HashMap();
        // The whole map, sign included, is JSON-encoded and encrypted. The result holds only that
        // ciphertext, under the key value.
        request.put("value", encrypt(gs.toJson(params)));
        return request;
    }

    public static Map addSignedParams(Map params, String timestamp) {
        params.put("timestamp", "" + timestamp);
        // Unlike buildEncryptedPayload, the token is put with no login check, and the same map is
        // returned unencrypted.
        params.put("token", UserSession.getInstance().getToken());
        params.put("app_random_lkljlj", "" + RANDOM.nextInt(100));
        params.put("sign", signParams(params));
        return params;
    }

    public static String hashString(String r) {
        return SignCodec.sign(hashKey, r, true);
    }

    public static String signParams(Map params) {
        return SignCodec.sign(hashKey, buildSortedQuery(params).toString(), true);
    }

    public static boolean verifySignature(String r, String s) {
        return SignCodec.verify(verifyKey, r, s, true);
    }

}
