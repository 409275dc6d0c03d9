/*
 * Two ordinal-indexed lookup tables: one numbers DocumentSide (RECTO 1, VERSO 2), the other gives
 * DocumentUploadType a case number.
 */
package com.jaldavex.androidsportmodule.features.documents.validation;

import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadType;

final public class DocumentSideSwitchMaps {

    public static final int[] $SwitchMap$com$jaldavex$androidsportmodule$features$documents$validation$DocumentSide = new int[DocumentSide.values().length];
    /**
     * Allocated in the static block after the DocumentSide table is filled; only BANK is set, to
     * 1, so every other upload type reads 0.
     */
    public static final int[] $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentUploadType;

    static {
        $SwitchMap$com$jaldavex$androidsportmodule$features$documents$validation$DocumentSide[DocumentSide.RECTO.ordinal()] = 1;
        $SwitchMap$com$jaldavex$androidsportmodule$features$documents$validation$DocumentSide[DocumentSide.VERSO.ordinal()] = 2;
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentUploadType = new int[DocumentUploadType.values().length];
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentUploadType[DocumentUploadType.BANK.ordinal()] = 1;
    }
}
