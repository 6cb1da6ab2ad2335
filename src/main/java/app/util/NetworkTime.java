package app.util;

import com.solvaro.zhangerbao.http.RetrofitHandler;

import java.io.IOException;
import java.util.Date;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The time as the app's server sees it.
 */
public final class NetworkTime {

    /**
     * The host whose clock is read: the one that also serves the handshake time.
     */
    private static final String TIME_URL = "https://api.service.example/";

    private NetworkTime() {
    }

    /**
     * The Date header of a request to the server, or the phone's clock when there is no answer
     * or no such header. Makes a network call, so it must not run on the main thread.
     */
    public static Date getNetworkDate() {
        Request request = new Request.Builder().url(TIME_URL).head().build();
        try (Response response = RetrofitHandler.getInstance().getOkHttpClient().newCall(request).execute()) {
            Date date = response.headers().getDate("Date");
            if (date != null) {
                return date;
            }
        } catch (IOException e) {
            // No answer: the phone's clock is used.
        }
        return new Date();
    }
}
