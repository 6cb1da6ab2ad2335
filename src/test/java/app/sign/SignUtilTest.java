/*
 * Checks request signing from the receiving side. Each test builds a payload or a signed parameter
 * map with a fixed timestamp, then decrypts and verifies it with AesCipher and SignCodec under
 * SignUtil's keys. The expected sign string is rebuilt by hand with the fields in ascending key
 * order. The random field's value is read back from what was sent, since it changes each time.
 */
package app.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvaro.zhangerbao.app.AppApplication;

import app.prefs.UserSession;
import app.util.AesCipher;
import app.util.SignCodec;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * What the app sends is what the receiving side decrypts and verifies with AesCipher and SignCodec
 * under SignUtil's keys; the sign covers the keys in ascending order as k=v joined by '&'.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignUtilTest {

    @Before
    public void setUp() {
        // The application instance and a known token are set before each test, because the token
        // tk1 is expected among the signed fields.
        AppApplication.instance = ApplicationProvider.getApplicationContext();
        UserSession.getInstance().setToken("tk1");
    }

    @Test
    public void encryptedPayloadDecryptsToSignedFields() {
        Map<String, Object> params = new HashMap<>();
        params.put("username", "13800000000");
        Map request = SignUtil.buildEncryptedPayload(params, "1700000000");

        String json = AesCipher.decrypt((String) request.get("value"), SignUtil.signKey);
        Map<String, String> fields = new Gson().fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
        assertEquals("13800000000", fields.get("username"));
        assertEquals("tk1", fields.get("token"));
        // Ascending key order here is app_random_lkljlj, timestamp, token, username. The token
        // comes from the session set in setUp, not from params.
        String query = "app_random_lkljlj=" + fields.get("app_random_lkljlj")
                + "&timestamp=1700000000&token=tk1&username=13800000000";
        assertTrue(SignCodec.verify(SignUtil.hashKey, query, fields.get("sign"), true));
    }

    @Test
    public void signedParamsCarryTheSignOfTheirSortedFields() {
        Map<String, String> params = new HashMap<>();
        params.put("amount", "10.00");
        SignUtil.addSignedParams(params, "1700000000");

        // amount sorts before app_random_lkljlj because 'm' comes before 'p' at the second letter.
        String query = "amount=10.00&app_random_lkljlj=" + params.get("app_random_lkljlj")
                + "&timestamp=1700000000&token=tk1";
        assertTrue(SignCodec.verify(SignUtil.hashKey, query, params.get("sign"), true));
    }
}
