/*
 * Defines a typed option key identified by a string, holding a default value and a b callback that
 * feeds the key's bytes and a value into a MessageDigest. Options compare and hash by their key
 * string alone.
 */
package com.bumptech.glide.load;

import java.security.MessageDigest;

/**
 * An immutable key for a configuration option, with an optional default value.
 *
 * @param <T> The type of data contained by the option.
 */
public final class h_2<T> {
  /**
   * No-op updater used by the factories that take no updater, so such options add nothing to a
   * digest.
   */
  private static final b<Object> e = new b<Object>() {
    @Override
    public void a(byte[] keyBytes, Object value, MessageDigest messageDigest) {
      // Do nothing.
    }
  };

  private final T a;
  private final b<T> b;
  private final String c;
  // Key bytes, encoded on first use.
  private volatile byte[] d;

  public static <T> h_2<T> a(String key) {
    return new h_2<>(key, null /*defaultValue*/, h_2.<T>b());
  }

  public static <T> h_2<T> a(String key, T defaultValue) {
    return new h_2<>(key, defaultValue, h_2.<T>b());
  }

  public static <T> h_2<T> a(String key, T defaultValue,
      b<T> cacheKeyUpdater) {
    return new h_2<>(key, defaultValue, cacheKeyUpdater);
  }

  /**
   * Both key and updater pass through i.d.a.t.j_2.a before being stored; the default value may be
   * null.
   */
  private h_2(String key, T defaultValue, b<T> cacheKeyUpdater) {
    i.d.a.t.j_2.a(key);
    this.c = key;
    this.a = defaultValue;
    i.d.a.t.j_2.a(cacheKeyUpdater);
    this.b = cacheKeyUpdater;
  }

  public T a() {
    return a;
  }

  /**
   * Hands the lazily encoded key bytes, the value and the digest to the updater; with the default
   * updater the digest is left unchanged.
   */
  public void a(T value, MessageDigest messageDigest) {
    b.a(c(), value, messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    // Only the key string is compared, so two options with the same key but different defaults or
    // updaters are equal.
    if (o instanceof h_2) {
      h_2<?> other = (h_2<?>) o;
      return c.equals(other.c);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return c.hashCode();
  }

  @Override
  public String toString() {
    return "Option{"
        + "key='" + c + '\''
        + '}';
  }

  @SuppressWarnings("unchecked")
  private static <T> b<T> b() {
    return (b<T>) e;
  }

  /**
   * Encodes the key once with g_2.a and caches it in the volatile field; concurrent first calls
   * may each encode, producing equal arrays.
   */
  private byte[] c() {
    if (d == null) {
      d = c.getBytes(g_2.a);
    }
    return d;
  }

  public interface b<T> {
    void a(byte[] keyBytes, T value,
        MessageDigest messageDigest);
  }
}
