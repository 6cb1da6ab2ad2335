/*
 * Stores one user's profile both as an ObjectBox entity and as the target of Gson parsing. Gson
 * fills the private fields from the snake_case keys in @SerializedName, and UserInfoBeanCursor
 * reads them back through the getters on put. Apart from localId, every field is a String or an
 * Integer, so absent values are null rather than 0. The field names are the property names
 * MyObjectBox declares, and the cursor calls the getters by name, so renaming a field or accessor
 * means changing those too.
 */
package com.solvaro.zhangerbao.objectbox.bean;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

@Entity
public class UserInfoBean {

    @Id
    private long localId;
    @SerializedName("username")
    private String username;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("role")
    private String role;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("sharecode")
    private String sharecode;
    @SerializedName("sex")
    private String sex;
    @SerializedName("paycode")
    private String paycode;
    /**
     * The JSON key reg_time differs from the field name; the store knows this property as regTime.
     */
    @SerializedName("reg_time")
    private String regTime;
    @SerializedName("email")
    private String email;
    @SerializedName("role_picture")
    private String rolePicture;
    @SerializedName("inviter")
    private String inviter;
    @SerializedName("invitecode")
    private String invitecode;
    @SerializedName("balance")
    private String balance;
    /**
     * Declared here beside balance, but stored with property id 44 in MyObjectBox.
     */
    @SerializedName("pay_balance")
    private String payBalance;
    @SerializedName("freeze_money")
    private String freezeMoney;
    @SerializedName("integral")
    private String integral;
    @SerializedName("pay_integral")
    private String payIntegral;
    @SerializedName("withdraw_integral")
    private String withdrawIntegral;
    @SerializedName("goods_freeze_money")
    private String goodsFreezeMoney;
    @SerializedName("dream_plan_freeze_money")
    private String dreamPlanFreezeMoney;
    @SerializedName("user_title")
    private String userTitle;
    @SerializedName("channel_promotion_agreement")
    private String channelPromotionAgreement;
    /**
     * Boxed so that a missing is_pw stays null; put then writes no value for it instead of
     * unboxing null.
     */
    @SerializedName("is_pw")
    private Integer isPw;
    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("share_title")
    private String shareTitle;
    @SerializedName("share_intro")
    private String shareIntro;

    @SerializedName("share_image")
    private String shareImage;
    @SerializedName("allrecord")
    private String allrecord;
    @SerializedName("monthrecord")
    private String monthrecord;
    /**
     * The annotation still applies across the blank line. Like isPw, this is an Integer that stays
     * null when is_code is absent.
     */
    @SerializedName("is_code")

    private Integer isCode;
    @SerializedName("realname")
    private String realname;
    /**
     * Unlike isPw and isCode, this flag-like value is kept as a String, not an Integer, both in
     * JSON parsing and in the store.
     */
    @SerializedName("is_real")
    private String isReal;
    @SerializedName("unread")
    private String unread;
    @SerializedName("address")
    private String address;
    @SerializedName("role_color")
    private String roleColor;
    /**
     * Stored with property id 40, the last property MyObjectBox declares.
     */
    @SerializedName("account_total_amount")
    private String accountTotalAmount;

    public String getAccountTotalAmount() {
        return accountTotalAmount;
    }

    public void setAccountTotalAmount(String accountTotalAmount) {
        this.accountTotalAmount = accountTotalAmount;
    }

    public String getRoleColor() {
        return roleColor;
    }

    public void setRoleColor(String roleColor) {
        this.roleColor = roleColor;
    }


    public String getIsReal() {
        return isReal;
    }

    public void setIsReal(String isReal) {
        this.isReal = isReal;
    }

    public String getUnread() {
        return unread;
    }

    public void setUnread(String unread) {
        this.unread = unread;
    }

    /**
     * put passes this value as the key. A value of 0 marks an object that has not been stored yet.
     */
    public long getLocalId() {
        return localId;
    }

    /**
     * put calls this with the id the store returns, so putting the same object again reuses that
     * id rather than adding a new object.
     */
    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSharecode() {
        return sharecode;
    }

    public void setSharecode(String sharecode) {
        this.sharecode = sharecode;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPaycode() {
        return paycode;
    }

    public void setPaycode(String paycode) {
        this.paycode = paycode;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRolePicture() {
        return rolePicture;
    }

    public void setRolePicture(String rolePicture) {
        this.rolePicture = rolePicture;
    }

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public String getInvitecode() {
        return invitecode;
    }

    public void setInvitecode(String invitecode) {
        this.invitecode = invitecode;
    }

    /**
     * Returns the balance as text, exactly as received. It is null when the key was absent, and
     * any parsing into a number is left to callers.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPayBalance() {
        return payBalance;
    }

    public void setPayBalance(String payBalance) {
        this.payBalance = payBalance;
    }

    public String getFreezeMoney() {
        return freezeMoney;
    }

    public void setFreezeMoney(String freezeMoney) {
        this.freezeMoney = freezeMoney;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getPayIntegral() {
        return payIntegral;
    }

    public void setPayIntegral(String payIntegral) {
        this.payIntegral = payIntegral;
    }

    public String getWithdrawIntegral() {
        return withdrawIntegral;
    }

    public void setWithdrawIntegral(String withdrawIntegral) {
        this.withdrawIntegral = withdrawIntegral;
    }

    public String getGoodsFreezeMoney() {
        return goodsFreezeMoney;
    }

    public void setGoodsFreezeMoney(String goodsFreezeMoney) {
        this.goodsFreezeMoney = goodsFreezeMoney;
    }

    public String getDreamPlanFreezeMoney() {
        return dreamPlanFreezeMoney;
    }

    public void setDreamPlanFreezeMoney(String dreamPlanFreezeMoney) {
        this.dreamPlanFreezeMoney = dreamPlanFreezeMoney;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    public String getChannelPromotionAgreement() {
        return channelPromotionAgreement;
    }

    public void setChannelPromotionAgreement(String channelPromotionAgreement) {
        this.channelPromotionAgreement = channelPromotionAgreement;
    }

    /**
     * May return null when is_pw was absent. A caller comparing it with an int must check for null
     * first, or the unboxing throws NullPointerException.
     */
    public Integer getIsPw() {
        return isPw;
    }

    public void setIsPw(Integer isPw) {
        this.isPw = isPw;
    }


    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareIntro() {
        return shareIntro;
    }

    public void setShareIntro(String shareIntro) {
        this.shareIntro = shareIntro;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getAllrecord() {
        return allrecord;
    }

    public void setAllrecord(String allrecord) {
        this.allrecord = allrecord;
    }

    public String getMonthrecord() {
        return monthrecord;
    }

    public void setMonthrecord(String monthrecord) {
        this.monthrecord = monthrecord;
    }

    /**
     * The same null case applies as for getIsPw. put calls intValue on this value only after
     * finding it is not null.
     */
    public Integer getIsCode() {
        return isCode;
    }

    public void setIsCode(Integer isCode) {
        this.isCode = isCode;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    /**
     * Like every text field, address is written by put only when it is not null; a null address
     * leaves that property unwritten for the object.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
