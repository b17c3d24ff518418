package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's back end and its market socket, started in-process by tests and by the
 * start command, or alone with {@link #main}: the HTTP API of HttpService (every /Home/... path, on
 * any host name) answered from {@link Model}'s state in the envelope {"code","msg","data"}, the
 * files it serves (uploaded images, the invitation QR code, the background music, the payment
 * gateway's page, the invitation page) and the USDCNY {@link Market} socket. Settings come from
 * stubs/server/server.properties. The public methods besides start and stop act as the outside
 * world: the SMS gateway, the payment gateway, the market and the platform's operators.
 */
public class Server {

    private final Market market;
    private final HttpServer http;
    private final Model model;
    private final ExecutorService workers = Executors.newCachedThreadPool();
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final byte[] music = wav();

    /** The settings in stubs/server/server.properties (read from the project's folder). */
    public static Properties settings() throws IOException {
        Properties p = new Properties();
        try (Reader r = Files.newBufferedReader(Paths.get("stubs/server/server.properties"), StandardCharsets.UTF_8)) {
            p.load(r);
        }
        return p;
    }

    /** Starts with the settings file on the given ports (0 = a free one). */
    public static Server start(int httpPort, int marketPort) throws IOException, InterruptedException {
        return start(settings(), httpPort, marketPort);
    }

    public static Server start(Properties settings, int httpPort, int marketPort) throws IOException, InterruptedException {
        return new Server(settings, httpPort, marketPort);
    }

    private Server(Properties settings, int httpPort, int marketPort) throws IOException, InterruptedException {
        market = new Market(marketPort, Double.parseDouble(settings.getProperty("market.price")),
                Double.parseDouble(settings.getProperty("market.step")), Integer.parseInt(settings.getProperty("market.history")));
        market.open();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        model = new Model(settings, market, url());
        http.createContext("/", this::handle);
        http.setExecutor(workers);
        http.start();
        clock.scheduleAtFixedRate(() -> run(() -> {
            market.tick(null);
            model.settleDue();
        }), 1, 1, TimeUnit.SECONDS);
        long period = Long.parseLong(settings.getProperty("dividend.period"));
        if (period > 0) clock.scheduleAtFixedRate(() -> run(model::payDividends), period, period, TimeUnit.SECONDS);
        String mobile = settings.getProperty("account.mobile");
        System.out.println("[server] API " + url() + ", market " + marketUrl() + "; account " + mobile
                + ", invitation code " + model.invitationCode(mobile));
    }

    private static void run(Runnable task) {
        try {
            task.run();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String marketUrl() {
        return "ws://127.0.0.1:" + market.port() + "/";
    }

    public void stop() throws InterruptedException {
        clock.shutdownNow();
        http.stop(0);
        workers.shutdownNow();
        market.close();
    }

    /** The SMS gateway: the latest code sent to the mobile (null if none). */
    public String smsCode(String mobile) {
        return model.smsCode(mobile);
    }

    /** The invitation code (the account) of the account with that mobile. */
    public String invitationCode(String mobile) {
        return model.invitationCode(mobile);
    }

    /** The usable balance of the account with that mobile. */
    public double balance(String mobile) {
        return model.balance(mobile);
    }

    /** The number of the latest recharge order of that mobile's account. */
    public String lastRechargeOrder(String mobile) {
        return model.lastRecharge(mobile);
    }

    /**
     * The payment gateway reporting a recharge order paid, or an operator approving an offline
     * one: credits the balance. False if the order is unknown or already done.
     */
    public boolean pay(String orderNo) {
        return model.pay(orderNo);
    }

    /** Pays the shareholders' dividend now; returns the amount paid. */
    public double payDividends() {
        return model.payDividends();
    }

    /** Moves the market to this price now and pushes the tick. */
    public void tick(double price) {
        market.tick(price);
        model.settleDue();
    }

    /** An operator publishing a notice. */
    public void addNotice(String title, String content) {
        model.addNotice(title, content);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = new HashMap<>();
            Map<String, Model.Upload> up = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), p, up);
            } else {
                form(new String(body, StandardCharsets.UTF_8), p);
            }
            if (path.startsWith("/Home/")) {
                api(ex, path, p, up);
            } else {
                serve(ex, path, p);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, Map<String, String> p, Map<String, Model.Upload> up)
            throws IOException, InterruptedException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            if (path.equals("/Home/Order/inquireOrder")) Thread.sleep(model.dueIn(p.get("tran_no")));
            Object data = model.call(path, p, up, ex.getRequestHeaders().getFirst("token"), ex.getRequestHeaders().getFirst("account"));
            envelope.put("code", 200);
            envelope.put("msg", "操作成功");
            envelope.put("data", data);
        } catch (Model.Refused r) {
            envelope.put("code", r.code);
            envelope.put("msg", r.getMessage());
            envelope.put("data", null);
        } catch (RuntimeException e) {
            System.out.println("[server] " + path + " " + p + ": " + e);
            envelope.put("code", 400);
            envelope.put("msg", "参数错误");
            envelope.put("data", null);
        }
        send(ex, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private void serve(HttpExchange ex, String path, Map<String, String> p) throws IOException, WriterException {
        Model.Upload file = model.files.get(path);
        if (file != null) {
            send(ex, file.type == null ? "image/jpeg" : file.type, file.data);
        } else if (path.startsWith("/qr/") && path.endsWith(".png")) {
            send(ex, "image/png", qr(url() + "/invite?code=" + path.substring(4, path.length() - 4)));
        } else if (path.equals("/music/bg.wav")) {
            send(ex, "audio/wav", music);
        } else if (path.equals("/pay")) {
            send(ex, "text/html; charset=utf-8", model.payPage(p.get("order")).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/invite")) {
            String page = "<html><body><h3>邀请注册</h3><p>邀请码：" + p.get("code") + "</p><p>安装 App 后在注册页填写此邀请码即可注册。</p></body></html>";
            send(ex, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        } else {
            ex.sendResponseHeaders(404, -1);
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
    }

    /** Adds the pairs of a query string or url-encoded form. */
    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Adds the fields and files of a multipart/form-data body. */
    private static void multipart(byte[] body, String boundary, Map<String, String> p, Map<String, Model.Upload> up) {
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(data, delimiter, 0);
        while (at >= 0 && at + delimiter.length < data.length && data[at + delimiter.length] != '-') {
            int head = indexOf(data, blank, at + delimiter.length);
            int next = head < 0 ? -1 : indexOf(data, delimiter, head + 4);
            if (next < 0) break;
            String headers = new String(data, at + delimiter.length, head - at - delimiter.length, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(data, head + 4, next);
            String name = find(headers, "[; ]name=\"([^\"]*)\"");
            if (find(headers, "[; ]filename=\"([^\"]*)\"") == null) {
                p.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                Model.Upload u = new Model.Upload();
                u.type = find(headers, "(?i)content-type:\\s*([^\\s;]+)");
                u.data = content;
                up.put(name, u);
            }
            at = next;
        }
    }

    private static String find(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** A PNG of the QR code of the text, drawn from zxing's bit matrix. */
    private static byte[] qr(String text) throws WriterException, IOException {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) image.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The background music: a short tune of sine tones as an 8 kHz, 8-bit mono WAV file. */
    private static byte[] wav() {
        double[] notes = {523.25, 659.25, 783.99, 1046.5, 783.99, 659.25, 587.33, 523.25};
        int rate = 8000, each = rate * 2 / 5, n = each * notes.length;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) {
            double fade = Math.min(1, (each - i % each) / 400.0);
            b.put((byte) (128 + 60 * fade * Math.sin(2 * Math.PI * notes[i / each] * i / rate)));
        }
        return b.array();
    }

    /** Runs the server alone: {@code [httpPort] [marketPort]}, 0 or none = free ports. */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
    }
}
