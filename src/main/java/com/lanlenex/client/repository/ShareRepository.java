/*
 * Provides one lazily created ShareRepository instance through a synchronized getInstance; it
 * defines no requests of its own.
 */
package com.lanlenex.client.repository;

public class ShareRepository extends RepositoryBase {

    private static ShareRepository mInstance = null;

    synchronized static public ShareRepository getInstance() {
        if (mInstance == null) {
            mInstance = new ShareRepository();
        }

        return mInstance;
    }
}
