/*
 * Stands in for the survey (HaTS) server that the app's survey client asks for surveys: a plain
 * HTTP server on this machine. GET /survey?site=..&adid=.. answers 200 with the site's survey, as
 * the client parses it, or 204 when the site has no survey or this advertising id already answered
 * it. POST /answer?site=..&adid=.. takes the answers (form data) and keeps them, so the same id is
 * not asked again. Surveys come from the data file given at start (see surveys.txt).
 *
 * Start: java backend.SurveyServer PORT DATA_FILE (see the README); the app reaches it with the
 * setting onthego.survey.endpoint=localhost:PORT.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SurveyServer {
  /** A site's survey: its id, messages and questions (each: type, text, answers). */
  static final class Survey {
    String surveyId;
    String promptMessage;
    String thankYouMessage;
    final List<String[]> questions = new ArrayList<>();
  }

  private final Map<String, Survey> surveys = new LinkedHashMap<>();
  /** Per site, the advertising ids that answered. */
  private final Map<String, Set<String>> answered = new HashMap<>();
  private final List<String> answers = new ArrayList<>();

  SurveyServer(List<String> lines) {
    for (String line : lines) {
      if (line.trim().isEmpty() || line.startsWith("#")) {
        continue;
      }
      String[] f = line.split(" \\| ", -1);
      if (f[0].trim().equals("survey")) {
        Survey survey = new Survey();
        survey.surveyId = f[2];
        survey.promptMessage = f[3];
        survey.thankYouMessage = f[4];
        surveys.put(f[1], survey);
      } else if (f[0].trim().equals("question")) {
        surveys.get(f[1]).questions.add(new String[] {f[2], f[3], f[4]});
      }
    }
  }

  public static void main(String[] args) throws IOException {
    SurveyServer server = new SurveyServer(Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8));
    HttpServer http = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
    http.createContext("/survey", server::survey);
    http.createContext("/answer", server::answer);
    http.start();
    System.out.println("Survey server on port " + args[0] + " with " + server.surveys.size() + " surveys");
  }

  private static Map<String, String> query(String query) {
    Map<String, String> values = new HashMap<>();
    if (query != null) {
      for (String pair : query.split("&")) {
        int eq = pair.indexOf('=');
        if (eq > 0) {
          values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
              URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
      }
    }
    return values;
  }

  private synchronized void survey(HttpExchange exchange) throws IOException {
    Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
    String site = q.get("site");
    String adid = q.get("adid");
    Survey survey = site == null ? null : surveys.get(site);
    if (survey == null || adid == null || answered.getOrDefault(site, new HashSet<>()).contains(adid)) {
      exchange.sendResponseHeaders(204, -1);
      exchange.close();
      return;
    }
    String answerUrl = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/answer?site=" + site + "&adid=" + adid;
    StringBuilder json = new StringBuilder("{\"params\":{\"tags\":[");
    json.append(str("showInvitation=true")).append(',').append(str("promptMessage=" + survey.promptMessage))
        .append(',').append(str("thankYouMessage=" + survey.thankYouMessage)).append("],");
    json.append("\"svyid\":").append(str(survey.surveyId)).append(',');
    json.append("\"promptParams\":").append(str(site + ":" + adid)).append(',');
    json.append("\"answerUrl\":").append(str(answerUrl)).append(",\"payload\":{\"longform_questions\":[");
    for (int i = 0; i < survey.questions.size(); i++) {
      String[] question = survey.questions.get(i);
      String[] parts = question[2].isEmpty() ? new String[0] : question[2].split(";");
      json.append(i == 0 ? "" : ",").append("{\"type\":").append(str(question[0]))
          .append(",\"question\":").append(str(question[1]));
      if (question[0].equals("rating")) {
        json.append(",\"low_value\":").append(str(parts[0])).append(",\"high_value\":").append(str(parts[1]))
            .append(",\"num_stars\":").append(Integer.parseInt(parts[2]));
      } else if (parts.length > 0) {
        json.append(",\"answers\":[");
        StringBuilder ordering = new StringBuilder();
        for (int k = 0; k < parts.length; k++) {
          json.append(k == 0 ? "" : ",").append(str(parts[k]));
          ordering.append(k == 0 ? "" : ",").append(k);
        }
        json.append("],\"ordering\":[").append(ordering).append(']');
      }
      json.append('}');
    }
    json.append("]}}}");
    send(exchange, 200, json.toString());
  }

  private synchronized void answer(HttpExchange exchange) throws IOException {
    Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
    String site = q.get("site");
    if (!"POST".equals(exchange.getRequestMethod()) || site == null || !surveys.containsKey(site) || q.get("adid") == null) {
      send(exchange, 400, "bad answer");
      return;
    }
    String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    answered.computeIfAbsent(site, s -> new HashSet<>()).add(q.get("adid"));
    answers.add(site + " " + q.get("adid") + " " + query(form));
    System.out.println("Answers: " + answers.get(answers.size() - 1));
    send(exchange, 200, "ok");
  }

  private static String str(String value) {
    StringBuilder out = new StringBuilder("\"");
    for (char c : value.toCharArray()) {
      if (c == '"' || c == '\\') {
        out.append('\\').append(c);
      } else if (c < 0x20) {
        out.append(String.format("\\u%04x", (int) c));
      } else {
        out.append(c);
      }
    }
    return out.append('"').toString();
  }

  private static void send(HttpExchange exchange, int status, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", status == 200 && body.startsWith("{") ? "application/json" : "text/plain");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
