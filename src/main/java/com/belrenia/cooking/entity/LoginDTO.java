/*
 * Holds a user's profile fields, a device MAC value, a UserDishesDTO that Dish.fromDto can
 * convert, and a JwtAuthTokenDTO. It has no logic of its own beyond plain accessors.
 */
package com.belrenia.cooking.entity;

public class LoginDTO{

    private String deviceMac;
    private String pic;
    /**
     * Boxed, so an absent value stays null rather than 0; no meaning for particular values is
     * fixed in this class.
     */
    private Integer sex;
    private String nick;
    private UserDishesDTO userDishes;
    private JwtAuthTokenDTO jwtAuthToken;

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getPic() {
        return pic;
    }

    public Integer getSex() {
        return sex;
    }

    public String getNick() {
        return nick;
    }

    public UserDishesDTO getUserDishes() {
        return userDishes;
    }

    public JwtAuthTokenDTO getJwtAuthToken() {
        return jwtAuthToken;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setJwtAuthToken(JwtAuthTokenDTO jwtAuthToken) {
        this.jwtAuthToken = jwtAuthToken;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setUserDishes(UserDishesDTO userDishes) {
        this.userDishes = userDishes;
    }
}
