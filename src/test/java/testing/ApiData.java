package testing;

import java.lang.reflect.Field;
import java.util.Map;

import apistub.ApiServer;

/** The running API replacement's data, for tests that change it (ApiServer.reset() restores the seed). */
public final class ApiData {
    private ApiData() {
    }

    /** One entry of the API replacement's current data. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> seed(String key) throws Exception {
        Field running = ApiServer.class.getDeclaredField("running");
        running.setAccessible(true);
        Field store = ApiServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object data = store.get(running.get(null));
        Field seed = data.getClass().getDeclaredField("seed");
        seed.setAccessible(true);
        return (Map<String, Object>) ((Map<String, Object>) seed.get(data)).get(key);
    }
}
