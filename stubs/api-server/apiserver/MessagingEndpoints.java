// Replacement for the app's REST API, for runs and tests on this machine; not the real server.
// Messaging and notifications: the chat push (stored as a "chat" notification for the
// receiver; the messages themselves live in the Firebase stand-in), marking notifications read or
// deleted, surveys and their answers, and answering follow and size-access requests.
// The notification list itself (notifications) and firebasetoken are served by the core.
package apiserver;

import org.json.JSONArray;
import org.json.JSONObject;

final class MessagingEndpoints {

    /** Surveys used when lookups.json has no "surveys" list. */
    static final String SURVEYS = "["
            + "{\"survey_id\":1,\"survey_name\":\"Delivery experience\",\"question_type\":\"YORN\","
            + "\"introduction\":\"Tell us about your last delivery.\",\"question\":\"Did your last order arrive on time\","
            + "\"choice\":[\"Yes\",\"No\"]},"
            + "{\"survey_id\":2,\"survey_name\":\"Shopping habits\",\"question_type\":\"MULTIPLE\","
            + "\"introduction\":\"Help us show you the right shops.\",\"question\":\"Which kinds of items do you buy most\","
            + "\"choice\":[\"Clothing\",\"Shoes\",\"Accessories\",\"Home goods\"]}"
            + "]";

    private MessagingEndpoints() {
    }

    public static void register(ApiServer s) {
        s.register("pushnotification", MessagingEndpoints::push);
        s.register("updatenotification", MessagingEndpoints::updateNotification);
        s.register("actionnotification", MessagingEndpoints::actionNotification);
        s.register("getsurvey", MessagingEndpoints::survey);
        s.register("surveyanswer", MessagingEndpoints::surveyAnswer);
        s.register("friendlistrequestactions", MessagingEndpoints::followRequestAction);
        s.register("user/size/requestaction", MessagingEndpoints::sizeRequestAction);
    }

    /** A chat message from the caller to the user whose chat id is uuid: a "chat" notification for them. */
    static JSONObject push(Call c) throws Exception {
        c.need("uuid", "message");
        Store.User me = c.me();
        Store.User to = null;
        for (Store.User u : c.store.users.values()) if (u.uid.equals(c.str("uuid"))) to = u;
        if (to == null) throw ApiError.notFound("Receiver");
        String name = SocialEndpoints.name(me);
        Views.notify(c.store, to.id, to.userType, "chat", name + ": " + c.str("message"),
                new JSONObject()
                        .put("user_id", String.valueOf(me.id))
                        .put("user_type", me.userType)
                        .put("sender_name", name)
                        .put("uuid", to.uid)
                        .put("sender_uuid", me.uid));
        return new JSONObject().put("message", "Notification sent");
    }

    static Store.Notification mine(Call c, int id) throws ApiError {
        Store.Notification n = c.store.notifications.get(id);
        if (n == null || n.userId != c.me().id) throw ApiError.notFound("Notification");
        return n;
    }

    /** status "1" marks one notification read, "2" deletes it. */
    static JSONObject updateNotification(Call c) throws Exception {
        Store.Notification n = mine(c, c.id("notification_id"));
        String status = c.str("status");
        if (status.equals("2")) {
            c.store.notifications.remove(n.id);
            return new JSONObject().put("message", "Notification deleted");
        } else if (status.equals("1")) {
            n.status = "1";
            return new JSONObject().put("message", "Notification marked as read");
        }
        throw ApiError.refused("Unknown notification status " + status);
    }

    /** action "read" or "delete" on every id in notification_id[]. */
    static JSONObject actionNotification(Call c) throws Exception {
        c.need("action", "notification_id");
        String action = c.str("action");
        if (!action.equals("read") && !action.equals("delete")) throw ApiError.refused("Unknown action " + action);
        JSONArray ids = c.arr("notification_id");
        int done = 0;
        for (int i = 0; i < ids.length(); i++) {
            Store.Notification n = mine(c, Integer.parseInt(String.valueOf(ids.get(i)).trim()));
            if (action.equals("read")) n.status = "1";
            else c.store.notifications.remove(n.id);
            done++;
        }
        return new JSONObject().put("message", done + (action.equals("read") ? " marked as read" : " deleted"));
    }

    static JSONArray surveys(Store store) throws Exception {
        JSONArray list = store.lookup("surveys");
        return list.length() > 0 ? list : new JSONArray(SURVEYS);
    }

    static JSONObject surveyById(Call c) throws Exception {
        int id = c.id("survey_id");
        JSONArray all = surveys(c.store);
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optInt("survey_id") == id) return all.getJSONObject(i);
        }
        throw ApiError.notFound("Survey");
    }

    static JSONObject survey(Call c) throws Exception {
        c.me();
        return new JSONObject(surveyById(c).toString());
    }

    /** YORN questions take one answer, the others one or more of the choices; one answer per user. */
    static JSONObject surveyAnswer(Call c) throws Exception {
        Store.User me = c.me();
        JSONObject survey = surveyById(c);
        int id = survey.optInt("survey_id");
        JSONArray answer = c.arr("answer");
        if (answer.length() == 0) throw ApiError.refused("Please choose an answer");
        JSONArray choices = survey.optJSONArray("choice");
        for (int i = 0; i < answer.length(); i++) {
            boolean known = false;
            for (int k = 0; choices != null && k < choices.length(); k++) {
                if (choices.optString(k).equalsIgnoreCase(answer.optString(i))) known = true;
            }
            if (!known) throw ApiError.refused("Unknown answer " + answer.optString(i));
        }
        if (survey.optString("question_type").equals("YORN") && answer.length() > 1) {
            throw ApiError.refused("Please choose one answer");
        }
        SellerStore ss = SellerStore.of(c.store);
        for (SellerStore.SurveyAnswer a : ss.surveyAnswers) {
            if (a.userId == me.id && a.surveyId == id) throw ApiError.refused("You have already answered this survey");
        }
        SellerStore.SurveyAnswer a = new SellerStore.SurveyAnswer();
        a.userId = me.id;
        a.surveyId = id;
        a.answer = answer;
        a.createdAt = System.currentTimeMillis();
        ss.surveyAnswers.add(a);
        for (Store.Notification n : c.store.notifications.values()) {
            if (n.userId == me.id && n.key.equals("campaign") && n.data.optInt("campaign_id") == id) n.status = "1";
        }
        return new JSONObject().put("message", "Thank you for your answer");
    }

    /** action 2 accepts request_user_id's follow request, 3 declines it; the notification becomes read. */
    static JSONObject followRequestAction(Call c) throws Exception {
        Store.User me = c.me();
        Store.User from = SocialEndpoints.user(c, "request_user_id");
        int action = c.num("action");
        if (action != 2 && action != 3) throw ApiError.refused("Unknown action");
        SellerStore ss = SellerStore.of(c.store);
        if (ss.followRequests.remove(SellerStore.pair(from.id, me.id)) == null) {
            throw ApiError.refused("There is no follow request from " + SocialEndpoints.name(from));
        }
        readRequest(c);
        if (action == 2) {
            from.following.add(me.id);
            Views.notify(c.store, from.id, from.userType, "following",
                    SocialEndpoints.name(me) + " accepted your follow request",
                    new JSONObject()
                            .put("user_id", String.valueOf(me.id))
                            .put("user_type", me.userType)
                            .put("request_user_id", String.valueOf(me.id)));
            return new JSONObject().put("message", SocialEndpoints.name(from) + " now follows you");
        }
        return new JSONObject().put("message", "Follow request declined");
    }

    /** action 2 shares the caller's size sets with request_user_id, 3 refuses. */
    static JSONObject sizeRequestAction(Call c) throws Exception {
        Store.User me = c.me();
        Store.User from = SocialEndpoints.user(c, "request_user_id");
        int action = c.num("action");
        if (action != 2 && action != 3) throw ApiError.refused("Unknown action");
        SellerStore ss = SellerStore.of(c.store);
        String key = SellerStore.pair(from.id, me.id);
        Integer status = ss.sizeAccess.get(key);
        if (status == null || status != 1) {
            throw ApiError.refused("There is no size request from " + SocialEndpoints.name(from));
        }
        ss.sizeAccess.put(key, action);
        readRequest(c);
        return new JSONObject().put("message", action == 2
                ? "Your sizes are now shared with " + SocialEndpoints.name(from)
                : "Size request declined");
    }

    private static void readRequest(Call c) throws ApiError {
        if (!c.has("notification_id")) return;
        Store.Notification n = c.store.notifications.get(c.num("notification_id"));
        if (n != null && n.userId == c.me().id) n.status = "1";
    }
}
