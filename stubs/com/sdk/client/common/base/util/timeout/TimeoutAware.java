// Stand-in for the live-chat SDK (no registry serves it): a state that may carry a timeout.
package com.sdk.client.common.base.util.timeout;

public interface TimeoutAware {
    /** The timeout in ms, or null when there is none. */
    Integer getTimeoutMs();
}
