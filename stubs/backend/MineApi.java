/*
 * Backend stand-in (stubs/backend): the mine area's endpoints. Friends, the income and withdrawal
 * records, the nickname and avatar, and feedback threads, which the support side answers through
 * support/feedback/answer (feedbackId, content, close=1 to mark the thread done).
 *
 * A user's referral code is the user's id: a user whose referrer is that code is a direct friend,
 * their friends are of degree 2, theirs of degree 3. A friend's earnings are the friend's income
 * in Store.incomeFlow; the user's commission on them is COMMISSION[degree] of it, earned only at
 * level 3 (Silver) or above and only on friends whose level isn't above the user's; what isn't
 * earned is missed.
 */
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineApi {

    /** Commission on a friend's earnings by degree (index). */
    private static final BigDecimal[] COMMISSION = {BigDecimal.ZERO, new BigDecimal("0.10"), new BigDecimal("0.05"), new BigDecimal("0.02")};
    private static final int FIRST_EARNING_LEVEL = 3;

    private final Store store;
    /** Feedback threads, newest first. */
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private int nextFeedbackId = 1;

    private MineApi(Store store) {
        this.store = store;
    }

    static void register(BackendServer server) {
        MineApi api = new MineApi(server.store);
        Store store = server.store;

        server.route("userFriend/list", call -> Store.page(api.friends(call.user()), call.user(),
                call.intField("page", 1), call.intField("size", 20)));

        server.route("userFriend/summary", call -> {
            BigDecimal earned = BigDecimal.ZERO;
            BigDecimal missed = BigDecimal.ZERO;
            for (Map<String, Object> friend : api.friends(call.user())) {
                earned = earned.add((BigDecimal) friend.get("earnedAmount"));
                missed = missed.add((BigDecimal) friend.get("missedAmount"));
            }
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("totalEarnedAmount", earned);
            summary.put("totalMissedAmount", missed);
            return summary;
        });

        server.route("account/incomeFlow", call -> Store.page(store.incomeFlow, call.user(),
                call.intField("page", 1), call.intField("size", 20)));

        server.route("withdraw/list", call -> Store.page(store.withdrawals, call.user(),
                call.intField("page", 1), call.intField("size", 20)));

        server.route("user/setNickName", call -> {
            Store.User user = call.user();
            user.nickName = call.require("nickName");
            return user.vo(false);
        });

        server.route("user/setAvatar", call -> {
            Store.User user = call.user();
            user.avatar = call.require("avatar");
            return user.vo(false);
        });

        server.route("feedback/submit", call -> {
            Store.User user = call.user();
            int type = call.intField("type", 0);
            if (type < 1 || type > 5) {
                throw new BackendServer.ApiError(400, "Please select type");
            }
            String content = call.field("content");
            if (content == null || content.trim().isEmpty()) {
                throw new BackendServer.ApiError(400, "Please enter content");
            }
            if (content.length() > 500) {
                throw new BackendServer.ApiError(400, "Please keep the content within 500 characters");
            }
            Map<String, Object> feedback = new LinkedHashMap<>();
            feedback.put("id", api.nextFeedbackId++);
            feedback.put("userId", String.valueOf(user.id));
            feedback.put("type", type);
            feedback.put("content", content.trim());
            feedback.put("orderNumber", call.field("orderNumber"));
            for (String picture : new String[]{"picture1", "picture2", "picture3"}) {
                feedback.put(picture, call.field(picture));
            }
            feedback.put("status", 0);
            feedback.put("gmtCreated", Store.now());
            feedback.put("messages", new ArrayList<Map<String, Object>>());
            api.feedbacks.add(0, feedback);
            return null;
        });

        server.route("feedback/list", call -> {
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> feedback : api.feedbacks) {
                Map<String, Object> record = new LinkedHashMap<>();
                for (String field : new String[]{"id", "userId", "type", "content", "status", "gmtCreated"}) {
                    record.put(field, feedback.get(field));
                }
                records.add(record);
            }
            return Store.page(records, call.user(), call.intField("page", 1), call.intField("size", 20));
        });

        server.route("feedback/detail", call -> api.feedback(call.user(), call.intField("id", 0)));

        server.route("feedback/append", call -> {
            Map<String, Object> feedback = api.feedback(call.user(), call.intField("feedbackId", 0));
            if ((int) feedback.get("status") == 1) {
                throw new BackendServer.ApiError(400, "This feedback is closed");
            }
            api.addMessage(feedback, call.field("content"), 1);
            return null;
        });

        server.route("support/feedback/answer", call -> {
            Map<String, Object> feedback = api.feedbackById(call.intField("feedbackId", 0));
            api.addMessage(feedback, call.field("content"), 2);
            if (call.intField("close", 0) == 1) {
                feedback.put("status", 1);
            }
            return null;
        });
    }

    /** The user's friends down to degree 3, nearest first and newest first within a degree. */
    private List<Map<String, Object>> friends(Store.User user) {
        List<Map<String, Object>> friends = new ArrayList<>();
        List<Store.User> seen = new ArrayList<>();
        seen.add(user);
        List<Store.User> referrers = new ArrayList<>(seen);
        for (int degree = 1; degree < COMMISSION.length; degree++) {
            List<Store.User> found = new ArrayList<>();
            for (Store.User candidate : store.users.values()) {
                if (!seen.contains(candidate) && isReferredByAny(candidate, referrers)) {
                    found.add(0, candidate);
                }
            }
            for (Store.User friend : found) {
                friends.add(friend(user, friend, degree));
            }
            seen.addAll(found);
            referrers = found;
        }
        return friends;
    }

    private static boolean isReferredByAny(Store.User candidate, List<Store.User> referrers) {
        for (Store.User referrer : referrers) {
            if (String.valueOf(referrer.id).equals(candidate.referrer)) {
                return true;
            }
        }
        return false;
    }

    /** One friend as FriendItemBean reads it. */
    private Map<String, Object> friend(Store.User user, Store.User friend, int degree) {
        BigDecimal income = BigDecimal.ZERO;
        for (Map<String, Object> record : store.incomeFlow) {
            if (String.valueOf(friend.id).equals(record.get("userId"))) {
                income = income.add((BigDecimal) record.get("amount"));
            }
        }
        BigDecimal commission = income.multiply(COMMISSION[degree]).setScale(2, RoundingMode.HALF_UP);
        boolean earns = user.level >= FIRST_EARNING_LEVEL && friend.level <= user.level;
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("itemType", 0);
        item.put("userId", user.id);
        item.put("friendUserId", friend.id);
        item.put("degree", degree);
        item.put("level", friend.level);
        item.put("nickName", friend.nickName);
        item.put("avatar", friend.avatar);
        item.put("earnedAmount", earns ? commission : BigDecimal.ZERO.setScale(2));
        item.put("missedAmount", earns ? BigDecimal.ZERO.setScale(2) : commission);
        return item;
    }

    private Map<String, Object> feedbackById(int id) throws BackendServer.ApiError {
        for (Map<String, Object> feedback : feedbacks) {
            if ((int) feedback.get("id") == id) {
                return feedback;
            }
        }
        throw new BackendServer.ApiError(404, "Feedback not found");
    }

    /** The user's own feedback thread, as FeedbackDetailInfoBean reads it. */
    private Map<String, Object> feedback(Store.User user, int id) throws BackendServer.ApiError {
        Map<String, Object> feedback = feedbackById(id);
        if (!String.valueOf(user.id).equals(feedback.get("userId"))) {
            throw new BackendServer.ApiError(404, "Feedback not found");
        }
        return feedback;
    }

    /** Adds a message to the thread: userType 1 from the user, 2 from the support team. */
    @SuppressWarnings("unchecked")
    private void addMessage(Map<String, Object> feedback, String content, int userType) throws BackendServer.ApiError {
        if (content == null || content.trim().isEmpty()) {
            throw new BackendServer.ApiError(400, "Please enter content");
        }
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("gmtCreated", Store.now());
        message.put("content", content.trim());
        message.put("userType", userType);
        ((List<Map<String, Object>>) feedback.get("messages")).add(message);
    }
}
