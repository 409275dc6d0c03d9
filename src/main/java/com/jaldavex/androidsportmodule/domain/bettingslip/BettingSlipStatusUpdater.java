/*
 * Updates one betting-slip selection from a list of refreshed statuses and returns that same
 * object, serving as the mapping step over each selection in the slip. apply() scans the list in
 * order, takes the first status whose id equals the selection's market-selection id and passes it
 * to update(); later duplicates are ignored and with no match the selection passes through
 * untouched.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip;

import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.RefreshBetSelectionStatus;

import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;

// Applies the refreshed status whose id matches the selection's id
public final class BettingSlipStatusUpdater implements Function {
   /**
    * Untyped list of RefreshBetSelectionStatus items, cast one by one in apply().
    */
   private final List selections;

   public BettingSlipStatusUpdater(List selections) {
      this.selections = selections;
   }

   @Override
   public final java.lang.Object apply(java.lang.Object obj) throws Exception {
      BettingSlipSelection selection = (BettingSlipSelection)obj;
      Iterator iterator = this.selections.iterator();

      Object found;
      while(true) {
         if (iterator.hasNext()) {
            Object next = iterator.next();
            if (((RefreshBetSelectionStatus)next).getId() != selection.getSelection().getId()) {
               continue;
            }

            found = next;
            break;
         }

         found = null;
         break;
      }

      RefreshBetSelectionStatus status = (RefreshBetSelectionStatus)found;
      // Null means the scan ran out without a match, e.g. statuses for ids 7 and 9 leave a
      // selection with id 4 as it was.
      if (status != null) {
         selection.update(status);
      }

      return selection;
   }
}
