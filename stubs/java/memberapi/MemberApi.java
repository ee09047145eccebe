// Stand-in for the chain's member web API, not the real service: the actions the member app sends,
// over in-memory state seeded from stubs/memberapi/data.json. One method per action; every call
// runs under this object's lock. Server-only keys ("activated", "fculoginpwd" on members, "vm" and
// "opened" on cards) are never sent to the app.
package memberapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

final class MemberApi {
    static final int PAGE = 25;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One answer: Result, ErrorMsg, Message and (on success) the Data object. */
    static final class Reply {
        final boolean ok;
        final String errorMsg;
        final String message;
        final JsonObject data;

        private Reply(boolean ok, String errorMsg, String message, JsonObject data) {
            this.ok = ok;
            this.errorMsg = errorMsg;
            this.message = message;
            this.data = data;
        }

        static Reply ok(JsonObject data) { return new Reply(true, "", "", data); }
        static Reply fail(String word) { return new Reply(false, word, "", null); }
        static Reply message(String text) { return new Reply(false, "MESSAGE", text, null); }
    }

    private final JsonObject db;
    private final List<String> outbox = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> views = new HashMap<>();

    MemberApi(JsonObject seed) {
        this.db = seed.deepCopy();
    }

    List<String> outbox() { return new ArrayList<>(outbox); }

    synchronized int views(String table, String id) { return views.getOrDefault(table + "/" + id, 0); }

    synchronized void openCardAtStore(String cardNo) {
        JsonObject card = card(cardNo);
        if (card == null || !card.get("vm").getAsBoolean()) throw new IllegalArgumentException("no virtual card " + cardNo);
        card.addProperty("opened", true);
    }

    synchronized Reply call(String action, JsonObject d) {
        switch (action) {
            case "DoGetAddressData": return doGetAddressData();
            case "DoLoginByCardNoV2": return doLoginByCardNo(d);
            case "DoLoginById4V2": return doLoginById4(d);
            case "GetCardList": return getCardList(d);
            case "APITest": return Reply.ok(new JsonObject());
            case "GetDailyMessage": return getDailyMessage();
            case "GetPointData": return getPointData(d);
            case "GetADBannerData": return getAdBannerData();
            case "GetTabAndAdData": return getTabAndAdData();
            case "ForgetPWDCheck": return forgetPwdCheck(d);
            case "ForgetPWD": return forgetPwd(d);
            case "GetEditData": return getEditData(d);
            case "DoEditDataV2": return doEditData(d);
            case "DoChgPwdV2": return doChgPwd(d);
            case "DoRegister1V2": return doRegister1(d);
            case "DoRegister3V2": return doRegister3(d);
            case "CheckRegisterData": return checkRegisterData(d);
            case "NewRegisterV2": return newRegister(d);
            case "GetTradeRecord": return getTradeRecord(d);
            case "CheckVMCard": return checkVmCard(d);
            case "OpenVMCard": return openVmCard(d);
            case "CheckCarrier": return checkCarrier(d);
            case "CancelCarrier": return cancelCarrier(d);
            case "RegisterNewVMCard": return registerNewVmCard(d);
            case "GetMessageInfo": return data("MessageInfo", arr("messages"));
            case "GetOneTabData": return getOneTabData(d);
            case "GetMoreAd": return data("AdData", page(adsOfTab(s(d, "TabName")), i(d, "Index")));
            case "GetFavoriteData": return data("AdData", page(byIds(arr("ads"), "adct101", s(d, "FavoriteData")), i(d, "Index")));
            case "GetFavoriteProduct": return data("ProductInfo", byIds(arr("products"), "fmt01", s(d, "FavoriteData")));
            case "GetStoreData": return data("StoreData", arr("stores"));
            case "GetProductRoot": return data("ProductRoot", sorted(arr("productRoots"), "mtkd03"));
            case "GetProductData": return data("ProductData", sorted(where(arr("productCategories"), o -> s(o, "mtkd04").equals(s(d, "RootName"))), "mtkd03"));
            case "GetProductInfo": return products(where(arr("products"), o -> s(o, "fmt04").equals(s(d, "RootName"))), i(d, "Index"));
            case "GetProductBySearch": return productSearch(d);
            case "SetViewsCount": return setViewsCount(d);
            default: return Reply.message("Unknown action: " + action);
        }
    }

    // ---- start and login ----

    private Reply doGetAddressData() {
        JsonArray area2 = new JsonArray(), zips = new JsonArray();
        for (JsonElement e : arr("address")) {
            JsonArray names = new JsonArray(), codes = new JsonArray();
            names.add("請選擇");
            for (Map.Entry<String, JsonElement> d : e.getAsJsonObject().getAsJsonObject("districts").entrySet()) {
                names.add(d.getKey());
                codes.add(d.getValue().getAsString());
            }
            area2.add(names);
            zips.add(codes);
        }
        JsonObject data = new JsonObject();
        data.add("Area2", area2);
        data.add("Area2Zipno", zips);
        return Reply.ok(data);
    }

    private Reply doLoginByCardNo(JsonObject d) {
        JsonObject card = card(s(d, "Account"));
        if (card == null || !s(card, "fdscan03").isEmpty()) return Reply.fail("Error Cardno");
        JsonObject m = member(s(card, "fdscu01"));
        if (m == null) return Reply.fail("Error Cardno");
        String phone = s(d, "Phone");
        // Person login gives the mobile number; company login gives none.
        if (phone.isEmpty() ? !isCompany(m) : !phone.equals(s(m, "fcu09"))) return Reply.fail("Error Info");
        return login(m, s(d, "Pwd"));
    }

    private Reply doLoginById4(JsonObject d) {
        String last4 = s(d, "Account").toUpperCase();
        List<JsonObject> found = where(arr("members"), o -> s(o, "fcuid01").toUpperCase().endsWith(last4));
        if (last4.length() != 4 || found.isEmpty()) return Reply.fail("Error Cardno");
        for (JsonObject m : found) if (s(m, "fcu09").equals(s(d, "Phone"))) return login(m, s(d, "Pwd"));
        return Reply.fail("Error Info");
    }

    private Reply login(JsonObject m, String pwd) {
        if (!activated(m)) return Reply.fail("Not Activated Yet");
        if (!pwd.equals(s(m, "fculoginpwd"))) return Reply.fail("Error Pwd");
        return Reply.ok(memberAndCards(m));
    }

    private Reply getCardList(JsonObject d) {
        JsonObject m = member(s(d, "fcu01"));
        if (m == null) return Reply.fail("Error Info");
        return data("CardList", publicCards(m));
    }

    private Reply getDailyMessage() {
        JsonElement dm = db.get("dailyMessage");
        if (dm == null || dm.isJsonNull()) return Reply.fail("Empty");
        JsonObject data = new JsonObject();
        data.add("DailyData", dm.deepCopy());
        return Reply.ok(data);
    }

    private Reply getPointData(JsonObject d) {
        JsonObject m = member(s(d, "fcu01"));
        if (m == null) return Reply.fail("Error Info");
        JsonElement pe = db.getAsJsonObject("points").get(s(m, "fcu01"));
        JsonObject p = pe == null ? new JsonObject() : pe.getAsJsonObject();
        JsonObject point = new JsonObject();
        point.addProperty("fslcu01", s(m, "fcu01"));
        point.addProperty("fsl23", i(p, "total"));
        point.addProperty("fsl98", now());
        JsonObject data = new JsonObject();
        data.add("PointData", point);
        data.addProperty("CurrentYearPointData", String.valueOf(i(p, "currentYear")));
        data.addProperty("NextYearPointData", String.valueOf(i(p, "nextYear")));
        data.addProperty("StoredPointData", String.valueOf(i(p, "stored")));
        return Reply.ok(data);
    }

    // ---- ads and banners ----

    private Reply getAdBannerData() {
        JsonObject data = new JsonObject();
        data.add("BannerData", toArray(sorted(arr("banners"), "adbn205")));
        data.add("BannerInfo", db.getAsJsonObject("bannerInfo").deepCopy());
        return Reply.ok(data);
    }

    private Reply getTabAndAdData() {
        List<JsonObject> tabs = sorted(arr("tabs"), "adt03");
        Set<JsonObject> ads = new LinkedHashSet<>();
        for (JsonObject t : tabs) ads.addAll(page(adsOfTab(s(t, "adt05")), 0));
        JsonObject data = new JsonObject();
        data.add("TabData", toArray(tabs));
        data.add("AdData", toArray(new ArrayList<>(ads)));
        data.add("HeaderData", toArray(sorted(arr("headerAds"), "adct103")));
        return Reply.ok(data);
    }

    private Reply getOneTabData(JsonObject d) {
        JsonObject data = new JsonObject();
        data.add("AdData", toArray(page(adsOfTab(s(d, "TabName")), 0)));
        data.add("HeaderData", "true".equals(s(d, "HeaderView")) ? toArray(sorted(arr("headerAds"), "adct103")) : new JsonArray());
        return Reply.ok(data);
    }

    /** Ads whose adct108 (comma list of tab labels) names the tab, by adct103. */
    private List<JsonObject> adsOfTab(String tab) {
        return sorted(where(arr("ads"), o -> Arrays.stream(s(o, "adct108").split(",")).anyMatch(t -> t.trim().equals(tab))), "adct103");
    }

    private Reply setViewsCount(JsonObject d) {
        views.merge(s(d, "Table") + "/" + s(d, "Id"), 1, Integer::sum);
        return Reply.ok(new JsonObject());
    }

    // ---- forgotten password, profile, password ----

    private JsonObject memberByIdPhoneName(JsonObject d) {
        for (JsonObject m : objects(arr("members")))
            if (s(m, "fcuid01").equalsIgnoreCase(s(d, "fcuid01").trim()) && s(m, "fcu09").equals(s(d, "fcu09").trim())
                    && s(m, "fcu02").equals(s(d, "fcu02").trim())) return m;
        return null;
    }

    private Reply forgetPwdCheck(JsonObject d) {
        JsonObject m = memberByIdPhoneName(d);
        if (m == null) return Reply.fail("查無會員");
        if (!activated(m)) return Reply.fail("會員尚未開通");
        // A non-empty ErrorMsg on success tells the app the member has no e-mail (SMS only).
        return new Reply(true, s(m, "fcu18").isEmpty() ? "No Email" : "", "", new JsonObject());
    }

    private Reply forgetPwd(JsonObject d) {
        JsonObject m = memberByIdPhoneName(d);
        if (m == null) return Reply.fail("查無會員");
        if (!activated(m)) return Reply.fail("會員尚未開通");
        String type = s(d, "Type");
        if (type.equals("Email") && s(m, "fcu18").isEmpty()) return Reply.fail("該會員無信箱資料");
        if (!type.equals("Email") && !type.equals("SMS")) return Reply.message("未知的傳送方式：" + type);
        String pwd = randomPassword();
        m.addProperty("fculoginpwd", pwd);
        String text = (type.equals("SMS") ? "SMS to " + s(m, "fcu09") : "Email to " + s(m, "fcu18")) + ": 您的會員新密碼為 " + pwd;
        System.out.println(text);
        outbox.add(text);
        return Reply.ok(new JsonObject());
    }

    private Reply getEditData(JsonObject d) {
        JsonObject m = member(s(d, "fcu01"));
        if (m == null) return Reply.fail("Error Info");
        JsonObject data = new JsonObject();
        data.addProperty("Member", encode64(publicMember(m)));
        return Reply.ok(data);
    }

    private Reply doEditData(JsonObject d) {
        JsonObject e = decode64(s(d, "EditData"));
        JsonObject m = e == null ? null : member(s(e, "fcu01"));
        if (m == null) return Reply.fail("Error Info");
        if (!addressComplete(e) || s(e, "fcu02").isEmpty() || s(e, "fcuid01").isEmpty()) return Reply.fail("Incomplete Info");
        JsonObject n = merged(m, e);
        if (n.get("fcuchgpwddt").isJsonNull()) n.addProperty("fcuchgpwddt", now());
        replace(m, n);
        JsonObject data = new JsonObject();
        data.add("Member", publicMember(n));
        return Reply.ok(data);
    }

    private Reply doChgPwd(JsonObject d) {
        JsonObject m = member(s(d, "fcu01"));
        if (m == null) return Reply.fail("Error Info");
        if (!s(d, "OldPwd").equals(s(m, "fculoginpwd"))) return Reply.fail("Error Old Pwd");
        if (s(d, "NewPwd").isEmpty()) return Reply.fail("Error New Pwd");
        m.addProperty("fculoginpwd", s(d, "NewPwd"));
        m.addProperty("fcuchgpwddt", now());
        JsonObject data = new JsonObject();
        data.add("Member", publicMember(m));
        return Reply.ok(data);
    }

    // ---- activation of an existing card, new members ----

    private Reply doRegister1(JsonObject d) {
        JsonObject card = card(s(d, "CardNo"));
        JsonObject m = card == null || !s(card, "fdscan03").isEmpty() ? null : member(s(card, "fdscu01"));
        if (m == null) return Reply.fail("CardNo Error");
        if (!s(m, "fcu09").equals(s(d, "Phone"))) return Reply.fail("Phone Error");
        if (activated(m)) return Reply.fail("Already Been Activated");
        JsonObject data = new JsonObject();
        data.addProperty("fcu01", s(m, "fcu01"));
        return Reply.ok(data);
    }

    private Reply doRegister3(JsonObject d) {
        JsonObject e = decode64(s(d, "RegisterData"));
        JsonObject m = e == null ? null : member(s(e, "fcu01"));
        if (m == null) return Reply.fail("Error");
        if (activated(m)) return Reply.message("此會員已開通，請直接登入");
        if (!addressComplete(e) || s(e, "fcu02").isEmpty() || s(e, "fcuid01").isEmpty() || s(e, "fculoginpwd").isEmpty())
            return Reply.message("開通資料不完整");
        JsonObject n = merged(m, e);
        n.addProperty("activated", true);
        n.addProperty("fcuchgpwddt", now());
        replace(m, n);
        return Reply.ok(new JsonObject());
    }

    private Reply checkRegisterData(JsonObject d) {
        String phone = s(d, "Phone");
        if (!phone.matches("09\\d{8}")) return Reply.message("手機號碼格式錯誤");
        if (!where(arr("members"), o -> s(o, "fcu09").equals(phone)).isEmpty())
            return Reply.message("此手機號碼已是會員，請直接登入或開通會員");
        String prefill = "";
        for (JsonObject p : where(arr("prospects"), o -> s(o, "phone").equals(phone))) {
            JsonObject c = p.deepCopy();
            c.remove("phone");
            prefill = encode64(c);
        }
        JsonObject data = new JsonObject();
        data.addProperty("Member", prefill);
        return Reply.ok(data);
    }

    private Reply newRegister(JsonObject d) {
        JsonObject e = decode64(s(d, "RegisterData"));
        if (e == null || s(e, "fcu09").isEmpty() || s(e, "fcu02").isEmpty() || s(e, "fcuid01").isEmpty() || s(e, "fculoginpwd").isEmpty())
            return Reply.message("註冊資料不完整");
        if (!where(arr("members"), o -> s(o, "fcu09").equals(s(e, "fcu09"))).isEmpty()) return Reply.fail("Phone Repeat");
        if (!where(arr("members"), o -> s(o, "fcuid01").equalsIgnoreCase(s(e, "fcuid01"))).isEmpty()) return Reply.fail("fcuid01 Repeat");
        if (arr("vmCardPool").size() == 0) return Reply.fail("Empty Cardno");
        int max = 0;
        for (JsonObject o : objects(arr("members"))) max = Math.max(max, Integer.parseInt(s(o, "fcu01").substring(1)));
        JsonObject n = e.deepCopy();
        n.addProperty("fcu01", String.format("M%04d", max + 1));
        n.addProperty("fcueiv02", "");
        n.addProperty("fcuchgpwddt", now());
        n.addProperty("activated", true);
        arr("members").add(n);
        newVirtualCard(n);
        return Reply.ok(memberAndCards(n));
    }

    private void newVirtualCard(JsonObject m) {
        JsonObject card = new JsonObject();
        card.addProperty("fds01", arr("vmCardPool").remove(0).getAsString());
        card.addProperty("fdscu01", s(m, "fcu01"));
        card.addProperty("fdst03", LocalDate.now().plusYears(1) + "T00:00:00");
        card.add("fdscan03", null);
        card.addProperty("vm", true);
        card.addProperty("opened", false);
        arr("cards").add(card);
    }

    // ---- records ----

    private Reply getTradeRecord(JsonObject d) {
        JsonObject m = member(s(d, "fcu01"));
        if (m == null) return Reply.fail("Error Info");
        String[] ym = s(d, "Time").split("/");
        String prefix;
        try {
            prefix = String.format("%04d-%02d", Integer.parseInt(ym[0].trim()), Integer.parseInt(ym[1].trim()));
        } catch (RuntimeException ex) {
            return Reply.message("查詢月份格式錯誤");
        }
        Set<String> cardNos = new LinkedHashSet<>();
        for (JsonObject c : cardsOf(m)) cardNos.add(s(c, "fds01"));
        List<JsonObject> rows = where(arr("tradeRecords"), o -> cardNos.contains(s(o, "fslc01")) && s(o, "fslc03").startsWith(prefix));
        rows.sort(Comparator.comparing(o -> s(o, "fslc03")));
        return data("TradeRecord", rows);
    }

    // ---- my card: virtual cards and the mobile carrier ----

    private Reply checkVmCard(JsonObject d) {
        JsonObject card = card(s(d, "CardNo"));
        if (card == null) return Reply.fail("Error Cardno");
        // A plastic card needs no opening; a virtual one counts once opened at a store.
        if (card.get("vm").getAsBoolean() && !card.get("opened").getAsBoolean()) return Reply.fail("Not Opened");
        return Reply.ok(new JsonObject());
    }

    private Reply openVmCard(JsonObject d) {
        JsonObject card = card(s(d, "CardNo"));
        if (card == null) return Reply.message("查無此卡號");
        if (!card.get("vm").getAsBoolean() || card.get("opened").getAsBoolean()) return Reply.message("此卡已開通");
        String cuno = s(d, "cuno").trim();
        if (where(arr("stores"), o -> s(o, "aadms01").equals(cuno)).isEmpty()) return Reply.message("查無此門市編號");
        card.addProperty("opened", true);
        return Reply.ok(new JsonObject());
    }

    private Reply checkCarrier(JsonObject d) {
        JsonObject m = member(s(d, "fcu01"));
        if (m == null) return Reply.message("查無會員資料");
        String code = s(d, "barCode").trim();
        if (!code.matches("/[0-9A-Z.+-]{7}")) return Reply.message("手機條碼格式錯誤");
        m.addProperty("fcueiv02", code);
        return Reply.ok(new JsonObject());
    }

    private Reply cancelCarrier(JsonObject d) {
        JsonObject m = member(s(d, "fcu01"));
        if (m == null) return Reply.message("查無會員資料");
        m.addProperty("fcueiv02", "");
        return Reply.ok(new JsonObject());
    }

    private Reply registerNewVmCard(JsonObject d) {
        JsonObject m = member(s(d, "fcu01"));
        if (m == null) return Reply.fail("Error fcu01");
        if (arr("vmCardPool").size() == 0) return Reply.fail("Empty Cardno");
        newVirtualCard(m);
        return data("CardList", publicCards(m));
    }

    // ---- products ----

    private Reply productSearch(JsonObject d) {
        String q = s(d, "QueryStr").trim();
        List<JsonObject> hits = q.isEmpty() ? new ArrayList<>() : where(arr("products"), o -> s(o, "fmt02").contains(q)
                || s(o, "fmt01").equalsIgnoreCase(q) || s(o, "fmt06").equals(q));
        return products(hits, i(d, "Index"));
    }

    /** A page of products; nothing at all on the first page is "Empty" (the app's "no products" dialog). */
    private Reply products(List<JsonObject> all, int index) {
        if (index == 0 && all.isEmpty()) return Reply.fail("Empty");
        return data("ProductInfo", page(all, index));
    }

    // ---- helpers ----

    private static Reply data(String key, Iterable<? extends JsonElement> list) {
        JsonObject data = new JsonObject();
        data.add(key, toArray(list));
        return Reply.ok(data);
    }

    private JsonObject memberAndCards(JsonObject m) {
        JsonObject data = new JsonObject();
        data.add("Member", publicMember(m));
        data.add("CardList", publicCards(m));
        return data;
    }

    private static JsonObject publicMember(JsonObject m) {
        JsonObject c = m.deepCopy();
        c.remove("activated");
        c.remove("fculoginpwd");
        return c;
    }

    private JsonArray publicCards(JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonObject c : cardsOf(m)) {
            JsonObject p = c.deepCopy();
            p.remove("vm");
            p.remove("opened");
            out.add(p);
        }
        return out;
    }

    /** The edited record: what the app sent, with the keys only the server sets kept from the stored one. */
    private static JsonObject merged(JsonObject stored, JsonObject edit) {
        JsonObject n = edit.deepCopy();
        for (String k : new String[]{"fcu01", "fcu09", "fcueiv02", "activated", "fcuchgpwddt", "fculoginpwd"})
            n.add(k, stored.has(k) ? stored.get(k).deepCopy() : com.google.gson.JsonNull.INSTANCE);
        if (!s(edit, "fculoginpwd").isEmpty()) {
            n.addProperty("fculoginpwd", s(edit, "fculoginpwd"));
            n.addProperty("fcuchgpwddt", now());
        }
        return n;
    }

    private static boolean addressComplete(JsonObject e) {
        try {
            return Integer.parseInt(s(e, "fcu23a")) > 0 && Integer.parseInt(s(e, "fcu23b")) > 0 && !s(e, "fcu23c").trim().isEmpty();
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    private void replace(JsonObject old, JsonObject neu) {
        JsonArray members = arr("members");
        for (int k = 0; k < members.size(); k++) if (members.get(k) == old) members.set(k, neu);
    }

    private JsonObject member(String fcu01) {
        for (JsonObject o : objects(arr("members"))) if (s(o, "fcu01").equals(fcu01)) return o;
        return null;
    }

    private JsonObject card(String no) {
        for (JsonObject o : objects(arr("cards"))) if (s(o, "fds01").equals(no.trim())) return o;
        return null;
    }

    private List<JsonObject> cardsOf(JsonObject m) {
        return where(arr("cards"), o -> s(o, "fdscu01").equals(s(m, "fcu01")));
    }

    private static boolean activated(JsonObject m) {
        return m.has("activated") && m.get("activated").getAsBoolean();
    }

    private static boolean isCompany(JsonObject m) {
        return "C".equals(s(m, "fcu16a")) || "0900000000".equals(s(m, "fcu09"));
    }

    private JsonArray arr(String key) {
        return db.getAsJsonArray(key);
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<JsonObject> where(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(a)) if (p.test(o)) out.add(o);
        return out;
    }

    private static List<JsonObject> sorted(JsonArray a, String intKey) {
        return sorted(objects(a), intKey);
    }

    private static List<JsonObject> sorted(List<JsonObject> list, String intKey) {
        list.sort(Comparator.comparingInt(o -> i(o, intKey)));
        return list;
    }

    /** Items with the given ids (comma list, blanks and trailing commas ignored), in the list's order. */
    private static List<JsonObject> byIds(JsonArray a, String idKey, String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split(","))
            for (JsonObject o : objects(a)) if (!id.trim().isEmpty() && s(o, idKey).equals(id.trim())) out.add(o);
        return out;
    }

    private static List<JsonObject> page(List<JsonObject> list, int index) {
        int from = Math.max(0, Math.min(index, list.size()));
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE)));
    }

    private static JsonArray toArray(Iterable<? extends JsonElement> list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) out.add(e.deepCopy());
        return out;
    }

    /** A request or record value as a string; absent or null is "". */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        String v = s(o, key).trim();
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    private static String randomPassword() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < 8; k++) b.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return b.toString();
    }

    private static String encode64(JsonElement json) {
        return Base64.getEncoder().encodeToString(GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    /** Base64 (line breaks allowed) of a JSON object, or null when it is not one. */
    private static JsonObject decode64(String text) {
        try {
            JsonElement e = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException ex) {
            return null;
        }
    }
}
