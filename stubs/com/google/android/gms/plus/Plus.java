// Stand-in for Google+ sign-in: a sign-in service, not rebuilt; no client ever connects, so there is no current person.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.model.people.Person;

/**
 * Because the stub client never connects, each call throws IllegalStateException, so no account is
 * cleared and no profile comes back.
 */
public class Plus {
    public static final Object API = "Plus.API";
    public static final AccountApi AccountApi = new AccountApi();
    public static final PeopleApi PeopleApi = new PeopleApi();

    public static class AccountApi {
        public void clearDefaultAccount(GoogleApiClient client) {
            requireConnected(client);
        }

        public void revokeAccessAndDisconnect(GoogleApiClient client) {
            requireConnected(client);
            client.disconnect();
        }
    }

    public static class PeopleApi {
        public Person getCurrentPerson(GoogleApiClient client) {
            requireConnected(client);
            return null;
        }
    }

    static void requireConnected(GoogleApiClient client) {
        if (client == null || !client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
    }
}
