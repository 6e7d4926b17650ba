package session;

import store.TokenStore;

/** The one token store the currency client reads its bearer token from and saves a new one to. */
public final class TokenStoreHolder {
    public static final TokenStore store = new TokenStore();

    private TokenStoreHolder() {
    }
}
