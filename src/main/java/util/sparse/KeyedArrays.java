package util.sparse;

import androidx.collection.SparseArrayCompat;

/**
 * Utility class for making sparsearrays
 */

public class KeyedArrays {

    /**
     *
     * @param keyed The array to turn into a SparseArray
     * @param type The type of the array
     * @param <T> The type of the array
     * @return The sparse array
     */
    public static <T extends Keyed> SparseArrayCompat<T> asSparseArray(
            T[] keyed, Class<T> type){
        final SparseArrayCompat<T> sparseArray = new SparseArrayCompat<>();

        // A null array, or a null element when getKey() is called, throws NullPointerException.
        for (T k : keyed) {
            // Elements are added in array order, each under its own key.
            sparseArray.put(k.getKey(), k);
        }

        return sparseArray;
    }
}
