// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
package apiserver;

final class ProfileEndpoints {
    static void register(ApiServer s) {
    }
}
