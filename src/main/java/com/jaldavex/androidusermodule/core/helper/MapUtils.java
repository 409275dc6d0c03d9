package com.jaldavex.androidusermodule.core.helper;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Methods and helper when using collections.
 */
public class MapUtils {

    private MapUtils() {
        // Hided constructor to start using static utils
    }

    /**
     * Get bypassing method missing getOrDefault API.
     *
     * @param key          key to search.
     * @param map          map to explore.
     * @param defaultValue default/fallback value to return.
     * @param <K>          Map key bind type parameter.
     * @param <V>          Map value bind type parameter.
     * @return value corresponding to the given key.
     */
    public static <K, V> V getOrDefault(Map<K, V> map, K key, V defaultValue) {
        // A key mapped to null returns null, not defaultValue. containsKey is only consulted when
        // the value is null.
        V value = map.get(key);
        return value != null || map.containsKey(key)
                ? value
                : defaultValue;
    }

    /**
     * Puts the value under the key, unless the value is null.
     */
    public static <K, V> void put(Map<K, V> map, K key, @Nullable V value) {
        if (value != null) {
            map.put(key, value);
        }
    }

}
