/*
 * Read-only dish record with no setters: each getter returns its field as it stands, so a value
 * never set is null, and callers must allow for a null id, name, description, remark or picture.
 */
package com.belrenia.cooking.entity;

/**
 * A dish as the server sends it; pic may be a full URL or a path, see Dish.resolveImageUrl.
 */
public class DishesDTO {

    private String id;
    private String name;
    private String dishesDesc;
    private String remark;
    private String pic;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDishesDesc() {
        return dishesDesc;
    }

    public String getRemark() {
        return remark;
    }

    public String getPic() {
        return pic;
    }
}
