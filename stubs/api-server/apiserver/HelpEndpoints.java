// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// Help and FAQ topics, support tickets and replies, language and chat
// translation settings, currencies, about.
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

final class HelpEndpoints {

    private HelpEndpoints() {
    }

    static void register(ApiServer s) {
        s.register("listcategories", c -> categories(c, "help_categories"));
        s.register("listhelpcategories", c -> categories(c, "ticket_categories"));
        s.register("applistcategory", HelpEndpoints::topic);
        s.register("mysupportticketlist", HelpEndpoints::tickets);
        s.register("createticket", HelpEndpoints::createTicket);
        s.register("userlanguage", HelpEndpoints::language);
        s.register("autotranslate", HelpEndpoints::autoTranslate);
        s.register("currencylist", c -> new JSONObject().put("currencies", c.store.lookup("currencies")));
        s.register("about", c -> {
            JSONObject about = c.store.lookups.optJSONObject("about");
            return new JSONObject()
                    .put("version", about == null ? "" : about.optString("version"))
                    .put("license", about == null ? "" : about.optString("license"));
        });
    }

    /** Categories of one category_type (all of the list when none matches), by category_order. */
    static JSONObject categories(Call c, String list) throws Exception {
        JSONArray all = c.store.lookup(list);
        JSONArray out = new JSONArray();
        for (int pass = 0; pass < 2 && out.length() == 0; pass++) {
            for (int i = 0; i < all.length(); i++) {
                JSONObject o = all.getJSONObject(i);
                if (pass == 0 && !o.optString("category_type").equals(c.str("category_type"))) continue;
                out.put(new JSONObject()
                        .put("id", o.getInt("id"))
                        .put("category_name", o.getString("category_name"))
                        .put("category_type", o.optString("category_type"))
                        .put("category_order", o.optInt("category_order")));
            }
        }
        return new JSONObject().put("categories", out);
    }

    static JSONObject topic(Call c) throws Exception {
        int id = c.id("category_id");
        JSONArray all = c.store.lookup("help_categories");
        for (int i = 0; i < all.length(); i++) {
            JSONObject o = all.getJSONObject(i);
            if (o.getInt("id") == id) {
                return new JSONObject().put("category", new JSONObject()
                        .put("id", id)
                        .put("category_name", o.getString("category_name"))
                        .put("category_type", o.optString("category_type"))
                        .put("content", o.optString("content")));
            }
        }
        throw ApiError.notFound("Help topic");
    }

    static JSONObject ticket(Store store, Store.Ticket t) throws Exception {
        Store.User u = store.users.get(t.userId);
        return new JSONObject()
                .put("id", t.id)
                .put("ticketRef", t.ref)
                .put("parent_id", t.parentId)
                .put("user_id", t.userId)
                .put("category_id", t.categoryId)
                .put("status", t.status.equals("closed") ? "2" : t.status.equals("pending") ? "0" : "1")   // the app's codes
                .put("description", t.description)
                .put("created_at", Store.date(t.createdAt))
                .put("full_name", u == null ? "" : (u.firstName + " " + u.lastName).trim());
    }

    /** The caller's tickets, newest first, each with its replies. */
    static JSONObject tickets(Call c) throws Exception {
        Store.User me = c.me();
        JSONArray out = new JSONArray();
        for (Store.Ticket t : c.store.tickets.values()) {
            if (t.userId != me.id || t.parentId != 0) continue;
            JSONArray replies = new JSONArray();
            for (Store.Ticket r : c.store.tickets.values()) if (r.parentId == t.id) replies.put(ticket(c.store, r));
            JSONObject o = ticket(c.store, t).put("replies", replies);
            JSONArray sorted = new JSONArray().put(o);
            for (int i = 0; i < out.length(); i++) sorted.put(out.get(i));
            out = sorted;
        }
        return new JSONObject().put("list", out);
    }

    /** parent_id 0 opens a ticket; otherwise a reply to the caller's ticket parent_id. */
    static JSONObject createTicket(Call c) throws Exception {
        c.need("description");
        Store.User me = c.me();
        int parent = c.num("parent_id");
        Store.Ticket p = parent == 0 ? null : c.store.tickets.get(parent);
        if (parent != 0 && (p == null || p.userId != me.id || p.parentId != 0)) throw ApiError.notFound("Ticket");
        int category = c.num("category_id");
        if (p != null) category = p.categoryId;
        else if (!known(c.store, category)) throw ApiError.refused("Please choose a category");
        Store.Ticket t = new Store.Ticket();
        t.id = c.store.nextId();
        t.parentId = parent;
        t.userId = me.id;
        t.categoryId = category;
        t.description = c.str("description");
        t.ref = p != null ? p.ref : "TKT" + t.id;
        t.createdAt = System.currentTimeMillis();
        c.store.tickets.put(t.id, t);
        return new JSONObject().put("message", p == null ? "Your ticket " + t.ref + " has been created" : "Your reply has been sent")
                .put("ticket_id", t.id);
    }

    static boolean known(Store store, int category) {
        JSONArray all = store.lookup("ticket_categories");
        for (int i = 0; i < all.length(); i++) if (all.optJSONObject(i).optInt("id") == category) return true;
        return false;
    }

    static JSONObject language(Call c) throws Exception {
        c.need("language");
        c.me().language = c.str("language");
        return new JSONObject().put("message", "Language updated");
    }

    static JSONObject autoTranslate(Call c) throws Exception {
        c.me().autoTranslate = c.str("status").equals("1") ? "1" : "0";
        return new JSONObject().put("message", c.me().autoTranslate.equals("1")
                ? "Chat translation switched on" : "Chat translation switched off");
    }
}
