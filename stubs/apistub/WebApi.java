/*
 * Part of the API replacement (stand-in for the app's API server, which cannot be had here):
 * the web host's pages that the app's web views load, as plain HTML built from the stored state
 * (public pages, register, cashier, account pages, the mailbox, the promotion and challenge pages
 * that notifications open, the match page's live header pages and the referral link page), whose
 * scripts call the app's JavaScript bridge "Android", and the endpoints their forms post to:
 * deposit, withdrawal and closing or excluding the account.
 */
package apistub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;

import static apistub.ApiServer.error;
import static apistub.ApiServer.ok;
import static apistub.ApiServer.status;

final class WebApi {
    private static final Pattern LIVE_HEADER = Pattern.compile("liveheader/(\\d+)/(scores|stats|teams|comments)");
    private static final Pattern NOTICE = Pattern.compile("(promotion|challenge)/(\\d+)");

    private final Store store;

    WebApi(Store store) {
        this.store = store;
    }

    MockResponse handle(ApiServer.Req r) {
        if (!r.host.equals("web")) return null;
        Map<String, Object> texts = Json.map(store.seed.get("webPages"));
        if (r.method.equals("GET") && texts.containsKey(r.path)) {
            Map<String, Object> text = Json.map(texts.get(r.path));
            StringBuilder body = new StringBuilder();
            for (Object paragraph : Json.list(text.get("paragraphs"))) body.append("<p>").append(esc(String.valueOf(paragraph))).append("</p>");
            return page(Json.str(text, "title"), body + "<button onclick=\"Android.livechatbuttonclicked()\">Live chat</button>", null);
        }
        if (r.is("GET", "register/step1")) {
            return page("Register", "<form id=\"f\">" + input("email", "E-mail") + input("login", "Username") + input("password", "Password")
                    + "<button>Create my account</button></form><p id=\"m\"></p>",
                    "Android.ssogoogletagmanagerpushscreen('Register/Step1');\n"
                    + "document.getElementById('f').onsubmit = function (e) {\n  e.preventDefault();\n"
                    + "  post('" + r.root() + "api/Register/User', {registerModel: {email: val('email'), login: val('login'), password: val('password')}}, function (a) {\n"
                    + "    if (a.token) Android.ssoregisterlogin(JSON.stringify(a.user), a.token.auth);\n"
                    + "    else document.getElementById('m').innerText = a.status || 'This e-mail address or username is already used.';\n  });\n};");
        }
        Matcher live = LIVE_HEADER.matcher(r.path);
        if (r.method.equals("GET") && live.matches()) return liveHeader(Long.parseLong(live.group(1)), live.group(2));
        if (r.is("GET", "referafriend")) {
            Map<String, Object> friend = store.findUser(r.q("af_ref"));
            if (friend == null) return error(404, "No user " + r.q("af_ref"));
            return page("Join us", "<p>" + esc(Json.str(friend, "username")) + " invites you to bet with us.</p><a href=\""
                    + r.root() + "web/register/step1\">Create my account</a>", null);
        }

        // An event's page (the chat's link previews) is public: SportApi serves it.
        if (r.method.equals("GET") && r.path.matches("sport/event/\\d+")) return null;

        Map<String, Object> user = r.user;
        Matcher notice = NOTICE.matcher(r.path);
        if (r.method.equals("GET") && notice.matches()) return notice(r, user, notice.group(1), Long.parseLong(notice.group(2)));
        if (r.is("GET", "account/mailbox-messages")) {
            if (user == null) return page("Mailbox", "<p>Log in to see your messages.</p>", "Android.redirecttologin();");
            StringBuilder rows = new StringBuilder();
            // Read here, like the in-app messages: the unread count of My account drops.
            for (Map<String, Object> message : Json.maps(new AccountApi(store).messages(user))) {
                Map<String, Object> content = Json.map(message.get("content"));
                rows.append("<h2>").append(esc(Json.str(content, "action_text"))).append("</h2>");
                if (content.get("reward_text") != null) rows.append("<p>").append(esc(Json.str(content, "reward_text"))).append("</p>");
                rows.append("<p>Displayed until ").append(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(Json.lng(message, "expiration_date", 0) * 1000)))
                        .append("</p><a href=\"").append(esc(Json.str(content, "action_cta_app_link"))).append("\">").append(esc(Json.str(content, "action_cta_text"))).append("</a>");
            }
            return page("Mailbox", rows.length() == 0 ? "<p>No message for now.</p>" : rows.toString(), null);
        }
        if (user == null) return error(401, "Log in to see this page");
        String token = "var T = '" + r.token + "';\n";
        double balance = Json.num(user, "balance", 0);
        if (r.is("GET", "cashier/deposit")) {
            return page("Deposit", "<p>Balance: " + money(balance) + "</p><p>Deposited this week: " + money(Json.num(user, "weeklyDeposit", 0))
                    + (user.get("weeklyMaxDeposit") == null ? "" : " of your weekly limit of " + money(Json.num(user, "weeklyMaxDeposit", 0)))
                    + "</p>" + amountForm("Deposit"), token + "function send() {\n"
                    + "  post('" + r.root() + "web/cashier/deposit', {amount: val('amount')}, function (a) {\n"
                    + "    if (a.error) Android.depositError(a.error); else Android.depositSuccess(a.amount, a.isFirstDeposit, a.movementId);\n  });\n}");
        }
        if (r.is("GET", "cashier/withdrawal")) {
            return page("Withdrawal", "<p>Balance: " + money(balance) + "</p><p>Withdrawable: " + money(balance) + "</p>" + amountForm("Withdraw"),
                    token + "function send() {\n"
                    + "  post('" + r.root() + "web/cashier/withdrawal', {amount: val('amount')}, function (a) {\n"
                    + "    if (a.error) Android.withdrawalError(a.error); else Android.withdrawalSuccess(a.amount, a.isValidated, a.isMerged);\n  });\n}");
        }
        if (r.is("POST", "cashier/deposit") || r.is("POST", "cashier/withdrawal")) return move(user, r.path.endsWith("deposit"), Json.map(r.json()));
        if (r.is("GET", "account/responsible-gaming/limits/deposit-limit")) {
            return limitPage(r, user, "Deposit limit", "weeklyMaxDeposit", "WeeklyMaxDeposit", "Deposited this week", Json.num(user, "weeklyDeposit", 0));
        }
        if (r.is("GET", "account/responsible-gaming/limits/wagering-limit")) {
            return limitPage(r, user, "Wagering limit", "weeklyMaxBet", "WeeklyMaxBet", "Staked this week",
                    new AccountApi(store).weeklyStakes(Json.lng(user, "userId", 0)));
        }
        if (r.is("GET", "account/responsible-gaming/reality-check")) {
            double staked = 0, won = 0;
            for (Map<String, Object> bet : bets(user)) {
                staked += Json.num(bet, "initialAmount", 0);
                won += Json.num(bet, "paidOut", 0);
            }
            return page("Reality check", "<p>You are reminded of your play every "
                    + Json.lng(Json.map(store.seed.get("legalContext")), "realityCheckMinutes", 60) + " minutes.</p><p>Staked: " + money(staked)
                    + "</p><p>Won: " + money(won) + "</p>", null);
        }
        if (r.is("GET", "account/responsible-gaming/self-exclusion")) {
            return page("Self-exclusion", exitButton("temp", 30, "Exclude me for 30 days") + exitButton("temp", 180, "Exclude me for 6 months")
                    + exitButton("autoexcldef", 0, "Exclude me for good"), token + exitScript(r));
        }
        if (r.is("GET", "account/status")) {
            return page("Account status", "<p>" + esc(Json.str(user, "username")) + ": " + esc(Json.str(user, "status")) + "</p>"
                    + exitButton("temp", 7, "Close my account for 7 days") + exitButton("def", 0, "Close my account")
                    + "<button onclick=\"Android.livechatbuttonclicked()\">Live chat</button>", token + exitScript(r));
        }
        if (r.is("POST", "account/status")) return exit(user, Json.map(r.json()));
        if (r.is("GET", "transactions")) {
            StringBuilder rows = new StringBuilder("<h2>Bets</h2><table>");
            for (Map<String, Object> bet : bets(user)) {
                rows.append(row(Json.str(bet, "reference"), Json.str(bet, "state"), "Stake " + money(Json.num(bet, "initialAmount", 0)),
                        "Paid out " + money(Json.num(bet, "paidOut", 0))));
            }
            rows.append("</table><h2>Payments</h2><table>");
            for (Map<String, Object> movement : Json.maps(user.get("movements"))) {
                rows.append(row(Json.str(movement, "date"), Json.str(movement, "label"), money(Json.num(movement, "amount", 0))));
            }
            return page("Transactions", rows + "</table>", null);
        }
        if (r.is("GET", "account/bonuses/my-bonuses")) {
            StringBuilder rows = new StringBuilder();
            for (Map<String, Object> bonus : Json.maps(user.get("bonuses"))) {
                rows.append("<h2>").append(esc(Json.str(bonus, "title"))).append("</h2><p>").append(esc(Json.str(bonus, "text"))).append("</p>");
                rows.append(optInButton(bonus));
            }
            return page("My bonuses", rows.length() == 0 ? "<p>No bonus for now.</p>" : rows.toString(), token + optInScript(r));
        }
        return null;
    }

    /**
     * A promotion or challenge that a notification opens (seed "promotions" / "challenges"): its text and, for the
     * user, the promotion's bonus with its opt-in or the challenge's mission progress; a logged-out reader is asked
     * to log in through Android.redirecttologin.
     */
    private MockResponse notice(ApiServer.Req r, Map<String, Object> user, String kind, long id) {
        Map<String, Object> item = null;
        for (Map<String, Object> candidate : Json.maps(store.seed.get(kind + "s"))) if (Json.lng(candidate, "id", -1) == id) item = candidate;
        if (item == null) return error(404, "No " + kind + " " + id);
        String body = "<p>" + esc(Json.str(item, "text")) + "</p>";
        if (user == null) return page(Json.str(item, "title"), body + "<button onclick=\"Android.redirecttologin()\">Log in to take part</button>", null);
        String open = "<p>This offer is not open to your account.</p>";
        if (kind.equals("promotion")) {
            for (Map<String, Object> bonus : Json.maps(user.get("bonuses"))) {
                if (Json.str(item, "bonusCode").equals(Json.str(bonus, "bonusCode"))) open = optInButton(bonus);
            }
            return page(Json.str(item, "title"), body + open, "var T = '" + r.token + "';\n" + optInScript(r));
        }
        new AccountApi(store).missions(user);
        for (Map<String, Object> mission : Json.maps(user.get("missions"))) {
            if (!Json.str(item, "mission").equals(Json.str(mission, "identifier"))) continue;
            int target = Json.integer(mission, "targetBets", 0);
            String status = Json.str(mission, "status");
            open = "<p>Bets placed: " + Math.min(bets(user).size(), target) + " of " + target + "</p><p>"
                    + ("STARTED".equals(status) ? "In progress" : "READY_TO_CLAIM".equals(status) ? "Your reward is ready to claim" : "Reward claimed") + "</p>";
            for (Map<String, Object> claimable : Json.maps(mission.get("claimables"))) {
                open += "<p>Reward: " + esc(Json.str(Json.map(claimable.get("content")), "label")) + "</p>";
            }
        }
        return page(Json.str(item, "title"), body + open, null);
    }

    private static String optInButton(Map<String, Object> bonus) {
        if (!Json.bool(bonus, "isOptIn", false)) return "";
        int id = Json.integer(bonus, "bonusId", 0);
        return "<button id=\"b" + id + "\" onclick=\"optIn(" + id + ")\">" + (Json.integer(bonus, "optinStatus", 0) == 1 ? "Opted in" : "Opt in") + "</button>";
    }

    private static String optInScript(ApiServer.Req r) {
        return "function optIn(id) {\n  post('" + r.root() + "api/bonus/UpdateDepositOptin', {bonusId: id}, function () {\n"
                + "    var b = document.getElementById('b' + id); b.innerText = b.innerText == 'Opt in' ? 'Opted in' : 'Opt in';\n  });\n}";
    }

    /** Checks the amount (above 0, within the weekly deposit limit or the withdrawable balance), then moves the balance. */
    private MockResponse move(Map<String, Object> user, boolean deposit, Map<String, Object> request) {
        double amount = Json.round2(Json.num(request, "amount", 0));
        double balance = Json.num(user, "balance", 0);
        double week = Json.num(user, "weeklyDeposit", 0);
        String refusal = null;
        if (amount <= 0) {
            refusal = "Enter an amount above 0.";
        } else if (deposit && user.get("weeklyMaxDeposit") != null && week + amount > Json.num(user, "weeklyMaxDeposit", 0) + 0.0001) {
            refusal = "This deposit would pass your weekly deposit limit of " + money(Json.num(user, "weeklyMaxDeposit", 0))
                    + " (" + money(week) + " deposited this week).";
        } else if (!deposit && amount > balance + 0.0001) {
            refusal = "You can withdraw at most " + money(balance) + ".";
        }
        if (refusal != null) return status(400, Json.obj("error", refusal));
        boolean first = Json.integer(user, "deposits", 0) == 0;
        user.put("balance", Json.round2(balance + (deposit ? amount : -amount)));
        if (deposit) {
            user.put("weeklyDeposit", Json.round2(week + amount));
            user.put("deposits", Json.integer(user, "deposits", 0) + 1);
        }
        long movementId = store.newId();
        @SuppressWarnings("unchecked")
        List<Object> movements = (List<Object>) user.computeIfAbsent("movements", k -> new ArrayList<>());
        movements.add(Json.obj("id", movementId, "date", Json.date(System.currentTimeMillis()),
                "label", deposit ? "Deposit" : "Withdrawal", "amount", deposit ? amount : -amount));
        String text = String.format(Locale.US, "%.2f", amount);
        return ok(deposit ? Json.obj("amount", text, "isFirstDeposit", String.valueOf(first), "movementId", String.valueOf(movementId))
                : Json.obj("amount", text, "isValidated", String.valueOf("Validated".equals(Json.str(user, "status"))), "isMerged", "false"));
    }

    /**
     * Closes the account for some days ("temp"), for good ("def") or excludes the user for good
     * ("autoexcldef"): the account is deactivated and the answer gives the page what it reports
     * through Android.ssoresponsiblegamingexit.
     */
    private MockResponse exit(Map<String, Object> user, Map<String, Object> request) {
        String type = Json.str(request, "type");
        int days = Json.integer(request, "days", 0);
        if (!"def".equals(type) && !"autoexcldef".equals(type) && !("temp".equals(type) && days > 0)) {
            return status(400, Json.obj("error", "Choose how long to close the account."));
        }
        String until = "";
        if ("temp".equals(type)) {
            until = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(System.currentTimeMillis() + days * 86_400_000L));
            user.put("excludedUntil", until);
        }
        user.put("status", "Deactivated");
        return ok(Json.obj("type", type, "expirationDate", until));
    }

    /** The match page's live header pages: score, statistics, teams and comments from the event's seeded goals. */
    private MockResponse liveHeader(long eventId, String tab) {
        Map<String, Object> event = store.events.get(eventId);
        if (event == null) return error(404, "No event " + eventId);
        List<Object> teams = Json.list(event.get("contestants"));
        String home = String.valueOf(teams.get(0));
        String away = String.valueOf(teams.get(1));
        Map<String, Object> scoreboard = new SportApi(store).scoreboard(event);
        Map<String, Object> score = Json.map(scoreboard.get("totalScore"));
        long minute = Json.lng(scoreboard, "elapsedTime", 0) / 60;
        StringBuilder body = new StringBuilder("<p>" + esc(home) + " " + Json.integer(score, "contestant1", 0) + " - "
                + Json.integer(score, "contestant2", 0) + " " + esc(away) + "</p>");
        if (tab.equals("teams")) body.append("<ul><li>").append(esc(home)).append("</li><li>").append(esc(away)).append("</li></ul>");
        if (tab.equals("stats") || tab.equals("comments")) {
            boolean started = store.isLive(event) || store.isEnded(event);
            int[] goals = new int[2];
            StringBuilder comments = new StringBuilder(started ? "<li>0' Kick-off</li>" : "");
            for (Map<String, Object> goal : Json.maps(event.get("goals"))) {
                int team = Json.integer(goal, "team", 1);
                if (started && (Json.num(goal, "minute", 999) <= minute || store.isEnded(event))) {
                    goals[team - 1]++;
                    comments.append("<li>").append(Json.integer(goal, "minute", 0)).append("' Goal for ").append(esc(team == 1 ? home : away)).append("</li>");
                }
            }
            body.append(tab.equals("stats")
                    ? "<table>" + row("Goals", esc(home) + " " + goals[0], esc(away) + " " + goals[1]) + row("Minute", String.valueOf(minute)) + "</table>"
                    : "<ul>" + comments + "</ul>");
        }
        return page(Json.str(event, "name"), body.toString(), null);
    }

    /** A weekly limit (the user's field), what counts against it, and a form that sets it through the limits endpoint (key). */
    private static MockResponse limitPage(ApiServer.Req r, Map<String, Object> user, String title, String field, String key, String spentLabel, double spent) {
        return page(title, "<p>Weekly limit: <span id=\"limit\">" + (user.get(field) == null ? "none" : money(Json.num(user, field, 0)))
                + "</span></p><p>" + spentLabel + ": " + money(spent) + "</p><form id=\"f\">" + input("amount", "New weekly limit")
                + "<button>Save</button></form><p id=\"m\"></p>", "var T = '" + r.token + "';\n"
                + "document.getElementById('f').onsubmit = function (e) {\n  e.preventDefault();\n"
                + "  post('" + r.root() + "api/fr/account/limits', {" + key + ": Number(val('amount'))}, function (a) {\n"
                + "    if (a.error) document.getElementById('m').innerText = a.error;\n"
                + "    else document.getElementById('limit').innerText = a.limits." + key + ".toFixed(2);\n  });\n};");
    }

    private static String exitButton(String type, int days, String label) {
        return "<button onclick=\"exit('" + type + "', " + days + ")\">" + label + "</button>";
    }

    private static String exitScript(ApiServer.Req r) {
        return "function exit(type, days) {\n  post('" + r.root() + "web/account/status', {type: type, days: days}, function (a) {\n"
                + "    if (!a.error) Android.ssoresponsiblegamingexit(a.type, a.expirationDate);\n  });\n}";
    }

    private List<Map<String, Object>> bets(Map<String, Object> user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> bet : store.bets) {
            if (Json.lng(bet, "userId", -1) == Json.lng(user, "userId", -2)) out.add(bet);
        }
        return out;
    }

    private static String amountForm(String action) {
        return input("amount", "Amount") + "<button onclick=\"send()\">" + action + "</button>";
    }

    private static String input(String name, String label) {
        return "<label>" + label + " <input id=\"" + name + "\" name=\"" + name + "\"" + (name.equals("password") ? " type=\"password\"" : "") + "></label>";
    }

    private static String row(String... cells) {
        StringBuilder row = new StringBuilder("<tr>");
        for (String cell : cells) row.append("<td>").append(cell).append("</td>");
        return row.append("</tr>").toString();
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static String esc(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A page; its script (when given) has val(id) and post(url, body, then), which sends the user's token T when the page has one. */
    private static MockResponse page(String title, String body, String script) {
        String helpers = "function val(id) { return document.getElementById(id).value; }\n"
                + "function post(url, body, then) {\n  var headers = {'Content-Type': 'application/json'};\n"
                + "  if (typeof T != 'undefined') headers['X-CLIENT'] = T;\n"
                + "  fetch(url, {method: 'POST', headers: headers, body: JSON.stringify(body)}).then(function (a) { return a.json(); }).then(then);\n}\n";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>"
                        + body + (script == null ? "" : "<script>\n" + helpers + script + "\n</script>") + "</body></html>\n");
    }
}
