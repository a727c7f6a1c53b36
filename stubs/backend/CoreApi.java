/*
 * Backend stand-in (stubs/backend): sign-in, the user and account, app settings and release,
 * event tracking, image upload and the plain H5 pages (some call the app's JS bridge "android").
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class CoreApi {

    static void register(BackendServer server) {
        Store store = server.store;

        server.route("sendSmsCodeV2", call -> {
            String mobile = call.require("mobile");
            String captcha = call.field("captcha");
            String expected = store.captchas.get(mobile);
            if (expected == null || captcha == null || !expected.equalsIgnoreCase(captcha.trim())) {
                throw new BackendServer.ApiError(1001, "Wrong image code, please try again");
            }
            store.captchas.remove(mobile);
            String sms = store.code("0123456789", 6);
            store.smsCodes.put(mobile, sms);
            BackendServer.log("SMS to " + mobile + ": your OTP is " + sms);
            return null;
        });

        server.route("login", call -> {
            String mobile = call.require("mobile");
            String smsCode = call.require("smsCode");
            if (!smsCode.equals(store.smsCodes.get(mobile))) {
                throw new BackendServer.ApiError(1002, "Wrong OTP, please check it");
            }
            store.smsCodes.remove(mobile);
            Store.User user = store.userByMobile(mobile);
            boolean register = user == null;
            if (register) {
                user = store.createUser(mobile);
                String referrerCode = call.field("referrerCode");
                if (referrerCode != null && !referrerCode.trim().isEmpty()) {
                    user.referrer = referrerCode.trim();
                }
            }
            call.startSession(store.newSession(user));
            return user.vo(register);
        });

        server.route("logout", call -> {
            call.user();
            store.endSession(call.sessionId());
            return null;
        });

        server.route("user/info", call -> call.user().vo(false));

        server.route("account/info", call -> call.user().account());

        server.route("event/track", call -> {
            store.events.add(call.intField("eventId", 0));
            return null;
        });

        server.route("app/settings", call -> {
            Map<String, Object> settings = new LinkedHashMap<>();
            settings.put("customerLink", call.base() + "/h5/CustomerService");
            settings.put("adSource", store.adSource);
            return settings;
        });

        server.route("app/upgrade", call -> {
            Map<String, Object> release = new LinkedHashMap<>();
            release.put("platform", "Android");
            release.put("version", store.releaseVersion);
            release.put("versionName", store.releaseName);
            release.put("force", store.releaseForce);
            release.put("remark", store.releaseNotes);
            release.put("downloadUrl", call.base() + "/h5/Download");
            return release;
        });

        server.route("image/upload", call -> {
            call.user();
            BackendServer.Part file = call.file("file");
            if (file == null || file.bytes.length == 0) {
                throw new BackendServer.ApiError(400, "Please choose a picture");
            }
            Map<String, Object> uploaded = new LinkedHashMap<>();
            uploaded.put("url", call.base() + "/files/" + store.keepFile(file));
            uploaded.put("originalFilename", file.fileName);
            return uploaded;
        });

        page(server, "TermsAndConditions", "Terms and conditions", "The terms of using the app.");
        page(server, "InviteRules", "Invite rules", "Invite friends with your code and earn from their tasks.</p><button onclick="
                + "\"android.saveInvitePicture(location.origin+'/files/banner-1-0.png')\">Save the invite picture</button>"
                + "<script>android.setTopRightBtn(true,'Upgrade',2)</script><p>");
        page(server, "InviteWhatsapp", "Invite on WhatsApp", "Share your invitation on WhatsApp.");
        page(server, "AboutMissedMoney", "About missed money", "What your friends earned above your level.</p><button onclick="
                + "\"android.openUnlockDialog(3)\">Upgrade to Silver</button><script>android.showServiceDialog()</script><p>");
        page(server, "CustomerService", "Customer service", "Write to us and we answer.");
        page(server, "Download", "Download", "The latest version of the app.");
        page(server, "adsrouter", "Ads", "Watch this page to the end of the countdown.");
    }

    static void page(BackendServer server, String name, String title, String text) {
        server.page(name, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>");
    }
}
