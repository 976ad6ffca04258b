// Stand-in for the Facebook SDK's GraphRequestAsyncTask; not the vendor's code.
package com.facebook;

/**
 * A request that has been started; its callback runs on the main thread.
 */
public class GraphRequestAsyncTask {

    GraphRequestAsyncTask() {
    }
}
