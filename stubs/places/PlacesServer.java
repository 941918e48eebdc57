// Stand-in for the places web service's nearby search: serves stubs/places/places.txt on 127.0.0.1.
package places;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class PlacesServer {
    public static int start(int port) throws Exception {
        List<String> places = Files.readAllLines(Paths.get("stubs/places/places.txt"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/maps/api/place/nearbysearch/json", exchange -> {
            String answer;
            try {
                answer = search(places, URLDecoder.decode(exchange.getRequestURI().getRawQuery(), "UTF-8"));
            } catch (Exception e) {
                answer = "{\"status\":\"INVALID_REQUEST\",\"results\":[]}";
            }
            byte[] body = answer.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server.getAddress().getPort();
    }

    static String search(List<String> places, String query) throws Exception {
        // Reads only location and type; the key and radius the real service needs are ignored.
        String[] at = query.replaceAll(".*(^|&)location=([^&]*).*", "$2").split(",");
        double lat = Double.parseDouble(at[0]), lng = Double.parseDouble(at[1]);
        String type = query.matches(".*(^|&)types?=.*") ? query.replaceAll(".*(^|&)types?=([^&]*).*", "$2") : null;
        JSONArray results = new JSONArray();
        // Always sorts nearest first and returns all matches at once; the real service ranks by
        // prominence by default and pages its results.
        places.stream().map(line -> line.split(";"))
            .filter(p -> type == null || Arrays.asList(p[4].split(",")).contains(type))
            .sorted(Comparator.comparingDouble(p -> Math.hypot(Double.parseDouble(p[2]) - lat,
                (Double.parseDouble(p[3]) - lng) * Math.cos(Math.toRadians(lat)))))
            .forEach(p -> results.put(new JSONObject(Map.of("name", p[0], "vicinity", p[1], "types", List.of(p[4].split(",")),
                "geometry", Map.of("location", Map.of("lat", Double.parseDouble(p[2]), "lng", Double.parseDouble(p[3])))))));
        return new JSONObject().put("status", results.length() > 0 ? "OK" : "ZERO_RESULTS").put("results", results).toString();
    }
}
