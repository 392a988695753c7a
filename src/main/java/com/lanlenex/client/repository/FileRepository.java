/*
 * Holds a single, lazily created FileRepository instance; getInstance is synchronized, so
 * concurrent first calls get the same one.
 */
package com.lanlenex.client.repository;

public class FileRepository {

    private static FileRepository mInstance = null;

    synchronized static public FileRepository getInstance() {
        if (mInstance == null) {
            mInstance = new FileRepository();
        }

        return mInstance;
    }
}
