package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The actions of the backend stand-in (BackendServer): a table from PhalApi action name to handler, over the in-memory Db. */
class Api {

    interface Action {
        Object run(Req r);
    }

    static class Upload {
        final String name;
        final String filename;
        final byte[] bytes;

        Upload(String name, String filename, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** One call: query, form and multipart fields in p, file parts in files; a handler may set the success msg. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        final List<Upload> files = new ArrayList<>();
        String msg = "操作成功";
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final int ERROR = 1;
    private static final int NOT_LOGGED_IN = 401;
    private static final int NOT_FOUND = 404;

    /** The last SMS code issued per "type:mobile"; BackendServer.getLastSmsCode reads it. */
    static final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    private final Map<String, Action> actions = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final String base;
    private final File uploadDir;
    private Db db;

    Api(String base, File uploadDir) {
        this.base = base;
        this.uploadDir = uploadDir;
        reset();
        register();
    }

    synchronized void reset() {
        db = Db.load(base);
        smsCodes.clear();
    }

    synchronized String html(String name) {
        return db.pages.get(name);
    }

    /** Runs an action ("App." prefix optional) and answers the envelope {"code","msg","info"} as JSON. */
    synchronized String call(String action, Req r) {
        Map<String, Object> out = new LinkedHashMap<>();
        Action a = actions.get(action.startsWith("App.") ? action.substring(4) : action);
        try {
            if (a == null) {
                throw new Fail(400, "非法请求：接口 " + action + " 不存在");
            }
            Object info = a.run(r);
            out.put("code", 0);
            out.put("msg", r.msg);
            out.put("info", info);
        } catch (Fail f) {
            out.put("code", f.code);
            out.put("msg", f.getMessage());
        }
        return gson.toJson(out);
    }

    private void on(String name, Action a) {
        actions.put(name, a);
    }

    private void register() {
        on("Apps.GetConfig", this::getConfig);
        on("Apps.InitApp", this::initApp);
        on("Apps.GetSlideList", r -> slides("banner", num(r, "items_id")));
        on("Apps.FeedBack", this::feedBack);
        on("Apps.FileUpload", this::upload);
        on("Apps.ImagesUpload", this::upload);
        on("banner", this::banner);

        on("User_Users.GetSmsCode", this::getSmsCode);
        on("User_Users.Register", this::registerUser);
        on("User_Users.Login", this::logIn);
        on("User_Users.Profile", r -> profile(user(loggedIn(r))));
        on("User_Users.UpdateProfile", this::updateProfile);
        on("User_Users.BindMobile", this::bindMobile);
        on("User_Users.ForgotPwd", this::forgotPwd);
        on("User_Users.ResetPwd", this::resetPwd);
        on("User_Users.CloseAccount", r -> {
            delete(user(loggedIn(r)));
            r.msg = "账号已注销";
            return new ArrayList<>();
        });
        on("User_Users.DelUser", r -> {
            Db.User u = user(loggedIn(r));
            Object was = profile(u);
            delete(u);
            r.msg = "账号已删除";
            return was;
        });
        on("User_Users.SetAttention", this::setAttention);
        on("User_Users.IfAttention", r -> map("hash_attention",
                Db.has(db.follows, "user", loggedIn(r), num(r, "to_user_id")) ? 1 : 0));
        on("User_Users.GetUserAttention", r -> {
            List<Object> out = new ArrayList<>();
            for (Db.Mark m : page(Db.of(db.follows, "user", loggedIn(r)), r)) {
                Db.User u = user(m.item);
                out.add(map("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "signature", u.signature));
            }
            return out;
        });
        on("User_Users.GetUserFens", r -> {
            int me = loggedIn(r);
            List<Db.Mark> fans = new ArrayList<>();
            for (Db.Mark m : db.follows) {
                if (m.kind.equals("user") && m.item == me) {
                    fans.add(m);
                }
            }
            List<Object> out = new ArrayList<>();
            for (Db.Mark m : page(fans, r)) {
                Db.User u = user(m.user);
                out.add(map("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "signature", u.signature,
                        "hash_attention", Db.has(db.follows, "user", me, u.id) ? 1 : 0));
            }
            return out;
        });

        on("Videos_Video.GetVideoModule", r -> {
            List<Object> out = new ArrayList<>();
            for (Db.Module m : db.modules) {
                out.add(map("id", m.id, "name", m.name, "theme", m.theme));
            }
            return out;
        });
        on("Videos_Video.GetVideoType", r -> {
            List<Object> out = new ArrayList<>();
            for (Db.Type t : r.p.containsKey("page") ? page(db.types, r) : db.types) {
                List<Object> child = new ArrayList<>();
                for (Db.Type c : t.child) {
                    child.add(map("id", c.id, "name", c.name));
                }
                out.add(map("id", t.id, "name", t.name, "child", child));
            }
            return out;
        });
        on("Videos_Video.GetVideoList", this::getVideoList);
        on("Videos_Video.GetRecommendVideoList", r -> {
            List<Db.Video> list = new ArrayList<>();
            for (Db.Video v : db.videos) {
                if (v.recommend) {
                    list.add(v);
                }
            }
            return videoItems(page(list, r));
        });
        on("Videos_Video.GetRandVideoList", r -> videoItems(page(shuffled(db.videos), r)));
        on("Videos_Video.GetVideoDetail", r -> videoDetail(video(num(r, "id")), uid(r)));
        on("Videos_Video.GetActorList", r -> {
            List<Object> out = new ArrayList<>();
            for (Db.Actor a : page(db.actors, r)) {
                int count = 0;
                for (Db.Video v : db.videos) {
                    count += v.actors.contains(a.id) ? 1 : 0;
                }
                out.add(map("id", a.id, "name", a.name, "avatar", a.avatar, "count", count));
            }
            return out;
        });
        on("Videos_Video.GetComments", r -> comments(r, "video", first(num(r, "id"), num(r, "video_id"))));
        on("Videos_Video.SetComment", r -> addComment(r, "video", first(num(r, "id"), num(r, "video_id"))));
        on("Videos_Video.SetCollect", r -> setCollect(r, "video"));
        on("Videos_Video.GetCollectList", r -> marked(r, db.collects, "video"));
        on("Videos_Video.BatchCancelCollect", r -> unmark(r, db.collects, "video"));
        on("Videos_Video.SysPlay", r -> play(r, "video"));
        on("Videos_Video.GetPlayList", r -> marked(r, db.plays, "video"));
        on("Videos_Video.BatchDeletePlay", r -> unmark(r, db.plays, "video"));

        on("Videos_ShortVideo.GetVideo", this::getShortVideos);
        on("Videos_ShortVideo.SysPlay", r -> play(r, "short"));
        on("Videos_ShortVideo.SetPraise", r -> setPraise(r, "short", num(r, "short_video_id")));
        on("Videos_ShortVideo.SetCommentPraise", this::setCommentPraise);
        on("Videos_ShortVideo.SetComment", r -> addComment(r, "short", num(r, "id")));
        on("Videos_ShortVideo.GetComments", r -> comments(r, "short", num(r, "short_video_id")));
        on("Videos_ShortVideo.SetCollect", r -> setCollect(r, "short"));
        on("Videos_ShortVideo.GetCollectList", r -> marked(r, db.collects, "short"));
        on("Videos_ShortVideo.BatchCancelCollect", r -> unmark(r, db.collects, "short"));
        on("Videos_ShortVideo.GetPlayList", r -> marked(r, db.plays, "short"));
        on("Videos_ShortVideo.BatchDeletePlay", r -> unmark(r, db.plays, "short"));
        on("Videos_ShortVideo.IssueVideo", this::issueVideo);

        on("Commentary_Commentary.GetDataList", this::getDataList);
        on("Commentary_Commentary.GetHistoryDataList", r -> dataItems(page(sorted(db.commentary, "created_at"), r)));
        on("Commentary_Commentary.GetRandDataList", r -> dataItems(page(shuffled(db.commentary), r)));
        on("Commentary_Commentary.GetTopicDataList", r -> {
            List<Object> out = new ArrayList<>();
            for (Db.Topic t : page(db.topics, r)) {
                List<Db.Commentary> items = new ArrayList<>();
                for (int id : t.items) {
                    Db.Commentary c = (Db.Commentary) find("commentary", id);
                    if (c != null) {
                        items.add(c);
                    }
                }
                out.add(map("id", t.id, "name", t.name, "video_list", dataItems(items)));
            }
            return out;
        });
        on("Commentary_Commentary.GetVideoDetail", r -> commentaryDetail(commentary(num(r, "id")), uid(r)));
        on("Commentary_Commentary.GetGraphicDetail", r -> {
            Db.Commentary c = commentary(num(r, "id"));
            int uid = uid(r);
            return map("id", c.id, "title", c.title, "actors", actorNames(c.actors), "graphic", c.graphic,
                    "praise", c.praise, "hash_praise", Db.has(db.praises, "commentary", uid, c.id) ? 1 : 0,
                    "hash_collect", Db.has(db.collects, "commentary", uid, c.id) ? 1 : 0);
        });
        on("Commentary_Commentary.GetActorList", r -> {
            List<Object> out = new ArrayList<>();
            for (Db.Actor a : db.actors) {
                out.add(map("id", a.id, "name", a.name));
            }
            return out;
        });
        on("Commentary_Commentary.GetAnchorList", r -> {
            List<Object> out = new ArrayList<>();
            for (Db.Anchor a : page(db.anchors, r)) {
                out.add(anchor(a));
            }
            return out;
        });
        on("Commentary_Commentary.GetComments", this::commentaryComments);
        on("Commentary_Commentary.SetComment", r -> addComment(r, "commentary", num(r, "id")));
        on("Commentary_Commentary.SetPraise", r -> setPraise(r, "commentary", num(r, "id")));
        on("Commentary_Commentary.SetCollect", r -> setCollect(r, "commentary"));
        on("Commentary_Commentary.GetCollectList", r -> marked(r, db.collects, "commentary"));
        on("Commentary_Commentary.BatchCancelCollect", r -> unmark(r, db.collects, "commentary"));
        on("Commentary_Commentary.SysPlay", r -> play(r, "commentary"));
        on("Commentary_Commentary.GetPlayList", r -> marked(r, db.plays, "commentary"));
        on("Commentary_Commentary.BatchDeletePlay", r -> unmark(r, db.plays, "commentary"));
    }

    // ---- Apps

    private Object getConfig(Req r) {
        JsonObject o = gson.toJsonTree(db.config).getAsJsonObject();
        o.add("slide_list", gson.toJsonTree(map("open", slides("open", 0), "play", slides("play", 0))));
        return o;
    }

    /** Slides of a slot ("open" ad, "play" ad, "banner"), for one tab item or all when itemsId is 0. */
    private List<Object> slides(String slot, int itemsId) {
        List<Object> out = new ArrayList<>();
        for (Db.Slide s : db.slides) {
            if (s.slot.equals(slot) && (itemsId == 0 || s.items_id == itemsId)) {
                out.add(map("thumb", s.thumb, "target", s.target));
            }
        }
        return out;
    }

    /** Registers the device; a device without a valid user gets a guest account (no mobile yet), kept per device. */
    private Object initApp(Req r) {
        String key = str(r, "uniqueid").isEmpty() ? str(r, "android_id") : str(r, "uniqueid");
        Map<String, String> device = null;
        for (Map<String, String> d : db.devices) {
            if (!key.isEmpty() && key.equals(d.get("key"))) {
                device = d;
            }
        }
        if (device == null) {
            device = new HashMap<>();
            device.put("key", key);
            db.devices.add(device);
        }
        for (Map.Entry<String, String> e : r.p.entrySet()) {
            if (!e.getKey().equals("s") && !e.getKey().equals("token")) {
                device.put(e.getKey(), e.getValue());
            }
        }
        device.put("time", Db.now());
        Db.User u = find(num(r, "user_id"));
        if (u == null) {
            Db.User g = key.isEmpty() ? null : find(parse(device.get("guest_id")));
            if (g == null || !g.guest) {
                g = new Db.User();
                g.id = nextUserId();
                g.guest = true;
                g.nickname = "游客" + g.id;
                g.avatar = base + "files/avatar.png";
                db.users.add(g);
                device.put("guest_id", String.valueOf(g.id));
            }
            u = g;
        }
        device.put("user_id", String.valueOf(u.id));
        String token = null;
        for (Map.Entry<String, Integer> e : db.tokens.entrySet()) {
            if (e.getValue() == u.id) {
                token = e.getKey();
            }
        }
        return map("id", u.id, "token", token != null ? token : issueToken(u.id));
    }

    private Object feedBack(Req r) {
        int uid = loggedIn(r);
        if (str(r, "content").trim().isEmpty()) {
            throw new Fail(ERROR, "请填写反馈内容");
        }
        Map<String, String> f = new LinkedHashMap<>();
        f.put("user_id", String.valueOf(uid));
        f.put("mobile", str(r, "mobile"));
        f.put("content", str(r, "content").trim());
        f.put("time", Db.now());
        db.feedback.add(f);
        r.msg = "反馈成功";
        return new ArrayList<>();
    }

    /** Keeps the uploaded file in the upload folder and answers the URL the server serves it at. */
    private Object upload(Req r) {
        Upload f = null;
        for (Upload u : r.files) {
            if (f == null || "file".equals(u.name)) {
                f = u;
            }
        }
        if (f == null || f.bytes.length == 0) {
            throw new Fail(ERROR, "没有收到上传的文件");
        }
        String ext = f.filename.contains(".") ? f.filename.substring(f.filename.lastIndexOf('.') + 1) : "";
        ext = ext.replaceAll("[^A-Za-z0-9]", "").toLowerCase();
        String name = Long.toHexString(System.currentTimeMillis()) + Integer.toHexString(random.nextInt(0x10000))
                + (ext.isEmpty() ? "" : "." + ext);
        try {
            Files.write(new File(uploadDir, name).toPath(), f.bytes);
        } catch (IOException e) {
            throw new Fail(500, "保存文件失败：" + e.getMessage());
        }
        r.msg = "上传成功";
        return map("url", base + "uploads/" + name);
    }

    private Object banner(Req r) {
        List<Object> items = new ArrayList<>();
        for (Db.Banner b : db.banners) {
            if (str(r, "catalog").isEmpty() || str(r, "catalog").equals(b.catalog)) {
                items.add(map("id", b.id, "name", b.name, "img", b.img, "pubDate", b.pubDate));
            }
        }
        return map("items", items);
    }

    // ---- User_Users

    private Object getSmsCode(Req r) {
        String mobile = mobile(r);
        boolean known = byMobile(mobile) != null;
        if ("register".equals(str(r, "type")) && known) {
            throw new Fail(ERROR, "该手机号已注册");
        }
        if ("forgotPwd".equals(str(r, "type")) && !known) {
            throw new Fail(ERROR, "该手机号未注册");
        }
        String code = String.valueOf(1000 + random.nextInt(9000));
        smsCodes.put(str(r, "type") + ":" + mobile, code);
        // Unlike a real SMS service, this sends nothing to the phone: the code only goes to
        // standard output and into smsCodes, where checkSmsCode compares it.
        System.out.println("backend stand-in SMS to " + mobile + " (" + str(r, "type") + "): verification code " + code);
        r.msg = "验证码已发送";
        return new LinkedHashMap<>();
    }

    private Object registerUser(Req r) {
        String mobile = mobile(r);
        String password = password(r);
        if (byMobile(mobile) != null) {
            throw new Fail(ERROR, "该手机号已注册");
        }
        checkSmsCode(r, "register", mobile);
        Db.User u = new Db.User();
        u.id = nextUserId();
        u.mobile = mobile;
        u.password = password;
        u.nickname = "用户" + mobile.substring(mobile.length() - 4);
        u.avatar = base + "files/avatar.png";
        u.signature = "";
        db.users.add(u);
        r.msg = "注册成功";
        return map("id", u.id, "token", issueToken(u.id));
    }

    private Object logIn(Req r) {
        Db.User u = byMobile(mobile(r));
        if (u == null) {
            throw new Fail(ERROR, "该手机号未注册");
        }
        if (u.password == null || !u.password.equals(str(r, "password"))) {
            throw new Fail(ERROR, "密码错误");
        }
        r.msg = "登录成功";
        return map("id", u.id, "token", issueToken(u.id));
    }

    private Map<String, Object> profile(Db.User u) {
        int fens = 0;
        int attention = 0;
        for (Db.Mark m : db.follows) {
            fens += m.item == u.id ? 1 : 0;
            attention += m.user == u.id ? 1 : 0;
        }
        int praise = 0;
        for (Db.ShortVideo s : db.shorts) {
            praise += s.user_id == u.id ? s.praise : 0;
        }
        return map("nickname", u.nickname, "avatar", u.avatar, "sex", u.sex, "mobile", u.mobile == null ? "" : u.mobile,
                "signature", u.signature == null ? "" : u.signature, "fens", fens, "attention", attention, "praise", praise);
    }

    /** fields is a JSON object of the profile fields to change: nickname, signature, avatar, sex. */
    private Object updateProfile(Req r) {
        Db.User u = user(loggedIn(r));
        JsonObject f;
        try {
            JsonElement e = JsonParser.parseString(str(r, "fields"));
            f = e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            f = null;
        }
        if (f == null || f.size() == 0) {
            throw new Fail(ERROR, "fields 应为要修改的资料的 JSON 对象");
        }
        if (f.has("nickname")) {
            String nickname = f.get("nickname").getAsString().trim();
            if (nickname.isEmpty()) {
                throw new Fail(ERROR, "昵称不能为空");
            }
            u.nickname = nickname;
        }
        if (f.has("signature")) {
            u.signature = f.get("signature").getAsString();
        }
        if (f.has("avatar")) {
            u.avatar = f.get("avatar").getAsString();
        }
        if (f.has("sex")) {
            u.sex = f.get("sex").getAsInt();
        }
        r.msg = "修改成功";
        return new ArrayList<>();
    }

    private Object bindMobile(Req r) {
        Db.User u = user(loggedIn(r));
        String mobile = mobile(r);
        Db.User other = byMobile(mobile);
        if (other != null && other != u) {
            throw new Fail(ERROR, "该手机号已被其他账号绑定");
        }
        u.mobile = mobile;
        u.guest = false;
        r.msg = "绑定成功";
        return new ArrayList<>();
    }

    private Object forgotPwd(Req r) {
        Db.User u = byMobile(mobile(r));
        if (u == null) {
            throw new Fail(ERROR, "该手机号未注册");
        }
        checkSmsCode(r, "forgotPwd", u.mobile);
        u.password = password(r);
        revokeTokens(u.id);
        r.msg = "密码已重置，请重新登录";
        return new ArrayList<>();
    }

    private Object resetPwd(Req r) {
        Db.User u = user(loggedIn(r));
        checkSmsCode(r, "resetPwd", u.mobile);
        u.password = password(r);
        revokeTokens(u.id);
        r.msg = "密码修改成功，请重新登录";
        return new ArrayList<>();
    }

    private void delete(Db.User u) {
        u.deleted = true;
        revokeTokens(u.id);
        for (Iterator<Db.Mark> it = db.follows.iterator(); it.hasNext(); ) {
            Db.Mark m = it.next();
            if (m.user == u.id || m.item == u.id) {
                it.remove();
            }
        }
    }

    private Object setAttention(Req r) {
        int me = loggedIn(r);
        int to = num(r, "to_user_id");
        if (to == me) {
            throw new Fail(ERROR, "不能关注自己");
        }
        user(to);
        boolean on = Db.toggle(db.follows, "user", me, to);
        r.msg = on ? "关注成功" : "已取消关注";
        return map("hash_attention", on ? 1 : 0);
    }

    // ---- Videos_Video

    private Object getVideoList(Req r) {
        String keyword = str(r, "keyword").trim().toLowerCase();
        List<Db.Video> list = new ArrayList<>();
        for (Db.Video v : db.videos) {
            if ((num(r, "type_id") == 0 || v.type_id == num(r, "type_id"))
                    && (num(r, "type_id_1") == 0 || v.type_id_1 == num(r, "type_id_1"))
                    && (keyword.isEmpty() || (v.name + " " + v.sub + " " + v.labels + " " + actorNames(v.actors))
                    .toLowerCase().contains(keyword))) {
                list.add(v);
            }
        }
        return videoItems(page(sorted(list, str(r, "order")), r));
    }

    private List<Object> videoItems(List<Db.Video> videos) {
        List<Object> out = new ArrayList<>();
        for (Db.Video v : videos) {
            out.add(map("id", v.id, "name", v.name, "sub", v.sub, "thumb", v.thumb));
        }
        return out;
    }

    private Object videoDetail(Db.Video v, int uid) {
        return map("id", v.id, "name", v.name, "sub", v.sub, "thumb", v.thumb, "play_url", v.play_url,
                "type_id", v.type_id, "type_id_1", v.type_id_1, "label_formatter", v.labels, "actors", actorNames(v.actors),
                "code", v.code, "director", v.director, "producer", v.producer, "pub_date", v.pub_date,
                "play_num", v.play_num, "comments", commentCount("video", v.id),
                "hash_collect", Db.has(db.collects, "video", uid, v.id) ? 1 : 0);
    }

    // ---- Videos_ShortVideo

    private Object getShortVideos(Req r) {
        int uid = uid(r);
        int belong = num(r, "belong_id");
        List<Db.ShortVideo> list = new ArrayList<>();
        for (Db.ShortVideo s : db.shorts) {
            if (!anyUser(s.user_id).deleted && (belong == 0 || s.user_id == belong)) {
                list.add(s);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Db.ShortVideo s : page(sorted(list, "created_at"), r)) {
            out.add(map("id", s.id, "user_id", s.user_id, "title", s.title, "thumb", s.thumb, "play_url", s.play_url,
                    "praise", s.praise, "hash_praise", Db.has(db.praises, "short", uid, s.id) ? 1 : 0,
                    "hash_collect", Db.has(db.collects, "short", uid, s.id) ? 1 : 0,
                    "hash_attention", Db.has(db.follows, "user", uid, s.user_id) ? 1 : 0,
                    "user_info", map("nickname", anyUser(s.user_id).nickname)));
        }
        return out;
    }

    private Object setCommentPraise(Req r) {
        int uid = loggedIn(r);
        Db.Comment c = null;
        for (Db.Comment x : db.comments) {
            if (x.id == num(r, "comment_id")) {
                c = x;
            }
        }
        if (c == null) {
            throw new Fail(NOT_FOUND, "评论不存在");
        }
        boolean on = Db.toggle(db.praises, "comment", uid, c.id);
        c.praise += on ? 1 : -1;
        return map("hash_praise", on ? 1 : 0, "praise", c.praise);
    }

    private Object issueVideo(Req r) {
        int uid = loggedIn(r);
        if (str(r, "play_url").isEmpty()) {
            throw new Fail(ERROR, "请先上传视频");
        }
        if (str(r, "title").trim().isEmpty()) {
            throw new Fail(ERROR, "请填写视频标题");
        }
        Db.ShortVideo s = new Db.ShortVideo();
        for (Db.ShortVideo x : db.shorts) {
            s.id = Math.max(s.id, x.id);
        }
        s.id++;
        s.user_id = uid;
        s.title = str(r, "title").trim();
        s.thumb = str(r, "thumb").isEmpty() ? base + "files/blank.png" : str(r, "thumb");
        s.play_url = str(r, "play_url");
        s.created_at = Db.now();
        db.shorts.add(s);
        r.msg = "发布成功";
        return new ArrayList<>();
    }

    // ---- Commentary_Commentary

    private Object getDataList(Req r) {
        String keyword = str(r, "keyword").trim().toLowerCase();
        List<Db.Commentary> list = new ArrayList<>();
        for (Db.Commentary c : db.commentary) {
            Db.Video v = (Db.Video) find("video", c.video_id);
            Db.Anchor a = anchorOf(c);
            if ((num(r, "actor_id") == 0 || c.actors.contains(num(r, "actor_id")))
                    && (num(r, "anchor_id") == 0 || c.anchor_id == num(r, "anchor_id"))
                    && (num(r, "type_id") == 0 || v != null && v.type_id == num(r, "type_id"))
                    && (num(r, "type_id_1") == 0 || v != null && v.type_id_1 == num(r, "type_id_1"))
                    && (keyword.isEmpty() || (c.title + " " + c.labels + " " + actorNames(c.actors) + " "
                    + (a == null ? "" : a.name)).toLowerCase().contains(keyword))) {
                list.add(c);
            }
        }
        return dataItems(page(sorted(list, str(r, "order")), r));
    }

    private List<Object> dataItems(List<Db.Commentary> list) {
        List<Object> out = new ArrayList<>();
        for (Db.Commentary c : list) {
            out.add(map("id", c.id, "video_id", c.video_id, "title", c.title, "thumb", c.thumb, "duration", c.duration,
                    "play_num", c.play_num, "sequel", c.sequel, "label_formatter", c.labels));
        }
        return out;
    }

    private Db.Anchor anchorOf(Db.Commentary c) {
        for (Db.Anchor a : db.anchors) {
            if (a.id == c.anchor_id) {
                return a;
            }
        }
        return null;
    }

    private Map<String, Object> anchor(Db.Anchor a) {
        List<Db.Commentary> items = new ArrayList<>();
        for (Db.Commentary c : db.commentary) {
            if (c.anchor_id == a.id) {
                items.add(c);
            }
        }
        return map("id", a.id, "name", a.name, "avatar", a.avatar, "thumb", a.thumb, "birthday", a.birthday,
                "area", a.area, "blurb", a.blurb, "count", items.size(), "list", dataItems(sorted(items, "created_at")));
    }

    private Object commentaryDetail(Db.Commentary c, int uid) {
        Db.Video v = (Db.Video) find("video", c.video_id);
        List<Object> info = new ArrayList<>();
        if (v != null) {
            info.add(map("title", v.name, "thumb", v.thumb, "code", v.code, "pub_date", v.pub_date,
                    "director", v.director, "producer", v.producer));
        }
        Db.Anchor a = anchorOf(c);
        return map("id", c.id, "title", c.title, "actors", actorNames(c.actors), "rating", c.rating,
                "play_num", c.play_num, "comments", commentCount("commentary", c.id), "praise", c.praise,
                "hash_praise", Db.has(db.praises, "commentary", uid, c.id) ? 1 : 0,
                "hash_collect", Db.has(db.collects, "commentary", uid, c.id) ? 1 : 0,
                "label_formatter", c.labels, "anchor", a == null ? null : anchor(a), "video_info", info,
                "man_play_url", c.play_url, "female_play_url", c.female_play_url);
    }

    private Object commentaryComments(Req r) {
        Db.Commentary c = commentary(num(r, "id"));
        List<Db.Comment> list = new ArrayList<>();
        for (Db.Comment x : db.comments) {
            if (x.kind.equals("commentary") && x.item == c.id && x.comment_id == 0) {
                list.add(0, x);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Db.Comment x : page(list, r)) {
            Db.User u = anyUser(x.user_id);
            List<Object> replies = new ArrayList<>();
            for (Db.Comment y : db.comments) {
                if (y.comment_id == x.id) {
                    Db.User ru = anyUser(y.user_id);
                    replies.add(map("content", y.content, "praise", y.praise,
                            "user_info", map("nickname", ru.nickname, "avatar", ru.avatar)));
                }
            }
            out.add(map("content", x.content, "datetime", x.datetime,
                    "user_info", map("nickname", u.nickname, "avatar", u.avatar), "reply_list", replies));
        }
        return map("list", out);
    }

    // ---- shared by the groups: kinds are "video", "short", "commentary"

    /** Comments of a video or short video: newest comments first, each with its replies (oldest first) in reply_list. */
    private Object comments(Req r, String kind, int item) {
        exists(kind, item);
        List<Db.Comment> roots = new ArrayList<>();
        for (Db.Comment c : db.comments) {
            if (c.kind.equals(kind) && c.item == item && c.comment_id == 0) {
                roots.add(0, c);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Db.Comment c : page(roots, r)) {
            List<Object> replies = new ArrayList<>();
            for (Db.Comment x : db.comments) {
                if (x.comment_id == c.id) {
                    replies.add(map("id", x.id, "parent_id", x.parent_id, "user_id", x.user_id, "content", x.content,
                            "praise", x.praise, "user_info", map("nickname", anyUser(x.user_id).nickname)));
                }
            }
            out.add(map("id", c.id, "user_id", c.user_id, "content", c.content, "praise", c.praise,
                    "user_info", map("nickname", anyUser(c.user_id).nickname), "reply_list", replies));
        }
        return map("comment_list", out);
    }

    /** A comment, or with comment_id / parent_id a reply under that comment's top-level comment. */
    private Object addComment(Req r, String kind, int item) {
        int uid = loggedIn(r);
        String content = str(r, "content").trim();
        if (content.isEmpty()) {
            throw new Fail(ERROR, "评论内容不能为空");
        }
        exists(kind, item);
        int parent = num(r, "parent_id");
        int rootId = num(r, "comment_id") != 0 ? num(r, "comment_id") : parent;
        Db.Comment root = null;
        if (rootId != 0) {
            for (Db.Comment c : db.comments) {
                if (c.id == rootId && c.kind.equals(kind) && c.item == item) {
                    root = c;
                }
            }
            if (root == null) {
                throw new Fail(NOT_FOUND, "回复的评论不存在");
            }
            while (root.comment_id != 0) {
                for (Db.Comment c : db.comments) {
                    if (c.id == root.comment_id) {
                        root = c;
                    }
                }
            }
        }
        Db.Comment c = new Db.Comment();
        for (Db.Comment x : db.comments) {
            c.id = Math.max(c.id, x.id);
        }
        c.id++;
        c.kind = kind;
        c.item = item;
        c.user_id = uid;
        c.content = content;
        c.comment_id = root == null ? 0 : root.id;
        c.parent_id = root == null ? 0 : parent != 0 ? parent : root.id;
        c.to_user_id = num(r, "to_user_id");
        c.datetime = Db.now();
        db.comments.add(c);
        r.msg = "评论成功";
        return new ArrayList<>();
    }

    private int commentCount(String kind, int item) {
        int n = 0;
        for (Db.Comment c : db.comments) {
            n += c.kind.equals(kind) && c.item == item ? 1 : 0;
        }
        return n;
    }

    private Object setPraise(Req r, String kind, int id) {
        int uid = loggedIn(r);
        Db.Item item = exists(kind, id);
        boolean on = Db.toggle(db.praises, kind, uid, id);
        item.praise += on ? 1 : -1;
        return map("hash_praise", on ? 1 : 0);
    }

    private Object setCollect(Req r, String kind) {
        int uid = loggedIn(r);
        int id = num(r, "id");
        exists(kind, id);
        boolean on = Db.toggle(db.collects, kind, uid, id);
        r.msg = on ? "收藏成功" : "已取消收藏";
        return map("hash_collect", on ? 1 : 0);
    }

    /** Counts a play; a logged-in user's play also goes first in their play list. */
    private Object play(Req r, String kind) {
        int id = num(r, "id");
        Db.Item item = exists(kind, id);
        item.play_num++;
        int uid = uid(r);
        if (uid != 0) {
            Db.touch(db.plays, kind, uid, id);
        }
        return map("play_num", item.play_num);
    }

    /** The user's collects or plays of a kind, latest first, in the list entity of that group. */
    private Object marked(Req r, List<Db.Mark> marks, String kind) {
        int uid = loggedIn(r);
        List<Db.Mark> mine = new ArrayList<>();
        for (Db.Mark m : Db.of(marks, kind, uid)) {
            if (find(kind, m.item) != null) {
                mine.add(m);
            }
        }
        List<Object> out = new ArrayList<>();
        List<Db.Commentary> items = new ArrayList<>();
        for (Db.Mark m : page(mine, r)) {
            Db.Item item = find(kind, m.item);
            if (item instanceof Db.Video) {
                Db.Video v = (Db.Video) item;
                out.add(map("id", v.id, "name", v.name, "sub", v.sub, "thumb", v.thumb, "date", m.time));
            } else if (item instanceof Db.ShortVideo) {
                Db.ShortVideo s = (Db.ShortVideo) item;
                out.add(map("id", s.id, "title", s.title, "thumb", s.thumb, "date", m.time,
                        "user_info", map("nickname", anyUser(s.user_id).nickname)));
            } else {
                items.add((Db.Commentary) item);
            }
        }
        return kind.equals("commentary") ? dataItems(items) : out;
    }

    /** Removes the user's collects or plays of the comma-separated ids. */
    private Object unmark(Req r, List<Db.Mark> marks, String kind) {
        int uid = loggedIn(r);
        Set<Integer> ids = new LinkedHashSet<>();
        for (String s : str(r, "ids").split(",")) {
            if (parse(s.trim()) != 0) {
                ids.add(parse(s.trim()));
            }
        }
        if (ids.isEmpty()) {
            throw new Fail(ERROR, "请选择要删除的内容");
        }
        Db.remove(marks, kind, uid, ids);
        r.msg = "删除成功";
        return new ArrayList<>();
    }

    private Db.Item find(String kind, int id) {
        List<? extends Db.Item> list = kind.equals("video") ? db.videos : kind.equals("short") ? db.shorts : db.commentary;
        for (Db.Item item : list) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    private Db.Item exists(String kind, int id) {
        Db.Item item = find(kind, id);
        if (item == null) {
            throw new Fail(NOT_FOUND, "视频不存在");
        }
        return item;
    }

    private Db.Video video(int id) {
        return (Db.Video) exists("video", id);
    }

    private Db.Commentary commentary(int id) {
        return (Db.Commentary) exists("commentary", id);
    }

    private String actorNames(List<Integer> ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            for (Db.Actor a : db.actors) {
                if (a.id == id) {
                    sb.append(sb.length() == 0 ? "" : ",").append(a.name);
                }
            }
        }
        return sb.toString();
    }

    // ---- users and tokens

    private Db.User find(int id) {
        for (Db.User u : db.users) {
            if (u.id == id && !u.deleted) {
                return u;
            }
        }
        return null;
    }

    private Db.User user(int id) {
        Db.User u = find(id);
        if (u == null) {
            throw new Fail(NOT_FOUND, "用户不存在");
        }
        return u;
    }

    /** Any user, a deleted one too (whose old comments still show), or a placeholder. */
    private Db.User anyUser(int id) {
        for (Db.User u : db.users) {
            if (u.id == id) {
                return u;
            }
        }
        Db.User gone = new Db.User();
        gone.id = id;
        gone.nickname = "已注销用户";
        gone.deleted = true;
        return gone;
    }

    private Db.User byMobile(String mobile) {
        for (Db.User u : db.users) {
            if (!u.deleted && mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    private int nextUserId() {
        int id = 0;
        for (Db.User u : db.users) {
            id = Math.max(id, u.id);
        }
        return id + 1;
    }

    private String issueToken(int uid) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        db.tokens.put(sb.toString(), uid);
        return sb.toString();
    }

    private void revokeTokens(int uid) {
        db.tokens.values().removeAll(Collections.singleton(uid));
    }

    /** The caller's user id when user_id and token match, else 0 (reads that only personalise). */
    private int uid(Req r) {
        Integer owner = db.tokens.get(str(r, "token"));
        int id = num(r, "user_id");
        return owner != null && owner == id && find(id) != null ? id : 0;
    }

    /** The caller's user id; refuses the call when user_id and token do not match a logged-in user. */
    private int loggedIn(Req r) {
        if (num(r, "user_id") == 0 || str(r, "token").isEmpty()) {
            throw new Fail(NOT_LOGGED_IN, "请先登录");
        }
        int id = uid(r);
        if (id == 0) {
            throw new Fail(NOT_LOGGED_IN, "登录已失效，请重新登录");
        }
        return id;
    }

    private String mobile(Req r) {
        String mobile = str(r, "mobile").trim();
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(ERROR, "请输入正确的手机号");
        }
        return mobile;
    }

    /** Refuses a smsCode that is missing or is not the last code GetSmsCode issued to the mobile for the type. */
    private static void checkSmsCode(Req r, String type, String mobile) {
        if (!str(r, "smsCode").equals(smsCodes.get(type + ":" + mobile))) {
            throw new Fail(ERROR, "验证码错误");
        }
    }

    private String password(Req r) {
        String password = str(r, "password");
        if (password.length() < 6) {
            throw new Fail(ERROR, "密码至少 6 位");
        }
        if (!str(r, "password2").isEmpty() && !password.equals(str(r, "password2"))) {
            throw new Fail(ERROR, "两次输入的密码不一致");
        }
        return password;
    }

    // ---- params, paging, output

    private static String str(Req r, String name) {
        String v = r.p.get(name);
        return v == null ? "" : v;
    }

    private static int num(Req r, String name) {
        return parse(r.p.get(name));
    }

    private static int parse(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int first(int a, int b) {
        return a != 0 ? a : b;
    }

    /** Page "page" (from 1) of "rows" items (10 when not sent). */
    private static <T> List<T> page(List<T> all, Req r) {
        int page = Math.max(1, num(r, "page"));
        int rows = num(r, "rows") > 0 ? Math.min(num(r, "rows"), 100) : 10;
        int from = (page - 1) * rows;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows)));
    }

    /** By "created_at" (newest first), "play_num" or "praise" (most first), else by id. */
    private static <T extends Db.Item> List<T> sorted(List<T> list, String order) {
        List<T> out = new ArrayList<>(list);
        if ("created_at".equals(order)) {
            out.sort((a, b) -> b.created_at.compareTo(a.created_at) != 0 ? b.created_at.compareTo(a.created_at) : b.id - a.id);
        } else if ("play_num".equals(order)) {
            out.sort((a, b) -> b.play_num != a.play_num ? b.play_num - a.play_num : a.id - b.id);
        } else if ("rating".equals(order)) {
            out.sort((a, b) -> Double.compare(Double.parseDouble(((Db.Commentary) b).rating), Double.parseDouble(((Db.Commentary) a).rating)));
        } else if ("praise".equals(order)) {
            out.sort((a, b) -> b.praise != a.praise ? b.praise - a.praise : a.id - b.id);
        } else {
            out.sort((a, b) -> a.id - b.id);
        }
        return out;
    }

    private <T> List<T> shuffled(List<T> list) {
        List<T> out = new ArrayList<>(list);
        Collections.shuffle(out, random);
        return out;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
