/*
 * Posts its params as JSON to the path that fetches the next dish.
 */
package unnamed;

import java.util.Map;

public class NextDishRequest extends PostJsonRequest {
    public NextDishRequest(Map<String, Object> params) {
        super(params);
    }

    @Override
    public String getUrlPath() {
        return "/app/dishes/getNextDishes";
    }
}
