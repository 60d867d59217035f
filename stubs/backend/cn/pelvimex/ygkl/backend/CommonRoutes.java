// Stand-in for the app's backend: the common/ paths (picture code, SMS code, download count,
// agreement pages) and the images of the seed data (img/<name>, files in stubs/backend/img/).
package cn.pelvimex.ygkl.backend;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class CommonRoutes {
    private CommonRoutes() {
    }

    static void register(Backend b) {
        b.get("common/checkPhoneNum", CommonRoutes::checkPhoneNum);
        b.get("common/pictureCode", CommonRoutes::pictureCode);
        b.get("common/pictureCode.png", CommonRoutes::pictureCodePng);
        b.get("common/smscode", CommonRoutes::smsCode);
        b.post("common/appDownload", CommonRoutes::appDownload);
        b.get("img/{name}", CommonRoutes::image);
        b.get("agreement/{name}", CommonRoutes::agreement);
    }

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** Always asks for a picture code: makes a new one and names the picture's address. */
    private static Reply checkPhoneNum(Req r) throws UnsupportedEncodingException {
        String phone = r.param("phone");
        if (!isPhone(phone)) {
            return Reply.fail("1", "手机号格式错误");
        }
        JsonObject data = new JsonObject();
        data.addProperty("pictureCode", true);
        data.addProperty("pictureAddress", newPicture(r, phone));
        return Reply.ok(data);
    }

    private static Reply pictureCode(Req r) throws UnsupportedEncodingException {
        String phone = r.param("phone");
        if (!isPhone(phone)) {
            return Reply.fail("1", "手机号格式错误");
        }
        return Reply.ok(newPicture(r, phone));
    }

    /** Makes a fresh 4-digit picture code for the phone; returns the URL of its picture. */
    private static String newPicture(Req r, String phone) throws UnsupportedEncodingException {
        String code = String.format("%04d", r.backend.random.nextInt(10000));
        r.store().pictureCodes.put(phone, code);
        return r.baseUrl() + "common/pictureCode.png?phone=" + URLEncoder.encode(phone, "UTF-8");
    }

    private static Reply pictureCodePng(Req r) throws Exception {
        String phone = r.param("phone", "");
        String code = r.store().pictureCodes.get(phone);
        if (code == null) {
            return Reply.notFound("没有这个手机号的图形验证码");
        }
        return Reply.bytes("image/png", Pictures.codePng(code));
    }

    /**
     * Sends (prints) a 6-digit code for the phone and purpose. For "login" the picture code typed
     * must be the phone's current one.
     */
    private static Reply smsCode(Req r) {
        String phone = r.param("phone");
        String type = r.param("templateType", "");
        if (!isPhone(phone)) {
            return Reply.fail("1", "手机号格式错误");
        }
        if ("login".equals(type)) {
            String expected = r.store().pictureCodes.get(phone);
            if (expected == null || !expected.equals(r.param("pictureCode", "").trim())) {
                return Reply.fail("1", "图形验证码错误");
            }
        }
        String code = String.format("%06d", r.backend.random.nextInt(1000000));
        r.store().smsCodes.put(phone + "|" + type, code);
        System.out.println("[backend] SMS to " + phone + ": " + code);
        return Reply.ok("发送成功");
    }

    private static Reply appDownload(Req r) {
        Store s = r.store();
        s.downloads++;
        return Reply.ok(s.downloads);
    }

    private static Reply image(Req r) throws Exception {
        String name = r.var("name");
        File file = new File(new File(r.backend.dir, "img"), name);
        if (name.contains("..") || name.contains("/") || !file.isFile()) {
            return Reply.notFound("没有这个图片: " + name);
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg";
        return Reply.bytes(type, Files.readAllBytes(file.toPath()));
    }

    /** The agreement pages (用户服务协议, 隐私政策, 积分购买协议) as plain HTML from data.json. */
    private static Reply agreement(Req r) {
        JsonObject page = r.store().object("agreements").getAsJsonObject(r.var("name"));
        if (page == null) {
            return Reply.notFound("agreement/" + r.var("name"));
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>" + page.get("title").getAsString()
                + "</title></head><body><h3>" + page.get("title").getAsString() + "</h3>"
                + page.get("body").getAsString() + "</body></html>";
        return Reply.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
