/*
 * State of the backend stand-in (stubs/backend), kept in memory while it runs: users and their
 * accounts, sessions, the image and SMS codes it made, uploaded files, tracked events, the
 * published app release and the app settings. Each area of the API keeps what only it needs in its
 * own class; what several areas share lives here.
 */
package backend;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class Store {

    /** A user with the account every area reads and moves. */
    public static final class User {
        public final int id;
        public final String mobile;
        public String nickName;
        public String avatar = "";
        public String referrer = "";
        public int level = 1;
        public BigDecimal balance = BigDecimal.ZERO;
        public BigDecimal earned = BigDecimal.ZERO;
        public BigDecimal withdraw = BigDecimal.ZERO;
        public int giftableRoses;
        public int receivedRoses;

        User(int id, String mobile) {
            this.id = id;
            this.mobile = mobile;
            this.nickName = "User" + mobile.substring(Math.max(0, mobile.length() - 4));
        }

        /** The user as UserVO reads it. */
        public Map<String, Object> vo(boolean register) {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("id", id);
            vo.put("mobile", mobile);
            vo.put("nickName", nickName);
            vo.put("avatar", avatar);
            vo.put("level", level);
            vo.put("referrer", referrer);
            vo.put("register", register);
            return vo;
        }

        /** The account as UserAccountInfo reads it. */
        public Map<String, Object> account() {
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("balance", balance);
            account.put("earned", earned);
            account.put("withdraw", withdraw);
            account.put("giftableRoses", giftableRoses);
            account.put("receivedRoses", receivedRoses);
            return account;
        }
    }

    private static final String CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    final SecureRandom random = new SecureRandom();
    public final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, BackendServer.Part> files = new HashMap<>();
    public final List<Integer> events = new ArrayList<>();
    /** Money that came into users' balances, as account/incomeFlow lists it (RecordIncomeItemBean). */
    public final List<Map<String, Object>> incomeFlow = new ArrayList<>();
    /** Withdrawals users asked for, as withdraw/list lists them (RecordWithDrawlItemBean). */
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();
    private int nextRecordId = 1;
    private int nextUserId = 10001;

    /** The latest published release; the app (version 180) offers an update above it. */
    public int releaseVersion = 180;
    public String releaseName = "1.8.0";
    public int releaseForce;
    public String releaseNotes = "";
    /** 1: rewarded ads from the ad SDK; any other value: the timed web page. */
    public int adSource = 1;

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public User userByMobile(String mobile) {
        for (User user : users.values()) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    User createUser(String mobile) {
        User user = new User(nextUserId++, mobile);
        users.put(user.id, user);
        return user;
    }

    /** Adds money to the user's balance and earnings, and records it in the income flow. */
    public Map<String, Object> addIncome(User user, BigDecimal amount, String bizName, int bizType, int bizId) {
        user.balance = user.balance.add(amount);
        user.earned = user.earned.add(amount);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", String.valueOf(nextRecordId++));
        record.put("userId", String.valueOf(user.id));
        record.put("amount", amount);
        record.put("status", 1);
        record.put("type", 1);
        record.put("bizName", bizName);
        record.put("bizId", bizId);
        record.put("bizType", bizType);
        record.put("postBalance", user.balance);
        record.put("gmtCreated", now());
        record.put("gmtModified", now());
        incomeFlow.add(0, record);
        return record;
    }

    /** The records of one user, newest first, one page of them (pages count from 1). */
    public static List<Map<String, Object>> page(List<Map<String, Object>> records, User user, int page, int size) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> record : records) {
            if (String.valueOf(user.id).equals(String.valueOf(record.get("userId")))) {
                mine.add(record);
            }
        }
        int from = Math.max(0, (page - 1) * size);
        return from >= mine.size() ? new ArrayList<>() : new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + size)));
    }

    String newSession(User user) {
        String id = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(id, user.id);
        return id;
    }

    void endSession(String sessionId) {
        sessions.remove(sessionId);
    }

    User sessionUser(String sessionId) {
        Integer id = sessionId == null ? null : sessions.get(sessionId);
        return id == null ? null : users.get(id);
    }

    /** The image code last made for this mobile: the phone's user reads it off the picture. */
    public synchronized String captchaFor(String mobile) {
        return captchas.get(mobile);
    }

    /** The SMS code last sent to this mobile (the stand-in prints it instead of texting it). */
    public synchronized String smsCodeFor(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Makes a new image code for the mobile and draws it. */
    synchronized byte[] captchaImage(String mobile) {
        String code = code(CODE_LETTERS, 4);
        captchas.put(mobile, code);
        BackendServer.log("image code for " + mobile + ": " + code);
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(code, 14, 30);
        g.dispose();
        return png(image);
    }

    /** The image as PNG bytes. */
    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    String code(String letters, int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(letters.charAt(random.nextInt(letters.length())));
        }
        return code.toString();
    }

    /** Keeps an uploaded file; returns the name it is served under at /files/. */
    String keepFile(BackendServer.Part part) {
        String name = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + "-" + part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, part);
        return name;
    }
}
