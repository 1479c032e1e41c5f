package com.belrenia.cooking.entity;

/**
 * The boxed fields stay null when absent, so callers must null-check them before unboxing.
 */
public class DishesLevelDTO extends DishesDTO {

    /** 星级 */
    private Integer levelNum;
    /** 是否收藏 */
    private Integer ifCollect;

    /**
     * getter
     * @return ifCollect
     */
    public Integer getIfCollect() {
        return ifCollect;
    }

    /**
     * getter
     * @return levelNum
     */
    public Integer getLevelNum() {
        return levelNum;
    }

    /**
     * setter
     * @param ifCollect ifCollect
     */
    public void setIfCollect(Integer ifCollect) {
        this.ifCollect = ifCollect;
    }

    /**
     * setter
     * @param levelNum levelNum
     */
    public void setLevelNum(Integer levelNum) {
        this.levelNum = levelNum;
    }
}
