/*
 * Carries one cooking step as received. Dish.getOrderedSteps sorts steps by sortNum, and
 * Dish.fromDto takes stepDesc, falling back to name when stepDesc is empty.
 */
package com.belrenia.cooking.entity;

public class DishesStepDTO {

    private String name;
    /**
     * Boxed, so it can be null; Dish sorts null after every numbered step.
     */
    private Integer sortNum;
    private String operaRemark;
    private String pic;
    private String stepDesc;

    public String getName() {
        return name;
    }

    public String getOperaRemark() {
        return operaRemark;
    }

    public String getPic() {
        return pic;
    }

    public Integer getSortNum() {
        return sortNum;
    }

    public String getStepDesc() {
        return stepDesc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperaRemark(String operaRemark) {
        this.operaRemark = operaRemark;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSortNum(Integer sortNum) {
        this.sortNum = sortNum;
    }

    public void setStepDesc(String stepDesc) {
        this.stepDesc = stepDesc;
    }
}
