package com.bramerix.steward.consts;

import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Server settings and the request body every presenter sends.
 */
public class Constant {
    /**
     * The service's API address, set by -Dsteward.server; this machine by default.
     */
    public static String SERVER = System.getProperty("steward.server", "http://localhost:8080/");
    /**
     * The photo upload host (host:port, plain http), set by -Dsteward.upload; this machine by default.
     */
    public static String UPLOAD_HOST = System.getProperty("steward.upload", "localhost:8080");

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The map's pairs as a JSON object.
     */
    public static RequestBody createParameter(HashMap<String, String> map) {
        return RequestBody.create(JSON, new Gson().toJson(map));
    }

    /**
     * The name of a business type, by its code.
     */
    public static String getbusiness(String code) {
        switch (code) {
            case "1":
                return "洗衣";
            case "2":
                return "洗鞋";
            case "3":
                return "家纺";
            case "4":
                return "奢侈品护理";
            default:
                return code;
        }
    }
}
