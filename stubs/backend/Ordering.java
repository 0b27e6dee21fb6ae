/*
 * Stand-in for the ordering API under "phoo-api/" (the app's OrderingApi), part of
 * BackendServer: ordering sessions (the "sessionid" response header), the chosen group, shop,
 * delivery address and time, carts with their privileges, checkout and the payment page, orders,
 * saved addresses, inbox and bookmarks. Envelope {status "0" or an error code, message, error,
 * data}; ValueHolder data goes out as JSON text. Menu, shops, addresses, rules and texts come
 * from backend/data.json.
 */
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Member;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.DAY;
import static backend.BackendServer.empty;
import static backend.BackendServer.obj;
import static backend.BackendServer.str;
import static backend.BackendServer.tree;

class Ordering {

    static final JsonElement NOT_FOUND = new JsonPrimitive("not found");

    final BackendServer server;
    final JsonObject data;
    final Map<String, JsonObject> items = new LinkedHashMap<>();
    final Map<String, JsonObject> options = new HashMap<>();
    final Map<String, String> owners = new HashMap<>();
    final Map<String, JsonObject> shops = new LinkedHashMap<>();
    final Map<String, JsonObject> groups = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    String lastSn;
    long messageSeq;
    int orderSeq, sessionSeq;

    /** An ordering session: the channel the app chose and its cart. */
    static class Session {
        String id, group, lang = "en", channel, shopId, orderMode = "instant", advanceTime;
        String name, mobile, email, orderType, paymentMethod, noteOption, notice;
        boolean defaultGroup = true;
        Boolean noUtensil;
        JsonObject address;
        final List<JsonObject> lines = new ArrayList<>();
        final List<JsonObject> privileges = new ArrayList<>();
        final Map<String, Integer> seasonings = new HashMap<>();
    }

    static class Order {
        String sn, session, orderType, payRef;
        Member member;
        long created;
        boolean payLater, paid;
        JsonObject details;
        List<JsonObject> lines;
    }

    Ordering(BackendServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("groups")) {
            groups.put(str(e.getAsJsonObject(), "groupId"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("shops")) {
            shops.put(str(e.getAsJsonObject(), "itemId"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            String key = str(it, "foodItemkey");
            fill(it, "itemAmount", str(it, "price"), "itemDiscountAmount", str(it, "price"), "itemPoints", "0",
                    "bp", "0", "description", "", "discountType", "", "discount", false, "soldOut", false,
                    "selected", false, "disable", false);
            items.put(key, it);
            for (JsonElement oe : list(it, "options")) {
                JsonObject group = oe.getAsJsonObject();
                for (JsonElement ie : list(group, "items")) {
                    JsonObject oi = ie.getAsJsonObject();
                    fill(oi, "name", str(oi, "basename") + " " + str(oi, "sizetitle"), "optionGroup", -1,
                            "optionMaxQty", group.get("qty").getAsInt(), "itemAmount", "0", "foodImage", str(it, "foodImage"),
                            "description", "", "qty", 0, "selected", false, "soldOut", false, "disable", false,
                            "modifiers", group.get("modifiers"));
                    options.put(str(oi, "foodItemkey"), oi);
                    owners.put(str(oi, "foodItemkey"), key);
                }
                group.remove("modifiers");
            }
        }
        for (JsonElement e : data.getAsJsonArray("addresses")) {
            fill(e.getAsJsonObject(), "isblackzone", false, "next", false);
        }
    }

    Reply handle(String path, Map<String, String> p) {
        if (path.equals("pay")) {
            return payPage(orders.get(p.get("sn")));
        }
        Session s = sessions.get(p.get("sessionid"));
        if (s == null) {
            s = new Session();
            s.id = Long.toHexString(server.random.nextLong()) + (++sessionSeq);
            s.group = str(data, "defaultGroup");
            // As order/selectGroup "default" leaves it: the default group's default shop, for takeaway.
            s.channel = "takeaway";
            s.shopId = str(groups.get(s.group), "defaultShop");
            sessions.put(s.id, s);
        }
        if (!empty(p.get("lang"))) {
            s.lang = p.get("lang");
        }
        JsonObject body;
        try {
            String token = p.get("stoken");
            Member m = path.equals("member/logout") ? server.tokens.get(token) : server.memberFor(token);
            if (path.startsWith("member/") && m == null && !path.equals("member/logout")) {
                throw new Fail("e003", "Please log in to use this function.");
            }
            JsonElement d = call(path, p, s, m);
            if (d == NOT_FOUND) {
                return BackendServer.text(404, "text/plain", "Not found");
            }
            body = obj("status", "0", "message", "", "error", "", "data", d);
        } catch (Fail f) {
            body = obj("status", f.code, "message", f.getMessage(), "error", "");
        }
        Reply r = BackendServer.json(body);
        r.session = s.id;
        return r;
    }

    JsonElement call(String path, Map<String, String> p, Session s, Member m) {
        switch (path) {
            case "order/menuCatList": {
                JsonArray a = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("categories")) {
                    JsonObject c = e.getAsJsonObject();
                    a.add(obj("name", str(c, "name"), "image", str(c, "image"), "catKey", str(c, "catKey"),
                            "foodType", str(c, "foodType"), "foodDataType", str(c, "foodDataType")));
                }
                return a;
            }
            case "order/menuItemList": {
                JsonArray a = new JsonArray();
                for (JsonElement e : category(p.get("catKey")).getAsJsonArray("items")) {
                    a.add(e.isJsonObject() ? e : listItem(items.get(e.getAsString()), m));
                }
                return a;
            }
            case "order/foodItemDetails":
                return detail(item(p.get("foodItemKey")), m, null);
            case "member/bookmarkItemList": {
                JsonArray a = new JsonArray();
                for (String key : m.bookmarks) {
                    a.add(listItem(items.get(key), m));
                }
                return a;
            }
            case "member/bookmarkItem":
                item(p.get("foodItemKey"));
                if ("true".equals(p.get("isBookmark"))) {
                    m.bookmarks.add(p.get("foodItemKey"));
                } else {
                    m.bookmarks.remove(p.get("foodItemKey"));
                }
                return null;
            case "member/suggestions": {
                JsonArray a = new JsonArray();
                Set<String> inCart = new HashSet<>();
                for (JsonObject l : s.lines) {
                    inCart.add(str(l, "foodItemkey"));
                }
                for (JsonElement e : data.getAsJsonArray("suggestions")) {
                    JsonObject it = items.get(e.getAsString());
                    if (!inCart.contains(e.getAsString()) && !bool(it, "soldOut")) {
                        a.add(detail(it, m, null));
                    }
                }
                return a;
            }
            case "order/getPopUpPromotion": {
                JsonArray a = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("popup")) {
                    if (!bool(items.get(str(e.getAsJsonObject(), "foodItemkey")), "soldOut")) {
                        a.add(e);
                    }
                }
                return a;
            }
            case "order/addToCart": {
                if (!"food".equals(p.get("itemType"))) {
                    throw new Fail("e010", "This item is not available.");
                }
                add(s, line(parse(p.get("itemInfo")), true));
                return cart(s, m);
            }
            case "order/getCartDetails":
                return cart(s, m);
            case "order/getCartItemCountAndRuleRes": {
                JsonObject c = cart(s, m);
                return obj("itemCount", c.get("itemCount"), "netAmount", c.get("netAmount"), "inValidCode",
                        c.get("inValidCode"), "inValidMessage", c.get("inValidMessage"), "matchRules", c.get("matchRules"));
            }
            case "order/updateCart":
                updateCart(s, parse(p.get("cartInfo")), p.get("updateType") == null ? "" : p.get("updateType"));
                return cart(s, m);
            case "order/verifyCart":
                verify(s, m, null);
                return null;
            case "order/checkout": {
                boolean later = "true".equals(p.get("isPaylater"));
                verify(s, m, later);
                Order o = place(s, m, later);
                return later ? new JsonPrimitive(o.sn)
                        : obj("sn", o.sn, "payurl", server.baseUrl() + "phoo-api/pay?sn=" + o.sn);
            }
            case "order/checkorderstatus": {
                Order o = order(p.get("sn"), s, m);
                return o.paid || o.payLater
                        ? obj("status", "S", "posStatus", "S", "paymentCode", o.payRef, "paymentMessage", "Paid")
                        : obj("status", "F", "posStatus", "N", "paymentCode", "P02", "paymentMessage", "The payment was not completed.");
            }
            case "order/details":
                return order(p.get("sn"), s, m).details;
            case "member/order/paggerlist": {
                List<JsonObject> list = new ArrayList<>();
                for (int i = m.orders.size() - 1; i >= 0; i--) {
                    Order o = m.orders.get(i);
                    JsonObject setting = o.details.getAsJsonObject("orderSetting");
                    if (o.paid || o.payLater) {
                        list.add(obj("sn", o.sn, "orderType", o.orderType, "createTime", o.created,
                                "amount", o.details.get("amount"), "netAmount", o.details.get("netAmount"),
                                "currencyChar", setting.get("currencyChar")));
                    }
                }
                return page(list, p);
            }
            case "member/order/reorder": {
                for (JsonObject l : order(p.get("sn"), s, m).lines) {
                    s.lines.add(copy(l));
                }
                return cart(s, m);
            }
            case "member/inbox/messages": {
                List<JsonObject> list = new ArrayList<>(m.inbox);
                java.util.Collections.reverse(list);
                return page(list, p);
            }
            case "member/inbox/setToRead":
                for (JsonObject msg : m.inbox) {
                    if (str(msg, "id").equals(p.get("id"))) {
                        msg.addProperty("read", true);
                        return null;
                    }
                }
                throw new Fail("e018", "This message no longer exists.");
            case "member/logout":
                server.tokens.remove(p.get("stoken"));
                server.devices.remove(p.get("deviceId"));
                return null;
            case "submitClientInfo":
                server.devices.put(p.get("deviceId"), p.get("pushToken"));
                return null;
            case "checkversion":
                return server.versionCheck(p.get("version"), p.get("appID"));
            case "proxy/queryWeather":
                return data.getAsJsonObject("weather").get(s.group);
            case "content/getTncList":
                return data.get("contents");
            case "content/getContentMessageGList": {
                // The English table, with the texts of the session's language over it.
                JsonObject table = data.getAsJsonObject("language").deepCopy();
                if (data.has("language_" + s.lang)) {
                    data.getAsJsonObject("language_" + s.lang).entrySet().forEach(e -> table.add(e.getKey(), e.getValue()));
                }
                return "frontend".equals(p.get("gid")) ? table : new JsonObject();
            }
            case "order/paymentSetting":
                return data.get("paymentSetting");
            case "order/getOrderSetting":
                return setting(s, m);
            case "order/selectGroup": {
                String id = p.get("groupId");
                String group = "default".equals(id) ? str(data, "defaultGroup") : id;
                if (!groups.containsKey(group)) {
                    throw new Fail("e005", "This region is not available.");
                }
                if (!group.equals(s.group) || "default".equals(id)) {
                    reset(s);
                }
                useGroup(s, group);
                s.defaultGroup = "default".equals(id);
                if (s.defaultGroup) {
                    // The default group comes with its default shop for takeaway, so a guest can order at once.
                    s.channel = "takeaway";
                    s.shopId = str(groups.get(group), "defaultShop");
                }
                return obj("orderSetting", setting(s, m));
            }
            case "order/selectShop": {
                JsonObject shop = shops.get(p.get("shopId"));
                for (JsonObject each : shops.values()) {
                    if (shop == null && p.get("location") != null
                            && p.get("location").replace(" ", "").equals(str(each, "location"))) {
                        shop = each;
                    }
                }
                if (shop == null) {
                    throw new Fail("e004", "This shop is not available.");
                }
                useGroup(s, str(shop, "group"));
                reset(s);
                s.channel = "takeaway";
                s.shopId = str(shop, "itemId");
                return obj("orderSetting", setting(s, m));
            }
            case "order/setOrderDeliveryAddress": {
                JsonObject a = parse(p.get("orderDeliveryAddress"));
                JsonObject shop = shops.get(str(a, "shopCode"));
                if (shop == null || "true".equals(str(a, "isblackzone"))) {
                    throw new Fail("e006", "Sorry, we don't deliver to this address.");
                }
                JsonObject at = locale(a, s.lang);
                String[] shopAt = str(shop, "location").split(",");
                useGroup(s, str(shop, "group"));
                reset(s);
                s.channel = "delivery";
                s.shopId = str(shop, "itemId");
                s.address = obj("address", str(at, "address"), "district", str(at, "district"), "area", str(at, "area"),
                        "street", str(at, "street"), "building", str(at, "building"), "estate", str(at, "estate"),
                        "streetNo", str(a, "streetNo"), "streetNoStart", str(a, "streetNoStart"), "streetNoEnd", str(a, "streetNoEnd"),
                        "floor", str(a, "floor"), "flat", str(a, "flat"), "block", str(a, "block"),
                        "latitude", number(str(a, "latitude"), shopAt[0]), "longitude", number(str(a, "longitude"), shopAt[1]));
                return setting(s, m);
            }
            case "order/selectOrderMode": {
                JsonObject shop = shops.get(s.shopId);
                if (shop == null) {
                    throw new Fail("e013", "Please choose delivery or takeaway first.");
                }
                boolean instant = "instant".equals(p.get("orderMode"));
                if (instant && !open(shop)) {
                    throw new Fail("e008", "The shop is closed now. Please order in advance.");
                } else if (!instant && !slots(shop).contains(p.get("advanceTime"))) {
                    throw new Fail("e007", "The selected time is no longer available.");
                }
                s.orderMode = instant ? "instant" : "advance";
                s.advanceTime = instant ? null : p.get("advanceTime");
                return setting(s, m);
            }
            case "order/getShopInfo": {
                JsonObject shop = shops.get(p.get("shopId"));
                if (shop == null) {
                    throw new Fail("e004", "This shop is not available.");
                }
                return shopInfo(shop, p.get("orderChannel"));
            }
            case "order/shoplist": {
                double[] at = point(p.get("location"));
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject shop : shops.values()) {
                    if (s.group.equals(str(shop, "group"))) {
                        list.add(shop);
                    }
                }
                if (at != null) {
                    list.sort((x, y) -> Double.compare(distance(at, point(str(x, "location"))), distance(at, point(str(y, "location")))));
                }
                JsonArray a = new JsonArray();
                for (JsonObject shop : list) {
                    a.add(shopItem(shop));
                }
                return a;
            }
            case "order/setOrderContactInfo":
                if (empty(p.get("name")) || empty(p.get("mobile")) || empty(p.get("email"))) {
                    throw new Fail("e016", "Please enter your name, mobile number and e-mail.");
                }
                s.name = p.get("name");
                s.mobile = p.get("mobile");
                s.email = p.get("email");
                return null;
            case "proxy/address/search": {
                String q = p.get("q") == null ? "" : p.get("q").trim().toLowerCase();
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject addr : addresses(s)) {
                    boolean all = !q.isEmpty();
                    String text = addr.toString().toLowerCase();
                    for (String word : q.split("\\s+")) {
                        all &= text.contains(word);
                    }
                    if (all) {
                        found.add(addr);
                    }
                }
                return wrapped(obj("flag", 0, "message", "", "result", found));
            }
            case "proxy/address/reverse": {
                double[] at = {Double.parseDouble(p.get("latitude")), Double.parseDouble(p.get("longitude"))};
                List<JsonObject> near = new ArrayList<>();
                for (JsonObject addr : addresses(s)) {
                    if (distance(at, where(addr)) < 1.5) {
                        near.add(addr);
                    }
                }
                near.sort((x, y) -> Double.compare(distance(at, where(x)), distance(at, where(y))));
                return wrapped(obj("flag", 0, "message", "", "result", near.subList(0, Math.min(5, near.size()))));
            }
            case "member/proxy/address/queryDefault":
                return wrapped(obj("flag", 0, "message", "", "result", m.addresses));
            case "member/proxy/address/add": {
                JsonObject a = parse(p.get("jsonAddressInfo"));
                JsonObject en = locale(a, "en"), zh = locale(a, "zh"), saved = null;
                for (JsonElement e : data.getAsJsonArray("addresses")) {
                    JsonObject addr = e.getAsJsonObject();
                    if (same(str(addr, "address_en"), str(en, "address")) || same(str(addr, "address_zh"), str(zh, "address"))) {
                        saved = copy(addr);
                    }
                }
                if (saved == null) {
                    saved = obj("isblackzone", false, "next", false, "latitude", 0, "longitude", 0);
                    for (String f : new String[]{"address", "district", "area", "street", "building", "estate"}) {
                        saved.add(f + "_en", en.get(f));
                        saved.add(f + "_zh", zh.get(f));
                    }
                }
                for (String[] f : new String[][]{{"floor", "floor"}, {"flat", "flat"}, {"block", "block"},
                        {"streetNo", "street_no"}, {"streetNoStart", "street_no_start"}, {"streetNoEnd", "street_no_end"}}) {
                    if (a.has(f[0])) {
                        saved.add(f[1], a.get(f[0]));
                    }
                }
                for (Iterator<JsonObject> it = m.addresses.iterator(); it.hasNext(); ) {
                    JsonObject old = it.next();
                    if (old.toString().equals(saved.toString())) {
                        it.remove();
                    }
                }
                m.addresses.add(0, saved);
                return wrapped(obj("flag", 0, "message", ""));
            }
            case "member/proxy/address/remove": {
                int index = Integer.parseInt(p.get("addressIndex"));
                if (index < 0 || index >= m.addresses.size()) {
                    throw new Fail("e014", "This address no longer exists.");
                }
                m.addresses.remove(index);
                return wrapped(obj("flag", 0, "message", ""));
            }
        }
        return NOT_FOUND;
    }

    // ---- menu ----

    JsonObject category(String catKey) {
        for (JsonElement e : data.getAsJsonArray("categories")) {
            if (str(e.getAsJsonObject(), "catKey").equals(catKey)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("e010", "This menu is not available.");
    }

    JsonObject item(String key) {
        JsonObject it = key == null ? null : items.get(key);
        if (it == null) {
            throw new Fail("e010", "This item is not available.");
        }
        return it;
    }

    JsonObject listItem(JsonObject it, Member m) {
        JsonObject o = obj("bookMark", m != null && m.bookmarks.contains(str(it, "foodItemkey")));
        for (String f : new String[]{"itemId", "foodItemkey", "name", "description", "type", "foodImage", "soldOut",
                "discount", "discountType", "price", "itemAmount", "itemPoints"}) {
            o.add(f, it.get(f));
        }
        return o;
    }

    /** The item with its options; with a cart line, its choices, quantity and line amount. */
    JsonObject detail(JsonObject it, Member m, JsonObject line) {
        JsonObject d = copy(it);
        d.addProperty("qty", line == null ? 1 : qty(line));
        d.addProperty("bookMark", m != null && m.bookmarks.contains(str(it, "foodItemkey")));
        if (line != null) {
            mark(d, line);
            for (JsonElement oe : list(d, "options")) {
                for (JsonElement ie : list(oe.getAsJsonObject(), "items")) {
                    JsonObject oi = ie.getAsJsonObject(), chosen = null;
                    for (JsonElement c : list(line, "optionItems")) {
                        if (str(oi, "foodItemkey").equals(str(c.getAsJsonObject(), "foodItemkey"))) {
                            chosen = c.getAsJsonObject();
                        }
                    }
                    oi.addProperty("selected", chosen != null);
                    oi.addProperty("qty", chosen == null ? 0 : qty(chosen));
                    mark(oi, chosen);
                }
            }
            String amount = money(unit(line) * qty(line));
            d.addProperty("itemAmount", amount);
            d.addProperty("itemDiscountAmount", amount);
            d.addProperty("disable", disabled(line));
        }
        return d;
    }

    static void mark(JsonObject owner, JsonObject request) {
        Set<String> chosen = request == null ? new HashSet<>() : strings(request.get("modifier"));
        for (JsonElement e : list(owner, "modifiers")) {
            e.getAsJsonObject().addProperty("selected", chosen.contains(str(e.getAsJsonObject(), "itemId")));
        }
    }

    void setSoldOut(String key, boolean soldOut) {
        JsonObject x = items.containsKey(key) ? items.get(key) : options.get(key);
        if (x == null) {
            throw new IllegalArgumentException("no item " + key);
        }
        x.addProperty("soldOut", soldOut);
    }

    // ---- cart ----

    /**
     * Checks a requested line against the menu and returns the line as kept: the item, its
     * quantity, modifiers and chosen option items; a combo or pizza sent without choices gets the
     * menu's default ones.
     */
    JsonObject line(JsonObject request, boolean checkSoldOut) {
        JsonObject it = item(str(request, "foodItemkey"));
        if (checkSoldOut && bool(it, "soldOut")) {
            throw new Fail("e011", str(it, "name") + " is sold out.");
        }
        JsonArray chosen = new JsonArray();
        for (JsonElement e : list(request, "optionItems")) {
            JsonObject c = e.getAsJsonObject();
            String key = str(c, "foodItemkey");
            if (key == null || !str(it, "foodItemkey").equals(owners.get(key))) {
                throw new Fail("e010", "This choice is not available.");
            }
            if (checkSoldOut && bool(options.get(key), "soldOut")) {
                throw new Fail("e011", str(options.get(key), "name") + " is sold out.");
            }
            if (qty(c) > 0) {
                chosen.add(obj("foodItemkey", key, "qty", qty(c), "modifier", list(c, "modifier")));
            }
        }
        if (chosen.size() == 0) {
            for (JsonElement oe : list(it, "options")) {
                for (JsonElement ie : list(oe.getAsJsonObject(), "items")) {
                    JsonObject oi = ie.getAsJsonObject();
                    if (bool(oi, "selected")) {
                        chosen.add(obj("foodItemkey", str(oi, "foodItemkey"), "qty", Math.max(1, qty(oi)), "modifier", new JsonArray()));
                    }
                }
            }
        }
        return obj("foodItemkey", str(it, "foodItemkey"), "qty", Math.max(1, qty(request)),
                "modifier", list(request, "modifier"), "optionItems", chosen,
                "matchRuleConseqId", str(request, "matchRuleConseqId"));
    }

    /** Adds a line; a plain item with the same choices as one in the cart adds to its quantity. */
    void add(Session s, JsonObject line) {
        String type = str(items.get(str(line, "foodItemkey")), "type");
        for (JsonObject l : s.lines) {
            if (!"combo".equals(type) && !"pizza".equals(type) && str(l, "foodItemkey").equals(str(line, "foodItemkey"))
                    && l.get("modifier").toString().equals(line.get("modifier").toString())
                    && l.get("optionItems").toString().equals(line.get("optionItems").toString())) {
                l.addProperty("qty", qty(l) + qty(line));
                return;
            }
        }
        s.lines.add(line);
    }

    /** updateType "" replaces everything sent, "food" the lines, "option" payment and extras, "allrule" the privileges. */
    void updateCart(Session s, JsonObject info, String type) {
        if (!type.matches("|food|option|allrule")) {
            throw new Fail("e010", "Unknown update.");
        }
        List<JsonObject> lines = null, privileges = null;
        if (type.matches("|food") && info.has("foodItems")) {
            lines = new ArrayList<>();
            for (JsonElement e : list(info, "foodItems")) {
                lines.add(line(e.getAsJsonObject(), false));
            }
        }
        if (type.matches("|allrule") && info.has("matchRuleFoodItems")) {
            if (list(info, "matchRuleCouponItems").size() > 0) {
                throw new Fail("e025", "This coupon can't be used for this order.");
            }
            privileges = new ArrayList<>();
            double[] totals = totals(lines == null ? s.lines : lines);
            Map<JsonObject, Integer> taken = new HashMap<>();
            for (JsonElement e : list(info, "matchRuleFoodItems")) {
                JsonObject pick = line(e.getAsJsonObject(), true), c = consequence(str(pick, "matchRuleConseqId"));
                if (c == null || !on(ruleOf(c), totals[0], (int) totals[1]) || !strings(c.get("items")).contains(str(pick, "foodItemkey"))
                        || taken.merge(c, qty(pick), Integer::sum) > c.get("qty").getAsInt()) {
                    throw new Fail("e025", "This privilege can't be used for this order.");
                }
                pick.addProperty("matchRuleConseqId", str(c, "id"));
                privileges.add(pick);
            }
        }
        if (type.matches("|option")) {
            s.orderType = str(info, "orderType");
            s.paymentMethod = str(info, "paymentMethod");
            s.noteOption = str(info, "noteOption");
            s.noUtensil = info.has("noUtensil") && !info.get("noUtensil").isJsonNull() ? info.get("noUtensil").getAsBoolean() : null;
            s.seasonings.clear();
            for (JsonElement e : list(info, "seasoningItems")) {
                String key = str(e.getAsJsonObject(), "foodItemkey");
                if (strings(data.get("seasonings")).contains(key)) {
                    s.seasonings.put(key, qty(e.getAsJsonObject()));
                }
            }
        }
        if (lines != null) {
            s.lines.clear();
            s.lines.addAll(lines);
        }
        if (privileges != null) {
            s.privileges.clear();
            s.privileges.addAll(privileges);
        }
    }

    /** The cart as the app reads it (the OrderPriceResponse data), computed from the session. */
    JsonObject cart(Session s, Member m) {
        JsonArray food = new JsonArray();
        boolean valid = true;
        for (JsonObject l : s.lines) {
            food.add(detail(items.get(str(l, "foodItemkey")), m, l));
            valid &= !disabled(l);
        }
        double[] totals = totals(s.lines);
        double amount = totals[0];
        for (Iterator<JsonObject> it = s.privileges.iterator(); it.hasNext(); ) {
            JsonObject c = consequence(str(it.next(), "matchRuleConseqId"));
            if (c == null || !on(ruleOf(c), amount, (int) totals[1])) {
                it.remove();
                s.notice = "Your free item was removed because the order no longer qualifies.";
            }
        }
        double discount = m == null ? 0 : Math.round(amount * server.level(m).get("discount").getAsInt()) / 100.0;
        for (JsonElement re : data.getAsJsonArray("rules")) {
            for (JsonElement ce : list(re.getAsJsonObject(), "consequences")) {
                if (on(re.getAsJsonObject(), amount, (int) totals[1]) && "other".equals(str(ce.getAsJsonObject(), "codeType"))) {
                    discount += num(ce.getAsJsonObject(), "discount");
                }
            }
        }
        discount = Math.min(discount, amount);
        JsonArray extras = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("seasonings")) {
            Integer n = s.seasonings.get(e.getAsString());
            JsonObject x = detail(items.get(e.getAsString()), m, null);
            x.addProperty("qty", n == null ? 0 : n);
            x.addProperty("selected", n != null && n > 0);
            extras.add(x);
        }
        String notice = s.notice;
        s.notice = null;
        return obj("netAmount", money(amount - discount), "itemCount", (int) totals[1], "amount", money(amount),
                "discount", money(discount), "inValidCode", notice == null ? null : "e025", "inValidMessage", notice,
                "foodItems", food, "seasonings", extras, "valid", valid,
                "points", m == null ? "0" : String.valueOf((long) (amount - discount)),
                "orderType", s.orderType, "paymentMethod", s.paymentMethod, "noteOption", s.noteOption, "noUtensil", s.noUtensil,
                "orderSetting", ready(s) ? setting(s, m) : null, "matchRules", rules(s, m, amount, (int) totals[1], true));
    }

    /** Amount and item count of the lines that can be ordered. */
    double[] totals(List<JsonObject> lines) {
        double[] t = new double[2];
        for (JsonObject l : lines) {
            if (!disabled(l)) {
                t[0] += unit(l) * qty(l);
                t[1] += qty(l);
            }
        }
        return t;
    }

    /** Unit price: a pizza costs its chosen size; others their price plus their choices and modifiers. */
    double unit(JsonObject line) {
        JsonObject it = items.get(str(line, "foodItemkey"));
        double price = ("pizza".equals(str(it, "type")) ? 0 : num(it, "price")) + modifiers(it, line);
        for (JsonElement e : list(line, "optionItems")) {
            JsonObject oi = options.get(str(e.getAsJsonObject(), "foodItemkey"));
            price += (num(oi, "itemAmount") + modifiers(oi, e.getAsJsonObject())) * qty(e.getAsJsonObject());
        }
        return price;
    }

    static double modifiers(JsonObject owner, JsonObject request) {
        Set<String> chosen = strings(request.get("modifier"));
        double sum = 0;
        for (JsonElement e : list(owner, "modifiers")) {
            if (chosen.contains(str(e.getAsJsonObject(), "itemId"))) {
                sum += num(e.getAsJsonObject(), "price");
            }
        }
        return sum;
    }

    boolean disabled(JsonObject line) {
        boolean off = bool(items.get(str(line, "foodItemkey")), "soldOut");
        for (JsonElement e : list(line, "optionItems")) {
            off |= bool(options.get(str(e.getAsJsonObject(), "foodItemkey")), "soldOut");
        }
        return off;
    }

    // ---- privileges (data "rules": a minimum amount or item count, then food to pick or money off) ----

    static boolean on(JsonObject rule, double amount, int count) {
        return amount >= num(rule, "minAmount") && count >= num(rule, "minItems");
    }

    JsonObject consequence(String ref) {
        for (JsonElement re : data.getAsJsonArray("rules")) {
            for (JsonElement ce : list(re.getAsJsonObject(), "consequences")) {
                JsonObject c = ce.getAsJsonObject();
                if (ref != null && (ref.equals(str(c, "id")) || ref.equals(str(c, "name")))) {
                    return c;
                }
            }
        }
        return null;
    }

    JsonObject ruleOf(JsonObject consequence) {
        for (JsonElement re : data.getAsJsonArray("rules")) {
            if (list(re.getAsJsonObject(), "consequences").contains(consequence)) {
                return re.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The rules with what the session picked: in the cart each consequence lists "itemList"
     * entries, in an order's details "foodItems" and "couponItems".
     */
    JsonArray rules(Session s, Member m, double amount, int count, boolean inCart) {
        JsonArray out = new JsonArray();
        for (JsonElement re : data.getAsJsonArray("rules")) {
            JsonObject rule = re.getAsJsonObject();
            boolean on = on(rule, amount, count);
            JsonArray consequences = new JsonArray();
            for (JsonElement ce : list(rule, "consequences")) {
                JsonObject c = ce.getAsJsonObject();
                JsonArray picks = new JsonArray();
                if ("food".equals(str(c, "codeType"))) {
                    for (JsonElement key : list(c, "items")) {
                        JsonObject chosen = null;
                        for (JsonObject pick : s.privileges) {
                            if (str(c, "id").equals(str(pick, "matchRuleConseqId")) && key.getAsString().equals(str(pick, "foodItemkey"))) {
                                chosen = pick;
                            }
                        }
                        JsonObject it = items.get(key.getAsString());
                        JsonObject d = detail(it, m, chosen);
                        d.addProperty("selected", chosen != null);
                        d.addProperty("disable", bool(it, "soldOut"));
                        picks.add(d);
                    }
                } else if (inCart) {
                    picks.add(obj("posCodeType", "discountitem", "disable", !on, "selected", on,
                            "discount", money(num(c, "discount")), "description", str(c, "name")));
                }
                consequences.add(obj("id", str(c, "id"), "name", str(c, "name"), "codeType", str(c, "codeType"),
                        "disable", !on, "compulsory", bool(c, "compulsory"), "qty", c.get("qty"),
                        inCart ? "itemList" : "foodItems", picks, "couponItems", inCart ? null : new JsonArray()));
            }
            out.add(obj("id", rule.get("id"), "name", str(rule, "name"), "disable", !on, "consequences", consequences));
        }
        return out;
    }

    // ---- channel: group, shop, delivery address, time ----

    void useGroup(Session s, String group) {
        if (!group.equals(s.group)) {
            s.lines.clear();
            s.privileges.clear();
            s.seasonings.clear();
        }
        s.group = group;
        s.defaultGroup = false;
    }

    static void reset(Session s) {
        s.channel = s.shopId = s.advanceTime = null;
        s.address = null;
        s.orderMode = "instant";
    }

    /** A shop is chosen, and for delivery an address too. */
    static boolean ready(Session s) {
        return s.shopId != null && (!"delivery".equals(s.channel) || s.address != null);
    }

    /** The order setting; a member's own details stand in for contact details not given. */
    JsonObject setting(Session s, Member m) {
        JsonObject g = groups.get(s.group), shop = s.shopId == null ? null : shops.get(s.shopId);
        return obj("groupId", s.group, "currencyChar", str(g, "currencyChar"),
                "groupTimeZone", str(g, "groupTimeZone"), "defaultGroup", s.defaultGroup, "orderChannel", s.channel,
                "orderMode", s.orderMode, "advanceTime", s.advanceTime, "shopId", s.shopId, "shopZone", str(shop, "zone"),
                "name", s.name != null || m == null ? s.name : m.name, "mobile", s.mobile != null || m == null ? s.mobile : m.phone,
                "email", s.email != null || m == null ? s.email : m.email, "deliveryAddress", s.address,
                "paymentSetting", data.get("paymentSetting"), "shopInfo", shop == null ? null : shopInfo(shop, s.channel));
    }

    static JsonObject shopItem(JsonObject shop) {
        JsonObject o = obj("shopBussinessStatus", open(shop) ? "open" : "closed");
        for (String f : new String[]{"itemId", "name", "address", "contact", "locationRange", "location", "bussinessFm", "bussinessTo"}) {
            o.add(f, shop.get(f));
        }
        return o;
    }

    static JsonObject shopInfo(JsonObject shop, String channel) {
        JsonObject o = shopItem(shop);
        o.add("advanceTime", tree(slots(shop)));
        o.addProperty("quoTime", minutes(shop, channel) + " mins");
        return o;
    }

    static int minutes(JsonObject shop, String channel) {
        return shop.getAsJsonObject("quoTime").get("delivery".equals(channel) ? "delivery" : "takeaway").getAsInt();
    }

    static int now(JsonObject shop) {
        LocalTime t = LocalTime.now(ZoneId.of(str(shop, "timeZone")));
        return t.getHour() * 60 + t.getMinute();
    }

    static int clock(String hhmm) {
        String[] x = hhmm.split(":");
        return Integer.parseInt(x[0]) * 60 + Integer.parseInt(x[1]);
    }

    static boolean open(JsonObject shop) {
        int now = now(shop);
        return now >= clock(str(shop, "bussinessFm")) && now < clock(str(shop, "bussinessTo"));
    }

    /** Times that can be ordered ahead: quarter hours from 30 minutes on until closing, at most 12. */
    static List<String> slots(JsonObject shop) {
        int from = clock(str(shop, "bussinessFm")), to = clock(str(shop, "bussinessTo"));
        boolean allDay = from == 0 && to == 24 * 60;
        List<String> out = new ArrayList<>();
        for (int t = (Math.max(now(shop) + 30, from) + 14) / 15 * 15; out.size() < 12 && (allDay || t <= to - 15); t += 15) {
            out.add(String.format("%02d:%02d", t / 60 % 24, t % 60));
        }
        return out;
    }

    List<JsonObject> addresses(Session s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("addresses")) {
            JsonObject shop = shops.get(str(e.getAsJsonObject(), "shop_code"));
            if (shop != null && s.group.equals(str(shop, "group"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static JsonObject locale(JsonObject address, String lang) {
        JsonObject all = address.getAsJsonObject("addressLocaleItems");
        if (all == null || all.entrySet().isEmpty()) {
            return new JsonObject();
        }
        return all.has(lang) ? all.getAsJsonObject(lang) : all.entrySet().iterator().next().getValue().getAsJsonObject();
    }

    static double[] where(JsonObject address) {
        return new double[]{num(address, "latitude"), num(address, "longitude")};
    }

    static double[] point(String text) {
        String[] x = text == null ? new String[0] : text.split(",");
        try {
            return x.length == 2 ? new double[]{Double.parseDouble(x[0].trim()), Double.parseDouble(x[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Kilometres, near enough for a city. */
    static double distance(double[] a, double[] b) {
        double dx = (a[1] - b[1]) * 111.32 * Math.cos(Math.toRadians(a[0])), dy = (a[0] - b[0]) * 110.57;
        return Math.sqrt(dx * dx + dy * dy);
    }

    static String number(String text, String fallback) {
        try {
            Double.parseDouble(text);
            return text;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    // ---- checkout, orders, payment, inbox ----

    void verify(Session s, Member m, Boolean payLater) {
        if (s.lines.isEmpty()) {
            throw new Fail("e020", "Your cart is empty.");
        }
        if (!ready(s)) {
            throw new Fail("e013", "Please choose delivery or takeaway first.");
        }
        for (JsonObject l : s.lines) {
            if (disabled(l)) {
                throw new Fail("e021", "Some items in your cart are sold out. Please remove them.");
            }
        }
        JsonObject shop = shops.get(s.shopId);
        if ("instant".equals(s.orderMode) && !open(shop)) {
            throw new Fail("e008", "The shop is closed now. Please order in advance.");
        }
        if (!"instant".equals(s.orderMode) && !slots(shop).contains(s.advanceTime)) {
            throw new Fail("e007", "The selected time is no longer available.");
        }
        double least = num(shop, "minDelivery");
        if ("delivery".equals(s.channel) && totals(s.lines)[0] < least) {
            throw new Fail("e014", "Delivery orders start from " + str(groups.get(s.group), "currencyChar") + money(least) + ".");
        }
        if (m == null && (empty(s.name) || empty(s.mobile) || empty(s.email))) {
            throw new Fail("e015", "Please enter your contact details.");
        }
        if (payLater != null && (s.paymentMethod == null || payLater != "paylater".equals(s.orderType))) {
            throw new Fail("e016", "Please choose a payment method.");
        }
    }

    Order place(Session s, Member m, boolean payLater) {
        Order o = new Order();
        o.sn = s.group.toUpperCase() + new SimpleDateFormat("yyMMdd").format(new Date()) + String.format("%04d", ++orderSeq);
        o.session = s.id;
        o.member = m;
        o.payLater = payLater;
        o.created = System.currentTimeMillis();
        o.orderType = s.orderType == null ? "online" : s.orderType;
        o.lines = new ArrayList<>();
        for (JsonObject l : s.lines) {
            o.lines.add(copy(l));
        }
        JsonObject d = cart(s, m), setting = d.getAsJsonObject("orderSetting");
        d.add("matchRules", rules(s, m, num(d, "amount"), d.get("itemCount").getAsInt(), false));
        for (String f : new String[]{"name", "mobile", "email", "orderMode", "advanceTime", "orderChannel", "deliveryAddress"}) {
            if (setting.has(f)) {
                d.add(f, setting.get(f));
            }
        }
        d.addProperty("sn", o.sn);
        o.details = d;
        // An order placed from the default group's default shop settles that group as the session's own.
        s.defaultGroup = false;
        orders.put(o.sn, o);
        lastSn = o.sn;
        if (m != null) {
            m.orders.add(o);
        }
        if (payLater) {
            finish(o);
        }
        return o;
    }

    boolean markPaid(String sn) {
        Order o = orders.get(sn);
        if (o == null) {
            return false;
        }
        if (!o.paid && !o.payLater) {
            o.paid = true;
            o.payRef = "T" + sn;
            finish(o);
        }
        return true;
    }

    /** A placed or paid order empties its cart and earns the member points and a message. */
    void finish(Order o) {
        Session s = sessions.get(o.session);
        s.lines.clear();
        s.privileges.clear();
        s.seasonings.clear();
        s.orderType = s.paymentMethod = s.noteOption = null;
        s.noUtensil = null;
        if (o.member != null) {
            double net = num(o.details, "netAmount");
            o.member.points += (long) net;
            o.member.pointsExpire = System.currentTimeMillis() + 365 * DAY;
            message(o.member, o.payLater ? "We have received your order " + o.sn + "."
                    : "Payment received. We are preparing your order " + o.sn + ".", o.sn);
        }
    }

    Order order(String sn, Session s, Member m) {
        Order o = sn == null ? null : orders.get(sn);
        if (o == null || !(o.session.equals(s.id) || (m != null && o.member == m))) {
            throw new Fail("e017", "This order can't be found.");
        }
        return o;
    }

    void message(Member m, String text, String sn) {
        m.inbox.add(obj("id", ++messageSeq, "createTime", System.currentTimeMillis(), "read", false, "message", text,
                "extraInfo", sn == null ? null : obj("order", sn)));
    }

    Reply payPage(Order o) {
        if (o == null) {
            return BackendServer.text(404, "text/plain", "Not found");
        }
        String back = server.baseUrl() + "shop/api/order/pay/callbackhandle?sn=" + o.sn;
        return BackendServer.page("Payment", "<p>Order " + o.sn + ": " + str(o.details.getAsJsonObject("orderSetting"), "currencyChar")
                + str(o.details, "netAmount") + "</p><p><a id=\"return\" href=\"" + back + "\">Return to the shop</a></p>");
    }

    // ---- helpers ----

    static JsonObject page(List<JsonObject> all, Map<String, String> p) {
        int off = Math.max(0, Integer.parseInt(p.getOrDefault("offSet", "0"))), size = Math.max(1, Integer.parseInt(p.getOrDefault("pageSize", "20")));
        return obj("datas", all.subList(Math.min(off, all.size()), Math.min(off + size, all.size())), "dataTotal", all.size());
    }

    /** A ValueHolder payload: the JSON text of the value. */
    static JsonElement wrapped(JsonObject value) {
        return new JsonPrimitive(value.toString());
    }

    static JsonObject parse(String text) {
        try {
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail("e010", "The request is incomplete.");
        }
    }

    static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    /** Sets each key/value pair that the object doesn't have yet. */
    static void fill(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            if (!o.has((String) kv[i]) && kv[i + 1] != null) {
                o.add((String) kv[i], tree(kv[i + 1]));
            }
        }
    }

    static JsonArray list(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static Set<String> strings(JsonElement array) {
        Set<String> out = new HashSet<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    static int qty(JsonObject o) {
        return o.has("qty") && !o.get("qty").isJsonNull() ? o.get("qty").getAsInt() : 0;
    }

    static boolean bool(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).getAsBoolean();
    }

    static double num(JsonObject o, String key) {
        String v = str(o, key);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static boolean same(String a, String b) {
        return a != null && a.equalsIgnoreCase(b);
    }

    static String money(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
