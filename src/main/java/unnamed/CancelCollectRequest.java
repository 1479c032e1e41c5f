/*
 * Posts its params as JSON to the path that removes a dish from the favourites.
 */
package unnamed;

import java.util.Map;

public class CancelCollectRequest extends PostJsonRequest {
    public CancelCollectRequest(Map<String, Object> params) {
        super(params);
    }

    @Override
    public String getUrlPath() {
        return "/app/user/cancelCollectDishes";
    }
}
