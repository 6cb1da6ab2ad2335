// Stand-in for the app's backend servers: news and the user's messages.
package backend;

import static backend.BackendServer.map;
import static backend.BackendServer.ok;
import static backend.State.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import backend.BackendServer.Access;
import backend.BackendServer.Form;

/**
 * Stand-in for the app's backend servers: news from the seed, and the user's messages (added by
 * State.addMessage when orders, payments and withdrawals happen), read and deleted here.
 */
final class ContentRoutes {
    /** Messages on one page of message/index */
    static final int MESSAGE_PAGE = 10;

    static void register(BackendServer s) {
        State st = s.state();

        // ------------------------------------------------------------ news

        s.route("news/news_types", Form.PLAIN, Access.PUBLIC, r -> ok(map("list", st.seed.get("news_types"))));

        s.route("news/get_hot_news", Form.PLAIN, Access.PUBLIC, r -> ok(map("list", news(s, n -> n.get("hot").getAsInt() == 1))));

        s.route("news/get_day_hot", Form.PLAIN, Access.PUBLIC, r -> ok(map("list", news(s, n -> n.get("day_hot").getAsInt() == 1))));

        // size, page, type ("" = every type)
        s.route("news/get_news", Form.PLAIN, Access.PUBLIC, r -> {
            List<Object> all = news(s, n -> r.p("type").isEmpty() || str(n, "type").equals(r.p("type")));
            int page = Math.max(1, UserRoutes.intOf(r.p("page"), 1));
            int size = Math.max(1, UserRoutes.intOf(r.p("size"), 10));
            int from = Math.min(all.size(), (page - 1) * size);
            return ok(map("list", all.subList(from, Math.min(all.size(), from + size))));
        });

        // ------------------------------------------------------------ messages

        // Newest first, grouped by the minute they were sent (NoticeMessageDataBean)
        s.route("message/index", Form.SIGNED, Access.MEMBER, r -> {
            List<State.Message> mine = new ArrayList<>();
            for (int i = st.messages.size() - 1; i >= 0; i--) {
                if (st.messages.get(i).user == r.user) {
                    mine.add(st.messages.get(i));
                }
            }
            int page = Math.max(1, UserRoutes.intOf(r.p("page"), 1));
            List<Object> groups = new ArrayList<>();
            String lastTime = null;
            List<Object> group = null;
            for (int i = (page - 1) * MESSAGE_PAGE; i < Math.min(mine.size(), page * MESSAGE_PAGE); i++) {
                State.Message m = mine.get(i);
                String time = State.format(m.time, "yyyy-MM-dd HH:mm");
                if (!time.equals(lastTime)) {
                    group = new ArrayList<>();
                    groups.add(map("send_time", time, "data_list", group));
                    lastTime = time;
                }
                group.add(map("push_message_id", m.id, "title", m.title, "content", m.content, "d1", time, "mid", m.id,
                        "status", m.read ? "1" : "0", "list_image", "", "image", "0"));
            }
            int pages = (mine.size() + MESSAGE_PAGE - 1) / MESSAGE_PAGE;
            return ok(map("status", 1, "message", "", "pagetotal", pages, "data", groups));
        });

        // mids "3,8"
        s.route("message/readed", Form.SIGNED, Access.MEMBER, r -> {
            List<State.Message> found = own(st, r.user, r.p("mids"));
            if (found.isEmpty()) {
                return ok(map("status", "0", "message", "消息不存在"));
            }
            for (State.Message m : found) {
                if (!m.read) {
                    m.read = true;
                    r.user.unread--;
                }
            }
            return ok(map("status", "1", "message", "已标记为已读"));
        });

        s.route("message/del", Form.SIGNED, Access.MEMBER, r -> {
            List<State.Message> found = own(st, r.user, r.p("mids"));
            if (found.isEmpty()) {
                return ok(map("status", "0", "message", "消息不存在"));
            }
            for (State.Message m : found) {
                if (!m.read) {
                    r.user.unread--;
                }
                st.messages.remove(m);
            }
            return ok(map("status", "1", "message", "删除成功"));
        });
    }

    /** The seed's news that pass, newest first, as NewsItemBean */
    private static List<Object> news(BackendServer s, Predicate<JsonObject> filter) {
        List<JsonObject> picked = new ArrayList<>();
        for (JsonElement e : s.state().seed.getAsJsonArray("news")) {
            if (filter.test(e.getAsJsonObject())) {
                picked.add(e.getAsJsonObject());
            }
        }
        picked.sort(Comparator.comparing((JsonObject n) -> str(n, "create_time")).reversed());
        List<Object> list = new ArrayList<>();
        for (JsonObject n : picked) {
            list.add(map("id", str(n, "id"), "title", str(n, "title"), "sub", str(n, "sub"),
                    "image", MallRoutes.image(s, "news" + str(n, "id")), "create_time", str(n, "create_time"),
                    "page_url", MallRoutes.H5_HOST + "h5/news/detail?id=" + str(n, "id")));
        }
        return list;
    }

    /** The seed's news item of this id, or null */
    static JsonObject newsItem(State st, String id) {
        for (JsonElement e : st.seed.getAsJsonArray("news")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's messages among the comma-separated ids */
    static List<State.Message> own(State st, State.User u, String mids) {
        Set<String> ids = new HashSet<>(Arrays.asList(mids.split(",")));
        List<State.Message> list = new ArrayList<>();
        for (State.Message m : st.messages) {
            if (m.user == u && ids.contains(m.id)) {
                list.add(m);
            }
        }
        return list;
    }
}
