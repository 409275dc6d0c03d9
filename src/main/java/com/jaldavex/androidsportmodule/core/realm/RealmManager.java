/*
 * Base for classes that hold a Realm instance: start opens the default instance, transactions run
 * on it, and close releases it and clears the reference. start must come before the other calls.
 */
package com.jaldavex.androidsportmodule.core.realm;

import io.realm.Realm;

import timber.log.Timber;

public abstract class RealmManager {
  protected Realm mRealm;

  /**
   * Does nothing if a transaction is already open, so repeated begin calls share one transaction;
   * failures are logged, not thrown.
   */
  public void beginTransaction() {
    try {
      if (!mRealm.isInTransaction()) {
        mRealm.beginTransaction();
      }
    } catch (Exception e) {
      Timber.e(e);
    }
  }

  /**
   * A second close finds mRealm null and does nothing; errors while closing are logged and the
   * field is still cleared.
   */
  public void close() {
    try {
      if (mRealm != null) mRealm.close();
    } catch (Exception e) {
      Timber.e(e);
    }
    mRealm = null;
  }

  public void endTransaction() {
    if (mRealm.isInTransaction()) mRealm.commitTransaction();
  }

  public void start() {
    mRealm = Realm.getDefaultInstance();
  }
}
