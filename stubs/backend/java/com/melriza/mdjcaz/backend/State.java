/*
 * Stand-in: in-memory state of the local replacement of the app's backend (the server behind
 * Api.http, which is unavailable). Not the real server; written from the app's call sites only.
 * Catalogue from dramas.json (invented sample data); users, likes, favourites, unlocks, coins,
 * chests, watch records, tokens and drama requests live in memory for the life of the server.
 *
 * Rules (all money kept in fen, sent as "0.00" strings):
 *  - uid: one per oaid (numeric string from 100001); any other uid the app presents is adopted.
 *  - episodes: the first ggnum episodes of a drama are free (isLock 1), the rest are locked (isLock 0)
 *    until unlock(vnum, unLockNum) frees episodes vnum .. vnum+unLockNum-1 for that user.
 *  - welfare (md-fl-mk/fl): flType=first pays FIRST_PACKET once per user (addLiushi "1", money_num);
 *    flType=add_yue pays the next ADD_YUE step (maxAdd shows that next step);
 *    flType=get_bx[&bxNum=N] opens chest N (or the first one ready): each chest i opens once the user
 *    has completed BX_NEED[i] distinct episodes and pays BX_REWARD[i].
 *    bxSum = completed episodes; bfy_bx = "true" while a chest is ready, else the next BX_NEED;
 *    bxArr1 = BX_NEED; bxArr2[i] = "true" (ready), "false" (opened) or the number of episodes still needed.
 *    syDay = days left of the 7-day withdrawal event since the user was first seen;
 *    txRenShu = number of users that bound Alipay; txArr = withdrawal tiers.
 */
package com.melriza.mdjcaz.backend;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class State {

    public static final List<String> TX_ARR = Collections.unmodifiableList(
            java.util.Arrays.asList("0.3", "1", "5", "10", "30", "50"));
    public static final int FIRST_PACKET = 88;
    public static final int[] ADD_YUE = {30, 20, 10, 5};
    public static final int[] BX_NEED = {3, 6, 10, 20};
    public static final int[] BX_REWARD = {20, 30, 50, 100};
    public static final int EVENT_DAYS = 7;

    // ---- catalogue (from dramas.json) ----

    public static class Category {
        int categoryId;
        String categoryName;
    }

    public static class Drama {
        int vid;
        String vname;
        int categoryId;
        int episode;
        int freeNum;
        int ggnum;
        int isCsj;
        int videoLikeNum;
        int videoShoucangNum;
        int seeNum;
        String videoImg;
        String episodeUrl;

        String url(int n) {
            return episodeUrl.replace("{n}", String.valueOf(n));
        }

        public int getVid() { return vid; }
        public int getVideoLikeNum() { return videoLikeNum; }
        public int getVideoShoucangNum() { return videoShoucangNum; }
        public int getSeeNum() { return seeNum; }
    }

    private static class Catalogue {
        List<Category> categories;
        List<Drama> dramas;
    }

    // ---- users ----

    public static class User {
        final String uid;
        final long created;
        String oaid;
        String token = "";
        String userName = "";
        String imgUrl = "";
        int yue;
        boolean firstPacketGiven;
        int addYueCount;
        boolean zfb;
        String authCode;
        final Set<Integer> likes = new LinkedHashSet<>();
        final LinkedHashSet<Integer> favorites = new LinkedHashSet<>();
        final Map<Integer, Set<Integer>> unlocked = new HashMap<>();
        final Map<Integer, Integer> lastEpisode = new HashMap<>();
        final Set<String> completions = new LinkedHashSet<>();
        final Set<Integer> openedBx = new HashSet<>();
        int watchSeconds;
        final List<Map<String, Object>> requests = new ArrayList<>();

        User(String uid, long created) {
            this.uid = uid;
            this.created = created;
        }

        public String getUid() { return uid; }
        public String getToken() { return token; }
        public String getUserName() { return userName; }
        public int getYueFen() { return yue; }
        public boolean isZfb() { return zfb; }
        public Set<Integer> getLikes() { return new LinkedHashSet<>(likes); }
        public List<Integer> getFavorites() { return new ArrayList<>(favorites); }
        public Set<Integer> getUnlocked(int vid) {
            Set<Integer> s = unlocked.get(vid);
            return s == null ? new HashSet<>() : new HashSet<>(s);
        }
        public int getCompletedCount() { return completions.size(); }
        public int getWatchSeconds() { return watchSeconds; }
        public int getLastEpisode(int vid) {
            Integer n = lastEpisode.get(vid);
            return n == null ? 0 : n;
        }
        public List<Map<String, Object>> getRequests() { return new ArrayList<>(requests); }
    }

    private final List<Category> categories;
    private final LinkedHashMap<Integer, Drama> dramas = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> oaidToUid = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<Map<String, Object>> points = new ArrayList<>();
    private final List<Map<String, Object>> adReports = new ArrayList<>();
    private final List<Map<String, Object>> installs = new ArrayList<>();
    private final List<Map<String, Object>> watchRecords = new ArrayList<>();
    private int nextUid = 100001;
    private int nextRequestId = 1;

    public State() {
        Catalogue c = load();
        categories = c.categories;
        for (Drama d : c.dramas) {
            dramas.put(d.vid, d);
        }
    }

    private static Catalogue load() {
        try (InputStream in = open()) {
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Catalogue.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read dramas.json", e);
        }
    }

    private static InputStream open() throws IOException {
        InputStream in = State.class.getResourceAsStream("/dramas.json");
        if (in != null) return in;
        // started from the project directory without the resources on the class path
        return new FileInputStream(new File("stubs/backend/resources/dramas.json"));
    }

    static String money(int fen) {
        return String.format(Locale.ROOT, "%.2f", fen / 100.0);
    }

    // ---- read-only views for tests ----

    public synchronized User user(String uid) {
        return users.get(uid);
    }

    public synchronized String uidOf(String oaid) {
        return oaidToUid.get(oaid);
    }

    public synchronized String uidOfToken(String token) {
        return tokens.get(token);
    }

    public synchronized Drama drama(int vid) {
        return dramas.get(vid);
    }

    public synchronized List<Map<String, Object>> points() {
        return new ArrayList<>(points);
    }

    public synchronized List<Map<String, Object>> adReports() {
        return new ArrayList<>(adReports);
    }

    public synchronized List<Map<String, Object>> watchRecords() {
        return new ArrayList<>(watchRecords);
    }

    public synchronized List<Map<String, Object>> installs() {
        return new ArrayList<>(installs);
    }

    // ---- operations ----

    private User userOrCreate(String uid) {
        User u = users.get(uid);
        if (u == null) {
            u = new User(uid, System.currentTimeMillis());
            users.put(uid, u);
        }
        return u;
    }

    private String newUid() {
        String uid;
        do {
            uid = String.valueOf(nextUid++);
        } while (users.containsKey(uid));
        return uid;
    }

    private Drama dramaOrThrow(int vid) {
        Drama d = dramas.get(vid);
        if (d == null) throw new Backend.BadRequest("unknown vid " + vid);
        return d;
    }

    public synchronized String oaidGetUid(String oaid) {
        String uid = oaidToUid.get(oaid);
        if (uid == null) {
            uid = newUid();
            oaidToUid.put(oaid, uid);
            userOrCreate(uid).oaid = oaid;
        }
        return uid;
    }

    /** First launch after install: records it and names the drama to open (the first SDK drama). */
    public synchronized Map<String, Object> install(String oaid, String pakage, String scName, String scBanben) {
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("oaid", oaid);
        rec.put("pakage", pakage);
        rec.put("scName", scName);
        rec.put("scBanben", scBanben);
        installs.add(rec);
        Drama pick = null;
        for (Drama d : dramas.values()) {
            if (d.isCsj == 1) {
                pick = d;
                break;
            }
        }
        if (pick == null) pick = dramas.values().iterator().next();
        String uid = oaid == null || oaid.isEmpty() ? "" : oaidGetUid(oaid);
        Map<String, Object> m = dramaMap(pick, uid.isEmpty() ? null : users.get(uid));
        m.put("uid", uid);
        return m;
    }

    public synchronized List<Map<String, Object>> categories() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Category c : categories) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("categoryId", c.categoryId);
            m.put("categoryName", c.categoryName);
            list.add(m);
        }
        return list;
    }

    private String categoryName(int id) {
        for (Category c : categories) {
            if (c.categoryId == id) return c.categoryName;
        }
        return "";
    }

    /** One drama as Video_Bean.DataBeanX.DataBean, with the user's own flags when a user is given. */
    private Map<String, Object> dramaMap(Drama d, User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("vid", d.vid);
        m.put("vname", d.vname);
        m.put("videoImg", d.videoImg);
        m.put("categories", categoryName(d.categoryId));
        m.put("categoryId", d.categoryId);
        m.put("isCsj", d.isCsj);
        m.put("freeNum", d.freeNum);
        m.put("ggnum", d.ggnum);
        m.put("index", u == null ? 0 : u.getLastEpisode(d.vid));
        m.put("episode", d.episode);
        m.put("isLike", u != null && u.likes.contains(d.vid) ? 1 : 0);
        m.put("isFavorite", u != null && u.favorites.contains(d.vid) ? 1 : 0);
        m.put("videoLikeNum", d.videoLikeNum);
        m.put("videoShoucangNum", d.videoShoucangNum);
        m.put("seeNum", d.seeNum);
        m.put("videoUrl", d.url(1));
        return m;
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, int pageNum, int pageSize) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize < 1) pageSize = 20;
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", new ArrayList<>(all.subList(from, to)));
        m.put("total", all.size());
        m.put("pageNum", pageNum);
        m.put("pageSize", pageSize);
        return m;
    }

    public synchronized Map<String, Object> query(String uid, int pageNum, int pageSize, Integer category,
                                                  boolean preferred, String keyword) {
        User u = uid == null || uid.isEmpty() ? null : userOrCreate(uid);
        List<Drama> list = new ArrayList<>();
        for (Drama d : dramas.values()) {
            if (category != null && d.categoryId != category) continue;
            if (keyword != null && !keyword.isEmpty()
                    && !d.vname.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) continue;
            list.add(d);
        }
        if (preferred) {
            // 推荐：按热度（观看 + 点赞 + 收藏）
            list.sort(Comparator.comparingInt((Drama d) -> d.seeNum + d.videoLikeNum + d.videoShoucangNum).reversed());
        }
        List<Map<String, Object>> maps = new ArrayList<>();
        for (Drama d : list) maps.add(dramaMap(d, u));
        return page(maps, pageNum, pageSize);
    }

    public synchronized Map<String, Object> getOne(int vid, String uid) {
        Drama d = dramaOrThrow(vid);
        return dramaMap(d, uid == null || uid.isEmpty() ? null : userOrCreate(uid));
    }

    public synchronized Map<String, Object> like(String uid, int vid, boolean like) {
        Drama d = dramaOrThrow(vid);
        User u = userOrCreate(uid);
        if (like && u.likes.add(vid)) d.videoLikeNum++;
        if (!like && u.likes.remove(vid)) d.videoLikeNum--;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("vid", vid);
        m.put("isLike", u.likes.contains(vid) ? 1 : 0);
        m.put("videoLikeNum", d.videoLikeNum);
        return m;
    }

    public synchronized Map<String, Object> favorite(String uid, int vid, boolean fav) {
        Drama d = dramaOrThrow(vid);
        User u = userOrCreate(uid);
        if (fav && !u.favorites.contains(vid)) {
            u.favorites.add(vid);
            d.videoShoucangNum++;
        }
        if (!fav && u.favorites.remove(vid)) d.videoShoucangNum--;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("vid", vid);
        m.put("isFavorite", u.favorites.contains(vid) ? 1 : 0);
        m.put("videoShoucangNum", d.videoShoucangNum);
        return m;
    }

    /** Favourites, newest first. */
    public synchronized Map<String, Object> favoritesList(String uid, int pageNum, int pageSize) {
        User u = userOrCreate(uid);
        List<Integer> ids = new ArrayList<>(u.favorites);
        Collections.reverse(ids);
        List<Map<String, Object>> maps = new ArrayList<>();
        for (Integer vid : ids) maps.add(dramaMap(dramas.get(vid), u));
        return page(maps, pageNum, pageSize);
    }

    private boolean isOpen(User u, Drama d, int n) {
        if (n <= d.ggnum) return true;
        Set<Integer> s = u == null ? null : u.unlocked.get(d.vid);
        return s != null && s.contains(n);
    }

    /** Episodes of a drama as Video_AllBean.DataBean; opening the list counts as one view. */
    public synchronized List<Map<String, Object>> episodes(int vid, String uid) {
        Drama d = dramaOrThrow(vid);
        User u = uid == null || uid.isEmpty() ? null : userOrCreate(uid);
        d.seeNum++;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int n = 1; n <= d.episode; n++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("vid", d.vid);
            m.put("videoNum", n);
            m.put("isLock", isOpen(u, d, n) ? 1 : 0);
            m.put("isLike", u != null && u.likes.contains(d.vid) ? 1 : 0);
            m.put("likeNum", d.videoLikeNum);
            m.put("isFavorite", u != null && u.favorites.contains(d.vid) ? 1 : 0);
            m.put("videoUrl", d.url(n));
            m.put("videoImg", d.videoImg);
            list.add(m);
        }
        return list;
    }

    /** Frees episodes vnum .. vnum+unLockNum-1 (within the drama) for the user. */
    public synchronized Map<String, Object> unlock(String uid, int vid, int unLockNum, int vnum) {
        Drama d = dramaOrThrow(vid);
        User u = userOrCreate(uid);
        Set<Integer> s = u.unlocked.computeIfAbsent(vid, k -> new HashSet<>());
        List<Integer> done = new ArrayList<>();
        int count = Math.max(1, unLockNum);
        for (int n = vnum; n < vnum + count && n <= d.episode; n++) {
            if (n >= 1) {
                s.add(n);
                done.add(n);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("vid", vid);
        m.put("unlocked", done);
        return m;
    }

    public synchronized Map<String, Object> addLtv(String uid, int vid, int upNum, int allTime, int vTime) {
        User u = userOrCreate(uid);
        u.watchSeconds += Math.max(0, allTime);
        if (upNum > 0) u.lastEpisode.put(vid, upNum);
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("uid", uid);
        rec.put("vid", vid);
        rec.put("upNum", upNum);
        rec.put("allTime", allTime);
        rec.put("vTime", vTime);
        watchRecords.add(rec);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("watchTime", u.watchSeconds);
        return m;
    }

    /** An episode watched to the end: advances chest progress once per distinct episode. */
    public synchronized Map<String, Object> successVideo(String uid, int vid, int videoNum) {
        User u = userOrCreate(uid);
        u.completions.add(vid + "-" + videoNum);
        if (videoNum > 0) u.lastEpisode.put(vid, videoNum);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bxSum", String.valueOf(u.completions.size()));
        m.put("bfy_bx", bfyBx(u));
        return m;
    }

    private boolean bxReady(User u, int i) {
        return !u.openedBx.contains(i) && u.completions.size() >= BX_NEED[i];
    }

    private String bfyBx(User u) {
        for (int i = 0; i < BX_NEED.length; i++) {
            if (bxReady(u, i)) return "true";
        }
        for (int i = 0; i < BX_NEED.length; i++) {
            if (!u.openedBx.contains(i)) return String.valueOf(BX_NEED[i]);
        }
        return String.valueOf(BX_NEED[BX_NEED.length - 1]);
    }

    /** md-fl-mk/fl: applies flType, then answers the whole welfare state (Fuli_Bean.DataBean). */
    public synchronized Map<String, Object> welfare(String uid, String flType, int bxNum) {
        User u = userOrCreate(uid);
        int add = 0;
        String addLiushi = "0";
        int moneyNum = 0;
        if ("first".equals(flType)) {
            if (!u.firstPacketGiven) {
                u.firstPacketGiven = true;
                moneyNum = FIRST_PACKET;
                u.yue += moneyNum;
                addLiushi = "1";
            }
        } else if ("add_yue".equals(flType)) {
            add = ADD_YUE[Math.min(u.addYueCount, ADD_YUE.length - 1)];
            u.addYueCount++;
            u.yue += add;
        } else if ("get_bx".equals(flType)) {
            int i = -1;
            if (bxNum >= 1 && bxNum <= BX_NEED.length) {
                if (bxReady(u, bxNum - 1)) i = bxNum - 1;
            } else {
                for (int k = 0; k < BX_NEED.length; k++) {
                    if (bxReady(u, k)) {
                        i = k;
                        break;
                    }
                }
            }
            if (i >= 0) {
                u.openedBx.add(i);
                add = BX_REWARD[i];
                u.yue += add;
            }
        }
        List<String> bxArr1 = new ArrayList<>();
        List<String> bxArr2 = new ArrayList<>();
        for (int i = 0; i < BX_NEED.length; i++) {
            bxArr1.add(String.valueOf(BX_NEED[i]));
            if (u.openedBx.contains(i)) bxArr2.add("false");
            else if (bxReady(u, i)) bxArr2.add("true");
            else bxArr2.add(String.valueOf(BX_NEED[i] - u.completions.size()));
        }
        long days = (System.currentTimeMillis() - u.created) / (24L * 3600 * 1000);
        int zfbUsers = 0;
        for (User x : users.values()) {
            if (x.zfb) zfbUsers++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("yuE", money(u.yue));
        m.put("addYue", money(add));
        m.put("syDay", String.valueOf(Math.max(0, EVENT_DAYS - days)));
        m.put("bfy_bx", bfyBx(u));
        m.put("bxSum", String.valueOf(u.completions.size()));
        m.put("maxAdd", money(ADD_YUE[Math.min(u.addYueCount, ADD_YUE.length - 1)]));
        m.put("money_num", money(moneyNum));
        m.put("addLiushi", addLiushi);
        m.put("isZfb", u.zfb ? "1" : "0");
        m.put("txRenShu", String.valueOf(zfbUsers));
        m.put("txArr", new ArrayList<>(TX_ARR));
        m.put("bxArr1", bxArr1);
        m.put("bxArr2", bxArr2);
        return m;
    }

    /** WeChat code exchange: gives the user (uid kept, or a new one) a fresh token. */
    public synchronized Map<String, Object> wxLogin(String code, String uid) {
        if (code == null || code.isEmpty()) throw new Backend.BadRequest("code required");
        if (uid == null || uid.isEmpty()) uid = newUid();
        User u = userOrCreate(uid);
        if (!u.token.isEmpty()) tokens.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, uid);
        if (u.userName.isEmpty()) u.userName = "微信用户" + uid.substring(Math.max(0, uid.length() - 4));
        if (u.imgUrl.isEmpty()) u.imgUrl = "https://img.example/avatar/" + uid + ".png";
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", u.token);
        m.put("userName", u.userName);
        m.put("imgUrl", u.imgUrl);
        m.put("uid", uid);
        return m;
    }

    /** Drops the token; true when it was known. */
    public synchronized boolean loginOut(String token) {
        String uid = token == null ? null : tokens.remove(token);
        if (uid == null) return false;
        User u = users.get(uid);
        if (u != null) u.token = "";
        return true;
    }

    public synchronized Map<String, Object> bindAlipay(String uid, String authCode) {
        if (authCode == null || authCode.isEmpty()) throw new Backend.BadRequest("authCode required");
        User u = userOrCreate(uid);
        u.zfb = true;
        u.authCode = authCode;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isZfb", "1");
        return m;
    }

    /** Drama requests of a user, newest first. */
    public synchronized List<Map<String, Object>> requests(String uid) {
        User u = userOrCreate(uid);
        List<Map<String, Object>> list = new ArrayList<>(u.requests);
        Collections.reverse(list);
        return list;
    }

    /** A new drama request; answered at once when the title names a drama already in the catalogue. */
    public synchronized Map<String, Object> addRequest(String uid, String title, String desc) {
        if (title == null || title.trim().isEmpty()) throw new Backend.BadRequest("title required");
        User u = userOrCreate(uid);
        String resp = "";
        for (Drama d : dramas.values()) {
            if (d.vname.equals(title.trim())) {
                resp = "已上线：" + d.vname;
                break;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", nextRequestId++);
        m.put("title", title.trim());
        m.put("desc", desc == null ? "" : desc);
        m.put("resp", resp);
        u.requests.add(m);
        return new LinkedHashMap<>(m);
    }

    public synchronized void point(Map<String, Object> map) {
        points.add(new LinkedHashMap<>(map));
    }

    public synchronized void adReport(Map<String, Object> map) {
        adReports.add(new LinkedHashMap<>(map));
    }
}
