/*
 * Interface extending d over v_2 with one method taking an i_2 options set.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.n.v_2;

public interface k_2<T> extends d<v_2<T>> {
  c a(i_2 options);
}
