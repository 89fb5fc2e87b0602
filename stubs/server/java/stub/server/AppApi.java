/*
 * Stand-in for the platform's REST API under <platform url>mcert/app/ (the calls of
 * com.quaralia.app.project.restapi.BztApiCall), part of StubServer: picture and SMS codes,
 * agreements, passwords, platforms, user info and OU switch, main page, certificates, push
 * device number, log upload, groups. Each call posts one form field "params" (JSON); user calls need a Bearer token.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import static stub.server.StubServer.Fail;
import static stub.server.StubServer.Req;
import static stub.server.StubServer.obj;
import static stub.server.StubServer.str;

class AppApi {
    private static final String B = "/mcert/app/";
    private final StubServer s;

    AppApi(StubServer s) {
        this.s = s;
        s.on(B + "common/genverifycode", false, r -> picture());
        s.on(B + "common/checkneedvcode", false, r -> obj("needvcode", needsPicture(r.get("phone")) ? "1" : "0"));
        s.on(B + "common/sendsmsvcode", false, this::sendSms);
        s.on(B + "common/sendsmsvcodewithverifycode", false, this::sendSmsWithPicture);
        s.on(B + "common/checkvcode", true, this::checkVcode);
        s.on(B + "common/gethelpinfo", false, r -> help(r.get("tag")));
        s.on(B + "common/consentagreement", true, this::consent);
        s.on(B + "user/checkagreement", true, this::checkAgreement);
        s.on(B + "user/modifypwd", true, this::modifyPwd);
        s.on(B + "user/getpwdstatus", true, r -> obj("pwdstatus", pwdStatus(r.user)));
        s.on(B + "getuserinfo_guid_v7", true, r -> userInfo(r.user));
        s.on(B + "user/mainpage", true, this::mainPage);
        s.on(B + "platform/getplatform", false, r -> nearest(r).get(0).getAsJsonObject());
        s.on(B + "platform/getnearestplatforms", false, r -> obj("platforms", nearest(r)));
        s.on(B + "platform/selectplatform", false, this::selectPlatform);
        s.on(B + "page/certlist", true, this::certList);
        s.on(B + "cert/getcertcount", true, r -> obj("certcount", certs(r.user, r.get("platformcode"), "").size()));
        s.on(B + "common/getadinfo", false, this::adInfo);
        s.on(B + "message/getundealmessagenum", true, this::undealt);
        s.on(B + "updateiosdevicenum_v7", true, this::deviceNum);
        s.on(B + "common/uploadlog", false, this::uploadLog);
        s.on(B + "user/switchou", true, this::switchOu);
        s.on(B + "group/getgrouplist", true, this::groupList);
        s.on(B + "group/joingroup", true, r -> member(r, true));
        s.on(B + "group/quitgroup", true, r -> member(r, false));
        s.on(B + "group/creategroup", true, this::createGroup);
    }

    // ---- picture and SMS codes ----

    /** A new picture code: random digits drawn into a PNG, kept 5 minutes under vcodeid. */
    private JsonObject picture() throws IOException {
        String code = s.digits(4), id = UUID.randomUUID().toString();
        s.pictures.put(id, new String[]{code, String.valueOf(System.currentTimeMillis() + 300_000)});
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F4F8));
        g.fillRect(0, 0, 120, 44);
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(s.random.nextInt(0xFFFFFF)));
            g.drawLine(s.random.nextInt(120), s.random.nextInt(44), s.random.nextInt(120), s.random.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(s.random.nextInt(0x80), s.random.nextInt(0x80), s.random.nextInt(0x80)));
            g.drawString(code.substring(i, i + 1), 10 + i * 27, 32 + s.random.nextInt(8) - 4);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        JsonObject o = obj("vcodeimg", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
        o.addProperty("vcodeid", id);
        return o;
    }

    /** A picture code is needed for a mobile that was sent an SMS within the seed's picturecodewithin seconds. */
    private boolean needsPicture(String mobile) {
        Long last = s.lastSmsTime.get(mobile);
        return last != null && System.currentTimeMillis() - last < s.seed.get("picturecodewithin").getAsLong() * 1000;
    }

    private static String mobile(String m) {
        if (!m.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        return m;
    }

    /** {vcodetype, mobile}: sends the code, or fails with code 2 and a picture to solve first. */
    private JsonObject sendSms(Req r) throws IOException {
        String m = mobile(r.get("mobile"));
        if (needsPicture(m)) throw new Fail(200, 2, "请输入图形验证码", picture());
        s.sendSms(m, r.get("vcodetype"));
        return obj("mobile", m);
    }

    /** {vcodeid, verifyCode, mobile, vcodetype}: issame "1" and the SMS sent when the picture code matches. */
    private JsonObject sendSmsWithPicture(Req r) {
        String m = mobile(r.get("mobile").isEmpty() ? r.get("phone") : r.get("mobile"));
        String[] p = s.pictures.remove(r.get("vcodeid"));
        boolean same = p != null && Long.parseLong(p[1]) > System.currentTimeMillis() && p[0].equalsIgnoreCase(r.get("verifyCode"));
        if (same) s.sendSms(m, r.get("vcodetype"));
        return obj("issame", same ? "1" : "0");
    }

    /** {vcodetype, vcode}: the SMS code last sent to the signed-in user's mobile for that type. */
    private JsonObject checkVcode(Req r) {
        if (!s.takeSms(str(r.user, "mobile"), r.get("vcodetype"), r.get("vcode"))) throw new Fail("验证码错误或已过期");
        return obj("issame", "1");
    }

    // ---- agreements and help texts ----

    private JsonObject help(String tag) {
        JsonObject h = s.seed.getAsJsonObject("helpinfo").getAsJsonObject(tag);
        if (h == null) throw new Fail("没有该说明: " + tag);
        JsonObject o = obj("infotag", tag);
        o.addProperty("infotitle", str(h, "title"));
        o.addProperty("infocontent", str(h, "content"));
        o.addProperty("infoversion", str(h, "version"));
        return o;
    }

    private JsonObject consents(JsonObject user) {
        if (!user.has("consents")) user.add("consents", new JsonObject());
        return user.getAsJsonObject("consents");
    }

    /** {infotag, infoversion}: records consent; only the current version can be consented to. */
    private JsonObject consent(Req r) {
        String tag = r.get("infotag"), version = str(help(tag), "infoversion");
        if (!version.equals(r.get("infoversion"))) throw new Fail("协议已更新，请重新阅读");
        consents(r.user).addProperty(tag, version);
        return obj("isagree", "1");
    }

    /** {infotag}: isagree "1" when the user consented to the current infoversion, else "0". */
    private JsonObject checkAgreement(Req r) {
        JsonObject o = help(r.get("infotag"));
        o.remove("infocontent");
        o.addProperty("isagree", str(o, "infoversion").equals(str(consents(r.user), r.get("infotag"))) ? "1" : "0");
        return o;
    }

    // ---- password ----

    /** "0": no password set; "2": too weak (under 8 characters, or not both letters and digits); "1": fine. */
    private static String pwdStatus(JsonObject user) {
        String p = str(user, "password");
        return p.isEmpty() ? "0" : p.length() >= 8 && p.matches(".*\\d.*") && p.matches(".*[A-Za-z].*") ? "1" : "2";
    }

    /** {settype, loginid, prepwd, newpwd}: settype "0" sets without the old password; otherwise prepwd must match. */
    private JsonObject modifyPwd(Req r) {
        if (!r.get("loginid").equals(str(r.user, "loginid"))) throw new Fail("账号不一致");
        if (!"0".equals(r.get("settype")) && !s.plain(r.get("prepwd")).equals(str(r.user, "password"))) throw new Fail("原密码错误");
        JsonObject probe = obj("password", s.plain(r.get("newpwd")));
        if (!"1".equals(pwdStatus(probe))) throw new Fail("密码需至少8位，且包含字母和数字");
        r.user.add("password", probe.get("password"));
        return obj("pwdstatus", "1");
    }

    // ---- user, main page, platforms ----

    private JsonObject userInfo(JsonObject user) {
        JsonObject o = user.deepCopy();
        for (String k : new String[]{"password", "openid", "certs", "consents", "messages", "devicenumber", "channelid", "adinfo"}) o.remove(k);
        o.addProperty("certnumthisplat", certs(user, str(user, "platformcode"), "").size());
        JsonArray ous = user.getAsJsonArray("ous");
        if (ous != null && ous.size() > 0) {
            // The current OU: the one last switched to, else the first.
            JsonObject ou = ous.get(0).getAsJsonObject();
            for (JsonElement e : ous) if (str(e.getAsJsonObject(), "ouguid").equals(str(user, "ouguid"))) ou = e.getAsJsonObject();
            o.addProperty("ouguid", str(ou, "ouguid"));
            o.addProperty("ouname", str(ou, "ouname"));
        }
        return o;
    }

    /** {ouguid}: one of the user's OUs becomes the current one; answers the user info. */
    private JsonObject switchOu(Req r) {
        for (JsonElement e : r.user.getAsJsonArray("ous")) {
            if (str(e.getAsJsonObject(), "ouguid").equals(r.get("ouguid"))) {
                r.user.addProperty("ouguid", r.get("ouguid"));
                return userInfo(r.user);
            }
        }
        throw new Fail("没有该部门: " + r.get("ouguid"));
    }

    private JsonObject platform(String code) {
        for (JsonElement p : s.seed.getAsJsonArray("platforms")) {
            if (str(p.getAsJsonObject(), "platformcode").equals(code)) return p.getAsJsonObject();
        }
        throw new Fail("没有该平台: " + code);
    }

    /** {platformcode}: the quick buttons and the cards of that platform (default: the user's platform). */
    private JsonObject mainPage(Req r) {
        String code = r.get("platformcode").isEmpty() ? str(r.user, "platformcode") : r.get("platformcode");
        JsonObject o = platform(code).deepCopy();
        o.add("quickbuttons", s.seed.get("quickbuttons"));
        JsonArray cards = new JsonArray();
        for (JsonElement c : s.seed.getAsJsonArray("cards")) {
            String only = str(c.getAsJsonObject(), "platformcode");
            if (only.isEmpty() || only.equals(code)) cards.add(c);
        }
        o.add("cards", cards);
        o.add("userinfo", userInfo(r.user));
        return o;
    }

    /** {areacode, longitude, latitude, limit}: the area's platforms (all if none there) by distance, with "distance" in metres. */
    private JsonArray nearest(Req r) {
        double lng = Double.parseDouble(r.get("longitude").isEmpty() ? "0" : r.get("longitude"));
        double lat = Double.parseDouble(r.get("latitude").isEmpty() ? "0" : r.get("latitude"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement p : s.seed.getAsJsonArray("platforms")) {
            if (str(p.getAsJsonObject(), "areacode").equals(r.get("areacode"))) list.add(p.getAsJsonObject().deepCopy());
        }
        if (list.isEmpty()) for (JsonElement p : s.seed.getAsJsonArray("platforms")) list.add(p.getAsJsonObject().deepCopy());
        for (JsonObject p : list) {
            double dLat = Math.toRadians(p.get("latitude").getAsDouble() - lat), dLng = Math.toRadians(p.get("longitude").getAsDouble() - lng);
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(p.get("latitude").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
            p.addProperty("distance", Math.round(2 * 6_371_000 * Math.asin(Math.sqrt(h))));
        }
        // With no location (0,0) the area's platforms keep the seed's order.
        if (lng != 0 || lat != 0) list.sort((a, b) -> Long.compare(a.get("distance").getAsLong(), b.get("distance").getAsLong()));
        int limit = r.get("limit").isEmpty() ? 0 : Integer.parseInt(r.get("limit"));
        JsonArray out = new JsonArray();
        for (JsonObject p : list) if (limit <= 0 || out.size() < limit) out.add(p);
        return out;
    }

    /** {platformcode}: a known platform; remembered for the signed-in user when a token is sent. */
    private JsonObject selectPlatform(Req r) {
        JsonObject p = platform(r.get("platformcode"));
        s.withUser(r, false);
        if (r.user != null) r.user.addProperty("platformcode", str(p, "platformcode"));
        return p.deepCopy();
    }

    // ---- certificates, tabs and ads, messages, push, logs ----

    private JsonArray certs(JsonObject user, String platformcode, String certstatus) {
        JsonArray out = new JsonArray();
        JsonArray all = user.getAsJsonArray("certs");
        if (all != null) for (JsonElement c : all) {
            JsonObject o = c.getAsJsonObject();
            if ((platformcode.isEmpty() || platformcode.equals(str(o, "platformcode")))
                    && (certstatus.isEmpty() || certstatus.equals(str(o, "certstatus")))) out.add(o);
        }
        return out;
    }

    /** {certstatus}: the user's certificates in that status (dognum, certname, platformcode, ...). */
    private JsonObject certList(Req r) {
        return obj("certlist", certs(r.user, "", r.get("certstatus")));
    }

    /** {adcode: [..]}: for each code asked for, the seed's entries (tabs, ads) under that code; a signed-in account's own "adinfo" comes first. */
    private JsonObject adInfo(Req r) {
        JsonObject out = new JsonObject(), all = s.seed.getAsJsonObject("adinfo").deepCopy();
        JsonObject user = s.withUser(r, false).user, own = user == null ? null : user.getAsJsonObject("adinfo");
        if (own != null) for (String code : own.keySet()) all.add(code, own.get(code));
        JsonElement codes = r.params.get("adcode");
        if (codes != null) for (JsonElement c : codes.isJsonArray() ? codes.getAsJsonArray() : new JsonArray()) {
            out.add(c.getAsString(), all.has(c.getAsString()) ? all.get(c.getAsString()) : new JsonArray());
        }
        return out;
    }

    private JsonObject undealt(Req r) {
        int n = 0;
        JsonArray msgs = r.user.getAsJsonArray("messages");
        if (msgs != null) for (JsonElement m : msgs) if ("0".equals(str(m.getAsJsonObject(), "isdeal"))) n++;
        return obj("undealnum", n);
    }

    /** {username, channelid, devicenumber}: keeps the push device number; "clean" or "" clears it. */
    private JsonObject deviceNum(Req r) {
        String d = r.get("devicenumber");
        if (d.isEmpty() || "clean".equals(d)) {
            r.user.remove("devicenumber");
        } else {
            r.user.addProperty("devicenumber", d);
            r.user.addProperty("channelid", r.get("channelid"));
        }
        return obj("devicenumber", d);
    }

    /** Multipart part "log": kept by name and size. */
    private JsonObject uploadLog(Req r) {
        if (r.file == null) throw new Fail("没有日志文件");
        s.uploads.add(r.form.get("filename") + " (" + r.file.length + " bytes)");
        JsonObject o = obj("filename", r.form.get("filename"));
        o.addProperty("size", r.file.length);
        return o;
    }

    // ---- groups ----

    private JsonObject group(String guid) {
        for (JsonElement g : s.seed.getAsJsonArray("groups")) if (str(g.getAsJsonObject(), "groupguid").equals(guid)) return g.getAsJsonObject();
        throw new Fail("没有该群组: " + guid);
    }

    private static boolean isMember(JsonObject g, JsonObject user) {
        return g.getAsJsonArray("members").contains(user.get("userguid"));
    }

    /**
     * {type: "my"|"public"}: grouplist of sections {title, groups: [{groupguid, groupname, membercount}]}.
     * My groups: those I own, then those I joined; public groups: the others, by grouptype.
     */
    private JsonObject groupList(Req r) {
        boolean my = "my".equals(r.get("type"));
        java.util.Map<String, JsonArray> sections = new java.util.LinkedHashMap<>();
        if (my) {
            sections.put("我创建的群组", new JsonArray());
            sections.put("我加入的群组", new JsonArray());
        }
        for (JsonElement e : s.seed.getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            if (isMember(g, r.user) != my) continue;
            String title = !my ? str(g, "grouptype") : str(g, "owner").equals(str(r.user, "userguid")) ? "我创建的群组" : "我加入的群组";
            JsonObject o = obj("groupguid", str(g, "groupguid"));
            o.addProperty("groupname", str(g, "groupname"));
            o.addProperty("membercount", String.valueOf(g.getAsJsonArray("members").size()));
            sections.computeIfAbsent(title, k -> new JsonArray()).add(o);
        }
        JsonArray list = new JsonArray();
        sections.forEach((title, groups) -> {
            JsonObject sec = obj("title", title);
            sec.add("groups", groups);
            list.add(sec);
        });
        return obj("grouplist", list);
    }

    /** {groupguid}: joins a group, or quits one (an owner can't quit). */
    private JsonObject member(Req r, boolean join) {
        JsonObject g = group(r.get("groupguid"));
        if (!join && str(g, "owner").equals(str(r.user, "userguid"))) throw new Fail("群主不能退出群组");
        g.getAsJsonArray("members").remove(r.user.get("userguid"));
        if (join) g.getAsJsonArray("members").add(r.user.get("userguid"));
        return obj("groupguid", str(g, "groupguid"));
    }

    /** {groupname}: a new group owned by the user. */
    private JsonObject createGroup(Req r) {
        if (r.get("groupname").trim().isEmpty()) throw new Fail("请输入群组名称");
        JsonObject g = obj("groupguid", UUID.randomUUID().toString());
        g.addProperty("groupname", r.get("groupname").trim());
        g.addProperty("grouptype", "其他");
        g.addProperty("owner", str(r.user, "userguid"));
        g.add("members", new JsonArray());
        g.getAsJsonArray("members").add(r.user.get("userguid"));
        s.seed.getAsJsonArray("groups").add(g);
        return g;
    }
}
