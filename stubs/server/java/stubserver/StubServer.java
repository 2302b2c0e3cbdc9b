// Stands in for the app's remote HTTP JSON server (api/*, files): a local in-memory replacement on 127.0.0.1.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoHTTPD.Response.Status;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/** Starts the server: {@code java -cp ... stubserver.StubServer} (-Dstub.port, -Dstub.data), or {@link #start(int)} in tests. */
public class StubServer {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    private final Api api;
    private final NanoHTTPD http;

    private StubServer(int port, JsonObject data) {
        api = new Api(data);
        http = new NanoHTTPD("127.0.0.1", port) {
            @Override
            public Response serve(IHTTPSession s) {
                return handle(s);
            }
        };
    }

    /** Starts a server with a fresh copy of the data file; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        String file = System.getProperty("stub.data", "stubs/server/data.json");
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        StubServer s = new StubServer(port, JsonParser.parseString(text).getAsJsonObject());
        s.http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return s;
    }

    public void stop() {
        http.stop();
    }

    public int port() {
        return http.getListeningPort();
    }

    /** The last SMS code sent to this phone (from the outbox), or null. */
    public String smsCode(String phone) {
        synchronized (api) {
            for (int i = api.outbox.size() - 1; i >= 0; i--) {
                if (api.outbox.get(i)[1].equals(phone)) return api.outbox.get(i)[2];
            }
            return null;
        }
    }

    /** Operator action (also POST operator/petition/close with guid): the department closes a complaint. */
    public void closeComplaint(String guid) {
        synchronized (api) {
            if (!api.closeComplaint(guid)) throw new IllegalArgumentException("no complaint " + guid);
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(Integer.getInteger("stub.port", 8078));
        System.out.println("stub server on http://127.0.0.1:" + s.port() + "/");
        new CountDownLatch(1).await();
    }

    private Response handle(IHTTPSession s) {
        String path = s.getUri().replaceAll("/{2,}", "/").replaceFirst("^/", "");
        String host = s.getHeaders().get("host");
        String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host) + "/";
        try {
            if (path.startsWith("files/")) return file(path.substring(6));
            Api.Req r = new Api.Req();
            parse(s, r);
            Api.Handler h = api.routes.get(path);
            if (h == null) return json(Status.NOT_FOUND, base, Api.reply(false, "未知接口: " + path, null));
            Object out;
            synchronized (api) {
                out = h.run(r);
            }
            return json(Status.OK, base, out);
        } catch (Exception e) {
            e.printStackTrace();
            return json(Status.INTERNAL_ERROR, base, Api.reply(false, "服务器错误: " + e, null));
        }
    }

    /** Form, multipart and JSON bodies plus the query string, into one case-insensitive map; file parts into r.uploads. */
    private static void parse(IHTTPSession s, Api.Req r) throws Exception {
        String ct = s.getHeaders().get("content-type");
        if (ct != null && !ct.toLowerCase().contains("charset=")) s.getHeaders().put("content-type", ct + "; charset=UTF-8");
        Map<String, String> tmp = new HashMap<>();
        if (s.getMethod() == Method.POST) s.parseBody(tmp);
        for (Map.Entry<String, List<String>> e : s.getParameters().entrySet()) {
            String k = e.getKey();
            List<String> vs = e.getValue();
            if (tmp.containsKey(k)) {
                for (int i = 0; i < vs.size(); i++) {
                    String p = tmp.get(i == 0 ? k : k + (i + 1));
                    if (p != null) r.uploads.add(new String[]{vs.get(i), p});
                }
            } else if (!vs.isEmpty()) {
                r.params.put(k, vs.get(0));
            }
        }
        String body = tmp.get("postData");
        if (body != null && body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (!v.isJsonNull()) r.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
    }

    private static Response json(Status st, String base, Object out) {
        String txt = Api.GSON.toJson(out).replace("{base}", base);
        return NanoHTTPD.newFixedLengthResponse(st, "application/json; charset=utf-8", txt);
    }

    /** Uploaded files by stored name; generated PNGs under img/ and small HTML pages under page/. */
    private Response file(String name) throws IOException {
        byte[] b;
        synchronized (api) {
            b = api.files.get(name);
        }
        if (b == null && name.startsWith("img/") && name.endsWith(".png")) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(name.hashCode() & 0xffffff));
            g.fillRect(0, 0, 96, 96);
            g.setColor(new Color(~name.hashCode() & 0xffffff));
            g.fillOval(24, 24, 48, 48);
            g.dispose();
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            ImageIO.write(img, "png", o);
            b = o.toByteArray();
        } else if (b == null && name.startsWith("page/")) {
            b = ("<html><head><meta charset=\"utf-8\"></head><body><h3>" + name.substring(5) + "</h3></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
        }
        if (b == null) return NanoHTTPD.newFixedLengthResponse(Status.NOT_FOUND, "text/plain", "not found");
        return NanoHTTPD.newFixedLengthResponse(Status.OK, mime(name), new ByteArrayInputStream(b), b.length);
    }

    private static String mime(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String[][] t = {{"png", "image/png"}, {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"gif", "image/gif"},
                {"wav", "audio/wav"}, {"wma", "audio/x-ms-wma"}, {"mp3", "audio/mpeg"}, {"amr", "audio/amr"},
                {"pdf", "application/pdf"}, {"txt", "text/plain; charset=utf-8"}, {"html", "text/html; charset=utf-8"},
                {"doc", "application/msword"}, {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
                {"xls", "application/vnd.ms-excel"}, {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"}};
        for (String[] m : t) if (m[0].equals(ext)) return m[1];
        return "application/octet-stream";
    }
}
