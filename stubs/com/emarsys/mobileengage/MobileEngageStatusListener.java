// Stand-in for the marketing-push SDK (Emarsys Mobile Engage), which no registry serves: the status
// callbacks that the app's logger implements.
package com.emarsys.mobileengage;

public interface MobileEngageStatusListener {
    void onError(String id, Exception cause);

    void onStatusLog(String id, String log);
}
