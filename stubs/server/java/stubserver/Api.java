// Stands in for the app server's business logic: in-memory users, consultations, mediations, complaints, messages, files.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class Api {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String[] LOGIN_KEYS = {"GUID", "ALIASNAME", "ADDRESS", "MOBILE", "POSTCODE", "USERNAME", "UserType", "USERCODE",
            "PICTURE", "GoodField", "DeptName", "DeptGuid", "QY_Name", "QY_Code", "QY_Address", "ISBIND", "QY_Phone"};
    static final String[] PETITION_KEYS = {"PERSONTYPE", "PERSONNAME", "PERSONPHONE", "IDCARD", "HOUSEHOLDREGISTER", "PERSONADDRESS",
            "OBJECTTYPE", "OBJECTNAME", "RELATEDDEPT", "RELATEDDEPTNAME", "MATTERTYPE", "CASENAME", "SOURCE", "MODELTYPE", "APPEAL"};
    static final String[] MED_KEYS = {"Persontype", "Personname", "Personidcard", "Personphone", "Incidentdate", "Eventtype", "Placetown",
            "Placevillage", "Accidenttype", "Ispolicehandle", "Iscourt", "Eventdescription", "DEPTID", "DEPTNAME", "UserName",
            "Event_scale", "Event_intensity", "Dispute_grade", "Warning_level", "Case_evaluation"};
    static final String[] PROCESS_KEYS = {"DEPTNAME", "ORGPERSONNAME", "ORGPERSONPHONE", "MEDIATEDATE", "MEDIATEADDRESS",
            "PARTYADVOCATE", "OPPOSITEADVOCATE", "MEDIATERESULT", "AGREEMENTMONEY", "MEDIATEAGREEMENT"};
    static final Map<String, String> CONSULT_TYPES = new LinkedHashMap<>();
    static final String[] CONSULT_STATES = {"", "已提交", "待回复", "处理中", "已回复"};
    static final String[] MED_STATES = {"", "待受理", "待调解", "调解中", "调解成功", "调解不成功", "不同意调解"};

    static {
        CONSULT_TYPES.put("t0101", "刑事类");
        CONSULT_TYPES.put("t0102", "民商类");
        CONSULT_TYPES.put("t0103", "行政类");
        CONSULT_TYPES.put("t02", "诉讼程序类");
    }

    interface Handler {
        Object run(Req r) throws Exception;
    }

    /** One request: every text value under a case-insensitive key, and the uploaded files {original name, temp path}. */
    static final class Req {
        final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final List<String[]> uploads = new ArrayList<>();

        /** The first non-empty value among these key aliases, else "". */
        String s(String... keys) {
            for (String k : keys) {
                String v = params.get(k);
                if (v != null && !v.isEmpty()) return v;
            }
            return "";
        }
    }

    static final class Consult {
        String guid, no, title, content, type, typeName, name, idnum, address, created, creator, temp1, applicant, distDate, distOver, lastAnswer;
        int state;
        List<Map<String, Object>> files;
        final List<String[]> answers = new ArrayList<>(); // guid, lawyer, content, time
        final Map<String, String> assigned = new LinkedHashMap<>(); // lawyer -> assignment time
        final Map<String, Object[]> evals = new HashMap<>(); // lawyer -> {star, content}

        List<String[]> answersBy(String lawyer) {
            List<String[]> out = new ArrayList<>();
            for (String[] a : answers) if (lawyer.isEmpty() || a[1].equals(lawyer)) out.add(a);
            return out;
        }
    }

    static final class Med {
        final Map<String, String> fields = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final List<String[]> parties = new ArrayList<>(); // name, type, phone
        final List<Map<String, Object>> process = new ArrayList<>();
        final List<String[]> forwards = new ArrayList<>(); // from, to, reason, user, time
        List<Map<String, Object>> files;

        String g(String k) {
            String v = fields.get(k);
            return v == null ? "" : v;
        }

        int state() {
            return Integer.parseInt(g("STATE"));
        }

        String title() {
            return g("Eventtype") + "（" + g("Personname") + "）";
        }
    }

    final JsonObject ref;
    final Map<String, Handler> routes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final List<Map<String, String>> users = new ArrayList<>();
    final Map<String, String[]> codes = new HashMap<>(); // phone -> {code, millis}
    final List<String[]> outbox = new ArrayList<>(); // time, phone, code
    final Map<String, byte[]> files = new HashMap<>();
    final List<Consult> consults = new ArrayList<>(); // newest first, like the other lists
    final List<Med> meds = new ArrayList<>();
    final List<Map<String, Object>> petitions = new ArrayList<>();
    final List<Map<String, Object>> messages = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final SecureRandom rnd = new SecureRandom();
    int seq;

    Api(JsonObject data) {
        ref = data;
        for (JsonElement e : data.getAsJsonArray("users")) {
            Map<String, String> u = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> k : e.getAsJsonObject().entrySet()) u.put(k.getKey(), k.getValue().getAsString());
            users.add(u);
        }
        routes.put("api/NetUserLogin/UserLoginInfo", this::login);
        routes.put("api/UserRegister/GetMessage", this::sendCode);
        routes.put("api/UserRegister/UserRegisterInfo", this::register);
        routes.put("api/NetUserLogin/ForgetPwdInfo", this::forgetPwd);
        routes.put("api/SysUsers/UpdatePwdByLawyer", this::changePwd);
        routes.put("api/UserRegister/UpdateUserInfo", this::updateUser);
        routes.put("api/UserRegister/GetUserInfoByGuid", r -> user(r.s("UserGuid", "Guid")) == null
                ? reply(false, "用户不存在", m("QY_Name", "", "QY_Code", "", "QY_Address", "", "ISBIND", "", "QY_Phone", ""))
                : reply(true, "", userView(user(r.s("UserGuid", "Guid")))));
        routes.put("api/CaseSubmit/PostFileAndData", this::submit);
        routes.put("api/LegalConsultation/SysDistributeSearchList", r -> lawyerList(r, 1));
        routes.put("api/LegalConsultation/LegalAdviceHaveAnswerList", r -> lawyerList(r, 2));
        routes.put("api/LegalConsultation/LegalAdviceAnswerSearchList", r -> lawyerList(r, 3));
        routes.put("api/LegalConsultation/LegalSysDetails", this::lawyerDetail);
        routes.put("api/LegalConsultation/legalAnswerAdd", this::answer);
        routes.put("api/LegalConsultation/legalConsultList", this::userConsults);
        routes.put("api/LegalConsultation/legalConsultDetails", this::userConsultDetail);
        routes.put("api/LegalConsultation/legalEvaluationAdd", this::evaluate);
        routes.put("api/LegalConsultation/GetParentCompanyType", r -> reply(true, "", companyTypes(r.s("ParentGuid"))));
        routes.put("api/LegalConsultation/GetSubCompanyType", r -> reply(true, "", companyTypes(r.s("ParentGuid"))));
        routes.put("api/Mediate/Mediate_Type", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : ref.getAsJsonArray("mediateTypes")) out.add(m("Mediate_type", e.getAsString(), "mediate_type", e.getAsString()));
            return reply(true, "", out);
        });
        routes.put("api/Mediate/Medite_Town_Village", r -> reply(true, "", towns()));
        routes.put("api/Mediate/Mediate_Org", r -> orgReply(r.s("Town"), r.s("Village"), r.s("Metype"), ""));
        routes.put("api/Mediate/Mediate_ListInfo", this::myMediations);
        routes.put("api/Mediate/MediateDetails", this::mediationDetail);
        routes.put("api/SP_Mediate/SP_MediateListInfo_New", this::deptMediations);
        routes.put("api/SP_Mediate/SP_Mediate_ListInfo", this::searchMediations);
        routes.put("api/SP_Mediate/SPMediateDetails", this::spDetail);
        routes.put("api/SP_Mediate/SPMediateSLBL", this::accept);
        routes.put("api/SP_Mediate/SPMediateProcess", this::process);
        routes.put("api/SP_Mediate/EditMediateCategory", this::grade);
        routes.put("api/MediateCase/GetMediateOrgList", r -> reply(true, "", strings(ref.getAsJsonArray("orgLevels"))));
        routes.put("api/MediateCase/GetMediatemechanism", r -> orgReply(r.s("Town"), r.s("Village"),
                "0".equals(r.s("Istraffic")) ? "交通事故" : "普通民商事纠纷", r.s("Jiceng", "Mediateorg", "Jicengname", "Level")));
        routes.put("api/MediateCase/InsertMediateForward", this::forward);
        routes.put("api/Petition/GetPetitionListByUserGuid", this::petitions);
        routes.put("api/Petition/GetPetitionDetails", this::petitionDetail);
        routes.put("api/LegalConsultation/LegalAdviceCase", r -> reply(true, "", lists(page(r, items("adviceCases", null)), "LegalInfo", "legalInfo")));
        routes.put("api/MediateCase/GetMediateCase", r -> reply(true, "", lists(page(r, items("mediateCases", null)), "MediateInfo", "mediateInfo")));
        routes.put("api/GetClassicCase/GetGetClassic", r -> reply(true, "", lists(page(r, items("classicCases", null)), "ClassicInfo", "classicInfo")));
        routes.put("api/LEGAL_AID/LEGAL_AID_ListInfo", r -> reply(true, "", lists(page(r, items("legalAid", r.s("Type"))), "LegalInfo", "legalInfo")));
        routes.put("api/AppStore/GetAppStoreList", r -> apps(false));
        routes.put("api/AppStore/GetAppStoreListFirst", r -> apps(true));
        routes.put("api/NETWORK/NetWork_ListImg", r -> reply(true, "", page(r, items("banners", null))));
        routes.put("api/Config/GetOrgList", this::matters);
        routes.put("api/Config/GetAscConfigtype", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : ref.getAsJsonArray("departments")) {
                JsonObject d = e.getAsJsonObject();
                out.add(m("CONFIGTYPENMAE", str(d, "CONFIGTYPENMAE"), "CONFIGTYPEGUID", str(d, "CONFIGTYPEGUID")));
            }
            return reply(true, "", out);
        });
        routes.put("api/Sys_UserMessage/GetMessageCenterInfo", this::messageList);
        routes.put("api/Sys_UserMessage/ReadOrDelMessageInfo", this::readOrDelete);
        routes.put("api/AppVersion/GetVersionInfo", r -> reply(true, "", ref.get("version")));
        routes.put("api/Token/GetTokenInfo", r -> reply(true, "获取token成功", ref.get("token")));
        routes.put("api/Feedback/AddFeedback", this::addFeedback);
        routes.put("operator/petition/close", r -> closeComplaint(r.s("guid", "Petitionguid"))
                ? reply(true, "已办结", null) : reply(false, "举报监督不存在", null));
    }

    // ---- helpers ----

    static Map<String, Object> reply(boolean succ, String msg, Object data) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("succ", succ);
        o.put("msg", msg);
        if (data != null) o.put("data", data);
        return o;
    }

    /** An ordered JSON object from key/value pairs; null values become "". */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy/M/d HH:mm:ss").format(new Date());
    }

    static String later(int days) {
        return new SimpleDateFormat("yyyy/M/d HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    static String guid() {
        return UUID.randomUUID().toString();
    }

    static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    String number(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", ++seq);
    }

    /** PageIndex is 1-based; without PageSize a page is 10, or everything when PageIndex is also empty. */
    static <T> List<T> page(Req r, List<T> all) {
        int index = num(r.s("PageIndex"), 0), size = num(r.s("PageSize"), 0);
        if (size <= 0) {
            if (index <= 0) return all;
            size = 10;
        }
        int from = (Math.max(index, 1) - 1) * size;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static Map<String, Object> lists(Object list, String... keys) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (String k : keys) o.put(k, list);
        return o;
    }

    static Map<String, Object> paged(Req r, List<?> all, String... keys) {
        Map<String, Object> o = lists(page(r, all), keys);
        o.put("totalcount", all.size());
        return o;
    }

    /** Comma list filter ("1,2,3"); empty allows everything. */
    static boolean in(String list, String v) {
        return list.trim().isEmpty() || Arrays.asList(list.replace(" ", "").split(",")).contains(v);
    }

    List<JsonElement> items(String key, String type) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : ref.getAsJsonArray(key)) if (type == null || type.isEmpty() || type.equals(str(e.getAsJsonObject(), "TYPE"))) out.add(e);
        return out;
    }

    Map<String, String> user(String guid) {
        for (Map<String, String> u : users) if (u.get("GUID").equals(guid)) return u;
        return null;
    }

    Map<String, String> byLogin(String name) {
        if (name.isEmpty()) return null;
        for (Map<String, String> u : users) if (name.equals(u.get("USERNAME"))) return u;
        for (Map<String, String> u : users) if (name.equals(u.get("MOBILE"))) return u;
        return null;
    }

    static Map<String, Object> userView(Map<String, String> u) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (String k : LOGIN_KEYS) o.put(k, u.get(k) == null ? "" : u.get(k));
        return o;
    }

    static boolean is(Map<String, String> u, String type) {
        return u != null && type.equals(u.get("UserType"));
    }

    JsonObject org(String guid) {
        for (JsonElement e : ref.getAsJsonArray("orgs")) if (str(e.getAsJsonObject(), "Guid").equals(guid)) return e.getAsJsonObject();
        return null;
    }

    JsonObject department(String guid) {
        for (JsonElement e : ref.getAsJsonArray("departments")) {
            if (str(e.getAsJsonObject(), "CONFIGTYPEGUID").equalsIgnoreCase(guid)) return e.getAsJsonObject();
        }
        return null;
    }

    Consult consult(String guid) {
        for (Consult c : consults) if (c.guid.equals(guid)) return c;
        return null;
    }

    Med med(String guid) {
        for (Med d : meds) if (d.g("GUID").equals(guid)) return d;
        return null;
    }

    Map<String, Object> petition(String guid) {
        for (Map<String, Object> p : petitions) if (p.get("GUID").equals(guid)) return p;
        return null;
    }

    /** A message-centre entry for one user (TYPE 0 consultation, 1 complaint, 2 mediation; TEMP1 the record's guid). */
    void message(String to, String type, String temp1, String title) {
        messages.add(0, m("GUID", guid(), "TOUSERID", to, "TITLE", title, "TYPE", type, "TEMP1", temp1, "CREATETIME", now(), "ISREAD", "0"));
    }

    void messageDept(String dept, String temp1, String title) {
        for (Map<String, String> u : users) if (is(u, "mediate") && dept.equals(u.get("DeptGuid"))) message(u.get("GUID"), "2", temp1, title);
    }

    boolean codeOk(String phone, String code) {
        String[] c = codes.get(phone);
        return c != null && c[0].equals(code.trim()) && System.currentTimeMillis() - Long.parseLong(c[1]) < 10 * 60000L;
    }

    List<Map<String, Object>> store(Req r) throws Exception {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] u : r.uploads) {
            String name = u[0] == null || u[0].isEmpty() ? "file" : u[0];
            String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.'));
            if (!ext.matches("\\.[A-Za-z0-9]{1,8}")) ext = "";
            String id = guid();
            files.put(id + ext, Files.readAllBytes(Paths.get(u[1])));
            out.add(m("Guid", id, "Filerealname", name, "Filepath", "{base}files/" + id + ext));
        }
        return out;
    }

    // ---- users ----

    Object login(Req r) {
        Map<String, String> u = byLogin(r.s("username"));
        if (u == null || !u.get("PASSWORD").equals(r.s("pwd"))) return reply(false, "用户名或密码错误", null);
        return reply(true, "登录成功", userView(u));
    }

    Object sendCode(Req r) {
        String phone = r.s("PhoneNo").trim();
        if (!phone.matches("1\\d{10}")) return reply(false, "请输入正确的手机号码", null);
        String code = String.format("%06d", rnd.nextInt(1000000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        outbox.add(new String[]{now(), phone, code});
        System.out.println("[SMS outbox] " + now() + " to " + phone + ": 您的验证码是" + code + "，10分钟内有效。");
        return reply(true, "验证码已发送，请注意查收", null);
    }

    Object register(Req r) {
        String phone = r.s("MOBILE").trim();
        if (!phone.matches("1\\d{10}")) return reply(false, "请输入正确的手机号码", null);
        if (r.s("PASSWORD").isEmpty()) return reply(false, "密码不能为空", null);
        if (byLogin(phone) != null) return reply(false, "该手机号已注册", null);
        if (!codeOk(phone, r.s("PhoneCode"))) return reply(false, "验证码错误", null);
        codes.remove(phone);
        Map<String, String> u = new LinkedHashMap<>();
        for (String k : LOGIN_KEYS) u.put(k, r.s(k));
        u.put("GUID", guid());
        u.put("USERNAME", phone);
        u.put("MOBILE", phone);
        u.put("UserType", "net");
        u.put("PASSWORD", r.s("PASSWORD"));
        users.add(u);
        return reply(true, "注册成功", null);
    }

    Object forgetPwd(Req r) {
        String phone = r.s("PhoneNum").trim();
        Map<String, String> u = byLogin(phone);
        if (u == null) return reply(false, "该手机号未注册", null);
        if (r.s("Password").isEmpty()) return reply(false, "新密码不能为空", null);
        if (!codeOk(phone, r.s("CodeNum"))) return reply(false, "验证码错误", null);
        codes.remove(phone);
        u.put("PASSWORD", r.s("Password"));
        return reply(true, "密码重置成功，请重新登录", null);
    }

    Object changePwd(Req r) {
        Map<String, String> u = user(r.s("UserGuid"));
        String phone = r.s("UserPhone").trim();
        if (u == null) return reply(false, "用户不存在，请重新登录", null);
        if (!u.get("PASSWORD").equals(r.s("oldPwd"))) return reply(false, "原密码错误", null);
        if (r.s("Password").isEmpty()) return reply(false, "新密码不能为空", null);
        if (!phone.equals(u.get("MOBILE"))) return reply(false, "手机号与账号绑定的手机号不一致", null);
        if (!codeOk(phone, r.s("Code"))) return reply(false, "验证码错误", null);
        codes.remove(phone);
        u.put("PASSWORD", r.s("Password"));
        return reply(true, "密码修改成功，请重新登录", null);
    }

    Object updateUser(Req r) {
        Map<String, String> u = user(r.s("UserGuid"));
        if (u == null) return reply(false, "用户不存在，请重新登录", null);
        String phone = r.params.containsKey("MOBILE") ? r.params.get("MOBILE").trim() : u.get("MOBILE");
        Map<String, String> other = byLogin(phone);
        if (other != null && other != u) return reply(false, "该手机号已被其他账号使用", null);
        for (String k : new String[]{"ALIASNAME", "USERCODE", "ADDRESS", "POSTCODE"}) if (r.params.containsKey(k)) u.put(k, r.params.get(k).trim());
        u.put("MOBILE", phone);
        return reply(true, "修改成功", userView(u));
    }

    // ---- the shared submit: consultation (0), complaint (1), mediation (2) ----

    Object submit(Req r) throws Exception {
        Map<String, String> u = user(r.s("CREATEUSERID", "UserGuid"));
        String table = r.s("tableType").trim();
        if (u == null) return reply(false, "提交失败：请先登录", null);
        if (table.equals("0")) return submitConsult(r, u);
        if (table.equals("1")) return submitPetition(r, u);
        if (table.equals("2")) return submitMediation(r, u);
        return reply(false, "提交失败：未知的业务类型", null);
    }

    Object submitConsult(Req r, Map<String, String> u) throws Exception {
        Consult c = new Consult();
        boolean company = !r.s("CompanyTypeName").isEmpty();
        c.title = r.s("CONSULTATIONTITLE").trim();
        c.content = r.s("CONSULTATIONCONTENT").trim();
        if (c.title.isEmpty() || c.content.isEmpty()) return reply(false, "提交失败：咨询标题和内容不能为空", null);
        if (company) {
            c.typeName = r.s("CompanyTypeName");
            c.type = "qy";
            for (JsonElement e : ref.getAsJsonArray("companyTypes")) {
                if (str(e.getAsJsonObject(), "COMPANYTYPENAME").equals(c.typeName)) c.type = str(e.getAsJsonObject(), "GUID");
            }
            c.temp1 = r.s("CompanyTypeDetails");
        } else {
            c.type = r.s("CONSULTATIONTYPE");
            c.typeName = CONSULT_TYPES.get(c.type);
            if (c.typeName == null) return reply(false, "提交失败：请选择咨询类型", null);
            c.temp1 = "";
        }
        c.guid = guid();
        c.no = number("ZX");
        c.name = r.s("CONSULTATIONNAME", "CREATEUSERNAME").trim();
        c.idnum = r.s("IDNUM");
        c.address = r.s("CONSULTATIONADDRESS");
        c.created = now();
        c.creator = u.get("GUID");
        c.applicant = company ? "1" : "0";
        c.files = store(r);
        consults.add(0, c);
        // No admin step exists in the app: a new question (State 1) is given to every lawyer at once (State 2).
        c.state = 2;
        c.distDate = c.created;
        c.distOver = later(3);
        c.lastAnswer = c.created;
        for (Map<String, String> l : users) {
            if (!is(l, "sys")) continue;
            c.assigned.put(l.get("GUID"), c.created);
            message(l.get("GUID"), "0", c.guid, "您有新的法律咨询待回复：" + c.title);
        }
        return reply(true, company ? "提交成功，等待律师回复" : "提交成功", null);
    }

    Object submitPetition(Req r, Map<String, String> u) throws Exception {
        JsonObject dept = department(r.s("RELATEDDEPT"));
        if (r.s("PERSONNAME").trim().isEmpty() || r.s("APPEAL").trim().isEmpty()) return reply(false, "提交失败：姓名和诉求内容不能为空", null);
        if (dept == null) return reply(false, "提交失败：请选择涉及部门", null);
        Map<String, Object> p = new LinkedHashMap<>();
        for (String k : PETITION_KEYS) p.put(k, r.s(k));
        if (r.s("RELATEDDEPTNAME").isEmpty()) p.put("RELATEDDEPTNAME", str(dept, "CONFIGTYPENMAE"));
        p.put("GUID", guid());
        p.put("SYSNO", number("JD"));
        p.put("DONESTATE", "0");
        p.put("CREATETIME", now());
        p.put("CREATEUSERID", u.get("GUID"));
        p.put("files", store(r));
        petitions.add(0, p);
        return reply(true, "提交成功", null);
    }

    Object submitMediation(Req r, Map<String, String> u) throws Exception {
        JsonObject o = org(r.s("DEPTID"));
        if (r.s("Personname").trim().isEmpty() || r.s("Eventdescription").trim().isEmpty()) return reply(false, "提交失败：申请人和事件描述不能为空", null);
        if (o == null) return reply(false, "提交失败：请选择调解机构", null);
        Med d = new Med();
        for (String k : MED_KEYS) d.fields.put(k, r.s(k));
        d.fields.put("DEPTNAME", str(o, "Mediate_mechanism"));
        d.fields.put("GUID", guid());
        d.fields.put("SYSNO", number("TJ"));
        d.fields.put("STATE", "1");
        d.fields.put("CREATETIME", now());
        d.fields.put("CREATEUSERID", u.get("GUID"));
        d.fields.put("AGREEDATE", "");
        try {
            for (JsonElement e : JsonParser.parseString(r.s("partyList")).getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                d.parties.add(new String[]{str(p, "OPPOSITENAME"), str(p, "OPPOSITETYPE"), str(p, "OPPOSITEPHONE")});
            }
        } catch (RuntimeException e) {
            return reply(false, "提交失败：当事人信息格式错误", null);
        }
        d.files = store(r);
        meds.add(0, d);
        messageDept(d.g("DEPTID"), d.g("GUID"), "新的调解申请待受理：" + d.title());
        return reply(true, "提交成功", null);
    }

    // ---- legal consultation ----

    Map<String, Object> lawyerItem(Consult c) {
        return m("Guid", c.guid, "Consultationno", c.no, "Consultationtitle", c.title, "Consultationcontent", c.content,
                "Consultationname", c.name, "Idnum", c.idnum, "Consultationaddress", c.address, "Createtime", c.created,
                "Lastanswerdate", c.lastAnswer, "Distributedate", c.distDate, "Distributedateover", c.distOver,
                "Consultationtype", c.type, "Contypename", c.typeName, "Temp1", c.temp1, "Areaname", str(ref, "areaName"),
                "Issensitive", "0", "Source", "APP", "Applicanttype", c.applicant, "Applicanttypename", c.applicant.equals("1") ? "企业" : "个人",
                "State", String.valueOf(c.state), "Statename", CONSULT_STATES[c.state], "Replynum", c.answers.size());
    }

    /** kind 1: given to me and not answered by me; 2: answered by me; 3: every distributed question. */
    Object lawyerList(Req r, int kind) {
        String me = r.s("LawyerGuid", "UserGuid"), type = r.s("ConsultType", "Consultationtype"), kw = r.s("KeyWords", "Keyword");
        List<Object> out = new ArrayList<>();
        for (Consult c : consults) {
            boolean answered = !me.isEmpty() && !c.answersBy(me).isEmpty();
            if (kind == 1 && (!c.assigned.containsKey(me) || answered) || kind == 2 && !answered || c.state < 2) continue;
            if (!type.isEmpty() && !type.equals(c.type) || !in(r.s("State"), String.valueOf(c.state))) continue;
            if (!kw.isEmpty() && !(c.title.contains(kw) || c.content.contains(kw) || c.name.contains(kw))) continue;
            out.add(lawyerItem(c));
        }
        String[] keys = {"", "sysdistributeinfo", "haveanswerinfo", "legaladviceanswerinfo"};
        return reply(true, "", paged(r, out, keys[kind]));
    }

    Object lawyerDetail(Req r) {
        Consult c = consult(r.s("Guid", "Consultationguid"));
        if (c == null) return reply(false, "咨询不存在", m());
        Map<String, Object> o = lawyerItem(c);
        List<Object> answers = new ArrayList<>();
        for (String[] a : c.answersBy(r.s("Lawyerguid"))) answers.add(m("Guid", a[0], "Answercontent", a[2], "Createtime", a[3]));
        o.put("ascfilelist", c.files);
        o.put("legalanswerlist", answers);
        return reply(true, "", o);
    }

    Object answer(Req r) {
        Consult c = consult(r.s("Consultationguid", "Guid"));
        String lawyer = r.s("Lawyerguid", "UserGuid"), text = r.s("Answercontent").trim();
        Map<String, String> l = user(lawyer);
        if (c == null) return reply(false, "咨询不存在", "");
        if (!is(l, "sys")) return reply(false, "只有律师可以回复咨询", "");
        if (text.isEmpty()) return reply(false, "回复内容不能为空", "");
        if (c.answersBy(lawyer).size() >= 5) return reply(false, "回复次数已达上限", "");
        String id = guid();
        c.answers.add(new String[]{id, lawyer, text, now()});
        if (!c.assigned.containsKey(lawyer)) c.assigned.put(lawyer, now());
        c.state = 4;
        c.lastAnswer = now();
        message(c.creator, "0", c.guid, l.get("ALIASNAME") + "回复了您的法律咨询：" + c.title);
        return reply(true, "回复成功", id);
    }

    Object userConsults(Req r) {
        String me = r.s("CreateUserId", "UserGuid"), kw = r.s("KeyWords", "Keyword");
        List<Object> out = new ArrayList<>();
        for (Consult c : consults) {
            if (!c.creator.equals(me) || !in(r.s("State"), String.valueOf(c.state))) continue;
            if (!kw.isEmpty() && !(c.title.contains(kw) || c.content.contains(kw))) continue;
            List<Object> answers = new ArrayList<>();
            for (String[] a : c.answers) {
                Map<String, String> l = user(a[1]);
                answers.add(m("Guid", a[0], "Answercontent", a[2], "Lawyerguid", a[1], "Filepath", l == null ? "" : l.get("PICTURE"), "Createtime", a[3]));
            }
            out.add(m("Guid", c.guid, "Consultationno", c.no, "Consultationcontent", c.content, "ConsultAtionTitle", c.title,
                    "ConsultAtionType", c.type, "Contypename", c.typeName, "State", c.state, "IssenSitive", 0, "CreateUserId", c.creator,
                    "CreateTime", c.created, "ReplyNum", c.answers.size(), "LegalAnswerListNew", answers));
        }
        return reply(true, "", paged(r, out, "legalconsultinfo"));
    }

    Object userConsultDetail(Req r) {
        Consult c = consult(r.s("Guid", "Consultationguid"));
        if (c == null) return reply(false, "咨询不存在", m());
        Map<String, List<Object>> byLawyer = new LinkedHashMap<>();
        for (String[] a : c.answers) {
            if (!byLawyer.containsKey(a[1])) byLawyer.put(a[1], new ArrayList<>());
            byLawyer.get(a[1]).add(m("Guid", a[0], "Answercontent", a[2], "Createtime", a[3]));
        }
        List<Object> lawyers = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byLawyer.entrySet()) {
            Map<String, String> l = user(e.getKey());
            Map<String, String> u = l == null ? new HashMap<String, String>() : l;
            Object[] ev = c.evals.containsKey(e.getKey()) ? c.evals.get(e.getKey()) : new Object[]{0, ""};
            lawyers.add(m("Lawyerguid", e.getKey(), "Consultationguid", c.guid, "Orgname", u.get("DeptName"), "Opname", u.get("ALIASNAME"),
                    "Opmobile", u.get("MOBILE"), "Lawyertype", u.get("Lawyertype"), "Answercount", e.getValue().size(),
                    "Filepath", u.get("PICTURE"), "Evaluationstar", ev[0], "Evaluationcontent", ev[1], "Assetime", c.assigned.get(e.getKey()),
                    "Contypename", u.get("GoodField"), "LegalAnswerList", e.getValue()));
        }
        return reply(true, "", m("Guid", c.guid, "Consultationno", c.no, "ConsultAtionType", c.type, "Contypename", c.typeName,
                "ConsultAtionTitle", c.title, "ConsultAtionContent", c.content, "State", c.state, "IssenSitive", 0,
                "CreateUserId", c.creator, "CreateTime", c.created, "ConsultAtionAddress", c.address, "LawyerNum", lawyers.size(),
                "LawyerInfoList", lawyers, "Ascfilelist", c.files));
    }

    Object evaluate(Req r) {
        Consult c = consult(r.s("Consultationguid", "Guid"));
        String lawyer = r.s("Lawyerguid");
        int star = num(r.s("Evaluationstar"), 0);
        if (c == null) return reply(false, "咨询不存在", null);
        if (!c.creator.equals(r.s("Createuserid", "UserGuid"))) return reply(false, "只能评价自己的咨询", null);
        if (c.answersBy(lawyer).isEmpty() || lawyer.isEmpty()) return reply(false, "该律师未回复此咨询", null);
        if (star < 1 || star > 5) return reply(false, "请选择1到5星评价", null);
        c.evals.put(lawyer, new Object[]{star, r.s("Evaluationcontent")});
        return reply(true, "评价成功", null);
    }

    /** The 7 parent types without a parent guid, else that parent's sub-types. */
    List<Object> companyTypes(String parent) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : ref.getAsJsonArray("companyTypes")) {
            JsonObject t = e.getAsJsonObject();
            String g = str(t, "GUID");
            if (parent.isEmpty()) out.add(m("GUID", g, "PARENTGUID", "", "COMPANYTYPENAME", str(t, "COMPANYTYPENAME"), "CREATETIME", "2024/1/1 00:00:00"));
            else if (g.equalsIgnoreCase(parent)) {
                int i = 0;
                for (String s : strings(t.getAsJsonArray("subs"))) {
                    out.add(m("GUID", g + "-" + (++i), "PARENTGUID", g, "COMPANYTYPENAME", s, "CREATETIME", "2024/1/1 00:00:00"));
                }
            }
        }
        return out;
    }

    // ---- mediation ----

    Map<String, Object> towns() {
        List<Object> towns = new ArrayList<>();
        for (JsonElement e : ref.getAsJsonArray("towns")) {
            List<Object> villages = new ArrayList<>();
            for (String v : strings(e.getAsJsonObject().getAsJsonArray("villages"))) villages.add(m("Mediate_village", v, "mediate_village", v));
            String t = str(e.getAsJsonObject(), "town");
            towns.add(m("Mediate_town", t, "mediate_town", t, "medite_village_list", villages, "Medite_village_list", villages));
        }
        return lists(towns, "medite_town_list", "Medite_town_list");
    }

    /** Organisations covering town and village (an empty org field covers all), handling the type, at the level. */
    Object orgReply(String town, String village, String type, String level) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : ref.getAsJsonArray("orgs")) {
            JsonObject o = e.getAsJsonObject();
            List<String> types = strings(o.getAsJsonArray("types"));
            if (!str(o, "town").isEmpty() && !town.isEmpty() && !str(o, "town").equals(town)) continue;
            if (!str(o, "village").isEmpty() && !village.isEmpty() && !str(o, "village").equals(village)) continue;
            if (!types.isEmpty() && !type.isEmpty() && !types.contains(type) || !level.isEmpty() && !level.equals(str(o, "level"))) continue;
            out.add(m("Guid", str(o, "Guid"), "guid", str(o, "Guid"), "Mediate_mechanism", str(o, "Mediate_mechanism"),
                    "mediate_mechanism", str(o, "Mediate_mechanism")));
        }
        return out.isEmpty() ? reply(false, "该地区暂无可选的调解机构", out) : reply(true, "", out);
    }

    Map<String, Object> medItem(Med d) {
        return m("Guid", d.g("GUID"), "Title", d.title(), "Time", d.g("CREATETIME"), "State", d.g("STATE"),
                "Statename", MED_STATES[d.state()], "SysNO", d.g("SYSNO"), "Eventtype", d.g("Eventtype"), "DeptName", d.g("DEPTNAME"));
    }

    Object myMediations(Req r) {
        String me = r.s("UserGuid"), type = r.s("Type", "State"), kw = r.s("KeyWords", "Keyword");
        String states = type.equals("1") ? "1" : type.equals("2") ? "2,3" : type.equals("4") ? "4,5,6" : "";
        List<Object> out = new ArrayList<>();
        for (Med d : meds) {
            if (!d.g("CREATEUSERID").equals(me) || !in(states, d.g("STATE"))) continue;
            if (kw.isEmpty() || d.title().contains(kw) || d.g("Eventdescription").contains(kw)) out.add(medItem(d));
        }
        return reply(true, "", paged(r, out, "list", "List"));
    }

    Object deptMediations(Req r) {
        Map<String, String> u = user(r.s("UserGuid"));
        String dept = r.s("DeptId", "Deptid").isEmpty() && u != null ? u.get("DeptGuid") : r.s("DeptId");
        String type = r.s("Type");
        String states = type.equals("4") ? "4,5,6" : type;
        List<Object> out = new ArrayList<>();
        for (Med d : meds) if (!dept.isEmpty() && d.g("DEPTID").equals(dept) && in(states, d.g("STATE"))) out.add(medItem(d));
        return reply(true, "", paged(r, out, "splist"));
    }

    /** Cases of one applicant, by ID-card number (the request key is not fixed by the client, so aliases). */
    Object searchMediations(Req r) {
        String id = r.s("IDNumber", "IDCard", "UserCard", "UserCode", "Personidcard", "Idnum", "Cardno", "Card", "Keyword", "KeyWords").trim();
        List<Object> out = new ArrayList<>();
        for (Med d : meds) if (!id.isEmpty() && d.g("Personidcard").equalsIgnoreCase(id)) out.add(medItem(d));
        return reply(true, "", paged(r, out, "splist"));
    }

    String place(Med d) {
        return d.g("Placetown") + d.g("Placevillage");
    }

    String result(Object agreement) {
        return "1".equals(agreement) ? "调解成功" : "2".equals(agreement) ? "调解不成功" : "有待继续调解";
    }

    Object mediationDetail(Req r) {
        Med d = med(r.s("Guid", "MediateGuid"));
        if (d == null) return reply(false, "案件不存在", m("mediatepartylist", new ArrayList<>(), "mediateprocesslist", new ArrayList<>()));
        List<Object> parties = new ArrayList<>(), process = new ArrayList<>();
        for (String[] p : d.parties) parties.add(m("Guid", guid(), "Oppositeinfo", p[0] + " " + p[2]));
        for (Map<String, Object> p : d.process) {
            process.add(m("Guid", p.get("GUID"), "Mediatedate", p.get("MEDIATEDATE"), "Mediateaddress", p.get("MEDIATEADDRESS"),
                    "Orgpersonname", p.get("ORGPERSONNAME"), "Mediatecent", result(p.get("MEDIATEAGREEMENT")),
                    "Mediateagreement", num((String) p.get("MEDIATEAGREEMENT"), 3), "Deptname", p.get("DEPTNAME"), "Partyadvocate", p.get("PARTYADVOCATE")));
        }
        return reply(true, "", m("Guid", d.g("GUID"), "Personname", d.g("Personname"), "Personphone", d.g("Personphone"),
                "Incidentdate", d.g("Incidentdate"), "Placeaddress", place(d), "Eventtype", d.g("Eventtype"),
                "Eventdescription", d.g("Eventdescription"), "Deptid", d.g("DEPTID"), "DeptName", d.g("DEPTNAME"),
                "State", d.g("STATE"), "Statename", MED_STATES[d.state()], "mediatepartylist", parties, "mediateprocesslist", process,
                "Ascfilelist", d.files));
    }

    Object spDetail(Req r) {
        Med d = med(r.s("Guid", "MediateGuid"));
        if (d == null) return reply(false, "案件不存在", m("mpi", m(), "ProcessList", new ArrayList<>(), "FileList", new ArrayList<>()));
        List<Object> parties = new ArrayList<>();
        for (String[] p : d.parties) parties.add(m("PARTYINFO", p[0] + " " + p[2]));
        Map<String, Object> mpi = m("GUID", d.g("GUID"), "SYSNO", d.g("SYSNO"), "PERSONTYPE", d.g("Persontype"), "PERSONNAME", d.g("Personname"),
                "PERSONIDCARD", d.g("Personidcard"), "PERSONPHONE", d.g("Personphone"), "INCIDENTDATE", d.g("Incidentdate"),
                "PLACEADDRESS", place(d), "EVENTTYPE", d.g("Eventtype"), "DEPTID", d.g("DEPTID"), "DEPTNAME", d.g("DEPTNAME"),
                "EVENTDESCRIPTION", d.g("Eventdescription"), "STATE", d.g("STATE"), "AGREEDATE", d.g("AGREEDATE"),
                "ISPOLICEHANDLE", d.g("Ispolicehandle"), "ISCOURT", d.g("Iscourt"), "ACCIDENTTYPE", d.g("Accidenttype"), "party", parties,
                "EVENT_SCALE", d.g("Event_scale"), "EVENT_INTENSITY", d.g("Event_intensity"), "DISPUTE_GRADE", d.g("Dispute_grade"),
                "WARNING_LEVEL", d.g("Warning_level"), "CASE_EVALUATION", d.g("Case_evaluation"), "CREATETIME", d.g("CREATETIME"));
        return reply(true, "", m("mpi", mpi, "ProcessList", d.process, "FileList", d.files));
    }

    /** The mediator acting on a case must belong to the organisation that holds it. */
    Map<String, String> mediator(Req r, Med d) {
        Map<String, String> u = user(r.s("UserGuid"));
        return is(u, "mediate") && d.g("DEPTID").equals(u.get("DeptGuid")) ? u : null;
    }

    Object accept(Req r) {
        Med d = med(r.s("MediateGuid", "Guid"));
        String type = r.s("MediateType"), state = d == null ? "" : d.g("STATE");
        if (d == null) return reply(false, "案件不存在", "");
        if (mediator(r, d) == null) return reply(false, "无权处理该案件", "");
        String done, title;
        if (type.equals("1") && state.equals("1")) {
            done = "受理成功";
            title = "您的调解申请已受理：";
        } else if (type.equals("3") && in("1,2", state)) {
            if (r.s("sendMessage").trim().isEmpty()) return reply(false, "请选择协调时间", "");
            d.fields.put("AGREEDATE", r.s("sendMessage").trim());
            done = "已同意调解";
            title = "您的调解申请已安排调解（" + r.s("sendMessage").trim() + "）：";
        } else if (type.equals("6") && in("1,2", state)) {
            done = "已不同意调解";
            title = "调解机构不同意调解您的申请：";
        } else {
            return reply(false, "当前状态不能执行该操作", "");
        }
        d.fields.put("STATE", type.equals("1") ? "2" : type);
        message(d.g("CREATEUSERID"), "2", d.g("GUID"), title + d.title());
        return reply(true, done, done);
    }

    Object process(Req r) {
        Med d = med(r.s("MEDIATEGUID", "MediateGuid", "Guid"));
        String agreement = r.s("MEDIATEAGREEMENT");
        if (d == null) return reply(false, "案件不存在", null);
        if (mediator(r, d) == null) return reply(false, "无权处理该案件", null);
        if (!in("2,3,4,5", d.g("STATE"))) return reply(false, "当前状态不能录入调解记录", null);
        if (!in("1,2,3", agreement) || agreement.isEmpty()) return reply(false, "请选择调解协议", null);
        for (String k : PROCESS_KEYS) {
            if (r.s(k).trim().isEmpty() && (!k.equals("AGREEMENTMONEY") || agreement.equals("1"))) return reply(false, "请填写完整的调解记录", null);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("GUID", guid());
        for (String k : PROCESS_KEYS) row.put(k, r.s(k).trim());
        row.put("TEMP1", r.s("MEDIATEDATE").trim());
        row.put("DEPTID", d.g("DEPTID"));
        row.put("CREATETIME", now());
        d.process.add(row);
        d.fields.put("STATE", agreement.equals("1") ? "4" : agreement.equals("2") ? "5" : "3");
        message(d.g("CREATEUSERID"), "2", d.g("GUID"), "您的调解案件有新的调解记录（" + result(agreement) + "）：" + d.title());
        return reply(true, "提交成功", null);
    }

    Object grade(Req r) {
        Med d = med(r.s("MediateGuid", "Guid"));
        if (d == null) return reply(false, "案件不存在", null);
        if (mediator(r, d) == null) return reply(false, "无权处理该案件", null);
        for (String k : new String[]{"Event_scale", "Event_intensity", "Dispute_grade", "Warning_level", "Case_evaluation"}) {
            if (r.params.containsKey(k)) d.fields.put(k, r.params.get(k));
        }
        return reply(true, "保存成功", null);
    }

    Object forward(Req r) {
        Med d = med(r.s("MediateGuid", "MediatypeGuid", "Guid", "CaseGuid"));
        JsonObject o = org(r.s("Deptid"));
        if (d == null) return reply(false, "案件不存在", null);
        Map<String, String> u = mediator(r, d);
        if (u == null) return reply(false, "无权转发该案件", null);
        if (o == null) return reply(false, "请选择转发的调解机构", null);
        if (str(o, "Guid").equals(d.g("DEPTID"))) return reply(false, "不能转发给本机构", null);
        if (!in("1,2,3", d.g("STATE"))) return reply(false, "已办结的案件不能转发", null);
        d.forwards.add(new String[]{d.g("DEPTID"), str(o, "Guid"), r.s("Reason"), u.get("GUID"), now()});
        d.fields.put("DEPTID", str(o, "Guid"));
        d.fields.put("DEPTNAME", str(o, "Mediate_mechanism"));
        d.fields.put("STATE", "1");
        messageDept(d.g("DEPTID"), d.g("GUID"), "收到转发的调解案件待受理：" + d.title());
        message(d.g("CREATEUSERID"), "2", d.g("GUID"), "您的调解申请已转至" + d.g("DEPTNAME") + "：" + d.title());
        return reply(true, "转发成功", null);
    }

    // ---- complaints ----

    Object petitions(Req r) {
        String me = r.s("UserGuid"), type = r.s("Type");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : petitions) {
            boolean open = "0".equals(p.get("DONESTATE"));
            if (!p.get("CREATEUSERID").equals(me) || type.equals("0") && !open || type.equals("1") && open) continue;
            out.add(m("GUID", p.get("GUID"), "Petitionguid", p.get("GUID"), "SYSNO", p.get("SYSNO"), "CASENAME", p.get("CASENAME"),
                    "APPEAL", p.get("APPEAL"), "PERSONNAME", p.get("PERSONNAME"), "RELATEDDEPTNAME", p.get("RELATEDDEPTNAME"),
                    "DONESTATE", p.get("DONESTATE"), "CREATETIME", p.get("CREATETIME"), "DONETIME", p.get("DONETIME")));
        }
        return reply(true, "", paged(r, out, "PetitionInfo", "petitionInfo"));
    }

    Object petitionDetail(Req r) {
        Map<String, Object> p = petition(r.s("Petitionguid", "Guid"));
        Map<String, Object> o = new LinkedHashMap<>();
        for (String k : PETITION_KEYS) o.put(k, p == null ? "" : p.get(k));
        for (String k : new String[]{"GUID", "SYSNO", "DONESTATE", "CREATETIME"}) o.put(k, p == null ? "" : p.get(k));
        return reply(p != null, p == null ? "举报监督不存在" : "", o);
    }

    boolean closeComplaint(String guid) {
        Map<String, Object> p = petition(guid);
        if (p == null) return false;
        p.put("DONESTATE", "1");
        p.put("DONETIME", now());
        message((String) p.get("CREATEUSERID"), "1", guid, "您的举报监督已办结：" + p.get("CASENAME"));
        return true;
    }

    Object matters(Req r) {
        JsonObject d = department(r.s("Configtypeguid"));
        List<Object> out = new ArrayList<>();
        if (d == null) return reply(false, "未知的部门", out);
        int i = 0;
        for (JsonElement e : d.getAsJsonArray("matters")) {
            JsonObject t = e.getAsJsonObject();
            out.add(m("CONFIGKEY", str(t, "CONFIGKEY"), "CONFIGGUID", str(t, "CONFIGGUID"), "CONFIGCAPTION", str(d, "CONFIGTYPENMAE"),
                    "CONFIGVALUE", str(t, "CONFIGKEY"), "STYPE", str(d, "CONFIGTYPEGUID"), "SORDER", String.valueOf(++i), "ISDELETED", "0"));
        }
        return reply(true, "", out);
    }

    // ---- home, messages, feedback ----

    Object apps(boolean first) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : ref.getAsJsonArray("apps")) {
            JsonObject a = e.getAsJsonObject();
            if (first && !a.get("first").getAsBoolean()) continue;
            out.add(m("APPTITLE", str(a, "APPTITLE"), "APPIMGURL", str(a, "APPIMGURL"), "APPURL", str(a, "APPURL")));
        }
        return reply(!out.isEmpty(), "", lists(out, "AppstoreInfo", "appstoreInfo"));
    }

    /** The business record's state now, as the message list shows it. */
    String liveState(Map<String, Object> msg) {
        String type = (String) msg.get("TYPE"), id = (String) msg.get("TEMP1");
        if (type.equals("2")) return med(id) == null ? "" : med(id).g("STATE");
        if (type.equals("1")) return petition(id) == null ? "" : (String) petition(id).get("DONESTATE");
        return consult(id) == null ? "" : String.valueOf(consult(id).state);
    }

    Object messageList(Req r) {
        String to = r.s("ToUserID", "UserGuid"), read = r.s("IsRead"), bj = r.s("BJGuid");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> msg : messages) {
            if (to.isEmpty() || !to.equals(msg.get("TOUSERID")) || !in(read, (String) msg.get("ISREAD"))) continue;
            if (!bj.isEmpty() && !bj.equals(msg.get("TEMP1"))) continue;
            Map<String, Object> o = new LinkedHashMap<>(msg);
            o.put("STATE", liveState(msg));
            out.add(o);
        }
        return reply(true, "", paged(r, out, "rmlist", "Rmlist"));
    }

    Object readOrDelete(Req r) {
        String type = r.s("Type"), me = r.s("UserGuid");
        if (!type.equalsIgnoreCase("Read") && !type.equalsIgnoreCase("Del")) return reply(false, "未知的操作类型", "");
        List<String> ids = Arrays.asList(r.s("Guids").split(","));
        int n = 0;
        for (Map<String, Object> msg : new ArrayList<>(messages)) {
            if (!ids.contains(msg.get("GUID")) || !me.isEmpty() && !me.equals(msg.get("TOUSERID"))) continue;
            n++;
            if (type.equalsIgnoreCase("Del")) messages.remove(msg);
            else msg.put("ISREAD", "1");
        }
        return n > 0 ? reply(true, "操作成功", "操作成功") : reply(false, "消息不存在", "");
    }

    Object addFeedback(Req r) {
        String text = r.s("Content").trim();
        if (text.isEmpty()) return reply(false, "反馈内容不能为空", null);
        feedback.add(m("GUID", guid(), "UserGuid", r.s("UserGuid"), "Content", text, "CREATETIME", now()));
        return reply(true, "提交成功", null);
    }
}
