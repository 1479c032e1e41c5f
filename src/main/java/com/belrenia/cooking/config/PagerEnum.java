package com.belrenia.cooking.config;

/**
 * 特定页面的type和details定义在这里面，便于统筹
 */
public enum PagerEnum{
    /** 隐私协议提示界面 */
    AGREEMENT(100, "隐私协议提示界面")
    , /** 微信登录 */
    LOGIN_WX(101, "微信登录")
    , /** 游戏主界面 */
    GAME_MAIN(102, "游戏主界面")
    , /** 菜品详情页 */
    DISH_DETAIL(103, "菜品详情页")
    , /** 个人中心 */
    USER(104, "个人中心")
    , /** 设置 */
    SETTING(105, "设置")
    , /** 分享 */
    SHARE(106, "分享")
    , /** 搜索菜品 */
    SEARCH(107, "搜索菜品");

    private int type;
    private String detail;
    /**
     * Route is always the constant name and parseByRoute matches it case-sensitively, so renaming
     * a constant changes which route strings resolve.
     */
    private final String route;

    /**
     * 构造
     * @param type 类型
     * @param detail 介绍
     */
    PagerEnum(int type, String detail) {
        this.type = type;
        this.detail = detail;
        this.route = this.name();
    }

    /**
     * 通过路由名去匹配枚举项
     * @param route 路由
     * @return 如果匹配到，返回该枚举项；如果无法匹配或入参为空，返回null
     */
    public static PagerEnum parseByRoute(String route){
        // A null or empty route returns null before the scan instead of throwing.
        if (route==null || route.isEmpty()) return null;

        for (PagerEnum pe: PagerEnum.values()) {
            if (route.equals(pe.route)){
                return pe;
            }
        }

        return null;
    }

    /**
     * getter
     * @return detail
     */
    public String getDetail() {
        return detail;
    }

    /**
     * getter
     * @return type
     */
    @Deprecated
    public int getType() {
        return type;
    }

    /**
     * setter
     * @param detail detail
     */
    public void setDetail(String detail) {
        // type and detail live on a shared enum constant, so a change here is seen by every user
        // of that constant for the rest of the process.
        this.detail = detail;
    }

    /**
     * setter
     * @param type type
     */
    public void setType(int type) {
        this.type = type;
    }
}
