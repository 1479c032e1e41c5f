/*
 * Posts its params as JSON to the path that fetches one dish's detail.
 */
package unnamed;

import java.util.Map;

public class DishDetailRequest extends PostJsonRequest {
    public DishDetailRequest(Map<String, Object> params) {
        super(params);
    }

    @Override
    public String getUrlPath() {
        return "/app/dishes/getDishesDetail";
    }
}
