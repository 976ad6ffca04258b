// Stand-in for Firebase Instance ID's InstanceIdResult; not the vendor's code.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
