/*
 * Backend stand-in (stubs/backend): the chat area's endpoints. Posts, likes, roses and comments,
 * kept in memory; a user's homepage figures.
 */
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ChatApi {

    /** A published post. */
    static final class Post {
        final int id;
        final int userId;
        final String content;
        final String created = Store.now();
        final Set<Integer> likers = new HashSet<>();
        final List<Comment> comments = new ArrayList<>();
        int roses;

        Post(int id, int userId, String content) {
            this.id = id;
            this.userId = userId;
            this.content = content;
        }
    }

    /** A comment on a post. */
    static final class Comment {
        final int userId;
        final String content;
        final String created = Store.now();

        Comment(int userId, String content) {
            this.userId = userId;
            this.content = content;
        }
    }

    private final Store store;
    private final List<Post> posts = new ArrayList<>();
    private int nextPostId = 1;

    private ChatApi(Store store) {
        this.store = store;
    }

    static void register(BackendServer server) {
        ChatApi chat = new ChatApi(server.store);

        server.route("post/list", call -> {
            Store.User viewer = call.user();
            List<Post> sorted = new ArrayList<>(chat.posts);
            sorted.sort(order(call.field("sort")));
            return chat.page(sorted, viewer, call);
        });

        server.route("post/mylist", call -> {
            Store.User viewer = call.user();
            List<Post> mine = new ArrayList<>();
            for (Post post : chat.posts) {
                if (post.userId == viewer.id) {
                    mine.add(post);
                }
            }
            mine.sort(order("id,desc"));
            return chat.page(mine, viewer, call);
        });

        server.route("post/detail", call -> chat.vo(chat.post(call.require("id")), call.user()));

        server.route("post/messages", call -> {
            call.user();
            Post post = chat.post(call.require("postId"));
            List<Map<String, Object>> all = new ArrayList<>();
            // Newest first; each comment carries the count of all of them.
            for (int i = post.comments.size() - 1; i >= 0; i--) {
                Comment comment = post.comments.get(i);
                Store.User author = chat.store.users.get(comment.userId);
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("userId", String.valueOf(comment.userId));
                vo.put("userNickName", author.nickName);
                vo.put("userAvatar", author.avatar);
                vo.put("userLevel", author.level);
                vo.put("gmtCreated", comment.created);
                vo.put("content", comment.content);
                vo.put("total", post.comments.size());
                all.add(vo);
            }
            return slice(all, call.intField("page", 1), call.intField("size", 20));
        });

        server.route("post/message", call -> {
            Store.User user = call.user();
            Post post = chat.post(call.require("postId"));
            String content = call.field("content");
            if (content == null || content.trim().isEmpty()) {
                throw new BackendServer.ApiError(400, "Please write a comment");
            }
            post.comments.add(new Comment(user.id, content));
            return null;
        });

        server.route("post/thumbUp", call -> {
            Store.User user = call.user();
            Post post = chat.post(call.require("postId"));
            // The app counts each like it sends as one more, and offers no way to take one back.
            if (!post.likers.add(user.id)) {
                throw new BackendServer.ApiError(409, "You have already liked this post");
            }
            return null;
        });

        server.route("post/rose", call -> {
            Store.User giver = call.user();
            Post post = chat.post(call.require("postId"));
            if (giver.giftableRoses <= 0) {
                throw new BackendServer.ApiError(400, "No giftable roses");
            }
            giver.giftableRoses--;
            chat.store.users.get(post.userId).receivedRoses++;
            post.roses++;
            return null;
        });

        server.route("post/publish", call -> {
            Store.User user = call.user();
            String content = call.field("content");
            if (content == null || content.trim().isEmpty()) {
                throw new BackendServer.ApiError(400, "Please say something");
            }
            // The app publishes the text alone (its pictures are uploaded, but never named in a
            // post), so a post holds no pictures.
            Post post = new Post(chat.nextPostId++, user.id, content);
            chat.posts.add(post);
            return chat.vo(post, user);
        });

        server.route("user/profile", call -> {
            call.user();
            Store.User user = chat.user(call.require("userId"));
            String referralCode = String.valueOf(user.id);
            int directFriends = 0;
            for (Store.User other : chat.store.users.values()) {
                if (referralCode.equals(other.referrer)) {
                    directFriends++;
                }
            }
            int count = 0;
            for (Post post : chat.posts) {
                if (post.userId == user.id) {
                    count++;
                }
            }
            Map<String, Object> profile = new LinkedHashMap<>();
            profile.put("id", referralCode);
            profile.put("nickName", user.nickName);
            profile.put("avatar", user.avatar);
            profile.put("level", user.level);
            profile.put("earned", user.earned);
            profile.put("directFriends", directFriends);
            profile.put("giftableRoses", user.giftableRoses);
            profile.put("receivedRoses", user.receivedRoses);
            profile.put("posts", count);
            return profile;
        });
    }

    /** The order a sort field asks for: "likes,desc" by likes, anything else by id ("id,desc"). */
    private static Comparator<Post> order(String sort) {
        String[] parts = sort == null ? new String[0] : sort.split(",");
        Comparator<Post> byId = Comparator.comparingInt(post -> post.id);
        Comparator<Post> order = parts.length > 0 && parts[0].trim().equals("likes")
                ? Comparator.<Post>comparingInt(post -> post.likers.size()).thenComparing(byId) : byId;
        boolean ascending = parts.length > 1 && parts[1].trim().equalsIgnoreCase("asc");
        return ascending ? order : order.reversed();
    }

    private List<Map<String, Object>> page(List<Post> sorted, Store.User viewer, BackendServer.Call call) throws BackendServer.ApiError {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Post post : sorted) {
            all.add(vo(post, viewer));
        }
        return slice(all, call.intField("page", 1), call.intField("size", 20));
    }

    /** One page of the rows (pages count from 1). */
    private static List<Map<String, Object>> slice(List<Map<String, Object>> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private Post post(String id) throws BackendServer.ApiError {
        for (Post post : posts) {
            if (String.valueOf(post.id).equals(id)) {
                return post;
            }
        }
        throw new BackendServer.ApiError(404, "This post does not exist");
    }

    private Store.User user(String id) throws BackendServer.ApiError {
        for (Store.User user : store.users.values()) {
            if (String.valueOf(user.id).equals(id)) {
                return user;
            }
        }
        throw new BackendServer.ApiError(404, "This user does not exist");
    }

    /** The post as the lists and the details read it (PostMessageItemBean, PostDetailsBean), for the viewer. */
    private Map<String, Object> vo(Post post, Store.User viewer) {
        Store.User author = store.users.get(post.userId);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("id", String.valueOf(post.id));
        vo.put("publishUserId", String.valueOf(post.userId));
        vo.put("userNickName", author.nickName);
        vo.put("userAvatar", author.avatar);
        vo.put("userLevel", author.level);
        vo.put("content", post.content);
        vo.put("imgs", new ArrayList<String>());
        vo.put("likes", post.likers.size());
        vo.put("thumbUp", post.likers.contains(viewer.id));
        vo.put("replies", post.comments.size());
        vo.put("roses", post.roses);
        vo.put("deleted", 0);
        vo.put("gmtCreated", post.created);
        vo.put("gmtModified", post.created);
        return vo;
    }
}
