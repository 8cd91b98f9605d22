// Stand-in for the app's own server (the sign-in and pay service under /public/index.php/adm/userctr/
// and /public/index.php/pay/), which cannot be reached here. A small HTTP server on 127.0.0.1 that
// keeps real accounts in memory: register, log in, check the tier (shenhe), change the password,
// bind a phone, cancel; and for paying, a price table, Alipay order strings and WeChat prepay
// orders. It speaks only HTTPS, with a self-signed certificate for 127.0.0.1 that it makes once with
// the JDK's keytool and has this JVM trust. It answers with the JSON fields the app reads. Every account is unpaid (stu 0) unless the
// caller's own setTier says otherwise: no order makes anyone paid.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class AppServer {

    private static class User {
        int id;
        String moble;
        String password;
        String name;
        String phoneid;
        int stu;
        long paytime;
    }

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private int nextId = 1;
    private int noticeNum;
    private String noticeMsg = "";
    private int showPay;
    private int orders;
    private String lastOrder;
    /** Goods id to price in yuan: 1 vip2, 2 vip3, 3 top tier with the book, 6/7/8 for 30/90/180 days. */
    private final Map<Integer, Integer> prices = new LinkedHashMap<>();
    private HttpServer http;
    private static SSLContext tls;

    public AppServer() {
        prices.put(1, 38);
        prices.put(2, 68);
        prices.put(3, 198);
        prices.put(6, 15);
        prices.put(7, 30);
        prices.put(8, 50);
    }

    /** Starts listening on a free port of 127.0.0.1 and returns the base address. */
    public synchronized String start() throws IOException {
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        http = https;
        http.createContext("/public/index.php/", this::handle);
        http.start();
        return "https://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The server's key, made once; the key store also becomes this JVM's trust store. */
    private static synchronized SSLContext tls() throws IOException {
        if (tls != null) {
            return tls;
        }
        File store = File.createTempFile("appserver", ".p12");
        store.delete();
        store.deleteOnExit();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process made = new ProcessBuilder(keytool, "-genkeypair", "-keystore", store.getPath(), "-storetype", "PKCS12",
                "-storepass", "appserver", "-alias", "appserver", "-keyalg", "RSA", "-validity", "2",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1").redirectErrorStream(true).start();
        made.getInputStream().readAllBytes();
        try {
            if (made.waitFor() != 0) {
                throw new IOException("keytool could not make the server's key");
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream(store)) {
                keys.load(in, "appserver".toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, "appserver".toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            System.setProperty("javax.net.ssl.trustStore", store.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "appserver");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            tls = context;
            return tls;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** Makes an account as registapp does and returns its id. */
    public synchronized int addUser(String moble, String password, String name) {
        User u = new User();
        u.id = nextId++;
        u.moble = moble;
        u.password = password;
        u.name = name;
        users.put(u.id, u);
        return u.id;
    }

    public synchronized boolean hasUser(String moble) {
        return byMoble(moble) != null;
    }

    /** Sets the tier the server reports for this phone's account (stu: 1, 2, 3 or 6; 0 unpaid). */
    public synchronized void setTier(String moble, int stu) {
        User u = byMoble(moble);
        u.stu = stu;
        u.paytime = stu > 0 ? System.currentTimeMillis() / 1000 : 0;
    }

    /** A notice every shenhe answer carries; num tells the app whether it is new. */
    public synchronized void setNotice(int num, String msg) {
        noticeNum = num;
        noticeMsg = msg;
    }

    /** 1 asks the app to show its purchase prompt (isshowpay). */
    public synchronized void setShowPay(int showPay) {
        this.showPay = showPay;
    }

    /** The last Alipay order string made, or null. */
    public synchronized String lastOrder() {
        return lastOrder;
    }

    private User byMoble(String moble) {
        for (User u : users.values()) {
            if (u.moble != null && u.moble.equals(moble)) {
                return u;
            }
        }
        return null;
    }

    private User byId(String id) {
        return users.get(parseId(id));
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String action = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String reply;
        try {
            synchronized (this) {
                reply = answer(action, form);
            }
        } catch (JSONException e) {
            reply = null;
        }
        byte[] bytes = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private String answer(String action, Map<String, String> form) throws JSONException {
        JSONObject out = new JSONObject();
        switch (action) {
            case "registapp": {
                if (byMoble(form.get("moble")) != null) {
                    return out.put("cod", 0).put("msg", "该手机号已注册").toString();
                }
                int id = addUser(form.get("moble"), form.get("password"), form.get("name"));
                users.get(id).phoneid = form.get("lgnid1");
                return out.put("cod", 1).put("msg", "注册成功").toString();
            }
            case "applogin": {
                User u = byMoble(form.get("moble"));
                if (u == null || !u.password.equals(form.get("password"))) {
                    return out.put("cod", 0).put("msg", "手机号或密码错误").toString();
                }
                return out.put("cod", 1).put("msg", "登录成功").put("stu", u.stu).put("name", u.name)
                        .put("id", u.id).put("moble", u.moble).put("paytime", u.paytime).put("overtime", "0")
                        .put("isfcod", seen(u, form.get("phoneid"))).toString();
            }
            case "shenhe": {
                User u = byId(form.get("id"));
                if (u == null) {
                    return out.put("cod", 0).put("msg", "用户不存在").toString();
                }
                return out.put("cod", 1).put("msg", "权限已更新").put("stu", u.stu).put("paytime", u.paytime)
                        .put("isshowvip2", 0).put("overtime", "0").put("paymony", "")
                        .put("isshowpay", showPay).put("isfcod", seen(u, form.get("phoneid")))
                        .put("num", noticeNum).put("noticemsg", noticeMsg).toString();
            }
            case "changepwd": {
                User u = byId(form.get("id"));
                if (u == null) {
                    return out.put("cod", 0).put("msg", "用户不存在").toString();
                }
                if (!u.password.equals(form.get("password"))) {
                    return out.put("cod", 0).put("msg", "旧密码错误").toString();
                }
                u.password = form.get("newpassword");
                return out.put("cod", 1).put("msg", "密码修改成功").toString();
            }
            case "canceluser": {
                if (users.remove(parseId(form.get("iid"))) == null) {
                    return out.put("cod", 0).put("msg", "用户不存在").toString();
                }
                return out.put("cod", 1).put("msg", "注销成功").toString();
            }
            case "wxbdphone": {
                User u = byId(form.get("uid"));
                User owner = byMoble(form.get("moble"));
                if (u == null) {
                    return out.put("cod", 0).put("msg", "用户不存在").toString();
                }
                if (owner != null && owner != u) {
                    return out.put("cod", 0).put("msg", "该手机号已被其他账号使用").toString();
                }
                u.moble = form.get("moble");
                u.password = form.get("password");
                u.name = form.get("name");
                return out.put("cod", 1).put("msg", "绑定成功").toString();
            }
            case "getprice":
                return out.put("id1", prices.get(1)).put("id2", prices.get(2)).put("id3", prices.get(3))
                        .put("id30", String.valueOf(prices.get(6))).put("id90", String.valueOf(prices.get(7)))
                        .put("id180", String.valueOf(prices.get(8))).put("showyue", "1").toString();
            case "xd": {
                User u = byId(form.get("userid"));
                Integer price = prices.get(parseId(form.get("goodsid")));
                if (u == null || price == null) {
                    return out.put("code", 400).put("msg", u == null ? "用户不存在" : "商品不存在").toString();
                }
                lastOrder = "out_trade_no=" + (++orders) + "&userid=" + u.id + "&goodsid=" + form.get("goodsid")
                        + "&total_amount=" + price;
                return lastOrder;
            }
            case "wx": {
                User u = byId(form.get("userid"));
                Integer price = prices.get(parseId(form.get("goodsid")));
                if (u == null || price == null) {
                    return out.put("code", 400).put("msg", u == null ? "用户不存在" : "商品不存在").toString();
                }
                JSONObject data = new JSONObject().put("appid", "wx0000standin").put("partnerid", "1900000001")
                        .put("prepayid", "wx" + (++orders) + "u" + u.id + "g" + form.get("goodsid") + "p" + price)
                        .put("package", "Sign=WXPay").put("noncestr", Long.toHexString(System.nanoTime()))
                        .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                data.put("sign", md5("appid=" + data.get("appid") + "&noncestr=" + data.get("noncestr")
                        + "&package=Sign=WXPay&partnerid=" + data.get("partnerid") + "&prepayid="
                        + data.get("prepayid") + "&timestamp=" + data.get("timestamp")));
                return out.put("code", 200).put("data", data).toString();
            }
            default:
                return null;
        }
    }

    /** 1 when the phone model differs from the one last seen for this account, else 0. */
    private static int seen(User u, String phoneid) {
        int changed = u.phoneid != null && !u.phoneid.equals(phoneid) ? 1 : 0;
        u.phoneid = phoneid;
        return changed;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
