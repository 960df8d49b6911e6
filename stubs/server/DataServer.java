// Stand-in for the app's three web services, api.rates.example, api.hashstats.example and
// api.pricefeed.example, which can't be had here.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One small HTTP server on the loopback address that computes every answer from a plain-text data
 * file (see sample-data.txt). It answers /ticker, /ticker/CODE/RANGE, /stats and /difficulty
 * whatever the host.
 * Run it on its own with: java stubs/server/DataServer.java DATA_FILE PORT
 */
public class DataServer {
    public static final Map<String, Long> RANGES = Map.of("30m", 1800L, "1H", 3600L, "12H", 43200L, "15D", 1296000L);
    public static final BigDecimal TWO_POW_32 = BigDecimal.valueOf(4294967296L);
    public static final BigDecimal GIGA = BigDecimal.valueOf(1000000000L);

    /** Per currency code its symbol, and its prices by unix seconds. */
    public final Map<String, String> symbols = new LinkedHashMap<>();
    public final Map<String, TreeMap<Long, BigDecimal>> prices = new LinkedHashMap<>();
    /** Per retarget height its unix seconds and difficulty. */
    public final TreeMap<Long, BigDecimal[]> retargets = new TreeMap<>();
    public long tipHeight;
    public long tipTime;

    public DataServer(List<String> lines) {
        for (String line : lines) {
            String[] f = line.replaceAll("#.*", "").trim().split("\\s+");
            if (f[0].equals("price")) {
                symbols.put(f[1], f[2]);
                prices.computeIfAbsent(f[1], code -> new TreeMap<>()).put(Long.parseLong(f[3]), new BigDecimal(f[4]));
            } else if (f[0].equals("retarget")) {
                retargets.put(Long.parseLong(f[1]), new BigDecimal[]{new BigDecimal(f[2]), new BigDecimal(f[3])});
            } else if (f[0].equals("tip")) {
                tipHeight = Long.parseLong(f[1]);
                tipTime = Long.parseLong(f[2]);
            }
        }
    }

    public static HttpServer start(String dataFile, int port) throws IOException {
        DataServer data = new DataServer(Files.readAllLines(Path.of(dataFile), StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", data::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args[0], Integer.parseInt(args[1]));
        System.out.println("Serving " + args[0] + " on http://127.0.0.1:" + server.getAddress().getPort());
    }

    public void handle(HttpExchange exchange) throws IOException {
        String body = answer(exchange.getRequestURI().getPath());
        byte[] bytes = (body == null ? "{\"error\":\"not found\"}" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer to path, or null when there is none. */
    public String answer(String path) {
        String[] parts = path.split("/");
        if (path.equals("/ticker")) {
            List<String> entries = new ArrayList<>();
            for (String code : prices.keySet()) {
                entries.add(quote(code) + ":{\"last\":" + num(prices.get(code).lastEntry().getValue())
                        + ",\"symbol\":" + quote(symbols.get(code)) + "}");
            }
            return "{" + String.join(",", entries) + "}";
        } else if (parts.length == 4 && parts[1].equals("ticker") && prices.containsKey(parts[2]) && RANGES.containsKey(parts[3])) {
            TreeMap<Long, BigDecimal> points = prices.get(parts[2]);
            List<String> entries = new ArrayList<>();
            for (Map.Entry<Long, BigDecimal> point : points.tailMap(points.lastKey() - RANGES.get(parts[3])).entrySet()) {
                entries.add("[" + point.getKey() + "," + num(point.getValue()) + "]");
            }
            return "[" + String.join(",", entries) + "]";
        } else if (path.equals("/stats")) {
            return stats();
        } else if (path.equals("/difficulty")) {
            return difficulty();
        }
        return null;
    }

    public String stats() {
        long height = retargets.lastKey();
        BigDecimal difficulty = retargets.lastEntry().getValue()[1];
        BigDecimal eta = BigDecimal.valueOf(tipTime - retargets.lastEntry().getValue()[0].longValue())
                .divide(BigDecimal.valueOf(60 * (tipHeight - height)), 2, RoundingMode.HALF_UP);
        long era = tipHeight / 210000;
        long satoshis = 0;
        for (long e = 0; e <= era; e++) {
            satoshis += (Math.min(tipHeight, e * 210000 + 209999) - e * 210000 + 1) * (5000000000L >> e);
        }
        return "{\"difficulty\":" + num(difficulty)
                + ",\"nextdifficulty\":" + num(difficulty.multiply(BigDecimal.TEN).divide(eta, 0, RoundingMode.HALF_UP))
                + ",\"eta\":" + num(eta)
                + ",\"n_blocks_total\":" + tipHeight
                + ",\"bcperblock\":" + num(BigDecimal.valueOf(50).divide(BigDecimal.valueOf(2).pow((int) era)))
                + ",\"halfblock\":" + (era + 1) * 210000
                + ",\"hash_rate\":" + num(difficulty.multiply(TWO_POW_32)
                        .divide(eta.multiply(BigDecimal.valueOf(60)).multiply(GIGA), 0, RoundingMode.HALF_UP))
                + ",\"nextretarget\":" + (height + 2016)
                + ",\"totalbc\":" + satoshis + "}";
    }

    public String difficulty() {
        List<Long> heights = new ArrayList<>(retargets.keySet());
        List<String> at = new ArrayList<>(), height = new ArrayList<>(), diff = new ArrayList<>(),
                shift = new ArrayList<>(), time = new ArrayList<>(), hashrate = new ArrayList<>();
        for (int i = heights.size() - 1; i >= 0; i--) {
            BigDecimal[] r = retargets.get(heights.get(i));
            long nextHeight = i + 1 < heights.size() ? heights.get(i + 1) : tipHeight;
            long nextTime = i + 1 < heights.size() ? retargets.get(nextHeight)[0].longValue() : tipTime;
            BigDecimal seconds = BigDecimal.valueOf(nextTime - r[0].longValue())
                    .divide(BigDecimal.valueOf(nextHeight - heights.get(i)), 0, RoundingMode.HALF_UP);
            BigDecimal before = i == 0 ? r[1] : retargets.get(heights.get(i - 1))[1];
            at.add(num(r[0]));
            height.add(String.valueOf(heights.get(i)));
            diff.add(num(r[1]));
            shift.add(num(r[1].subtract(before).multiply(BigDecimal.valueOf(100)).divide(before, 2, RoundingMode.HALF_UP)));
            time.add(num(seconds));
            hashrate.add(num(r[1].multiply(TWO_POW_32).divide(seconds.multiply(GIGA), 0, RoundingMode.HALF_UP)));
        }
        return "{\"status\":\"success\",\"data\":{\"at\":" + at + ",\"height\":" + height + ",\"diff\":" + diff
                + ",\"shift\":" + shift + ",\"time\":" + time + ",\"hashrate\":" + hashrate + "}}";
    }

    /** A number as JSON, without exponent or trailing zeros. */
    public static String num(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    public static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
