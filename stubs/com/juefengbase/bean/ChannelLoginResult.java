// Stand-in for the aggregator SDK's plug-in API (the host that loads channel adapters; not served).
package com.juefengbase.bean;

/** A signed-in account, handed to the aggregator. */
public class ChannelLoginResult {
    private String userId;
    private String token;
    private int age;
    private String birthday;

    public ChannelLoginResult setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public ChannelLoginResult setToken(String token) {
        this.token = token;
        return this;
    }

    public ChannelLoginResult setAge(int age) {
        this.age = age;
        return this;
    }

    public ChannelLoginResult setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }
}
