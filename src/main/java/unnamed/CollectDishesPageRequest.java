/*
 * Request for one page of the user's collected dishes, POSTed as JSON to a fixed path with the
 * caller's map as body.
 */
package unnamed;

import com.belrenia.cooking.net.BaseRequest;

import java.util.Map;

public class CollectDishesPageRequest implements BaseRequest {
    /**
     * Kept by reference, so later changes to the map show up in getParams.
     */
    public final Map<String, Object> params;

    public CollectDishesPageRequest(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST_JSON;
    }

    @Override
    public String getUrlPath() {
        return "/app/user/getCollectDishesPageList";
    }

    @Override
    public Map<String, Object> getParams() {
        return params;
    }
}
