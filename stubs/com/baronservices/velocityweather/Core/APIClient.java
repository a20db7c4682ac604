// Stand-in for the Baron Velocity Weather SDK's API client (not served here): keeps the key and
// secret the app sets. The data stand-in (VelocityWeatherAPI) does not check them.
package com.baronservices.velocityweather.Core;

public class APIClient {

    private static final APIClient INSTANCE = new APIClient();

    private String key;
    private String secret;

    private APIClient() {
    }

    /** The one shared instance. */
    public static APIClient getInstance() {
        return INSTANCE;
    }

    /** Keeps the credentials; nothing reads them in this stand-in. */
    public synchronized void setKeyAndSecret(String key, String secret) {
        this.key = key;
        this.secret = secret;
    }
}
