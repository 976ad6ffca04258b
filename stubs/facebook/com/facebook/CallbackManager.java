// Stand-in for the Facebook SDK's CallbackManager; not the vendor's code.
package com.facebook;

import android.content.Intent;

/**
 * On a device the login result comes back through onActivityResult. The stand-in's login needs no
 * activity, so no result here is Facebook's.
 */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
