/*
 * Holds the on/off state of app features, parsed by Gson from snake_case keys such as is_password.
 * Each flag is a boxed Integer that starts at 0, the same value as CLOSE, so a key the response
 * leaves out reads as closed. OPEN and CLOSE are the two values the flags are meant to be compared
 * with. Because the fields are boxed, a setter or parsed JSON can also leave null in them.
 */
package com.solvaro.zhangerbao.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: app功能状态表实体类
 */
public class AppFunctionConfigBean {

    /**
     * 功能开启
     */
    public static final int OPEN = 1;
    /**
     * 功能关闭
     */
    public static final int CLOSE = 0;
    /**
     * 是否强制开启登录交易密码
     */
    @SerializedName("is_password")
    private Integer isPassword = 0;
    /**
     * 邀请好友
     */
    @SerializedName("invitation")
    private Integer invitation = 0;
    /**
     * 分享商品
     */
    @SerializedName("share")
    private Integer share = 0;
    /**
     * 购买商品
     */
    @SerializedName("recharge")
    private Integer recharge = 0;

    /**
     * 邀请好友
     */
    public Integer getInvitation() {
        return invitation;
    }

    /**
     * 邀请好友
     */
    public void setInvitation(Integer invitation) {
        this.invitation = invitation;
    }

    /**
     * 是否强制开启登录交易密码
     */
    public Integer getIsPassword() {
        return isPassword;
    }

    /**
     * 是否强制开启登录交易密码
     */
    public void setIsPassword(Integer isPassword) {
        // Stores whatever is passed, including null, replacing the 0 default.
        this.isPassword = isPassword;
    }

    /**
     * 购买商品
     */
    public Integer getRecharge() {
        return recharge;
    }

    /**
     * 购买商品
     */
    public void setRecharge(Integer recharge) {
        this.recharge = recharge;
    }

    /**
     * 分享商品
     */
    public Integer getShare() {
        return share;
    }

    /**
     * 分享商品
     */
    public void setShare(Integer share) {
        this.share = share;
    }

}
