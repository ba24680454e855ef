// Stand-in for the aggregator SDK's plug-in API (the host that loads channel adapters; not served).
package com.juefengbase.bean;

/** An order the aggregator asks the channel to pay. */
public class ChannelPayBean {
    private String goodName;
    private String goodDesc;
    private String money;
    private String cpOrderId;
    private String goodsId;
    private String roleId;
    private String roleName;
    private String serviceId;
    private String serviceName;

    public String getGoodName() {
        return goodName;
    }

    public ChannelPayBean setGoodName(String goodName) {
        this.goodName = goodName;
        return this;
    }

    public String getGoodDesc() {
        return goodDesc;
    }

    public ChannelPayBean setGoodDesc(String goodDesc) {
        this.goodDesc = goodDesc;
        return this;
    }

    public String getMoney() {
        return money;
    }

    public ChannelPayBean setMoney(String money) {
        this.money = money;
        return this;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public ChannelPayBean setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
        return this;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public ChannelPayBean setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public String getRoleId() {
        return roleId;
    }

    public ChannelPayBean setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public String getRoleName() {
        return roleName;
    }

    public ChannelPayBean setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public String getServiceId() {
        return serviceId;
    }

    public ChannelPayBean setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public String getServiceName() {
        return serviceName;
    }

    public ChannelPayBean setServiceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }
}
