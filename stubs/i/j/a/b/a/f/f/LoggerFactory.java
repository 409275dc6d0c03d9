// Stand-in for the live-chat SDK's logging (no registry serves it): a logger tagged with the class name.
package i.j.a.b.a.f.f;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger getLogger(Class<?> cls) {
        return new Logger(cls.getSimpleName());
    }
}
