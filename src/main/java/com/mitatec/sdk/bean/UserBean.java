/*
 * Keeps everything the server returns for a logged-in account. HttpUtils.toUserBean fills every
 * field from the response's data object with optString, so after parsing no field is null and a
 * missing key gives an empty string. The login handler reads the two tokens from it to persist
 * them, and the certification dialog reads pi. A bean built by hand starts with all fields null.
 */
package com.mitatec.sdk.bean;

/**
 * SDK内部保存的登录用户信息
 */
public class UserBean {

    /**
     * Filled from the response key uid, not from a key named openId.
     */
    private String openId;
    private String userName;
    private String nickname;
    private String avatar;
    /**
     * Filled from the response key phone.
     */
    private String mobile;
    /**
     * Filled from the response key st_sessionid.
     */
    private String sessionId;
    private String accessToken;
    private String refreshToken;
    /**
     * realName and cardId come from the keys realname and id_card, the same names the
     * certification request sends.
     */
    private String realName;
    private String cardId;
    private String xhFather;
    /**
     * Filled from the key myKefuId, whose capitalisation differs from this field's name.
     */
    private String myKeFuId;
    private String age;
    private String pi;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getXhFather() {
        return xhFather;
    }

    public void setXhFather(String xhFather) {
        this.xhFather = xhFather;
    }

    public String getMyKeFuId() {
        return myKeFuId;
    }

    public void setMyKeFuId(String myKeFuId) {
        this.myKeFuId = myKeFuId;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPi() {
        return pi;
    }

    public void setPi(String pi) {
        this.pi = pi;
    }
}
