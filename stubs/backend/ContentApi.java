// Stand-in for the app's REST backend: home content, news and comments, reminders, apps, search,
// messages, version, location, feedback, common problems and documents.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import static backend.AccountApi.s;
import static backend.Http.check;
import static backend.Http.obj;
import static backend.Http.page;
import static backend.Http.require;
import static backend.Store.first;
import static backend.Store.objects;
import static backend.Store.str;
import static backend.Store.where;

final class ContentApi {

    private ContentApi() {
    }

    static void register(Http.Router r) {
        r.add("GET", "general/getGeneralBanner", req -> req.store.list("banners"));
        r.add("GET", "common/weather", req -> req.store.object("weather"));
        r.add("GET", "common/getAppWelcome", req -> req.store.object("welcome"));
        r.add("GET", "common/task/{appType}", req -> filter(objects(req.store.list("themeTasks")), "taskStatus", "1"));
        r.add("GET", "common/getInfoByCode", ContentApi::infoByCode);
        // reminders
        r.add("GET", "common/kindlyReminder/{appType}", req -> flagged(reminders(req.store), "onFront"));
        r.add("GET", "common/kindlyReminder/{pageSize}/{page}",
                req -> paged(req, filter(reminders(req.store), "msgKindId", req.q("msgKindId"))));
        r.add("GET", "common/kind/{appType}", req -> req.store.list("reminderKinds"));
        r.add("GET", "common/getOfficeMsgInfo", req -> read(req, "reminders", "id", req.q("id"), "提醒不存在"));
        // news
        r.add("GET", "common/recommendNewsKind/{appType}", req -> req.store.list("newsKinds"));
        r.add("GET", "common/newsInfoList", req -> zxList(newsOfKind(req)));
        r.add("GET", "common/getNewsListByMedia/{pageSize}/{page}", req -> zxList(paged(req, newsOfKind(req))));
        r.add("GET", "common/newsInfoDetail/{pageSize}/{page}", req -> zxList(paged(req, newsOfKind(req))));
        r.add("GET", "common/read/{id}", req -> newsDetail(read(req, "news", "id", req.param("id"), "资讯不存在")));
        r.add("GET", "common/read", req -> articleDetail(req, read(req, "news", "fileID", req.q("aid"), "资讯不存在")));
        r.add("GET", "common/getNewsInfoByMedia/{id}", req -> newsDetail(read(req, "news", "id", req.param("id"), "资讯不存在")));
        r.add("GET", "office/getReadIndex", ContentApi::frontNewsPage);
        r.add("GET", "office/getNewsList", ContentApi::frontNewsPage);
        r.add("GET", "office/getNewsIndex", ContentApi::featuredNews);
        r.add("GET", "office/getArticleDetail", req -> articleDetail(req, read(req, "news", "fileID", req.q("aid"), "资讯不存在")));
        r.add("GET", "articles/{name}", ContentApi::articlePage);
        // comments
        r.add("GET", "comment/list/{pageSize}/{page}", ContentApi::commentList);
        r.add("GET", "comment/replyList/{pageSize}/{page}", ContentApi::replyList);
        r.add("GET", "comment/detail", ContentApi::commentDetail);
        r.add("POST", "comment/add", ContentApi::addComment);
        r.add("POST", "comment/reply", ContentApi::addReply);
        // apps and search
        r.add("GET", "general/getGeneralAppList", ContentApi::appList);
        r.add("GET", "general/getGeneralAppInfo", ContentApi::commonlyApps);
        r.add("POST", "general/saveGeneralAppUserUsed", ContentApi::saveCommonlyApps);
        r.add("GET", "general/queryGlobalData",
                req -> obj("appList", matchApps(req.store, req.q("key")), "newsList", matchNews(req, req.q("key"))));
        r.add("GET", "general/queryAppData/{pageSize}/{page}", req -> paged(req, matchApps(req.store, req.q("key"))));
        r.add("GET", "general/queryNewsData/{pageSize}/{page}", req -> paged(req, matchNews(req, req.q("key"))));
        // messages
        r.add("GET", "general/getGeneralMsgList/{pageSize}/{page}", req -> paged(req, systemMessages(req)));
        r.add("GET", "general/getGeneralBusinessMsgList/{pageSize}/{page}", req -> paged(req, businessMessages(req)));
        r.add("GET", "general/getGeneralUnreadMsgCount",
                req -> obj("systemCount", unread(systemMessages(req)), "businessCount", unread(businessMessages(req))));
        r.add("GET", "general/getGeneralMsgCount",
                req -> String.valueOf(unread(systemMessages(req)) + unread(businessMessages(req))));
        r.add("GET", "general/getGeneralMsgInfo", ContentApi::messageDetail);
        // version, location
        r.add("GET", "versionManager/latest/{appType}/{phoneType}", ContentApi::latestVersion);
        r.add("POST", "versionManager", ContentApi::reportVersion);
        r.add("POST", "common/saveLocationInfo", ContentApi::saveLocation);
        // feedback, common problems, documents
        r.add("POST", "consultingHandler", ContentApi::addComplaint);
        r.add("GET", "consultingHandler/getAppNameList", ContentApi::appNames);
        r.add("GET", "consultingHandler/getMyConsultingProblemCategoryList/{pageSize}/{page}", ContentApi::myComplaints);
        r.add("DELETE", "consultingHandler/del/{id}", ContentApi::deleteComplaint);
        r.add("GET", "consultingHandler/getConsultingProblemCategory", ContentApi::problemCategories);
        r.add("GET", "consultingHandler/getCommonProblemList/{pageSize}/{page}", ContentApi::commonProblems);
        r.add("POST", "documents/getDocumentsList", ContentApi::documents);
    }

    static boolean contains(String text, String key) {
        return text != null && text.toLowerCase().contains(key.toLowerCase());
    }

    static <T> List<T> paged(Http.Req r, List<T> all) {
        return page(all, r.param("pageSize"), r.param("page"));
    }

    /** Items whose key equals value; a null value keeps all. */
    static List<JsonObject> filter(List<JsonObject> all, String key, String value) {
        return where(all, o -> value == null || value.equals(str(o, key)));
    }

    /** Items whose boolean key is true. */
    static List<JsonObject> flagged(List<JsonObject> all, String key) {
        return filter(all, key, "true");
    }

    /** The item of a content list, its readCount counted up. */
    static JsonObject read(Http.Req r, String list, String key, String value, String missing) {
        JsonObject o = r.store.findIn(list, key, value);
        check(o != null, "404", missing);
        o.addProperty("readCount", o.get("readCount").getAsInt() + 1);
        return o;
    }

    static Object infoByCode(Http.Req r) {
        JsonObject f = r.store.findIn("scanSystems", "code", r.q("code"));
        return obj("id", f == null ? "" : str(f, "id"), "systemName", f == null ? "" : str(f, "systemName"),
                "systemPath", f == null ? "" : str(f, "systemPath"));
    }

    static List<JsonObject> reminders(Store store) {
        List<JsonObject> all = objects(store.list("reminders"));
        all.sort(Comparator.comparing((JsonObject o) -> str(o, "pushTime")).reversed());
        return all;
    }

    // ---- news ----

    static List<JsonObject> news(Store store) {
        List<JsonObject> all = objects(store.list("news"));
        all.sort(Comparator.comparing((JsonObject o) -> o.get("fileID").getAsInt()).reversed());
        return all;
    }

    static List<JsonObject> newsOfKind(Http.Req r) {
        return filter(news(r.store), "newsKindId", r.q("newsKindId"));
    }

    static JsonObject zx(JsonObject n) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "newsTitle", "newsPicture", "newsResource", "publishTime", "newsKindId", "readCount"}) {
            o.add(k, n.get(k));
        }
        return o;
    }

    static List<JsonObject> zxList(List<JsonObject> news) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : news) {
            out.add(zx(n));
        }
        return out;
    }

    static JsonObject newsDetail(JsonObject n) {
        JsonObject o = zx(n);
        o.add("newsContent", n.get("newsContent"));
        return o;
    }

    /** A news item in the office feed's FrontNewsInfo form. */
    static JsonObject front(Http.Req r, JsonObject n) {
        int discuss = 0;
        for (Store.Comment c : r.store.comments) {
            discuss += c.parentId == null && str(n, "id").equals(c.newsId) ? 1 : 0;
        }
        String text = str(n, "newsContent");
        return obj("fileID", n.get("fileID").getAsInt(), "title", n.get("newsTitle"), "pic1", pictureUrl(r, n),
                "publishTime", n.get("publishTime"), "originColumnName", n.get("originColumnName"),
                "source", n.get("newsResource"), "countClick", n.get("readCount"), "countDiscuss", discuss,
                "abstractX", text.length() > 40 ? text.substring(0, 40) : text, "articleType", 0, "isTop", 0);
    }

    /** Cursor paging: rowNumber items already shown, lastFileID the last one's fileID; 10 a call. */
    static Object frontNewsPage(Http.Req r) {
        int row = Http.toInt(r.q("rowNumber"), 0);
        int last = Http.toInt(r.q("lastFileID"), 0);
        List<JsonObject> all = news(r.store);
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < all.size() && out.size() < 10; i++) {
            if (last > 0 ? all.get(i).get("fileID").getAsInt() < last : i >= row) {
                out.add(front(r, all.get(i)));
            }
        }
        return out;
    }

    static Object featuredNews(Http.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : flagged(news(r.store), "featured")) {
            out.add(front(r, n));
        }
        return out;
    }

    static String articleUrl(Http.Req r, JsonObject n) {
        return "http://" + r.host() + "/articles/" + n.get("fileID").getAsInt() + ".html";
    }

    /** pic1 is read as a full address: the picture on this host. */
    static String pictureUrl(Http.Req r, JsonObject n) {
        String pic = str(n, "newsPicture");
        return pic.isEmpty() ? "" : "http://" + r.host() + pic;
    }

    static Object articleDetail(Http.Req r, JsonObject n) {
        return obj("title", n.get("newsTitle"), "articlePath", articleUrl(r, n), "pic1", pictureUrl(r, n));
    }

    static Object articlePage(Http.Req r) {
        JsonObject n = r.store.findIn("news", "fileID", r.param("name").replace(".html", ""));
        if (n == null) {
            return new Http.Raw(404, "text/html;charset=UTF-8", "<h1>404</h1>".getBytes(StandardCharsets.UTF_8));
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(str(n, "newsTitle"))
                + "</title></head><body><h1>" + esc(str(n, "newsTitle")) + "</h1><p>" + esc(str(n, "publishTime"))
                + " " + esc(str(n, "originColumnName")) + "</p><p>" + esc(str(n, "newsContent")) + "</p></body></html>";
        return new Http.Raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- comments: CommentInfoRes {list, pager}; a reply carries replyId/replyUser/beReplyUser ----

    static JsonObject commentJson(Http.Req r, Store.Comment c, boolean withReplies) {
        String territory = Http.blank(c.ip) || str(r.store.content, "ipTerritory") == null ? "未知" : str(r.store.content, "ipTerritory");
        JsonObject o = obj("commentId", c.parentId == null ? c.id : c.parentId, "msgInfoId", c.newsId, "content", c.content,
                "photo", c.photo, "ipTerritory", territory, "source", c.source);
        if (c.parentId == null) {
            o.addProperty("commentator", c.userName);
            o.addProperty("commentTime", c.createdTime);
        } else {
            o.addProperty("replyId", c.id);
            o.addProperty("replyUser", c.userName);
            o.addProperty("replyTime", c.createdTime);
            o.addProperty("beReplyUser", c.beReplyUser);
        }
        if (withReplies) {
            List<Store.Comment> replies = replies(r.store, c.id);
            JsonArray list = new JsonArray();
            for (Store.Comment x : replies.subList(0, Math.min(2, replies.size()))) {
                list.add(commentJson(r, x, false));
            }
            o.add("replyResp", obj("list", list, "totalRows", replies.size()));
        }
        return o;
    }

    static List<Store.Comment> replies(Store store, String commentId) {
        return where(store.comments, c -> commentId.equals(c.parentId));
    }

    static Store.Comment findComment(Store store, String id) {
        return first(store.comments, c -> c.id.equals(id));
    }

    static JsonObject pageResult(Http.Req r, List<Store.Comment> all, boolean withReplies) {
        JsonArray items = new JsonArray();
        for (Store.Comment c : paged(r, all)) {
            items.add(commentJson(r, c, withReplies));
        }
        return obj("list", items, "pager", obj("page", Http.toInt(r.param("page"), 1),
                "pageSize", Http.toInt(r.param("pageSize"), 10), "totalRows", all.size()));
    }

    static Object commentList(Http.Req r) {
        String newsId = r.q("newsId");
        require(newsId != null, "缺少资讯ID");
        List<Store.Comment> top = where(r.store.comments, c -> c.parentId == null && newsId.equals(c.newsId));
        Collections.reverse(top);
        return pageResult(r, top, true);
    }

    static Object replyList(Http.Req r) {
        String commentId = String.valueOf(r.q("commentId"));
        check(findComment(r.store, commentId) != null, "404", "评论不存在");
        return pageResult(r, replies(r.store, commentId), false);
    }

    /** By commentId, or by the msgId of the "reply" message that points at it. */
    static Object commentDetail(Http.Req r) {
        Store.Message m = first(r.store.messages, x -> x.msgId.equals(r.q("msgId")));
        String id = r.q("commentId") != null || m == null ? r.q("commentId") : m.commentId;
        Store.Comment c = id == null ? null : findComment(r.store, id);
        check(c != null, "404", "评论不存在");
        return commentJson(r, c.parentId == null ? c : findComment(r.store, c.parentId), true);
    }

    static Store.Comment newComment(Http.Req r, JsonObject b) {
        Store.User u = r.user();
        Store.Comment c = new Store.Comment();
        c.content = s(b, "content");
        require(c.content != null, "请输入评论内容");
        require(c.content.length() <= 500, "评论内容不能超过500字");
        c.id = r.store.nextId();
        c.userId = u.id;
        c.userName = Http.blank(u.userName) ? u.phone : u.userName;
        c.photo = u.photo;
        c.ip = s(b, "ip");
        c.source = 1;
        c.createdTime = Store.now();
        return c;
    }

    static Object addComment(Http.Req r) {
        JsonObject b = r.json();
        Store.Comment c = newComment(r, b);
        c.newsId = s(b, "newsId");
        check(c.newsId != null && r.store.findIn("news", "id", c.newsId) != null, "404", "资讯不存在");
        r.store.comments.add(c);
        return new Http.Ok(commentJson(r, c, true), "评论成功");
    }

    /** A reply to comment commentId, or to its reply replyId; the author gets a message. */
    static Object addReply(Http.Req r) {
        JsonObject b = r.json();
        Store.Comment c = newComment(r, b);
        Store.Comment parent = findComment(r.store, String.valueOf(s(b, "commentId")));
        check(parent != null && parent.parentId == null, "404", "评论不存在");
        String replyId = s(b, "replyId");
        Store.Comment target = replyId == null ? parent : findComment(r.store, replyId);
        check(target != null && (target == parent || parent.id.equals(target.parentId)), "404", "回复不存在");
        c.newsId = parent.newsId;
        c.parentId = parent.id;
        c.replyToId = replyId;
        c.beReplyUser = replyId == null ? null : target.userName;
        r.store.comments.add(c);
        if (target.userId != c.userId) {
            r.store.addMessage(target.userId, c.userName + " 回复了您的评论", c.content, "评论回复", parent.id);
        }
        return new Http.Ok(commentJson(r, c, false), "回复成功");
    }

    // ---- apps, search ----

    static JsonObject app(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("commonly");
        return o;
    }

    /** Apps the home grid and the app editor open (systemType 1-3); systemType 4 is found by search. */
    static boolean inCatalogue(JsonObject a) {
        return !"4".equals(str(a, "systemType"));
    }

    static Object appList(Http.Req r) {
        List<JsonObject> kinds = objects(r.store.list("appKinds"));
        kinds.sort(Comparator.comparing((JsonObject o) -> o.get("kindSort").getAsInt()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : kinds) {
            JsonArray apps = new JsonArray();
            for (JsonObject a : objects(r.store.list("apps"))) {
                if (str(k, "id").equals(str(a, "kindId")) && inCatalogue(a)) {
                    apps.add(app(a));
                }
            }
            JsonObject t = k.deepCopy();
            t.addProperty("kindStatus", 1);
            t.addProperty("appType", 2);
            t.addProperty("isDelete", 0);
            t.add("appInfoList", apps);
            out.add(t);
        }
        return out;
    }

    /** The user's saved choice, else the catalogue's defaults. */
    static Object commonlyApps(Http.Req r) {
        Store.User u = r.userOrNull();
        List<String> chosen = u == null ? null : r.store.appChoices.get(u.id);
        List<JsonObject> out = new ArrayList<>();
        if (chosen == null) {
            for (JsonObject a : flagged(where(objects(r.store.list("apps")), ContentApi::inCatalogue), "commonly")) {
                out.add(app(a));
            }
            return out;
        }
        for (String id : chosen) {
            JsonObject a = r.store.findIn("apps", "id", id);
            if (a != null && inCatalogue(a)) {
                out.add(app(a));
            }
        }
        return out;
    }

    static Object saveCommonlyApps(Http.Req r) {
        Store.User u = r.user();
        JsonElement e = r.jsonElement();
        require(e.isJsonArray(), "请求内容应为应用ID数组");
        List<String> ids = new ArrayList<>();
        for (JsonElement x : e.getAsJsonArray()) {
            check(r.store.findIn("apps", "id", x.getAsString()) != null, "404", "应用不存在: " + x.getAsString());
            if (!ids.contains(x.getAsString())) {
                ids.add(x.getAsString());
            }
        }
        r.store.appChoices.put(u.id, ids);
        return new Http.Ok(null, "保存成功");
    }

    static List<JsonObject> matchApps(Store store, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : where(objects(store.list("apps")), a -> key != null && contains(str(a, "appName"), key))) {
            out.add(app(a));
        }
        return out;
    }

    static List<JsonObject> matchNews(Http.Req r, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : news(r.store)) {
            if (key != null && (contains(str(n, "newsTitle"), key) || contains(str(n, "newsContent"), key))) {
                out.add(obj("id", n.get("id"), "title", n.get("newsTitle"), "articleUrl", articleUrl(r, n),
                        "publishTime", n.get("publishTime")));
            }
        }
        return out;
    }

    // ---- messages: system ones from data.json, business ones per user; read state per user ----

    static JsonObject msgJson(JsonObject m, Set<String> read) {
        return obj("msgId", m.get("msgId"), "msgTitle", m.get("msgTitle"), "msgContent", m.get("msgContent"),
                "msgSource", m.get("msgSource"), "createdTime", m.get("createdTime"),
                "readStatus", read.contains(str(m, "msgId")) ? 1 : 0);
    }

    static List<JsonObject> systemMessages(Http.Req r) {
        Set<String> read = r.store.readBy(r.user().id);
        List<JsonObject> all = objects(r.store.list("systemMessages"));
        all.sort(Comparator.comparing((JsonObject o) -> str(o, "createdTime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : all) {
            out.add(msgJson(m, read));
        }
        return out;
    }

    static List<JsonObject> businessMessages(Http.Req r) {
        Store.User u = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (Store.Message m : r.store.messages) {
            if (m.userId == u.id) {
                out.add(0, msgJson(Http.GSON.toJsonTree(m).getAsJsonObject(), r.store.readBy(u.id)));
            }
        }
        return out;
    }

    static int unread(List<JsonObject> list) {
        return where(list, o -> o.get("readStatus").getAsInt() == 0).size();
    }

    static Object messageDetail(Http.Req r) {
        List<JsonObject> all = systemMessages(r);
        all.addAll(businessMessages(r));
        for (JsonObject m : all) {
            if (str(m, "msgId").equals(r.q("id"))) {
                r.store.readBy(r.user().id).add(r.q("id"));
                m.addProperty("readStatus", 1);
                return m;
            }
        }
        throw Http.notFound("消息不存在");
    }

    // ---- version, location ----

    static Object latestVersion(Http.Req r) {
        JsonObject v = first(objects(r.store.list("versions")),
                o -> r.param("appType").equals(str(o, "appType")) && r.param("phoneType").equals(str(o, "phoneType")));
        if (v == null) {
            return new Http.Ok(null, "暂无版本信息");
        }
        // the system download manager takes the APK's address as it is: make it absolute on this server
        JsonObject answer = v.deepCopy();
        answer.addProperty("apkDownloadUrl", "http://" + r.exchange.getRequestHeaders().getFirst("Host") + str(v, "apkDownloadUrl"));
        return answer;
    }

    static Object reportVersion(Http.Req r) {
        Store.User u = r.user();
        JsonObject b = r.json();
        require(s(b, "versionCode") != null, "缺少版本号");
        b.addProperty("userId", u.id);
        b.addProperty("createdTime", Store.now());
        r.store.versionReports.add(b);
        return new Http.Ok(null, "success");
    }

    static Object saveLocation(Http.Req r) {
        Store.User u = r.user();
        JsonObject b = r.json();
        require(s(b, "latitude") != null && s(b, "longitude") != null, "缺少位置信息");
        Store.LocationRecord l = Http.GSON.fromJson(b, Store.LocationRecord.class);
        l.userId = u.id;
        l.createdTime = Store.now();
        r.store.locations.add(l);
        return new Http.Ok(null, "success");
    }

    // ---- feedback ("consulting"), common problems ----

    static Object addComplaint(Http.Req r) {
        Store.User u = r.user();
        JsonObject b = r.json();
        Store.Complaint c = new Store.Complaint();
        c.title = s(b, "title");
        c.content = s(b, "content");
        require(c.title != null && c.title.length() >= 2 && c.title.length() <= 25, "请输入标题字数2-25个字符");
        require(c.content != null, "请输入建议内容");
        c.id = r.store.nextId();
        c.userId = u.id;
        c.picInfo = s(b, "picInfo");
        c.appName = s(b, "appName");
        c.status = "0";
        c.createTime = Store.now();
        c.updateTime = c.createTime;
        r.store.complaints.add(c);
        return new Http.Ok(null, "提交成功");
    }

    static Object appNames(Http.Req r) {
        List<String> names = new ArrayList<>();
        for (JsonObject a : objects(r.store.list("apps"))) {
            names.add(str(a, "appName"));
        }
        return names;
    }

    static Object myComplaints(Http.Req r) {
        Store.User u = r.user();
        List<Store.Complaint> mine = where(r.store.complaints, c -> c.userId == u.id);
        Collections.reverse(mine);
        return paged(r, mine);
    }

    static Object deleteComplaint(Http.Req r) {
        Store.User u = r.user();
        Store.Complaint c = first(r.store.complaints, x -> x.id.equals(r.param("id")) && x.userId == u.id);
        check(c != null, "404", "记录不存在");
        check("1".equals(c.status), "403", "未处理的记录不能删除");
        r.store.complaints.remove(c);
        return new Http.Ok(null, "删除成功");
    }

    /** Problems of a category (or all), each with its problemCategory id. */
    static List<JsonObject> problems(Store store, String category) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : filter(objects(store.list("problemCategories")), "id", category)) {
            for (JsonObject p : objects(c.getAsJsonArray("problems"))) {
                JsonObject o = p.deepCopy();
                o.addProperty("problemCategory", c.get("id").getAsInt());
                out.add(o);
            }
        }
        return out;
    }

    static Object problemCategories(Http.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : objects(r.store.list("problemCategories"))) {
            List<JsonObject> children = problems(r.store, str(c, "id"));
            out.add(obj("id", c.get("id"), "title", c.get("title"), "number", children.size(), "childList", children));
        }
        return out;
    }

    static Object commonProblems(Http.Req r) {
        return paged(r, problems(r.store, r.q("problemCategory")));
    }

    // ---- documents: data.json entries with holderCode "*" are issued to every verified user ----

    static Object documents(Http.Req r) {
        Store.User u = r.user();
        check(u.realStatus == 1, "403", "请先完成实名认证");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : objects(r.store.list("documents"))) {
            if ("*".equals(str(d, "holderCode"))) {
                JsonObject o = d.deepCopy();
                o.addProperty("holder", u.realName);
                o.addProperty("holderCode", u.idCardNumber);
                o.addProperty("certificateID", str(d, "certificateID") + "-" + u.id);
                if ("{idCard}".equals(str(d, "certificateNumber"))) {
                    o.addProperty("certificateNumber", u.idCardNumber);
                }
                out.add(o);
            } else if (String.valueOf(str(d, "holderCode")).equalsIgnoreCase(u.idCardNumber)) {
                out.add(d);
            }
        }
        return out;
    }
}
