/*
 * Posts its params as JSON to the device login path.
 */
package unnamed;

import java.util.Map;

public class LoginRequest extends PostJsonRequest {
    public LoginRequest(Map<String, Object> params) {
        super(params);
    }

    @Override
    public String getUrlPath() {
        return "/app/user/deviceLogin";
    }
}
