// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// Social: referral link, following/followers/discover lists, user search, follow
// requests (follow, unfollow, remove a follower), Facebook friends on the app, another user's
// profile with size-sharing state, and asking to see a user's sizes.
// A follow is a request: the target gets a "follower" notification and accepts or declines it
// with friendlistrequestactions (MessagingEndpoints). Row status: "0" none, "1" requested, "2" following.
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class SocialEndpoints {

    private SocialEndpoints() {
    }

    public static void register(ApiServer s) {
        s.register("referfriend", SocialEndpoints::referFriend);
        s.register("listfriends", SocialEndpoints::listFriends);
        s.register("discoversearch", SocialEndpoints::discoverSearch);
        s.register("friendlistactions", SocialEndpoints::friendAction);
        s.register("facebookfriends", SocialEndpoints::facebookFriends);
        s.register("friendprofile", SocialEndpoints::friendProfile);
        s.register("user/size/request", SocialEndpoints::sizeRequest);
    }

    // ---- shared ----

    static Store.User user(Call c, String key) throws ApiError {
        Store.User u = c.store.users.get(c.id(key));
        if (u == null) throw ApiError.notFound("User");
        return u;
    }

    static String name(Store.User u) {
        return (u.firstName + " " + u.lastName).trim();
    }

    static boolean pending(Store store, int from, int to) {
        return SellerStore.of(store).followRequests.containsKey(SellerStore.pair(from, to));
    }

    /** "2" when me follows u, "1" when a request is pending, else "0". */
    static String followStatus(Store store, Store.User me, Store.User u) {
        if (me.following.contains(u.id)) return "2";
        return pending(store, me.id, u.id) ? "1" : "0";
    }

    static JSONObject row(Call c, Store.User me, Store.User u) throws Exception {
        Store.Shop shop = c.store.shopOf(u.id);
        return new JSONObject()
                .put("id", String.valueOf(u.id))
                .put("uid", u.uid)
                .put("shop_id", shop == null ? "" : String.valueOf(shop.id))
                .put("first_name", u.firstName)
                .put("last_name", u.lastName)
                .put("email", u.email)
                .put("dial_code", u.dialCode)
                .put("phone_number", u.phone)
                .put("user_type", String.valueOf(u.userType))
                .put("profile_pic", u.profilePic)
                .put("follower_count", String.valueOf(Views.followers(c.store, u)))
                .put("user_following", String.valueOf(me.following.contains(u.id)))
                .put("status", followStatus(c.store, me, u));
    }

    static boolean matches(Store.User u, String search) {
        if (search.isEmpty()) return true;
        String s = search.toLowerCase();
        return name(u).toLowerCase().contains(s) || u.email.toLowerCase().contains(s);
    }

    static JSONObject page(Call c, Store.User me, List<Store.User> list) throws Exception {
        JSONArray out = new JSONArray();
        for (Store.User u : c.pageOf(list)) out.put(row(c, me, u));
        return new JSONObject().put("total", list.size()).put("list", out);
    }

    // ---- endpoints ----

    /** The caller's referral link (shared by invite intents; the deep link page=referfriend reads refer_id). */
    static JSONObject referFriend(Call c) throws Exception {
        Store.User me = c.me();
        if (me.referCode.isEmpty()) me.referCode = c.store.randomHex(4);
        return new JSONObject().put("data", "https://daltavia.example/share?page=referfriend&refer_id=" + me.referCode);
    }

    /**
     * type "following" (whom the user follows), "followers" (who follows the user) or "discover"
     * (people the caller does not follow yet, most followed first); friend_id names whose lists
     * are shown, else the caller's. search matches name or e-mail.
     */
    static JSONObject listFriends(Call c) throws Exception {
        c.need("type");
        Store.User me = c.me();
        Store.User target = c.has("friend_id") ? user(c, "friend_id") : me;
        String type = c.str("type");
        String search = c.str("search");
        List<Store.User> list = new ArrayList<>();
        for (Store.User u : c.store.users.values()) {
            if (!matches(u, search)) continue;
            boolean keep;
            if (type.equals("following")) {
                keep = target.following.contains(u.id);
            } else if (type.equals("followers")) {
                keep = u.following.contains(target.id);
            } else if (type.equals("discover")) {
                keep = u.id != me.id && !me.following.contains(u.id);
            } else {
                throw ApiError.refused("Unknown list type " + type);
            }
            if (keep) list.add(u);
        }
        if (type.equals("discover")) {
            list.sort(Comparator.comparingInt((Store.User u) -> -Views.followers(c.store, u))
                    .thenComparing(u -> name(u).toLowerCase()));
        }
        return page(c, me, list);
    }

    /** Everyone but the caller whose name or e-mail matches search, with the caller's follow status. */
    static JSONObject discoverSearch(Call c) throws Exception {
        Store.User me = c.me();
        List<Store.User> list = new ArrayList<>();
        for (Store.User u : c.store.users.values()) {
            if (u.id != me.id && matches(u, c.str("search"))) list.add(u);
        }
        list.sort(Comparator.comparing(u -> name(u).toLowerCase()));
        return page(c, me, list);
    }

    /** type "follow" sends a request, "unfollow" stops following (or withdraws the request), "remove" drops a follower. */
    static JSONObject friendAction(Call c) throws Exception {
        c.need("type");
        Store.User me = c.me();
        Store.User other = user(c, "follower_id");
        if (other.id == me.id) throw ApiError.refused("You cannot follow yourself");
        SellerStore ss = SellerStore.of(c.store);
        String type = c.str("type");
        if (type.equals("follow")) {
            if (me.following.contains(other.id)) throw ApiError.refused("You already follow " + name(other));
            if (pending(c.store, me.id, other.id)) throw ApiError.refused("Your follow request is waiting for " + name(other));
            Store.Notification n = Views.notify(c.store, other.id, other.userType, "follower",
                    name(me) + " would like to follow you",
                    new JSONObject()
                            .put("user_id", String.valueOf(me.id))
                            .put("user_type", me.userType)
                            .put("request_user_id", String.valueOf(me.id)));
            ss.followRequests.put(SellerStore.pair(me.id, other.id), n.id);
            return new JSONObject().put("message", "Follow request sent to " + name(other));
        } else if (type.equals("unfollow")) {
            boolean was = me.following.remove(other.id);
            Integer request = ss.followRequests.remove(SellerStore.pair(me.id, other.id));
            if (request != null) c.store.notifications.remove(request);
            if (!was && request == null) throw ApiError.refused("You do not follow " + name(other));
            return new JSONObject().put("message", "You no longer follow " + name(other));
        } else if (type.equals("remove")) {
            boolean was = other.following.remove(me.id);
            Integer request = ss.followRequests.remove(SellerStore.pair(other.id, me.id));
            if (request != null) c.store.notifications.remove(request);
            if (!was && request == null) throw ApiError.refused(name(other) + " does not follow you");
            return new JSONObject().put("message", name(other) + " removed from your followers");
        }
        throw ApiError.refused("Unknown action " + type);
    }

    /** App users who signed in with Facebook; the app matches facebook_id with the Graph friends list. */
    static JSONObject facebookFriends(Call c) throws Exception {
        Store.User me = c.me();
        JSONArray out = new JSONArray();
        for (Store.User u : c.store.users.values()) {
            if (u.id == me.id || u.facebookId.isEmpty()) continue;
            out.put(new JSONObject()
                    .put("facebook_id", u.facebookId)
                    .put("facebook_user_id", String.valueOf(u.id))
                    .put("status", followStatus(c.store, me, u)));
        }
        return new JSONObject().put("list", out);
    }

    /** Size access of viewer to owner: 0 none, 1 requested, 2 granted (always for oneself), 3 rejected. */
    static int sizeStatus(Store store, Store.User viewer, Store.User owner) {
        if (viewer.id == owner.id) return 2;
        Integer s = SellerStore.of(store).sizeAccess.get(SellerStore.pair(viewer.id, owner.id));
        return s == null ? 0 : s;
    }

    static JSONObject friendProfile(Call c) throws Exception {
        Store.User me = c.me();
        Store.User friend = user(c, "friend_id");
        Store.Shop shop = c.store.shopOf(friend.id);
        JSONObject dashboard = Views.dashboard(c.store, friend);
        String following;
        if (me.following.contains(friend.id) || pending(c.store, me.id, friend.id)) following = "true";
        else if (friend.following.contains(me.id)) following = "remove";
        else following = "false";
        int sizeStatus = sizeStatus(c.store, me, friend);
        JSONArray details = new JSONArray();
        if (sizeStatus == 2) {
            for (Store.SizeSet s : c.store.sizeSets.values()) {
                if (s.userId != friend.id) continue;
                JSONObject set = Views.sizeSet(c.store, s);
                // this screen shows the clothing and shoe sizes as plain text
                set.put("clothing", set.getJSONObject("clothing").optString("size"));
                set.put("shoe", set.getJSONObject("shoe").optString("size"));
                details.put(set);
            }
        }
        dashboard.put("friend_details", new JSONObject()
                        .put("uid", friend.uid)
                        .put("user_id", String.valueOf(friend.id))
                        .put("first_name", friend.firstName)
                        .put("last_name", friend.lastName)
                        .put("user_type", String.valueOf(friend.userType))
                        .put("profile_pic", friend.profilePic)
                        .put("shop_id", shop == null ? "" : String.valueOf(shop.id))
                        .put("shop_name", shop == null ? "" : shop.name)
                        .put("followers", String.valueOf(Views.followers(c.store, friend)))
                        .put("followings", String.valueOf(friend.following.size())))
                .put("user_following", new JSONObject().put("following", following))
                .put("size", new JSONObject().put("status", sizeStatus).put("details", details));
        return new JSONObject().put("dashboard", dashboard);
    }

    /** Asks access_user_id to share their size sets; they answer with user/size/requestaction. */
    static JSONObject sizeRequest(Call c) throws Exception {
        Store.User me = c.me();
        Store.User owner = user(c, "access_user_id");
        int status = sizeStatus(c.store, me, owner);
        if (status == 1) throw ApiError.refused("You have already asked " + name(owner));
        if (status == 2) throw ApiError.refused(name(owner) + " already shares their sizes with you");
        SellerStore.of(c.store).sizeAccess.put(SellerStore.pair(me.id, owner.id), 1);
        Views.notify(c.store, owner.id, owner.userType, "sizerequest",
                name(me) + " would like to see your sizes",
                new JSONObject()
                        .put("user_id", String.valueOf(me.id))
                        .put("user_type", me.userType)
                        .put("request_user_id", String.valueOf(me.id)));
        return new JSONObject().put("message", "Request sent to " + name(owner));
    }
}
