/*
 * Lets a response expose its auth and refresh tokens without the network layer knowing its
 * concrete type.
 */
package unnamed;

/**
 * A response that carries tokens; NetworkUtil stores those that are not empty.
 */
public interface TokenResponse {
    String getAuthToken();

    String getRefreshToken();
}
