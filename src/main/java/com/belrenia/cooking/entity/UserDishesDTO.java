/*
 * Pairs one dish record with its step list. Dish.fromDto reads both, returning null when
 * dishesItem is null and treating a null step list as empty.
 */
package com.belrenia.cooking.entity;

import java.util.List;

public class UserDishesDTO {

    private DishesLevelDTO dishesItem;
    private List<DishesStepDTO> dishesStepList;

    public DishesLevelDTO getDishesItem() {
        return dishesItem;
    }

    public List<DishesStepDTO> getDishesStepList() {
        return dishesStepList;
    }

    public void setDishesItem(DishesLevelDTO dishesItem) {
        this.dishesItem = dishesItem;
    }

    public void setDishesStepList(List<DishesStepDTO> dishesStepList) {
        this.dishesStepList = dishesStepList;
    }
}
