/*
 * Read-only token pair; LoginResponse reaches it through LoginDTO and returns null for either
 * token when the login carried no data.
 */
package com.belrenia.cooking.entity;

/**
 * The login's tokens: accessToken goes on every later request as a Bearer token.
 */
public class JwtAuthTokenDTO {

    private String accessToken;
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
