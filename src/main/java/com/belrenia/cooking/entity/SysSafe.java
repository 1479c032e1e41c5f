/*
 * Holds a configuration block: an app id and key, seven ad placement codes and a numeric config
 * version. It also holds four int switches, a group key and a task hall URL. Each field has a
 * getter and setter and no further logic.
 */
package com.belrenia.cooking.entity;

public class SysSafe {

    /**
     * String fields, unlike the numeric ones, stay null when never set.
     */
    private String adAppId;
    private String adAppKey;
    private String adCodeBanner;
    private String adCodeBannerStream;
    private String adCodeDicListStream;
    private String adCodeInsert;
    private String adCodeReward;
    private String adCodeSplash;
    private String adCodeStream;
    /**
     * A primitive long, so a never-set version and version 0 look the same.
     */
    private long adConfigVersion;
    /**
     * Like the other three int switches, an absent value reads as 0; this class defines no meaning
     * for particular values.
     */
    private int adSwitch;
    private int functionSwitch;
    private String qqGroupKey;
    private int safeSwitch;
    private int splashAd;
    /**
     * Stored as given; nothing here checks that it is a well-formed URL.
     */
    private String taskHallUrl;

    public String getAdAppId() {
        return adAppId;
    }

    public String getAdAppKey() {
        return adAppKey;
    }

    public String getAdCodeBanner() {
        return adCodeBanner;
    }

    public String getAdCodeBannerStream() {
        return adCodeBannerStream;
    }

    public String getAdCodeDicListStream() {
        return adCodeDicListStream;
    }

    public String getAdCodeInsert() {
        return adCodeInsert;
    }

    public String getAdCodeReward() {
        return adCodeReward;
    }

    public String getAdCodeSplash() {
        return adCodeSplash;
    }

    public String getAdCodeStream() {
        return adCodeStream;
    }

    public long getAdConfigVersion() {
        return adConfigVersion;
    }

    public int getAdSwitch() {
        return adSwitch;
    }

    public int getFunctionSwitch() {
        return functionSwitch;
    }

    public String getQqGroupKey() {
        return qqGroupKey;
    }

    public int getSafeSwitch() {
        return safeSwitch;
    }

    public int getSplashAd() {
        return splashAd;
    }

    public String getTaskHallUrl() {
        return taskHallUrl;
    }

    /**
     * Setters store any value, including null for the string fields, without checking it.
     */
    public void setAdAppId(String adAppId) {
        this.adAppId = adAppId;
    }

    public void setAdAppKey(String adAppKey) {
        this.adAppKey = adAppKey;
    }

    public void setAdCodeBanner(String adCodeBanner) {
        this.adCodeBanner = adCodeBanner;
    }

    public void setAdCodeBannerStream(String adCodeBannerStream) {
        this.adCodeBannerStream = adCodeBannerStream;
    }

    public void setAdCodeDicListStream(String adCodeDicListStream) {
        this.adCodeDicListStream = adCodeDicListStream;
    }

    public void setAdCodeInsert(String adCodeInsert) {
        this.adCodeInsert = adCodeInsert;
    }

    public void setAdCodeReward(String adCodeReward) {
        this.adCodeReward = adCodeReward;
    }

    public void setAdCodeSplash(String adCodeSplash) {
        this.adCodeSplash = adCodeSplash;
    }

    public void setAdCodeStream(String adCodeStream) {
        this.adCodeStream = adCodeStream;
    }

    public void setAdConfigVersion(long adConfigVersion) {
        this.adConfigVersion = adConfigVersion;
    }

    public void setAdSwitch(int adSwitch) {
        this.adSwitch = adSwitch;
    }

    public void setFunctionSwitch(int functionSwitch) {
        this.functionSwitch = functionSwitch;
    }

    public void setQqGroupKey(String qqGroupKey) {
        this.qqGroupKey = qqGroupKey;
    }

    public void setSafeSwitch(int safeSwitch) {
        this.safeSwitch = safeSwitch;
    }

    public void setSplashAd(int splashAd) {
        this.splashAd = splashAd;
    }

    public void setTaskHallUrl(String taskHallUrl) {
        this.taskHallUrl = taskHallUrl;
    }
}
