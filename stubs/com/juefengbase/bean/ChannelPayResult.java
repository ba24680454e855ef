// Stand-in for the aggregator SDK's plug-in API (the host that loads channel adapters; not served).
package com.juefengbase.bean;

/** A paid order, handed to the aggregator. */
public class ChannelPayResult {
    private String orderId;
    private String roleId;
    private String serviceId;
    private String goodName;
    private String goodDesc;

    public ChannelPayResult setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public ChannelPayResult setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public ChannelPayResult setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public ChannelPayResult setGoodName(String goodName) {
        this.goodName = goodName;
        return this;
    }

    public ChannelPayResult setGoodDesc(String goodDesc) {
        this.goodDesc = goodDesc;
        return this;
    }
}
