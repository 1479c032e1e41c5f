/*
 * A JSON POST request whose body is the given parameter map and whose path is the dish search
 * endpoint.
 */
package unnamed;

import java.util.Map;

public class SearchRequest extends PostJsonRequest {
    public SearchRequest(Map<String, Object> params) {
        super(params);
    }

    @Override
    public String getUrlPath() {
        return "/app/dishes/searchDishesPageList";
    }
}
