/*
 * Gathers the server base address and the relative endpoint paths for account actions, config and
 * VIP price queries, and VIP updates.
 */
package com.melvozo.coqeryh.teach.entity;

public class ApiConfig {
    public static final String baseUrl = "https://203.0.113.10/m/";

    //登录注册
    public static final String login = "api/dologin";
    /**
     * The paths have no leading slash; each is joined to baseUrl, which ends in a slash, to form a
     * full address.
     */
    public static final String register = "api/doRegister";
    public static final String modifyPw = "api/updatePsw";
    public static final String delAccount = "api/delAccount";

    //查询配置
    public static final String queryConfigByKey = "api/queryConfigByKey";
    public static final String queryVipPriceByKey = "api/queryVipPriceByKey";

    //VIP接口
    public static final String modifyVip = "api/updateVip";
}
