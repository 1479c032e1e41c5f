/*
 * Keeps the current online dish as Gson JSON under one preference key and reads it back.
 */
package unnamed;

import com.belrenia.cooking.entity.UserDishesDTO;
import com.google.gson.Gson;

public class OnlineDishStore {

    public static final Gson gson = new Gson();

    /**
     * 获取当前在线菜品
     */
    public static UserDishesDTO getCurrentOnlineDish() {
        String dishJson = PreferenceStore.getString("CURRENT_ONLINE_DISH", "");
        // Missing, empty or unparsable JSON all return null.
        if (dishJson == null || dishJson.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(dishJson, UserDishesDTO.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 保存当前在线菜品
     */
    public static void saveCurrentOnlineDish(UserDishesDTO userDish) {
        // Null is ignored, so a previously saved dish stays.
        if (userDish == null) {
            return;
        }
        PreferenceStore.putString("CURRENT_ONLINE_DISH", gson.toJson(userDish));
    }
}
