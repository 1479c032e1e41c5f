/*
 * Posts its params as JSON to the path that adds a dish to the favourites.
 */
package unnamed;

import java.util.Map;

public class AddCollectRequest extends PostJsonRequest {
    public AddCollectRequest(Map<String, Object> params) {
        super(params);
    }

    @Override
    public String getUrlPath() {
        return "/app/user/addCollectDishes";
    }
}
