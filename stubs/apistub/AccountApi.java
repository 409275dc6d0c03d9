/*
 * Part of the API replacement (stand-in for the app's API server, which cannot be had here):
 * session and account endpoints — anonymous handshake, login, recap, logout, register,
 * reactivation, user info, payments, documents, bonuses, account regulation, feature flags,
 * reality check, missions, in-app messages, newsletter, limits and customer service.
 */
package apistub;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.mockwebserver.MockResponse;

import static apistub.ApiServer.error;
import static apistub.ApiServer.ok;
import static apistub.ApiServer.status;

final class AccountApi {
    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    MockResponse handle(ApiServer.Req r) {
        if (r.is("POST", "pub/handshake")) return handshake(r);
        if (r.is("POST", "login/v3/login")) return login(r, Json.map(r.json()), false);
        if (r.is("POST", "login/V2/recap")) return login(r, Json.map(Json.map(r.json()).get("credentials")), true);
        if (r.is("POST", "Register/User") || r.is("POST", "pt/register/User")) return register(r);
        if (r.path.toLowerCase(Locale.US).startsWith("reactivate/reactivatestep") && r.method.equals("POST")) return reactivate(r);
        if (r.is("GET", "featureflipping/" + last(r.path))) {
            return ok(Json.bool(Json.map(store.seed.get("featureFlags")), last(r.path), false));
        }
        if (r.is("GET", "fr/accountRegulation/FrIbanCountries") || r.is("GET", "pt/accountRegulation/PtIbanCountries")) {
            return ok(store.seed.get("ibanCountries"));
        }
        if (r.path.startsWith("accountRegulation/isIbanValid/") && r.method.equals("GET")) return ok(isIbanValid(last(r.path)));
        if (r.is("GET", "help/contact/getContactUsDetails")) return ok(store.seed.get("customerService"));
        if (r.is("GET", "appupdate")) return ok(appUpdate(r.q("appVersion")));
        if (r.is("GET", "localization/restriction")) {
            Map<String, Object> restriction = Json.map(store.seed.get("localization"));
            boolean forbidden = Json.list(restriction.get("forbiddenCountries")).contains(Json.str(Json.map(store.seed.get("site")), "countryCode"));
            return ok(Json.obj("isForbidden", forbidden, "hasRedirection", forbidden && restriction.get("redirectionUrl") != null,
                    "targetUrl", forbidden ? restriction.get("redirectionUrl") : null, "hasRedirectionSuggested", false,
                    "redirectionSuggestedApplication", null, "redirectionLandingApplicationUrl", null, "hasClosureRedirection", false));
        }
        if (r.is("GET", "localization/isRestrictedUniverse")) {
            return ok(Json.list(Json.map(store.seed.get("localization")).get("restrictedUniverses")).contains(r.q("universe")));
        }
        if (r.is("GET", "legalContext")) return ok(legalContext(r.user));
        if (r.is("GET", "register/banner")) {
            String partner = r.q("partnerCode");
            Object banner = partner == null ? null : Json.map(store.seed.get("partnerBanners")).get(partner);
            return ok(Json.obj("nativeRegisterBanner", banner == null ? "" : r.root() + "media/" + banner));
        }
        if (r.path.toLowerCase(Locale.US).startsWith("register/") && r.method.equals("GET")) return registerChecks(r);
        if (r.is("POST", "v1/password/forgot")) return forgotPassword(r);
        if (r.is("POST", "v1/password/renew")) return renewPassword(Json.map(r.json()));
        if (r.is("POST", "admin/appversions")) {
            // Sets the versions the update check compares against, until the next reset.
            Map<String, Object> versions = new LinkedHashMap<>(Json.map(store.seed.get("appVersions")));
            versions.putAll(Json.map(r.json()));
            store.seed.put("appVersions", versions);
            return ok(versions);
        }
        if (r.is("GET", "admin/mails")) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> mail : store.mails) {
                if (r.q("email") == null || r.q("email").equalsIgnoreCase(Json.str(mail, "to"))) out.add(mail);
            }
            return ok(out);
        }

        if (!isAccountPath(r.path)) {
            return null;
        }
        Map<String, Object> user = r.user;
        if (user == null) {
            return error(401, "No user session");
        }
        if (r.is("POST", "login/logout")) {
            store.tokens.remove(r.token);
            return ok(Json.obj());
        }
        if (r.is("GET", "account/userinfo")) return ok(userInfos(user));
        if (r.is("GET", "payments/isFirstDeposit")) {
            return ok(Json.obj("hasToSetBankAccount", Json.map(user.get("bankAccount")).isEmpty(),
                    "hasToSetLimits", !user.containsKey("weeklyMaxBet"),
                    "isFirstDeposit", Json.integer(user, "deposits", 0) == 0));
        }
        if (r.is("GET", "Messages/CountNew")) {
            int count = 0;
            for (Map<String, Object> message : Json.maps(user.get("messages"))) {
                if (!Json.bool(message, "_read", false)) count++;
            }
            return ok(Json.obj("newMessagesCount", count));
        }
        if (r.is("GET", "payments/cashierUrl")) {
            boolean withdrawal = Boolean.parseBoolean(r.q("isWithdrawal"));
            return ok(Json.obj("url", r.root() + "web/cashier/" + (withdrawal ? "withdrawal" : "deposit")
                    + "?token=" + r.token));
        }
        if (r.is("GET", "documents/v3/documents")) return ok(documents(user));
        if (r.is("POST", "documents/activate")) {
            Object code = r.json();
            boolean success = code != null && String.valueOf(code).equals(Json.str(user, "activationCode"));
            if (success) user.put("activated", true);
            return ok(Json.obj("success", success));
        }
        if (r.is("POST", "documents") || r.is("POST", "pt/documents")) return upload(r, user);
        if (r.path.startsWith("bonus/")) return bonus(r, user);
        if (r.is("POST", "fr/accountRegulation") || r.is("POST", "pt/accountRegulation/v2")) {
            return ok(saveRegulation(user, Json.map(r.json())));
        }
        if (r.is("POST", "pt/accountRegulation")) {
            boolean saved = saveRegulation(user, Json.map(r.json()));
            return ok(Json.obj("isSuccess", saved, "regulationToken", saved ? store.newToken("reg", Json.lng(user, "userId", 0)) : null));
        }
        if (r.is("GET", "accountRegulation/realityCheckTransactions")) return ok(realityCheck(r, user));
        if (r.is("GET", "v1/me/missions")) return ok(missions(user));
        if (r.method.equals("POST") && r.path.startsWith("v1/me/missions/") && r.path.endsWith("/claims")) {
            return claim(user, r.url.pathSegments().get(r.url.pathSegments().size() - 2));
        }
        if (r.is("GET", "v1/me/messages")) return ok(messages(user));
        if (r.is("GET", "v1/me/personal-information")) {
            return ok(Json.obj("is_address_updatable", user.get("addressUpdatable"), "first_name", user.get("firstName"),
                    "last_name", user.get("lastName"), "birthdate", user.get("birthdate"), "email", user.get("email"),
                    "address", Json.obj("street_address", user.get("address"), "street_address2", null,
                            "postcode", user.get("zipCode"), "city", user.get("town")),
                    "phone_number", Json.obj("mobile_number", user.get("mobileNumber"), "phone_number_code", user.get("phoneNumberCode"))));
        }
        if (r.is("GET", "newsletter/userSubscriptions")) {
            return ok(Json.obj("newsletter_subscriptions", user.get("newsletter")));
        }
        if (r.is("POST", "newsletter/userSubscriptions")) {
            List<Map<String, Object>> subscriptions = Json.maps(Json.map(r.json()).get("newsletter_subscriptions"));
            user.put("newsletter", new ArrayList<>(subscriptions));
            return ok(Json.obj());
        }
        if (r.is("GET", "fr/account/limits")) return ok(limits(user));
        if (r.is("POST", "fr/account/limits")) return updateLimits(user, Json.map(r.json()));
        return null;
    }

    private static boolean isAccountPath(String path) {
        String p = path.toLowerCase(Locale.US);
        return p.startsWith("login/") || p.startsWith("account/") || p.startsWith("payments/") || p.startsWith("messages/")
                || p.startsWith("documents") || p.startsWith("pt/documents") || p.startsWith("bonus/")
                || p.startsWith("fr/accountregulation") || p.startsWith("pt/accountregulation")
                || p.startsWith("accountregulation/") || p.startsWith("v1/me/") || p.startsWith("newsletter/")
                || p.startsWith("fr/account/limits");
    }

    private static String last(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    // ---- session ----

    private MockResponse handshake(ApiServer.Req r) {
        Map<String, Object> body = Json.map(r.json());
        String channel = Json.str(body, "channel");
        String universe = Json.str(body, "universe");
        if (channel == null || universe == null) {
            return error(400, "channel and universe are required");
        }
        Map<String, Object> site = Json.map(store.seed.get("site"));
        String language = Json.str(body, "languageCode") != null ? Json.str(body, "languageCode") : Json.str(site, "languageCode");
        String siteCode = Json.str(body, "siteCode") != null ? Json.str(body, "siteCode") : Json.str(site, "siteCode");
        return ok(Json.obj(
                "countryCode", Json.str(site, "countryCode"),
                "culture", language + "-" + Json.str(site, "countryCode"),
                "currency", Json.str(site, "currencyCode"),
                "currencySymbol", Json.str(site, "currencySymbol"),
                "device", channel,
                "isAdmin", false,
                "languageCode", language,
                "siteCode", siteCode,
                "token", store.newToken("pub", 0)));
    }

    /** A confirmed recap clears the account movements the recap showed; until then each login answers NeedRecap. */
    private MockResponse login(ApiServer.Req r, Map<String, Object> credentials, boolean recapConfirmed) {
        Map<String, Object> user = store.findUser(Json.str(credentials, "login"));
        String password = Json.str(credentials, "password");
        if (user == null || password == null || !password.equals(Json.str(user, "password"))) {
            return status(401, Json.obj("status", "WrongPseudoPassword"));
        }
        String birthdate = Json.str(credentials, "birthdate");
        if (birthdate != null && !birthdate.isEmpty() && !birthdate.startsWith(Json.str(user, "birthdate"))) {
            return status(401, Json.obj("status", "WrongDateOfBirth"));
        }
        if ("Deactivated".equals(Json.str(user, "status"))) {
            return ok(Json.obj("status", "AccountDeactivatedByUser", "user", userV3(user)));
        }
        if (recapConfirmed) {
            user.remove("pendingRecap");
        } else if (!Json.maps(user.get("pendingRecap")).isEmpty()) {
            return ok(Json.obj("status", "NeedRecap", "user", userV3(user), "recap", Json.obj("display", true,
                    "recapItems", list(Json.obj("itemType", "UsersMvtRecapitem", "messages", user.get("pendingRecap"))))));
        }
        long userId = Json.lng(user, "userId", 0);
        String auth = store.newToken("usr", userId);
        user.put("previousLoginDate", user.get("lastLoginDate"));
        user.put("lastLoginDate", Json.date(System.currentTimeMillis()));
        Map<String, Object> site = Json.map(store.seed.get("site"));
        return ok(Json.obj(
                "status", "Ok",
                "currency", Json.str(site, "currencySymbol"),
                "currencyCode", Json.str(site, "currencyCode"),
                "depositUrl", r.root() + "web/cashier/deposit?token=" + auth,
                "withdrawalUrl", r.root() + "web/cashier/withdrawal?token=" + auth,
                "isActivationCodeValid", true,
                "shouldCongratulate", false,
                "regulationToken", null,
                "token", Json.obj("context", "ctx-" + userId, "auth", auth),
                "legalContext", legalContext(user),
                "user", userV3(user)));
    }

    Map<String, Object> userV3(Map<String, Object> user) {
        Map<String, Object> site = Json.map(store.seed.get("site"));
        return Json.obj(
                "userId", Json.lng(user, "userId", 0),
                "username", Json.str(user, "username"),
                "email", Json.str(user, "email"),
                "balance", Json.round2(Json.num(user, "balance", 0)),
                "freebetBalance", Json.num(user, "freebetBalance", 0),
                "currencyCode", Json.str(site, "currencyCode"),
                "currencySymbol", Json.str(site, "currencySymbol"),
                "culture", Json.str(site, "languageCode") + "-" + Json.str(site, "countryCode"),
                "siteCode", Json.str(site, "siteCode"),
                "languageCode", Json.str(site, "languageCode"),
                "countryCode", Json.str(site, "countryCode"),
                "isRestrictedAccess", false,
                "isSuspicious", false,
                "lastLoginDate", user.get("previousLoginDate"),
                "lastLoginDateIso", user.get("previousLoginDate"),
                "isActivationCodeValid", true,
                "document", documents(user),
                "hasAlreadyDeposited", Json.integer(user, "deposits", 0) > 0,
                "hasToSetBankAccount", Json.map(user.get("bankAccount")).isEmpty(),
                "hasToSetLimit", !user.containsKey("weeklyMaxBet"),
                "isRedirectDepositNeeded", false,
                "status", Json.str(user, "status"));
    }

    private MockResponse register(ApiServer.Req r) {
        Map<String, Object> request = Json.map(r.json());
        Map<String, Object> model = Json.map(request.get("registerModel"));
        String email = firstOf(model, "email", "Email", "mail");
        String username = firstOf(model, "login", "username", "pseudo", "userName");
        String password = firstOf(model, "password", "Password");
        if (username == null) username = email;
        if (email == null || password == null) {
            return status(400, Json.obj("status", "MissingFields"));
        }
        // A used e-mail or login is told by the user's register code (RegisterCode: 11 e-mail, 10 login).
        if (store.findUser(email) != null || store.findUser(username) != null) {
            return ok(Json.obj("user", Json.obj("balance", 0.0, "code", store.findUser(email) != null ? 11 : 10)));
        }
        long userId = store.newId();
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", userId);
        user.put("username", username);
        user.put("email", email);
        user.put("password", password);
        user.put("birthdate", firstOf(model, "birthDate", "birthdate"));
        user.put("firstName", firstOf(model, "firstName", "firstname"));
        user.put("lastName", firstOf(model, "lastName", "lastname"));
        user.put("civilId", firstOf(model, "civilId"));
        user.put("taxNumber", firstOf(model, "taxNumber"));
        user.put("securityQuestion", firstOf(model, "securityQuestion", "securityQuestionLabel"));
        for (Map<String, Object> question : Json.maps(Json.map(store.seed.get("register")).get("securityQuestions"))) {
            if (user.get("securityQuestion") == null && String.valueOf(Json.lng(question, "id", -1)).equals(firstOf(model, "securityQuestionId"))) {
                user.put("securityQuestion", Json.str(question, "label"));
            }
        }
        user.put("securityAnswer", firstOf(model, "securityAnswer"));
        user.put("balance", 0.0);
        user.put("status", "InValidation");
        user.put("activationCode", String.valueOf(100000 + userId % 900000));
        user.put("documents", new ArrayList<>());
        user.put("missions", new ArrayList<>());
        user.put("messages", new ArrayList<>());
        user.put("bonuses", new ArrayList<>());
        user.put("newsletter", new ArrayList<>());
        user.put("lastPlayed", new ArrayList<>());
        user.put("deposits", 0);
        store.users.put(userId, user);
        // The account waits for its activation code, which the server mails to the new user.
        store.mails.add(Json.obj("to", email, "subject", "Your activation code",
                "activationCode", user.get("activationCode"), "body", "Your activation code is " + user.get("activationCode")));
        String auth = store.newToken("usr", userId);
        Map<String, Object> registered = userV3(user);
        registered.put("code", 0);
        return ok(Json.obj("user", registered, "token", Json.obj("context", "ctx-" + userId, "auth", auth),
                "regulationToken", store.newToken("reg", userId)));
    }

    /** Sends (into the outbox, GET admin/mails) a reset link with a one-time token, in the app's scheme (its manifest opens no web link). */
    private MockResponse forgotPassword(ApiServer.Req r) {
        String email = Json.str(Json.map(r.json()), "email");
        Map<String, Object> user = store.findUser(email);
        if (user == null) {
            return ok(Json.obj("error", "No account uses this e-mail address."));
        }
        String token = store.newToken("pwd", -1);
        store.tokens.remove(token);
        user.put("resetToken", token);
        store.mails.add(Json.obj("to", user.get("email"), "subject", "Your new password",
                "token", token, "link", "jaldavexsport://renewpassword?token=" + token + "&username=" + user.get("username")));
        return ok(Json.obj("error", null));
    }

    private MockResponse renewPassword(Map<String, Object> body) {
        Map<String, Object> user = store.findUser(Json.str(body, "username"));
        String token = Json.str(body, "token");
        String password = Json.str(body, "password");
        if (user == null || token == null || !token.equals(Json.str(user, "resetToken"))) {
            return ok(Json.obj("error", "This link is not valid any more."));
        }
        if (password == null || password.length() < 6) {
            return ok(Json.obj("error", "The password needs at least 6 characters."));
        }
        user.put("password", password);
        user.remove("resetToken");
        return ok(Json.obj("error", null));
    }

    private static String firstOf(Map<String, Object> m, String... keys) {
        for (String k : keys) {
            String v = Json.str(m, k);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    /**
     * Reactivation: step 1 finds the account by login or e-mail and gives its security question;
     * step 2 checks the answer (and the birth date when sent), step 3, for a forgotten answer,
     * checks the birth date (and the town and mobile number when sent). Steps 2 and 3 reopen the
     * account when their checks pass.
     */
    private MockResponse reactivate(ApiServer.Req r) {
        Map<String, Object> body = Json.map(r.json());
        int step = r.path.charAt(r.path.length() - 1) - '0';
        Map<String, Object> user = store.findUser(firstOf(body, "login", "email"));
        boolean success = user != null;
        if (success && step == 2) {
            String answer = Json.str(body, "securityAnswer");
            success = answer != null && answer.trim().equalsIgnoreCase(Json.str(user, "securityAnswer"))
                    && sameIfSent(normalizeDate(Json.str(body, "birthdate")), normalizeDate(Json.str(user, "birthdate")));
        }
        if (success && step == 3) {
            String birthdate = Json.str(body, "birthdate");
            success = birthdate != null && normalizeDate(birthdate).equals(normalizeDate(Json.str(user, "birthdate")))
                    && sameIfSent(Json.str(body, "town"), Json.str(user, "town"))
                    && sameIfSent(digits(Json.str(body, "mobileNumber")), digits(Json.str(user, "mobileNumber")));
        }
        if (success && step >= 2) user.put("status", "Validated");
        return ok(Json.obj("isSuccess", success, "securityQuestion", success && step == 1 ? user.get("securityQuestion") : null));
    }

    private static boolean sameIfSent(String sent, String stored) {
        return sent == null || sent.trim().isEmpty() || sent.trim().equalsIgnoreCase(stored);
    }

    /** The national part of a phone number: its last 9 digits. */
    private static String digits(String phone) {
        String d = phone == null ? "" : phone.replaceAll("\\D", "");
        return d.length() > 9 ? d.substring(d.length() - 9) : d;
    }

    /** "1990-04-12", "12/04/1990" and "1990-04-12T00:00:00" all give "19900412". */
    private static String normalizeDate(String date) {
        if (date == null) return "";
        String d = date.length() >= 10 ? date.substring(0, 10) : date;
        if (d.matches("\\d{2}/\\d{2}/\\d{4}")) return d.substring(6) + d.substring(3, 5) + d.substring(0, 2);
        return d.replaceAll("\\D", "");
    }

    private Map<String, Object> legalContext(Map<String, Object> user) {
        Map<String, Object> legal = Json.map(store.seed.get("legalContext"));
        Map<String, Object> context = new LinkedHashMap<>(legal);
        context.put("userRealityCheckLegalSetting", Json.obj("isEnabled", Json.bool(legal, "realityCheckEnabled", false),
                "showPopup", Json.bool(legal, "realityCheckEnabled", false), "realityCheckType", 1,
                "cooldownTime", Json.lng(legal, "realityCheckMinutes", 60),
                "lastLoginDate", user == null ? null : user.get("lastLoginDate")));
        context.remove("realityCheckEnabled");
        context.remove("realityCheckMinutes");
        return context;
    }

    /** Update type 2 (mandatory) below the minimum version, 1 (optional) below the latest, else 0. */
    private Map<String, Object> appUpdate(String appVersion) {
        Map<String, Object> versions = Json.map(store.seed.get("appVersions"));
        int type = compareVersions(appVersion, Json.str(versions, "minimum")) < 0 ? 2
                : compareVersions(appVersion, Json.str(versions, "latest")) < 0 ? 1 : 0;
        // The app's order: the first opens the store or site (the only one of the mandatory and emergency dialogs), the second closes.
        List<Object> buttons = new ArrayList<>();
        buttons.add(Json.bool(versions, "emergency", false) ? "Open the site" : "Update");
        buttons.add("Later");
        return Json.obj("CurrentVersion", Json.obj("IsEmergency", Json.bool(versions, "emergency", false), "UpdateType", type,
                        "TextEmergency", "The service is interrupted for a while.",
                        "TextUpdate", "A new version of %application% (" + Json.str(versions, "latest") + ") is available.",
                        "Btn", buttons),
                "LastVersionUrl", Json.str(versions, "downloadUrl"), "MobileSiteUrl", Json.str(versions, "mobileSiteUrl"));
    }

    static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\D+");
        String[] y = b == null ? new String[0] : b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int xi = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int yi = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (xi != yi) return Integer.compare(xi, yi);
        }
        return 0;
    }

    private MockResponse registerChecks(ApiServer.Req r) {
        String p = r.path.toLowerCase(Locale.US);
        Map<String, Object> register = Json.map(store.seed.get("register"));
        switch (p) {
            case "register/securityquestions":
                return ok(register.get("securityQuestions"));
            case "register/iscivilidavailable":
                return ok(Json.obj("isAvailable", !usedBy("civilId", r.q("civilId"))));
            case "register/istaxnumberavailable":
                return ok(Json.obj("isAvailable", !usedBy("taxNumber", r.q("taxNumber"))));
            case "register/towns": {
                String query = r.q("query") == null ? "" : r.q("query").toLowerCase(Locale.ROOT);
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> town : Json.maps(register.get("towns"))) {
                    String name = Json.str(town, "cityName");
                    if (name != null && (name.toLowerCase(Locale.ROOT).startsWith(query) || Json.str(town, "postalCode").startsWith(query))) {
                        out.add(town);
                    }
                }
                return ok(out);
            }
            case "register/validateemail": {
                String email = r.q("email") == null ? "" : r.q("email");
                boolean domainValid = email.matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}");
                return ok(Json.obj("isEmailAvailable", store.findUser(email) == null, "isEmailDomainValid", domainValid));
            }
            case "register/validatepromocode":
                return ok(Json.obj("isPromoValid", Json.list(register.get("promoCodes")).contains(r.q("code"))));
            case "register/isusernameavailable":
                return ok(Json.obj("isPseudoAvailable", r.q("username") != null && store.findUser(r.q("username")) == null));
            case "register/validateusername": {
                String username = r.q("username");
                List<Object> suggestions = new ArrayList<>();
                if (username != null && store.findUser(username) != null) {
                    for (int i = 1; suggestions.size() < 3; i++) {
                        if (store.findUser(username + i) == null) suggestions.add(username + i);
                    }
                }
                return ok(suggestions);
            }
            default:
                return null;
        }
    }

    private boolean usedBy(String field, String value) {
        if (value == null) return false;
        for (Map<String, Object> user : store.users.values()) {
            if (value.equalsIgnoreCase(Json.str(user, field))) return true;
        }
        return false;
    }

    // ---- account ----

    Map<String, Object> userInfos(Map<String, Object> user) {
        double balance = Json.round2(Json.num(user, "balance", 0));
        double bonus = Json.num(user, "bonusBalance", 0);
        List<Object> universes = new ArrayList<>();
        universes.add(Json.obj("universe", "sport", "universes", list(1), "balance", balance,
                "canBeWagered", balance, "ringFencedFunds", 0.0));
        if (bonus > 0) {
            universes.add(Json.obj("universe", "sport+casino", "universes", list(1, 2), "balance", bonus,
                    "canBeWagered", bonus, "ringFencedFunds", 0.0));
        }
        return Json.obj("universeBalances", universes, "blockedfunds", 0.0, "bonusbalance", 0.0,
                "ringFencedCasinoBalanace", 0.0, "status", "Validated".equals(Json.str(user, "status")) ? 2 : 1,
                "withdrawable", balance, "freebetBalance", Json.num(user, "freebetBalance", 0),
                "hasToSetLimits", !user.containsKey("weeklyMaxBet"),
                "hasToSetBankAccount", Json.map(user.get("bankAccount")).isEmpty(),
                "isFirstDeposit", Json.integer(user, "deposits", 0) == 0);
    }

    private static List<Object> list(Object... values) {
        List<Object> out = new ArrayList<>();
        for (Object v : values) out.add(v);
        return out;
    }

    Map<String, Object> documents(Map<String, Object> user) {
        List<Map<String, Object>> docs = Json.maps(user.get("documents"));
        boolean activated = Json.bool(user, "activated", "Validated".equals(Json.str(user, "status")));
        return Json.obj("userFirstName", user.get("firstName"), "userLastName", user.get("lastName"),
                "userAddress", user.get("address"), "userZipCode", user.get("zipCode"), "userTown", user.get("town"),
                "state", docs.isEmpty() ? 0 : 1, "isUserActivated", activated,
                "isIban", !Json.map(user.get("bankAccount")).isEmpty(),
                "bankAccount", user.get("bankAccount"), "documents", docs,
                "validFileExtensions", "jpg,jpeg,png,pdf", "validFileSize", "5242880");
    }

    private MockResponse upload(ApiServer.Req r, Map<String, Object> user) {
        String type = r.raw.getHeader("documentTypeId");
        long size = r.raw.getBodySize();
        int status;
        if (type == null || type.isEmpty()) {
            status = 1;
        } else if (size <= 0 || size > 5L * 1024 * 1024 * 2) {
            status = 0;
        } else {
            status = 3;
            Map<String, Object> doc = Json.obj("id", (int) store.newId(), "originalName", "document-" + type,
                    "statut", 1, "dateUpload", Json.date(System.currentTimeMillis()), "documentTypeId",
                    Integer.parseInt(type.replaceAll("\\D", "0")), "isBack", false);
            Json.list(user.get("documents")).add(doc);
        }
        return ok(Json.obj("status", status));
    }

    private MockResponse bonus(ApiServer.Req r, Map<String, Object> user) {
        List<Map<String, Object>> bonuses = Json.maps(user.get("bonuses"));
        if (r.is("GET", "bonus/GetDepositOptInBonuses")) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : bonuses) if (Json.bool(b, "isOptIn", false)) out.add(b);
            return ok(out);
        }
        if (r.is("GET", "bonus/GetUbcBonus")) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : bonuses) if (!Json.bool(b, "isOptIn", false)) out.add(b);
            return ok(out);
        }
        if (r.is("GET", "bonus/GetHeaderBonuses")) {
            int count = 0;
            for (Map<String, Object> b : bonuses) if (Json.integer(b, "optinStatus", 0) == 0) count++;
            return ok(count);
        }
        if (r.is("POST", "bonus/UpdateDepositOptin")) {
            Map<String, Object> sent = Json.map(r.json());
            for (Map<String, Object> b : bonuses) {
                if (Json.integer(b, "bonusId", -1) == Json.integer(sent, "bonusId", -2)) {
                    b.put("optinStatus", Json.integer(b, "optinStatus", 0) == 1 ? 0 : 1);
                    return ok(true);
                }
            }
            return ok(false);
        }
        if (r.is("GET", "bonus/GetOptInTermsAndConditions")) {
            String page = r.q("mobileContentPageCode");
            for (Map<String, Object> b : bonuses) {
                if (page == null || page.equals(Json.str(b, "mobileContentPage"))) {
                    return ok(Json.obj("text", "<h1>Terms of " + Json.str(b, "title") + "</h1><p>" + Json.str(b, "text") + "</p>"));
                }
            }
            return ok(Json.obj("text", null));
        }
        return null;
    }

    /** ISO 13616 check: country code and digits rearranged, mod 97 must be 1. */
    static boolean isIbanValid(String iban) {
        String s = iban.replace(" ", "").toUpperCase(Locale.US);
        if (s.length() < 15 || s.length() > 34 || !s.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]+")) {
            return false;
        }
        String rearranged = s.substring(4) + s.substring(0, 4);
        StringBuilder digits = new StringBuilder();
        for (char c : rearranged.toCharArray()) {
            digits.append(Character.isDigit(c) ? String.valueOf(c) : String.valueOf(c - 'A' + 10));
        }
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
    }

    private boolean saveRegulation(Map<String, Object> user, Map<String, Object> regulation) {
        String iban = firstOf(regulation, "iban", "Iban", "accountNumber");
        if (iban != null && !isIbanValid(iban)) {
            return false;
        }
        user.put("regulation", regulation);
        if (iban != null) {
            user.put("bankAccount", Json.obj("id", 1, "accountNumber", iban, "bankName", regulation.get("bankName")));
        }
        return true;
    }

    private Map<String, Object> realityCheck(ApiServer.Req r, Map<String, Object> user) {
        long lastMvt = r.q("lastMvt") == null ? 0 : Long.parseLong(r.q("lastMvt"));
        double winnings = 0, losses = 0;
        long maxId = lastMvt;
        for (Map<String, Object> bet : store.bets) {
            if (Json.lng(bet, "userId", -1) != Json.lng(user, "userId", -2)) continue;
            long id = Json.lng(bet, "stakeId", 0);
            if (id <= lastMvt) continue;
            losses += Json.num(bet, "initialAmount", 0);
            winnings += Json.num(bet, "paidOut", 0);
            maxId = Math.max(maxId, id);
        }
        return Json.obj("winnings", Json.round2(winnings), "losses", Json.round2(losses), "lastMvtId", maxId);
    }

    List<Object> missions(Map<String, Object> user) {
        List<Object> out = new ArrayList<>();
        long userId = Json.lng(user, "userId", 0);
        for (Map<String, Object> mission : Json.maps(user.get("missions"))) {
            String status = Json.str(mission, "status");
            int target = Json.integer(mission, "targetBets", 0);
            if ("STARTED".equals(status) && target > 0 && countBets(userId) >= target) {
                mission.put("status", "READY_TO_CLAIM");
            }
            out.add(Json.obj("identifier", mission.get("identifier"),
                    "concrete_mission_identifier", mission.get("concrete_mission_identifier"),
                    "status", mission.get("status"), "claimables", mission.get("claimables")));
        }
        return out;
    }

    private int countBets(long userId) {
        int count = 0;
        for (Map<String, Object> bet : store.bets) if (Json.lng(bet, "userId", -1) == userId) count++;
        return count;
    }

    private MockResponse claim(Map<String, Object> user, String identifier) {
        missions(user);
        for (Map<String, Object> mission : Json.maps(user.get("missions"))) {
            if (!identifier.equals(Json.str(mission, "identifier"))) continue;
            if (!"READY_TO_CLAIM".equals(Json.str(mission, "status"))) {
                return status(400, Json.obj("status", "NotClaimable"));
            }
            mission.put("status", "FINISHED");
            List<Object> rewards = new ArrayList<>();
            for (Map<String, Object> claimable : Json.maps(mission.get("claimables"))) {
                Map<String, Object> content = Json.map(claimable.get("content"));
                if ("freebet".equalsIgnoreCase(Json.str(claimable, "type"))) {
                    user.put("freebetBalance", Json.num(user, "freebetBalance", 0) + Json.num(content, "amount", 0));
                }
                rewards.add(Json.obj("type", claimable.get("type"), "content", content));
            }
            return ok(rewards);
        }
        return error(404, "No mission " + identifier);
    }

    List<Object> messages(Map<String, Object> user) {
        List<Object> out = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        for (Map<String, Object> message : Json.maps(user.get("messages"))) {
            long expiration = Json.lng(message, "expiration_date", Long.MAX_VALUE);
            if (expiration < now) continue;
            message.put("_read", true);
            Map<String, Object> copy = new LinkedHashMap<>(message);
            copy.remove("_read");
            if (copy.get("expiration_delay") == null && expiration != Long.MAX_VALUE) {
                copy.put("expiration_delay", expiration - now);
            }
            out.add(copy);
        }
        return out;
    }

    // ---- limits ----

    Map<String, Object> limits(Map<String, Object> user) {
        return Json.obj("AmountToKeep", Json.num(user, "amountToKeep", 0),
                "WeeklyCurrentBet", weeklyStakes(Json.lng(user, "userId", 0)),
                "WeeklyCurrentDeposit", Json.num(user, "weeklyDeposit", 0),
                "WeeklyMaxBet", user.get("weeklyMaxBet"),
                "WeeklyMaxDeposit", user.get("weeklyMaxDeposit"),
                "WithdrawThreshold", Json.num(user, "withdrawThreshold", 0));
    }

    /** Sum of the stakes the user placed since Monday 00:00 UTC. */
    double weeklyStakes(long userId) {
        Calendar monday = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.FRANCE);
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        monday.set(Calendar.HOUR_OF_DAY, 0);
        monday.set(Calendar.MINUTE, 0);
        monday.set(Calendar.SECOND, 0);
        monday.set(Calendar.MILLISECOND, 0);
        double sum = 0;
        for (Map<String, Object> bet : store.bets) {
            if (Json.lng(bet, "userId", -1) == userId && Json.lng(bet, "_placedAt", 0) >= monday.getTimeInMillis()) {
                sum += Json.num(bet, "initialAmount", 0);
            }
        }
        return Json.round2(sum);
    }

    private MockResponse updateLimits(Map<String, Object> user, Map<String, Object> request) {
        String error = null;
        for (String key : new String[]{"AmountToKeep", "WeeklyMaxBet", "WeeklyMaxDeposit", "WithdrawThreshold"}) {
            if (request.get(key) != null && Json.num(request, key, 0) < 0) error = key + " must not be negative";
        }
        if (error == null) {
            if (request.get("AmountToKeep") != null) user.put("amountToKeep", Json.num(request, "AmountToKeep", 0));
            if (request.get("WeeklyMaxBet") != null) user.put("weeklyMaxBet", Json.num(request, "WeeklyMaxBet", 0));
            if (request.get("WeeklyMaxDeposit") != null) user.put("weeklyMaxDeposit", Json.num(request, "WeeklyMaxDeposit", 0));
            if (request.get("WithdrawThreshold") != null) user.put("withdrawThreshold", Json.num(request, "WithdrawThreshold", 0));
        }
        return ok(Json.obj("limits", limits(user), "message", error == null ? "Limits updated" : null, "error", error));
    }
}
