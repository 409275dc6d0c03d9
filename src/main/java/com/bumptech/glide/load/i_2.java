package com.bumptech.glide.load;

import java.security.MessageDigest;

/**
 * A collection of options and their values, usable as a hashable cache key.
 */
public final class i_2 implements g_2 {
  private final f.d.a<h_2<?>, Object> b = new i.d.a.t.b<>();

  /**
   * Adds all the options and values from the given collection.
   *
   * @param other The options to copy values from.
   */
  public void a(i_2 other) {
    // Entries from other are added, overwriting any with an equal option.
    b.a(other.b);
  }

  /**
   * Sets the value of the given option to the given value.
   *
   * @param option The option to change the value for
   * @param value The new value to use for the given option, or null to use the default
   * @param <T> The type of the option.
   * @return This object for chaining.
   */
  public <T> i_2 a(h_2<T> option, T value) {
    b.put(option, value);
    return this;
  }

  /**
   * Returns the value if an entry has been set, or else the option's default value.
   *
   * @param option The option to retrieve a value for.
   * @param <T> The type of data for the given option.
   */
  @SuppressWarnings("unchecked")
  public <T> T a(h_2<T> option) {
    return b.containsKey(option) ? (T) b.get(option) : option.a();
  }

  @SuppressWarnings("unchecked")
  @Override
  public void a(MessageDigest messageDigest) {
    // Each option writes its own key and value through its updater. Options using the shared no-op
    // updater contribute nothing.
    for (int i = 0; i < b.size(); i++) {
      h_2<?> key = b.b(i);
      Object value = b.d(i);

      // The cast holds because values enter only through a(h_2<T>, T), which pairs each option
      // with a value of its own type.
      h_2<Object> safeKey = (h_2<Object>) key;
      a(safeKey, value, messageDigest);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T> void a(h_2<T> key, Object value,
      MessageDigest messageDigest) {
    key.a((T) value, messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof i_2) {
      i_2 other = (i_2) o;
      // Equality and hashCode both delegate to b, which keeps them consistent. Options compare by
      // key string.
      return b.equals(other.b);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return b.hashCode();
  }

  @Override
  public String toString() {
    return "Options{"
        + "values=" + b
        + '}';
  }
}
