/*
 * Backend stand-in (stubs/backend): the task area's endpoints. The home page, notices and banners;
 * the day's tasks and their records (a done task's bonus goes to the balance through
 * Store.addIncome); the member levels, bought (products, orders, an upgrade coupon) or exchanged
 * for roses; the withdrawal accounts and withdrawals (Store.withdrawals); the
 * leaderboards, computed from the users' earnings in Store.incomeFlow. The payment page that
 * order/pay links to is a billing stand-in: it answers unpaid, and only markOrderPaid (a test's own
 * call) makes an order paid. The member levels, tasks and products are this stand-in's
 * configuration.
 */
package backend;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class TaskApi {

    /** A member level: its price, the received roses that buy it, and what it earns and allows. */
    private static final class Level {
        final int level;
        final String name;
        final int price;
        final int exchangeRose;
        /** Task income a day; each task pays a tenth of it. */
        final int dailyIncome;
        /** Task income in all (0: no limit). */
        final int maximumIncome;
        final int minimumWithdraw;
        final int commissionPercent;
        /** Roses that come with buying the level. */
        final int rose;

        Level(int level, String name, int price, int exchangeRose, int dailyIncome, int maximumIncome,
              int minimumWithdraw, int commissionPercent, int rose) {
            this.level = level;
            this.name = name;
            this.price = price;
            this.exchangeRose = exchangeRose;
            this.dailyIncome = dailyIncome;
            this.maximumIncome = maximumIncome;
            this.minimumWithdraw = minimumWithdraw;
            this.commissionPercent = commissionPercent;
            this.rose = rose;
        }
    }

    private static final Level[] LEVELS = {
            new Level(1, "Informal Bronze", 0, 0, 10, 100, 100, 5, 0),
            new Level(2, "Bronze", 199, 20, 20, 0, 100, 10, 2),
            new Level(3, "Silver", 499, 50, 50, 0, 50, 15, 5),
            new Level(4, "Gold", 999, 100, 100, 0, 50, 20, 10),
            new Level(5, "Platinum", 1999, 200, 200, 0, 20, 25, 20),
            new Level(6, "Diamond", 4999, 500, 500, 0, 20, 30, 50),
    };

    /** A daily task: an ad to watch (unit) or a page to visit and prove (page). */
    private static final class Task {
        final int id;
        final String title;
        final String description;
        final int quota;
        final String unit;
        final String page;

        Task(int id, String title, String description, int quota, String unit, String page) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.quota = quota;
            this.unit = unit;
            this.page = page;
        }
    }

    private static final Task[] TASKS = {
            new Task(1, "Watch a video", "Watch a short video to the end", 5, "rewarded_video", null),
            new Task(2, "Read an article", "Read the article, then post a screenshot of it as proof", 5, null, "TaskArticle"),
    };

    /** The product that is a pack of roses (level products have their level as id). */
    private static final int ROSE_PRODUCT = 10;
    private static final int ROSE_PACK = 10;
    private static final int ROSE_PACK_PRICE = 10;
    private static final int COUPON_DAYS = 7;
    private static final int SERVICE_FEE_PERCENT = 5;
    private static final BigDecimal ADDITIONAL_FEE = new BigDecimal("5.00");
    private static final int LEADERBOARD_SIZE = 500;

    /** An order of a product: what it costs after the coupon, and whether it is paid. */
    private static final class Order {
        final int id;
        final int userId;
        final int productId;
        final int amount;
        final int couponAmount;
        boolean paid;

        Order(int id, int userId, int productId, int amount, int couponAmount) {
            this.id = id;
            this.userId = userId;
            this.productId = productId;
            this.amount = amount;
            this.couponAmount = couponAmount;
        }
    }

    /** An upgrade coupon: its value comes off a level bought before it runs out. */
    private static final class Coupon {
        final int amount;
        final long expires;

        Coupon(int amount, long expires) {
            this.amount = amount;
            this.expires = expires;
        }
    }

    private static final Map<BackendServer, TaskApi> APIS = Collections.synchronizedMap(new WeakHashMap<>());

    private final Store store;
    /** Done tasks, as userTask/list lists them (TaskRecordBean), with the proof's picture and remark. */
    public final List<Map<String, Object>> userTasks = new ArrayList<>();
    /** Withdrawal accounts (MyWithdrawAccountBean) by id, each with its owner's userId. */
    private final Map<Integer, Map<String, Object>> accounts = new LinkedHashMap<>();
    private final Map<Integer, Order> orders = new HashMap<>();
    private final Map<Integer, Coupon> coupons = new HashMap<>();
    private int nextId = 1;

    private TaskApi(Store store) {
        this.store = store;
    }

    /** The task area of a running stand-in (a test's door to markOrderPaid). */
    public static TaskApi of(BackendServer server) {
        return APIS.get(server);
    }

    /**
     * The payment service reports the order paid (a test's own call; the payment page never does):
     * the product is delivered, and the payment page answers paid from then on.
     */
    public void markOrderPaid(int orderId) {
        synchronized (store) {
            Order order = orders.get(orderId);
            if (order != null && !order.paid) {
                deliver(order, store.users.get(order.userId));
            }
        }
    }

    static void register(BackendServer server) {
        TaskApi api = new TaskApi(server.store);
        APIS.put(server, api);
        api.routes(server);
        api.drawBanners();
        CoreApi.page(server, "TaskArticle", "Read an article", "Ten ways to save money every day. When you have read it,"
                + " post a screenshot as proof.</p><button onclick=\"var q=new URLSearchParams(location.search);"
                + "android.goActivity(3,JSON.stringify({taskId:q.get('taskId'),price:q.get('price'),title:document.title}))\">"
                + "Post proof</button><p>");
        CoreApi.page(server, "Pay", "Payment", "Pay for your order.</p><button onclick=\"fetch('/api/pay/status',{method:'POST',"
                + "headers:{'Content-Type':'application/x-www-form-urlencoded'},body:'id='+new URLSearchParams(location.search).get('id')})"
                + ".then(function(r){return r.text()}).then(function(t){android.backToApp(t)})\">Pay</button><p>");
    }

    private void routes(BackendServer server) {
        server.route("index", call -> home(call.user()));
        server.route("carousel/list", call -> {
            call.user();
            return notices();
        });
        server.route("banner/list", call -> banners(call, call.intField("position", 0)));

        server.route("task/list", call -> taskList(call, call.user()));
        server.route("task/done", call -> doTask(call, call.user()));
        server.route("userTask/list", call -> Store.page(userTasks, call.user(), call.intField("page", 1), call.intField("size", 20)));

        server.route("level/list", call -> {
            List<Map<String, Object>> levels = new ArrayList<>();
            for (Level level : LEVELS) {
                levels.add(levelBean(level));
            }
            return levels;
        });
        server.route("level/exchange", call -> exchange(call.user(), call.intField("level", 0)));

        server.route("product/list", call -> {
            call.user();
            List<Map<String, Object>> products = new ArrayList<>();
            for (int id = 2; id <= LEVELS.length; id++) {
                products.add(product(id));
            }
            products.add(product(ROSE_PRODUCT));
            return products;
        });
        server.route("order/preview", call -> preview(call.user(), productOf(call.intField("productId", 0))));
        server.route("order/place", call -> place(call.user(), productOf(call.intField("productId", 0))));
        server.route("order/pay", call -> pay(call, call.user(), call.intField("id", 0)));
        server.route("pay/status", call -> {
            Order order = orders.get(call.intField("id", 0));
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("status", order != null && order.paid ? 2 : 0);
            return status;
        });

        server.route("withdrawAccount/list", call -> accountsOf(call.user()));
        server.route("withdrawAccount/create", call -> saveAccount(call, call.user(), null));
        server.route("withdrawAccount/update", call -> saveAccount(call, call.user(), accountOf(call.user(), call.intField("id", 0))));
        server.route("withdrawAccount/remove", call -> {
            Store.User user = call.user();
            Map<String, Object> account = accountOf(user, call.intField("id", 0));
            accounts.remove(account.get("id"));
            List<Map<String, Object>> left = accountsOf(user);
            if (Integer.valueOf(1).equals(account.get("isDefault")) && !left.isEmpty()) {
                left.get(0).put("isDefault", 1);
            }
            return null;
        });
        server.route("withdraw/rules", call -> rules(call.user()));
        server.route("withdraw/submit", call -> withdraw(call, call.user()));

        for (String period : new String[]{"week", "month", "total"}) {
            int days = period.equals("week") ? 7 : period.equals("month") ? 30 : 0;
            server.route("leaderBoard/" + period, call -> {
                call.user();
                List<Map<String, Object>> board = leaderboard(days);
                int size = Math.max(1, call.intField("size", 20));
                int from = (Math.max(1, call.intField("page", 1)) - 1) * size;
                return from >= board.size() ? new ArrayList<>() : new ArrayList<>(board.subList(from, Math.min(board.size(), from + size)));
            });
            server.route("leaderBoard/" + period + "/myself", call -> {
                Store.User user = call.user();
                for (Map<String, Object> entry : leaderboard(days)) {
                    if (entry.get("userId").equals(user.id)) {
                        return entry;
                    }
                }
                return entry(user, BigDecimal.ZERO, 0);
            });
        }
    }

    // ---- home ----

    private Map<String, Object> home(Store.User user) {
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("hasCoupon", coupon(user) != null);
        home.put("tips", notices());
        List<Map<String, Object>> others = new ArrayList<>();
        for (Level level : LEVELS) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", level.level);
            item.put("name", level.name);
            item.put("level", level.level);
            item.put("price", level.price);
            item.put("payAmount", level.price);
            item.put("rose", level.rose);
            item.put("dailyIncome", String.valueOf(level.dailyIncome));
            item.put("itemType", 0);
            item.put("status", level.level < user.level ? 0 : 1);
            item.put("description", level.level < user.level ? "You are above the " + level.name + " level already"
                    : level.name + " members earn up to \u20B9 " + level.dailyIncome + " a day from tasks");
            if (level.level == user.level) {
                home.put("currentLevel", item);
            } else {
                others.add(item);
            }
        }
        home.put("otherLevels", others);
        return home;
    }

    /** The latest earnings and withdrawals of all users, newest first. */
    private List<String> notices() {
        List<String> notices = new ArrayList<>();
        for (Map<String, Object> income : store.incomeFlow) {
            if (notices.size() < 10) {
                notices.add(nameOf(income) + " earned \u20B9 " + income.get("amount"));
            }
        }
        for (Map<String, Object> withdrawal : store.withdrawals) {
            if (notices.size() < 20) {
                notices.add(nameOf(withdrawal) + " withdrew \u20B9 " + withdrawal.get("amount"));
            }
        }
        return notices;
    }

    private String nameOf(Map<String, Object> record) {
        Store.User user = store.users.get(Integer.parseInt(String.valueOf(record.get("userId"))));
        return user == null ? "A user" : user.nickName;
    }

    /** Two banners for each place in the app (1 home, 2 posts, 3 friends, 4 rank, 5 withdrawal, 6 tasks). */
    private List<Map<String, Object>> banners(BackendServer.Call call, int position) throws BackendServer.ApiError {
        if (position < 1 || position > 6) {
            throw new BackendServer.ApiError(400, "Unknown banner position");
        }
        String[] pages = {"InviteRules", "AboutMissedMoney"};
        List<Map<String, Object>> banners = new ArrayList<>();
        for (int i = 0; i < pages.length; i++) {
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("imgUrl", call.base() + "/files/banner-" + position + "-" + i + ".png");
            banner.put("link", call.base() + "/h5/" + pages[i]);
            banner.put("openInBrowser", 0);
            banners.add(banner);
        }
        return banners;
    }

    /** The banners' pictures: a coloured band with a word, one per place and page. */
    private void drawBanners() {
        String[] words = {"Invite friends", "Missed money"};
        for (int position = 1; position <= 6; position++) {
            for (int i = 0; i < words.length; i++) {
                BufferedImage image = new BufferedImage(360, 120, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setColor(Color.getHSBColor(position / 6f, 0.6f, i == 0 ? 0.8f : 0.55f));
                g.fillRect(0, 0, 360, 120);
                g.setColor(Color.WHITE);
                g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 30));
                g.drawString(words[i], 24, 72);
                g.dispose();
                String name = "banner-" + position + "-" + i + ".png";
                store.files.put(name, new BackendServer.Part(name, "image/png", Store.png(image)));
            }
        }
    }

    // ---- tasks ----

    private static Level levelOf(int level) {
        return LEVELS[Math.max(1, Math.min(LEVELS.length, level)) - 1];
    }

    private static int bonusOf(Store.User user) {
        return levelOf(user.level).dailyIncome / 10;
    }

    private Map<String, Object> taskList(BackendServer.Call call, Store.User user) {
        String today = Store.now().substring(0, 10);
        int bonusDone = 0;
        int earnedBonus = 0;
        for (Map<String, Object> done : userTasks) {
            if (done.get("userId").equals(String.valueOf(user.id))) {
                earnedBonus += (Integer) done.get("taskProfit");
                if (String.valueOf(done.get("gmtDone")).startsWith(today)) {
                    bonusDone += (Integer) done.get("taskProfit");
                }
            }
        }
        List<Map<String, Object>> categories = new ArrayList<>();
        for (Task task : TASKS) {
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("id", task.id);
            category.put("title", task.title);
            category.put("description", task.description);
            category.put("bonus", bonusOf(user));
            category.put("quota", task.quota);
            category.put("doneCount", doneToday(user, task));
            category.put("unit", task.unit);
            category.put("link", task.page == null ? null : call.base() + "/h5/" + task.page);
            category.put("itemType", 0);
            categories.add(category);
        }
        Coupon coupon = coupon(user);
        Map<String, Object> total = new LinkedHashMap<>();
        total.put("bonusDone", bonusDone);
        total.put("bonusQuota", levelOf(user.level).dailyIncome);
        total.put("earnedBonus", earnedBonus);
        total.put("maxBonus", levelOf(user.level).maximumIncome);
        total.put("hashCoupon", coupon != null);
        total.put("couponValidDays", coupon == null ? 0 : daysLeft(coupon));
        total.put("tips", new ArrayList<>());
        total.put("taskCategories", categories);
        return total;
    }

    private int doneToday(Store.User user, Task task) {
        String today = Store.now().substring(0, 10);
        int count = 0;
        for (Map<String, Object> done : userTasks) {
            if (done.get("userId").equals(String.valueOf(user.id)) && done.get("taskId").equals(String.valueOf(task.id))
                    && String.valueOf(done.get("gmtDone")).startsWith(today)) {
                count++;
            }
        }
        return count;
    }

    /** A task done: counted against the day's quota, its bonus paid into the balance. */
    private Object doTask(BackendServer.Call call, Store.User user) throws BackendServer.ApiError {
        int taskId = call.intField("taskCategoryId", 0);
        Task task = null;
        for (Task each : TASKS) {
            if (each.id == taskId) {
                task = each;
            }
        }
        if (task == null) {
            throw new BackendServer.ApiError(404, "No such task");
        }
        if (doneToday(user, task) >= task.quota) {
            throw new BackendServer.ApiError(1101, "The quota has been exhausted, please come back tomorrow");
        }
        Level level = levelOf(user.level);
        int earned = 0;
        for (Map<String, Object> done : userTasks) {
            if (done.get("userId").equals(String.valueOf(user.id))) {
                earned += (Integer) done.get("taskProfit");
            }
        }
        if (level.maximumIncome > 0 && earned >= level.maximumIncome) {
            throw new BackendServer.ApiError(1102, "Membership expired, please upgrade to keep on.");
        }
        String picture = call.field("picture");
        if (task.page != null && (picture == null || picture.trim().isEmpty())) {
            throw new BackendServer.ApiError(1103, "please upload picture");
        }
        int bonus = bonusOf(user);
        Map<String, Object> done = new LinkedHashMap<>();
        done.put("id", nextId++);
        done.put("userId", String.valueOf(user.id));
        done.put("taskId", String.valueOf(task.id));
        done.put("taskName", task.title);
        done.put("taskProfit", bonus);
        done.put("gmtDone", Store.now());
        done.put("picture", picture);
        done.put("remark", call.field("remark"));
        userTasks.add(0, done);
        store.addIncome(user, new BigDecimal(bonus), task.title, 1, (Integer) done.get("id"));
        return null;
    }

    // ---- levels, products, orders ----

    private static Map<String, Object> levelBean(Level level) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", level.level);
        bean.put("level", level.level);
        bean.put("name", level.name);
        bean.put("price", level.price);
        bean.put("exchangeRose", level.exchangeRose);
        bean.put("status", 1);
        bean.put("deleted", 0);
        bean.put("dailyIncome", "Daily income \u20B9 " + level.dailyIncome);
        bean.put("maximumIncome", level.maximumIncome > 0 ? "Maximum income \u20B9 " + level.maximumIncome : "No maximum income");
        bean.put("withdrawLimit", "Withdraw from \u20B9 " + level.minimumWithdraw);
        bean.put("commissionLimit", "Friends' commission " + level.commissionPercent + "%");
        bean.put("taskQuantity", TASKS.length);
        bean.put("taskAmountLow", level.dailyIncome / 10);
        bean.put("taskAmountHigh", level.dailyIncome / 10);
        return bean;
    }

    /** A level bought with the user's roses (the app shows giftable and received ones as one sum), received ones spent first. */
    private Object exchange(Store.User user, int wanted) throws BackendServer.ApiError {
        if (wanted < 2 || wanted > LEVELS.length) {
            throw new BackendServer.ApiError(404, "No such level");
        }
        Level level = levelOf(wanted);
        if (level.level <= user.level) {
            throw new BackendServer.ApiError(1201, "You are already " + levelOf(user.level).name + " level");
        }
        if (user.receivedRoses + user.giftableRoses < level.exchangeRose) {
            throw new BackendServer.ApiError(1202, "Not enough roses: " + level.exchangeRose + " roses are needed");
        }
        int fromReceived = Math.min(user.receivedRoses, level.exchangeRose);
        user.receivedRoses -= fromReceived;
        user.giftableRoses -= level.exchangeRose - fromReceived;
        user.level = level.level;
        return null;
    }

    private static Map<String, Object> product(int id) {
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("id", id);
        product.put("status", 1);
        if (id == ROSE_PRODUCT) {
            product.put("type", 1);
            product.put("name", "Rose");
            product.put("price", new BigDecimal(ROSE_PACK_PRICE));
            product.put("rose", ROSE_PACK);
            product.put("level", 0);
            product.put("gift", "");
        } else {
            Level level = levelOf(id);
            product.put("type", 2);
            product.put("name", level.name);
            product.put("price", new BigDecimal(level.price));
            product.put("rose", level.rose);
            product.put("level", level.level);
            product.put("gift", level.name + " level for task");
        }
        return product;
    }

    private static Map<String, Object> productOf(int id) throws BackendServer.ApiError {
        if (id != ROSE_PRODUCT && (id < 2 || id > LEVELS.length)) {
            throw new BackendServer.ApiError(404, "No such product");
        }
        return product(id);
    }

    private Coupon coupon(Store.User user) {
        Coupon coupon = coupons.get(user.id);
        return coupon != null && coupon.expires > System.currentTimeMillis() ? coupon : null;
    }

    private static int daysLeft(Coupon coupon) {
        return (int) Math.max(1, (coupon.expires - System.currentTimeMillis() + 86_399_999L) / 86_400_000L);
    }

    /** The coupon comes off a level, never off roses, and never below nothing. */
    private int couponFor(Store.User user, Map<String, Object> product) {
        Coupon coupon = coupon(user);
        int price = ((BigDecimal) product.get("price")).intValue();
        return coupon == null || (Integer) product.get("level") == 0 ? 0 : Math.min(coupon.amount, price);
    }

    private void checkLevel(Store.User user, Map<String, Object> product) throws BackendServer.ApiError {
        int level = (Integer) product.get("level");
        if (level != 0 && level <= user.level) {
            throw new BackendServer.ApiError(1201, "You are already " + levelOf(user.level).name + " level");
        }
    }

    private Map<String, Object> preview(Store.User user, Map<String, Object> product) {
        int amount = ((BigDecimal) product.get("price")).intValue();
        int couponAmount = couponFor(user, product);
        Coupon coupon = coupon(user);
        Map<String, Object> preview = new LinkedHashMap<>();
        preview.put("productId", product.get("id"));
        preview.put("productName", product.get("name"));
        preview.put("level", product.get("level"));
        preview.put("rose", product.get("rose"));
        preview.put("gift", product.get("gift"));
        preview.put("amount", amount);
        preview.put("couponAmount", couponAmount);
        preview.put("couponValidDays", couponAmount > 0 ? daysLeft(coupon) : 0);
        preview.put("payAmount", amount - couponAmount);
        preview.put("balanceAmount", user.balance.setScale(0, RoundingMode.DOWN).intValue());
        preview.put("payStatus", 0);
        preview.put("userId", user.id);
        return preview;
    }

    /** A new order; the balance pays it at once when it covers what is left after the coupon. */
    private Map<String, Object> place(Store.User user, Map<String, Object> product) throws BackendServer.ApiError {
        checkLevel(user, product);
        int amount = ((BigDecimal) product.get("price")).intValue();
        Order order = new Order(nextId++, user.id, (Integer) product.get("id"), amount, couponFor(user, product));
        orders.put(order.id, order);
        BigDecimal payAmount = new BigDecimal(amount - order.couponAmount);
        if (user.balance.compareTo(payAmount) >= 0) {
            user.balance = user.balance.subtract(payAmount);
            deliver(order, user);
        }
        Map<String, Object> placed = new LinkedHashMap<>();
        placed.put("id", order.id);
        placed.put("payStatus", order.paid ? 1 : 0);
        placed.put("rose", product.get("rose"));
        return placed;
    }

    /** A paid order: roses to give away, the level with a coupon of its price (below Platinum). */
    private void deliver(Order order, Store.User user) {
        order.paid = true;
        Map<String, Object> product = product(order.productId);
        user.giftableRoses += (Integer) product.get("rose");
        int level = (Integer) product.get("level");
        if (level != 0) {
            if (order.couponAmount > 0) {
                coupons.remove(user.id);
            }
            user.level = Math.max(user.level, level);
            if (level < 5) {
                coupons.put(user.id, new Coupon(order.amount, System.currentTimeMillis() + COUPON_DAYS * 86_400_000L));
            }
        }
    }

    private Map<String, Object> pay(BackendServer.Call call, Store.User user, int orderId) throws BackendServer.ApiError {
        Order order = orders.get(orderId);
        if (order == null || order.userId != user.id) {
            throw new BackendServer.ApiError(404, "No such order");
        }
        if (order.paid) {
            throw new BackendServer.ApiError(1301, "The order is paid already");
        }
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("amount", order.amount - order.couponAmount);
        pay.put("currency", "INR");
        pay.put("name", product(order.productId).get("name"));
        pay.put("order_id", String.valueOf(order.id));
        pay.put("prefillContact", user.mobile);
        pay.put("redirect_url", call.base() + "/h5/Pay?id=" + order.id);
        return pay;
    }

    // ---- withdrawal accounts and withdrawals ----

    private List<Map<String, Object>> accountsOf(Store.User user) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> account : accounts.values()) {
            if (account.get("userId").equals(user.id)) {
                mine.add(account);
            }
        }
        return mine;
    }

    private Map<String, Object> accountOf(Store.User user, int id) throws BackendServer.ApiError {
        Map<String, Object> account = accounts.get(id);
        if (account == null || !account.get("userId").equals(user.id)) {
            throw new BackendServer.ApiError(404, "No such account");
        }
        return account;
    }

    /** A new account (the user's first is the default one), or the given one changed. */
    private Object saveAccount(BackendServer.Call call, Store.User user, Map<String, Object> account) throws BackendServer.ApiError {
        int type = call.intField("type", 0);
        if (type != 1 && type != 2) {
            throw new BackendServer.ApiError(400, "Unknown account type");
        }
        String name = call.require("name");
        String mobile = call.require("mobile");
        String email = call.require("email");
        if (!email.contains("@")) {
            throw new BackendServer.ApiError(400, "Please enter a valid email");
        }
        String upi = type == 1 ? call.require("upi") : null;
        String bankCardNo = type == 2 ? call.require("bankCardNo") : null;
        String ifscCode = type == 2 ? call.require("ifscCode").toUpperCase() : null;
        if (type == 2 && !ifscCode.matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            throw new BackendServer.ApiError(400, "Please enter a valid IFSC code");
        }
        if (account == null) {
            account = new LinkedHashMap<>();
            account.put("id", nextId++);
            account.put("userId", user.id);
            account.put("isDefault", accountsOf(user).isEmpty() ? 1 : 0);
            accounts.put((Integer) account.get("id"), account);
        }
        account.put("type", type);
        account.put("accountNo", type == 1 ? upi : bankCardNo);
        account.put("name", name);
        account.put("mobile", mobile);
        account.put("email", email);
        account.put("address", call.field("address"));
        account.put("upi", upi);
        account.put("bankCardNo", bankCardNo);
        account.put("ifscCode", ifscCode);
        return null;
    }

    private Map<String, Object> pending(Store.User user) {
        for (Map<String, Object> withdrawal : store.withdrawals) {
            if (withdrawal.get("userId").equals(String.valueOf(user.id)) && Integer.valueOf(1).equals(withdrawal.get("status"))) {
                return withdrawal;
            }
        }
        return null;
    }

    private Map<String, Object> rules(Store.User user) {
        Map<String, Object> pending = pending(user);
        BigDecimal minimum = new BigDecimal(levelOf(user.level).minimumWithdraw);
        Map<String, Object> rules = new LinkedHashMap<>();
        rules.put("balance", user.balance);
        rules.put("minimumWithdrawAmount", minimum);
        rules.put("serviceFee", SERVICE_FEE_PERCENT);
        rules.put("additionalFee", ADDITIONAL_FEE);
        rules.put("canWithdraw", pending == null && user.balance.compareTo(minimum) >= 0);
        rules.put("tooltips", pending == null ? "" : "Your withdrawal of \u20B9 " + pending.get("amount") + " is being reviewed");
        return rules;
    }

    /** A withdrawal: checked, its fees taken from it, the balance lowered, the record kept. */
    private Object withdraw(BackendServer.Call call, Store.User user) throws BackendServer.ApiError {
        Map<String, Object> account = accountOf(user, call.intField("withdrawAccountId", 0));
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.require("amount")).setScale(2, RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(400, "Please enter the cash withdrawal amount");
        }
        if (amount.compareTo(new BigDecimal(levelOf(user.level).minimumWithdraw)) < 0) {
            throw new BackendServer.ApiError(1401, "Withdrawal amount below the minimum limit");
        }
        if (amount.compareTo(user.balance) > 0) {
            throw new BackendServer.ApiError(1402, "Amount exceeds maximum withdrawable amount");
        }
        if (pending(user) != null) {
            throw new BackendServer.ApiError(1403, "A withdrawal is in progress, a new one cannot be initiated");
        }
        BigDecimal serviceFee = amount.multiply(new BigDecimal(SERVICE_FEE_PERCENT)).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        BigDecimal disbursement = amount.subtract(serviceFee).subtract(ADDITIONAL_FEE);
        user.balance = user.balance.subtract(amount);
        user.withdraw = user.withdraw.add(amount);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", String.valueOf(nextId++));
        record.put("userId", String.valueOf(user.id));
        record.put("withdrawAccountId", String.valueOf(account.get("id")));
        record.put("withdrawAccountType", String.valueOf(account.get("type")));
        record.put("withdrawAccount", account.get("accountNo"));
        record.put("holderName", account.get("name"));
        record.put("mobile", account.get("mobile"));
        record.put("bankCardNo", account.get("accountNo"));
        record.put("amount", amount);
        record.put("serviceFee", serviceFee);
        record.put("gstFee", ADDITIONAL_FEE);
        record.put("disbursement", disbursement);
        record.put("status", 1);
        record.put("failMessage", "");
        record.put("gmtCreated", Store.now());
        record.put("gmtModified", Store.now());
        store.withdrawals.add(0, record);
        return null;
    }

    // ---- leaderboards ----

    /** Users by what they earned in the last days (0: ever), most first; those who earned nothing are not ranked. */
    private List<Map<String, Object>> leaderboard(int days) {
        long since = days == 0 ? Long.MIN_VALUE : System.currentTimeMillis() - days * 86_400_000L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Map<Integer, BigDecimal> earned = new LinkedHashMap<>();
        for (Map<String, Object> income : store.incomeFlow) {
            try {
                if (format.parse(String.valueOf(income.get("gmtCreated"))).getTime() < since) {
                    continue;
                }
            } catch (ParseException e) {
                continue;
            }
            earned.merge(Integer.parseInt(String.valueOf(income.get("userId"))), (BigDecimal) income.get("amount"), BigDecimal::add);
        }
        List<Map.Entry<Integer, BigDecimal>> ranked = new ArrayList<>(earned.entrySet());
        ranked.sort((a, b) -> b.getValue().compareTo(a.getValue()));
        List<Map<String, Object>> board = new ArrayList<>();
        for (Iterator<Map.Entry<Integer, BigDecimal>> it = ranked.iterator(); it.hasNext() && board.size() < LEADERBOARD_SIZE; ) {
            Map.Entry<Integer, BigDecimal> each = it.next();
            Store.User user = store.users.get(each.getKey());
            if (user != null && each.getValue().signum() > 0) {
                board.add(entry(user, each.getValue(), board.size() + 1));
            }
        }
        return board;
    }

    private static Map<String, Object> entry(Store.User user, BigDecimal amount, int rank) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("userId", user.id);
        entry.put("userNickName", user.nickName);
        entry.put("userAvatar", user.avatar);
        entry.put("userLevel", user.level);
        entry.put("amount", amount.toPlainString());
        entry.put("rank", rank);
        entry.put("itemType", 0);
        return entry;
    }
}
