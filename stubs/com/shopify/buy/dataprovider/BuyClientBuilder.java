// Stand-in for the Shopify Buy SDK: builds a shop client.
package com.shopify.buy.dataprovider;

public class BuyClientBuilder {
    private String shopDomain;
    private String apiKey;
    private String appId;
    private String applicationName;
    private int retries;
    private long retryDelayMillis;
    private float retryBackoff;

    public BuyClientBuilder shopDomain(String shopDomain) {
        this.shopDomain = shopDomain;
        return this;
    }

    public BuyClientBuilder apiKey(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public BuyClientBuilder appId(String appId) {
        this.appId = appId;
        return this;
    }

    public BuyClientBuilder applicationName(String applicationName) {
        this.applicationName = applicationName;
        return this;
    }

    public BuyClientBuilder networkRequestRetryPolicy(int retries, long delayMillis, float backoff) {
        this.retries = retries;
        this.retryDelayMillis = delayMillis;
        this.retryBackoff = backoff;
        return this;
    }

    public BuyClient build() {
        return new BuyClient(shopDomain, apiKey, appId, applicationName);
    }
}
