// Stand-in for the proximity access SDK (co.rallaro.sdk), which is not served; written from its callers.
package co.rallaro.sdk.services;

/** Kinds of scanner operations, their events and error levels. */
public class ProxyOperation {
    public enum OperationEvent {
        UNLOCK
    }

    public enum OperationErrorType {
        UNLOCK
    }

    public enum OperationErrorCode {
        WARNING, ERROR
    }
}
