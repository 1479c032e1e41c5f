/*
 * Implements TokenResponse by walking from data to its jwtAuthToken and then to the token string,
 * giving null at the first missing step, for example when the response has no data.
 */
package unnamed;

import com.belrenia.cooking.entity.JwtAuthTokenDTO;
import com.belrenia.cooking.entity.LoginDTO;
import com.belrenia.cooking.net.BaseResponse;

/**
 * The login's answer; its tokens come from LoginDTO's jwtAuthToken.
 */
public class LoginResponse extends BaseResponse<LoginDTO> implements TokenResponse {

    public JwtAuthTokenDTO getToken() {
        return getData() == null ? null : getData().getJwtAuthToken();
    }

    @Override
    public String getAuthToken() {
        return getToken() == null ? null : getToken().getAccessToken();
    }

    @Override
    public String getRefreshToken() {
        return getToken() == null ? null : getToken().getRefreshToken();
    }
}
