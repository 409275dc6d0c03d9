package com.jaldavex.androidsportmodule.core.realm;

import io.realm.Realm;

import timber.log.Timber;

/**
 * start() must run before beginTransaction or endTransaction, since both dereference mRealm
 * without a null check.
 */
public abstract class RealmManager {
  protected Realm mRealm;

  public void beginTransaction() {
    try {
      if (!mRealm.j()) {
        mRealm.a();
      }
    } catch (Exception e) {
      Timber.b(e);
    }
  }

  /**
   * Accepts a null realm and only logs close failures. mRealm is cleared in every case.
   */
  public void close() {
    try {
      if (mRealm != null) mRealm.close();
    } catch (Exception e) {
      Timber.b(e);
    }
    mRealm = null;
  }

  public void endTransaction() {
    if (mRealm.j()) mRealm.d();
  }

  public void start() {
    mRealm = Realm.getDefaultInstance();
  }
}
