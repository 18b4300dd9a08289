// Stand-in for the proximity access SDK (co.rallaro.sdk), which is not served; written from its callers.
package co.rallaro.sdk.api;

import java.util.List;

public class User {
    public final String email;
    public final List<Card> cards;

    public User(String email, List<Card> cards) {
        this.email = email;
        this.cards = cards;
    }
}
