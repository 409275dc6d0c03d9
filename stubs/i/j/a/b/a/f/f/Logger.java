// Stand-in for the live-chat SDK's logging (no registry serves it): "{}" in a message stands for the
// next argument.
package i.j.a.b.a.f.f;

public class Logger {
    private final String mTag;

    Logger(String tag) {
        mTag = tag;
    }

    public void warn(String message, Object... args) {
        StringBuilder text = new StringBuilder();
        int from = 0;
        int next = 0;
        int at;
        while ((at = message.indexOf("{}", from)) >= 0 && next < args.length) {
            text.append(message, from, at).append(args[next++]);
            from = at + 2;
        }
        text.append(message.substring(from));
        android.util.Log.w(mTag, text.toString());
    }
}
