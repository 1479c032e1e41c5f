/*
 * The base of this package's requests: it fixes the method to POST_JSON and returns the map it was
 * built with, so each subclass only names its path.
 */
package unnamed;

import com.belrenia.cooking.net.BaseRequest;

import java.util.Map;

/**
 * A request whose params go to the server as a JSON body; subclasses give the path.
 */
public abstract class PostJsonRequest implements BaseRequest {
    public final Map<String, Object> params;

    public PostJsonRequest(Map<String, Object> params) {
        // The map is kept, not copied, so changes made to it before sending are sent too; a null
        // map stays null.
        this.params = params;
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST_JSON;
    }

    @Override
    public Map<String, Object> getParams() {
        return params;
    }
}
