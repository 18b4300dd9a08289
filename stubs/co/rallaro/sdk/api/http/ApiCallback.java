// Stand-in for the proximity access SDK (co.rallaro.sdk), which is not served; written from its callers.
package co.rallaro.sdk.api.http;

public interface ApiCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable t);
}
