// Stand-in for the IM SDK (io.hyphenate:hyphenate-chat): a user's public profile.
package com.hyphenate.chat;

/**
 * Plain profile fields with setters; getNickname and getNickName both read the one nickname field.
 */
public class EMUserInfo {
    public enum EMUserInfoType { NICKNAME, AVATAR_URL, GENDER }

    private String userId;
    private String nickname;
    private String avatarUrl;
    private int gender;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNickName() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
