/*
 * Converts a UserDishesDTO into a display model with final fields. fromDto orders steps through
 * getOrderedSteps, keeps each step's text and derives difficulty from how many steps survive. It
 * falls back from description to remark and makes the picture path absolute with resolveImageUrl.
 * Null name and description become empty strings.
 */
package com.belrenia.cooking.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * UserDishesDTO转换后数据类型
 */
public class Dish {

    private final String key;
    private final String name;
    private final String desc;
    private final int difficulty;
    private final String imageUrl;
    private final List<String> steps;

    /**
     * 构造
     * @param key key
     * @param name name
     * @param desc desc
     * @param difficulty difficulty
     * @param imageUrl imageUrl
     * @param steps steps
     */
    public Dish(String key, String name, String desc, int difficulty, String imageUrl, List<String> steps) {
        this.key = key;
        this.name = name;
        this.desc = desc;
        this.difficulty = difficulty;
        this.imageUrl = imageUrl;
        this.steps = steps;
    }

    /**
     * 静态工厂
     * @param dto dto
     * @return Dish
     */
    public static Dish fromDto(UserDishesDTO dto) {
        // A null dto or a dto without a dishes item yields null, so callers must check the result.
        DishesDTO item = dto == null ? null : dto.getDishesItem();
        if (item == null) {
            return null;
        }

        List<String> steps = new ArrayList<>();
        for (DishesStepDTO stepDTO : getOrderedSteps(dto)) {
            String stepText = stepDTO.getStepDesc();
            // stepDesc is preferred and the step name is the fallback; a step with neither is
            // dropped, so steps may be shorter than the DTO list.
            if (TextUtils.isEmpty(stepText)) {
                stepText = stepDTO.getName();
            }
            if (!TextUtils.isEmpty(stepText)) {
                steps.add(stepText);
            }
        }

        int difficulty;
        // 6 or more kept steps give 3, exactly 5 give 2, and 0 to 4 give 1; for example, 7 steps
        // where one has no text leave 6, so difficulty is 3.
        if (steps.size() >= 6) {
            difficulty = 3;
        } else if (steps.size() == 5) {
            difficulty = 2;
        } else {
            difficulty = 1;
        }

        String desc = item.getDishesDesc();
        if (TextUtils.isEmpty(desc)) {
            desc = item.getRemark();
        }

        return new Dish(
                item.getId(),
                item.getName() == null ? "" : item.getName(),
                desc == null ? "" : desc,
                difficulty,
                resolveImageUrl(item.getPic()),
                steps
        );
    }

    /**
     * 按照 sortNum 升序排列，sortNum 为空的排在最后
     * @param dto dto
     * @return 排序后的步骤列表
     */
    public static List<DishesStepDTO> getOrderedSteps(UserDishesDTO dto) {
        // Sorts a copy so the DTO's own list is not reordered; a null list gives an empty result,
        // but dto itself must not be null.
        List<DishesStepDTO> steps = dto.getDishesStepList() == null ? new ArrayList<DishesStepDTO>() : new ArrayList<>(dto.getDishesStepList());
        Collections.sort(steps, new Comparator<DishesStepDTO>() {
            @Override
            public int compare(DishesStepDTO left, DishesStepDTO right) {
                // A null sortNum counts as Integer.MAX_VALUE and so sorts last; Collections.sort
                // is stable, so ties keep input order, and sortNums 2, null, 1 become 1, 2, null.
                int leftSort = left.getSortNum() == null ? Integer.MAX_VALUE : left.getSortNum();
                int rightSort = right.getSortNum() == null ? Integer.MAX_VALUE : right.getSortNum();
                return Integer.compare(leftSort, rightSort);
            }
        });
        return steps;
    }

    public static String resolveImageUrl(String rawUrl) {
        if (TextUtils.isEmpty(rawUrl)) {
            return "";
        }
        if (rawUrl.startsWith("http://") || rawUrl.startsWith("https://")) {
            return rawUrl;
        }
        // A relative path gets a fixed base with all its leading slashes stripped, so
        // "//img/a.png" contributes only "img/a.png"; null or empty input returned "" above.
        return "http://dishes.example/" + rawUrl.replaceFirst("^/+", "");
    }

    public String getDesc() {
        return desc;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public List<String> getSteps() {
        return steps;
    }
}
