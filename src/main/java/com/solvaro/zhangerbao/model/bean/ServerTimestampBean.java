/*
 * Gson target that reads one long from the "timestamp" key and exposes it through its only getter.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 服务器时间戳实体类 (epoch seconds)
 */
public class ServerTimestampBean {

    @SerializedName("timestamp")
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
}
