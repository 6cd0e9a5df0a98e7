/*
 * Backend stand-in (stubs/server): sign-in and the signed-in user's profile. Accounts are the seed
 * ones in data/seed.json, then those registered here; a login issues the token that the app then
 * sends (header "token"). getUserInfo, the navigation lists and a person's flow rights
 * (checkSpecialWorkPermission) come from the account's seed profile. A sign-in from the app binds
 * the account to the device it names (device_name); another device is refused until the binding
 * is dropped (applyUnbinding by SMS code, or devices/unbind),
 * which the unbind history keeps. Joining a company: the companies are the records of "account/company"
 * (records-account.json, and those a join by a new name adds); an application is kept in "user/company",
 * which the user's company list reads. Licence, trial, expiry and membership purchase answers are
 * unpaid/trial unless a test calls StubServer.setPaid(true).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Answers the sign-in, profile, company-joining and licence paths from StubServer's shared state
 * and the Store collections. handle picks the answer by the lower-cased path and gives null for a
 * path it leaves to the rest of the server, as member/bind does once the seats suffice. A login
 * stores a random token in StubServer.tokens, and caller and user resolve later requests through
 * it. The SMS flows need sendCode first, which keeps one code per mobile in StubServer.codes for
 * codeOk to match; register, reset, cancel and applyUnbinding remove the code once it is accepted,
 * so a code serves one such change. Profiles are deep copies of the seed user_info with the
 * account's fields laid over them, so an answer never alters the stored profile.
 */
final class Accounts {
    /**
     * One 365-day year in milliseconds (365 × 24 × 3600 × 1000 = 31,536,000,000). The 365L makes
     * the product a long, since the result would overflow an int. Expiry answers add it to the
     * current time.
     */
    static final long YEAR = 365L * 24 * 3600 * 1000;

    /** The answer for a sign-in, profile or licence path, or null for any other path. */
    static StubServer.Result handle(Req r) {
        // Matching runs on the lower-cased path, so the app's camel-case paths land here, and
        // every case label has to be written in lower case.
        String p = r.path.toLowerCase();
        switch (p) {
            case "api/user/passlogin":
            case "v1/useraccount":
                return login(r);
            case "api/user/regist":
                return register(r);
            case "api/user/getphonecodebymobile":
            case "api/user/getphonecode":
            case "v1/findpasswordsendphonecode":
            case "runbayunapi/phone/code":
                return sendCode(r);
            case "api/user/validatephonecode":
            case "v1/findpasswordverifycode":
            case "api/checkphonecode":
                // This only checks the code: it stays in StubServer.codes, so the reset or
                // registration that follows can check the same code again.
                return codeOk(r) ? done("code") : StubServer.Result.fail(201, "验证码错误");
            case "runbayunapi/user/resetpasswordv2":
            case "v1/findpasswordsave":
                return resetPassword(r);
            case "api/user/modifypasswordvalidate": {
                JsonObject acc = caller(r);
                String pw = r.text("password", "pwd", "old_password", "oldPassword", "passWord");
                // Without a signed-in caller this gives the same failure as a wrong old password.
                // The stored password is compared as plain text.
                return acc != null && pw.equals(str(acc, "password")) ? done("password") : StubServer.Result.fail(201, "原密码错误");
            }
            case "runbayunapi/user/activate":
                return activate(r);
            case "runbayunapi/account/cancel":       // account cancellation, by SMS code
                return cancel(r);
            case "api/user/applyunbinding":         // unbind the account's device by SMS code (login screen)
                return applyUnbinding(r);
            case "api/devices/unbind":              // the signed-in user unbinds this device
                return unbindDevice(r);
            case "api/devices/getunbindhistorylist":
                return unbindHistory(r);
            case "runbayunapi/user/joincompanyfirst":       // the company picked or typed (a new name adds one)
                // When no company_id is sent, a new name makes the first company call insert the
                // company and the second call find it again by name, so both calls refer to one
                // record.
                return company(r) != null ? StubServer.Result.one("company", company(r)) : StubServer.Result.fail(201, "请输入公司名称");
            case "runbayunapi/user/joincompanyvalidate":
                return joinValidate(r);
            case "runbayunapi/user/joincompany":
                return joinCompany(r);
            case "runbayunapi/user/getcompanyuserprofile": {  // the caller's own name, mobile and email to fill the form
                // user falls back to the first account when the token names none, so the form is
                // filled even without a sign-in.
                JsonObject acc = user(r), me = new JsonObject();
                for (String k : new String[]{"nickname", "mobile", "email"}) me.addProperty(k, str(acc, k));
                return StubServer.Result.list("profile", java.util.Collections.singletonList(me));
            }
            case "runbayunapi/user/getuserinfo":
                return userInfo(r);
            case "runbayunapi/user/checkspecialworkpermission": {   // the flows' rights of the person asked (a permit's reporter): their account's AQSC permissions
                // find also matches the account or mobile field. An empty user_id finds nothing,
                // and the answer is then an empty permission object.
                JsonObject acc = find(r.text("user_id")), d = new JsonObject();
                JsonElement access = acc == null ? null : profile(acc).get("_ACCESS_LIST");
                // Only the AQSC entry of the seed access list is passed on. An account without it,
                // such as a registered one with no user_info, gets an empty object.
                if (access != null && access.isJsonObject() && access.getAsJsonObject().has("AQSC")) d.add("AQSC", access.getAsJsonObject().get("AQSC"));
                return StubServer.Result.one("permission", d);
            }
            case "runbayunapi/user/getusernavinfo":
                return quickFunctions(r);
            case "runbayunapi/user/setusernavinfo": {
                JsonObject acc = caller(r);
                if (acc == null) return StubServer.Result.fail(401, "请重新登录");
                JsonElement list = r.params.get("business");
                // A missing or non-array business parameter stores an empty list, which clears the
                // quick functions rather than keeping the old ones. quickFunctions reads this
                // field back.
                acc.add("quick_functions", list != null && list.isJsonArray() ? list : new JsonArray());
                return done("nav");
            }
            case "runbayunapi/user/getnavinfolist":
                return modules(r);
            case "api/jumpurl/get":                 // getUiJump: 1 paid, 2 not bought (trial page)
                return licence(StubServer.paid ? 1 : 2);
            case "api/aqgjjumpurl/get":             // getJumpUrl: 1 paid, 3 not bought (product trial list)
                return licence(StubServer.paid ? 1 : 3);
            case "api/company/getflowinfo": {       // getLeftFlow: the video flow package
                JsonObject d = new JsonObject();
                d.addProperty("has_package", StubServer.paid ? 1 : 0);
                d.addProperty("remain_flow", StubServer.paid ? "1024" : "0");
                d.addProperty("end_time", StubServer.paid ? StubServer.now(YEAR).substring(0, 10) : "");
                return StubServer.Result.one("licence", d);
            }
            case "api/materials.tryattr/gettryattr": {
                JsonObject d = new JsonObject();
                d.addProperty("try_time", 60);
                return StubServer.Result.one("licence", d);
            }
            case "api/user/getapplyflag": {         // 0: no trial applied for yet
                JsonObject d = new JsonObject();
                // The flag looks at the whole applicant/trial collection, not at the caller: any
                // application by anyone turns it to 1.
                d.addProperty("flag", Store.collection("applicant/trial").isEmpty() ? 0 : 1);
                return StubServer.Result.one("licence", d);
            }
            case "api/member/list":                 // 会员购买记录: the company's membership once paid, a seat for each of its people
                return memberships(r);
            case "api/member/bindpersonlist":       // a membership's bound members and its seats bound and free
                return members(r);
            case "api/member/bind":                 // binds no more members than the membership's seats (then kept by the route table)
                // On success the null answer leaves the request to the rest of the server.
                // memberships and members read the member/bind collection to count bound seats.
                return bound(r) ? null : StubServer.Result.fail(201, "可绑定人数不足");
            case "api/company/setusercorpexpireordernotprompt": {
                JsonObject acc = caller(r);
                // noPrompt is keyed by user_id, and userInfo reads it to switch the expiry notice
                // off for that user. Without a token nothing is stored, yet the answer is still a
                // success.
                if (acc != null) StubServer.noPrompt.add(str(acc, "user_id"));
                return done("licence");
            }
            default:
                return null;
        }
    }

    /**
     * A success for op that carries no data, with the result's detail flag off. The plain
     * confirmations in this class answer with it.
     */
    private static StubServer.Result done(String op) {
        StubServer.Result res = StubServer.Result.one(op, null);
        res.detail = false;
        return res;
    }

    static String str(JsonObject o, String k) {
        return Store.str(o.get(k));
    }

    /** The account the request's token belongs to, or null. */
    static JsonObject caller(Req r) {
        // Tokens come from login. cancel removes an account's tokens, after which this gives null
        // for them.
        return r.token == null ? null : StubServer.tokens.get(r.token);
    }

    /**
     * Returns the first account in list order whose account, mobile or user_id equals the name, so
     * one parameter can name an account in any of three ways. An empty name returns null at once,
     * so a missing parameter finds no account.
     */
    private static JsonObject find(String name) {
        if (name.isEmpty()) return null;
        for (JsonObject a : StubServer.accounts) {
            if (name.equals(str(a, "account")) || name.equals(str(a, "mobile")) || name.equals(str(a, "user_id"))) return a;
        }
        return null;
    }

    private static String mobile(Req r) {
        return r.text("mobile", "phone", "account", "tel", "username", "user_name", "userName");
    }

    private static StubServer.Result login(Req r) {
        JsonObject acc = find(r.text("account", "mobile", "phone", "username", "user_name", "userName", "loginName", "name"));
        if (acc == null) return StubServer.Result.fail(201, "账号不存在");
        // A missing account and a wrong password give different messages. The password is compared
        // as stored, in plain text.
        if (!r.text("password", "pwd", "passWord", "pass").equals(str(acc, "password"))) return StubServer.Result.fail(201, "账号或密码错误");
        String device = r.text("device_name");          // the account is bound to the first device it signs in on
        if (!device.isEmpty()) {
            String bound = str(acc, "bound_device");
            // Example: a first sign-in from device A stores A. A later sign-in from B is refused
            // until unbind removes bound_device, after which B gets bound. A request without
            // device_name skips the check and binds nothing.
            if (!bound.isEmpty() && !bound.equals(device)) return StubServer.Result.fail(201, "该账号绑定的设备和当前设备不一致");
            if (bound.isEmpty()) {
                acc.addProperty("bound_device", device);
                acc.addProperty("bound_time", StubServer.now(0));
            }
        }
        // A random token of 32 hex digits. Every login adds a new one and leaves the account's
        // earlier tokens valid, since nothing in this class drops them except cancel.
        String token = UUID.randomUUID().toString().replace("-", "");
        StubServer.tokens.put(token, acc);
        JsonObject d = profile(acc);
        d.addProperty("token", token);
        // is_activate is "0" only when the account carries activated set to false. Accounts
        // without the field, such as registered ones, count as activated; activate sets the field
        // to true.
        d.addProperty("is_activate", acc.has("activated") && !acc.get("activated").getAsBoolean() ? "0" : "1");
        return StubServer.Result.one("login", d);
    }

    private static StubServer.Result sendCode(Req r) {
        String mobile = mobile(r);
        // A signed-in caller who sends no number gets the code for its own mobile. codeOk picks
        // the number the same way, so the keys agree.
        if (mobile.isEmpty() && caller(r) != null) mobile = str(caller(r), "mobile");
        if (mobile.isEmpty()) return StubServer.Result.fail(201, "手机号不能为空");
        // Only the find-password paths require a registered number; registration and the other
        // paths send a code to any number.
        if (r.path.toLowerCase().contains("findpassword") && find(mobile) == null) return StubServer.Result.fail(201, "该手机号未注册");
        // Six digits: 100000 plus 0 to 899999 gives 100000 to 999999. A new code replaces the
        // previous one for that number.
        String code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
        StubServer.codes.put(mobile, code);
        // Also kept as the latest code sent to any number.
        StubServer.lastCode = code;
        return done("code");
    }

    private static boolean codeOk(Req r) {
        String code = r.text("code", "verify_code", "phone_code", "verification_code", "sms_code", "smsCode");
        String mobile = mobile(r);
        if (mobile.isEmpty() && caller(r) != null) mobile = str(caller(r), "mobile");
        // An empty code never passes. Neither does a number with no code sent, since the stored
        // value is then null and the equals fails.
        return !code.isEmpty() && code.equals(StubServer.codes.get(mobile));
    }

    private static StubServer.Result register(Req r) {
        String mobile = mobile(r);
        String password = r.text("password", "pwd", "passWord");
        // The checks run in this order: both fields, then the code, then whether the number is
        // taken. So a wrong code on a registered number reports the code error.
        if (mobile.isEmpty() || password.isEmpty()) return StubServer.Result.fail(201, "手机号和密码不能为空");
        if (!codeOk(r)) return StubServer.Result.fail(201, "验证码错误");
        if (find(mobile) != null) return StubServer.Result.fail(201, "该手机号已注册");
        JsonObject acc = new JsonObject();
        // nextId also numbers new companies, so user ids and company ids are drawn from one
        // counter.
        acc.addProperty("user_id", String.valueOf(StubServer.nextId++));
        acc.addProperty("account", mobile);
        acc.addProperty("mobile", mobile);
        acc.addProperty("password", password);
        acc.addProperty("nickname", mobile);
        // Registered accounts get company and group "0" and no user_info. Their profile therefore
        // has no navigation, no access list and no allCompany.
        acc.addProperty("company_id", "0");
        acc.addProperty("group_id", "0");
        StubServer.accounts.add(acc);
        // Dropping the code stops it from being used to register or reset again.
        StubServer.codes.remove(mobile);
        return StubServer.Result.one("register", profile(acc));
    }

    private static StubServer.Result resetPassword(Req r) {
        JsonObject acc = find(mobile(r));
        // The account named by the number comes first; the signed-in caller is the fallback when
        // no number names an account.
        if (acc == null) acc = caller(r);
        if (acc == null) return StubServer.Result.fail(201, "账号不存在");
        // "password" is also read as the new password, so a request whose only password field is
        // password sets that value.
        String fresh = r.text("new_password", "newPassword", "newpwd", "new_pwd", "password", "passWord");
        String again = r.text("repwd", "re_password", "confirm_password", "confirmPassword", "password_confirm");
        String old = r.text("old_password", "oldPassword", "oldpwd", "old_pwd");
        if (fresh.isEmpty()) return StubServer.Result.fail(201, "新密码不能为空");
        // The confirmation is compared only when it is sent.
        if (!again.isEmpty() && !again.equals(fresh)) return StubServer.Result.fail(201, "两次输入的密码不一致");
        // The proof is the old password when one is sent, else the SMS code. Example: an old
        // password "a" that matches lets a new password "b" through with no code.
        boolean proven = old.isEmpty() ? codeOk(r) : old.equals(str(acc, "password"));
        if (!proven) return StubServer.Result.fail(201, old.isEmpty() ? "验证码错误" : "原密码错误");
        acc.addProperty("password", fresh);
        StubServer.codes.remove(str(acc, "mobile"));
        return done("password");
    }

    private static StubServer.Result activate(Req r) {
        JsonObject acc = find(r.text("user_id"));
        if (acc == null) acc = caller(r);
        if (acc == null) return StubServer.Result.fail(201, "账号不存在");
        // user_id comes first, then the caller. The initial password must match what the account
        // holds, and newpwd must equal repwd; an empty newpwd fails with the mismatch message.
        if (!r.text("pwd", "password").equals(str(acc, "password"))) return StubServer.Result.fail(201, "初始密码错误");
        String fresh = r.text("newpwd", "new_password");
        if (fresh.isEmpty() || !fresh.equals(r.text("repwd"))) return StubServer.Result.fail(201, "两次输入的密码不一致");
        acc.addProperty("password", fresh);
        acc.addProperty("activated", true);
        return done("activate");
    }

    /** The names of the companies the account still belongs to hold a cancellation back; with none, the account is gone. */
    private static StubServer.Result cancel(Req r) {
        JsonObject acc = find(mobile(r));
        if (acc == null) acc = caller(r);
        if (acc == null) return StubServer.Result.fail(201, "账号不存在");
        if (!codeOk(r)) return StubServer.Result.fail(201, "验证码错误");
        JsonArray held = new JsonArray();
        JsonElement all = profile(acc).get("allCompany");
        // The names come from the profile's allCompany. Registered accounts have none, so they are
        // always removed once the code passes.
        for (JsonElement c : all != null && all.isJsonArray() ? all.getAsJsonArray() : new JsonArray()) held.add(str(c.getAsJsonObject(), "name"));
        if (held.size() == 0) {
            final JsonObject gone = acc;
            StubServer.accounts.remove(gone);
            // Every token that points at this exact account object is dropped, so the account's
            // open sessions stop resolving.
            StubServer.tokens.values().removeIf(a -> a == gone);
        }
        // The code is dropped even when companies hold the cancellation back, so a retry needs a
        // fresh code.
        StubServer.codes.remove(str(acc, "mobile"));
        StubServer.Result res = done("cancel");
        // data carries the held names; an empty array is the sign that the account is gone.
        res.data = held;
        return res;
    }

    private static StubServer.Result applyUnbinding(Req r) {
        // The account is looked up by the number only, never by token, since this runs from the
        // login screen. The history gets no reason and the account's mobile as its contact.
        JsonObject acc = find(mobile(r));
        if (acc == null) return StubServer.Result.fail(201, "账号不存在");
        if (!codeOk(r)) return StubServer.Result.fail(201, "验证码错误");
        unbind(acc, "", str(acc, "mobile"));
        StubServer.codes.remove(str(acc, "mobile"));
        StubServer.Result res = done("unbind");
        res.scalar = "1";                                   // 1: unbound (the app reads any other value as the limit reached)
        res.msg = "账号已与原设备解绑，请在当前设备重新登录";
        return res;
    }

    private static StubServer.Result unbindDevice(Req r) {
        JsonObject acc = caller(r);
        // The caller comes first, then user_id. The history is written even when no device was
        // bound, with an empty device name.
        if (acc == null) acc = find(r.text("user_id"));
        if (acc == null) return StubServer.Result.fail(201, "账号不存在");
        unbind(acc, r.text("unbind_reason"), r.text("contact"));
        return done("unbind");
    }

    /** The company a join names by company_id, else by its exact name; a name no company has becomes a new company. */
    private static JsonObject company(Req r) {
        String id = r.text("company_id"), name = r.text("company_name");
        for (JsonObject c : Store.collection("account/company")) {
            // A company_id other than empty or "0" matches by id alone; otherwise the exact name
            // decides. Example: id "0" with name "X" finds the company named X.
            if ((!id.isEmpty() && !id.equals("0")) ? id.equals(str(c, "company_id")) : name.equals(str(c, "name"))) return c;
        }
        // A validate path never creates a company, so joinValidate reports an unknown name as
        // missing. An empty name creates nothing either.
        if (name.isEmpty() || r.path.toLowerCase().endsWith("validate")) return null;
        JsonObject c = new JsonObject();
        // New ids come from StubServer.nextId, which registered users share. admin_mobile starts
        // empty, so has_admin_mobile and has_admin answer 0 for such a company.
        c.addProperty("company_id", StubServer.nextId++);
        c.addProperty("name", name);
        c.addProperty("company_name", name);
        c.addProperty("admin_mobile", "");
        return Store.insert("account/company", c);
    }

    private static StubServer.Result joinValidate(Req r) {
        JsonObject c = company(r);
        if (c == null) return StubServer.Result.fail(201, "企业不存在");
        JsonObject d = new JsonObject();
        d.add("id", c.get("company_id"));
        d.add("company_name", c.get("name"));
        d.addProperty("admin_mobile", str(c, "admin_mobile"));
        d.addProperty("has_admin_mobile", str(c, "admin_mobile").isEmpty() ? 0 : 1);
        return StubServer.Result.one("company", d);
    }

    /** Keeps the application (pending) where the user's company list reads it. */
    private static StubServer.Result joinCompany(Req r) {
        JsonObject c = company(r);
        if (c == null) return StubServer.Result.fail(201, "企业不存在");
        JsonObject a = new JsonObject();
        // The applicant's fields come from the request parameters, not from the account. Nothing
        // checks for an earlier application, so each call adds another record.
        for (String k : new String[]{"user_id", "nickname", "mobile", "email"}) a.addProperty(k, r.text(k));
        a.add("company_id", c.get("company_id"));
        a.add("name", c.get("name"));
        a.addProperty("apply_time", StubServer.now(0));
        // Status 0 is set here, and nothing in this class changes it.
        a.addProperty("approve_status", 0);
        a.addProperty("approve_status_str", "待审核");
        a.addProperty("has_admin", str(c, "admin_mobile").isEmpty() ? 0 : 1);
        return StubServer.Result.one("join", Store.insert("user/company", a));
    }

    /** Drops the account's device binding and keeps it in the unbind history. */
    private static void unbind(JsonObject acc, String reason, String contact) {
        JsonObject h = new JsonObject();
        h.addProperty("user_id", str(acc, "user_id"));
        h.addProperty("account", str(acc, "account"));
        // The device and bound time are read before the removal below, so the entry keeps the
        // device that was bound.
        h.addProperty("device_name", str(acc, "bound_device"));
        h.addProperty("bound_time", str(acc, "bound_time"));
        h.addProperty("unbind_time", StubServer.now(0));
        h.addProperty("rel_unbind_time", StubServer.now(0));
        h.addProperty("unbind_reason", reason);
        h.addProperty("contact", contact);
        h.addProperty("status", 2);
        Store.insert("unbind_history", h);
        // With bound_device gone, the next sign-in naming a device binds that device, and profile
        // stops listing bound_devices.
        acc.remove("bound_device");
        acc.remove("bound_time");
    }

    private static StubServer.Result unbindHistory(Req r) {
        JsonObject acc = caller(r);
        String userId = acc != null ? str(acc, "user_id") : r.text("user_id");
        List<JsonObject> out = new ArrayList<>();
        // add(0, …) reverses the collection order, so the last entry stored comes first. Without a
        // token, the user_id parameter picks the history.
        for (JsonObject h : Store.collection("unbind_history")) if (userId.equals(str(h, "user_id"))) out.add(0, h);
        StubServer.Result res = StubServer.Result.list("history", out);
        // page is at least 1. size is 0 when page_size is missing or not a number.
        res.page = Math.max(1, num(r.text("page"), 1));
        res.size = num(r.text("page_size"), 0);
        return res;
    }

    private static int num(String s, int dflt) {
        try {
            // The text is parsed after trimming. Anything that is not an integer, an empty string
            // included, gives dflt.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The account's profile: its seed user_info (company, permissions, navigation), or the plain fields of a registered account. */
    private static JsonObject profile(JsonObject acc) {
        // deepCopy keeps the answer's changes, such as the token login adds, out of the stored
        // user_info.
        JsonObject d = acc.has("user_info") ? acc.getAsJsonObject("user_info").deepCopy() : new JsonObject();
        // The account's own fields replace the same keys of user_info. A field the account lacks
        // is added as JSON null by Gson's add.
        for (String k : new String[]{"user_id", "account", "mobile", "nickname", "company_id", "group_id"}) d.add(k, acc.get(k));
        if (!d.has("status")) d.addProperty("status", "1");
        // bound_devices appears only while a device is bound.
        if (acc.has("bound_device")) {
            JsonObject b = new JsonObject();
            b.addProperty("id", str(acc, "user_id"));
            b.addProperty("device_name", str(acc, "bound_device"));
            b.addProperty("status", 1);
            b.addProperty("rel_unbind_time", "");
            d.add("bound_devices", b);
        }
        return d;
    }

    private static StubServer.Result userInfo(Req r) {
        JsonObject acc = caller(r);
        // A token that matches no account, for example after a cancel, answers 401. No token at
        // all answers for the first seed account.
        if (acc == null && r.token != null && !r.token.isEmpty()) return StubServer.Result.fail(401, "登录已过期，请重新登录");
        if (acc == null) acc = StubServer.accounts.get(0);         // no token at all: the seed administrator
        JsonObject d = profile(acc);
        JsonElement all = d.get("allCompany");                  // a switch to another of the account's companies answers for that company
        for (JsonElement c : all != null && all.isJsonArray() ? all.getAsJsonArray() : new JsonArray()) {
            // A company_id naming one of allCompany's entries replaces the company fields with
            // that entry's. A later match overrides an earlier one, and no match keeps the
            // account's own company.
            if (!r.text("company_id").isEmpty() && r.text("company_id").equals(str(c.getAsJsonObject(), "company_id"))) {
                d.add("company_id", c.getAsJsonObject().get("company_id"));
                d.add("name", c.getAsJsonObject().get("name"));
                d.add("company_name", c.getAsJsonObject().get("name"));
            }
        }
        // The expiry notice is off when the server is paid or the user asked not to be prompted
        // again. Otherwise it has status 1 and the text.
        boolean quiet = StubServer.paid || StubServer.noPrompt.contains(str(acc, "user_id"));
        JsonObject notice = new JsonObject();
        notice.addProperty("status", quiet ? 0 : 1);
        notice.addProperty("content", quiet ? "" : "贵企业的服务已到期，请联系客服续费。");
        d.add("corp_service_notify", notice);
        return StubServer.Result.one("user", d);
    }

    private static JsonObject user(Req r) {
        JsonObject acc = caller(r);
        // Unlike userInfo, an unknown token also falls back to the first account here.
        return acc != null ? acc : StubServer.accounts.get(0);
    }

    /** getNavInfoList: every second-level entry of the user's navigation with its entries below. */
    private static StubServer.Result modules(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject group : groups(user(r))) {
            // Each second-level group from groups becomes an entry with an empty parent. Its
            // children become entries whose parent_business_id is the group's business_id.
            JsonObject m = entry(group, "");
            JsonArray child = new JsonArray();
            JsonElement items = group.get("child");
            if (items != null && items.isJsonArray()) for (JsonElement i : items.getAsJsonArray()) child.add(entry(i.getAsJsonObject(), str(group, "business_id")));
            m.add("child", child);
            out.add(m);
        }
        return StubServer.Result.list("nav", out);
    }

    /** getUserNavInfo: the quick functions the user saved (setUserNavInfo), named from the navigation. */
    private static StubServer.Result quickFunctions(Req r) {
        JsonObject acc = user(r);
        List<JsonObject> out = new ArrayList<>();
        JsonElement saved = acc.get("quick_functions");
        if (saved != null && saved.isJsonArray()) {
            for (JsonElement s : saved.getAsJsonArray()) {
                String id = str(s.getAsJsonObject(), "business_id");
                String parent = str(s.getAsJsonObject(), "parent_business_id");
                JsonObject hit = null;
                for (JsonObject group : groups(acc)) {
                    // Saved entries are matched by business_id among the groups' children, limited
                    // to the saved parent when one is set. The first match wins, entries no longer
                    // in the navigation are dropped, and the saved order is kept. Names and icons
                    // come from the navigation, not from what was saved.
                    if (!parent.isEmpty() && !parent.equals(str(group, "business_id"))) continue;
                    for (JsonElement i : group.has("child") ? group.getAsJsonArray("child") : new JsonArray()) {
                        if (hit == null && id.equals(str(i.getAsJsonObject(), "business_id"))) hit = entry(i.getAsJsonObject(), str(group, "business_id"));
                    }
                }
                if (hit != null) out.add(hit);
            }
        }
        return StubServer.Result.list("nav", out);
    }

    private static List<JsonObject> groups(JsonObject acc) {
        List<JsonObject> out = new ArrayList<>();
        // Registered accounts have no user_info, so their navigation is empty. nav holds products,
        // and their child arrays hold the groups returned here, in order.
        JsonObject info = acc.getAsJsonObject("user_info");
        JsonElement nav = info == null ? null : info.get("nav");
        if (nav == null || !nav.isJsonArray()) return out;
        for (JsonElement product : nav.getAsJsonArray()) {
            JsonElement child = product.getAsJsonObject().get("child");
            if (child != null && child.isJsonArray()) for (JsonElement g : child.getAsJsonArray()) out.add(g.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject entry(JsonObject src, String parent) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"business_id", "name", "icon", "icon_android", "icon_checked", "icon_checked_android"}) {
            // Only the listed keys that the source has are copied. parent_business_id is always
            // set, and it is empty for a group.
            if (src.has(k)) o.add(k, src.get(k));
        }
        o.addProperty("parent_business_id", parent);
        return o;
    }

    /** The company's membership while paid (bought today for a year), one seat per person of its departments, less those bound (member/bind). */
    private static StubServer.Result memberships(Req r) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject acc = caller(r);
        // company_id comes from the request, else from the caller's company.
        String company = r.text("company_id").isEmpty() && acc != null ? str(acc, "company_id") : r.text("company_id");
        // When unpaid the list is empty, so members reports no free seats and bound refuses every
        // bind.
        if (StubServer.paid) {
            int seats = 0;
            // The seats are the departmentUser people of that company. Example: 5 people, with
            // bind records for this item holding 2 ids and 1 id, give number 5 and un_config_num
            // 2. More bound than seats floors at 0.
            for (JsonObject person : Store.collection("departmentUser")) if (str(person, "company_id").equals(company)) seats++;
            JsonObject m = new JsonObject();
            // The id is built from the company, and member/bind records, members and bound find it
            // by item_id.
            m.addProperty("id", "member-" + company);
            int bound = 0;
            for (JsonObject b : Store.collection("member/bind")) {
                if (str(b, "item_id").equals(str(m, "id")) && b.get("user_id_arr") != null && b.get("user_id_arr").isJsonArray()) bound += b.getAsJsonArray("user_id_arr").size();
            }
            m.addProperty("buy_time", StubServer.now(0).substring(0, 10));
            m.addProperty("due_time", StubServer.now(YEAR).substring(0, 10));
            m.addProperty("year_time", "1");
            m.addProperty("number", String.valueOf(seats));
            m.addProperty("un_config_num", String.valueOf(Math.max(0, seats - bound)));
            out.add(m);
        }
        return StubServer.Result.list("licence", out);
    }

    /** The people that member/bind binds to the membership item_id names (name: nickname), how many (has_config_num) and its seats free as memberships counts them (none_config_num; none unbought). */
    private static StubServer.Result members(Req r) {
        JsonArray people = new JsonArray();
        for (JsonObject b : Store.collection("member/bind")) {
            if (!str(b, "item_id").equals(r.text("item_id"))) continue;
            for (String id : Store.values(b.get("user_id_arr"))) for (JsonObject person : Store.collection("departmentUser")) {
                // Each bound id is compared with every department person. An id with no person
                // adds nothing, an id matched by two people adds both, and has_config_num counts
                // these entries.
                if (!College.user(person).equals(id)) continue;   // bound by user id, as the person pickers answer them
                JsonObject p = person.deepCopy();
                p.addProperty("id", id);
                p.addProperty("name", str(person, "nickname"));
                p.addProperty("depart_names", str(person, "department_name"));
                people.add(p);
            }
        }
        String free = "0";
        // The free seats are memberships' un_config_num for this item, or "0" when unpaid or when
        // the item is not the company's.
        for (JsonObject m : memberships(r).list) if (str(m, "id").equals(r.text("item_id"))) free = str(m, "un_config_num");
        JsonObject d = new JsonObject();
        d.add("person", people);
        d.addProperty("has_config_num", String.valueOf(people.size()));
        d.addProperty("none_config_num", free);
        return StubServer.Result.one("licence", d);
    }

    /** Whether the members a bind sends (user_id_arr, all the membership item_id names keeps) fit its seats. */
    private static boolean bound(Req r) {
        // Compares the ids sent in this one bind with the membership's whole seat count (number);
        // for example, 4 ids against 3 seats fail. The result is false when unpaid or when item_id
        // is another company's.
        for (JsonObject m : memberships(r).list) if (str(m, "id").equals(r.text("item_id"))) return Store.values(r.params.get("user_id_arr")).size() <= num(str(m, "number"), 0);
        return false;
    }

    private static StubServer.Result licence(int flag) {
        JsonObject d = new JsonObject();
        d.addProperty("flag", flag);
        // expire_time is in epoch seconds, a year ahead when paid and 0 otherwise. The flag is
        // passed in by the path.
        d.addProperty("expire_time", StubServer.paid ? (System.currentTimeMillis() + YEAR) / 1000 : 0);
        d.addProperty("product_expire_time", StubServer.paid ? StubServer.now(YEAR).substring(0, 10) : "");
        return StubServer.Result.one("licence", d);
    }
}
