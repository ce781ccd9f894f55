package server;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** In-memory data of the backend stand-in (BackendServer): the tables of server/seed.json plus what writes add to them. */
class Db {

    static class User {
        int id;
        String mobile;
        String password;
        String nickname;
        String avatar;
        int sex;
        String signature;
        boolean guest;
        boolean deleted;
    }

    static class Item {
        int id;
        String thumb;
        String play_url;
        int play_num;
        int praise;
        String created_at;
    }

    static class Video extends Item {
        String name;
        String sub;
        int type_id;
        int type_id_1;
        boolean recommend;
        List<String> labels = new ArrayList<>();
        List<Integer> actors = new ArrayList<>();
        String code;
        String director;
        String producer;
        String pub_date;
    }

    static class Commentary extends Item {
        int video_id;
        int anchor_id;
        String title;
        String duration;
        String sequel;
        String rating;
        String graphic;
        String female_play_url;
        List<String> labels = new ArrayList<>();
        List<Integer> actors = new ArrayList<>();
    }

    static class ShortVideo extends Item {
        int user_id;
        String title;
    }

    static class Config {
        String xy;
        String about_mi;
        String shareUrl;
        String shareTitle;
        String invitationUrl;
        String applicationUrl;
        String groupLink;
        String writerUrl;
        String officeUrl;
        List<String> announcement = new ArrayList<>();
        List<String> searchKey = new ArrayList<>();
        List<TabItem> items = new ArrayList<>();
    }

    static class TabItem {
        int id;
        String item_name;
        String tag_name;
    }

    static class Module {
        int id;
        String name;
        String theme;
    }

    static class Type {
        int id;
        String name;
        List<Type> child = new ArrayList<>();
    }

    static class Actor {
        int id;
        String name;
        String avatar;
    }

    static class Anchor {
        int id;
        String name;
        String avatar;
        String thumb;
        String birthday;
        String area;
        String blurb;
    }

    static class Topic {
        int id;
        String name;
        List<Integer> items = new ArrayList<>();
    }

    static class Slide {
        String slot;
        int items_id;
        String thumb;
        String target;
    }

    static class Comment {
        int id;
        String kind;
        int item;
        int user_id;
        String content;
        int comment_id;
        int parent_id;
        int to_user_id;
        int praise;
        String datetime;
    }

    /** One user's mark on something: a collect, a play, a praise, a follow; lists keep the latest first. */
    static class Mark {
        String kind;
        int user;
        int item;
        String time;
    }

    static class Banner {
        int id;
        String name;
        String img;
        String pubDate;
        String catalog;
    }

    Config config = new Config();
    Map<String, String> pages = new HashMap<>();
    List<Slide> slides = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<Module> modules = new ArrayList<>();
    List<Type> types = new ArrayList<>();
    List<Actor> actors = new ArrayList<>();
    List<Video> videos = new ArrayList<>();
    List<Anchor> anchors = new ArrayList<>();
    List<Commentary> commentary = new ArrayList<>();
    List<Topic> topics = new ArrayList<>();
    List<ShortVideo> shorts = new ArrayList<>();
    List<Comment> comments = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    List<Mark> collects = new ArrayList<>();
    List<Mark> plays = new ArrayList<>();
    List<Mark> praises = new ArrayList<>();
    List<Mark> follows = new ArrayList<>();
    List<Map<String, String>> devices = new ArrayList<>();
    List<Map<String, String>> feedback = new ArrayList<>();
    Map<String, Integer> tokens = new LinkedHashMap<>();

    /** Reads server/seed.json from the class path; "{base}" in it becomes the server's base URL. */
    static Db load(String baseUrl) {
        try (InputStream in = Db.class.getClassLoader().getResourceAsStream("server/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("server/seed.json is not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            String text = new String(out.toByteArray(), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            return new Gson().fromJson(text, Db.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read server/seed.json", e);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean has(List<Mark> marks, String kind, int user, int item) {
        for (Mark m : marks) {
            if (m.kind.equals(kind) && m.user == user && m.item == item) {
                return true;
            }
        }
        return false;
    }

    /** Adds the mark if missing, removes it otherwise; answers whether it is there now. */
    static boolean toggle(List<Mark> marks, String kind, int user, int item) {
        if (has(marks, kind, user, item)) {
            remove(marks, kind, user, Collections.singleton(item));
            return false;
        }
        touch(marks, kind, user, item);
        return true;
    }

    /** Puts the mark first, with the current time (a replay moves to the top). */
    static void touch(List<Mark> marks, String kind, int user, int item) {
        remove(marks, kind, user, Collections.singleton(item));
        Mark m = new Mark();
        m.kind = kind;
        m.user = user;
        m.item = item;
        m.time = now();
        marks.add(0, m);
    }

    static void remove(List<Mark> marks, String kind, int user, Set<Integer> items) {
        for (Iterator<Mark> it = marks.iterator(); it.hasNext(); ) {
            Mark m = it.next();
            if (m.kind.equals(kind) && m.user == user && items.contains(m.item)) {
                it.remove();
            }
        }
    }

    static List<Mark> of(List<Mark> marks, String kind, int user) {
        List<Mark> out = new ArrayList<>();
        for (Mark m : marks) {
            if (m.kind.equals(kind) && m.user == user) {
                out.add(m);
            }
        }
        return out;
    }
}
