package util.sparse;

/**
 * An object with an integer key
 */
public interface Keyed {
    /**
     * Read once per element by KeyedArrays.asSparseArray to place that element.
     */
    int getKey();
}
