/*
 * Plain holder for the user data given to the game after login. It is narrower than the internal
 * UserBean: it keeps the ids, display data, session, token, age and pi, but has no mobile, refresh
 * token, real name or card id. Every field is a string and stays null until its setter runs, and
 * the setters store values without checks.
 */
package com.mitatec.sdk.bean;

/**
 * 登录成功后交给游戏的用户信息
 */
public class OpenUserBean {

    private String openId;
    private String userName;
    private String nickname;
    private String avatar;
    private String sessionId;
    private String token;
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

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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
