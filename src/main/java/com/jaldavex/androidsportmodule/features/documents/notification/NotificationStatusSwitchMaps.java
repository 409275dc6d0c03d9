/*
 * Holds three lookup tables that turn a DocumentNotificationStatus into a small case number by
 * indexing with its ordinal. The first table numbers STATUS_1 through STATUS_8 as 1 to 8, the
 * second picks out only STATUS_2, STATUS_4 and STATUS_7, and the third numbers STATUS_1 through
 * STATUS_7 and leaves STATUS_8 out. All three are built in the static initializer when the class
 * loads, so they always reflect the enum's current ordinals.
 */
package com.jaldavex.androidsportmodule.features.documents.notification;

import com.jaldavex.androidusermodule.domain.user.document.api.DocumentNotificationStatus;

final public class NotificationStatusSwitchMaps {

    /**
     * Full table: each status maps to its own number, so STATUS_4 reads 4 and STATUS_8 reads 8;
     * any constant beyond these eight would read 0.
     */
    public static final int[] $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus = new int[DocumentNotificationStatus.values().length];
    /**
     * Partial table, allocated in the static block: only three statuses get a number, in order of
     * appearance (STATUS_2 is 1, STATUS_4 is 2, STATUS_7 is 3); every other status, such as
     * STATUS_1, reads 0, which matches none of these numbers.
     */
    public static final int[] $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus$;
    /**
     * Near-complete table, allocated last in the static block: STATUS_1 to STATUS_7 map to 1 to 7,
     * while STATUS_8 is never written and reads 0.
     */
    public static final int[] $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus$$;

    static {
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus[DocumentNotificationStatus.STATUS_1.ordinal()] = 1;
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus[DocumentNotificationStatus.STATUS_2.ordinal()] = 2;
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus[DocumentNotificationStatus.STATUS_3.ordinal()] = 3;
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus[DocumentNotificationStatus.STATUS_4.ordinal()] = 4;
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus[DocumentNotificationStatus.STATUS_5.ordinal()] = 5;
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus[DocumentNotificationStatus.STATUS_6.ordinal()] = 6;
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus[DocumentNotificationStatus.STATUS_7.ordinal()] = 7;
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus[DocumentNotificationStatus.STATUS_8.ordinal()] = 8;
        // Both later tables are sized the same way as the first, so an index taken from any
        // ordinal stays in range for all three.
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus$ = new int[DocumentNotificationStatus.values().length];
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus$[DocumentNotificationStatus.STATUS_2.ordinal()] = 1;
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus$[DocumentNotificationStatus.STATUS_4.ordinal()] = 2;
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus$[DocumentNotificationStatus.STATUS_7.ordinal()] = 3;
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus$$ = new int[DocumentNotificationStatus.values().length];
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus$$[DocumentNotificationStatus.STATUS_1.ordinal()] = 1;
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus$$[DocumentNotificationStatus.STATUS_2.ordinal()] = 2;
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus$$[DocumentNotificationStatus.STATUS_3.ordinal()] = 3;
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus$$[DocumentNotificationStatus.STATUS_4.ordinal()] = 4;
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus$$[DocumentNotificationStatus.STATUS_5.ordinal()] = 5;
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus$$[DocumentNotificationStatus.STATUS_6.ordinal()] = 6;
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$api$DocumentNotificationStatus$$[DocumentNotificationStatus.STATUS_7.ordinal()] = 7;
    }
}
