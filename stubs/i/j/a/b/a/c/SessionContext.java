// Stand-in for the live-chat SDK (no registry serves it): the live-agent session's key and affinity token.
package i.j.a.b.a.c;

public class SessionContext {
    private final String mSessionKey;
    private final String mAffinityToken;

    public SessionContext(String sessionKey, String affinityToken) {
        mSessionKey = sessionKey;
        mAffinityToken = affinityToken;
    }

    public String getSessionKey() {
        return mSessionKey;
    }

    public String getAffinityToken() {
        return mAffinityToken;
    }
}
