package app.collections;

/** The ad server's answer to a login (JSON, read with Gson): the bearer token. */
public final class LoginResponse2 {
    public String accessToken;

    public String accessToken() {
        return accessToken;
    }
}
