// Backend stand-in's endpoints and in-memory state, answering the app's HttpUrl paths from the catalogue and requests.
package backend;

import backend.Server.Fail;
import backend.Server.Req;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

class Api {
    final Server sv;
    final JSONObject cat;
    final Map<String, JSONObject> users = new HashMap<>(), tokens = new HashMap<>();
    final List<JSONObject> cars = new ArrayList<>(), addrs = new ArrayList<>(), cart = new ArrayList<>(),
            orders = new ArrayList<>(), evals = new ArrayList<>(), coupons = new ArrayList<>(), likes = new ArrayList<>(),
            prints = new ArrayList<>(), searches = new ArrayList<>(), violations = new ArrayList<>(),
            insurances = new ArrayList<>(), feedback = new ArrayList<>(), cashes = new ArrayList<>(), trendLikes = new ArrayList<>();
    private final Random rnd = new Random();
    private int seq = 100;

    Api(Server sv, JSONObject cat) {
        this.sv = sv;
        this.cat = cat;
        routes();
    }

    static JSONObject J(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    String id() {
        return String.valueOf(++seq);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    static double num(String s, String msg) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            throw new Fail("201", msg);
        }
    }

    /** The user's records (newest first) passing the filter. */
    static List<JSONObject> mine(List<JSONObject> l, Req r, Predicate<JSONObject> f) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : l) if (r.uid().equals(o.getString("user_id")) && f.test(o)) out.add(0, o);
        return out;
    }

    static JSONObject one(List<JSONObject> l, Req r, String key, String val, String msg) {
        for (JSONObject o : mine(l, r, o -> val.equals(o.getString(key)))) return o;
        throw new Fail("201", msg);
    }

    /** One page of the list; page counts from base (1, or 0 for the likes lists). */
    static JSONArray page(List<?> l, Req r, int size, int base) {
        int p = 0;
        try {
            p = Integer.parseInt(r.s("page")) - base;
        } catch (NumberFormatException ignored) {
        }
        JSONArray out = new JSONArray();
        for (int i = Math.max(p, 0) * size; i < l.size() && out.size() < size; i++) out.add(l.get(i));
        return out;
    }

    List<JSONObject> cat(String key) {
        return cat.getJSONArray(key).toJavaList(JSONObject.class);
    }

    JSONObject goods(String id) {
        for (JSONObject g : cat("goods")) if (g.getString("goods_id").equals(id)) return g;
        throw new Fail("201", "商品不存在");
    }

    JSONObject store(String id) {
        for (JSONObject s : cat("stores")) if (s.getString("shop_id").equals(id)) return s;
        throw new Fail("201", "门店不存在");
    }

    List<JSONObject> goodsWhere(Predicate<JSONObject> f) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : cat("goods")) if (f.test(g)) out.add(splb(g));
        return out;
    }

    JSONObject splb(JSONObject g) {
        return J("goods_id", g.getString("goods_id"), "name", g.getString("name"), "imgurl", sv.abs(g.getString("imgurl")), "price", g.getString("price"));
    }

    JSONObject user(Req r) {
        JSONObject u = r.user;
        boolean noCar = mine(cars, r, c -> true).isEmpty();
        return J("user_id", u.getString("user_id"), "users_sn", u.getString("users_sn"), "mobile", u.getString("mobile"),
                "nickname", u.getString("nickname"), "username", u.getString("username"), "sex", u.getString("sex"),
                "headimgurl", sv.abs(u.getString("headimgurl")), "money", u.getString("money"), "iscar", noCar ? "1" : "0");
    }

    void checkCode(String mobile, Req r) {
        String code = r.need("code", "请输入验证码");
        if (!code.equals(Server.CODES.get(mobile))) throw new Fail("201", "验证码错误");
    }

    JSONObject userByMobile(String mobile) {
        JSONObject u = users.get(mobile);
        if (u == null) throw new Fail("201", "该手机号未注册");
        return u;
    }

    /** Latest evaluation with text for a goods, as the detail pages show it; {} when none. */
    JSONObject lastEval(String goodsId) {
        List<JSONObject> l = evalsOf(goodsId, false);
        return l.isEmpty() ? new JSONObject() : l.get(0);
    }

    List<JSONObject> evalsOf(String goodsId, boolean withImages) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : evals) {
            if (!e.getString("goods_id").equals(goodsId) || e.getString("evalinfo").isEmpty()) continue;
            if (withImages && e.getJSONArray("imglist").isEmpty()) continue;
            JSONObject u = users.get(e.getString("mobile"));
            out.add(0, J("eval_id", e.getString("eval_id"), "nickname", u.getString("nickname"), "headimgurl", sv.abs(u.getString("headimgurl")),
                    "addtime", e.getString("addtime"), "score", e.getString("score"), "evalinfo", e.getString("evalinfo"), "imglist", e.getJSONArray("imglist")));
        }
        return out;
    }

    void footprint(Req r, String goodsId) {
        if (r.user == null) return;
        prints.removeIf(p -> p.getString("user_id").equals(r.uid()) && p.getString("goods_id").equals(goodsId));
        prints.add(J("user_id", r.uid(), "goods_id", goodsId, "addtime", now()));
    }

    JSONObject detail(JSONObject g) {
        String img = sv.abs(g.getString("imgurl"));
        JSONArray imgs = new JSONArray();
        imgs.add(img);
        for (JSONObject b : cat("banners")) imgs.add(sv.abs(b.getString("imgurl")));
        String infos = "<p>" + g.getString("name") + "</p><p>" + g.getString("desc") + "</p><img src=\"" + img + "\"/>";
        return J("goods_id", g.getString("goods_id"), "name", g.getString("name"), "price", g.getString("price"),
                "fistprice", g.getString("fistprice"), "infos", infos.replace("<p>null</p>", ""), "imgs", imgs, "eval", lastEval(g.getString("goods_id")));
    }

    double distance(JSONObject s, Req r) {
        double lat1 = Math.toRadians(Double.parseDouble(r.s("lat"))), lat2 = Math.toRadians(s.getDoubleValue("lat"));
        double dLat = lat2 - lat1, dLng = Math.toRadians(s.getDoubleValue("lng") - Double.parseDouble(r.s("lng")));
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(a));
    }

    JSONObject likeItem(JSONObject like) {
        if (like.getString("types").equals("1")) return splb(goods(like.getString("id")));
        JSONObject s = store(like.getString("id"));
        return J("shop_id", s.getString("shop_id"), "name", s.getString("name"), "imgurl", sv.abs(s.getString("imgurl")), "addre", s.getString("address"));
    }

    /** Goods lines for BUY and suborderthree: cart rows (types 1) or one goods with spec and number (types 2). */
    List<JSONObject> buyItems(Req r) {
        List<JSONObject> items = new ArrayList<>();
        if (r.s("types").equals("2")) {
            items.add(line(goods(r.need("ids", "商品不存在")), r.s("desc_id"), r.s("number")));
        } else {
            for (String cid : r.need("ids", "请选择商品").split(",")) {
                JSONObject c = one(cart, r, "cart_id", cid.trim(), "购物车商品不存在");
                JSONObject l = line(goods(c.getString("goods_id")), c.getString("desc_id"), c.getString("number"));
                l.put("cart_id", c.getString("cart_id"));
                items.add(l);
            }
        }
        return items;
    }

    JSONObject line(JSONObject g, String descId, String number) {
        if (!"goods".equals(g.getString("kind"))) throw new Fail("201", "商品不存在");
        JSONObject spec = null;
        for (JSONObject s : g.getJSONArray("specs").toJavaList(JSONObject.class)) if (s.getString("desc_id").equals(descId)) spec = s;
        if (spec == null) throw new Fail("201", "请选择规格");
        int n = (int) num(number, "请选择数量");
        if (n < 1) throw new Fail("201", "请选择数量");
        return J("goods_id", g.getString("goods_id"), "desc_id", descId, "name", g.getString("name"), "imgurl", sv.abs(g.getString("imgurl")),
                "desc", spec.getString("name"), "price", spec.getString("price"), "number", String.valueOf(n));
    }

    static JSONObject totals(List<JSONObject> items) {
        double total = 0;
        int n = 0;
        for (JSONObject i : items) {
            total += i.getDoubleValue("price") * i.getIntValue("number");
            n += i.getIntValue("number");
        }
        return J("sum_total", money(total), "sum_num", String.valueOf(n));
    }

    JSONObject newOrder(Req r, String types, List<JSONObject> items) {
        String oid = id();
        JSONObject o = J("order_id", oid, "order_sn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + oid,
                "user_id", r.uid(), "types", types, "ordertype", "1", "addtime", now());
        o.putAll(totals(items));
        o.putAll(J("infolist", items, "addre", new JSONObject(), "car", new JSONObject(), "jy", new JSONObject()));
        orders.add(o);
        return o;
    }

    static JSONObject payInfo(JSONObject o) {
        return J("order_id", o.getString("order_id"), "order_sn", o.getString("order_sn"), "sum_total", o.getString("sum_total"));
    }

    static JSONObject orderView(JSONObject o) {
        String t = o.getString("ordertype");
        String text = t.equals("1") ? "待付款" : t.equals("2") ? (o.getString("types").equals("3") ? "待发货" : "待使用")
                : t.equals("3") ? "待收货" : t.equals("4") ? "已完成" : "已取消";
        JSONObject v = (JSONObject) o.clone();
        v.remove("user_id");
        v.put("ordertypes", text);
        return v;
    }

    boolean pendingEval(JSONObject o) {
        for (JSONObject e : evals) if (e.getString("order_id").equals(o.getString("order_id")) && e.getString("evalinfo").isEmpty()) return true;
        return false;
    }

    JSONObject rescueOrder(Req r, String types, double total) {
        JSONObject g = goods(r.s("goods_id"));
        if (!"rescue".equals(g.getString("kind"))) throw new Fail("201", "救援服务不存在");
        JSONObject jy = J("jy_name", r.need("jy_name", "请输入救援联系人"), "jy_mobile", r.need("jy_mobile", "请输入手机号"),
                "jy_types", r.need("jy_types", "请输入车辆型号"), "jy_carcard", r.need("jy_carcard", "请输入车牌号"),
                "jy_city", r.s("jy_city"), "jy_addre", r.need("jy_addre", "请选择救援位置"),
                "jy_end_city", r.s("jy_end_city"), "jy_end_addre", r.s("jy_end_addre"));
        JSONObject item = J("goods_id", g.getString("goods_id"), "name", g.getString("name"), "imgurl", sv.abs(g.getString("imgurl")),
                "desc", types.equals("5") ? r.s("sum_km") + "km" : "", "price", money(total), "number", "1");
        List<JSONObject> items = new ArrayList<>();
        items.add(item);
        JSONObject o = newOrder(r, types, items);
        o.put("jy", jy);
        return payInfo(o);
    }

    double towPrice(String km) {
        double d = num(km, "请选择拖车目的地");
        if (d < 0) throw new Fail("201", "请选择拖车目的地");
        JSONObject g = goods(cat.getJSONObject("rescue").getString("two"));
        return g.getDoubleValue("price") + d * g.getDoubleValue("kmprice");
    }

    JSONObject addreFields(Req r) {
        return J("name", r.need("name", "请输入收货人"), "mobile", r.need("mobile", "请输入手机号"),
                "city", r.need("city", "请选择所在地区"), "addre", r.need("addre", "请输入详细地址"));
    }

    void setDefault(Req r, JSONObject a, boolean want) {
        List<JSONObject> all = mine(addrs, r, x -> true);
        if (want || all.size() == 1) for (JSONObject x : all) x.put("isdefault", x == a ? "1" : "0");
        else a.put("isdefault", a.getString("isdefault") == null ? "0" : a.getString("isdefault"));
    }

    static JSONObject view(JSONObject a) {
        JSONObject v = (JSONObject) a.clone();
        v.remove("user_id");
        return v;
    }

    JSONObject evalView(JSONObject e) {
        return J("eval_id", e.getString("eval_id"), "name", e.getString("name"), "imgurl", e.getString("imgurl"),
                "score", e.getString("score"), "evalinfo", e.getString("evalinfo"), "addtime", e.getString("addtime"));
    }

    private void routes() {
        // ---- sign-up, login, password ----
        sv.on("/index/send/index", false, r -> {
            String m = r.need("mobile", "请输入手机号");
            if (!m.matches("1\\d{10}")) throw new Fail("201", "请输入正确的手机号");
            String code = String.format("%06d", rnd.nextInt(1000000));
            Server.CODES.put(m, code);
            System.out.println("[backend] SMS code for " + m + ": " + code);
            r.msg = "验证码已发送";
            return null;
        });
        sv.on("/index/logs/register", false, r -> {
            String m = r.need("mobile", "请输入手机号");
            if (users.containsKey(m)) throw new Fail("201", "该手机号已注册");
            checkCode(m, r);
            String uid = id();
            users.put(m, J("user_id", uid, "users_sn", "U" + uid, "mobile", m, "password", r.need("password", "请输入密码"),
                    "nickname", "用户" + m.substring(m.length() - 4), "username", "", "sex", "1", "headimgurl", "/img/avatar.png",
                    "money", cat.getString("regmoney"), "recode", r.s("recode")));
            Server.CODES.remove(m);
            for (JSONObject c : cat("coupons")) {
                coupons.add(J("coupon_id", id(), "user_id", uid, "name", c.getString("name"), "price", c.getString("price"), "full", c.getString("full"),
                        "endtime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + c.getLongValue("days") * 86400000L)), "used", "0"));
            }
            r.msg = "注册成功";
            return null;
        });
        sv.on("/index/logs/login", false, r -> {
            JSONObject u = userByMobile(r.need("mobile", "请输入手机号"));
            if (!u.getString("password").equals(r.need("password", "请输入密码"))) throw new Fail("201", "密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, u);
            r.user = u;
            r.msg = "登录成功";
            return J("token", token, "user_id", u.getString("user_id"), "users_sn", u.getString("users_sn"), "iscar", user(r).getString("iscar"));
        });
        sv.on("/index/user/logout", true, r -> {
            tokens.values().removeIf(u -> u == r.user);
            r.msg = "已退出登录";
            return null;
        });
        sv.on("/index/logs/forget", false, r -> {
            JSONObject u = userByMobile(r.need("mobile", "请输入手机号"));
            checkCode(u.getString("mobile"), r);
            u.put("password", r.need("password", "请输入密码"));
            Server.CODES.remove(u.getString("mobile"));
            r.msg = "密码已重置";
            return null;
        });
        sv.on("/index/user/iscode", true, r -> {
            checkCode(r.user.getString("mobile"), r);
            r.msg = "验证成功";
            return null;
        });
        sv.on("/index/user/editpassword", true, r -> {
            if (!r.user.getString("password").equals(r.need("oldpwd", "请输入旧密码"))) throw new Fail("201", "旧密码错误");
            r.user.put("password", r.need("password", "请设置新密码"));
            r.msg = "密码修改成功";
            return null;
        });
        // ---- profile ----
        sv.on("/index/user/getuserinfo", true, this::user);
        sv.on("/index/user/editusersex", true, r -> {
            String sex = r.need("sex", "请选择性别");
            r.user.put("sex", sex);
            return null;
        });
        sv.on("/index/user/upuserinfo", true, r -> {
            r.user.put("nickname", r.need("nickname", "请输入昵称"));
            r.user.put("username", r.s("username"));
            if (!r.s("sex").isEmpty()) r.user.put("sex", r.s("sex"));
            if (!r.s("headimgurl").isEmpty()) r.user.put("headimgurl", r.s("headimgurl"));
            r.msg = "保存成功";
            return null;
        });
        sv.on("/index/user/upfileimg", true, r -> {
            if (r.file == null || r.file.length == 0) throw new Fail("201", "请选择图片");
            String name = "up" + id() + (r.fileName != null && r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.')) : ".png");
            sv.uploads.put(name, r.file);
            r.msg = "上传成功";
            return J("src", sv.abs("/img/" + name));
        });
        // ---- agreements, contact, share ----
        sv.on("/index/logs/yszc", false, r -> {
            JSONObject a = cat.getJSONObject("agreements").getJSONObject(r.s("types"));
            if (a == null) throw new Fail("201", "协议不存在");
            return a;
        });
        sv.on("/index/user/cons", false, r -> J("phone", cat.getString("phone")));
        sv.on("/index/indexs/oneimgurl", true, r -> {
            JSONObject s = cat.getJSONObject("share");
            return J("imgurl", sv.abs(s.getString("imgurl")), "h5url", sv.abs(s.getString("h5url")) + "?users_sn=" + r.user.getString("users_sn"),
                    "title", s.getString("title"), "desc", s.getString("desc"));
        });
        // ---- home, search, categories, goods, stores ----
        sv.on("/index/indexs/webindex", false, r -> {
            JSONArray banners = new JSONArray();
            for (JSONObject b : cat("banners")) banners.add(J("imgurl", sv.abs(b.getString("imgurl"))));
            return J("chartlist", banners, "goodslist", page(goodsWhere(g -> "goods".equals(g.getString("kind"))), r, 10, 1));
        });
        sv.on("/index/indexs/getseach", false, r -> {
            String vals = r.s("vals");
            if (r.user != null && !vals.isEmpty() && !r.s("page").matches("[2-9]|\\d\\d+")) {
                searches.removeIf(s -> s.getString("user_id").equals(r.uid()) && s.getString("vals").equals(vals));
                searches.add(J("user_id", r.uid(), "vals", vals));
            }
            return page(goodsWhere(g -> "goods".equals(g.getString("kind")) && g.getString("name").contains(vals)), r, 10, 1);
        });
        sv.on("/index/indexs/usersseach", true, r -> {
            JSONArray out = new JSONArray();
            for (JSONObject s : mine(searches, r, s -> true)) if (out.size() < 10) out.add(J("vals", s.getString("vals")));
            return out;
        });
        sv.on("/index/indexs/catelist", false, r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : cat("categories")) if (c.getString("types").equals(r.s("types"))) out.add(J("cate_id", c.getString("cate_id"), "name", c.getString("name")));
            return out;
        });
        sv.on("/index/indexs/goodslists", false, r -> page(goodsWhere(g -> r.s("cate_id").equals(g.getString("cate_id"))), r, 10, 1));
        sv.on("/index/indexs/goodsinfoto", false, r -> {
            JSONObject g = goods(r.s("goods_id"));
            if (!"goods".equals(g.getString("kind"))) throw new Fail("201", "商品不存在");
            footprint(r, g.getString("goods_id"));
            JSONObject d = detail(g);
            JSONArray specs = new JSONArray();
            specs.addAll(g.getJSONArray("specs"));
            d.put("desc", specs);
            return d;
        });
        sv.on("/index/indexs/goodsinfo", false, r -> {
            JSONObject g = goods(r.s("goods_id"));
            JSONObject d = detail(g);
            int n = 0;
            for (JSONObject s : cat("stores")) if (s.getJSONArray("goods").contains(g.getString("goods_id"))) n++;
            d.put("storecount", String.valueOf(n));
            d.put("desc", g.getString("desc"));
            return d;
        });
        sv.on("/index/cart/eavllist", false, r -> {
            String gid = r.s("goods_id");
            return J("count", String.valueOf(evalsOf(gid, true).size()), "datas", page(evalsOf(gid, r.s("types").equals("2")), r, 10, 1));
        });
        sv.on("/index/indexs/storelist", false, r -> {
            boolean located = (r.s("lng") + "," + r.s("lat")).matches("-?[\\d.]+,-?[\\d.]+");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject s : cat("stores")) {
                if (!s.getJSONArray("goods").contains(r.s("goods_id"))) continue;
                out.add(J("shop_id", s.getString("shop_id"), "name", s.getString("name"), "imgurl", sv.abs(s.getString("imgurl")),
                        "address", s.getString("address"), "mobile", s.getString("mobile"), "lng", s.getString("lng"), "lat", s.getString("lat"),
                        "distance", located ? String.format("%.1f", distance(s, r)) : ""));
            }
            if (located) out.sort((a, b) -> Double.compare(a.getDoubleValue("distance"), b.getDoubleValue("distance")));
            return page(out, r, 10, 1);
        });
        sv.on("/index/indexs/shopgoods", false, r -> {
            JSONObject s = store(r.s("shop_id"));
            return page(goodsWhere(g -> s.getString("shop_id").equals(g.getString("shop_id"))), r, 10, 1);
        });
        // ---- likes and footprints ----
        sv.on("/index/indexs/likeuser", true, r -> {
            String types = r.s("types").equals("2") ? "2" : "1";
            for (String id : r.need("ids", "请选择").split(",")) {
                if (types.equals("1")) goods(id.trim());
                else store(id.trim());
                likes.removeIf(l -> l.getString("user_id").equals(r.uid()) && l.getString("types").equals(types) && l.getString("id").equals(id.trim()));
                if (r.s("islike").equals("1")) likes.add(J("user_id", r.uid(), "types", types, "id", id.trim()));
            }
            r.msg = r.s("islike").equals("1") ? "已收藏" : "已取消收藏";
            return null;
        });
        for (String t : new String[]{"1", "2"}) {
            sv.on(t.equals("1") ? "/index/indexs/likegoods" : "/index/indexs/likeshop", true, r -> {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject l : mine(likes, r, l -> l.getString("types").equals(t))) {
                    JSONObject item = likeItem(l);
                    if (item.getString("name").contains(r.s("vals"))) out.add(item);
                }
                return page(out, r, 20, 0);
            });
        }
        sv.on("/index/indexs/myusersgoods", true, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : mine(prints, r, p -> true)) out.add(splb(goods(p.getString("goods_id"))));
            return page(out, r, 10, 1);
        });
        // ---- cart ----
        sv.on("/index/cart/addcart", true, r -> {
            JSONObject l = line(goods(r.s("goods_id")), r.s("desc_id"), r.s("number"));
            List<JSONObject> same = mine(cart, r, c -> c.getString("goods_id").equals(l.getString("goods_id")) && c.getString("desc_id").equals(l.getString("desc_id")));
            if (same.isEmpty()) cart.add(J("cart_id", id(), "user_id", r.uid(), "goods_id", l.getString("goods_id"), "desc_id", l.getString("desc_id"), "number", l.getString("number")));
            else same.get(0).put("number", String.valueOf(same.get(0).getIntValue("number") + l.getIntValue("number")));
            r.msg = "加入购物车成功";
            return null;
        });
        sv.on("/index/cart/cartlist", true, r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : mine(cart, r, c -> true)) {
                JSONObject l = line(goods(c.getString("goods_id")), c.getString("desc_id"), c.getString("number"));
                l.put("cart_id", c.getString("cart_id"));
                out.add(l);
            }
            return out;
        });
        sv.on("/index/cart/addsubcart", true, r -> {
            JSONObject c = one(cart, r, "cart_id", r.s("cart_id"), "购物车商品不存在");
            String op = r.need("type", "参数错误");
            int n = c.getIntValue("number") + (op.equals("1") ? 1 : -1);
            if (n < 1) throw new Fail("201", "数量不能少于1件");
            c.put("number", String.valueOf(n));
            return J("number", String.valueOf(n));
        });
        sv.on("/index/cart/delcart", true, r -> {
            for (String id : r.need("ids", "请选择需要删除的商品").split(",")) cart.remove(one(cart, r, "cart_id", id.trim(), "购物车商品不存在"));
            r.msg = "删除成功";
            return null;
        });
        // ---- orders ----
        sv.on("/index/cart/buy", true, r -> {
            List<JSONObject> items = buyItems(r);
            JSONObject d = totals(items);
            d.put("datas", items);
            List<JSONObject> def = mine(addrs, r, a -> "1".equals(a.getString("isdefault")));
            if (def.isEmpty()) def = mine(addrs, r, a -> true);
            if (!def.isEmpty()) d.put("addre", view(def.get(0)));
            return d;
        });
        sv.on("/index/cart/suborderthree", true, r -> {
            JSONObject a = one(addrs, r, "addre_id", r.s("addre_id"), "请添加地址");
            List<JSONObject> items = buyItems(r);
            JSONObject o = newOrder(r, "3", items);
            o.put("addre", J("addre_name", a.getString("name"), "addre_mobile", a.getString("mobile"), "addre_city", a.getString("city"), "addre_addre", a.getString("addre")));
            for (JSONObject i : items) if (i.containsKey("cart_id")) cart.removeIf(c -> c.getString("cart_id").equals(i.getString("cart_id")));
            return payInfo(o);
        });
        sv.on("/index/cart/buyto", true, r -> {
            JSONObject g = goods(r.s("goods_id"));
            if (!"service".equals(g.getString("kind"))) throw new Fail("201", "服务不存在");
            JSONObject d = J("sum_total", g.getString("price"), "mobile", r.user.getString("mobile"),
                    "datas", J("name", g.getString("name"), "imgurl", sv.abs(g.getString("imgurl")), "price", g.getString("price"), "number", "1"));
            List<JSONObject> cs = mine(cars, r, c -> true);
            if (!cs.isEmpty()) d.put("car", view(cs.get(0)));
            return d;
        });
        sv.on("/index/cart/suborder", true, r -> {
            JSONObject g = goods(r.s("goods_id"));
            if (!"service".equals(g.getString("kind"))) throw new Fail("201", "服务不存在");
            String mobile = r.need("mobile", "请填写手机号");
            JSONObject car = one(cars, r, "car_id", r.s("car_id"), "请添加爱车");
            String types = "1";
            for (JSONObject c : cat("categories")) if (c.getString("cate_id").equals(g.getString("cate_id"))) types = c.getString("types");
            List<JSONObject> items = new ArrayList<>();
            items.add(J("goods_id", g.getString("goods_id"), "name", g.getString("name"), "imgurl", sv.abs(g.getString("imgurl")), "desc", g.getString("desc"), "price", g.getString("price"), "number", "1"));
            JSONObject o = newOrder(r, types, items);
            o.put("mobile", mobile);
            o.put("car_id", car.getString("car_id"));
            o.put("car", J("car_brand", car.getString("brand"), "car_protime", car.getString("protime"), "car_dis", car.getString("dis"), "car_typeinfo", car.getString("typeinfo")));
            return payInfo(o);
        });
        sv.on("/index/car/dljy", false, r -> {
            JSONObject out = new JSONObject(true);
            for (Map.Entry<String, Object> e : cat.getJSONObject("rescue").entrySet()) {
                JSONObject g = goods((String) e.getValue());
                out.put(e.getKey(), J("goods_id", g.getString("goods_id"), "name", g.getString("name"), "price", g.getString("price"), "kmprice", g.getString("kmprice")));
            }
            return out;
        });
        sv.on("/index/car/sumtotal", false, r -> J("sum_km", r.s("sum_km"), "sum_total", money(towPrice(r.s("sum_km")))));
        sv.on("/index/car/subordercar", true, r -> {
            if (r.s("goods_id").equals(cat.getJSONObject("rescue").getString("two"))) throw new Fail("201", "请选择拖车目的地");
            return rescueOrder(r, "4", goods(r.s("goods_id")).getDoubleValue("price"));
        });
        sv.on("/index/car/subordercarto", true, r -> {
            if (!r.s("goods_id").equals(cat.getJSONObject("rescue").getString("two"))) throw new Fail("201", "救援服务不存在");
            r.need("jy_end_addre", "请选择拖车目的地");
            return rescueOrder(r, "5", towPrice(r.s("sum_km")));
        });
        sv.on("/index/order/orderlist", true, r -> {
            String t = r.s("types");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : mine(orders, r, o -> true)) {
                String s = o.getString("ordertype");
                boolean goods = o.getString("types").equals("3");
                boolean in = t.equals("1") ? s.equals("1") : t.equals("2") ? s.equals("2") && !goods : t.equals("3") ? s.equals("2") && goods
                        : t.equals("4") ? s.equals("3") : t.equals("5") ? s.equals("4") && pendingEval(o) : true;
                if (in) out.add(orderView(o));
            }
            return page(out, r, 10, 1);
        });
        sv.on("/index/order/orderinfo", true, r -> orderView(one(orders, r, "order_id", r.s("order_id"), "订单不存在")));
        sv.on("/index/order/pay", true, r -> {
            JSONObject o = r.s("order_sn").isEmpty() ? one(orders, r, "order_id", r.s("order_id"), "订单不存在") : one(orders, r, "order_sn", r.s("order_sn"), "订单不存在");
            if (!o.getString("ordertype").equals("1")) throw new Fail("201", "订单不是待付款状态");
            if (!Billing.pay(o.getString("order_sn"), o.getString("sum_total"))) throw new Fail("201", "支付未完成");
            o.put("ordertype", o.getString("types").equals("3") ? "3" : "2");
            r.msg = "支付成功";
            return payInfo(o);
        });
        sv.on("/index/order/unorder", true, r -> {
            JSONObject o = one(orders, r, "order_id", r.s("order_id"), "订单不存在");
            if (!o.getString("ordertype").equals("1")) throw new Fail("201", "该订单不能取消");
            o.put("ordertype", "5");
            r.msg = "订单已取消";
            return null;
        });
        sv.on("/index/order/succorder", true, r -> {
            JSONObject o = one(orders, r, "order_id", r.s("order_id"), "订单不存在");
            if (!o.getString("ordertype").equals("3")) throw new Fail("201", "该订单不能确认收货");
            o.put("ordertype", "4");
            for (JSONObject i : o.getJSONArray("infolist").toJavaList(JSONObject.class)) {
                evals.add(J("eval_id", id(), "user_id", r.uid(), "mobile", r.user.getString("mobile"), "order_id", o.getString("order_id"),
                        "goods_id", i.getString("goods_id"), "name", i.getString("name"), "imgurl", i.getString("imgurl"),
                        "score", "", "evalinfo", "", "imglist", new JSONArray(), "addtime", now()));
            }
            r.msg = "已确认收货";
            return null;
        });
        sv.on("/index/order/delorder", true, r -> {
            JSONObject o = one(orders, r, "order_id", r.s("order_id"), "订单不存在");
            if (!o.getString("ordertype").matches("4|5")) throw new Fail("201", "该订单不能删除");
            orders.remove(o);
            r.msg = "订单已删除";
            return null;
        });
        // ---- evaluations ----
        sv.on("/index/order/myeval", true, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject e : mine(evals, r, e -> true)) out.add(evalView(e));
            return page(out, r, 10, 1);
        });
        sv.on("/index/order/evalinfo", true, r -> evalView(one(evals, r, "eval_id", r.s("eval_id"), "评价不存在")));
        sv.on("/index/order/addeval", true, r -> {
            JSONObject e = one(evals, r, "eval_id", r.s("eval_id"), "评价不存在");
            if (!e.getString("evalinfo").isEmpty()) throw new Fail("201", "该商品已评价");
            int score = (int) num(r.need("score", "请选择评分"), "请选择评分");
            if (score < 1 || score > 5) throw new Fail("201", "请选择评分");
            e.put("evalinfo", r.need("evalinfo", "请输入评价内容"));
            e.put("score", String.valueOf(score));
            e.put("addtime", now());
            r.msg = "评价成功";
            return null;
        });
        // ---- coupons ----
        sv.on("/index/user/mycoupon", true, r -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date()), t = r.s("types");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : mine(coupons, r, c -> true)) {
                boolean used = c.getString("used").equals("1"), expired = !used && c.getString("endtime").compareTo(today) < 0;
                if (t.equals("2") ? used : t.equals("3") ? expired : !used && !expired) out.add(view(c));
            }
            return page(out, r, 10, 1);
        });
        // ---- cars, addresses ----
        sv.on("/index/user/carlist", true, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : mine(cars, r, c -> true)) out.add(view(c));
            return out;
        });
        sv.on("/index/user/addcar", true, r -> {
            cars.add(J("car_id", id(), "user_id", r.uid(), "brand", r.need("brand", "请输入汽车品牌"), "model", r.need("model", "请输入车辆型号"),
                    "protime", r.s("protime"), "typeinfo", r.need("typeinfo", "请输入车型"), "dis", r.s("dis")));
            r.msg = "添加成功";
            return null;
        });
        sv.on("/index/user/maintain", true, r -> {
            JSONArray out = new JSONArray();
            for (JSONObject o : mine(orders, r, o -> r.s("car_id").equals(o.getString("car_id")) && o.getString("ordertype").matches("[234]"))) {
                JSONObject i = o.getJSONArray("infolist").getJSONObject(0);
                out.add(J("name", i.getString("name"), "price", o.getString("sum_total"), "addtime", o.getString("addtime")));
            }
            return page(out, r, 10, 1);
        });
        sv.on("/index/user/addrelist", true, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : mine(addrs, r, a -> true)) out.add(view(a));
            return out;
        });
        sv.on("/index/user/addreinfo", true, r -> view(one(addrs, r, "addre_id", r.s("addre_id"), "地址不存在")));
        sv.on("/index/user/addreadd", true, r -> {
            JSONObject a = addreFields(r);
            a.put("addre_id", id());
            a.put("user_id", r.uid());
            a.put("isdefault", "0");
            addrs.add(a);
            setDefault(r, a, r.s("isdefault").equals("1"));
            r.msg = "添加成功";
            return null;
        });
        sv.on("/index/user/editaddre", true, r -> {
            JSONObject a = one(addrs, r, "addre_id", r.s("addre_id"), "地址不存在");
            a.putAll(addreFields(r));
            if (r.s("isdefault").equals("1")) setDefault(r, a, true);
            else if (a.getString("isdefault").equals("1")) a.put("isdefault", "0");
            r.msg = "修改成功";
            return null;
        });
        sv.on("/index/user/deladdre", true, r -> {
            addrs.remove(one(addrs, r, "addre_id", r.s("addre_id"), "地址不存在"));
            List<JSONObject> left = mine(addrs, r, a -> true);
            if (!left.isEmpty() && mine(addrs, r, a -> a.getString("isdefault").equals("1")).isEmpty()) left.get(0).put("isdefault", "1");
            r.msg = "删除成功";
            return null;
        });
        // ---- violation, insurance, feedback ----
        sv.on("/index/car/addviolation", true, r -> {
            String card = r.need("carcard", "请输入车牌号码");
            violations.add(J("user_id", r.uid(), "city", r.need("city", "请输入查询城市"), "carcard", card, "classno", r.need("classno", "请输入车架号"),
                    "engineno", r.need("engineno", "请输入发动机号"), "mobile", r.s("mobile"), "addtime", now()));
            JSONArray out = new JSONArray();
            for (JSONObject v : cat("violations")) {
                if (!v.getString("carcard").equalsIgnoreCase(card)) continue;
                JSONObject x = (JSONObject) v.clone();
                x.remove("carcard");
                out.add(x);
            }
            r.msg = "查询成功";
            return page(out, r, 10, 1);
        });
        sv.on("/index/car/addinsurance", true, r -> {
            insurances.add(J("user_id", r.uid(), "name", r.need("name", "请输入车主姓名"), "mobile", r.need("mobile", "请输入手机号"),
                    "carcard", r.need("carcard", "请输入车牌号"), "idcard", r.need("idcard", "请输入身份证号"), "addtime", now()));
            r.msg = "提交成功，客服将尽快与您联系";
            return null;
        });
        sv.on("/index/user/addfeedback", true, r -> {
            feedback.add(J("user_id", r.uid(), "infos", r.need("infos", "请输入反馈内容"), "addtime", now()));
            r.msg = "提交成功，感谢您的反馈";
            return null;
        });
        // ---- balance ----
        sv.on("/index/user/cashlist", true, r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : mine(cashes, r, c -> true)) out.add(view(c));
            return page(out, r, 10, 1);
        });
        sv.on("/index/user/addcash", true, r -> {
            String account = r.need("account", "请输入账号");
            double amount = num(r.s("money"), "请输入正确的提现金额");
            if (amount <= 0) throw new Fail("201", "请输入正确的提现金额");
            double balance = r.user.getDoubleValue("money");
            if (amount > balance + 1e-9) throw new Fail("201", "余额不足");
            r.user.put("money", money(balance - amount));
            JSONObject c = J("user_id", r.uid(), "types", r.s("types").equals("2") ? "2" : "1", "account", account, "money", money(amount), "addtime", now());
            cashes.add(c);
            r.msg = "提现申请已提交";
            return J("account", account, "money", money(amount));
        });
        // ---- trends ----
        sv.on("/index/cate/trendsinfo", false, r -> {
            JSONObject t = null;
            for (JSONObject x : cat("trends")) if (x.getString("trends_id").equals(r.s("trends_id"))) t = x;
            if (t == null) throw new Fail("201", "动态不存在");
            JSONObject v = (JSONObject) t.clone();
            String tid = t.getString("trends_id");
            int n = 0;
            for (JSONObject l : trendLikes) if (l.getString("trends_id").equals(tid)) n++;
            v.put("count", String.valueOf(t.getIntValue("count") + n));
            v.put("islike", mine(trendLikes, r, l -> l.getString("trends_id").equals(tid)).isEmpty() ? "2" : "1");
            for (String k : new String[]{"imgurl", "videourl", "h5url"}) v.put(k, sv.abs(t.getString(k)));
            return v;
        });
        sv.on("/index/cate/addcancel", true, r -> {
            String tid = r.need("trends_id", "动态不存在");
            trendLikes.removeIf(l -> l.getString("user_id").equals(r.uid()) && l.getString("trends_id").equals(tid));
            if (r.s("islike").equals("1")) trendLikes.add(J("user_id", r.uid(), "trends_id", tid));
            r.msg = r.s("islike").equals("1") ? "已点赞" : "已取消";
            return null;
        });
    }
}
