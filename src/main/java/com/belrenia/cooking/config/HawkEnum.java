package com.belrenia.cooking.config;

/**
 * Hawk的key都放这里，便于统筹管理
 */
public enum HawkEnum{
    /** 隐私协议 */
    POLICY,
    /** 广告配置信息 */
    AD_CONFIG,
    /** 设备 ID 锁定信息 */
    DEVICE_ID_LOCKED,
    /** 持久化的 fallback UUID */
    DEVICE_FALLBACK_UUID,
    /** 用户id */
    USER_ID,
    /** 当前请求可用的身份凭证 */
    AUTH_TOKEN,
    /** 续期用的刷新凭证 */
    REFRESH_TOKEN,
    /** 背景音乐配置信息 */
    SETTING_BGM,
    /** 获取指定包应用的读取状态 */
    USER_AGREEMENT_QUERY_PACKAGE;

    /**
     * Stored keys are the constant names, so renaming a constant orphans any value already saved
     * under the old name.
     */
    private final String key;

    /**
     * 构造
     */
    HawkEnum(){
        this.key = this.name();
    }

    /**
     * same to {@link HawkEnum#name()}
     * @return key
     */
    public String getKey() {
        return key;
    }
}
