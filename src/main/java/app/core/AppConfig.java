/*
 * Fetches a remote feature-configuration bean and hands it to a ResultCallback through one shared
 * instance. fetchConfig posts the form field type=2 to the public/show_password endpoint and maps
 * every outcome to onSuccess. The caller gets the server's data when the code is 200 and the data
 * is non-null, and a freshly constructed default bean otherwise. Callers therefore never see an
 * error path and must read a default bean as "no config".
 */
package app.core;

import com.solvaro.zhangerbao.http.HttpCallback3;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.model.bean.AppFunctionConfigBean;

import app.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class AppConfig {
    /**
     * Holder creates INS when the nested class is first loaded, so the outer getInstance returns
     * that same object on each call.
     */
    public static class Holder {
        public static final AppConfig INS = new AppConfig();

        public static AppConfig getInstance() { return INS; }
    }
    public static AppConfig getInstance() { return Holder.getInstance();}

    public AppConfig() {
    }

    public void fetchConfig(ResultCallback<AppFunctionConfigBean> callback){
        Map<String,Object> data = new HashMap<>();
        data.put("type","2");
        RetrofitHandler.post("https://api.service.example/","public/show_password", data, new HttpCallback3<HttpResult<AppFunctionConfigBean>>() {
            @Override
            public void onSuccess(HttpResult<AppFunctionConfigBean> data) {
                if(data.getCode()==200){
                    if(data.getData()!=null){
                        callback.onSuccess(data.getData());
                    }else{
                        callback.onSuccess(new AppFunctionConfigBean());
                    }
                }else{
                    callback.onSuccess(new AppFunctionConfigBean());
                }
            }
            @Override
            public void onFailure(int errorCode, Throwable th) {
                callback.onSuccess(new AppFunctionConfigBean());
            }
        });
    }
}
