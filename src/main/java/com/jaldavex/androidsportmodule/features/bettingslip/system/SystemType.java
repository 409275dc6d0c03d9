/*
 * Value object for one system-bet option: display label, internal name and the combination sizes
 * it covers. Equality and hashing use all three fields, which lets the presenter find a saved
 * choice among freshly built options.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.system;

import java.util.Arrays;

import javax.annotation.Nonnull;

public class SystemType {
    @Nonnull private String displayName;
    @Nonnull private String internalName;
    @Nonnull private int[] selectionSizes;

    public SystemType(@Nonnull String displayName, @Nonnull String internalName,
            @Nonnull int[] selectionSizes) {
        this.displayName = displayName;
        this.internalName = internalName;
        this.selectionSizes = selectionSizes;
    }

    public String getInternalName() {
        return internalName;
    }

    /**
     * Returns the stored array itself, so callers must not change it. DEFAULT_SYSTEM's array is
     * shared.
     */
    public int[] getSelectionSizes() {
        return selectionSizes;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Arrays.equals compares the sizes by content; plain array equality would only match the same
     * instance.
     */
    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SystemType.class != obj.getClass()) {
            return false;
        }
        SystemType that = (SystemType) obj;
        if (!displayName.equals(that.displayName)) {
            return false;
        }
        if (!internalName.equals(that.internalName)) {
            return false;
        }
        return Arrays.equals(selectionSizes, that.selectionSizes);
    }

    /**
     * Uses the same three fields as equals, with Arrays.hashCode for the sizes, so equal types
     * hash alike.
     */
    @Override public int hashCode() {
        int result = displayName.hashCode();
        result = 31 * result + internalName.hashCode();
        result = 31 * result + Arrays.hashCode(selectionSizes);
        return result;
    }
}
